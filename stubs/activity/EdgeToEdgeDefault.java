/*
 * Stands in for androidx.activity.EdgeToEdgeApi26 (the implementation enableEdgeToEdge picks
 * below API 28): the window draws behind the system bars, each bar gets its style's scrim for its
 * mode, and the bar icons are dark on a light bar and light on a dark one.
 */
package activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import common.InsetsControllerImpl;

import insets.InsetsController;

import windowinsets.InsetsControllerApi30;
import windowinsets.InsetsControllerApi35;
import windowinsets.InsetsControllerBase;

public class EdgeToEdgeDefault {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBars(window, view, statusBarIsDark, navigationBarIsDark);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }

    /** WindowInsetsControllerCompat(window, view): light bars get dark icons. */
    static void setLightBars(Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        InsetsController keyboard = new InsetsController(view);
        InsetsControllerImpl controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window, keyboard);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window, keyboard);
        } else {
            controller = new InsetsControllerBase(window, keyboard);
        }
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
