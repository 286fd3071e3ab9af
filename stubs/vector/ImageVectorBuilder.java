/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the readable name;
 * k0.e_2 holds the implementation.
 */
package vector;

import java.util.List;

/**
 * addPath ignores its defaults mask, unlike Kotlin's addPath$default, which fills masked arguments
 * with defaults.
 */
public class ImageVectorBuilder extends k0.e_2 {

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** addPath$default. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, int fillType, Object fill,
            Object stroke, float fillAlpha, int unused, int defaults, float strokeAlpha) {
        builder.addPath(nodes, fillType, fill, stroke, fillAlpha, strokeAlpha);
        return builder;
    }

    public composeview.VectorIcon build() {
        return b();
    }
}
