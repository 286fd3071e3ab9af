/*
 * The body of the book's "random panels" dialog (AppUtils.BookScreen): one switch, on by default,
 * that keeps the pages which already have panels (the render then skips a page whose panel layer
 * still exists). kind is the dialog's (0).
 */
package ui;

import app.syvotia.ButtonRow;
import app.syvotia.Localizer;
import app.syvotia.StateSetter4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CheckboxContent implements N1.e_2 {
    public final int kind;
    public final L.c0_2 keepState;

    public CheckboxContent(int kind, L.c0_2 keepState) {
        this.kind = kind;
        this.keepState = keepState;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            L.c0_2 keep = this.keepState;
            composer.W(-1307255286);
            boolean keepChanged = composer.f(keep);
            Object onChange = composer.L();
            if (keepChanged || onChange == L.l_2.a) {
                onChange = new StateSetter4(13, keep);
                composer.g0(onChange);
            }
            composer.p(false);
            ButtonRow.switchRow(Localizer.localize("Keep the pages that already have panels", "Garder les pages qui ont d\u00e9j\u00e0 des cases"),
                    ((Boolean) keep.getValue()).booleanValue(), (Function1) onChange, null, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
