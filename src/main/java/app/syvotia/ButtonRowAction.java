/*
 * The click and value callbacks of the kit, chosen by kind: 0 is a switch row's tap (calls the
 * row's onChange with the opposite of its checked value), 1 the confirm button of the text-input
 * dialog (hands the typed text to the dialog's onConfirm), 2 the text field's onValueChange (keeps
 * the typed text in its state).
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonRowAction implements Function0<Unit>, Function1<Object, Unit> {
    public final int kind;
    public final Function1 callback;
    public final boolean checked;
    public final L.c0_2 state;

    public ButtonRowAction(Function1 onChange, boolean checked) {
        this.kind = 0;
        this.callback = onChange;
        this.checked = checked;
        this.state = null;
    }

    public ButtonRowAction(Function1 onConfirm, L.c0_2 typed) {
        this.kind = 1;
        this.callback = onConfirm;
        this.checked = false;
        this.state = typed;
    }

    public ButtonRowAction(L.c0_2 typed) {
        this.kind = 2;
        this.callback = null;
        this.checked = false;
        this.state = typed;
    }

    @Override
    public final Unit invoke() {
        if (kind == 0) {
            callback.invoke(Boolean.valueOf(!checked));
        } else {
            callback.invoke(state.getValue());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
