/*
 * Stands in for androidx.concurrent.futures.AbstractResolvableFuture under its minified name: the
 * value, listener stack and waiter stack its atomic helper swaps.
 */
package W0;

public abstract class g_2 {
    public volatile Object value;
    public volatile c_2 listeners;
    public volatile f_2 waiters;
}
