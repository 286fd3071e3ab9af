/*
 * Stands in for androidx.compose.ui.graphics.vector.VectorPath: one path of an ImageVector, kept as
 * its nodes and paint (nothing is drawn).
 */
package k0;

import java.util.List;
import java.util.Objects;

/**
 * Keeps only the nodes, fill type, fill, stroke and the two alphas, so equals and hashCode cover
 * just these; the library's VectorPath also holds a name, stroke width, cap, join and trim values.
 */
public final class VectorPath {

    public final List nodes;
    public final int fillType;
    public final Object fill;
    public final Object stroke;
    public final float fillAlpha;
    public final float strokeAlpha;

    public VectorPath(List nodes, int fillType, Object fill, Object stroke, float fillAlpha, float strokeAlpha) {
        this.nodes = nodes;
        this.fillType = fillType;
        this.fill = fill;
        this.stroke = stroke;
        this.fillAlpha = fillAlpha;
        this.strokeAlpha = strokeAlpha;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorPath)) {
            return false;
        }
        VectorPath path = (VectorPath) other;
        return nodes.equals(path.nodes) && fillType == path.fillType && Objects.equals(fill, path.fill)
                && Objects.equals(stroke, path.stroke) && fillAlpha == path.fillAlpha && strokeAlpha == path.strokeAlpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(nodes, fillType, fill, stroke, fillAlpha, strokeAlpha);
    }
}
