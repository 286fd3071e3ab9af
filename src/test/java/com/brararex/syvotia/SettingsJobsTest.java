/*
 * The settings' jobs from the start, as a user does them from the gallery's Settings button: the
 * language switches every label and is kept for the next start; full screen, keep the
 * screen on, the drawing preferences, and the editor's orientation lock change the window and are
 * stored, a finger draws only with its setting on, a light-touch curve inks more than a firm one
 * and the screen dims after the minutes chosen; the stylus test, from Settings or the
 * Help menu, reports what the pen sends; About opens the version history, opens the
 * app's page and shows the memory figures.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.GalleryJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import app.audio.Document;
import app.syvotia.EditorState;
import app.syvotia.Localizer;
import app.syvotia.StylusCanvasView;

import composeview.ComposeHostView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each test drives the app as a user would and reads results from three places: the text the host
 * view reports, the "syvotia" shared preferences, and the activity's window or rendered pixels.
 * Raw MotionEvents are built wherever the result depends on tool type, pressure or hover.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    /**
     * The application context, so these preferences are the same named file, in private mode 0,
     * that the app writes under that name.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Checks below pass a fallback opposite to the expected value, as getBoolean("immersive",
     * true) when false is expected, so a missing key fails instead of passing by default.
     */
    private final SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);

    /**
     * Each test begins from GalleryJobsTest.freshStart on this context, the same call the language
     * test repeats before its second start.
     */
    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
    }

    /**
     * The language lives in Localizer.languageState, which outlives one test; setting it back to
     * "en" keeps a French run from changing the labels the next test clicks.
     */
    @After
    public void english() {
        Localizer.languageState.setValue("en");
    }

    /** Starts the app and opens Settings from the gallery. */
    private static ComposeHostView settings(MainActivity[] activity) throws Exception {
        // Start.start fills activity[0], which callers then use for the window and the requested
        // orientation.
        ComposeHostView host = Start.start(activity);
        host.click("Settings");
        // Waiting for the title means the next click lands on the Settings screen and not on the
        // gallery it left.
        await(host, "Text \"Settings\"");
        return host;
    }

    /** Whether the switch of the setting row with this title is on, as the screen shows it. */
    private static boolean switchOn(ComposeHostView host, String title) {
        String screen = host.screen();
        // The screen text lists nodes in order, so the search starts at the row's title and the
        // first "Switch " after it belongs to that row; a missing title or switch makes indexOf
        // return -1 and substring throw, which fails the test.
        String after = screen.substring(screen.indexOf("Text \"" + title + "\""));
        // For example, a slice starting "Switch checked=true" returns true, and "Switch
        // checked=false" returns false.
        return after.substring(after.indexOf("Switch ")).startsWith("Switch checked=true");
    }

    /** Whether the stylus test's verdict row with this label is ticked. */
    private static boolean ticked(String screen, String label) {
        // The verdict mark comes before its label: the text up to the label is cut and the last
        // "Text " node in it is read, so a "✓" just before "Eraser end" counts as ticked and any
        // other mark does not.
        String before = screen.substring(0, screen.indexOf("Text \"" + label));
        return before.substring(before.lastIndexOf("Text ")).startsWith("Text \"✓\"");
    }

    @Test
    public void languageSwitchesEveryLabelAndIsKeptForTheNextStart() throws Exception {
        ComposeHostView host = settings(new MainActivity[1]);

        host.click("Français");
        // The French title proves the screen redrew; "Plein écran" shows a second label switched,
        // and "lang" now holds "fr".
        String screen = await(host, "Text \"Paramètres\"");
        assertTrue(screen, screen.contains("Plein écran"));
        assertEquals("fr", prefs.getString("lang", null));
        // Back is clicked by its French label because the new language applies at once.
        host.click("Retour");
        await(host, "Nouveau dessin");

        // The next start: a new process begins in English until the application reads the setting.
        Localizer.languageState.setValue("en");
        ((SyvoTiaApp) ctx).onCreate();
        // onCreate ran after the language was forced back to "en", so a French gallery on the next
        // activity can come only from the stored "lang" being read on start.
        GalleryJobsTest.freshStart(ctx);
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is cast straight to ComposeHostView; anything else there
        // throws ClassCastException.
        host = (ComposeHostView) ((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0);
        await(host, "Nouveau dessin");
    }

    @Test
    public void fullScreenAndKeepScreenOnChangeTheWindow() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = settings(activity);

        host.click("Full screen");
        assertTrue(prefs.getBoolean("immersive", false));
        // Turning full screen on stores true and sets the system bars to come back briefly on a
        // swipe.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                activity[0].getWindow().getInsetsController().getSystemBarsBehavior());
        assertTrue(switchOn(host, "Full screen"));
        // A second click on the same row turns it off again, in the prefs and on the switch.
        host.click("Full screen");
        assertFalse(prefs.getBoolean("immersive", true));
        assertFalse(switchOn(host, "Full screen"));

        // "Always" stores -1 and sets FLAG_KEEP_SCREEN_ON; "Like the tablet" stores 0 and clears
        // it. The fallback 10 is neither value, so a missing key fails both checks.
        host.click("Always");
        assertEquals(-1, prefs.getInt("screen_on", 10));
        assertTrue((activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        host.click("Like the tablet");
        assertEquals(0, prefs.getInt("screen_on", 10));
        assertEquals(0, activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void drawingPreferencesAreStored() throws Exception {
        ComposeHostView host = settings(new MainActivity[1]);

        host.click("Draw with the finger too");
        host.click("Perfect shapes");
        host.click("Magnet");
        host.click("Record the time-lapse");
        // Each click flips one stored preference: finger drawing on, perfect shapes, magnet and
        // time-lapse off, and "Firm" stores pressure curve 2, checked against a fallback of 1.
        host.click("Firm");

        assertTrue(prefs.getBoolean("finger_draw", false));
        assertFalse(prefs.getBoolean("quick_shape", true));
        assertFalse(prefs.getBoolean("magnet", true));
        assertFalse(prefs.getBoolean("time_lapse", true));
        assertEquals(2, prefs.getInt("pressure_curve", 1));
        assertTrue(switchOn(host, "Draw with the finger too"));
        assertFalse(switchOn(host, "Record the time-lapse"));
    }

    @Test
    public void theScreenDimsAfterTheChosenMinutesWithoutATouchAndATouchStartsThemAgain() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = settings(activity);

        // "5 min" keeps the screen on for now; idling the main looper moves virtual time forward.
        host.click("5 min");
        assertTrue((activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Four minutes without a touch stay under the five chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // A touch starts the five minutes again.
        activity[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Four more minutes, eight in all, still keep the flag, which shows the touch restarted
        // the count; two more, six since the touch, pass five and clear it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue((activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(0, activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void aFingerDrawsOnlyWithTheSettingOn() throws Exception {
        // The drawing prepared here appears in the gallery as "Kite" and is opened to get a
        // canvas.
        GalleryJobsTest.kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");
        // Bitmap.sameAs compares every pixel with this snapshot, so any change counts as a mark.
        Bitmap before = GalleryJobsTest.canvasPixels(host);

        // Off (the default): one finger alone leaves no mark, and the app says why.
        FlipbookMediaJobsTest.stroke(FlipbookMediaJobsTest.canvas(host), MotionEvent.TOOL_TYPE_FINGER, 1f, 300, 250, 500, 350);
        // A finger stroke at pressure 1 from (300,250) to (500,350), with the default off, must
        // show the hint and leave the canvas unchanged.
        await(host, "Drawing is done with the stylus");
        assertTrue(before.sameAs(GalleryJobsTest.canvasPixels(host)));
        // A pen touch puts the tip away, and the next finger that drifts raises it again.
        ComicJobsTest.stylus(host, 300, 250);
        // After a pen touch at (300,250) the hint must disappear, so that its return after the
        // next finger stroke proves it was raised again.
        GalleryJobsTest.awaitGone(host, "Drawing is done with the stylus");
        FlipbookMediaJobsTest.stroke(FlipbookMediaJobsTest.canvas(host), MotionEvent.TOOL_TYPE_FINGER, 1f, 300, 250, 500, 350);
        await(host, "Drawing is done with the stylus");

        // With the setting switched on from the editor's own Settings and Back, the same finger
        // stroke now changes the canvas.
        host.click("Settings");
        host.click("Draw with the finger too");
        host.click("Back");
        await(host, "view=CanvasView");
        FlipbookMediaJobsTest.stroke(FlipbookMediaJobsTest.canvas(host), MotionEvent.TOOL_TYPE_FINGER, 1f, 300, 250, 500, 350);
        assertFalse(before.sameAs(GalleryJobsTest.canvasPixels(host)));
    }

    /** The ink pixels (not paper white) of the open drawing in rows y0 to y1. */
    private static int inkRows(int y0, int y1) {
        // The page is rendered from the document, not taken from the view, and every pixel not
        // exactly Color.WHITE counts, antialiased edges included.
        Bitmap page = Document.renderBitmap(EditorState.getCurrentEditor().document, 0, null, true, 3);
        int n = 0;
        // Rows run from y0 inclusive to y1 exclusive across the full width; a row past the page's
        // height makes getPixel throw.
        for (int y = y0; y < y1; y++) for (int x = 0; x < page.getWidth(); x++) if (page.getPixel(x, y) != Color.WHITE) n++;
        return n;
    }

    @Test
    public void aLightTouchCurveInksMoreThanAFirmOneAtTheSamePressure() throws Exception {
        GalleryJobsTest.kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");

        // Both curves get a stylus stroke at the same pressure 0.3 from x 300 to 550: i=0, "Light
        // touch", at y 250, and i=1, "Firm", at y 350.
        String[] curves = {"Light touch", "Firm"};
        for (int i = 0; i < 2; i++) {
            host.click("Settings");
            host.click(curves[i]);
            host.click("Back");
            await(host, "view=CanvasView");
            FlipbookMediaJobsTest.stroke(FlipbookMediaJobsTest.canvas(host), MotionEvent.TOOL_TYPE_STYLUS, 0.3f, 300, 250 + 100 * i, 550, 250 + 100 * i);
        }

        // Each band is counted for one stroke; firm > 0 keeps the comparison from being won
        // against an empty band.
        int light = inkRows(220, 280);
        int firm = inkRows(320, 380);
        assertTrue(light + " " + firm, firm > 0 && light > firm);
    }

    @Test
    public void stylusTestReportsWhatThePenSends() throws Exception {
        ComposeHostView host = settings(new MainActivity[1]);
        host.click("Stylus test");
        StylusCanvasView pad = null;
        // The pad is looked for only among the host's direct children; if none is found, pad stays
        // null and the first dispatch throws NullPointerException.
        for (int i = 0; i < host.getChildCount(); i++) if (host.getChildAt(i) instanceof StylusCanvasView) pad = (StylusCanvasView) host.getChildAt(i);

        // Down, move and up at x 20, 50 and 80, y 40, with three distinct pressures, so the report
        // counts 3 levels and a range of 0.20 → 0.90.
        float[] pressures = {0.2f, 0.6f, 0.9f};
        MotionEvent.PointerProperties pen = new MotionEvent.PointerProperties();
        pen.toolType = MotionEvent.TOOL_TYPE_STYLUS;
        for (int i = 0; i < 3; i++) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = 20 + 30 * i;
            coords.y = 40;
            coords.pressure = pressures[i];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i * 8L, action, 1, new MotionEvent.PointerProperties[]{pen},
                    new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_STYLUS, 0);
            pad.dispatchTouchEvent(event);
        }
        // Then the pen hovers just above the screen.
        MotionEvent.PointerCoords above = new MotionEvent.PointerCoords();
        // Hover events go through dispatchGenericMotionEvent, not touch dispatch; this move after
        // the lift should tick the hover row.
        above.x = 90;
        above.y = 60;
        pad.dispatchGenericMotionEvent(MotionEvent.obtain(0, 40L, MotionEvent.ACTION_HOVER_MOVE, 1, new MotionEvent.PointerProperties[]{pen},
                new MotionEvent.PointerCoords[]{above}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_STYLUS, 0));

        String screen = host.screen();
        assertTrue(screen, screen.contains("Text \"Stylus\""));
        assertTrue(screen, screen.contains("Pressure (3 levels seen)"));
        assertTrue(screen, screen.contains("Pressure range seen: 0.20 → 0.90"));
        assertTrue(screen, ticked(screen, "Seen as a stylus"));
        assertTrue(screen, ticked(screen, "Hover (cursor before touching)"));
        assertFalse(screen, ticked(screen, "Eraser end"));
    }

    @Test
    public void stylusTestTicksPressureAfterTwentyLevelsAndTheEraserEndAndClearsItsPad() throws Exception {
        ComposeHostView host = settings(new MainActivity[1]);
        host.click("Stylus test");
        StylusCanvasView pad = null;
        for (int i = 0; i < host.getChildCount(); i++) if (host.getChildAt(i) instanceof StylusCanvasView) pad = (StylusCanvasView) host.getChildAt(i);

        // The eraser end pressed at 21 different pressures.
        MotionEvent.PointerProperties eraser = new MotionEvent.PointerProperties();
        // Twenty-one eraser samples, a down then moves with no up, at pressures 0.04·(i+1) from
        // 0.04 to 0.84, each distinct, so 21 levels are seen.
        eraser.toolType = MotionEvent.TOOL_TYPE_ERASER;
        for (int i = 0; i < 21; i++) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = 20 + 5 * i;
            coords.y = 40;
            coords.pressure = 0.04f * (i + 1);
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 8L, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 1,
                    new MotionEvent.PointerProperties[]{eraser}, new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0,
                    InputDevice.SOURCE_STYLUS, 0));
        }

        String screen = host.screen();
        // With the eraser tool the report's title names the eraser end in place of "Stylus".
        assertTrue(screen, screen.contains("Text \"Stylus eraser end\""));
        assertTrue(screen, ticked(screen, "Pressure (21 levels seen)"));
        assertTrue(screen, ticked(screen, "Eraser end"));
        assertTrue(screen, ticked(screen, "Seen as a stylus"));
        assertFalse(screen, ticked(screen, "Hover (cursor before touching)"));

        // Clear wipes the lines off the pad; the report stays.
        assertTrue(GalleryJobsTest.count(padPixels(pad), 0xFF1A1A2E) > 0);
        // Pad pixels of exactly that colour exist after the strokes and none after Clear, while
        // the eraser row stays ticked.
        host.click("Clear");
        assertEquals(0, GalleryJobsTest.count(padPixels(pad), 0xFF1A1A2E));
        assertTrue(ticked(host.screen(), "Eraser end"));
    }

    private static Bitmap padPixels(StylusCanvasView pad) {
        // Idling 100 ms lets pending main-looper work, such as the redraw after Clear, run before
        // the snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The pad is drawn into an ARGB_8888 bitmap of its current size; a pad of zero width or
        // height would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void aboutShowsTheVersionHistoryAndTheMemory() throws Exception {
        ComposeHostView host = settings(new MainActivity[1]);

        String screen = host.screen();
        assertTrue(screen, screen.contains("Memory given to the app"));
        // maxMemory shifted right by 20 gives whole mebibytes, for example 268435456 bytes → 256,
        // shown with " Mo".
        assertTrue(screen, screen.contains((Runtime.getRuntime().maxMemory() >> 20) + " Mo"));
        host.click("Version 2.9.0");
        screen = await(host, "Version history");
        assertTrue(screen, screen.contains("2.9.0 · 2026-12-02"));
        assertTrue(screen, screen.contains("2.0.0 · 2026-11-23"));
        // Closing the history returns to Settings, where "The app's page" can be clicked.
        host.pressBack();

        host.click("The app's page");
        // The shadow application records started activities; getNextStartedActivity returns null
        // if none started, and the next line would then throw.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://syvotia.example/", browser.getDataString());
    }

    /**
     * The qualifiers give a wide 1280×800 dp screen, on which the first click locks landscape,
     * storing 1; the second stores 0 and asks for the full sensor.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void orientationLockButtonLocksTheEditor() throws Exception {
        GalleryJobsTest.kite(ctx);
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");

        host.click("Lock orientation");
        await(host, "Locked in landscape");
        assertEquals(1, prefs.getInt("orientation_lock", 0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity[0].getRequestedOrientation());
        host.click("Lock orientation");
        await(host, "Orientation unlocked: turn the tablet freely");
        assertEquals(0, prefs.getInt("orientation_lock", 1));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity[0].getRequestedOrientation());
    }

    @Test
    public void helpMenuOpensTheStylusTestAndBackReturnsToTheDrawing() throws Exception {
        GalleryJobsTest.kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");

        // Menu › Help opens the stylus test over the drawing; Back must bring back the canvas with
        // the pad gone from the screen.
        host.click("Menu");
        host.click("Help");
        host.click("Stylus test");
        await(host, "view=StylusCanvasView");
        host.click("Back");

        String screen = await(host, "view=CanvasView");
        assertFalse(screen, screen.contains("StylusCanvasView"));
    }
}
