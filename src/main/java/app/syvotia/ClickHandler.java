/*
 * Runs one of many no-argument editor actions, chosen by the int passed at construction, against a
 * FlipbookEditor, so a single class serves many callbacks. Most kinds forward to a single editor
 * method or flip a flag. Magnet and ruler snap are also written under their own keys, and several
 * kinds show a localized Tip banner. Two kinds build history steps from tiles: kind 1 gathers
 * pending per-layer bitmap changes into one step, and kind 23 traces the posed mannequin onto a
 * sketch layer. Every branch returns Unit.INSTANCE.
 */
package app.syvotia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.audio.AlphaMask;
import app.audio.BitmapLayerCache;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.EditList;
import app.audio.Layer;
import app.audio.Mannequin;
import app.audio.Ruler;
import app.audio.TileEditCommand;
import app.audio.UndoableStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ClickHandler implements N1.a {
    /**
     * Picks the branch in a(). Kinds 0 to 28 have their own cases. Any other value, including
     * negatives, falls to the default branch that clears the selection.
     */
    public final int kind;
    public final FlipbookEditor editor;

    public ClickHandler(int i, FlipbookEditor flipbookEditor) {
        this.kind = i;
        this.editor = flipbookEditor;
    }

    /**
     * Nothing is kept between calls: each call reads the editor's current state and acts on it
     * again.
     */
    @Override
    public final Object a() {
        FlipbookEditor flipbookEditor = this.editor;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                final FlipbookEditor flipbookEditor2 = flipbookEditor;
                flipbookEditor2.finishPendingEdit();
                return unit;
            case 1:
                FlipbookEditor flipbookEditor3 = flipbookEditor;
                LinkedHashMap map = flipbookEditor3.savedLayerBitmaps;
                Map bitmapCache = flipbookEditor3.bitmapSnapshot;
                // Stops before touching history when there is no draw kind, no saved bitmaps to
                // read, or renderPending is still true. In that case resetPendingState is not
                // reached either.
                if (flipbookEditor3.getDrawKind() == null || map == null || ((Boolean) flipbookEditor3.renderPending.getValue()).booleanValue()) {
                    return unit;
                }
                // When a refresh is pending, the flag is cleared and the same snapshot is given to
                // restoreBitmaps before any steps are built from it.
                if (flipbookEditor3.isPendingRefresh()) {
                    flipbookEditor3.pendingRefresh.setValue(Boolean.FALSE);
                    flipbookEditor3.restoreBitmaps(bitmapCache);
                }
                // Only layers in filteredLayers can produce a step. A layer's entry in the
                // snapshot is used only if it exists and is non-empty.
                List list = flipbookEditor3.filteredLayers;
                ArrayList arrayList = new ArrayList();
                for (Layer layer : (List<Layer>) list) {
                    BitmapLayerCache bitmapLayerCache = null;
                    if (bitmapCache != null) {
                        // Keys come from the snapshot and bitmaps from savedLayerBitmaps. For
                        // example, snapshot keys {5, 7} with saved bitmaps only for 5 give {5 →
                        // bitmap, 7 → null}, and a layer with no saved map at all gets null for
                        // every key.
                        Map layerTiles = (Map) bitmapCache.get(layer.id);
                        if (layerTiles != null && !layerTiles.isEmpty()) {
                            HashMap hashMap = new HashMap();
                            Iterator it = layerTiles.keySet().iterator();
                            while (it.hasNext()) {
                                long jLongValue = ((Number) it.next()).longValue();
                                Long lValueOf = Long.valueOf(jLongValue);
                                HashMap map2 = (HashMap) map.get(layer.id);
                                hashMap.put(lValueOf, map2 != null ? (Bitmap) map2.get(Long.valueOf(jLongValue)) : null);
                            }
                            bitmapLayerCache = new BitmapLayerCache(layer.id, hashMap, null);
                        }
                    }
                    if (bitmapLayerCache != null) {
                        arrayList.add(bitmapLayerCache);
                    }
                }
                // A single step is passed to history as it is, and two or more are wrapped in one
                // EditList so they go in as one entry. With none, history is not touched.
                if (arrayList.size() == 1) {
                    flipbookEditor3.history.h((UndoableStep) arrayList.get(0));
                } else if (arrayList.size() > 1) {
                    flipbookEditor3.history.h(new EditList(arrayList));
                }
                // Runs on every call that got past the guard, even when no layer produced a step.
                flipbookEditor3.resetPendingState();
                if (!arrayList.isEmpty()) {
                    flipbookEditor3.bumpRedrawRevision();
                    flipbookEditor3.scheduleAutosave();
                    // bumpEditCount runs at most once per call, however many listed layers are
                    // shared, because the loop breaks on the first one.
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (((Layer) it2.next()).shared) {
                                flipbookEditor3.bumpEditCount();
                                break;
                            }
                        }
                    }
                }
                return unit;
            case 2:
                FlipbookEditor flipbookEditor4 = flipbookEditor;
                // Acts as a play/stop toggle: a running playback is only stopped, and
                // startAnimation runs only when nothing is playing.
                if (flipbookEditor4.isPlaying()) {
                    flipbookEditor4.stopPlayback();
                    return unit;
                }
                flipbookEditor4.startAnimation();
                return unit;
            case 3:
                flipbookEditor.stopPlayback();
                // Playback is stopped before the exporting flag is raised.
                flipbookEditor.exporting.setValue(Boolean.TRUE);
                return unit;
            case 4:
                ExecutorService executorService = FlipbookEditor.renderExecutor;
                // Kinds 4, 7 and 12 make this same call. Kinds 9 and 11 pass (false, false), and
                // kind 8 passes (false, true).
                flipbookEditor.addFrame(true, false);
                return unit;
            case 5:
                FlipbookEditor flipbookEditor5 = flipbookEditor;
                // The first argument is the tip id. Each text is given as an English and French
                // pair to Localizer.localize.
                flipbookEditor5.setBanner(new Tip("flipbook", Localizer.localize("Flipbook", "Flipbook"), Localizer.localize("A flipbook is a series of images shown very fast, one after another: that makes them move! Draw the first image, then press \"Copy this image\" and change it a tiny bit. The pale red drawing is the image before, the green one the image after: it helps you move things little by little. Press Play to watch it.", "Un flipbook, ce sont des images montrées très vite, l'une après l'autre : ça les fait bouger ! Dessine la première image, puis appuie sur « Copier cette image » et change-la un tout petit peu. Le dessin rouge pâle, c'est l'image d'avant, le vert celle d'après : ça aide à bouger les choses petit à petit. Appuie sur Lecture pour regarder.")));
                return unit;
            case 6:
                FlipbookEditor flipbookEditor6 = flipbookEditor;
                // The new value is the opposite of isLooping() read just before. saveOnionSettings
                // is then called, as kind 10 does on its own.
                flipbookEditor6.loopPlayback.setValue(Boolean.valueOf(!flipbookEditor6.isLooping()));
                flipbookEditor6.saveOnionSettings();
                return unit;
            case 7:
                ExecutorService executorService2 = FlipbookEditor.renderExecutor;
                flipbookEditor.addFrame(true, false);
                return unit;
            case 8:
                flipbookEditor.addFrame(false, true);
                return unit;
            case 9:
                ExecutorService executorService3 = FlipbookEditor.renderExecutor;
                flipbookEditor.addFrame(false, false);
                return unit;
            case 10:
                flipbookEditor.saveOnionSettings();
                return unit;
            case 11:
                ExecutorService executorService4 = FlipbookEditor.renderExecutor;
                flipbookEditor.addFrame(false, false);
                return unit;
            case 12:
                ExecutorService executorService5 = FlipbookEditor.renderExecutor;
                flipbookEditor.addFrame(true, false);
                return unit;
            case 13:
                flipbookEditor.mergeDown();
                return unit;
            case 14:
                flipbookEditor.moveLayerBy(1);
                return unit;
            case 15:
                flipbookEditor.moveLayerBy(-1);
                return unit;
            case 16:
                flipbookEditor.clearLayer();
                return unit;
            case 17:
                flipbookEditor.undo();
                return unit;
            case 18:
                final FlipbookEditor flipbookEditor7 = flipbookEditor;
                // The flag is flipped first and read back afterwards, so the stored value and the
                // toast text below both reflect the new state.
                flipbookEditor7.magnetSnap.setValue(Boolean.valueOf(!flipbookEditor7.isMagnetOn()));
                boolean zIsMagnetOn = flipbookEditor7.isMagnetOn();
                // Stores the new value with putBoolean under "magnet" on the object that w0.B_2.b
                // returns, then calls apply.
                w0.B_2.b(flipbookEditor7.appContext, "ctx", "syvotia", 0, "getSharedPreferences(...)").putBoolean("magnet", zIsMagnetOn).apply();
                L.j0_2 panelMode = EditorState.panelMode;
                String str;
                String str2;
                // Chooses the toast text from the state after the flip.
                if (flipbookEditor7.isMagnetOn()) {
                    str = "Magnet on";
                    str2 = "Aimant activé";
                } else {
                    str = "Magnet off";
                    str2 = "Aimant désactivé";
                }
                EditorState.showToast(Localizer.localize(str, str2));
                return unit;
            case 19:
                flipbookEditor.setMannequin(false);
                return unit;
            case 20:
                // Kinds 20 and 21 run the identical call.
                FlipbookEditor.updatePose$default(flipbookEditor, null, null, true, 3);
                return unit;
            case 21:
                FlipbookEditor.updatePose$default(flipbookEditor, null, null, true, 3);
                return unit;
            case 22:
                // Mirror the mannequin pose
                FlipbookEditor flipbookEditor8 = flipbookEditor;
                Mannequin mannequin = flipbookEditor8.document.ruler;
                if (mannequin != null) {
                    // Mirroring maps each joint angle a to π − a, and yaw is negated below. For
                    // example, 0.5 becomes about 2.6416, while π/2 stays π/2. Applying it twice
                    // gives back the original angles and yaw.
                    float[] fArr = mannequin.angles;
                    int length = fArr.length;
                    float[] fArr2 = new float[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        fArr2[i2] = (float) (3.141592653589793d - fArr[i2]);
                    }
                    // A new Mannequin is made from the old one with only the new angles and the
                    // negated yaw passed in. The old object's array is not written to.
                    Mannequin mirroredMannequin = Mannequin.copy(mannequin, null, 0.0f, 0.0f, 0.0f, fArr2, -mannequin.yaw, 0.0f, 159);
                    Document document = flipbookEditor8.document;
                    document.ruler = mirroredMannequin;
                    // Nothing happens when no mannequin is posed, since the whole branch is inside
                    // the null check.
                    flipbookEditor8.bumpPoseRevision(true);
                }
                return unit;
            case 23:
                // Trace the mannequin onto the sketch layer
                FlipbookEditor flipbookEditor9 = flipbookEditor;
                Mannequin mannequin2 = flipbookEditor9.document.ruler;
                if (mannequin2 == null) {
                    return unit;
                }
                // Any pending edit and transform are finished first, so the tiles copied below and
                // the step recorded below come after them.
                flipbookEditor9.finishPendingEdit();
                flipbookEditor9.flushTransform();
                flipbookEditor9.pointer.clearTiles();
                // The value read here is used three times: as the search start, as the insert
                // position for a new layer, and as the index stored in the TileEditCommand.
                int i3 = flipbookEditor9.document.pageIndex;
                // The first pass looks only at panels at the indices this range yields from
                // pageIndex towards 0. The first panel whose sourcePath matches "sketch" under
                // Intrinsics.areEqual wins.
                IntProgression downFromCurrent = IntProgression.Companion.fromClosedRange(i3, 0, -1);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(downFromCurrent, 10));
                Iterator iterator = downFromCurrent.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    arrayList2.add((Layer) flipbookEditor9.document.panels.get(((IntIterator) iterator).nextInt()));
                }
                Layer layer2 = null;
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    Layer belowCandidate = (Layer) it4.next();
                    if (Intrinsics.areEqual(belowCandidate.sourcePath, "sketch")) {
                        layer2 = belowCandidate;
                        break;
                    }
                }
                // If no match is found in that range, every panel is searched in list order.
                if (layer2 == null) {
                    Iterator it5 = flipbookEditor9.document.panels.iterator();
                    while (it5.hasNext()) {
                        Layer anyCandidate = (Layer) it5.next();
                        if (Intrinsics.areEqual(anyCandidate.sourcePath, "sketch")) {
                            layer2 = anyCandidate;
                            break;
                        }
                    }
                }
                Layer layer3;
                if (layer2 == null) {
                    // The 24-layer cap is checked only when a layer would have to be created. An
                    // existing sketch layer can still be traced onto at the limit.
                    if (flipbookEditor9.document.panels.size() >= 24) {
                        L.j0_2 panelMode2 = EditorState.panelMode;
                        EditorState.showToast(Localizer.localize("Maximum 24 layers", "24 calques maximum"));
                        return unit;
                    }
                    String layerName = DocumentCodec.nextLayerName(flipbookEditor9.document, Localizer.localize("Sketch", "Croquis"));
                    layer2 = new Layer(flipbookEditor9.document.width, flipbookEditor9.document.height, layerName);
                    // Setting sourcePath to "sketch" lets later traces find this layer through the
                    // searches above.
                    layer2.sourcePath = "sketch";
                    layer2.tag = flipbookEditor9.document.currentPage().tag;
                    // The new layer is handed to panels.insertElement at index i3, and pageIndex is then
                    // raised by one.
                    flipbookEditor9.document.panels.insertElement(i3, layer2);
                    Document document2 = flipbookEditor9.document;
                    document2.pageIndex++;
                    // layer3 is non-null only when the layer was created in this call. It is null
                    // when an existing sketch layer was found, and it is passed to the
                    // TileEditCommand either way.
                    layer3 = layer2;
                } else {
                    layer3 = null;
                }
                if (layer2.locked || !flipbookEditor9.document.isUnobscured(layer2)) {
                    L.j0_2 panelMode3 = EditorState.panelMode;
                    EditorState.showToast(Localizer.localize("The sketch layer is locked or hidden", "Le calque de croquis est verrouillé ou masqué"));
                    return unit;
                }
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroke is drawn at alpha 200 out of 255
                // with round caps.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                // Stroke width is derived from the mannequin's unit times 0.035, with the bounds 2
                // and 8 passed to S.c_2.v.
                paint.setStrokeWidth(S.c_2.v(mannequin2.unit * 0.035f, 2.0f, 8.0f));
                paint.setColor(-12743681);
                paint.setAlpha(200);
                paint.setStrokeCap(Paint.Cap.ROUND);
                HashMap map3 = new HashMap();
                // Visits every 256×256 tile of the layer, row by row, whether or not a bitmap
                // exists for it yet.
                int tileRows = layer2.getTileRows();
                for (int i4 = 0; i4 < tileRows; i4++) {
                    int tileColumns = layer2.getTileColumns();
                    for (int i5 = 0; i5 < tileColumns; i5++) {
                        long jTileKey = DocumentCodec.tileKey(i5, i4);
                        Bitmap bitmap = (Bitmap) layer2.getCurrentFrameTiles().get(jTileKey);
                        Bitmap tile;
                        // An existing tile is drawn on through a mutable ARGB_8888 copy. A blank
                        // 256×256 tile is made when there is no tile or when the copy returns
                        // null.
                        if (bitmap == null || (tile = bitmap.copy(Bitmap.Config.ARGB_8888, true)) == null) {
                            tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                        }
                        Canvas canvas = new Canvas(tile);
                        // The shift maps document coordinates into this tile. For column 2 and row
                        // 1 the canvas moves by (−512, −256), so a point at (600, 300) lands at
                        // (88, 44). Parts of the figure outside the tile are clipped.
                        canvas.translate(-(float) (i5 * 256), -(float) (i4 * 256));
                        mannequin2.draw(canvas, paint, null);
                        // A tile is kept if it already existed, or if it is new and the drawing
                        // left something on it. Tiles that the figure does not touch are never
                        // added to the edit.
                        if (bitmap != null || !DocumentCodec.isBlank(tile)) {
                            map3.put(jTileKey, tile);
                        }
                    }
                }
                BitmapLayerCache tileEdit = new BitmapLayerCache(layer2.id, map3, null);
                // swapBitmaps is applied to the document before the command is passed to history.
                tileEdit.swapBitmaps(flipbookEditor9.document);
                TileEditCommand tileEditCommand = new TileEditCommand(tileEdit, layer3, i3);
                flipbookEditor9.history.h(tileEditCommand);
                // The traced mannequin is kept in savedMannequin, and then the document's ruler is
                // cleared, so the figure is no longer posed after tracing.
                flipbookEditor9.savedMannequin = mannequin2;
                Document document3 = flipbookEditor9.document;
                document3.ruler = null;
                flipbookEditor9.bumpPoseRevision(true);
                flipbookEditor9.bumpRedrawRevision();
                return unit;
            case 24:
                final FlipbookEditor flipbookEditor10 = flipbookEditor;
                flipbookEditor10.setBanner(new Tip("mannequin", Localizer.localize("Mannequins", "Mannequins"), Localizer.localize("A wooden figure to pose before drawing a character. Choose a pose (standing, walking, running, jump, sitting, punch, waving) and a body type (chibi 3 heads, manga teen 6, adult 7, hero 8). Drag the green joints to bend arms and legs; the orange one (the hips) moves the whole figure. « Head » shows a construction head: turn it left, right, up or down to draw a face from any angle. « Trace in blue » copies it with the blue pencil: ink your character over it, the blue never shows in the export.", "Un mannequin en bois à poser avant de dessiner un personnage. Choisis une pose (debout, marche, course, saut, assis, coup de poing, salut) et une morphologie (chibi 3 têtes, ado manga 6, adulte 7, héros 8). Fais glisser les articulations vertes pour plier bras et jambes ; l'orange (le bassin) déplace tout le mannequin. « Tête » montre une tête de construction : tourne-la à gauche, à droite, en haut ou en bas pour dessiner un visage sous tous les angles. « Décalquer en bleu » le recopie au crayon bleu : encre ton personnage par-dessus, le bleu ne sort jamais à l'export.")));
                return unit;
            case 25:
                FlipbookEditor flipbookEditor11 = flipbookEditor;
                L.j0_2 snapState = flipbookEditor11.rulerSnap;
                // Flips ruler snap. It is stored below under "ruler_snap" the same way kind 18
                // stores "magnet".
                snapState.setValue(!((Boolean) snapState.getValue()).booleanValue());
                boolean zBooleanValue = ((Boolean) snapState.getValue()).booleanValue();
                w0.B_2.b(flipbookEditor11.appContext, "ctx", "syvotia", 0, "getSharedPreferences(...)").putBoolean("ruler_snap", zBooleanValue).apply();
                L.g0_2 frameRevision = flipbookEditor11.frameRevision;
                // frameRevision is set to its current h() value plus one.
                frameRevision.i(frameRevision.h() + 1);
                return unit;
            case 26:
                FlipbookEditor flipbookEditor12 = flipbookEditor;
                Document document4 = flipbookEditor12.document;
                Ruler ruler = document4.settings;
                if (ruler != null) {
                    // Only the ruler's kind is kept. A fresh ruler of that kind is built for the
                    // current document width and height. Without an existing ruler nothing
                    // changes.
                    document4.settings = DocumentCodec.createRuler(ruler.kind, document4.width, document4.height);
                    flipbookEditor12.bumpFrameRevision(true);
                }
                return unit;
            case 27:
                final FlipbookEditor flipbookEditor13 = flipbookEditor;
                flipbookEditor13.setBanner(new Tip("rulers", Localizer.localize("Rulers & perspective", "Règles et perspective"), Localizer.localize("Put a ruler on the page, then draw normally: your stroke follows it. Straight ruler and ellipse: start your stroke close to them. Perspective with 1, 2 or 3 vanishing points: start anywhere, the direction of your first move picks the line (towards a vanishing point, horizontal or vertical). Drag the orange handles to move the vanishing points. « Snap strokes » off: the ruler is only a guide. It's never in the exported image.", "Pose une règle sur la page, puis dessine normalement : ton trait la suit. Règle droite et ellipse : commence ton trait tout près d'elles. Perspective à 1, 2 ou 3 points de fuite : commence n'importe où, la direction de ton premier mouvement choisit la ligne (vers un point de fuite, horizontale ou verticale). Fais glisser les poignées orange pour déplacer les points de fuite. « Caler les traits » coupé : la règle n'est plus qu'un repère. Elle n'est jamais dans l'image exportée.")));
                return unit;
            case 28:
                flipbookEditor.setRuler(false);
                return unit;
            default:
                FlipbookEditor flipbookEditor14 = flipbookEditor;
                // The active layer index is set to −1 through i. The mask bitmap is then erased to
                // 0, which is fully transparent, and invalidated before the selection is cleared,
                // the page fitted to the view and the selection redrawn.
                flipbookEditor14.activeLayerIndex.i(-1);
                AlphaMask alphaMask = flipbookEditor14.selection;
                alphaMask.bitmap.eraseColor(0);
                alphaMask.invalidate();
                flipbookEditor14.clearSelection();
                flipbookEditor14.viewport.fitToView();
                flipbookEditor14.redrawSelection();
                return unit;
        }
    }
}
