/*
 * Bridges a two-argument Composer call to BubbleEditor.BubbleTextEditor. It passes along the
 * captured editor, the TextObj being edited, whether editing is on, and the change, confirm and
 * dismiss callbacks, plus changed combined with 1 through L.d_2.X. Each call reuses the values
 * fixed at construction, so the dialog always receives the same TextObj and callbacks.
 */
package app.syvotia;

import app.audio.TextObj;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanelComposable implements N1.Function2 {
    public final FlipbookEditor editor;
    public final TextObj textObj;
    public final boolean editing;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public PanelComposable(FlipbookEditor flipbookEditor, TextObj textObj, boolean z, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.editor = flipbookEditor;
        this.textObj = textObj;
        this.editing = z;
        this.onChange = function1;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iX;
        L.Composer composer = (L.Composer) obj;
        ((Integer) obj2).getClass();
        iX = L.d_2.X(this.changed | 1);
        FlipbookEditor flipbookEditor = this.editor;
        TextObj textObj = this.textObj;
        boolean z = this.editing;
        Function1 function1 = this.onChange;
        Function0 function0 = this.onConfirm;
        BubbleEditor.BubbleTextEditor(flipbookEditor, textObj, z, function1, function0, this.onDismiss, (L.ComposerImpl) composer, iX);
        return kotlin.Unit.INSTANCE;
    }
}
