/*
 * Undoable step that moves one frame id within the document's frame list and selects its new
 * position.
 */
package app.audio;

import java.util.List;

/** Moves one frame between [fromIndex] and [toIndex] */
public final class MoveFrameStep implements UndoableStep {
    public final int fromIndex;
    public final int toIndex;

    public MoveFrameStep(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final long size() {
        return 0L;
    }

    @Override
    public final void apply(Document doc) {
        List frames = doc.frames;
        // apply takes the id at toIndex back to fromIndex, and revert does the opposite; with [a,
        // b, c, d], from 0 and to 2, revert gives [b, c, a, d] and apply restores it. Indices are
        // not checked, so out-of-range values throw.
        String id = (String) frames.remove(toIndex);
        frames.add(fromIndex, id);
        doc.setFrame(fromIndex);
    }

    @Override
    public final void revert(Document doc) {
        List frames = doc.frames;
        String id = (String) frames.remove(fromIndex);
        frames.add(toIndex, id);
        doc.setFrame(toIndex);
    }
}
