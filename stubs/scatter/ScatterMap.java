/*
 * Stands in for androidx.collection.MutableIntObjectMap as the content-capture code reads it:
 * keys, values and metadata are the real map's open-addressing arrays (the real class is final, so
 * this holds one and keeps the three fields in step after each change).
 */
package scatter;

import androidx.collection.MutableIntObjectMap;

public final class ScatterMap {
    private final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);
    public int[] keys;
    public long[] metadata;
    public Object[] values;

    public ScatterMap() {
        sync();
    }

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
        sync();
    }

    public void clear() {
        map.clear();
        sync();
    }

    private void sync() {
        keys = map.keys;
        metadata = map.metadata;
        values = map.values;
    }
}
