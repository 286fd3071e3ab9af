/*
 * Stands in for androidx.concurrent.futures.AbstractResolvableFuture.Listener under its minified
 * name: a listener and its executor (only the type is named, by AppUtils.kt's atomic helper).
 */
package W0;

public final class c_2 {
}
