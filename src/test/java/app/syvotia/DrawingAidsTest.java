/*
 * The rules the drawing aids rest on, through a pen stroke on the canvas: both mirrors
 * draw a stroke four times, once in each quarter; the kaleidoscope draws it once per branch, turned
 * about the centre, and twice as often with its mirror; a stroke along the straight ruler is drawn
 * on the ruler's line; the mannequin's root joint moves the figure and another joint turns its limb
 * towards the pen, without a mark on the page.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PointF;

import app.audio.Document;
import app.audio.Layer;
import app.audio.RulerKind;
import app.audio.SymmetryKind;
import app.book.ProjectStoreTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingAidsTest {
    private Document document;
    private FlipbookEditor editor;
    private CanvasView canvas;

    @Before
    public void setUp() {
        document = new Document("doc", "Test", 600, 400, -1, 0L);
        document.panels.add(new Layer(600, 400, "Ink"));
        editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), document, null, false, 4);
        editor.selectVariant("gpen");
        editor.color.i(Color.BLACK);
        canvas = FlipbookEditorTest.canvasOf(editor);
    }

    /** A pen stroke through page points (x0, y0, x1, y1, ...); the last one is where it lifts. */
    private void stroke(float... page) {
        FlipbookEditorTest.penThrough(canvas, editor, page);
    }

    private boolean inked(float x, float y) {
        return Color.alpha(ProjectStoreTest.pixel(document.panels.get(0), "f0", Math.round(x), Math.round(y))) > 0;
    }

    private void symmetry(SymmetryKind kind, int branches, boolean mirror) {
        editor.symmetryKind.setValue(kind);
        editor.symmetryCount.i(branches);
        editor.symmetryMirror.setValue(mirror);
        editor.setSymmetry(true);
    }

    @Test
    public void bothMirrorsDrawTheStrokeInEachQuarter() {
        symmetry(SymmetryKind.V_AND_H, 2, false);
        stroke(380, 240, 400, 250, 420, 260);

        assertTrue(inked(400, 250));
        assertTrue(inked(200, 250));
        assertTrue(inked(400, 150));
        assertTrue(inked(200, 150));
        assertFalse(inked(300, 200));
    }

    @Test
    public void theKaleidoscopeTurnsTheStrokeOncePerBranchAndMirrorsIt() {
        // Four branches about the page centre (300, 200): a stroke to the right comes back below,
        // left and above.
        symmetry(SymmetryKind.RADIAL, 4, false);
        stroke(360, 170, 370, 170, 380, 170);
        assertTrue(inked(370, 170));
        assertTrue(inked(330, 270));
        assertTrue(inked(230, 230));
        assertTrue(inked(270, 130));
        // Without the mirror, the reflection of the stroke (across the horizontal) is not drawn.
        assertFalse(inked(370, 230));

        editor.undo();
        symmetry(SymmetryKind.RADIAL, 4, true);
        stroke(360, 170, 370, 170, 380, 170);
        assertTrue(inked(370, 230));
        assertTrue(inked(230, 170));
    }

    @Test
    public void aStrokeAlongTheStraightRulerIsDrawnOnItsLine() {
        // The straight ruler crosses the page at mid-height, y = 200; the stroke starts within its
        // reach (30 screen pixels).
        editor.rulerKind.setValue(RulerKind.LINE);
        editor.setRuler(true);
        stroke(200, 216, 250, 222, 300, 214, 350, 221, 400, 218);

        assertTrue(inked(300, 200));
        assertTrue(inked(250, 200));
        assertFalse(inked(300, 216));
        assertEquals(RulerKind.LINE, editor.getRuler().kind);
    }

    @Test
    public void theMannequinFollowsItsJointsWithoutMarkingThePage() {
        editor.setMannequin(true);
        PointF root = document.ruler.computePoints().get(0);
        stroke(root.x, root.y, root.x + 20, root.y + 5, root.x + 40, root.y + 10, root.x + 40, root.y + 10);
        assertEquals(root.x + 40, document.ruler.computePoints().get(0).x, 0.5f);
        assertEquals(root.y + 10, document.ruler.computePoints().get(0).y, 0.5f);

        // Joint 3 turns about its parent (joint 2) towards the pen.
        PointF parent = document.ruler.computePoints().get(2);
        PointF joint = document.ruler.computePoints().get(3);
        float toX = parent.x + 80, toY = parent.y - 10;
        stroke(joint.x, joint.y, (joint.x + toX) / 2, (joint.y + toY) / 2, toX, toY, toX, toY);
        PointF turned = document.ruler.computePoints().get(3);
        double want = Math.atan2(toY - parent.y, toX - parent.x);
        assertEquals(want, Math.atan2(turned.y - parent.y, turned.x - parent.x), 0.01);
        assertEquals(Math.hypot(joint.x - parent.x, joint.y - parent.y), Math.hypot(turned.x - parent.x, turned.y - parent.y), 0.5);
        assertTrue(document.panels.get(0).getCurrentFrameTiles().isEmpty());
    }
}
