/*
 * Dispatches one-argument callbacks for the flipbook editor through a single class, with caseId
 * choosing which handler runs on p1. Most cases cast p1 to the value a control produced and store
 * it in a FlipbookEditor setting, then save settings or repaint where needed. Other cases import a
 * picked image or music file, add a text bubble as a new layer with an undo entry, test a page
 * entry against the history, or build the CanvasView. The caller must pass an argument of the type
 * that the chosen case casts to, or the cast throws ClassCastException.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.brararex.syvotia.MainActivity;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.audio.BitmapLayerCache;
import app.audio.FilterSettings;
import app.audio.Layer;
import app.audio.TextEditCommand;
import app.audio.TextObj;

import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.PageEntry;
import app.syvotia.Localizer;

import kotlin.Pair;

import L.j0_2;
import app.cache.LayerCache;
import N1.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArrayDeque;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EditorAction implements c_2 {
    /**
     * Fixed at construction. Values 0 to 20 select a case, and any other value falls through to
     * the gradient-zone handler.
     */
    public final int caseId;
    public final FlipbookEditor editor;

    public EditorAction(int caseId, FlipbookEditor editor) {
        this.caseId = caseId;
        this.editor = editor;
    }

    // Runs the callback selected by caseId.
    @Override
    public final Object i(Object p1) {
        // Returned by every handler that has no result of its own; only cases 10, 11 and 15 return
        // something else.
        Unit u = Unit.INSTANCE;
        FlipbookEditor e = editor;

        switch (caseId) {
            case 0: {
                Bitmap image = (Bitmap) p1;
                int flags = MainActivity.DEFAULT_MODE;
                if (image == null) {
                    j0_2 a = EditorState.toastMessage;
                    EditorState.showToast(Localizer.localize("This image can't be read", "Impossible de lire cette image"));
                    return u;
                }
                String name = Localizer.localize("Imported image", "Image importée");
                Rect bounds = new Rect(0, 0, image.getWidth(), image.getHeight());
                // Centers the image on the document. For a 1080x1920 document and a 400x300 image
                // the offset is (340, 810). An image wider than the document gets a negative x, so
                // 2000 wide gives -460 and the image overhangs both sides.
                bounds.offsetTo(
                        (e.document.width - image.getWidth()) / 2,
                        (e.document.height - image.getHeight()) / 2);
                boolean dim = true;
                e.addImageLayer(image, bounds, name, dim);
                j0_2 b = EditorState.toastMessage;
                EditorState.showToast(Localizer.localize(
                        "Place the image, then validate ✓. Tip: lower the layer opacity to draw over it.",
                        "Place l'image puis valide ✓. Astuce : baisse l'opacité du calque pour dessiner par-dessus."));
                return u;
            }
            case 1: {
                Pair audio = (Pair) p1;
                int flags = MainActivity.DEFAULT_MODE;
                if (audio == null) {
                    j0_2 a = EditorState.toastMessage;
                    EditorState.showToast(Localizer.localize("This music file is too big (25 MB max)", "Ce fichier de musique est trop gros (25 Mo maximum)"));
                    return u;
                }
                byte[] bytes = (byte[]) audio.getFirst();
                String name = (String) audio.getSecond();
                String clean = name;
                // When StringsKt.lastIndexOf gives -1 the whole name is kept as the label;
                // otherwise only the part before that index is used.
                int end = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
                if (end != -1) {
                    clean = name.substring(0, end);
                }

                // 25 MiB is 26,214,400 bytes. A file of exactly that size is accepted, and one
                // byte more shows the size toast.
                int limit = 25 * 1024 * 1024;
                if (bytes.length > limit) {
                    j0_2 c = EditorState.toastMessage;
                    EditorState.showToast(Localizer.localize("This music file is too big (25 MB max)", "Ce fichier de musique est trop gros (25 Mo maximum)"));
                } else {
                    // The sound settings object is changed in place, and markSoundChanged then
                    // reports the change to the editor.
                    FilterSettings s = e.getSoundSet();
                    s.data = bytes;
                    s.label = clean;
                    e.markSoundChanged();
                    j0_2 d = EditorState.toastMessage;
                    EditorState.showToast(Localizer.localize("Music added: press ▶ to hear it", "Musique ajoutée : appuie sur ▶ pour l'écouter"));
                }
                return u;
            }
            case 2: {
                e.fillTolerance.setValue((Float) p1);
                return u;
            }
            case 3: {
                float v = ((Float) p1);
                // The float is truncated toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
                int n = (int) v;
                e.fillExpand.i(n);
                return u;
            }
            case 4: {
                e.fillOpacity.setValue((Float) p1);
                return u;
            }
            case 5: {
                boolean val = (Boolean) p1;
                e.pickReturn.setValue(val);
                return u;
            }
            case 6: {
                int c = (Integer) p1;
                e.color.i(c);
                return u;
            }
            case 7: {
                e.panelMask.setValue((Boolean) p1);
                e.refreshPanel();
                return u;
            }
            case 8: {
                e.panelSnap.setValue((Boolean) p1);
                e.savePanelSettings();
                return u;
            }
            case 9: {
                TextObj o = (TextObj) p1;
                // Cleared before the text check, so it is reset even when the bubble is dropped on
                // the next line.
                e.lastPoint.setValue(null);
                if (StringsKt.isBlank(o.text)) return u;

                // The pending transform is committed and the pointer released before the layer
                // list changes.
                e.flushTransform();
                e.pointer.clearTiles();

                int panelCount = e.document.panels.size();
                // With 24 or more layers the bubble is dropped and only a toast is shown; 23
                // layers still allows one more.
                if (panelCount >= 24) {
                    j0_2 f = EditorState.toastMessage;
                    EditorState.showToast(Localizer.localize("Maximum 24 layers: merge or delete one first", "24 calques maximum : fusionne ou supprime-en un d'abord"));
                } else {
                    String name = FlipbookEditor.describeBubble(o);
                    Layer newLayer = new Layer(e.document.width, e.document.height, name);
                    // The bubble layer starts locked. It is shared across frames when the document
                    // has more than one frame, or when i_2.a holds for its kind and "animation".
                    newLayer.locked = true;
                    boolean shared = e.document.frames.size() > 1 || Intrinsics.areEqual(e.document.kind, "animation");
                    newLayer.shared = shared;

                    // Using the current size appends the layer at the end of the list, and the
                    // same index is stored in the undo command.
                    int insertIndex = e.document.panels.size();
                    e.document.panels.add(insertIndex, newLayer);

                    HashMap bmps = e.collectBubbleBitmaps(newLayer, o);
                    BitmapLayerCache cache = new BitmapLayerCache(newLayer.id, bmps, null);
                    // The bubble bitmaps are swapped into the document before the owner is set and
                    // the history entry is recorded.
                    cache.swapBitmaps(e.document);
                    newLayer.owner = o;
                    e.history.push(new TextEditCommand(cache, newLayer.id, null, newLayer, insertIndex));

                    e.activePanel.setValue(o);
                    e.pendingLayerName.setValue(newLayer.id);
                    // Each bubble adds one history revision, then triggers a redraw, counts an
                    // edit and schedules an autosave.
                    e.setHistoryRevision(e.historyRevision.h() + 1);
                    e.bumpRedrawRevision();
                    e.bumpEditCount();
                    e.scheduleAutosave();
                }
                return u;
            }
            case 10: {
                PageEntry it = (PageEntry) p1;
                // Returns a Boolean that is true when the entry's index is above the value from
                // j_2.a(). The history entries must be a j_2 for the cast to succeed.
                int max = ((ArrayDeque) e.history.entries).size();
                return it.index > max;
            }
            case 11: {
                PageEntry it = (PageEntry) p1;
                int max = ((ArrayDeque) e.history.entries).size();
                return it.index > max;
            }
            case 12: {
                e.onionEnabled.setValue((Boolean) p1);
                e.saveOnionSettings();
                // Settings are saved before the repaint, so the redraw uses the value already
                // stored.
                e.repaint.invoke();
                return u;
            }
            case 13: {
                int v = (Integer) p1;
                e.onionBefore.i(v);
                e.saveOnionSettings();
                e.repaint.invoke();
                return u;
            }
            case 14: {
                int v = (Integer) p1;
                e.onionAfter.i(v);
                e.saveOnionSettings();
                e.repaint.invoke();
                return u;
            }
            case 15: {
                Context c = (Context) p1;
                LayerCache v = new LayerCache(c, 2, null);
                // Returns the new view itself instead of the unit value, built on the given
                // Context with a LayerCache made from the same Context.
                return new CanvasView(c, e, v);
            }
            case 16: {
                float f = (Float) p1;
                ExecutorService x = FlipbookEditor.renderExecutor;
                e.setMannequinHeight(f, false);
                return u;
            }
            case 17: {
                // Passes the value as the first pose value with the second left null. Case 18 does
                // the reverse, and the two cases pass 6 and 5 as the last argument.
                FlipbookEditor.updatePose(e, (Float) p1, null, false, 6);
                return u;
            }
            case 18: {
                FlipbookEditor.updatePose(e, null, (Float) p1, false, 5);
                return u;
            }
            case 19: {
                e.wandTolerance.setValue((Float) p1);
                return u;
            }
            case 20: {
                e.keepRatio.setValue((Boolean) p1);
                return u;
            }
            // Reached for any caseId outside 0 to 20.
            default: {
                e.gradientZone.setValue((Boolean) p1);
                e.saveToolSettings();
                return u;
            }
        }
    }
}
