/*
 * Stands in for androidx.compose.ui.unit.Density (minified R0.b_2): h = Dp.roundToPx. The value the
 * host provides for LocalDensity (composeview.HostDensity) is this and units.ViewConfigurations.
 */
package R0;

public interface b_2 {

    /** The screen density: pixels per dp. */
    float getDensity();

    /** dp to whole pixels. */
    default int h(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
