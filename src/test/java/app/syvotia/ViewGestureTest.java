/*
 * The rules moving the view with two fingers rests on: spreading the fingers zooms by the
 * ratio of their distances and keeps the page point between them under them, and turning them
 * turns the page by the same angle, snapped to a right angle within 4 degrees. From the start, a
 * panel's header folds on a tap, and dragged past 40 px up unfolds then maximizes the panel, down
 * restores then folds it.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.audio.Document;
import app.audio.Layer;
import app.audio.ViewTransform;

import com.brararex.syvotia.DrawingJobsTest;

import composeview.ComposeHostView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewGestureTest {
    private FlipbookEditor editor;
    private CanvasView canvas;
    private long down;

    @Before
    public void setUp() {
        Document document = new Document("doc", "Test", 600, 400, -1, 0L);
        document.panels.add(new Layer(600, 400, "Ink"));
        editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), document, null, false, 4);
        canvas = FlipbookEditorTest.canvasOf(editor);
    }

    private void fingers(int action, float ax, float ay, float bx, float by) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xy = {ax, ay, bx, by};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i * 2];
            coords[i].y = xy[i * 2 + 1];
            coords[i].pressure = 1f;
        }
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0,
                1f, 1f, 0, 0, 0x1002, 0);
        canvas.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Two fingers land at a and b, move to a2 and b2 in steps, and lift. */
    private void pinch(float ax, float ay, float bx, float by, float ax2, float ay2, float bx2, float by2) {
        down = SystemClock.uptimeMillis();
        fingers(MotionEvent.ACTION_DOWN, ax, ay, bx, by);
        fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ax, ay, bx, by);
        for (int step = 1; step <= 5; step++) {
            float t = step / 5f;
            fingers(MotionEvent.ACTION_MOVE, ax + (ax2 - ax) * t, ay + (ay2 - ay) * t, bx + (bx2 - bx) * t, by + (by2 - by) * t);
        }
    }

    @Test
    public void spreadingTheFingersZoomsAboutThem() {
        ViewTransform view = editor.viewport;
        float scale = view.scale;
        PointF under = view.toContentPoint(250, 200);

        pinch(200, 200, 300, 200, 150, 200, 350, 200);

        assertEquals(scale * 2, view.scale, 0.001f);
        PointF stays = view.toViewPoint(under.x, under.y);
        assertEquals(250, stays.x, 0.5f);
        assertEquals(200, stays.y, 0.5f);
    }

    @Test
    public void turningTheFingersTurnsThePageAndSnapsToRightAngles() {
        ViewTransform view = editor.viewport;

        // From flat to 30 degrees about the midpoint (300, 200).
        pinch(250, 200, 350, 200, 256.7f, 175, 343.3f, 225);
        assertEquals(30, view.rotation, 0.1f);

        // 87 degrees comes out as 90.
        setUp();
        float cos = (float) Math.cos(Math.toRadians(87)) * 50, sin = (float) Math.sin(Math.toRadians(87)) * 50;
        pinch(250, 200, 350, 200, 300 - cos, 200 - sin, 300 + cos, 200 + sin);
        assertEquals(90, editor.viewport.rotation, 0);
    }

    /** How the "TOOL" panel's header shows it: "folded", "maximized" or "open". */
    private static String toolPanel(ComposeHostView host) {
        return host.find("Open").size() == 1 ? "folded" : host.find("Restore").size() == 1 ? "maximized" : "open";
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    public void aPanelHeaderFoldsOnATapAndDragsUpToUnfoldAndMaximizeAndDownToRestoreAndFold() throws Exception {
        ComposeHostView host = DrawingJobsTest.openEditor();
        float[] up = {100, 200, 100, 160, 100, 120, 100, 80};
        float[] down = {100, 80, 100, 120, 100, 160, 100, 200};

        host.tap("TOOL", 100, 20);
        assertEquals("folded", toolPanel(host));
        host.drag("TOOL", up);
        assertEquals("open", toolPanel(host));
        host.drag("TOOL", up);
        assertEquals("maximized", toolPanel(host));
        // 25 px is no tap, and too short a drag to change anything.
        host.drag("TOOL", new float[]{100, 80, 100, 90, 100, 105});
        assertEquals("maximized", toolPanel(host));
        host.drag("TOOL", down);
        assertEquals("open", toolPanel(host));
        host.drag("TOOL", down);
        assertEquals("folded", toolPanel(host));
    }
}
