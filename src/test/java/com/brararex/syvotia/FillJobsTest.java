/*
 * The fill jobs from the start: in a new illustration a square is inked with the G-pen;
 * the Fill tool's tap fills its inside with the current colour and stops at the ink, the Gradient
 * tool's drag makes a "Gradient 1" layer that fades from the colour to nothing along the drag, and
 * the Screentone tool's tap puts dots inside the square on a "Screentone 1" layer. Then the rules:
 * a fill on another layer stops at the ink of all layers, or, looking at its own layer only, fills
 * the whole page and warns.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.DrawingJobsTest.await;
import static com.brararex.syvotia.DrawingJobsTest.editor;
import static com.brararex.syvotia.DrawingJobsTest.inked;
import static com.brararex.syvotia.DrawingJobsTest.openEditor;
import static com.brararex.syvotia.DrawingJobsTest.penStroke;
import static com.brararex.syvotia.DrawingJobsTest.pixelAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.audio.Layer;
import app.syvotia.EditorState;
import composeview.ComposeHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FillJobsTest {

    static Layer layer(int index) {
        return (Layer) editor().document.panels.get(index);
    }

    /** Opens a new illustration and inks a closed square (view pixels 100..220 × 180..290) on its layer. */
    static ComposeHostView square() throws InterruptedException {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 100, 180, 220, 180);
        penStroke(host, 220, 180, 220, 290);
        penStroke(host, 220, 290, 100, 290);
        penStroke(host, 100, 290, 100, 180);
        return host;
    }

    @Test
    public void theFillToolFillsTheInsideOfTheInkedSquare() throws Exception {
        ComposeHostView host = square();
        host.click("Fill");
        penStroke(host, 160, 235);
        await(host, () -> pixelAt(layer(0), 110, 280) != 0);
        assertEquals(editor().color.h(), pixelAt(layer(0), 160, 235));
        assertEquals(editor().color.h(), pixelAt(layer(0), 110, 280));
        assertEquals(0, pixelAt(layer(0), 260, 235));
    }

    @Test
    public void theGradientAndScreentoneToolsMakeTheirLayers() throws Exception {
        ComposeHostView host = square();
        host.click("Gradient");
        penStroke(host, 60, 235, 260, 235);
        await(host, () -> editor().document.panels.size() == 2 && inked(layer(1)) > 0);
        assertEquals("Gradient 1", layer(1).name);
        assertEquals(255, Color.alpha(pixelAt(layer(1), 40, 235)));
        assertEquals(128, Color.alpha(pixelAt(layer(1), 160, 235)), 3);
        assertEquals(0, Color.alpha(pixelAt(layer(1), 280, 235)));

        host.click("Screentone");
        penStroke(host, 160, 235);
        await(host, () -> editor().document.panels.size() == 3 && inked(layer(2)) > 0);
        assertEquals("Screentone 1", layer(2).name);
        // The dots stay inside the square (about 65 000 pixels of the 240 000 of the page).
        assertTrue(inked(layer(2)) < 70000);
        assertEquals(0, pixelAt(layer(2), 260, 235));
    }

    @Test
    public void aFillOnAnotherLayerStopsAtTheInkOfAllLayersOrFillsThePageWithAWarning() throws Exception {
        ComposeHostView host = square();
        host.click("Got it");
        host.click("Layers");
        host.click("New layer");
        host.click("Fill");
        penStroke(host, 160, 235);
        await(host, () -> pixelAt(layer(1), 160, 235) != 0);
        assertEquals(0, pixelAt(layer(1), 260, 235));

        // Looking at this layer alone, nothing stops the colour: the whole page, and a warning.
        host.click("Undo");
        host.click("Tool");
        host.click("This layer");
        penStroke(host, 160, 235);
        await(host, () -> pixelAt(layer(1), 260, 235) != 0);
        assertEquals(600 * 400, inked(layer(1)));
        assertEquals("Filled the whole page: is the shape closed?", EditorState.toastMessage.getValue());
    }
}
