/*
 * Exercises FilterUtils.renderTiles on a 512 x 256 page made of two 256-pixel tiles side by side.
 * Each test fills a map of source tiles keyed by DocumentCodec.tileKey(column, row), runs one
 * filter, and reads pixels back from the returned map under the same keys. A fresh editor from
 * latest() is passed as the last argument of every render. The three cases are a blur that crosses
 * a tile edge, an invert limited by a selection mask, and a blur with the clipped flag set.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.syvotia.EditorAction3;
import app.syvotia.FlipbookEditor;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Filters and adjustments on a layer's tiles, as the editor's filter preview runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTilesTest {
    /**
     * Two tiles wide and one tile high, so only tile columns 0 and 1 exist, both in row 0.
     */
    private static final int W = 512;
    private static final int H = 256;

    /** The check the editor passes: this render is still the latest one. */
    private EditorAction3 latest() {
        Document doc = new Document("f", "F", W, H, Color.WHITE, 0);
        doc.panels.add(new Layer(W, H, "Ink"));
        // A new document and editor are built on each call, so no render state carries over
        // between tests.
        return new EditorAction3(0, new FlipbookEditor(RuntimeEnvironment.getApplication(), doc, null, true, 4));
    }

    /**
     * Fills columns left to right-1 over the full height of an otherwise transparent 256 x 256
     * tile; for example, tile(240, 256, BLACK) inks only the last 16 columns.
     */
    private static Bitmap tile(int left, int right, int color) {
        Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColor(color);
        new Canvas(b).drawRect(left, 0, right, 256, p);
        return b;
    }

    @Test
    public void blurSpreadsTheInkIntoTheEmptyTileNextToIt() throws Exception {
        Map<Long, Bitmap> src = new HashMap<>();
        // Only tile (0,0) is given. Tile (1,0) has no entry, yet it is read from the output below
        // because the blur must reach across the edge.
        src.put(DocumentCodec.tileKey(0, 0), tile(240, 256, Color.BLACK));

        HashMap out = FilterUtils.renderTiles(DrawKind.BLUR, new float[]{6f}, src, W, H, null, null, false, latest());

        Bitmap right = (Bitmap) out.get(DocumentCodec.tileKey(1, 0));
        // Column 0 of the right tile is page x 256, right next to ink that ends at x 255, so it
        // must pick up alpha. Forty pixels further on, at page x 296, the radius-6 blur must not
        // reach at all.
        assertTrue(Color.alpha(right.getPixel(0, 128)) > 60);
        assertEquals(0, Color.alpha(right.getPixel(40, 128)));
        Bitmap left = (Bitmap) out.get(DocumentCodec.tileKey(0, 0));
        // Left tile x 236 lies 4 pixels outside the band that starts at 240, so some blur shows
        // there; x 248 is 8 pixels inside the band and stays at full alpha, within 1.
        assertTrue(Color.alpha(left.getPixel(236, 128)) > 0);
        assertEquals(255, Color.alpha(left.getPixel(248, 128)), 1);
    }

    @Test
    public void adjustmentChangesOnlyTheSelectedPart() throws Exception {
        Map<Long, Bitmap> src = new HashMap<>();
        src.put(DocumentCodec.tileKey(0, 0), tile(0, 256, Color.rgb(100, 150, 200)));
        src.put(DocumentCodec.tileKey(1, 0), tile(0, 256, Color.rgb(100, 150, 200)));
        // The selection is the left half of the page plus a soft column at x = 300.
        byte[] mask = new byte[W * H];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < 256; x++) mask[y * W + x] = (byte) 255;
            mask[y * W + 300] = (byte) 128;
        }

        // Invert takes no parameters, hence the empty array; the mask goes in as the sixth
        // argument.
        HashMap out = FilterUtils.renderTiles(DrawKind.INVERT, new float[0], src, W, H, mask, null, false, latest());

        // Inside the full selection each channel becomes 255 minus itself: (100, 150, 200) turns
        // into (155, 105, 55).
        assertEquals(Color.rgb(155, 105, 55), ((Bitmap) out.get(DocumentCodec.tileKey(0, 0))).getPixel(10, 10));
        Bitmap right = (Bitmap) out.get(DocumentCodec.tileKey(1, 0));
        // Right tile x 100 is page x 356, which lies outside the mask, so the colour is unchanged.
        assertEquals(Color.rgb(100, 150, 200), right.getPixel(100, 10));
        // Right tile x 44 is page x 300, the half-strength column. Red there is expected midway
        // between 100 and its inverse 155, about 100 + 55 * 128 / 255 ≈ 128.
        assertEquals(128, Color.red(right.getPixel(44, 10)), 2);
    }

    @Test
    public void clippedLayerKeepsItsShapeWhenBlurred() throws Exception {
        Map<Long, Bitmap> src = new HashMap<>();
        // The red band spans x 100 to 159, well inside tile (0,0), so a radius-10 blur would
        // spread past both of its sides.
        src.put(DocumentCodec.tileKey(0, 0), tile(100, 160, Color.RED));

        // The true before latest() is the only argument that differs in kind from the first blur
        // test.
        HashMap out = FilterUtils.renderTiles(DrawKind.BLUR, new float[]{10f}, src, W, H, null, null, true, latest());

        Bitmap t = (Bitmap) out.get(DocumentCodec.tileKey(0, 0));
        // At x 96, 4 pixels left of the band, alpha stays 0; at x 102, inside it, alpha stays 255.
        // A single output entry shows no neighbouring tile was added.
        assertEquals(0, Color.alpha(t.getPixel(96, 128)));
        assertEquals(255, Color.alpha(t.getPixel(102, 128)));
        assertEquals(1, out.size());
    }
}
