/*
 * One entry of the editor's history as a list shows it: its position in the history. The
 * predicates EditorAction 10 and 11 keep an entry while its index is still within the history's
 * entries (true when it lies beyond them).
 */
package app.syvotia;

public final class PageEntry {
    public final int index;

    public PageEntry(int index) {
        this.index = index;
    }
}
