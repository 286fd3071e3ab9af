/*
 * Implementers provide commit and cancel with no result, and isBusy returning a boolean.
 */
package app.syvotia;

public interface EditSession {
    void commit();

    void cancel();

    boolean isBusy();
}
