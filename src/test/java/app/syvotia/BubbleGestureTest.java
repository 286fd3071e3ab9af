/*
 * The rules the text tool's touches rest on, on a placed bubble: a drag on its body moves
 * the bubble and its tail's tip together and undo puts it back; a drag on the round handle moves
 * only the tip; a touch on empty page first lets go of the chosen bubble, and only then asks for a
 * new text there.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.PointF;

import app.audio.BubbleStyle;
import app.audio.BubbleStyle2;
import app.audio.Document;
import app.audio.Layer;
import app.audio.TextObj;
import app.audio.Tool2;
import app.export.EditorAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubbleGestureTest {
    private Document document;
    private FlipbookEditor editor;
    private CanvasView canvas;
    private Layer bubble;

    @Before
    public void setUp() {
        document = new Document("doc", "Test", 600, 400, -1, 0L);
        document.panels.add(new Layer(600, 400, "Ink"));
        editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), document, null, false, 4);
        canvas = FlipbookEditorTest.canvasOf(editor);
        editor.setTool(Tool2.TEXT);
        // What "Place it" hands over: a dialogue bubble at (300, 150), its tail's tip at (250, 260).
        new EditorAction(9, editor).i(new TextObj("Hello", BubbleStyle2.SPEECH, BubbleStyle.COMIC, 30, Color.BLACK,
                300, 150, 200, true, 250, 260, 0, false));
        bubble = document.panels.get(1);
    }

    /** A pen touch through page points: one point is a tap, more a drag. */
    private void touch(float... page) {
        FlipbookEditorTest.penThrough(canvas, editor, page);
    }

    @Test
    public void dragOnTheBodyMovesBubbleAndTipTogetherAndUndoPutsItBack() {
        touch(300, 150, 340, 170, 380, 190);

        TextObj moved = bubble.owner;
        assertEquals(380, moved.x, 1);
        assertEquals(190, moved.y, 1);
        assertEquals(330, moved.handleX, 1);
        assertEquals(300, moved.handleY, 1);
        assertEquals(bubble.id, editor.selectedTextId.getValue());

        editor.undo();
        assertEquals(300, bubble.owner.x, 0);
        assertEquals(260, bubble.owner.handleY, 0);
    }

    @Test
    public void dragOnTheHandleMovesOnlyTheTip() {
        touch(300, 150);
        touch(250, 260, 200, 300, 150, 340);

        assertEquals(150, bubble.owner.handleX, 1);
        assertEquals(340, bubble.owner.handleY, 1);
        assertEquals(300, bubble.owner.x, 0);
    }

    @Test
    public void aTouchOnEmptyPageLetsGoFirstThenAsksForANewText() {
        touch(300, 150);
        assertEquals(bubble.id, editor.selectedTextId.getValue());

        touch(500, 350);
        assertNull(editor.selectedTextId.getValue());
        assertNull(editor.textInsertPoint.getValue());
        touch(500, 350);
        PointF asked = (PointF) editor.textInsertPoint.getValue();
        assertEquals(500, asked.x, 1);
        assertEquals(350, asked.y, 1);
    }
}
