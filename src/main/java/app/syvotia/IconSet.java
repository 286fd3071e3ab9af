/*
 * Cached tool icons of the tool bar (BrushPanel.iconOf): r holds Filled.TextFields (text and
 * bubbles) and d Filled.Grain (screentone), built by iconOf on first use; p() builds
 * Filled.OpenWith (move / transform) once and keeps it.
 */
package app.syvotia;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class IconSet {
    /** Filled.TextFields, filled in by BrushPanel.iconOf. */
    public static ImageVector r;
    /** Filled.Grain, filled in by BrushPanel.iconOf. */
    public static ImageVector d;
    private static ImageVector move;

    private IconSet() {
    }

    public static ImageVector p() {
        ImageVector f = move;
        if (f == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.OpenWith", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            SolidColor solidColor = new SolidColor(ColorKt.b);
            PathBuilder path = new PathBuilder();
            path.i(10.0f, 9.0f);
            path.f(4.0f);
            path.l(6.0f);
            path.f(3.0f);
            path.h(-5.0f, -5.0f);
            path.h(-5.0f, 5.0f);
            path.f(3.0f);
            path.m(3.0f);
            path.b();
            path.i(9.0f, 10.0f);
            path.e(6.0f);
            path.l(7.0f);
            path.h(-5.0f, 5.0f);
            path.h(5.0f, 5.0f);
            path.m(-3.0f);
            path.f(3.0f);
            path.m(-4.0f);
            path.b();
            path.i(23.0f, 12.0f);
            path.h(-5.0f, -5.0f);
            path.m(3.0f);
            path.f(-3.0f);
            path.m(4.0f);
            path.f(3.0f);
            path.m(3.0f);
            path.h(5.0f, -5.0f);
            path.b();
            path.i(14.0f, 15.0f);
            path.f(-4.0f);
            path.m(3.0f);
            path.e(7.0f);
            path.h(5.0f, 5.0f);
            path.h(5.0f, -5.0f);
            path.f(-3.0f);
            path.m(-3.0f);
            path.b();
            ImageVector.Builder.a(builder, path.a, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
            f = builder.b();
            move = f;
        }
        return f;
    }
}
