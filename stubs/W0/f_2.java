/*
 * Stands in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter under its minified
 * name: a thread waiting for a future, linked to the next waiter.
 */
package W0;

public final class f_2 {
    public volatile Thread thread;
    public volatile f_2 next;
}
