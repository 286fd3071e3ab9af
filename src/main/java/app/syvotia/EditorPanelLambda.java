/*
 * Holds the arguments of one BookPageControls.showStylusTipDialog call and replays them from h,
 * using the composer passed in at that moment. The flags sent on are the captured changed value
 * with bit 0 forced on, passed through L.d_2.X.
 */
package app.syvotia;

import java.util.ArrayList;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EditorPanelLambda implements N1.e_2 {
    public final FlipbookEditor editor;
    public final EditorHost key;
    public final boolean enabled;
    public final boolean selected;
    public final ArrayList items;
    public final Function0 onAdd;
    public final Function0 onRemove;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onReset;
    public final int changed;

    public EditorPanelLambda(FlipbookEditor editor, EditorHost key, boolean enabled, boolean selected, ArrayList items, Function0 onAdd, Function0 onRemove, Function0 onShow, Function0 onHide, Function0 onReset, int changed) {
        this.editor = editor;
        this.key = key;
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int flags = L.d_2.X(this.changed | 1);
        BookPageControls.showStylusTipDialog(this.editor, this.key, this.enabled,
            this.selected, this.items, this.onAdd, this.onRemove, this.onShow,
            this.onHide, this.onReset, composer,
            flags);
        return Unit.INSTANCE;
    }
}
