/*
 * Several undo steps recorded as one history entry (for instance one tile patch per layer when an
 * edit touched several layers). Undoing takes them back newest first; redoing replays them in
 * order.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;

public final class EditList implements UndoableStep {
    public final List<UndoableStep> steps;

    public EditList(ArrayList steps) {
        this.steps = steps;
    }

    @Override
    public void apply(Document doc) {
        for (UndoableStep s : steps) s.apply(doc);
    }

    @Override
    public void revert(Document doc) {
        for (int i = steps.size() - 1; i >= 0; i--) steps.get(i).revert(doc);
    }

    @Override
    public long size() {
        long total = 0;
        for (UndoableStep s : steps) total += s.size();
        return total;
    }
}
