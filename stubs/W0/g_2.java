/*
 * Stands in for androidx.concurrent.futures.AbstractResolvableFuture under its minified name: the
 * future whose value, listeners and waiters the atomic helper of AppUtils.kt swaps (only the type
 * is named; no code runs that helper).
 */
package W0;

public abstract class g_2 {
}
