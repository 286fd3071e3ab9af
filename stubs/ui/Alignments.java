/*
 * Stands in for androidx.compose.ui.Alignment.Companion under a readable name, with the names the
 * readable files give the alignments they use (the defaults of Column, Row and Box).
 */
package ui;

public final class Alignments {

    public static final composeview.AlignmentValue start = X.b_2.p;
    public static final composeview.AlignmentValue centerHorizontally = X.b_2.q;
    public static final composeview.AlignmentValue columnAlignment = X.b_2.p;
    public static final composeview.AlignmentValue top = X.b_2.m;
    public static final composeview.AlignmentValue centerVertically = X.b_2.n;
    public static final composeview.AlignmentValue rowAlignment = X.b_2.m;
    public static final composeview.AlignmentValue center = X.b_2.h;
    public static final composeview.AlignmentValue topStart = X.b_2.d;
    public static final composeview.AlignmentValue contentAlignment = X.b_2.d;
    public static final composeview.AlignmentValue boxAlignment = X.b_2.d;

    private Alignments() {
    }
}
