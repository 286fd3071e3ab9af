/*
 * Closes something in two steps when invoked: it sets the captured visibility state to false, then
 * calls the captured onDismiss callback, and returns Unit. All three id branches run these same
 * two steps.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements N1.Function0 {
    public final int actionId;
    public final Function0 onDismiss;
    public final L.MutableState visible;

    public DismissAction(Function0 function0, L.MutableState mutableState, int i) {
        this.actionId = i;
        this.onDismiss = function0;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function0 function0 = this.onDismiss;
        L.MutableState mutableState = this.visible;
        switch (this.actionId) {
            case 0:
                int i = FlipbookScreensKt.defaultStep;
                // Visibility is cleared before the callback runs, so onDismiss already sees the
                // hidden state; if the callback throws, the state still stays false.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
        }
    }
}
