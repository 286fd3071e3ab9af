/*
 * Stands in for an R8 lambda group of the activity package into which the app's screen-off timer
 * was merged (id 2): when MainActivity's screen-on time runs out it lets the screen turn off
 * again by clearing the window's keep-screen-on flag.
 */
package activity;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenOffRunnable implements Runnable {
    public final Activity activity;
    public final int id;

    public ScreenOffRunnable(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
