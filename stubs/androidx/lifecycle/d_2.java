/*
 * Stands in for androidx.lifecycle.DefaultLifecycleObserver under its minified name: the one
 * callback R8 kept, a(owner), is onResume. It is a real DefaultLifecycleObserver, so a Lifecycle
 * calls a when its owner resumes.
 */
package androidx.lifecycle;

public interface d_2 extends DefaultLifecycleObserver {
    void a(s_2 owner);

    @Override
    default void onResume(LifecycleOwner owner) {
        a((s_2) owner);
    }
}
