/*
 * Calls BrushPanel.showLabeledText for kind 0, or TutorialScreensKt.InfoRow for any other kind,
 * with the stored title, subtitle and flags.
 */
package app.syvotia;

import kotlin.Unit;

/** Recomposition lambda for composables that take a title and a subtitle. */
public final class PreviewWrapper implements N1.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int flags;

    public PreviewWrapper(int flags, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object h(Object p1, Object flags) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) p1;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0:
                // flags | 1 sets the lowest bit before L.d_2.X, so flags of 6 become 7.
                BrushPanel.showLabeledText(this.title, this.subtitle, composer, L.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            default:
                TutorialScreensKt.InfoRow(this.title, this.subtitle, composer, L.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
