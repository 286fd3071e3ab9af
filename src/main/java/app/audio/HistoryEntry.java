/*
 * Pairs one undoable step with the label it is recorded under.
 */
package app.audio;

public final class HistoryEntry {
    public final UndoableStep step;
    public final String label;

    public HistoryEntry(UndoableStep step, String label) {
        this.step = step;
        this.label = label;
    }
}
