/*
 * The automatic update check below the screens, against ReleaseServer on this machine (the system
 * property points the app at it): it stays quiet on errors and announces a release once. The
 * check from Settings and the install are UpdatesFromTheStartTest's.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.book.ReleaseFetcher;
import brightmoss.ReleaseServer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    private Application ctx;
    private ReleaseServer server;
    private String address;

    @Before
    public void startServer() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        server = new ReleaseServer()
                .add("2.8.0", 28, "2026-11-02", "syvotia-2.8.0.apk", 11_000_000L, "28aa", 26, Arrays.asList("Older"), Arrays.asList("Plus ancienne"))
                .add("2.9.0", 29, "2026-12-02", "syvotia-2.9.0.apk", 12_000_000L, "29bb", 26, Arrays.asList("Installed"), Arrays.asList("Installée"));
        address = server.start();
        System.setProperty(ReleaseFetcher.SERVER_PROPERTY, address);
        // UpdateManager's states are static: every test starts from IDLE.
        UpdateManager.status.setValue(UpdateState.IDLE);
        UpdateManager.latestInfo.setValue(null);
        UpdateManager.updateError.setValue(null);
        UpdateManager.setDismissed(false);
        UpdateManager.callback = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ReleaseFetcher.SERVER_PROPERTY);
    }

    private void addNewerReleases() {
        server.add("3.0.0", 30, "2027-01-10", "syvotia-3.0.0.apk", 12_582_912L, "30cc", 26, Arrays.asList("New brushes"), Arrays.asList("Nouveaux pinceaux"))
                // Newer still, but for an Android this device doesn't have: never offered.
                .add("3.1.0", 31, "2027-02-10", "syvotia-3.1.0.apk", 13_000_000L, "31dd", 99, Collections.emptyList(), Collections.emptyList());
    }

    /** Waits for the check's background thread and runs its result on the main looper. */
    private static void awaitCheck() throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (UpdateManager.getStatus() == UpdateState.CHECKING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotEquals(UpdateState.CHECKING, UpdateManager.getStatus());
    }

    private SharedPreferences prefs() {
        return ctx.getSharedPreferences("syvotia", 0);
    }

    @Test
    public void automaticCheckIsQuietOnErrorsAndAnnouncesAReleaseOnce() throws Exception {
        server.stop();
        UpdateManager.checkForUpdates(ctx, true);
        awaitCheck();
        assertEquals(UpdateState.IDLE, UpdateManager.getStatus());
        assertNull(UpdateManager.updateError.getValue());
        assertTrue(prefs().getLong("last_update_check", 0L) > 0L);

        addNewerReleases();
        address = server.start();
        System.setProperty(ReleaseFetcher.SERVER_PROPERTY, address);
        UpdateManager.checkForUpdates(ctx, true);
        awaitCheck();
        assertEquals(UpdateState.AVAILABLE, UpdateManager.getStatus());
        assertEquals("3.0.0", prefs().getString("update_announced", null));
        assertTrue((Boolean) UpdateManager.dismissed.getValue());

        // The same version found again is not announced a second time.
        UpdateManager.setDismissed(false);
        UpdateManager.checkForUpdates(ctx, true);
        awaitCheck();
        assertEquals(UpdateState.AVAILABLE, UpdateManager.getStatus());
        assertFalse((Boolean) UpdateManager.dismissed.getValue());
    }
}
