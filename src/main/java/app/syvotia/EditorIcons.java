/*
 * Builds the editor's vector icons. Each icon field wraps a Counter in a lazy holder, so an icon
 * is only created the first time it is read and is reused after that. createIcon lets the caller
 * fill in a path and wraps it in a 24-unit square image vector painted in the palette's icon
 * color.
 */
package app.syvotia;

import app.export.Counter;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import graphics.ColorPalette;
import graphics.SolidColor;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.PathBuilder;

public abstract class EditorIcons {
    public static final Lazy icon19 = LazyKt.lazy(new Counter(19));
    public static final Lazy icon20 = LazyKt.lazy(new Counter(20));
    public static final Lazy icon21 = LazyKt.lazy(new Counter(21));
    public static final Lazy icon22 = LazyKt.lazy(new Counter(22));
    public static final Lazy icon23 = LazyKt.lazy(new Counter(23));
    public static final Lazy icon24 = LazyKt.lazy(new Counter(24));

    /**
     * The caller's function1 writes path commands into a fresh builder, so one method serves every
     * icon shape.
     */
    public static ImageVector createIcon(String string, Function1 function1) {
        float width;
        float height = width = 24;
        // Width, height and viewport are all 24, so path coordinates map one to one onto the
        // icon's size.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(string, width, height, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(ColorPalette.iconColor);
        int fillType = ImageVectorDefaults.defaultFill;
        PathBuilder pathBuilder = new PathBuilder();
        function1.invoke(pathBuilder);
        // The whole icon is a single path made of the nodes the caller produced; the icon color is
        // passed to it as a solid color.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, null, solidColor, 2.0F, 1, 1, 4.0F);
        return imageVectorBuilder.build();
    }
}
