/*
 * Drawing aids and the view from the start, on the saved drawing "Kite" (600×400): with View ›
 * Symmetry on, a pencil stroke on the left half is drawn mirrored on the right half too (job 24);
 * View › Zoom in enlarges the page on the canvas, and View › "Panel: Colours" hides the colour panel
 * and keeps that choice, which "Reset the panels" undoes (job 25).
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.ComicJobsTest.openKite;
import static com.brararex.syvotia.ComicJobsTest.stylus;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import app.audio.Layer;
import app.book.ProjectStoreTest;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;

import composeview.ComposeHostView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// A tablet in landscape: the editor shows its panels beside the canvas.
@Config(qualifiers = "w1280dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AidsViewJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
    }

    private static boolean inked(Layer layer, int x, int y) {
        for (int dx = -3; dx <= 3; dx++) {
            for (int dy = -3; dy <= 3; dy++) {
                if (Color.alpha(ProjectStoreTest.pixel(layer, "f0", x + dx, y + dy)) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void symmetryMirrorsAStrokeAcrossThePage() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        Layer ink = editor.document.panels.get(0);

        host.click("View");
        host.click("☐  Symmetry");
        stylus(host, 100, 300, 130, 310, 160, 320, 190, 330);

        assertTrue(inked(ink, 130, 310));
        // Mirrored across the page's vertical middle (x = 300).
        assertTrue(inked(ink, 470, 310));
        assertTrue(inked(ink, 410, 330));
        assertFalse(inked(ink, 300, 250));
        host.click("View");
        assertTrue(host.screen().contains("☑  Symmetry"));
    }

    @Test
    public void viewMenuZoomsAndHidesAPanelUntilThePanelsAreReset() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);

        float before = editor.viewport.matrix.mapRadius(1);
        host.click("View");
        host.click("Zoom in");
        assertTrue(editor.viewport.matrix.mapRadius(1) > before * 1.1f);

        assertTrue(host.screen().contains("Text \"COLOURS\""));
        host.click("View");
        host.click("☑  Panel: Colours");
        assertFalse(host.screen().contains("Text \"COLOURS\""));
        assertFalse(prefs.getBoolean("panel_COLOR_visible", true));

        host.click("View");
        host.click("Reset the panels");
        assertTrue(host.screen().contains("Text \"COLOURS\""));
        assertTrue(prefs.getBoolean("panel_COLOR_visible", false));
    }
}
