/*
 * Stands in for androidx.compose.ui.Alignment.Companion (minified X.b_2): TopStart (d) ...
 * BottomEnd (l), Top (m), CenterVertically (n), Bottom (o), Start (p), CenterHorizontally (q).
 */
package X;

import composeview.AlignmentValue;

public final class b_2 {

    public static final AlignmentValue d = new AlignmentValue("TopStart", -1, -1);
    public static final AlignmentValue e = new AlignmentValue("TopCenter", 0, -1);
    public static final AlignmentValue f = new AlignmentValue("TopEnd", 1, -1);
    public static final AlignmentValue g = new AlignmentValue("CenterStart", -1, 0);
    public static final AlignmentValue h = new AlignmentValue("Center", 0, 0);
    public static final AlignmentValue i = new AlignmentValue("CenterEnd", 1, 0);
    public static final AlignmentValue j = new AlignmentValue("BottomStart", -1, 1);
    public static final AlignmentValue k = new AlignmentValue("BottomCenter", 0, 1);
    public static final AlignmentValue l = new AlignmentValue("BottomEnd", 1, 1);
    /**
     * Compose makes Top, CenterVertically and Bottom one-axis vertical alignments, and Start,
     * CenterHorizontally and End one-axis horizontal ones; this stub gives each a two-axis value
     * with NaN as the unused bias.
     */
    public static final AlignmentValue m = new AlignmentValue("Top", Float.NaN, -1);
    public static final AlignmentValue n = new AlignmentValue("CenterVertically", Float.NaN, 0);
    public static final AlignmentValue o = new AlignmentValue("Bottom", Float.NaN, 1);
    public static final AlignmentValue p = new AlignmentValue("Start", -1, Float.NaN);
    public static final AlignmentValue q = new AlignmentValue("CenterHorizontally", 0, Float.NaN);
    public static final AlignmentValue r = new AlignmentValue("End", 1, Float.NaN);

    private b_2() {
    }
}
