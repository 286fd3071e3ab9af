/*
 * A page's place in a book, listed from front to back.
 */
package app.book;

/**
 * The part of a book a page is: a cover, an inside leaf next to a cover, or a
 * normal page.
 */
public enum PageKind {
    COVER,
    INSIDE_FRONT,
    PAGE,
    INSIDE_BACK,
    BACK_COVER;

    PageKind() {
    }
}
