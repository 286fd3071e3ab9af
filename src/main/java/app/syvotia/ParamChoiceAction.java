/*
 * The tap on one choice chip of a filter parameter (TagFlowContent, in the filter panel): the
 * parameter at index takes the chip's position as its value (the third chip sets 2), the same
 * way the parameter's slider sets it (ParamMapAction).
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParamChoiceAction implements Function0 {
    public final FlipbookEditor editor;
    public final int index;
    public final int choice;

    public ParamChoiceAction(FlipbookEditor editor, int index, int choice) {
        this.editor = editor;
        this.index = index;
        this.choice = choice;
    }

    @Override
    public final Object invoke() {
        this.editor.setFillParam((float) this.choice, this.index);
        return Unit.INSTANCE;
    }
}
