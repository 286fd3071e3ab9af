/*
 * The selection jobs from the start (job 19): in a new illustration the Selection tool's drag
 * selects a rectangle; the tool panel's selection buttons then fill it with the colour, invert it
 * and erase inside (what lies outside the rectangle), and deselect.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.DrawingJobsTest.currentLayer;
import static com.brararex.syvotia.DrawingJobsTest.editor;
import static com.brararex.syvotia.DrawingJobsTest.openEditor;
import static com.brararex.syvotia.DrawingJobsTest.penStroke;
import static com.brararex.syvotia.DrawingJobsTest.pixelAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import composeview.ComposeHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectionJobsTest {

    @Test
    public void aRectangleSelectionIsFilledInvertedErasedAndDropped() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 160, 260, 160);
        host.click("Selection");
        host.click("Got it");
        penStroke(host, 100, 180, 220, 290);
        assertTrue(editor().hasSelection());
        host.click("Layers");
        host.click("Tool");
        host.click("Fill with the colour");
        int colour = editor().color.h();
        assertEquals(colour, pixelAt(currentLayer(), 160, 235));
        assertEquals(0, pixelAt(currentLayer(), 90, 235));

        // Inverted, the selection is the rest of the page: the line above the rectangle goes.
        assertNotEquals(0, pixelAt(currentLayer(), 160, 160));
        host.click("Invert");
        host.click("Erase inside");
        assertEquals(0, pixelAt(currentLayer(), 160, 160));
        assertEquals(colour, pixelAt(currentLayer(), 160, 235));

        host.click("Deselect");
        assertFalse(editor().hasSelection());
        assertFalse(host.screen().contains("Deselect"));
    }
}
