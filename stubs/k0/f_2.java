/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector (minified k0.f_2): an icon with
 * its name, sizes and paths. It is the one implementation of every ImageVector name, and what every
 * builder returns. Equal when name, sizes and paths are.
 */
package k0;

import java.util.List;
import java.util.Objects;

public final class f_2 implements ImageVector, androidx.compose.ui.graphics.vector.ImageVector {

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final boolean autoMirror;

    /** The paths, as VectorPath values in drawing order. */
    public final List paths;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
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
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 icon = (f_2) other;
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
