/*
 * The colour wheel's two callbacks for one editor, in one object. As a Function1 it takes each
 * colour the wheel reports while a finger moves and shows it at once as the editor's colour. As a
 * Function0 it ends the drag: the colour is stored (setColor), put first in the recent colours, and the tool
 * as it stands goes to onSelect, as a tap on a swatch does (PageChangeAction).
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorPickAction implements Function0<Object>, Function1<Object, Object> {
    public final FlipbookEditor editor;
    public final Function1 onSelect;

    public ColorPickAction(FlipbookEditor editor, Function1 onSelect) {
        this.editor = editor;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object color) {
        this.editor.color.i(((Number) color).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        FlipbookEditor editor = this.editor;
        int picked = editor.color.h();
        editor.setColor(picked);
        editor.addRecentColor(picked);
        this.onSelect.invoke(editor.getTool());
        return Unit.INSTANCE;
    }
}
