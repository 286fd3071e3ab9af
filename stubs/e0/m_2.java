/*
 * Stands in for androidx.compose.ui.graphics.ColorFilter (minified e0.m_2): a tint colour and its
 * blend mode (nothing is drawn).
 */
package e0;

public final class m_2 {

    public final long color;
    public final int blendMode;

    public m_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
