/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector under its real name, the last of
 * the chain of ImageVector names (see k0.f_2); composeview.VectorIcon is the implementation and
 * Builder (ImageVector.Builder) the builder, with its minified method b().
 */
package androidx.compose.ui.graphics.vector;

public interface ImageVector extends k0.f_2 {

    /** ImageVector.Builder. */
    class Builder extends k0.e_2 {

        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
            super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
        }
    }
}
