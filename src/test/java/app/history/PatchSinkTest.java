/*
 * Drives the undo history directly, with no editor. One test builds a layer-set step from
 * snapshots taken before and after a folder is removed, then undoes and redoes it. The other
 * commits more tile changes than the history holds, each one with the tile it replaced. It then
 * undoes until undo returns false. Layer-list changes go in through record, tile changes through
 * commit.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.audio.BitmapLayerCache;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.LayerSetStep;
import app.snapshot.LayerSnapshot;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The history under the editor's undo and redo (FlipbookEditorTest): a folder removal comes back
 * with its layers and tags, and the oldest steps go once the history is full.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatchSinkTest {
    /**
     * Every stroke here paints the single tile at grid position (0, 0).
     */
    private static final long KEY = DocumentCodec.tileKey(0, 0);

    private static Bitmap tile(int color) {
        Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Paints a new tile into the layer the way a stroke does and records the tile it replaced. */
    private static void stroke(PatchSink history, Layer layer, int color) {
        // The map keeps the tile being replaced, so undoing this stroke can restore it; on an
        // empty layer that tile is null.
        HashMap<Long, Bitmap> before = new HashMap<>();
        before.put(KEY, layer.getCurrentFrameTiles().get(KEY));
        layer.getCurrentFrameTiles().put(KEY, tile(color));
        history.commit(new BitmapLayerCache(layer.id, before, null));
    }

    private static int color(Layer layer) {
        Bitmap b = layer.getCurrentFrameTiles().get(KEY);
        // 0 stands for no tile at all; a solid tile can be sampled at any point, here (10, 10).
        return b == null ? 0 : b.getPixel(10, 10);
    }

    @Test
    public void undoOfAFolderRemovalBringsBackItsLayersAndTags() {
        Document doc = new Document("d", "D", 256, 256, -1, 0);
        Layer2 folder = new Layer2("Hair", true, 1f, false, false, 60);
        doc.layerStates.add(folder);
        Layer base = new Layer(256, 256, "Base");
        Layer a = new Layer(256, 256, "A");
        Layer b = new Layer(256, 256, "B");
        a.tag = folder.layerId;
        b.tag = folder.layerId;
        doc.panels.add(base);
        doc.panels.add(a);
        doc.panels.add(b);
        doc.pageIndex = 2;
        PatchSink history = new PatchSink();

        // The step holds the snapshot from before the removal, so undo brings back the layer list,
        // the folder and the page index from it.
        LayerSnapshot before = DocumentCodec.snapshot(doc);
        doc.panels.remove(a);
        doc.panels.remove(b);
        doc.layerStates.remove(folder);
        doc.pageIndex = 0;
        history.record(new LayerSetStep(before, DocumentCodec.snapshot(doc)));

        history.undo(doc);
        assertEquals(3, doc.panels.size());
        // assertSame: undo brings back the same Layer objects at their old places, not copies.
        assertSame(b, doc.panels.get(2));
        assertEquals(folder.layerId, doc.panels.get(1).tag);
        assertSame(folder, doc.folderOf(a));
        assertEquals(2, doc.pageIndex);
        history.redo(doc);
        assertEquals(1, doc.panels.size());
        assertTrue(doc.layerStates.isEmpty());
    }

    @Test
    public void oldestStepsGoOnceTheHistoryIsFull() {
        Document doc = new Document("d", "D", 256, 256, -1, 0);
        Layer layer = new Layer(256, 256, "Ink");
        doc.panels.add(layer);
        PatchSink history = new PatchSink();

        // Stroke i paints Color.rgb(i, 0, 0), so a tile's colour tells which stroke put it there.
        for (int i = 0; i < PatchSink.MAX_STEPS + 5; i++) stroke(history, layer, Color.rgb(i, 0, 0));

        assertEquals(PatchSink.MAX_STEPS, history.added.size());
        int undone = 0;
        while (history.undo(doc)) undone++;
        // Only strokes 5 to MAX_STEPS + 4 are kept. Undoing stroke 5, the oldest left, restores
        // the tile it replaced, which stroke 4 painted as rgb(4, 0, 0).
        assertEquals(PatchSink.MAX_STEPS, undone);
        // The five oldest strokes can no longer be undone.
        assertEquals(Color.rgb(4, 0, 0), color(layer));
    }
}
