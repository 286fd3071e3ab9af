/*
 * The editor under Robolectric with real pixels, strokes drawn with a stylus on the canvas: the
 * rules the editing jobs rest on: undo and redo order, the layer limit, the sketch layer of a
 * refused stroke, and the frames of a flipbook. A stroke and its undo are DrawingJobsTest's.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.audio.Document;
import app.audio.Layer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipbookEditorTest {
    private Context context;
    private Document document;
    private FlipbookEditor editor;
    private CanvasView canvas;

    /** The canvas commits a pen contact; it never waits for a finger. */
    static final EditSession PEN = new EditSession() {
        @Override
        public void commit() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isBusy() {
            return false;
        }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        document = new Document("doc", "Test", 600, 400, -1, 0L);
        document.panels.add(new Layer(600, 400, "Ink"));
        editor = new FlipbookEditor(context, document, null, false, 4);
        editor.selectVariant("gpen");
        editor.color.i(Color.BLACK);
        // 600 by 400 with 24 px margins: the page fits at scale 0.88.
        canvas = canvasOf(editor);
    }

    /** The editor's canvas, laid out at 600 by 400. */
    static CanvasView canvasOf(FlipbookEditor editor) {
        CanvasView canvas = new CanvasView(RuntimeEnvironment.getApplication(), editor, PEN);
        canvas.layout(0, 0, 600, 400);
        return canvas;
    }

    /** A pen touch through page points, lifted at the last one: one point is a tap, more a drag. */
    static void penThrough(CanvasView canvas, FlipbookEditor editor, float... page) {
        long down = SystemClock.uptimeMillis();
        int n = page.length / 2;
        for (int i = 0; i <= n; i++) {
            int at = Math.min(i, n - 1) * 2;
            PointF view = editor.viewport.toViewPoint(page[at], page[at + 1]);
            MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
            properties[0].toolType = MotionEvent.TOOL_TYPE_STYLUS;
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
            coords[0].x = view.x;
            coords[0].y = view.y;
            coords[0].pressure = 1f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 16L, action, 1, properties, coords, 0, 0, 1f, 1f, 0, 0,
                    0x4002, 0);
            canvas.dispatchTouchEvent(event);
            event.recycle();
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent pen(long down, int action, float x, float y) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
        properties[0].id = 0;
        properties[0].toolType = MotionEvent.TOOL_TYPE_STYLUS;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        coords[0].x = x;
        coords[0].y = y;
        coords[0].pressure = 1f;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, properties, coords, 0, 0, 1f, 1f, 0, 0,
                0x4002, 0);
    }

    /** A pen stroke across the view, from (x1, y1) to (x2, y2) in screen pixels. */
    private void stroke(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(pen(down, MotionEvent.ACTION_DOWN, x1, y1));
        for (int step = 1; step <= 10; step++) {
            float t = step / 10f;
            canvas.dispatchTouchEvent(pen(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * t, y1 + (y2 - y1) * t));
        }
        canvas.dispatchTouchEvent(pen(down, MotionEvent.ACTION_UP, x2, y2));
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static int opaquePixels(Layer layer) {
        int count = 0;
        for (Object tile : layer.getCurrentFrameTiles().values()) {
            Bitmap bitmap = (Bitmap) tile;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Test
    public void undoRunsBackwardsAndANewEditDropsTheRedo() {
        editor.addLayer();
        Layer second = document.currentPage();
        assertEquals(2, document.panels.size());
        stroke(100, 100, 300, 300);
        assertTrue(opaquePixels(second) > 0);

        // The stroke goes first, then the layer it was drawn on.
        editor.undo();
        assertEquals(2, document.panels.size());
        assertEquals(0, opaquePixels(second));
        editor.undo();
        assertEquals(1, document.panels.size());
        assertFalse((Boolean) editor.pickerVisible.getValue());

        editor.redo();
        assertSame(second, document.currentPage());
        assertTrue((Boolean) editor.panelOpen.getValue());
        // A new edit after an undo: what was undone can no longer be redone.
        editor.duplicateLayer();
        assertFalse((Boolean) editor.panelOpen.getValue());
        editor.redo();
        assertEquals(3, document.panels.size());
        assertEquals(0, opaquePixels(document.currentPage()));
    }

    @Test
    public void aDocumentKeepsBetweenOneAndTwentyFourLayers() {
        for (int i = 0; i < 30; i++) {
            editor.addLayer();
        }
        assertEquals(FlipbookEditor.MAX_LAYERS, document.panels.size());
        for (int i = 0; i < 30; i++) {
            editor.deleteLayer();
        }
        assertEquals(1, document.panels.size());
        // Undoing every removal brings the layers back in their order.
        Layer last = document.currentPage();
        editor.undo();
        assertEquals(2, document.panels.size());
        assertSame(last, document.panels.get(0));
    }

    @Test
    public void aSketchStrokeInALockedFolderLeavesNoSketchLayer() {
        editor.createFolderFromSelection();
        app.audio.Layer2 folder = document.layerStates.get(0);
        editor.updateFolder(folder, new ToolSpec(5));
        assertTrue(folder.locked);
        editor.selectVariant(firstSketchPreset());
        stroke(100, 200, 500, 200);
        // The sketch layer made for the stroke joins the ink's folder, which is locked: the stroke
        // is refused and its sketch layer taken away again.
        assertEquals(1, document.panels.size());
        assertNull(editor.pendingDeletion);

        editor.undo();
        assertFalse(folder.locked);
        stroke(100, 200, 500, 200);
        // Unlocked, the stroke goes on a new sketch layer below the ink, and one undo removes both.
        assertEquals(2, document.panels.size());
        Layer sketch = (Layer) document.panels.get(0);
        assertEquals("sketch", sketch.sourcePath);
        assertTrue(opaquePixels(sketch) > 0);
        editor.undo();
        assertEquals(1, document.panels.size());
    }

    private static String firstSketchPreset() {
        for (Object preset : app.audio.BrushPresets.ALL_PRESETS) {
            if (((app.audio.BrushPreset) preset).sketch) {
                return ((app.audio.BrushPreset) preset).id;
            }
        }
        throw new AssertionError("no sketch preset");
    }

    @Test
    public void framesCopyEmptyAndDeleteWithUndo() {
        stroke(100, 200, 500, 200);
        Layer ink = document.currentPage();
        int painted = opaquePixels(ink);

        editor.addFrame(true, false);
        assertEquals(2, document.frames.size());
        assertEquals(1, document.frameIndex);
        assertEquals(painted, opaquePixels(ink));
        editor.addFrame(false, true);
        assertEquals(3, document.frames.size());
        assertEquals(1, document.frameIndex);
        assertEquals(0, opaquePixels(ink));

        // Deleting the first image and undoing it gives it back with its drawing.
        editor.deleteFrame(0);
        assertEquals(2, document.frames.size());
        editor.undo();
        assertEquals(3, document.frames.size());
        assertEquals(0, document.frameIndex);
        assertEquals(painted, opaquePixels(ink));
    }
}
