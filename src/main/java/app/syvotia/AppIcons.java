/*
 * Cached tool icons of the tool bar (BrushPanel.iconOf): l holds Filled.Create (the pencils),
 * built by iconOf on first use; q() is the material Filled.Brush getter (the brushes).
 */
package app.syvotia;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    /** Filled.Create, filled in by BrushPanel.iconOf. */
    public static ImageVector l;

    private AppIcons() {
    }

    public static ImageVector q() {
        return icons.AppIcons.drawIcon();
    }
}
