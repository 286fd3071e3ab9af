/*
 * The undo-step interface seen from a tile patch (BitmapLayerCache): swapIn and swapOut exchange
 * the held tiles with the layer's, so either one takes the step back or replays it, and sizeBytes
 * is the memory the patch retains. It is an UndoableStep, so patches go into the history as they
 * are.
 */
package app.audio;

public interface LayerManager extends UndoableStep {
    long sizeBytes();

    void swapIn(Document doc);

    void swapOut(Document doc);

    @Override
    default void apply(Document doc) {
        swapIn(doc);
    }

    @Override
    default void revert(Document doc) {
        swapOut(doc);
    }

    @Override
    default long size() {
        return sizeBytes();
    }
}
