/*
 * One cell of the book screen's grid: the spread at the item's index, drawn by AppUtils.Spread
 * with the book, whether it is the first spread (the cover sits alone on the right), the page id
 * shown as selected and the thumbnail version. Its page callbacks are remembered per cell and
 * rebuilt when the host or the context changes: open the page, add a blank page after it
 * (ActivityCallback 0), duplicate it (ActivityCallback 1), move it (FullScreenSettingsContent 0)
 * and ask to delete it (into the pending-delete state). The cell is drawn again on every pass
 * (Spread itself skips what did not change).
 */
package app.syvotia;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.book.Book;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import studio.EditorHost;
import kotlin.Unit;

public final class LazyGridItem implements N1.g_2 {
    public final List spreads;
    public final Book book;
    public final String selectedId;
    public final int version;
    public final EditorHost host;
    public final Context context;
    public final MutableState pendingDelete;

    public LazyGridItem(List spreads, Book book, String selectedId, int version, EditorHost host, Context context,
            MutableState pendingDelete) {
        this.spreads = spreads;
        this.book = book;
        this.selectedId = selectedId;
        this.version = version;
        this.host = host;
        this.context = context;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object c(Object p1, Comparable p2, Object p3, Object p4) {
        int index = ((Number) p2).intValue();
        L.p_2 composer = (L.p_2) p3;
        L.W_2 empty = L.l_2.a;
        composer.W(-1405318223);
        boolean keysChanged = composer.h(this.host) | composer.h(this.context);
        Object callbacks = composer.L();
        if (keysChanged || callbacks == empty) {
            callbacks = new Object[]{
                    new SpreadPageAction(this.host, this.pendingDelete, 0),
                    new ActivityCallback(this.host, this.context, 0),
                    new ActivityCallback(this.host, this.context, 1),
                    new FullScreenSettingsContent(this.host, this.context, 0),
                    new SpreadPageAction(this.host, this.pendingDelete, 1)};
            composer.g0(callbacks);
        }
        Object[] actions = (Object[]) callbacks;
        composer.p(false);
        AppUtils.Spread(this.book, (List) this.spreads.get(index), index == 0, this.selectedId, this.version,
                (Function1) actions[0], (Function1) actions[1], (Function1) actions[2], (Function2) actions[3],
                (Function1) actions[4], composer, 0);
        return Unit.INSTANCE;
    }
}
