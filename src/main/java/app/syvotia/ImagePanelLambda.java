/*
 * Stores the eleven arguments of one AppUtils.Spread call so that call can be replayed later
 * through the two-argument h entry point. Each h call casts its first argument to the composer and
 * unboxes the second only as a type check, discarding its value. It then forwards every stored
 * field unchanged, with flags computed from the captured changed value.
 */
package app.syvotia;

import app.book.Book;
import app.util.AppUtils;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImagePanelLambda implements N1.e_2 {
    public final Book image;
    public final List items;
    public final boolean enabled;
    public final String title;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onMove;
    public final Function2 content;
    public final Function1 onCopy;
    public final int changed;

    public ImagePanelLambda(Book image, List items, boolean enabled, String title, int index,
                            Function1 onSelect, Function1 onDelete,
                            Function1 onMove,
                            Function2 content,
                            Function1 onCopy,
                            int changed) {
        this.image = image;
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.index = index;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.content = content;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 of changed is always set before L.d_2.X, so the replayed call never sees it clear.
        // For example, a captured 6 is passed in as 7.
        int flags = L.d_2.X(this.changed | 1);
        AppUtils.Spread(this.image, this.items, this.enabled, this.title,
            this.index, this.onSelect, this.onDelete, this.onMove, this.content,
            this.onCopy, composer, flags);
        return Unit.INSTANCE;
    }
}
