/*
 * The guided tour and the help from the start: the first visit to the gallery plays its
 * tour step by step and marks it seen; "Listen" reads a step or a help bubble aloud; a help bubble
 * is dismissed for good with "Got it", a Help menu topic shows its bubble, and Settings shows the
 * bubbles again and replays the tour; the gallery's button starts the tour again and "Skip" ends it;
 * in French the tour is shown and read in French.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.GalleryJobsTest.await;
import static com.brararex.syvotia.GalleryJobsTest.awaitGone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import app.syvotia.BrushPanel;
import app.syvotia.GuidedTour;
import app.syvotia.Localizer;

import composeview.ComposeHostView;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each test starts the app with Start.start, which ends the composition a previous test left
 * running, then drives it by clicking visible labels and waiting for text to appear on or leave
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TourJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The flags the tests read and write (tour_gallery, tip_flipbook) live in this "syvotia"
     * preference file; mode 0 is private mode.
     */
    private final SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);

    @After
    public void english() {
        // The language is app-wide static state, so a test that switches to French would leave
        // later tests looking for French labels; resetting it after each test keeps the English
        // labels the other tests click.
        Localizer.languageState.setValue("en");
    }

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
        // A new process has no tour running and no speech engine yet.
        GuidedTour.activeTourId.setValue(null);
        GuidedTour.stepIndex.i(0);
        // With no engine left over, the engine inspected after "Listen" is always one made in this
        // test.
        BrushPanel.tts = null;
    }

    @Test
    public void firstVisitPlaysTheGalleryTourStepByStep() throws Exception {
        // A false flag marks the gallery tour as unseen, so the gallery opens with it; finishing
        // the tour must turn it back to true.
        prefs.edit().putBoolean("tour_gallery", false).commit();
        ComposeHostView host = Start.start(new MainActivity[1]);

        String screen = await(host, "Welcome to Large SyvoTia!");
        assertTrue(screen, screen.contains("1 / 6"));
        host.click("Next");
        screen = await(host, "2 / 6");
        assertTrue(screen, screen.contains("A new drawing"));
        // Three clicks go from step 2 to step 5; step 6 of 6 is the "Your turn!" card.
        for (int i = 0; i < 3; i++) host.click("Next");
        screen = await(host, "5 / 6");
        assertTrue(screen, screen.contains("the button to replay this tour"));
        host.click("Next");
        await(host, "Your turn!");
        host.click("Let's go!");

        awaitGone(host, "Your turn!");
        assertTrue(prefs.getBoolean("tour_gallery", false));
    }

    @Test
    public void listenReadsTheStepAloud() throws Exception {
        prefs.edit().putBoolean("tour_gallery", false).commit();
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Welcome to Large SyvoTia!");

        host.click("Listen");
        // The speech engine starts, then says what was asked before it was ready.
        shadowOf(BrushPanel.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The spoken text is the title, then ". ", then the body, even when the title already ends
        // in "!".
        assertEquals("Welcome to Large SyvoTia!. A quick tour of the app: five steps, less than a minute. You can skip it"
                + " now and replay it later from Settings.", shadowOf(BrushPanel.tts).getLastSpokenText());
        // English is spoken as Locale.US.
        assertEquals(Locale.US, shadowOf(BrushPanel.tts).getCurrentLanguage());

        host.click("Next");
        host.click("Listen");
        // No onInit is fired here: the engine is already ready, so the second "Listen" is spoken
        // at once.
        assertTrue(shadowOf(BrushPanel.tts).getLastSpokenText().startsWith("A new drawing. Start here"));
    }

    @Test
    public void helpBubblesAreDismissedShownFromTheHelpMenuAndShownAgain() throws Exception {
        GalleryJobsTest.kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);
        // The kite drawing shows as an image described "Kite" once the gallery's lists are in;
        // opening it shows a flipbook.
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");

        // A flipbook opened for the first time explains itself.
        await(host, "A flipbook is a series of images");
        host.click("Listen");
        shadowOf(BrushPanel.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(shadowOf(BrushPanel.tts).getLastSpokenText().startsWith("Flipbook. A flipbook is a series of images"));
        host.click("Got it");
        awaitGone(host, "A flipbook is a series of images");
        // "Got it" stores tip_flipbook as true, which keeps the bubble from showing again.
        assertTrue(prefs.getBoolean("tip_flipbook", false));

        host.click("Menu");
        host.click("Help");
        host.click("Layers");
        await(host, "Layers are see-through sheets");
        host.click("Got it");

        host.click("Settings");
        host.click("Show the help bubbles again");
        await(host, "Help bubbles will show again");
        // The reset removes the key instead of setting it to false.
        assertFalse(prefs.contains("tip_flipbook"));
        host.click("Back");
        // Back in the flipbook, the dismissed bubble appears again.
        await(host, "A flipbook is a series of images");
    }

    @Test
    public void settingsReplayTheGuidedTour() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);
        host.click("Settings");

        host.click("Replay the guided tour");

        String screen = await(host, "Welcome to Large SyvoTia!");
        assertTrue(screen, screen.contains("New drawing"));
        // Replaying removes tour_gallery, so the tour counts as unseen again.
        assertFalse(prefs.contains("tour_gallery"));
    }

    @Test
    public void galleryButtonStartsTheTourAgainAndSkipEndsIt() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.click("Guided tour");
        await(host, "Welcome to Large SyvoTia!");
        host.click("Next");
        await(host, "2 / 6");
        // Skipping from the middle of the tour ends it and marks it seen, just as finishing it
        // does.
        host.click("Skip");

        awaitGone(host, "A new drawing");
        assertFalse(GuidedTour.isTourActive());
        assertTrue(prefs.getBoolean("tour_gallery", false));
    }

    @Test
    public void inFrenchTheTourIsReadInFrench() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);
        host.click("Settings");
        host.click("Français");
        // Once French is chosen, the labels change at once: the back button already reads
        // "Retour".
        host.click("Retour");
        await(host, "Nouveau dessin");

        host.click("Visite guidée");
        await(host, "Bienvenue dans Large SyvoTia !");
        host.click("Écouter");
        shadowOf(BrushPanel.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // French is spoken as Locale.FRANCE, and the French title keeps its space before "!"
        // before the joining ". ".
        assertEquals(Locale.FRANCE, shadowOf(BrushPanel.tts).getCurrentLanguage());
        assertTrue(shadowOf(BrushPanel.tts).getLastSpokenText().startsWith("Bienvenue dans Large SyvoTia !. Une petite visite"));
    }
}
