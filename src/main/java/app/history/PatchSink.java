/*
 * The undo history of one open drawing. Every edit arrives already applied to the document, as an
 * UndoableStep (tile patches, layer-set swaps, frame steps, text and panel commands), under
 * whichever name the caller uses: push, commit, record, accept or h. It goes on top of added (the
 * undo stack, newest last) and empties removed (the redo stack). undo applies the newest step's
 * apply (which restores the state before the edit) and moves it to removed; redo runs revert and
 * moves it back. The oldest steps are dropped once more than MAX_STEPS are kept or their retained
 * memory passes MAX_BYTES. onFlush runs after every change of the stacks, so the editor can refresh
 * its undo and redo buttons. undo/redo (Kotlin) and entries are the same stacks as added/removed.
 */
package app.history;

import app.audio.Document;
import app.audio.HistoryEntry;
import app.audio.UndoableStep;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class PatchSink {
    public static final int MAX_STEPS = 60;
    public static final long MAX_BYTES = 192L * 1024 * 1024;

    public final ArrayDeque<HistoryEntry> added = new ArrayDeque<>();
    public final ArrayDeque<HistoryEntry> removed = new ArrayDeque<>();
    public final ArrayDeque<HistoryEntry> undo = added;
    public final ArrayDeque<HistoryEntry> redo = removed;
    public final ArrayDeque<HistoryEntry> entries = added;
    public Function0<Unit> onFlush = () -> Unit.INSTANCE;

    /** Records a step that has already been applied to the document. */
    public void push(UndoableStep step) {
        added.addLast(new HistoryEntry(step, null));
        removed.clear();
        trim();
        onFlush.invoke();
    }

    public void commit(UndoableStep step) {
        push(step);
    }

    public void record(UndoableStep step) {
        push(step);
    }

    public void accept(UndoableStep step) {
        push(step);
    }

    public void h(UndoableStep step) {
        push(step);
    }

    public boolean canUndo() {
        return !added.isEmpty();
    }

    public boolean canRedo() {
        return !removed.isEmpty();
    }

    /** Takes back the newest edit; false when there is nothing to undo. */
    public boolean undo(Document doc) {
        if (added.isEmpty()) return false;
        HistoryEntry e = added.removeLast();
        e.step.apply(doc);
        removed.addLast(e);
        onFlush.invoke();
        return true;
    }

    /** Makes again the edit undone last; false when there is nothing to redo. */
    public boolean redo(Document doc) {
        if (removed.isEmpty()) return false;
        HistoryEntry e = removed.removeLast();
        e.step.revert(doc);
        added.addLast(e);
        onFlush.invoke();
        return true;
    }

    public void clear() {
        added.clear();
        removed.clear();
        onFlush.invoke();
    }

    /** Bytes retained by both stacks. */
    public long sizeBytes() {
        long total = 0;
        for (HistoryEntry e : added) total += e.step.size();
        for (HistoryEntry e : removed) total += e.step.size();
        return total;
    }

    private void trim() {
        long bytes = 0;
        for (HistoryEntry e : added) bytes += e.step.size();
        // The newest step always stays, however large.
        while (added.size() > 1 && (added.size() > MAX_STEPS || bytes > MAX_BYTES)) {
            bytes -= added.removeFirst().step.size();
        }
    }
}
