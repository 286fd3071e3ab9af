/*
 * Stand-in for the iterator of kotlin.collections.AbstractList under an invented name (the real
 * class is private): new PathIterator(index, list) walks the list from index through the list's
 * own iterator.
 */
package collections;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PathIterator implements Iterator {
    private final ListIterator iterator;

    public PathIterator(int index, List list) {
        this.iterator = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
