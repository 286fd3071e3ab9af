/*
 * Stands in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter under its minified
 * name: a thread waiting for a future (only the type is named, by AppUtils.kt's atomic helper).
 */
package W0;

public final class f_2 {
}
