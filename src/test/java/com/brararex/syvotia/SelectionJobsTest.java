/*
 * The selection jobs from the start: in a new illustration the Selection tool's drag
 * selects a rectangle; the selection's buttons (the bar over the canvas, found before the tool
 * panel's row) then fill it with the colour, invert it and erase inside (what lies outside the
 * rectangle), and deselect. The bar also copies and pastes (a new layer), and with the tool panel's
 * "Add" and "Remove" a new rectangle joins the selection or cuts a hole in it, which cut, fill and
 * erase inside then follow. Then the rules: Edit › Cut
 * takes the selected piece out, Paste puts it on a new layer to be dragged and placed; an ellipse
 * selection is the ellipse in the dragged box, not its corners; a lasso drawn as a closed loop
 * selects what it goes around.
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

import app.audio.Layer;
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

    @Test
    public void theBarOnTheCanvasCopiesPastesAndCutsAndNewSelectionsAddOrRemove() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 160, 280, 160);
        host.click("Selection");
        host.click("Got it");
        penStroke(host, 100, 130, 260, 200);
        host.click("Copy");
        host.click("Paste");
        assertEquals(2, editor().document.panels.size());
        host.click("Place it");
        assertNotEquals(0, pixelAt(layer(1), 180, 160));
        assertEquals(0, pixelAt(layer(1), 80, 160));

        // Add joins a second rectangle to the first; Remove cuts a hole in them.
        host.click("Selection");
        host.click("Layers");
        host.click("Tool");
        host.click("Add");
        penStroke(host, 100, 130, 160, 200);
        penStroke(host, 200, 130, 260, 200);
        host.click("Remove");
        penStroke(host, 120, 140, 150, 190);
        host.click("Cut");
        assertEquals(0, pixelAt(layer(1), 110, 160));
        assertNotEquals(0, pixelAt(layer(1), 135, 160));
        assertNotEquals(0, pixelAt(layer(1), 180, 160));
        assertEquals(0, pixelAt(layer(1), 230, 160));

        host.click("Fill with the colour");
        assertEquals(editor().color.h(), pixelAt(layer(1), 110, 180));
        assertEquals(0, pixelAt(layer(1), 135, 180));
        host.click("Erase inside");
        assertEquals(0, pixelAt(layer(1), 110, 180));
    }

    static void edit(ComposeHostView host, String item) {
        host.click("Menu");
        host.click("Edit");
        host.click(item);
    }

    static Layer layer(int index) {
        return (Layer) editor().document.panels.get(index);
    }

    @Test
    public void aCutPieceIsPastedOnANewLayerWhereTheDragPlacesIt() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        host.click("Selection");
        host.click("Got it");
        penStroke(host, 100, 200, 160, 270);
        edit(host, "Cut");
        assertEquals(0, pixelAt(layer(0), 130, 235));
        assertNotEquals(0, pixelAt(layer(0), 200, 235));

        edit(host, "Paste");
        assertEquals(2, editor().document.panels.size());
        penStroke(host, 130, 235, 130, 300);
        host.click("Place it");
        assertFalse(host.screen().contains("Place it"));
        assertNotEquals(0, pixelAt(layer(1), 130, 300));
        assertEquals(0, pixelAt(layer(1), 130, 235));
        assertEquals(0, pixelAt(layer(1), 200, 300));
    }

    @Test
    public void anEllipseSelectionLeavesTheCornersOfItsBox() throws Exception {
        ComposeHostView host = openEditor();
        host.click("Selection");
        host.click("Got it");
        host.click("Layers");
        host.click("Tool");
        host.click("Ellipse");
        penStroke(host, 100, 180, 220, 290);
        host.click("Fill with the colour");
        assertEquals(editor().color.h(), pixelAt(currentLayer(), 160, 235));
        assertEquals(editor().color.h(), pixelAt(currentLayer(), 105, 235));
        assertEquals(0, pixelAt(currentLayer(), 108, 188));
    }

    @Test
    public void aClosedLassoSelectsWhatItGoesAround() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 140, 235, 180, 235);
        host.click("Selection");
        host.click("Got it");
        host.click("Layers");
        host.click("Tool");
        host.click("Lasso");
        penStroke(host, 100, 180, 220, 180, 220, 290, 100, 290, 100, 182);
        assertTrue(editor().hasSelection());
        host.click("Fill with the colour");
        assertEquals(editor().color.h(), pixelAt(currentLayer(), 110, 280));
        assertEquals(0, pixelAt(currentLayer(), 90, 235));
    }
}
