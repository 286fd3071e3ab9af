/*
 * The content lambdas of the kit's dialogs, one class for three shapes chosen by kind: 0 draws a
 * dialog's panel (ButtonRow.dialogBody) with the dialog's resolved arguments; 1 draws the panel of
 * the text-input dialog, whose content is 2: the text field bound to the typed-text state, with a
 * remembered setter. Each skips when its caller's changed bits say nothing changed.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    public final int kind;
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String dismissLabel;
    public final boolean destructive;
    public final Function2 content;
    public final L.c0_2 typed;
    /** The dirty bits of the dialog that built this lambda. */
    public final int dirty;

    public ButtonRowContent(String title, String text, String confirmLabel, Function0 onConfirm, Function0 onDismiss, String dismissLabel,
            boolean destructive, Function2 content, int dirty) {
        this.kind = 0;
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissLabel = dismissLabel;
        this.destructive = destructive;
        this.content = content;
        this.typed = null;
        this.dirty = dirty;
    }

    public ButtonRowContent(String title, L.c0_2 typed, String confirmLabel, Function0 onConfirm, Function0 onDismiss, int dirty) {
        this.kind = 1;
        this.title = title;
        this.text = null;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissLabel = null;
        this.destructive = false;
        this.content = null;
        this.typed = typed;
        this.dirty = dirty;
    }

    public ButtonRowContent(L.c0_2 typed) {
        this.kind = 2;
        this.title = null;
        this.text = null;
        this.confirmLabel = null;
        this.onConfirm = null;
        this.onDismiss = null;
        this.dismissLabel = null;
        this.destructive = false;
        this.content = null;
        this.typed = typed;
        this.dirty = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                ButtonRow.dialogBody(title, text, confirmLabel, onConfirm, onDismiss, dismissLabel, destructive, content, composer, dirty);
                return Unit.INSTANCE;
            case 1:
                // The title and confirm-label slots of the text-input dialog sit where dialogBody
                // reads them; the other slots are cleared.
                ButtonRow.dialogBody(title, null, confirmLabel, onConfirm, onDismiss, Localizer.localize("Cancel", "Annuler"), false,
                        T.f_2.b(-1276531043, new ButtonRowContent(typed), composer), composer, dirty & 910);
                return Unit.INSTANCE;
            default: {
                composer.W(-591634206);
                Object setter = composer.L();
                if (setter == L.l_2.a) {
                    setter = new ButtonRowAction(typed);
                    composer.g0(setter);
                }
                composer.p(false);
                ButtonRow.field((String) typed.getValue(), (Function1) setter, null, composer, 384);
                return Unit.INSTANCE;
            }
        }
    }
}
