/*
 * Stands in for androidx.collection.MutableObjectList as the IME request queue reads it: items
 * and size are the real list's backing array and size (the real class is final, so this holds one
 * and keeps the two fields in step after each change).
 */
package vector;

import androidx.collection.MutableObjectList;

public final class ObjectList {
    private final MutableObjectList<Object> list = new MutableObjectList<>(16);
    public Object[] items;
    public int size;

    public ObjectList() {
        sync();
    }

    public void clear() {
        list.clear();
        sync();
    }

    private void sync() {
        items = list.content;
        size = list._size;
    }
}
