/*
 * The update and About jobs from the start, with ReleaseServer on this machine standing in for
 * brightmoss.example: Settings › Updates › "Check for an update" shows the error while the server
 * is stopped, "up to date" for a list whose newest is 2.9.0 and "Install version 3.0.0" for a newer
 * one (not 3.1.0, which needs a newer Android), whose window hands the download to the browser;
 * the About links to brightmoss.example (it follows the server setting) and claude.ai open (the
 * app's page and the version history are SettingsJobsTest's). On resume the app checks by itself
 * at most once an hour.
 */
package com.brararex.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import app.book.ReleaseFetcher;
import app.syvotia.EditorState;
import app.syvotia.Screen;
import app.syvotia.UpdateManager;
import app.syvotia.UpdateState;
import brightmoss.ReleaseServer;
import composeview.ComposeHostView;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UpdatesFromTheStartTest {
    private ReleaseServer server;
    private String address;

    @Before
    public void startServer() throws Exception {
        server = new ReleaseServer()
                .add("2.8.0", 28, "2026-11-02", "syvotia-2.8.0.apk", 11_000_000L, "28aa", 26, Arrays.asList("Older"), Arrays.asList("Plus ancienne"))
                .add("2.9.0", 29, "2026-12-02", "syvotia-2.9.0.apk", 12_000_000L, "29bb", 26, Arrays.asList("Installed"), Arrays.asList("Installée"));
        address = server.start();
        System.setProperty(ReleaseFetcher.SERVER_PROPERTY, address);
        UpdateManager.status.setValue(UpdateState.IDLE);
        UpdateManager.latestInfo.setValue(null);
        UpdateManager.updateError.setValue(null);
        UpdateManager.setDismissed(false);
        // The screen is app-wide static state too: the app starts on the gallery.
        EditorState.setPanelMode(Screen.GALLERY);
        EditorState.setCurrentEditor(null);
        // The first-run tour and backup prompt are not what these tests look at.
        RuntimeEnvironment.getApplication().getSharedPreferences("syvotia", 0).edit()
                .putBoolean("tour_gallery", true).putBoolean("backup_prompt_done", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ReleaseFetcher.SERVER_PROPERTY);
    }

    /** Waits for the check's background thread, then lets the screen settle. */
    private static void awaitCheck(ComposeHostView host) throws InterruptedException {
        for (int i = 0; i < 400 && UpdateManager.getStatus() == UpdateState.CHECKING; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        host.settle();
    }

    private static void assertShows(ComposeHostView host, String text) {
        String screen = host.screen();
        assertTrue(text + "\n" + screen, screen.contains(text));
    }

    private static String nextBrowserAddress(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void settingsChecksForAnUpdateAndOpensTheAboutLinks() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);
        host.click("Settings");
        assertShows(host, "Installed version: 2.9.0");

        server.stop();
        host.click("Check for an update");
        awaitCheck(host);
        assertShows(host, "Could not reach brightmoss.example. Check the internet connection and try again.");

        address = server.start();
        System.setProperty(ReleaseFetcher.SERVER_PROPERTY, address);
        host.click("Check for an update");
        awaitCheck(host);
        assertShows(host, "✓ You have the latest version.");

        host.click("brightmoss.example");
        assertEquals(address, nextBrowserAddress(activity[0]));
        host.click("claude.ai");
        assertEquals("https://claude.ai", nextBrowserAddress(activity[0]));

        server.add("3.0.0", 30, "2027-01-10", "syvotia-3.0.0.apk", 12_582_912L, "30cc", 26, Arrays.asList("New brushes"), Arrays.asList("Nouveaux pinceaux"))
                // Newer still, but for an Android this device doesn't have: never offered.
                .add("3.1.0", 31, "2027-02-10", "syvotia-3.1.0.apk", 13_000_000L, "31dd", 99, Arrays.asList("Android 99 only"), Arrays.asList("Android 99 seulement"));
        host.click("Check for an update");
        awaitCheck(host);
        assertShows(host, "Install version 3.0.0");
        // The new version's window: what is new, how to install, and the browser takes the APK.
        assertShows(host, "New brushes");
        assertShows(host, "How to install (12.0 MB):");
        host.click("Install");
        // MainActivity first closes the editing sessions on its render thread, then installs.
        for (int i = 0; i < 200 && shadowOf(activity[0]).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(address + "/syvotia/syvotia-3.0.0.apk", nextBrowserAddress(activity[0]));
        assertFalse((Boolean) UpdateManager.dismissed.getValue());
    }

    @Test
    public void onResumeTheAppChecksAtMostOnceAnHour() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("syvotia", 0);
        long halfAnHourAgo = System.currentTimeMillis() - 30 * 60 * 1000L;
        prefs.edit().putBoolean("auto_update", true).putLong("last_update_check", halfAnHourAgo).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(UpdateState.IDLE, UpdateManager.getStatus());
        assertEquals(halfAnHourAgo, prefs.getLong("last_update_check", 0L));

        prefs.edit().putLong("last_update_check", halfAnHourAgo - 60 * 60 * 1000L).commit();
        controller.pause().resume();
        for (int i = 0; i < 400 && UpdateManager.getStatus() != UpdateState.UP_TO_DATE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(UpdateState.UP_TO_DATE, UpdateManager.getStatus());
        assertTrue(prefs.getLong("last_update_check", 0L) > halfAnHourAgo);
        // The app is closed, or its composition would go on following the app-wide screen state in
        // a later test (Start.start ends the apps it starts itself).
        controller.pause().stop().destroy();
    }
}
