/*
 * Bundles nine argument-free actions on a Player into one Function0, and invoke() picks one by
 * $r8$classId. Case 0 empties the sketch layers and stroke paths, picks a new page index and
 * clears the history's added and removed collections. Case 1 flips ready and copies it onto the
 * "ghost" layer's visibility. Cases 2 to 7 drive playback: step back, tick, advance, restart and
 * the speed cycle. Any other id flips paused and stops BrushPanel.tts once paused turns false.
 * Every branch returns Unit.INSTANCE and works only on the Player given to the constructor.
 */
package app.syvotia;

import android.speech.tts.TextToSpeech;

import app.audio.Document;
import app.audio.Layer;
import app.history.PatchSink;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

public final class EditorAction2 implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 7 have their own cases, and any other value
     * falls to the default pause toggle.
     */
    public final int $r8$classId;
    /**
     * Player that every branch reads and changes; it is fixed at construction.
     */
    public final Player f$0;

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Clear the sketch layers, then reset the undo history
                Player state = this.f$0;
                FlipbookEditor ed = state.editor;
                ArrayList panels = ed.document.panels;
                ArrayList sketchLayers = new ArrayList();
                for (Object element : panels) {
                    Layer layer = (Layer) element;
                    // Both layers with a null sourcePath and layers whose sourcePath is "sketch"
                    // are collected.
                    if (layer.sourcePath == null || layer.sourcePath.equals("sketch")) {
                        sketchLayers.add(element);
                    }
                }
                // The layers are gathered into a separate list first and cleared in a second pass.
                // Only the current frame's tiles are cleared, and revision rises by one for each
                // cleared layer.
                Iterator it2 = sketchLayers.iterator();
                while (it2.hasNext()) {
                    Layer layer = (Layer) it2.next();
                    layer.getCurrentFrameTiles().clear();
                    layer.revision++;
                }
                ed.strokePaths.clear();
                CollectionsKt.removeAll(ed.document.panels, new ToolSpec(8));
                Document doc = ed.document;
                // Finds the index of the first layer whose sourcePath is null. For example, panels
                // with sourcePaths [sketch, null, ghost] give 1. If no layer matches, idx becomes
                // -1 and pageIndex falls back to 0.
                Iterator it4 = doc.panels.iterator();
                int idx = 0;
                while (true) {
                    if (!it4.hasNext()) {
                        idx = -1;
                        break;
                    } else if (((Layer) it4.next()).sourcePath == null) {
                        break;
                    } else {
                        idx++;
                    }
                }
                doc.pageIndex = idx >= 0 ? idx : 0;
                // Both history collections are cleared and then onFlush is invoked, so the history
                // holds nothing from before the clear.
                PatchSink patchSink = ed.history;
                ((ArrayDeque) patchSink.added).clear();
                ((ArrayDeque) patchSink.removed).clear();
                ((Function0) patchSink.onFlush).invoke();
                ed.bumpRedrawRevision();
                // The snapshot is set to null and the cache is emptied last, after the redraw
                // revision bump.
                state.snapshot.setValue(null);
                state.cache.clear();
                return Unit.INSTANCE;
            case 1:
                // Toggle the flag and apply it to the ghost layer, if there is one
                Player player = this.f$0;
                // ready is flipped before the search, so the ghost layer below gets the new value.
                player.ready.setValue(Boolean.valueOf(!((Boolean) player.ready.getValue()).booleanValue()));
                FlipbookEditor editor = player.editor;
                Iterator it5 = editor.document.panels.iterator();
                Object obj;
                // Searches in order for the first layer whose sourcePath equals "ghost";
                // Intrinsics.areEqual also handles a null sourcePath. With no match, obj ends as
                // null and only the redraw revision is bumped.
                do {
                    if (!it5.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it5.next();
                } while (!Intrinsics.areEqual(((Layer) obj).sourcePath, "ghost"));
                Layer ghost = (Layer) obj;
                if (ghost != null) {
                    ghost.visible = (Boolean) player.ready.getValue();
                }
                editor.bumpRedrawRevision();
                return Unit.INSTANCE;
            case 2:
                Player stepBack = this.f$0;
                stepBack.setPlaying(false);
                // Playback is stopped first. frameIndex goes down by one only when progress.h() is
                // not above 0 or isFinished() is true, and only while frameIndex.h() is above 0,
                // so it never goes below 0. Progress is reset to 0 in every case.
                if (!(stepBack.progress.h() > 0.0f) || stepBack.isFinished()) {
                    L.g0_2 frameIndex = stepBack.frameIndex;
                    if (frameIndex.h() > 0) {
                        frameIndex.i(frameIndex.h() - 1);
                    }
                }
                stepBack.setProgress(0.0f);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 both call Player.tick with the same player.
                Player.tick(this.f$0);
                return Unit.INSTANCE;
            case 4:
                Player.tick(this.f$0);
                return Unit.INSTANCE;
            case 5:
                this.f$0.advanceFrame();
                return Unit.INSTANCE;
            case 6:
                Player player2 = this.f$0;
                // Progress is reset before playing starts.
                player2.setProgress(0.0f);
                player2.setPlaying(true);
                return Unit.INSTANCE;
            case 7:
                // Cycle the speed 1x -> 2x -> 0.5x -> 1x
                L.f0_2 speed = this.f$0.speed;
                // Cycles the speed: 1.0 gives 2.0 and 2.0 gives 0.5. Any other value, 0.5
                // included, goes back to 1.0.
                speed.i(speed.h() == 1.0f ? 2.0f : speed.h() == 2.0f ? 0.5f : 1.0f);
                return Unit.INSTANCE;
            default:
                Player player3 = this.f$0;
                // paused is flipped and then read again. Only when it is now false is
                // BrushPanel.tts stopped, and a null tts is skipped.
                player3.paused.setValue(Boolean.valueOf(!((Boolean) player3.paused.getValue()).booleanValue()));
                if (!((Boolean) player3.paused.getValue()).booleanValue()) {
                    // Any Throwable thrown by stop() is caught and passed to B1.y_2.l, so the
                    // toggle still returns Unit.
                    try {
                        TextToSpeech textToSpeech = BrushPanel.tts;
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                        }
                    } catch (Throwable error) {
                        B1.y_2.l(error);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The Player comes first and the case id second.
     */
    public EditorAction2(Player player, int i) {
        this.$r8$classId = i;
        this.f$0 = player;
    }
}
