/*
 * Comparing o2 before o1 reverses the natural order, so sorting puts the largest modified value
 * first.
 */
package app.syvotia;

import app.book.BookEntry;

import java.util.Comparator;

/** Orders entries by their book's modified value, highest first. */
public final class DescendingLayerComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return B1.y_2.i(((BookEntry) o2).book.modified, ((BookEntry) o1).book.modified);
    }
}
