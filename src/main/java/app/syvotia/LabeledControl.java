/*
 * Draws a control from a two-argument callback, with kind chosen by the constructor. Kind 0 draws
 * a labeled control from three strings, content and a click action. Kind 1 draws tool options for
 * a ToolKind and FlipbookEditor. Both pass the composer from obj1 and L.d_2.X(flags | 1).
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LabeledControl implements N1.e_2 {
    public final int kind;
    /**
     * Shared slots whose types depend on kind: strings for kind 0, and ToolKind, FlipbookEditor
     * and an N1.c_2 for kind 1.
     */
    public final Object first,
            second,
            third;
    public final Function1 content;
    public final Function0 onClick;
    public final int flags;

    public LabeledControl(String first, String second, String third, Function1 content, Function0 function0, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.onClick = function0;
        this.flags = flags;
    }

    /**
     * Note the argument order: content comes before third here, and both land in the matching
     * fields.
     */
    public LabeledControl(ToolKind toolKind, FlipbookEditor editor, Function1 content, Function1 third, Function0 onClick, int flags) {
        this.kind = 1;
        this.first = toolKind;
        this.second = editor;
        this.content = content;
        this.third = third;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                ButtonRow.textInputDialog((String) first, (String) second, (String) third, content, onClick, (L.p_2) obj1, L.d_2.X(this.flags | 1));
                return Unit.INSTANCE;

            default:
                L.p_2 composer = (L.p_2) obj1;
                ((Number) obj2).intValue();
                // flags is ORed with 1 before the call, as in kind 0.
                BrushPanel.showStateContent((ToolKind) this.first, (FlipbookEditor) this.second, content, (Function1) this.third, this.onClick, composer, L.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
