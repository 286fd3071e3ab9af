/*
 * Stands in for androidx.compose.ui.graphics.Shape (minified K0.F). It extends the root e0.Q_2, and
 * z.d_2, shape.Shape, shapes.Shape, text.Shape and shape.CornerShape extend it, so a shape under
 * any of these names is also a K0.F. composeview.ShapeValue is the one implementation. R8 merged a static of Brush here: h = a linear gradient of colours.
 */
package K0;

import java.util.List;

public interface F extends e0.Q_2 {

    /** Brush linear gradient (colors, start, end, defaults). */
    static e0.K_2 h(List colors, float start, float end, int defaults) {
        return e0.K_2.linear(colors, (defaults & 2) != 0 ? 0 : start, (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : end);
    }
}
