/*
 * Cached tool icons of the tool bar (BrushPanel.iconOf): r holds Filled.TextFields (text and
 * bubbles) and d Filled.Grain (screentone), built by iconOf on first use; p() is the material
 * Filled.OpenWith getter (move / transform).
 */
package app.syvotia;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconSet {
    /** Filled.TextFields, filled in by BrushPanel.iconOf. */
    public static ImageVector r;
    /** Filled.Grain, filled in by BrushPanel.iconOf. */
    public static ImageVector d;

    private IconSet() {
    }

    public static ImageVector p() {
        return G.b_2.p();
    }
}
