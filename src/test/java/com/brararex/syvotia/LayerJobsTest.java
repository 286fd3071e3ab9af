/*
 * The layer jobs from the start: in a new illustration the Layers panel adds a layer above
 * the first, the pen draws on it alone, its opacity slider, blend modes, eye and lock change it,
 * and "Merge down" flattens it into the layer below, its opacity baked into the pixels. Then the
 * rules: a locked or hidden layer takes no ink (and says why), a layer with locked transparency is
 * only recoloured where it has ink; the row's rename, duplicate, move, delete (undone) and a
 * folder, whose eye hides its layers from the pen; a tap on the folder's header shows its details,
 * whose opacity and rename take effect.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.DrawingJobsTest.editor;
import static com.brararex.syvotia.DrawingJobsTest.inked;
import static com.brararex.syvotia.DrawingJobsTest.openEditor;
import static com.brararex.syvotia.DrawingJobsTest.penStroke;
import static com.brararex.syvotia.DrawingJobsTest.pixelAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.audio.Layer;
import app.audio.Layer2;
import app.audio.LayerBlendMode;
import app.syvotia.EditorState;
import composeview.ComposeHostView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerJobsTest {

    static Layer layer(int index) {
        return (Layer) editor().document.panels.get(index);
    }

    @Test
    public void theLayersPanelAddsChangesAndMergesALayer() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        host.click("Got it");
        host.click("Layers");
        host.click("New layer");
        List layers = editor().document.panels;
        assertEquals(2, layers.size());
        assertTrue(host.screen().contains("Layer 2"));
        penStroke(host, 60, 235, 260, 235);
        assertEquals(0, inked(layer(0)));
        assertTrue(inked(layer(1)) > 200);

        host.slide("Layer opacity", 0.5f);
        host.click("Multiply");
        assertEquals(0.5f, layer(1).opacity, 0.01f);
        assertEquals(LayerBlendMode.MULTIPLY, layer(1).blendMode);
        assertTrue(host.screen().contains("50%"));
        host.click("Show / hide");
        assertFalse(layer(1).visible);
        host.click("Show / hide");
        host.click("Lock the layer");
        assertTrue(layer(1).locked);
        host.click("Lock the layer");

        host.click("Merge down");
        assertEquals(1, editor().document.panels.size());
        assertEquals(128, Color.alpha(pixelAt(layer(0), 160, 235)), 2);
    }

    @Test
    public void lockedOrHiddenLayersTakeNoInkAndLockedTransparencyOnlyRecolours() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 160, 235);
        int ink = inked(layer(0));
        host.click("Got it");
        host.click("Layers");
        host.click("Lock the layer");
        penStroke(host, 60, 280, 260, 280);
        assertEquals(ink, inked(layer(0)));
        assertEquals("This layer is locked: unlock it to draw on it", EditorState.toastMessage.getValue());
        host.click("Lock the layer");
        host.click("Show / hide");
        penStroke(host, 60, 280, 260, 280);
        assertEquals(ink, inked(layer(0)));
        assertEquals("This layer is hidden: show it to draw on it", EditorState.toastMessage.getValue());
        host.click("Show / hide");

        // With its transparency locked, a stroke over the line and past its end only recolours the line.
        host.click("Lock transparency (colour without going over)");
        host.click("Colours");
        DrawingJobsTest.clickInSection(host, "Palette", 3);
        int colour = editor().color.h();
        penStroke(host, 60, 235, 260, 235);
        assertEquals(colour, pixelAt(layer(0), 110, 235));
        assertEquals(0, pixelAt(layer(0), 220, 235));
    }

    @Test
    public void aLayerIsRenamedDuplicatedMovedDeletedUntilUndoAndFoldedIntoAHiddenFolder() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 235, 260, 235);
        int ink = inked(layer(0));
        host.click("Got it");
        host.click("Layers");
        host.click("Rename");
        host.type("Rename layer", "Ink");
        BookJobsTest.clickInDialog(host, "Rename");
        assertEquals("Ink", layer(0).name);

        host.click("Duplicate");
        assertEquals("Ink copy", layer(1).name);
        assertEquals(ink, inked(layer(1)));
        host.click("Move down");
        assertEquals("Ink copy", layer(0).name);
        assertEquals(0, editor().document.pageIndex);
        host.click("Delete layer");
        BookJobsTest.clickInDialog(host, "Delete");
        assertEquals(1, editor().document.panels.size());
        assertEquals("Ink", layer(0).name);
        host.click("Undo");
        assertEquals("Ink copy", layer(0).name);
        assertEquals(2, editor().document.panels.size());

        // A hidden folder hides its layers: the pen cannot draw on them.
        host.click("New folder (with this layer)");
        assertTrue(host.screen().contains("folder · 1 layer(s)"));
        host.click("Show / hide the folder");
        penStroke(host, 60, 280, 260, 280);
        assertEquals(ink, inked(layer(0)));
        assertEquals("This layer is hidden: show it to draw on it", EditorState.toastMessage.getValue());
    }

    @Test
    public void aTapOnAFolderHeaderShowsItsDetailsWhoseOpacityAndRenameTakeEffect() throws Exception {
        ComposeHostView host = openEditor();
        host.click("Got it");
        host.click("Layers");
        host.click("New folder (with this layer)");
        Layer2 folder = (Layer2) editor().document.layerStates.get(0);
        assertTrue(host.screen().contains("Folder opacity"));
        host.click(folder.name);
        assertFalse(host.screen().contains("Folder opacity"));
        host.click(folder.name);
        host.slide("Folder opacity", 0.5f);
        assertEquals(0.5f, folder.opacity, 0.01f);
        host.click("Rename");
        host.type("Rename folder", "Sky");
        BookJobsTest.clickInDialog(host, "Rename");
        assertEquals("Sky", folder.name);
    }
}
