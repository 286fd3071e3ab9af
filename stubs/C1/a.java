/*
 * Stands in for the iterator of a SnapshotStateList (minified C1.a, StateListIterator): V.u_2's
 * iterators are this type, and each hands on to the real snapshot list's own list iterator.
 */
package C1;

import java.util.ListIterator;

public final class a implements ListIterator {
    private final ListIterator real;

    public a(V.u_2 list, int index) {
        this.real = list.real.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }

    @Override
    public boolean hasPrevious() {
        return real.hasPrevious();
    }

    @Override
    public Object previous() {
        return real.previous();
    }

    @Override
    public int nextIndex() {
        return real.nextIndex();
    }

    @Override
    public int previousIndex() {
        return real.previousIndex();
    }

    @Override
    public void remove() {
        real.remove();
    }

    @Override
    public void set(Object element) {
        real.set(element);
    }

    @Override
    public void add(Object element) {
        real.add(element);
    }
}
