/*
 * Undoable step that sets one frame's entry in the document's frameDurations map: apply stores
 * countBefore and revert stores countAfter. A count of 1 or less removes the key instead, so such
 * counts are stored only as an absent key.
 */
package app.audio;

import java.util.HashMap;

/** Undoable change of one frame's duration; durations of 1 or less are not stored */
public final class SetCountStep implements UndoableStep {
    public final String frameId;
    public final int countBefore;
    public final int countAfter;

    /**
     * The parameter order is countBefore, countAfter, frameId, which differs from the field order.
     */
    public SetCountStep(int countBefore, int countAfter, String frameId) {
        this.frameId = frameId;
        this.countBefore = countBefore;
        this.countAfter = countAfter;
    }

    @Override
    public final long size() {
        return 0L;
    }

    @Override
    public final void apply(Document doc) {
        HashMap frameDurations = doc.frameDurations;
        if (countBefore <= 1) {
            frameDurations.remove(frameId);
        } else {
            frameDurations.put(frameId, countBefore);
        }
    }

    @Override
    public final void revert(Document doc) {
        HashMap frameDurations = doc.frameDurations;
        if (countAfter <= 1) {
            frameDurations.remove(frameId);
        } else {
            frameDurations.put(frameId, countAfter);
        }
    }
}
