/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder (minified k0.e_2): collects
 * the paths of an icon; a(...) is addPath$default, b() is build(). The readable and real-name
 * builders extend it.
 */
package k0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e_2 {

    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final boolean autoMirror;
    private final List paths = new ArrayList();

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults). */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.autoMirror = autoMirror;
    }

    /** Adds a path: addPath(pathData, pathFillType, fill, stroke, fillAlpha, strokeLineWidth?, strokeLineCap?, strokeAlpha). */
    public void addPath(List nodes, int fillType, Object fill, Object stroke, float fillAlpha, float strokeAlpha) {
        paths.add(new VectorPath(new ArrayList(nodes), fillType, fill, stroke, fillAlpha, strokeAlpha));
    }

    /** addPath$default(builder, nodes, fillType, fill, stroke, fillAlpha, ?, defaults mask, strokeAlpha). */
    public static e_2 a(e_2 builder, List nodes, int fillType, Object fill, Object stroke, float fillAlpha, int unused,
            int defaults, float strokeAlpha) {
        builder.addPath(nodes, fillType, fill, stroke, fillAlpha, strokeAlpha);
        return builder;
    }

    /** build(). */
    public final composeview.VectorIcon b() {
        return new composeview.VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, autoMirror,
                Collections.unmodifiableList(new ArrayList(paths)));
    }
}
