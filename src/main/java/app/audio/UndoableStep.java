/*
 * Contract for history steps: apply and revert change a Document in place.
 */
package app.audio;

/** One undoable edit */
public interface UndoableStep {
    void apply(Document doc);

    void revert(Document doc);

    /** Approximate bytes retained by this step; for memory accounting */
    long size();

    default long estimateBytes() {
        return size();
    }
}
