/*
 * Drawing aids and the view from the start, on the saved drawing "Kite" (600×400): with View ›
 * Symmetry on, a pencil stroke on the left half is drawn mirrored on the right half too;
 * View › Zoom in enlarges the page on the canvas, and View › "Panel: Colours" hides the colour panel
 * and keeps that choice, which "Reset the panels" undoes. The magnet, on from a fresh
 * install in Settings and the editor alike, ends a held line exactly on another stroke's end until
 * one tap in Settings turns it off; with a ruler on, the ruler bar's "2 pts" places a two-point
 * perspective whose lines a stroke follows. The mannequin's bar changes its pose, body
 * type, head, turn and tilt, mirrors it, traces it in blue on a "Sketch" layer as one undo step and
 * puts it away; the symmetry's bar makes a kaleidoscope of 8 branches, with or without mirror, and
 * switches symmetry off, the drawing staying.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import app.audio.BodyType;
import app.audio.HandKind;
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

    /** The canvas shows something else than before, and that is what it now shows. */
    private static Bitmap changed(ComposeHostView host, Bitmap before) {
        Bitmap after = GalleryJobsTest.canvasPixels(host);
        assertFalse(after.sameAs(before));
        return after;
    }

    @Test
    public void theMannequinBarPosesTurnsMirrorsTracesInBlueAndPutsTheFigureAway() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        host.click("View");
        host.click("\u2610  Mannequin (body, head)");
        Bitmap canvas = GalleryJobsTest.canvasPixels(host);

        host.click("Running");
        canvas = changed(host, canvas);
        host.slide("Height", 60.0F);
        assertEquals(60.0F, editor.getPose().unit, 0.01F);
        host.click("Hero");
        assertEquals(BodyType.HERO, editor.getPose().type);
        assertEquals(60.0F * 7.5F / 8.5F, editor.getPose().unit, 0.01F);
        canvas = changed(host, canvas);
        host.click("Head");
        assertEquals(HandKind.HEAD, editor.getPose().kind);
        canvas = changed(host, canvas);
        host.slide("Turn the head", -1.0F);
        canvas = changed(host, canvas);
        host.slide("Tilt the head", 0.5F);
        canvas = changed(host, canvas);
        host.click("Mirror");
        assertEquals(1.0F, editor.getPose().yaw, 0.001F);
        changed(host, canvas);

        int layers = editor.document.panels.size();
        host.click("Trace in blue");
        Layer sketch = ComicJobsTest.layerNamed(editor.document, "Sketch 1");
        assertTrue(DrawingJobsTest.inked(sketch) > 0);
        assertEquals(null, editor.getPose());
        assertFalse(host.screen().contains("Text \"Trace in blue\""));
        host.click("Undo");
        assertEquals(layers, editor.document.panels.size());

        host.click("View");
        host.click("\u2610  Mannequin (body, head)");
        host.click("Put the mannequin away");
        assertEquals(null, editor.getPose());
        assertFalse(host.screen().contains("Text \"Trace in blue\""));
    }

    @Test
    public void theSymmetryBarMakesAKaleidoscopeWithOrWithoutMirrorAndSwitchesOff() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        Layer ink = editor.document.panels.get(0);
        host.click("Symmetry");
        host.click("Kaleidoscope");
        // 6 branches at first.
        host.click("+");
        host.click("+");
        assertTrue(host.screen().contains("Text \"8 branches\""));

        // A short stroke by (405, 185), right of the centre (300, 200), is drawn again every eighth
        // of a turn and, with the mirror, reflected too: across the centre's row at (405, 215).
        stylus(host, 400, 190, 405, 185, 410, 180);
        for (int i = 0; i < 8; i++) {
            double a = i * Math.PI / 4;
            assertTrue(inked(ink, 300 + (int) Math.round(105 * Math.cos(a) + 15 * Math.sin(a)),
                    200 + (int) Math.round(105 * Math.sin(a) - 15 * Math.cos(a))));
        }
        assertTrue(inked(ink, 405, 215));
        // Without the mirror a stroke by (355, 125) turns a quarter to (375, 255) but is not
        // reflected to (355, 275).
        host.click("Mirror");
        stylus(host, 350, 130, 355, 125, 360, 120);
        assertTrue(inked(ink, 375, 255));
        assertFalse(inked(ink, 355, 275));

        host.click("Switch symmetry off");
        assertEquals(null, editor.getSymmetry());
        assertFalse(host.screen().contains("Kaleidoscope"));
        assertTrue(inked(ink, 405, 185));
    }
}
