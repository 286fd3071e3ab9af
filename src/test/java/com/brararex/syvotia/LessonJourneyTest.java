/*
 * Jobs 33 and 34 from the start: the gallery's Learn entry shows the tiers with their lessons,
 * the level and the rank; a lesson opens, its demo plays and hands the step over, the next step
 * is read aloud, a check with nothing drawn gets nothing, and a circle traced with the pen on the
 * canvas is checked: its score, the XP it brings and the new level are shown and kept.
 */
package com.brararex.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.InputDevice;
import android.view.MotionEvent;

import composeview.ComposeHostView;
import composeview.UiNode;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.audio.Lesson;
import app.audio.LessonStep;
import app.audio.ShapeLessons;
import app.audio.Stroke;
import app.audio.StrokeKind;
import app.syvotia.BrushPanel;
import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.Screen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonJourneyTest {

    // The screen is app-wide static state, which outlives one test: each test starts on the
    // gallery, as the app does, and leaves the gallery behind.
    @Before
    @After
    public void onTheGallery() {
        EditorState.setPanelMode(Screen.GALLERY);
    }

    private static ComposeHostView openLearn(MainActivity[] activity) throws InterruptedException {
        ComposeHostView host = Start.start(activity);
        // The first start of the app offers the gallery tour.
        if (!host.find("Skip").isEmpty()) {
            host.click("Skip");
        }
        host.click("Learn");
        return host;
    }

    // The sound toggle has no label: it is the clickable row around the VolumeUp icon.
    private static void clickIcon(ComposeHostView host, UiNode node, String icon) {
        if (icon.equals(node.icon)) {
            for (UiNode n = node; n != null; n = n.parent) {
                if (n.clickAction() != null) {
                    n.clickAction().invoke();
                    host.settle();
                    return;
                }
            }
        }
        for (UiNode child : node.children) {
            clickIcon(host, child, icon);
        }
    }

    // One pen stroke on the canvas through the given points (lesson units, half the page's pixels).
    private static void penStroke(CanvasView view, List points, long downTime) {
        MotionEvent.PointerProperties pen = new MotionEvent.PointerProperties();
        pen.id = 0;
        pen.toolType = MotionEvent.TOOL_TYPE_STYLUS;
        for (int i = 0; i < points.size(); i++) {
            PointF point = (PointF) points.get(i);
            PointF onView = view.editor.viewport.toViewPoint(point.x * 2, point.y * 2);
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = onView.x;
            coords.y = onView.y;
            coords.pressure = 1.0F;
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.size() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(downTime, downTime + i * 8L, action, 1,
                    new MotionEvent.PointerProperties[]{pen}, new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1,
                    0, 0, InputDevice.SOURCE_STYLUS, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void learnShowsTheTiersTheLessonsTheLevelAndTheRank() throws Exception {
        String learn = openLearn(new MainActivity[1]).screen();
        for (String text : new String[]{"Learn to draw", "Tier 1 · The stylus", "Tier 2 · Shapes and volumes",
                "Tier 3 · Perspective", "Tier 4 · Manga face", "3 · The perfect circle", "15 · A full portrait",
                "4 steps · 60 XP", "Level 1 · 0 XP", "Scribbler", "🔒 Legend · 25"}) {
            assertTrue(text + "\n" + learn, learn.contains(text));
        }
    }

    @Test
    public void aLessonPlaysAndAStrokeTracedOnTheCanvasIsChecked() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = openLearn(activity);
        SharedPreferences prefs = activity[0].getSharedPreferences("syvotia", 0);
        host.click("The perfect circle");
        assertTrue(host.screen(), host.screen().contains("Step 1 / 4 · The centre and four marks"));

        // The demo draws the step, then hands it over.
        clickIcon(host, host.getRoot(), "Filled.VolumeUp");
        host.click("Play");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(host.screen(), host.screen().contains("Your turn! Do this step with: Blue pencil, then \u23ed"));

        // The next step is read aloud once the speech engine is ready.
        host.click("Next step");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(host.screen(), host.screen().contains("Step 2 / 4 · Four light arcs"));
        shadowOf(BrushPanel.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(shadowOf(BrushPanel.tts).getLastSpokenText().startsWith("Four light arcs. Join the marks"));

        // Nothing drawn yet: nothing found, no XP.
        host.click("Check");
        String empty = host.screen();
        assertTrue(empty, empty.contains("0 %") && empty.contains("Draw with the pen: the blue pencil doesn't count"));
        assertFalse(prefs.contains("learn_best_circle"));

        // The circle traced with the pen.
        host.click("G-pen");
        CanvasView canvas = ComicJobsTest.canvasIn(activity[0].getWindow().getDecorView());
        Lesson circle = null;
        for (Object o : (List) ShapeLessons.levels.getValue()) {
            if (((Lesson) o).id.equals("circle")) {
                circle = (Lesson) o;
            }
        }
        long time = SystemClock.uptimeMillis();
        for (Object step : circle.steps) {
            for (Object stroke : ((LessonStep) step).strokes) {
                if (((Stroke) stroke).kind != StrokeKind.GUIDE) {
                    penStroke(canvas, ((Stroke) stroke).points, time);
                    time += 2000;
                }
            }
        }
        host.click("Check");
        String checked = host.screen();
        Matcher percent = Pattern.compile("\"(\\d+) %\"").matcher(checked);
        assertTrue(checked, percent.find());
        int points = Integer.parseInt(percent.group(1));
        assertTrue(checked, points >= 90);
        int xp = (int) Math.round(points * 60 / 100.0) + 25;
        assertTrue(checked, checked.contains("+" + xp + " XP") && checked.contains("Level 2!"));
        assertEquals(points, prefs.getInt("learn_best_circle", 0));
        assertEquals(xp, prefs.getInt("learn_xp", 0));
    }
}
