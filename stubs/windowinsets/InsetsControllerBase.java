/*
 * Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl20/23/26 (before API 30):
 * system bars are hidden, shown and styled through the decor view's system-UI visibility flags
 * and the window's fullscreen flag.
 */
package windowinsets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import common.InsetsControllerImpl;

import insets.InsetsController;

public class InsetsControllerBase extends InsetsControllerImpl {
    public final Window window;
    public final InsetsController keyboard;

    public InsetsControllerBase(Window window, InsetsController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    private void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    private void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }

    @Override
    public void hideSystemBars() {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void showSystemBars() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void useSwipeBehavior() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // This stub applies the light-bar flags at any API level. androidx instead picks by
        // version: Impl20 ignores the status-bar appearance below API 23, and Impl23 ignores the
        // navigation-bar appearance below API 26.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
