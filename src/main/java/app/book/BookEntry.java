/*
 * Pairs a book with an optional cover bitmap, and compares and hashes both.
 */
package app.book;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BookEntry {
    public final Book book;
    public final Bitmap cover;

    public BookEntry(Book book, Bitmap cover) {
        this.book = book;
        this.cover = cover;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookEntry)) {
            return false;
        }
        BookEntry bookEntry = (BookEntry) other;
        // Book does not override equals, so two entries match only when they hold the same Book
        // object.
        if (!Intrinsics.areEqual(this.book, bookEntry.book)) {
            return false;
        }
        return Intrinsics.areEqual(this.cover, bookEntry.cover);
    }

    public final int hashCode() {
        int iHashCode = this.book.hashCode() * 31;
        Bitmap bitmap = this.cover;
        // A null cover adds 0, so an entry without a cover hashes as 31 times the book's hash.
        return iHashCode + (bitmap == null ? 0 : bitmap.hashCode());
    }

    public final String toString() {
        return "Entry(book=" + this.book + ", cover=" + this.cover + ")";
    }
}
