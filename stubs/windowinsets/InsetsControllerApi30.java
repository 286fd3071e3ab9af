/*
 * Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl30: system bars are hidden,
 * shown and styled through the window's platform WindowInsetsController.
 */
package windowinsets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import common.InsetsControllerImpl;

import insets.InsetsController;

public class InsetsControllerApi30 extends InsetsControllerImpl {
    public final Window window;
    public final InsetsController keyboard;
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window, InsetsController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
        this.controller = window.getInsetsController();
    }

    @Override
    public void hideSystemBars() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void showSystemBars() {
        controller.show(WindowInsets.Type.systemBars());
    }

    @Override
    public void useSwipeBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Unlike androidx's Impl30, which also sets or clears the decor view's legacy
        // light-status-bar flag, this stub only calls setSystemBarsAppearance.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
