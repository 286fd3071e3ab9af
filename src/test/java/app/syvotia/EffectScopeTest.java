/*
 * The rules the line effects tool rests on, on a page of four panels: with "Panel
 * touched" the focus lines stay inside the panel the page was touched in; with "Whole page" they
 * cover the other panels too. Each effect comes on a new layer of its own.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import app.audio.Document;
import app.audio.EffectKind;
import app.audio.Layer;
import app.audio.PanelGeometry;
import app.audio.PanelKind;
import app.audio.Tool2;
import app.book.ProjectStoreTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScopeTest {
    private Document document;
    private FlipbookEditor editor;
    private CanvasView canvas;

    @Before
    public void setUp() {
        document = new Document("doc", "Test", 600, 400, -1, 0L);
        document.panels.add(new Layer(600, 400, "Ink"));
        editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), document, null, false, 4);
        canvas = FlipbookEditorTest.canvasOf(editor);
        editor.addPanel(FlipbookEditor.buildLayerPanel(editor, "t:four"), null);
        editor.setTool(Tool2.EFFECT);
        editor.fxKind.setValue(EffectKind.FOCUS);
    }

    /** A pen tap at a page point; the effect is drawn in the background, then added as a layer. */
    private Layer effectAt(float x, float y) throws InterruptedException {
        java.util.List<Object> before = new java.util.ArrayList<>(document.panels);
        FlipbookEditorTest.penThrough(canvas, editor, x, y);
        for (int i = 0; i < 200 && document.panels.size() == before.size(); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before.size() + 1, document.panels.size());
        for (Object layer : document.panels) {
            if (!before.contains(layer)) {
                return (Layer) layer;
            }
        }
        throw new AssertionError();
    }

    /** Inked pixels of the layer inside and outside the rectangle, on a 4 px grid. */
    private static int[] inkedInAndOut(Layer layer, RectF box) {
        int[] counts = new int[2];
        for (int x = 0; x < 600; x += 4) {
            for (int y = 0; y < 400; y += 4) {
                if (Color.alpha(ProjectStoreTest.pixel(layer, "f0", x, y)) > 0) {
                    counts[box.contains(x, y) ? 0 : 1]++;
                }
            }
        }
        return counts;
    }

    @Test
    public void panelTouchedKeepsTheLinesInThatPanelAndWholePageDoesNot() throws Exception {
        RectF topLeft = PanelGeometry.boundsOf((float[]) document.layer.polygons.get(0));

        editor.fxZone.setValue(PanelKind.PANEL);
        int[] panel = inkedInAndOut(effectAt(topLeft.centerX(), topLeft.centerY()), topLeft);
        assertTrue(panel[0] + " inside", panel[0] > 100);
        assertEquals(0, panel[1]);

        editor.fxZone.setValue(PanelKind.PAGE);
        int[] page = inkedInAndOut(effectAt(topLeft.centerX(), topLeft.centerY()), topLeft);
        assertTrue(page[0] + " inside", page[0] > 100);
        assertTrue(page[1] + " outside", page[1] > 100);
    }
}
