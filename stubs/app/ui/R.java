/*
 * Stands in for androidx.compose.ui.R: the view tag that marks a view whose compositions are
 * disposed by an ancestor rather than on detach.
 */
package app.ui;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int composition_disposed_tag = 0x7f060040;

        private id() {
        }
    }
}
