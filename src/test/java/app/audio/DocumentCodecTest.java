/*
 * Runs DocumentCodec's raster operations under Robolectric with native graphics, so real Android
 * Bitmap and Canvas drawing runs and is decoded. Most tests build their page from ringDrawing and
 * read results back either as a fill mask indexed y * width + x or as tiles of 256×256 pixels.
 * These tiles are keyed by DocumentCodec.tileKey and located by page position: page point (x, y)
 * is tile (x / 256, y / 256) at (x mod 256, y mod 256). Fill settings differ between paired fills
 * in one argument only, so each assertion isolates that argument's effect.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules of bucket fill (gap closing, expanding under the lines, tolerance), gradient and
 * screentone painting, and still-image export. A plain fill is FillJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentCodecTest {

    /** A 300×300 drawing whose only layer holds a black ring (radius 100, 6 px) round (150, 150). */
    static Document ringDrawing(float gapDegrees) {
        Document doc = new Document("ring", "Ring", 300, 300, -1, 0);
        Layer layer = new Layer(300, 300, "Ink");
        doc.panels.add(layer);
        Bitmap tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Bitmap tile2 = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(6f);
        p.setColor(Color.BLACK);
        for (Bitmap t : new Bitmap[]{tile, tile2}) {
            Canvas c = new Canvas(t);
            // tile2 is tile (1, 0), so its canvas is shifted 256 pixels left and the same page
            // coordinates can be used for both tiles.
            if (t == tile2) c.translate(-256, 0);
            // Android arcs start at 3 o'clock and turn clockwise, so starting at gap/2 and
            // sweeping 360 − gap centres the opening on the right side. For example, 3° leaves
            // −1.5° to 1.5° bare, about 100 × 3π/180 ≈ 5.2 pixels at radius 100.
            c.drawArc(50, 50, 250, 250, gapDegrees / 2f, 360f - gapDegrees, false, p);
        }
        layer.getCurrentFrameTiles().put(DocumentCodec.tileKey(0, 0), tile);
        layer.getCurrentFrameTiles().put(DocumentCodec.tileKey(1, 0), tile2);
        return doc;
    }

    @Test
    public void gapClosingStopsTheFillLeakingThroughASmallOpening() {
        Document doc = ringDrawing(3f);
        int[] pixels = DocumentCodec.renderPixels(doc, true);

        ImageData leaking = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 0, 1f));
        // The two fills differ only in the third FillSettings argument, 0 versus 8, which must
        // bridge the 5.2-pixel opening.
        ImageData closed = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 8, 0, 1f));

        // Pixel (10, 10) lies outside the ring: the open fill escapes through the opening to reach
        // it, and the closed fill must not.
        assertEquals(1, leaking.mask[10 * 300 + 10]);
        assertEquals(0, closed.mask[10 * 300 + 10]);
        // The closed fill still reaches the ring on the far side of the opening.
        assertEquals(1, closed.mask[150 * 300 + 60]);
        // The inside is a disc of radius about 97 (100 minus half the 6-pixel stroke), π × 97² ≈
        // 29,560 pixels, so the window allows for the antialiased edge.
        assertTrue(closed.filledCount > 26000 && closed.filledCount < 31000);
    }

    @Test
    public void expandMakesTheFillGoUnderTheLines() {
        int[] pixels = DocumentCodec.renderPixels(ringDrawing(0f), true);

        ImageData plain = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 0, 1f));
        // The fourth FillSettings argument, 0 versus 3, is the only difference between these
        // fills.
        ImageData under = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 3, 1f));

        // The ring's inner edge is near x 53 on the middle row: 3 pixels more are covered there.
        int firstPlain = 0;
        while (plain.mask[150 * 300 + firstPlain] == 0) firstPlain++;
        int firstUnder = 0;
        while (under.mask[150 * 300 + firstUnder] == 0) firstUnder++;
        // Comparing the two first-filled columns, not an absolute x, keeps antialiasing at the
        // ring's edge out of the check.
        assertEquals(3, firstPlain - firstUnder);
    }

    @Test
    public void toleranceDecidesHowCloseAColourMustBe() {
        int[] pixels = new int[10];
        java.util.Arrays.fill(pixels, 0xFF808080);
        // Grey 0x80 versus 0x88 is a step of 8 in each channel, about 3% of 255.
        pixels[5] = 0xFF888888;

        // The strip is one pixel high, so the fill from x 0 can only run right. With tolerance 0
        // it stops at the lighter pixel and fills x 0 to 4; with 0.1 it passes through it and
        // fills all ten.
        ImageData strict = DocumentCodec.floodFill(pixels, 10, 1, 0, 0, new FillSettings(0f, true, 0, 0, 1f));
        ImageData loose = DocumentCodec.floodFill(pixels, 10, 1, 0, 0, new FillSettings(0.1f, true, 0, 0, 1f));

        assertEquals(5, strict.filledCount);
        assertEquals(10, loose.filledCount);
    }

    @Test
    public void exportedImagesKeepTransparencyOnlyWhereTheFormatHasIt() throws Exception {
        Document doc = ringDrawing(0f);
        doc.drawBackground = false;
        Layer sketch = new Layer(300, 300, "Sketch 1");
        sketch.sourcePath = "sketch";
        Bitmap blue = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        sketch.getCurrentFrameTiles().put(DocumentCodec.tileKey(0, 0), blue);
        doc.panels.add(sketch);

        // The second ExportSpec argument scales the page: 0.5 gives 150 pixels wide, so the ring's
        // top at (150, 50) lands on (75, 25) and the centre on (75, 75).
        Bitmap png = decode(doc, new ExportSpec(ExportFormat.PNG, 0.5f, 92, true));
        Bitmap jpg = decode(doc, new ExportSpec(ExportFormat.JPG, 1f, 92, true));

        assertEquals(150, png.getWidth());
        // The blue sketch layer is not exported; the hidden paper stays transparent in PNG ...
        assertEquals(0, Color.alpha(png.getPixel(75, 75)));
        // OR-ing in full alpha compares the colour only, since the downscaled ring pixel may be
        // partly transparent.
        assertEquals(Color.BLACK, png.getPixel(75, 25) | 0xFF000000);
        // ... and turns white in JPG.
        int c = jpg.getPixel(150, 150);
        assertTrue(Color.red(c) > 240 && Color.green(c) > 240 && Color.blue(c) > 240);
    }

    @Test
    public void bmpExportIsAnUncompressedWindowsBitmap() throws Exception {
        Bitmap b = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(10, 20, 30));
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        DocumentCodec.encodeBitmap(b, new ExportSpec(ExportFormat.BMP, 1f, 92, false), out);

        byte[] bytes = out.toByteArray();
        // 54-byte header, then two rows of 3 pixels padded from 9 to 12 bytes, stored as B, G, R.
        assertEquals(54 + 24, bytes.length);
        assertEquals('B', bytes[0]);
        assertEquals('M', bytes[1]);
        assertEquals(30, bytes[54]);
        assertEquals(20, bytes[55]);
        assertEquals(10, bytes[56]);
        // Decoding through BitmapFactory proves the header and layout are accepted by a standard
        // decoder.
        Bitmap back = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(back);
        assertEquals(Color.rgb(10, 20, 30), back.getPixel(2, 1));
    }

    /**
     * Renders at the spec's scale, encodes in its format and decodes again, so checks see only
     * what the encoding kept; JPEG, for one, stores no alpha.
     */
    private static Bitmap decode(Document doc, ExportSpec spec) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DocumentCodec.encodeBitmap(DocumentCodec.renderScaled(doc, spec), spec, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void gradientFadesFromItsStartToItsEndInsideTheRegionOnly() {
        // The region's last four arguments give the box (0, 0) to (199, 99), so the gradient must
        // stay inside it.
        Mask region = new Mask(300, 300, null, 0, 0, 199, 99);
        // Red fading to transparent from x 0 to x 200: halfway, at x 100, alpha should be about
        // 255 / 2 ≈ 128, hence the 115 to 140 window.
        GradientSpec spec = new GradientSpec(0, 0, 200, 0, GradientType.LINEAR, Color.RED, Background.TRANSPARENT, null);

        HashMap<Long, Bitmap> tiles = DocumentCodec.applyGradient(spec, region);

        Bitmap tile = tiles.get(DocumentCodec.tileKey(0, 0));
        assertTrue(Color.alpha(tile.getPixel(2, 50)) > 245);
        int mid = Color.alpha(tile.getPixel(100, 50));
        assertTrue(mid > 115 && mid < 140);
        assertEquals(0, Color.alpha(tile.getPixel(210, 50)));
        assertEquals(0, Color.alpha(tile.getPixel(50, 150)));
        // The region ends at x 199, so no tile at all is made for x 256 onwards.
        assertNull(tiles.get(DocumentCodec.tileKey(1, 0)));
    }

    @Test
    public void screentoneInksAboutItsValueOfTheRegion() {
        Mask region = new Mask(256, 256, null, 0, 0, 255, 255);
        for (ToneKind kind : ToneKind.values()) {
            HashMap<Long, Bitmap> tiles = DocumentCodec.renderRadialTiles(new ToneSpec(kind, 0.3f, 8f, 45f, Color.BLACK), region);

            Bitmap tile = tiles.get(DocumentCodec.tileKey(0, 0));
            long ink = 0;
            for (int y = 0; y < 256; y++) {
                for (int x = 0; x < 256; x++) ink += Color.alpha(tile.getPixel(x, y));
            }
            // Summed alpha divided by 255 × 65,536 pixels gives the inked share, which must be
            // near the 0.3 value, within 0.24 to 0.36, for every ToneKind.
            float share = ink / (255f * 65536f);
            assertTrue(kind + " covers " + share, share > 0.24f && share < 0.36f);
        }
    }

    @Test
    public void resizedPageKeepsEveryLayerInPlaceAtTheNewScale() {
        Document doc = ringDrawing(0f);
        Matrix m = new Matrix();
        m.setScale(0.5f, 0.5f);

        // The matrix halves coordinates into a 150×150 page, so everything fits in tile (0, 0);
        // the size check below shows no other tile is carried over.
        Document small = DocumentCodec.transformDocument(doc, 150, 150, m, null, 0.5f);

        assertEquals(150, small.width);
        assertEquals(doc.id, small.id);
        Layer ink = small.panels.get(0);
        // The ring's top (150, 50) lands on (75, 25); the middle stays empty.
        Bitmap tile = ink.getCurrentFrameTiles().get(DocumentCodec.tileKey(0, 0));
        assertTrue(Color.alpha(tile.getPixel(75, 25)) > 200);
        assertEquals(0, Color.alpha(tile.getPixel(75, 75)));
        assertEquals(1, ink.getCurrentFrameTiles().size());
    }

    @Test
    public void multiplyLayerDarkensWhatIsUnderItAndLeavesItWhereItIsEmpty() {
        Document doc = new Document("m", "M", 256, 256, Color.WHITE, 0);
        Layer bottom = new Layer(256, 256, "Bottom");
        bottom.getCurrentFrameTiles().put(DocumentCodec.tileKey(0, 0), solid(Color.rgb(200, 100, 50)));
        Layer top = new Layer(256, 256, "Top");
        // The top layer has grey paint on its left half only.
        Bitmap half = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Paint grey = new Paint();
        grey.setColor(Color.rgb(128, 128, 128));
        new Canvas(half).drawRect(0, 0, 128, 256, grey);
        top.getCurrentFrameTiles().put(DocumentCodec.tileKey(0, 0), half);
        top.blendMode = LayerBlendMode.MULTIPLY;
        doc.panels.add(bottom);
        doc.panels.add(top);

        Bitmap page = Document.renderBitmap(doc, 0, null, false, 1);
        int c = page.getPixel(10, 10);
        int untouched = page.getPixel(200, 10);

        // Multiply gives bottom × top / 255 per channel: 128 over (200, 100, 50) is 100.4, 50.2,
        // 25.1, checked within 2.
        assertEquals(100, Color.red(c), 2);
        assertEquals(50, Color.green(c), 2);
        assertEquals(25, Color.blue(c), 2);
        // Pixel (200, 10) is in the empty right half of the top layer, so the bottom colour must
        // come through exactly.
        assertEquals(Color.rgb(200, 100, 50), untouched);
    }

    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void speechBubbleIsDrawnRoundItsTextAndReachesTheSpeaker() {
        TextObj t = new TextObj("Hello there", BubbleStyle2.SPEECH, BubbleStyle.COMIC, 28f, Color.BLACK,
                200f, 150f, 180f, true, 420f, 300f, 0f, false);

        HashMap<Long, Bitmap> tiles = DocumentCodec.rasterize(t, 600, 400);

        RectF box = DocumentCodec.textBounds(t, DocumentCodec.buildLayout(t));
        assertTrue(box.contains(200f, 150f));
        // White inside the bubble, the outline at its left edge, the tail's tip near the speaker.
        Bitmap first = tiles.get(DocumentCodec.tileKey(0, 0));
        assertEquals(Color.WHITE, first.getPixel(200, (int) box.top + 6));
        assertTrue(Color.alpha(first.getPixel((int) box.left + 1, 150)) > 0);
        Bitmap speaker = tiles.get(DocumentCodec.tileKey(1, 1));
        // The speaker at (420, 300) is in tile (1, 1) at (164, 44); the sample is 3 left and 2 up
        // of it.
        assertTrue(Color.alpha(speaker.getPixel(420 - 256 - 3, 300 - 256 - 2)) > 0);
        // Tile (2, 0) starts at x 512, beyond the bubble, so none is created.
        assertEquals(null, tiles.get(DocumentCodec.tileKey(2, 0)));
    }

    @Test
    public void effectLinesStayInsideTheirRegion() {
        // The mask is two tiles wide but the region box covers only the first, so exactly one tile
        // must come back.
        Mask region = new Mask(512, 256, null, 0, 0, 255, 255);
        EffectSpec spec = new EffectSpec(EffectKind.FOCUS, 40, 12f, 0.3f, Color.BLACK, 7);

        HashMap<Long, Bitmap> tiles = DocumentCodec.rasterizeShape(spec, 128f, 128f, 178f, 128f, region);

        assertEquals(1, tiles.size());
        Bitmap tile = tiles.get(DocumentCodec.tileKey(0, 0));
        // Focus lines close in from the edges but leave the middle clear.
        assertEquals(0, Color.alpha(tile.getPixel(128, 128)));
        long inked = 0;
        // Row 2 lies at the top edge, where focus lines start, so more than 20 of its 256 pixels
        // must carry ink.
        for (int x = 0; x < 256; x++) inked += Color.alpha(tile.getPixel(x, 2)) > 0 ? 1 : 0;
        assertTrue(inked > 20);
    }
}
