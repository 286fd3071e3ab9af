/*
 * Stands in for androidx.lifecycle.LifecycleOwner under its minified name (the owner a
 * DefaultLifecycleObserver callback receives); it is the real LifecycleOwner.
 */
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
