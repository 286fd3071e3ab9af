/*
 * Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl: the window's system-bar
 * controls (hide or show the status and navigation bars, let a swipe bring hidden bars back for a
 * moment, light or dark bar icons), implemented per API level by the windowinsets classes.
 */
package common;

public abstract class InsetsControllerImpl {
    public abstract void hideSystemBars();

    public abstract void showSystemBars();

    public abstract void useSwipeBehavior();

    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void setAppearanceLightNavigationBars(boolean light);
}
