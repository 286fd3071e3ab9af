/*
 * Installs a release the way the update dialog tells the user: the APK's address on the server is
 * handed to the browser, which downloads it, and the user opens the downloaded file so that
 * Android installs it over the current version. Nothing is downloaded or installed by the app
 * itself. A failure to start the browser is thrown to the caller, which shows it as the update
 * error.
 */
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.book.Release;
import app.book.ReleaseFetcher;

public final class UpdateInstaller {
    private UpdateInstaller() {
    }

    public static void install(Context ctx, Release release) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ReleaseFetcher.downloadUrl(release)));
        // Outside an activity the browser needs a task of its own.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
