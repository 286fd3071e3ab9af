/*
 * The drawing jobs from the start: the app makes a new 600 × 400 illustration from
 * the gallery's "New drawing" dialog and opens it in the editor. A pen stroke on the canvas paints
 * the current layer; the tool bars and the tool panel pick the tool, the preset, its size and the
 * favourites; the colour panel picks the colour (wheel, palette, my colours, its code); the toolbar's Undo
 * and Redo, and two- and three-finger taps on the canvas, take the last edit back and forth; the
 * eyedropper picks the ink under the pen. Then the rules: the size slider widens the line, the
 * eraser takes ink away, and a long press takes a colour out of "My colours".
 */
package com.brararex.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.audio.DocumentCodec;
import app.audio.Layer;
import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import composeview.ComposeHostView;
import composeview.UiNode;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingJobsTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("syvotia", 0);
    }

    /** Starts the app, makes a new 600 × 400 illustration and returns the host once the editor shows it. */
    public static ComposeHostView openEditor() throws InterruptedException {
        GalleryJobsTest.freshStart(RuntimeEnvironment.getApplication());
        ComposeHostView host = Start.start(new MainActivity[1]);
        host.click("New drawing");
        host.type("Width", "600");
        host.type("Height", "400");
        host.click("Create");
        await(host, () -> EditorState.getCurrentEditor() != null && host.find("canvas").size() > 0 && canvas(host).getWidth() > 0);
        return host;
    }

    static FlipbookEditor editor() {
        return EditorState.getCurrentEditor();
    }

    static CanvasView canvas(ComposeHostView host) {
        return (CanvasView) host.node("canvas").children.get(0).view;
    }

    /** Runs the main looper (and the background work it waits for) until done holds, at most 5 s. */
    static void await(ComposeHostView host, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            host.settle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A touch of the given pointers (ids 0, 1, ...) of one tool type at the points xy (x0, y0, x1, y1, ...). */
    static MotionEvent touch(int toolType, long down, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = toolType;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        int source = toolType == MotionEvent.TOOL_TYPE_STYLUS ? 0x4002 : 0x1002;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, source, 0);
    }

    /** A pen stroke on the canvas through the points xy (x0, y0, x1, y1, ...), in the view's pixels. */
    static void penStroke(ComposeHostView host, float... xy) {
        CanvasView view = canvas(host);
        long down = SystemClock.uptimeMillis();
        int pen = MotionEvent.TOOL_TYPE_STYLUS;
        view.dispatchTouchEvent(touch(pen, down, MotionEvent.ACTION_DOWN, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            float x0 = xy[i - 2];
            float y0 = xy[i - 1];
            for (int step = 1; step <= 10; step++) {
                view.dispatchTouchEvent(touch(pen, down, MotionEvent.ACTION_MOVE, x0 + (xy[i] - x0) * step / 10, y0 + (xy[i + 1] - y0) * step / 10));
            }
        }
        view.dispatchTouchEvent(touch(pen, down, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]));
        shadowOf(Looper.getMainLooper()).idle();
        host.settle();
    }

    /** A quick tap of fingers at the points xy on the canvas: they land one after the other and lift. */
    static void fingerTap(ComposeHostView host, float... xy) {
        CanvasView view = canvas(host);
        long down = SystemClock.uptimeMillis();
        int finger = MotionEvent.TOOL_TYPE_FINGER;
        int count = xy.length / 2;
        view.dispatchTouchEvent(touch(finger, down, MotionEvent.ACTION_DOWN, xy[0], xy[1]));
        for (int i = 1; i < count; i++) {
            view.dispatchTouchEvent(touch(finger, down, MotionEvent.ACTION_POINTER_DOWN | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                    java.util.Arrays.copyOf(xy, 2 * i + 2)));
        }
        for (int i = count - 1; i > 0; i--) {
            view.dispatchTouchEvent(touch(finger, down, MotionEvent.ACTION_POINTER_UP | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                    java.util.Arrays.copyOf(xy, 2 * i + 2)));
        }
        view.dispatchTouchEvent(touch(finger, down, MotionEvent.ACTION_UP, xy[0], xy[1]));
        shadowOf(Looper.getMainLooper()).idle();
        host.settle();
    }

    /** The pixels of the layer that are not transparent. */
    static int inked(Layer layer) {
        int count = 0;
        for (Object tile : layer.getCurrentFrameTiles().values()) {
            Bitmap bitmap = (Bitmap) tile;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    count += Color.alpha(bitmap.getPixel(x, y)) > 0 ? 1 : 0;
                }
            }
        }
        return count;
    }

    /** The layer's pixel under the view point (x, y), 0 where the layer is empty. */
    static int pixelAt(Layer layer, float x, float y) {
        PointF point = editor().viewport.toContentPoint(x, y);
        Bitmap tile = (Bitmap) layer.getCurrentFrameTiles().get(DocumentCodec.tileKey((int) point.x / 256, (int) point.y / 256));
        return tile == null ? 0 : tile.getPixel((int) point.x % 256, (int) point.y % 256);
    }

    static Layer currentLayer() {
        return editor().document.currentPage();
    }

    /** The k-th clickable node after the section title (a panel's row of swatches under "Palette", ...). */
    static void clickInSection(ComposeHostView host, String title, int k) {
        UiNode heading = host.node(title).parent;
        UiNode section = heading.parent.children.get(heading.parent.children.indexOf(heading) + 1);
        section.children.get(k).clickAction().invoke();
        host.settle();
    }

    @Test
    public void aPenStrokeOnTheCanvasPaintsTheCurrentLayer() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        assertFalse(host.node("Undo").parent.enabled && host.node("Undo").parent.clickAction() != null);

        penStroke(host, 60, 235, 260, 235);
        Layer layer = currentLayer();
        assertTrue(inked(layer) > 200);
        // The ink has the current colour where the pen went, and nothing is drawn away from it.
        assertEquals(editor().color.h(), pixelAt(layer, 160, 235));
        assertEquals(0, pixelAt(layer, 160, 280));
        assertNotNull(host.node("Undo").parent.clickAction());
        assertTrue(editor().isUnsaved());
    }

    @Test
    public void theToolPanelPicksTheToolItsPresetSizeAndFavourites() throws Exception {
        ComposeHostView host = openEditor();
        host.click("Ink pens");
        host.click("Got it");
        host.click("Layers");
        host.click("Tool");
        host.click("Mapping pen");
        host.slide("Size", 0.5f);
        assertTrue(host.screen(), host.screen().contains("Mapping pen · 9 px"));
        // Each preset keeps its own size in the preferences.
        assertEquals(9.49f, prefs().getFloat("v_mapping_size", 0), 0.01f);

        // The G-pen's star (the first) takes it out of the favourites; the Round pen's puts it in, at
        // the top of the panel and in the quick bar.
        host.click("Favourite");
        String favourites = prefs().getString("favorites", "");
        assertFalse(favourites, favourites.contains("gpen"));
        UiNode star = null;
        for (UiNode node : host.find("Favourite")) {
            if (node.parent.parent.children.get(0).children.get(0).text.equals("Round pen")) {
                star = node;
            }
        }
        star.parent.clickAction().invoke();
        host.settle();
        assertTrue(prefs().getString("favorites", "").endsWith(",round"));
        // Its chip is in the favourites and in the quick bar under the canvas, besides its own row.
        assertEquals(3, host.find("Round pen").size());
    }

    @Test
    public void theColourPanelPicksTheColourFromThePaletteTheWheelAndMyColours() throws Exception {
        ComposeHostView host = openEditor();
        host.click("Got it");
        host.click("Colours");
        clickInSection(host, "Palette", 3);
        int swatch = editor().color.h();
        assertTrue(host.screen().contains(String.format("#%06X", swatch & 0xFFFFFF)));
        assertEquals(swatch, prefs().getInt("color", 0));

        // The middle of the wheel's square is half saturation, half value; the ring's right edge is hue 0.
        int centreX = host.getWidth() / 2;
        int centreY = host.getHeight() / 2;
        host.tap("Colour wheel", centreX, centreY);
        host.tap("Colour wheel", centreX + centreX * 0.95f, centreY);
        assertEquals(0xFF804040, editor().color.h());
        assertEquals(0xFF804040, prefs().getInt("color", 0));

        host.click("Add the current colour");
        assertEquals(String.valueOf(0xFF804040), prefs().getString("my_colors", ""));
        clickInSection(host, "Palette", 3);
        clickInSection(host, "My colours", 0);
        assertEquals(0xFF804040, editor().color.h());
    }

    @Test
    public void theColourCodeEntryTakesACodeAndShowsTheFormatForAnythingElse() throws Exception {
        ComposeHostView host = openEditor();
        host.click("Got it");
        host.click("Colours");
        host.click(String.format("#%06X", editor().color.h() & 0xFFFFFF));
        host.type("Colour code", "#3366CC");
        BookJobsTest.clickInDialog(host, "OK");
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        assertEquals(0xFF3366CC, pixelAt(currentLayer(), 160, 235));

        host.click("Colours");
        host.click("#3366CC");
        host.type("Colour code", "blue");
        BookJobsTest.clickInDialog(host, "OK");
        assertEquals("Format: #RRGGBB", EditorState.toastMessage.getValue());
        assertEquals(0xFF3366CC, editor().color.h());
        assertFalse(host.screen().contains("Colour code"));
    }

    @Test
    public void undoAndRedoTakeTheStrokeBackAndForth() throws Exception {
        ComposeHostView host = openEditor();
        penStroke(host, 60, 235, 260, 235);
        int stroke = inked(currentLayer());
        host.click("Undo");
        assertEquals(0, inked(currentLayer()));
        host.click("Redo");
        assertEquals(stroke, inked(currentLayer()));
        // A quick tap with two fingers undoes, one with three fingers redoes.
        fingerTap(host, 100, 200, 180, 200);
        assertEquals(0, inked(currentLayer()));
        fingerTap(host, 100, 200, 180, 200, 140, 260);
        assertEquals(stroke, inked(currentLayer()));
    }

    @Test
    public void theEyedropperPicksTheInkUnderThePenAndGivesBackTheTool() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        int ink = pixelAt(currentLayer(), 160, 235);
        host.click("Colours");
        clickInSection(host, "Palette", 3);
        host.click("Eyedropper");
        penStroke(host, 160, 235);
        assertEquals(ink, editor().color.h());
        assertEquals(ink, prefs().getInt("color", 0));
        assertEquals(app.audio.Tool2.INK, editor().getTool());
    }

    @Test
    public void aBiggerSizeMakesAWiderLineAndTheEraserTakesTheInkAway() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        int thin = inked(currentLayer());
        host.click("Undo");
        host.click("Got it");
        host.click("Layers");
        host.click("Tool");
        host.slide("Size", 1f);
        penStroke(host, 60, 235, 260, 235);
        assertTrue(inked(currentLayer()) > 2 * thin);

        host.click("Hard eraser");
        penStroke(host, 160, 200, 160, 270);
        assertEquals(0, pixelAt(currentLayer(), 160, 235));
        assertNotEquals(0, pixelAt(currentLayer(), 100, 235));
    }

    @Test
    public void aLongPressTakesAColourOutOfMyColours() throws Exception {
        ComposeHostView host = openEditor();
        host.click("Got it");
        host.click("Colours");
        clickInSection(host, "Palette", 3);
        host.click("Add the current colour");
        clickInSection(host, "Palette", 5);
        host.click("Add the current colour");
        String both = prefs().getString("my_colors", "");
        assertEquals(2, both.split(",").length);
        UiNode heading = host.node("My colours").parent;
        UiNode mine = heading.parent.children.get(heading.parent.children.indexOf(heading) + 1);
        mine.children.get(0).longClickAction().invoke();
        host.settle();
        assertEquals(both.split(",")[1], prefs().getString("my_colors", ""));
    }
}
