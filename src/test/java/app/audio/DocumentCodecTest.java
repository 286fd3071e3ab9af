package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Bucket fill, gradient and screentone painting, and still-image export. */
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
            if (t == tile2) c.translate(-256, 0);
            c.drawArc(50, 50, 250, 250, gapDegrees / 2f, 360f - gapDegrees, false, p);
        }
        layer.getCurrentFrameTiles().put(DocumentCodec.tileKey(0, 0), tile);
        layer.getCurrentFrameTiles().put(DocumentCodec.tileKey(1, 0), tile2);
        return doc;
    }

    @Test
    public void fillOfADrawnShapeFillsItsInsideOnly() {
        Document doc = ringDrawing(0f);
        int[] pixels = DocumentCodec.renderPixels(doc, true);

        ImageData region = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 0, 1f));

        assertEquals(1, region.mask[150 * 300 + 150]);
        assertEquals(1, region.mask[150 * 300 + 60]);
        assertEquals(0, region.mask[150 * 300 + 50]);
        assertEquals(0, region.mask[10 * 300 + 10]);
        assertEquals(0, region.mask[150 * 300 + 290]);
        // Roughly the disc inside the ring: π·97² ≈ 29 500 pixels, far from the 90 000 of the page.
        assertTrue(region.filledCount > 26000 && region.filledCount < 31000);
    }

    @Test
    public void gapClosingStopsTheFillLeakingThroughASmallOpening() {
        Document doc = ringDrawing(3f);
        int[] pixels = DocumentCodec.renderPixels(doc, true);

        ImageData leaking = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 0, 1f));
        ImageData closed = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 8, 0, 1f));

        assertEquals(1, leaking.mask[10 * 300 + 10]);
        assertEquals(0, closed.mask[10 * 300 + 10]);
        // The closed fill still reaches the ring on the far side of the opening.
        assertEquals(1, closed.mask[150 * 300 + 60]);
        assertTrue(closed.filledCount > 26000 && closed.filledCount < 31000);
    }

    @Test
    public void expandMakesTheFillGoUnderTheLines() {
        int[] pixels = DocumentCodec.renderPixels(ringDrawing(0f), true);

        ImageData plain = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 0, 1f));
        ImageData under = DocumentCodec.floodFill(pixels, 300, 300, 150, 150, new FillSettings(0.1f, true, 0, 3, 1f));

        // The ring's inner edge is near x 53 on the middle row: 3 pixels more are covered there.
        int firstPlain = 0;
        while (plain.mask[150 * 300 + firstPlain] == 0) firstPlain++;
        int firstUnder = 0;
        while (under.mask[150 * 300 + firstUnder] == 0) firstUnder++;
        assertEquals(3, firstPlain - firstUnder);
    }

    @Test
    public void toleranceDecidesHowCloseAColourMustBe() {
        int[] pixels = new int[10];
        java.util.Arrays.fill(pixels, 0xFF808080);
        pixels[5] = 0xFF888888;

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

        Bitmap png = decode(doc, new ExportSpec(ExportFormat.PNG, 0.5f, 92, true));
        Bitmap jpg = decode(doc, new ExportSpec(ExportFormat.JPG, 1f, 92, true));

        assertEquals(150, png.getWidth());
        // The blue sketch layer is not exported; the hidden paper stays transparent in PNG ...
        assertEquals(0, Color.alpha(png.getPixel(75, 75)));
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
        Bitmap back = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(back);
        assertEquals(Color.rgb(10, 20, 30), back.getPixel(2, 1));
    }

    private static Bitmap decode(Document doc, ExportSpec spec) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DocumentCodec.encodeBitmap(DocumentCodec.renderScaled(doc, spec), spec, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void gradientFadesFromItsStartToItsEndInsideTheRegionOnly() {
        Mask region = new Mask(300, 300, null, 0, 0, 199, 99);
        GradientSpec spec = new GradientSpec(0, 0, 200, 0, GradientType.LINEAR, Color.RED, Background.TRANSPARENT, null);

        HashMap<Long, Bitmap> tiles = DocumentCodec.applyGradient(spec, region);

        Bitmap tile = tiles.get(DocumentCodec.tileKey(0, 0));
        assertTrue(Color.alpha(tile.getPixel(2, 50)) > 245);
        int mid = Color.alpha(tile.getPixel(100, 50));
        assertTrue(mid > 115 && mid < 140);
        assertEquals(0, Color.alpha(tile.getPixel(210, 50)));
        assertEquals(0, Color.alpha(tile.getPixel(50, 150)));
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
            float share = ink / (255f * 65536f);
            assertTrue(kind + " covers " + share, share > 0.24f && share < 0.36f);
        }
    }
}
