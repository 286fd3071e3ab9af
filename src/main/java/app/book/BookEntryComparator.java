/*
 * Sorts entries by info.modified, newest first.
 */
package app.book;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Newest modified first. */
public final class BookEntryComparator implements Comparator<BookEntry2> {

    @Override
    public final int compare(BookEntry2 first, BookEntry2 second) {
        // The arguments are swapped, which turns the ascending comparison into a descending one.
        return ComparisonsKt.compareValues(second.info.modified, first.info.modified);
    }
}
