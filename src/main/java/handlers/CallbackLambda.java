/*
 * The change callback of the number fields (PresetTable.labeledTextField: the width and height
 * of a new or resized drawing, kind 9): what is typed keeps only its digits, at most five, before
 * it reaches the field's own callback, so "12a3" becomes "123".
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Function1 onChange;

    public CallbackLambda(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object text) {
        String typed = (String) text;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length() && digits.length() < 5; i++) {
            char c = typed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        this.onChange.invoke(digits.toString());
        return Unit.INSTANCE;
    }
}
