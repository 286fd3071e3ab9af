/*
 * Stands in for androidx.lifecycle.Lifecycle under its minified name; f(observer) is
 * removeObserver. It is the real Lifecycle, so either name takes the same observers.
 */
package androidx.lifecycle;

public abstract class u_2 extends Lifecycle {
    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
