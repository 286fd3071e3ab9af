/*
 * Value type that pairs a page id with its role, with equality and hashing on both fields.
 */
package app.book;

import kotlin.jvm.internal.Intrinsics;

public final class BookPage {
    public final String id;
    public final PageKind role;

    public BookPage(String id, PageKind role) {
        // Only role is checked for null; id is stored unchecked.
        Intrinsics.checkNotNullParameter(role, "role");
        this.id = id;
        this.role = role;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookPage)) {
            return false;
        }
        BookPage bookPage = (BookPage) other;
        if (!Intrinsics.areEqual(this.id, bookPage.id)) {
            return false;
        }
        return this.role == bookPage.role;
    }

    public final int hashCode() {
        // Combines 31 times the id hash with the role hash, the same fields that equals compares.
        return this.role.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31);
    }

    public final String toString() {
        return "BookPage(id=" + this.id + ", role=" + this.role + ")";
    }
}
