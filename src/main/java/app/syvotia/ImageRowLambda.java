/*
 * Keeps the ten arguments of one AppUtils.PageThumbnail call and replays them from h with the composer
 * passed in there. The second h argument must be an Integer but is otherwise ignored. The flags
 * are changed with bit 0 set, passed through L.d_2.X, so a captured 0 is sent as X(1).
 */
package app.syvotia;

import app.book.Book;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageRowLambda implements N1.e_2 {
    public final Book image;
    public final int selected;
    public final boolean enabled;
    public final int total;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function2 content;
    public final Function1 onLast;
    public final int changed;

    public ImageRowLambda(Book image, int selected, boolean enabled, int total, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function2 content, Function1 onLast, int changed) {
        this.image = image;
        this.selected = selected;
        this.enabled = enabled;
        this.total = total;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.content = content;
        this.onLast = onLast;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).intValue();
        int flags = L.d_2.X(this.changed | 1);
        AppUtils.PageThumbnail(this.image, this.selected, this.enabled, this.total, this.onPrimary, this.onSecondary, this.onTertiary, this.content, this.onLast, composer, flags);
        return Unit.INSTANCE;
    }
}
