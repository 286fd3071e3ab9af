/*
 * Stands in for androidx.compose.ui.graphics.Brush's gradients (minified e0.K_2, the radial one):
 * a gradient brush keeping its colours, stops, centre and radius; K0.F.h makes the linear one.
 */
package e0;

import java.util.List;
import java.util.Objects;

public final class K_2 {

    /** "radial" or "linear". */
    public final String kind;
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;
    public final int tileMode;

    /** RadialGradient(colors, stops, center, radius, tileMode). */
    public K_2(List colors, List stops, long center, float radius, int tileMode) {
        this("radial", colors, stops, center, radius, tileMode);
    }

    K_2(String kind, List colors, List stops, long center, float radius, int tileMode) {
        this.kind = kind;
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
        this.tileMode = tileMode;
    }

    /** A linear gradient of colors from start to end along one axis. */
    public static K_2 linear(List colors, float start, float end) {
        return new K_2("linear", colors, null, d0.c_2.pack(start, end), 0, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof K_2)) {
            return false;
        }
        K_2 g = (K_2) other;
        return kind.equals(g.kind) && Objects.equals(colors, g.colors) && Objects.equals(stops, g.stops)
                && center == g.center && radius == g.radius && tileMode == g.tileMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, colors, stops, center, radius, tileMode);
    }
}
