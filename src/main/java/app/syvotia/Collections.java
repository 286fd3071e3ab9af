/*
 * Cached tool icons of the tool bar, filled in by BrushPanel.iconOf on first use: h holds
 * Filled.AutoAwesome (the pattern brushes) and l Filled.Colorize (the eyedropper).
 */
package app.syvotia;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class Collections {
    public static ImageVector h;
    public static ImageVector l;

    private Collections() {
    }
}
