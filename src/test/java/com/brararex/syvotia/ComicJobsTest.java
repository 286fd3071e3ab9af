/*
 * The comic jobs of the editor from the start, on the saved drawing "Kite" (600×400): the text tool
 * places a dialogue bubble where the page is touched or in the middle, and a second touch on the
 * chosen bubble opens it again to change its words and model; the manga panels tool lays a
 * model's panels out on their own layer, Draw inside holds the strokes in a chosen panel until
 * « Whole page » brings the page back, and the line effects tool draws focus lines meeting where
 * the page is touched.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.GalleryJobsTest.await;
import static com.brararex.syvotia.GalleryJobsTest.awaitGone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.audio.BubbleStyle2;
import app.audio.Document;
import app.audio.Layer;
import app.audio.PanelLayer;
import app.audio.TextObj;
import app.book.ProjectStoreTest;
import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;

import composeview.ComposeHostView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// A tablet in landscape: the editor shows its tool panel beside the canvas.
@Config(qualifiers = "w1280dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
    }

    /** Starts the app and opens the saved drawing "Kite" in the editor. */
    static ComposeHostView openKite(Context ctx, MainActivity[] activity) throws InterruptedException {
        GalleryJobsTest.kite(ctx);
        ComposeHostView host = Start.start(activity);
        host.click("Kite");
        await(host, "view=CanvasView");
        return host;
    }

    static CanvasView canvasIn(View view) {
        if (view instanceof CanvasView) {
            return (CanvasView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CanvasView found = canvasIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A stylus stroke on the canvas through page points (x0, y0, x1, y1...); one point is a tap. */
    static void stylus(ComposeHostView host, float... page) {
        stylusHeld(host, 0, page);
    }

    /** The same stroke, held still at its end for holdMillis before it lifts (perfect shapes). */
    static void stylusHeld(ComposeHostView host, long holdMillis, float... page) {
        CanvasView view = canvasIn(host);
        MotionEvent.PointerProperties pen = new MotionEvent.PointerProperties();
        pen.toolType = MotionEvent.TOOL_TYPE_STYLUS;
        long down = android.os.SystemClock.uptimeMillis();
        int n = page.length / 2;
        for (int i = 0; i <= n; i++) {
            if (i == n && holdMillis > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
            }
            PointF at = view.editor.viewport.toViewPoint(page[Math.min(i, n - 1) * 2], page[Math.min(i, n - 1) * 2 + 1]);
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = at.x;
            coords.y = at.y;
            coords.pressure = 1.0F;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 16L + (i == n ? holdMillis : 0), action, 1, new MotionEvent.PointerProperties[]{pen},
                    new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_STYLUS, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        host.settle();
    }

    static Layer layerNamed(Document doc, String name) {
        for (Object o : doc.panels) {
            if (((Layer) o).name.equals(name)) {
                return (Layer) o;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void textToolPlacesABubbleAndATouchOnItChangesItsWords() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();

        host.click("Text & bubbles");
        stylus(host, 420, 120);
        await(host, "Text \"New text\"");
        host.type("The words of the bubble…", "Hello!");
        host.click("Place it");
        awaitGone(host, "Text \"Place it\"");

        Layer bubble = layerNamed(editor.document, "Hello!");
        TextObj text = bubble.owner;
        assertEquals("Hello!", text.text);
        assertEquals(BubbleStyle2.SPEECH, text.style);
        assertEquals(420, text.centerX, 0.5f);
        assertEquals(120, text.centerY, 0.5f);
        assertTrue(bubble.locked);
        // The bubble is drawn on its layer: white inside, with dark words and outline.
        int white = 0, dark = 0;
        for (int x = 320; x < 520; x++) {
            for (int y = 80; y < 160; y++) {
                int pixel = ProjectStoreTest.pixel(bubble, "f0", x, y);
                white += pixel == Color.WHITE ? 1 : 0;
                dark += Color.alpha(pixel) == 255 && Color.red(pixel) < 100 ? 1 : 0;
            }
        }
        assertTrue(white + " " + dark, white > 2000 && dark > 100);

        // The first touch chooses the bubble, the second opens it.
        stylus(host, 420, 120);
        assertEquals(bubble.id, editor.selectedTextId.getValue());
        stylus(host, 420, 120);
        await(host, "Text \"Edit the text\"");
        host.type("Hello!", "Bye!");
        host.click("Shout!");
        host.click("OK");
        awaitGone(host, "Edit the text");
        assertEquals("Bye!", bubble.owner.text);
        assertEquals(BubbleStyle2.SHOUT, bubble.owner.style);

        // "New text in the middle" asks for a bubble at the page centre.
        host.click("New text in the middle");
        host.type("The words of the bubble…", "Hi");
        host.click("Place it");
        awaitGone(host, "Text \"Place it\"");
        TextObj middle = layerNamed(editor.document, "Hi").owner;
        assertEquals(300, middle.centerX, 0.5f);
        assertEquals(200, middle.centerY, 0.5f);
    }

    @Test
    public void drawInsideHoldsStrokesInThePanelUntilWholePage() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        DrawingJobsTest.await(host, () -> editor.viewport.viewWidth > 0);
        float pageScale = editor.viewport.scale;

        host.click("Manga panels");
        host.click("4 panels");
        stylus(host, 150, 100);
        host.click("Draw inside");
        await(host, "Text \"Whole page\"");
        assertNotEquals(pageScale, editor.viewport.scale, 0.01f);
        // A stroke from the top left panel into the top right one stops at the border.
        Layer ink = editor.document.currentPage();
        stylus(host, 150, 60, 450, 60);
        assertNotEquals(0, ProjectStoreTest.pixel(ink, "f0", 250, 60));
        assertEquals(0, ProjectStoreTest.pixel(ink, "f0", 400, 60));

        host.click("Whole page");
        awaitGone(host, "Text \"Whole page\"");
        assertEquals(pageScale, editor.viewport.scale, 0.01f);
        stylus(host, 350, 60, 500, 60);
        assertNotEquals(0, ProjectStoreTest.pixel(ink, "f0", 400, 60));
    }

    @Test
    public void panelsToolLaysOutAModelAndEffectsDrawFocusLines() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();

        host.click("Manga panels");
        host.click("4 panels");
        PanelLayer panels = editor.document.layer;
        assertEquals("t:four", panels.template);
        assertEquals(4, panels.polygons.size());
        Layer borders = layerNamed(editor.document, "Panels 1");
        assertNotEquals(0, borders.getCurrentFrameTiles().size());

        host.click("Speed lines & impacts");
        host.click("Focus");
        host.click("Whole page");
        stylus(host, 300, 200);
        // The lines are drawn in the background.
        await(host, "Text \"Lines 1\"");
        Layer lines = layerNamed(editor.document, "Lines 1");
        // The lines meet at the touch: the page's edges get ink, the meeting point stays clear.
        int inked = 0;
        for (int x = 0; x < 600; x++) {
            inked += Color.alpha(ProjectStoreTest.pixel(lines, "f0", x, 2)) > 128 ? 1 : 0;
        }
        assertTrue(String.valueOf(inked), inked > 20);
        assertEquals(0, Color.alpha(ProjectStoreTest.pixel(lines, "f0", 300, 200)));
    }
}
