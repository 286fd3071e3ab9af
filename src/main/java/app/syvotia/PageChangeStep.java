/*
 * The history step of a page change (canvas size, resize, quarter turn, flip). Such a change opens
 * the changed document in a new editor (ResultRunnable kind 8), which starts its history with this
 * step: undoing it brings the editor from before the change back, with its own history, and saves
 * its document again; redoing it shows the changed one.
 */
package app.syvotia;

import app.audio.Document;
import app.audio.UndoableStep;

public final class PageChangeStep implements UndoableStep {
    public final FlipbookEditor before;
    public final FlipbookEditor after;

    public PageChangeStep(FlipbookEditor before, FlipbookEditor after) {
        this.before = before;
        this.after = after;
    }

    /** Undo (the history applies a step's state from before it). */
    @Override
    public void apply(Document doc) {
        show(before);
    }

    @Override
    public void revert(Document doc) {
        show(after);
    }

    /** What the editor kept from before the change holds: its history and a page of pixels a layer. */
    @Override
    public long size() {
        Document doc = before.document;
        return before.history.sizeBytes() + 4L * doc.width * doc.height * doc.panels.size();
    }

    /**
     * Makes editor the open one once the undo or redo in progress has ended; its save comes after
     * the one that ending schedules for the other editor (both write the same document id).
     */
    private static void show(FlipbookEditor editor) {
        editor.handler.post(() -> {
            EditorState.cache.put(editor.document.id, editor);
            EditorState.setCurrentEditor(editor);
            editor.scheduleAutosave();
        });
    }
}
