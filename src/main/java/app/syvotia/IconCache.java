/*
 * Cached tool icons of the tool bar (BrushPanel.iconOf): f holds Filled.BorderColor (the markers),
 * built by iconOf on first use; r() is the material Filled.FormatColorFill getter (fill) and s()
 * builds Filled.HighlightAlt (selection) once and keeps it.
 */
package app.syvotia;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Holds only static icon state and getters; the private constructor below keeps it from being
 * instantiated.
 */
public final class IconCache {
    /** Filled.BorderColor, filled in by BrushPanel.iconOf. */
    public static ImageVector f;
    /**
     * Cache behind s(): null until the first call builds the icon, then the same vector is handed
     * back by every later call.
     */
    private static ImageVector select;

    private IconCache() {
    }

    /**
     * Delegates on each call to B1.y_2.r() and stores nothing here, unlike s(), which keeps its
     * own copy.
     */
    public static ImageVector r() {
        return B1.y_2.r();
    }

    public static ImageVector s() {
        // Reads the cached field into a local, so the null check and the final return see the same
        // value.
        ImageVector f = select;
        // Builds only when nothing is cached yet; once select is set, later calls skip straight to
        // the return.
        if (f == null) {
            // The vector is named Filled.HighlightAlt, with 24 as its width, height and viewport
            // on both axes.
            ImageVector.Builder builder = new ImageVector.Builder("Filled.HighlightAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // This one solid brush, made from ColorKt.b, is the only fill passed with the path at
            // the end.
            SolidColor solidColor = new SolidColor(ColorKt.b);
            // The outline below is recorded as fourteen groups on this one builder, each opened by
            // i(...) and ended by b().
            PathBuilder path = new PathBuilder();
            path.i(17.0f, 5.0f);
            path.f(-2.0f);
            path.l(3.0f);
            path.f(2.0f);
            path.l(5.0f);
            path.b();
            path.i(15.0f, 15.0f);
            path.m(6.0f);
            path.h(2.29f, -2.29f);
            path.h(2.96f, 2.96f);
            path.h(1.41f, -1.41f);
            path.h(-2.96f, -2.96f);
            path.g(21.0f, 15.0f);
            path.e(15.0f);
            path.b();
            path.i(19.0f, 9.0f);
            path.f(2.0f);
            path.l(7.0f);
            path.f(-2.0f);
            path.l(9.0f);
            path.b();
            path.i(19.0f, 13.0f);
            path.f(2.0f);
            path.m(-2.0f);
            path.f(-2.0f);
            path.l(13.0f);
            path.b();
            path.i(11.0f, 21.0f);
            path.f(2.0f);
            path.m(-2.0f);
            path.f(-2.0f);
            path.l(21.0f);
            path.b();
            path.i(7.0f, 5.0f);
            path.f(2.0f);
            path.l(3.0f);
            path.e(7.0f);
            path.l(5.0f);
            path.b();
            path.i(3.0f, 17.0f);
            path.f(2.0f);
            path.m(-2.0f);
            path.e(3.0f);
            path.l(17.0f);
            path.b();
            path.i(5.0f, 21.0f);
            path.m(-2.0f);
            path.e(3.0f);
            path.c(3.0f, 20.1f, 3.9f, 21.0f, 5.0f, 21.0f);
            path.b();
            path.i(19.0f, 3.0f);
            path.m(2.0f);
            path.f(2.0f);
            path.c(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
            path.b();
            path.i(11.0f, 5.0f);
            path.f(2.0f);
            path.l(3.0f);
            path.f(-2.0f);
            path.l(5.0f);
            path.b();
            path.i(3.0f, 9.0f);
            path.f(2.0f);
            path.l(7.0f);
            path.e(3.0f);
            path.l(9.0f);
            path.b();
            path.i(7.0f, 21.0f);
            path.f(2.0f);
            path.m(-2.0f);
            path.e(7.0f);
            path.l(21.0f);
            path.b();
            path.i(3.0f, 13.0f);
            path.f(2.0f);
            path.m(-2.0f);
            path.e(3.0f);
            path.l(13.0f);
            path.b();
            path.i(3.0f, 5.0f);
            path.f(2.0f);
            path.l(3.0f);
            path.c(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
            path.b();
            // Hands the finished path data and the solid brush to the builder, once, after all
            // fourteen groups are recorded.
            ImageVector.Builder.a(builder, path.a, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
            // The built vector is kept in the local for the return and stored in select, so the
            // path work above runs only on a call that finds the cache empty.
            f = builder.b();
            select = f;
        }
        return f;
    }
}
