/*
 * Maps each constant of the Tool2 enum to the icon and the display label shown for that tool, both
 * chosen by switching on the constant's ordinal. iconOf returns an ImageVector. Seven of the
 * sixteen tools have their vector built inline from path data on the first request and kept in a
 * static holder field on another class. The other nine are fetched from EditorIcons, AppIcons,
 * IconCache or IconSet. labelOf passes an English and a French string to Localizer.localize for
 * the same ordinals. The two methods share no state, but case n in each must describe the same
 * tool, so both switches have to change together whenever Tool2 is edited.
 */
package app.syvotia;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.audio.Tool2;
import kotlin.NoWhenBranchMatchedException;

/**
 * Declared abstract and holding only static methods, so it cannot itself be instantiated; callers
 * use BrushPanel.iconOf and BrushPanel.labelOf directly.
 */
public abstract class BrushPanel {

    // Icons drawn here are built on first use and then cached in their holder field.
    public static final ImageVector iconOf(Tool2 tool2) {
        // One local is reused by every cached branch: it holds either the vector read from the
        // holder field or the one just built, so each of those branches ends in a single return of
        // the same variable.
        ImageVector f;
        // Branching on ordinal ties every case number to the declaration position of a Tool2
        // constant, so inserting or reordering constants shifts icons and labels without any
        // compile error. A null tool2 fails here with NullPointerException before any holder is
        // read.
        switch (tool2.ordinal()) {
            // Ordinal 0, labelled Pencils in labelOf, uses the vector named Filled.Create cached
            // in AppIcons.l.
            case 0:
                f = AppIcons.l;
                // A null holder means no earlier call has built this icon. After the first build
                // every later call skips this block and returns the same ImageVector instance.
                if (f == null) {
                    // The four 24.0f arguments give the default width and height and the viewport
                    // width and height, so the path coordinates below lie on a 24 by 24 grid. The
                    // remaining arguments are identical in all seven inline branches.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Create", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = VectorKt.a;
                    // The fill is a SolidColor wrapping ColorKt.b, created afresh each time an
                    // icon is built; every inline icon in this method uses that same colour.
                    SolidColor solidColor = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder = new PathBuilder();
                    // The path builder records its nodes in call order, so the sequence of calls
                    // is the drawing order: swapping two calls changes the outline rather than
                    // merely reformatting it.
                    pathBuilder.i(3.0f, 17.25f);
                    pathBuilder.l(21.0f);
                    pathBuilder.f(3.75f);
                    pathBuilder.g(17.81f, 9.94f);
                    // PathSteps.relativeLineToAndClose takes the builder plus four coordinates. It
                    // is shared by the Create, AutoAwesome and Colorize branches, so changing it
                    // alters all three icons together.
                    PathSteps.relativeLineToAndClose(pathBuilder, -3.75f, -3.75f, 3.0f, 17.25f);
                    pathBuilder.i(20.71f, 7.04f);
                    pathBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.h(-2.34f, -2.34f);
                    pathBuilder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.h(-1.83f, 1.83f);
                    pathBuilder.h(3.75f, 3.75f);
                    pathBuilder.h(1.83f, -1.83f);
                    pathBuilder.b();
                    // The accumulated node list pathBuilder.a is handed to the image builder
                    // together with the fill; the numeric arguments after it are the same in every
                    // inline branch.
                    ImageVector.Builder.a(builder, pathBuilder.a, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
                    f = builder.b();
                    // Storing the result before returning is what lets the next call take the
                    // cached route; without this assignment the vector would be rebuilt on every
                    // request.
                    AppIcons.l = f;
                }
                // Returned whether it came from the cache or was just built, so the first and all
                // later calls see the same vector.
                return f;
            case 1:
                // Ordinal 1 (Ink pens) takes its icon from getValue on EditorIcons.b, cast to
                // ImageVector; the cast throws ClassCastException if that holder yields any other
                // type.
                return (ImageVector) EditorIcons.b.getValue();
            case 2:
                // Ordinal 2 (Markers) follows the same build-once pattern with the
                // Filled.BorderColor vector, cached in IconCache.f.
                f = IconCache.f;
                if (f == null) {
                    ImageVector.Builder builder2 = new ImageVector.Builder("Filled.BorderColor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = VectorKt.a;
                    SolidColor solidColor2 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    pathBuilder2.i(22.0f, 24.0f);
                    pathBuilder2.e(2.0f);
                    pathBuilder2.m(-4.0f);
                    pathBuilder2.f(20.0f);
                    pathBuilder2.l(24.0f);
                    pathBuilder2.b();
                    pathBuilder2.i(13.06f, 5.19f);
                    pathBuilder2.h(3.75f, 3.75f);
                    pathBuilder2.g(7.75f, 18.0f);
                    pathBuilder2.e(4.0f);
                    pathBuilder2.m(-3.75f);
                    pathBuilder2.g(13.06f, 5.19f);
                    pathBuilder2.b();
                    pathBuilder2.i(17.88f, 7.87f);
                    pathBuilder2.h(-3.75f, -3.75f);
                    pathBuilder2.h(1.83f, -1.83f);
                    pathBuilder2.d(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                    pathBuilder2.h(2.34f, 2.34f);
                    pathBuilder2.d(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                    pathBuilder2.g(17.88f, 7.87f);
                    pathBuilder2.b();
                    ImageVector.Builder.a(builder2, pathBuilder2.a, 0, solidColor2, null, 1.0f, 0, 2, 1.0f);
                    f = builder2.b();
                    IconCache.f = f;
                }
                return f;
            case 3:
                // Ordinals 3 (Brushes), 7 (Fill), 9 (Selection) and 10 (Move / transform) are
                // delegated to static methods on AppIcons, IconCache and IconSet, so their
                // construction and any caching happen outside this class.
                return AppIcons.q();
            case 4:
                return (ImageVector) EditorIcons.c.getValue();
            case 5:
                // Ordinal 5 (Pattern brushes) builds Filled.AutoAwesome into Collections.h.
                // Collections.l is a separate field holding the Colorize icon for ordinal 8. Each
                // inline icon needs its own field, or one case would hand back another case's
                // vector once the other had been built.
                f = Collections.h;
                if (f == null) {
                    ImageVector.Builder builder3 = new ImageVector.Builder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = VectorKt.a;
                    SolidColor solidColor3 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder3 = new PathBuilder();
                    pathBuilder3.i(19.0f, 9.0f);
                    pathBuilder3.h(1.25f, -2.75f);
                    pathBuilder3.g(23.0f, 5.0f);
                    pathBuilder3.h(-2.75f, -1.25f);
                    pathBuilder3.g(19.0f, 1.0f);
                    pathBuilder3.h(-1.25f, 2.75f);
                    pathBuilder3.g(15.0f, 5.0f);
                    // The shared PathSteps helper appears twice in this path, once near the start
                    // of the call list and once at its end, each time with different coordinates.
                    PathSteps.relativeLineToAndClose(pathBuilder3, 2.75f, 1.25f, 19.0f, 9.0f);
                    pathBuilder3.i(11.5f, 9.5f);
                    pathBuilder3.g(9.0f, 4.0f);
                    pathBuilder3.g(6.5f, 9.5f);
                    pathBuilder3.g(1.0f, 12.0f);
                    pathBuilder3.h(5.5f, 2.5f);
                    pathBuilder3.g(9.0f, 20.0f);
                    pathBuilder3.h(2.5f, -5.5f);
                    pathBuilder3.g(17.0f, 12.0f);
                    pathBuilder3.h(-5.5f, -2.5f);
                    pathBuilder3.b();
                    pathBuilder3.i(19.0f, 15.0f);
                    pathBuilder3.h(-1.25f, 2.75f);
                    pathBuilder3.g(15.0f, 19.0f);
                    pathBuilder3.h(2.75f, 1.25f);
                    pathBuilder3.g(19.0f, 23.0f);
                    pathBuilder3.h(1.25f, -2.75f);
                    pathBuilder3.g(23.0f, 19.0f);
                    PathSteps.relativeLineToAndClose(pathBuilder3, -2.75f, -1.25f, 19.0f, 15.0f);
                    ImageVector.Builder.a(builder3, pathBuilder3.a, 0, solidColor3, null, 1.0f, 0, 2, 1.0f);
                    f = builder3.b();
                    Collections.h = f;
                }
                return f;
            case 6:
                // Ordinal 6 (Erasers) is read from EditorIcons.a. The EditorIcons letters do not
                // follow ordinal order: a, b, c, d and f serve ordinals 6, 1, 4, 11 and 15.
                return (ImageVector) EditorIcons.a.getValue();
            case 7:
                return IconCache.r();
            case 8:
                // Ordinal 8 (Eyedropper) builds Filled.Colorize into Collections.l.
                f = Collections.l;
                if (f == null) {
                    ImageVector.Builder builder4 = new ImageVector.Builder("Filled.Colorize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i4 = VectorKt.a;
                    SolidColor solidColor4 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder4 = new PathBuilder();
                    pathBuilder4.i(20.71f, 5.63f);
                    pathBuilder4.h(-2.34f, -2.34f);
                    pathBuilder4.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder4.h(-3.12f, 3.12f);
                    pathBuilder4.h(-1.93f, -1.91f);
                    pathBuilder4.h(-1.41f, 1.41f);
                    pathBuilder4.h(1.42f, 1.42f);
                    pathBuilder4.g(3.0f, 16.25f);
                    pathBuilder4.l(21.0f);
                    pathBuilder4.f(4.75f);
                    pathBuilder4.h(8.92f, -8.92f);
                    pathBuilder4.h(1.42f, 1.42f);
                    pathBuilder4.h(1.41f, -1.41f);
                    pathBuilder4.h(-1.92f, -1.92f);
                    pathBuilder4.h(3.12f, -3.12f);
                    pathBuilder4.d(0.4f, -0.4f, 0.4f, -1.03f, 0.01f, -1.42f);
                    pathBuilder4.b();
                    pathBuilder4.i(6.92f, 19.0f);
                    pathBuilder4.g(5.0f, 17.08f);
                    pathBuilder4.h(8.06f, -8.06f);
                    PathSteps.relativeLineToAndClose(pathBuilder4, 1.92f, 1.92f, 6.92f, 19.0f);
                    ImageVector.Builder.a(builder4, pathBuilder4.a, 0, solidColor4, null, 1.0f, 0, 2, 1.0f);
                    f = builder4.b();
                    Collections.l = f;
                }
                return f;
            case 9:
                return IconCache.s();
            case 10:
                return IconSet.p();
            case 11:
                return (ImageVector) EditorIcons.d.getValue();
            case 12:
                // Ordinal 12 (Text & bubbles) builds Filled.TextFields into IconSet.r. IconSet
                // also supplies ordinal 10 through IconSet.p() and caches ordinal 13 in IconSet.d.
                f = IconSet.r;
                if (f == null) {
                    ImageVector.Builder builder5 = new ImageVector.Builder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i5 = VectorKt.a;
                    SolidColor solidColor5 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder5 = new PathBuilder();
                    pathBuilder5.i(2.5f, 4.0f);
                    pathBuilder5.m(3.0f);
                    pathBuilder5.f(5.0f);
                    pathBuilder5.m(12.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.l(7.0f);
                    pathBuilder5.f(5.0f);
                    pathBuilder5.l(4.0f);
                    pathBuilder5.e(2.5f);
                    pathBuilder5.b();
                    pathBuilder5.i(21.5f, 9.0f);
                    pathBuilder5.f(-9.0f);
                    pathBuilder5.m(3.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.m(7.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.m(-7.0f);
                    pathBuilder5.f(3.0f);
                    pathBuilder5.l(9.0f);
                    pathBuilder5.b();
                    ImageVector.Builder.a(builder5, pathBuilder5.a, 0, solidColor5, null, 1.0f, 0, 2, 1.0f);
                    f = builder5.b();
                    IconSet.r = f;
                }
                return f;
            case 13:
                // Ordinal 13 (Screentone) builds Filled.Grain into IconSet.d.
                f = IconSet.d;
                if (f == null) {
                    ImageVector.Builder builder6 = new ImageVector.Builder("Filled.Grain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i6 = VectorKt.a;
                    SolidColor solidColor6 = new SolidColor(ColorKt.b);
                    // Grain is the only path here whose builder comes from PathSteps.startAt
                    // rather than the no-argument constructor. The eight blocks that follow repeat
                    // the same five-call pattern from starting points 10,12, then 6,8, 6,16, 18,8,
                    // 14,16, 18,12, 14,8 and 10,4.
                    PathBuilder pathBuilder6 = PathSteps.startAt(10.0f, 12.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(6.0f, 8.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(6.0f, 16.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    // This block keeps the shape of its neighbours, but the x and y signs in its
                    // first four calls are flipped relative to the other blocks; edits that copy
                    // one block into another must preserve that difference.
                    pathBuilder6.i(18.0f, 8.0f);
                    pathBuilder6.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.k(-2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(14.0f, 16.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(18.0f, 12.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(14.0f, 8.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    pathBuilder6.i(10.0f, 4.0f);
                    pathBuilder6.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.k(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.k(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder6.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder6.b();
                    ImageVector.Builder.a(builder6, pathBuilder6.a, 0, solidColor6, null, 1.0f, 0, 2, 1.0f);
                    f = builder6.b();
                    IconSet.d = f;
                }
                return f;
            case 14:
                // Ordinal 14 (Gradient) is the only inline icon whose holder field has a
                // descriptive name, FilledIcons.gradient. Its path is the longest here.
                f = FilledIcons.gradient;
                if (f == null) {
                    ImageVector.Builder builder7 = new ImageVector.Builder("Filled.Gradient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i7 = VectorKt.a;
                    SolidColor solidColor7 = new SolidColor(ColorKt.b);
                    PathBuilder pathBuilder7 = new PathBuilder();
                    pathBuilder7.i(11.0f, 9.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(9.0f, 11.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(9.0f, 13.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(13.0f, 11.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(15.0f, 9.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(7.0f, 9.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(7.0f, 11.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(19.0f, 3.0f);
                    pathBuilder7.g(5.0f, 3.0f);
                    pathBuilder7.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder7.m(14.0f);
                    pathBuilder7.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder7.f(14.0f);
                    pathBuilder7.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder7.g(21.0f, 5.0f);
                    pathBuilder7.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(9.0f, 18.0f);
                    pathBuilder7.g(7.0f, 18.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(13.0f, 18.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.b();
                    pathBuilder7.i(17.0f, 18.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.b();
                    // The calls from this starting point down to the final builder call form one
                    // unbroken run of more than twenty steps, so every step must stay in place and
                    // in order when the shape is edited.
                    pathBuilder7.i(19.0f, 11.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(-2.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(9.0f, 15.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.g(7.0f, 13.0f);
                    pathBuilder7.m(2.0f);
                    pathBuilder7.g(5.0f, 15.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.f(2.0f);
                    pathBuilder7.m(-2.0f);
                    pathBuilder7.g(5.0f, 11.0f);
                    pathBuilder7.g(5.0f, 5.0f);
                    pathBuilder7.f(14.0f);
                    pathBuilder7.m(6.0f);
                    pathBuilder7.b();
                    ImageVector.Builder.a(builder7, pathBuilder7.a, 0, solidColor7, null, 1.0f, 0, 2, 1.0f);
                    f = builder7.b();
                    FilledIcons.gradient = f;
                }
                return f;
            case 15:
                // Ordinal 15 (Speed lines & impacts) comes from EditorIcons.f and is cast like the
                // other EditorIcons cases.
                return (ImageVector) EditorIcons.f.getValue();
            default:
                // Reached only for an ordinal of 16 or more, meaning a Tool2 constant was added
                // without a matching case. The method throws rather than returning null.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Resolves the user-facing name for a tool using the same ordinal mapping as iconOf. Each case
     * passes an English string first and a French string second, and Localizer.localize decides
     * which one is returned.
     */
    public static final String labelOf(Tool2 tool2) {
        switch (tool2.ordinal()) {
            case 0:
                // Ordinals 0 to 5 name the drawing tools, 6 the erasers, 7 and 8 the fill and
                // eyedropper, and 9 and 10 the selection and transform tools.
                return Localizer.localize("Pencils", "Crayons");
            case 1:
                return Localizer.localize("Ink pens", "Plumes d'encrage");
            case 2:
                return Localizer.localize("Markers", "Feutres");
            case 3:
                return Localizer.localize("Brushes", "Pinceaux");
            case 4:
                return Localizer.localize("Airbrush", "Aérographe");
            case 5:
                return Localizer.localize("Pattern brushes", "Pinceaux à motifs");
            case 6:
                return Localizer.localize("Erasers", "Gommes");
            case 7:
                return Localizer.localize("Fill", "Pot de peinture");
            case 8:
                return Localizer.localize("Eyedropper", "Pipette");
            case 9:
                return Localizer.localize("Selection", "Sélection");
            case 10:
                return Localizer.localize("Move / transform", "Déplacer / transformer");
            case 11:
                // Ordinals 11 to 15 cover the manga-oriented tools: panels, text and bubbles,
                // screentone, gradient, and speed lines.
                return Localizer.localize("Manga panels", "Cases manga");
            case 12:
                return Localizer.localize("Text & bubbles", "Texte et bulles");
            case 13:
                return Localizer.localize("Screentone", "Trame");
            case 14:
                return Localizer.localize("Gradient", "Dégradé");
            case 15:
                return Localizer.localize("Speed lines & impacts", "Lignes de vitesse et impacts");
            default:
                // Fails the same way as iconOf for an unmatched ordinal, so a new Tool2 constant
                // without a label throws here even if an icon case was added for it.
                throw new NoWhenBranchMatchedException();
        }
    }
}
