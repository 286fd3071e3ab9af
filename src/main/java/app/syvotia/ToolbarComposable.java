/*
 * Adapts a two-argument call taking a Composer and an Integer into a call to one of four
 * composable functions, chosen by the action id fixed at construction. Ids 0 to 2 treat target as
 * a FlipbookEditor and callback as a Function0, and render the mannequin, perspective or symmetry
 * control. Any other id treats target as a List and callback as a Function1 for
 * BrushPanel.ItemsRow.
 */
package app.syvotia;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

public final class ToolbarComposable implements N1.Function2 {
    public final int actionId;
    public final Object target;
    public final int index;
    public final Function callback;
    public final int changed;

    public ToolbarComposable(Object obj, int i, Function function, int i2, int i3) {
        this.actionId = i3;
        this.target = obj;
        this.index = i;
        this.callback = function;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iX;
        int i = this.actionId;
        L.Composer composer = (L.Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // Each branch passes index, the composer, and the changed value combined with 1
                // through L.d_2.X as the final argument; the incoming Integer itself is not
                // forwarded.
                iX = L.d_2.X(this.changed | 1);
                ToolPanels.mannequinButton((FlipbookEditor) this.target, this.index, (Function0) this.callback, composer, iX);
                break;
            case 1:
                num.getClass();
                iX = L.d_2.X(this.changed | 1);
                TutorialScreensKt.RulerToolButton((FlipbookEditor) this.target, this.index, (Function0) this.callback, composer, iX);
                break;
            case 2:
                num.getClass();
                iX = L.d_2.X(this.changed | 1);
                ToolPanels.symmetryButton((FlipbookEditor) this.target, this.index, (Function0) this.callback, composer, iX);
                break;
            default:
                num.intValue();
                iX = L.d_2.X(this.changed | 1);
                // A target or callback of the wrong type for the id fails with ClassCastException
                // at these casts.
                BrushPanel.ItemsRow((List) this.target, this.index, (kotlin.jvm.functions.Function1) this.callback, composer, iX);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
