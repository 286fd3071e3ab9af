/*
 * Cached tool icon of the tool bar: Filled.Gradient (the gradient tool), filled in by
 * BrushPanel.iconOf on first use.
 */
package app.syvotia;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FilledIcons {
    public static ImageVector gradient;

    private FilledIcons() {
    }
}
