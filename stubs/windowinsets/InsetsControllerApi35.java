/*
 * Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl35: as Impl30, through the
 * window's platform WindowInsetsController (from API 35 the light-bar appearance no longer needs
 * the legacy decor-view flags).
 */
package windowinsets;

import android.view.Window;

import insets.InsetsController;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, InsetsController keyboard) {
        super(window, keyboard);
    }
}
