/*
 * Cached tool icons of the tool bar (BrushPanel.iconOf): l holds Filled.Create (the pencils),
 * built by iconOf on first use; q() builds Filled.Brush (the brushes) once and keeps it.
 */
package app.syvotia;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class AppIcons {
    /** Filled.Create, filled in by BrushPanel.iconOf. */
    public static ImageVector l;
    private static ImageVector brush;

    private AppIcons() {
    }

    public static ImageVector q() {
        ImageVector f = brush;
        if (f == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Brush", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solidColor = new SolidColor(ColorKt.b);
            PathBuilder path = new PathBuilder();
            path.i(7.0f, 14.0f);
            path.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            path.d(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f);
            path.d(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f);
            path.d(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
            path.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            path.b();
            path.i(20.71f, 4.63f);
            path.h(-1.34f, -1.34f);
            path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            path.g(9.0f, 12.25f);
            path.g(11.75f, 15.0f);
            path.h(8.96f, -8.96f);
            path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
            path.b();
            ImageVector.Builder.a(builder, path.a, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
            f = builder.b();
            brush = f;
        }
        return f;
    }
}
