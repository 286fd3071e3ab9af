/*
 * Stands in for a library holder of one deferred action, which the dispatch runnable runs once
 * and then clears.
 */
package pending;

public class PendingRunnable {
    public Runnable action;

    public PendingRunnable(Runnable action) {
        this.action = action;
    }
}
