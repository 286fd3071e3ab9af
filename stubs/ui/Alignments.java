/*
 * Stands in for androidx.compose.ui.Alignment.Companion under a readable name, with the names the
 * readable files give the alignments they use (the defaults of Column, Row and Box).
 */
package ui;

public final class Alignments {

    public static final HorizontalAlignment start = (HorizontalAlignment) X.b_2.p;
    public static final HorizontalAlignment centerHorizontally = (HorizontalAlignment) X.b_2.q;
    public static final HorizontalAlignment columnAlignment = (HorizontalAlignment) X.b_2.p;
    public static final VerticalAlignment top = (VerticalAlignment) X.b_2.m;
    public static final VerticalAlignment centerVertically = (VerticalAlignment) X.b_2.n;
    public static final VerticalAlignment rowAlignment = (VerticalAlignment) X.b_2.m;
    public static final X.i_2 center = X.b_2.h;
    public static final X.i_2 topStart = X.b_2.d;
    public static final X.i_2 contentAlignment = X.b_2.d;
    public static final X.i_2 boxAlignment = X.b_2.d;

    private Alignments() {
    }
}
