/*
 * The filter jobs from the start: in a new illustration with a dark line, the Image
 * menu's "Adjust: …" items open the filter panel over the canvas; the layer shows the preview
 * (Invert at once, Brightness after its slider moves), Cancel gives the line back, Apply keeps the
 * result and Undo takes it back. Then the rules: the Filter menu's Blur follows its Radius slider,
 * Reset brings the default back, and a chip of the panel switches to another filter of the group.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.DrawingJobsTest.await;
import static com.brararex.syvotia.DrawingJobsTest.currentLayer;
import static com.brararex.syvotia.DrawingJobsTest.editor;
import static com.brararex.syvotia.DrawingJobsTest.inked;
import static com.brararex.syvotia.DrawingJobsTest.openEditor;
import static com.brararex.syvotia.DrawingJobsTest.penStroke;
import static com.brararex.syvotia.DrawingJobsTest.pixelAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import composeview.ComposeHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterJobsTest {

    static int line() {
        return pixelAt(currentLayer(), 160, 235);
    }

    static void adjust(ComposeHostView host, String item) {
        host.click("Menu");
        host.click("Image");
        host.click("Adjust: " + item + "…");
    }

    @Test
    public void theFilterPanelPreviewsCancelsAndAppliesAFilter() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        int ink = line();
        int inverted = 0xFF000000 | ~ink & 0xFFFFFF;

        adjust(host, "Invert");
        assertTrue(host.screen().contains("On « Layer 1 »"));
        await(host, () -> line() == inverted);
        host.click("Cancel");
        assertEquals(ink, line());
        assertFalse(host.screen().contains("Apply"));

        adjust(host, "Brightness / contrast");
        host.slide("Brightness", 60);
        await(host, () -> Color.red(line()) > Color.red(ink) + 60);
        int brighter = line();
        host.click("Apply");
        assertFalse(host.screen().contains("Apply"));
        assertEquals(brighter, line());
        host.click("Undo");
        assertEquals(ink, line());
    }

    @Test
    public void theFilterMenusBlurFollowsItsRadiusUntilResetAndAnotherChipSwitchesTheFilter() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        int ink = inked(currentLayer());
        host.click("Menu");
        host.click("Filter");
        host.click("Blur…");
        await(host, () -> inked(currentLayer()) > ink);
        int blurred = inked(currentLayer());
        host.slide("Radius", 20);
        await(host, () -> inked(currentLayer()) > blurred);
        host.click("Reset");
        assertTrue(host.screen().contains("6 px"));
        await(host, () -> inked(currentLayer()) == blurred);

        host.click("Outline");
        // The panel's title and its chip.
        assertEquals("Outline", editor().getDrawKind().nameEn);
        assertEquals(2, host.find("Outline").size());
        host.click("Cancel");
        assertEquals(ink, inked(currentLayer()));
    }
}
