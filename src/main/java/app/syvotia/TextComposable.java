/*
 * Draws a text label through I.e1_2.b, coloured by state: colorQ when inactive, otherwise colorM
 * if highlighted and colorO if not.
 */
package app.syvotia;

public final class TextComposable implements N1.Function2 {
    public final String text;
    public final boolean active;
    public final boolean highlighted;

    public TextComposable(String str, boolean z, boolean z2) {
        this.text = str;
        this.active = z;
        this.highlighted = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.Composer composer = (L.Composer) obj;
        // When the low two bits of the Integer equal 2 and composer.C() is true, it calls
        // composer.Q() and draws nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            long jN = !this.active ? PaintColors.mutedLavender : this.highlighted ? PaintColors.red : PaintColors.offWhite;
            I.e1_2.b(this.text, null, jN, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
