/*
 * Drawing aids and the view from the start, on the saved drawing "Kite" (600×400): with View ›
 * Symmetry on, a pencil stroke on the left half is drawn mirrored on the right half too (job 24);
 * View › Zoom in enlarges the page on the canvas, and View › "Panel: Colours" hides the colour panel
 * and keeps that choice, which "Reset the panels" undoes (job 25). The magnet, on from a fresh
 * install in Settings and the editor alike, ends a held line exactly on another stroke's end until
 * one tap in Settings turns it off; with a ruler on, the ruler bar's "2 pts" places a two-point
 * perspective whose lines a stroke follows (job 24).
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.ComicJobsTest.openKite;
import static com.brararex.syvotia.ComicJobsTest.stylus;
import static com.brararex.syvotia.ComicJobsTest.stylusHeld;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;

import app.audio.Layer;
import app.audio.RulerKind;
import app.book.ProjectStoreTest;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Stroke;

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

    private static boolean magnetSwitchOn(ComposeHostView host) throws InterruptedException {
        String screen = GalleryJobsTest.await(host, "Text \"Magnet\"");
        String after = screen.substring(screen.indexOf("Text \"Magnet\""));
        return after.substring(after.indexOf("Switch ")).startsWith("Switch checked=true");
    }

    private static PointF lastEnd(FlipbookEditor editor) {
        return ((Stroke) editor.strokePaths.get(editor.strokePaths.size() - 1)).endPoint;
    }

    @Test
    public void theMagnetEndsAHeldLineOnAStrokesEndUntilOneTapInSettingsTurnsItOff() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        host.click("Settings");
        assertTrue(magnetSwitchOn(host));
        assertTrue(editor.isMagnetOn());
        host.click("Back");
        GalleryJobsTest.await(host, "view=CanvasView");

        // The pen ends at (461, 308); the straight line drawn ends on y = 300.
        stylusHeld(host, 700, 300, 300, 340, 304, 380, 297, 420, 303, 461, 308);
        PointF end = lastEnd(editor);
        assertEquals(300, end.y, 0.01f);
        // A line whose pen ends 6 units (11 screen pixels) from that drawn end.
        stylusHeld(host, 700, 300, 100, 340, 150, 380, 200, 420, 250, 456, 297);
        assertEquals(end, lastEnd(editor));

        host.click("Settings");
        host.click("Magnet");
        assertFalse(magnetSwitchOn(host));
        assertFalse(editor.isMagnetOn());
        host.click("Back");
        GalleryJobsTest.await(host, "view=CanvasView");
        stylusHeld(host, 700, 300, 100, 340, 150, 380, 200, 420, 250, 456, 297);
        assertNotEquals(end, lastEnd(editor));
    }

    @Test
    public void theRulerBarPlacesATwoPointPerspectiveWhoseLinesAStrokeFollows() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        Layer ink = editor.document.panels.get(0);
        assertFalse(host.screen().contains("Text \"2 pts\""));

        host.click("Rulers & perspective");
        assertTrue(host.screen().contains("Icon desc=\"Remove the ruler\""));
        assertTrue(host.screen().contains("Text \"Snap strokes\""));
        host.click("2 pts");
        assertEquals(RulerKind.P2, editor.getRuler().kind);

        // The vanishing points are (-120, 160) and (720, 160); from (300, 300) the line to the
        // right one climbs a third of a unit per unit. The pen wobbles about it.
        stylus(host, 300, 300, 340, 280, 380, 284, 420, 250, 460, 258);
        assertTrue(inked(ink, 400, 267));
        assertTrue(inked(ink, 450, 250));
        assertFalse(inked(ink, 380, 284));
        assertFalse(inked(ink, 420, 250));
    }
}
