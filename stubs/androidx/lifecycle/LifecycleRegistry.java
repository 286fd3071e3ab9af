/*
 * Stands in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): the Lifecycle an owner
 * drives with handleLifecycleEvent. Each observer is brought to the new state one event at a time,
 * up in the order of addition and down in the reverse order, as the real registry does; an
 * observer added later is first brought up to the current state.
 */
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends u_2 {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Unlike the library registry this constructor makes, nothing here, in addObserver or in
     * removeObserver checks for the main thread.
     */
    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from " + state + " in component " + owner.get());
        }
        state = next;
        // Unlike the library, a change made inside an observer callback syncs at once, nested,
        // instead of after the running pass, and reaching DESTROYED keeps the observers, which the
        // library drops.
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer, initial);
        observers.put(observer, entry);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        while (entry.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event event = Event.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatch(lifecycleOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            // A collected owner makes this return silently, where the library throws
            // IllegalStateException.
            return;
        }
        ArrayList<Map.Entry<LifecycleObserver, ObserverWithState>> down = new ArrayList<>(observers.entrySet());
        for (int i = down.size() - 1; i >= 0; i--) {
            ObserverWithState entry = down.get(i).getValue();
            while (entry.state.compareTo(state) > 0 && observers.containsKey(down.get(i).getKey())) {
                Event event = Event.downFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + entry.state);
                }
                entry.dispatch(lifecycleOwner, event);
            }
        }
        for (Map.Entry<LifecycleObserver, ObserverWithState> e : new ArrayList<>(observers.entrySet())) {
            ObserverWithState entry = e.getValue();
            while (entry.state.compareTo(state) < 0 && observers.containsKey(e.getKey())) {
                Event event = Event.upFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + entry.state);
                }
                entry.dispatch(lifecycleOwner, event);
            }
        }
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State next = event.getTargetState();
            state = state.compareTo(next) < 0 ? state : next;
            observer.onStateChanged(owner, event);
            state = next;
        }
    }
}
