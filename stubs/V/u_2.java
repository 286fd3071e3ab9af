/*
 * Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf). The real
 * class is final, so this is a List over one: every read and write goes to the real snapshot list,
 * so composition records the reads and recomposes after a write.
 */
package V;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class u_2 extends AbstractList implements RandomAccess, state.ColorList {

    /** The real snapshot list. */
    public final SnapshotStateList real = new SnapshotStateList();

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return real.add(element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        return real.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return real.contains(element);
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public java.util.Iterator iterator() {
        return new C1.a(this, 0);
    }

    @Override
    public java.util.ListIterator listIterator() {
        return new C1.a(this, 0);
    }

    @Override
    public java.util.ListIterator listIterator(int index) {
        return new C1.a(this, index);
    }
}
