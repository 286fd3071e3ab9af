/*
 * Stands in for androidx.compose.ui.Alignment.Companion (minified X.b_2): TopStart (d) ...
 * BottomEnd (l), Top (m), CenterVertically (n), Bottom (o), Start (p), CenterHorizontally (q).
 */
package X;

import composeview.AlignmentValue;

public final class b_2 {

    public static final i_2 d = new AlignmentValue("TopStart", -1, -1);
    public static final i_2 e = new AlignmentValue("TopCenter", 0, -1);
    public static final i_2 f = new AlignmentValue("TopEnd", 1, -1);
    public static final i_2 g = new AlignmentValue("CenterStart", -1, 0);
    public static final i_2 h = new AlignmentValue("Center", 0, 0);
    public static final i_2 i = new AlignmentValue("CenterEnd", 1, 0);
    public static final i_2 j = new AlignmentValue("BottomStart", -1, 1);
    public static final i_2 k = new AlignmentValue("BottomCenter", 0, 1);
    public static final i_2 l = new AlignmentValue("BottomEnd", 1, 1);
    public static final h_2 m = new AlignmentValue("Top", Float.NaN, -1);
    public static final h_2 n = new AlignmentValue("CenterVertically", Float.NaN, 0);
    public static final h_2 o = new AlignmentValue("Bottom", Float.NaN, 1);
    public static final g_2 p = new AlignmentValue("Start", -1, Float.NaN);
    public static final g_2 q = new AlignmentValue("CenterHorizontally", 0, Float.NaN);
    public static final g_2 r = new AlignmentValue("End", 1, Float.NaN);

    private b_2() {
    }
}
