/*
 * The ImageVector of the stand-in: an icon with its name, sizes and paths (k0.VectorPath). It is
 * the one implementation of every ImageVector name (k0.f_2, k0.ImageVector, vector.ImageVector and
 * the real name), and what every builder returns. Equal when name, sizes and paths are.
 */
package composeview;

import java.util.List;
import java.util.Objects;

public final class VectorIcon implements androidx.compose.ui.graphics.vector.ImageVector {

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final boolean autoMirror;

    /** The paths, as VectorPath values in drawing order. */
    public final List paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, boolean autoMirror, List paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorIcon)) {
            return false;
        }
        VectorIcon icon = (VectorIcon) other;
        return name.equals(icon.name) && defaultWidth == icon.defaultWidth && defaultHeight == icon.defaultHeight
                && viewportWidth == icon.viewportWidth && viewportHeight == icon.viewportHeight
                && tintColor == icon.tintColor && autoMirror == icon.autoMirror && paths.equals(icon.paths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, autoMirror, paths);
    }

    @Override
    public String toString() {
        return name;
    }
}
