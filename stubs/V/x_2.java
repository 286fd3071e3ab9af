/*
 * Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap. The real class is final, so
 * this is a Map over one: reads and writes go to the real snapshot map, so composition records the
 * reads and recomposes after a write.
 */
package V;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.AbstractMap;
import java.util.Set;

public final class x_2 extends AbstractMap {

    /** The real snapshot map. */
    public final SnapshotStateMap real = new SnapshotStateMap();

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public Set entrySet() {
        return real.entrySet();
    }
}
