/*
 * Stands in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process), with the state its
 * delayed-pause runnable reads: the counts of started and resumed activities, whether pause and
 * stop were already sent, and the registry that carries the process lifecycle.
 */
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements s_2 {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
