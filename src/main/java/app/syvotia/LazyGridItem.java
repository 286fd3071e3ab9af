/*
 * One cell of the book screen's grid (LazyGridContent): the spread at the item's index, drawn by
 * AppUtils.Spread. The first spread holds the cover alone. Its page callbacks act on the page
 * index they receive: open the page in the editor (MainActivity.openPage), add a blank page after
 * it or duplicate it (ActivityCallback 0 and 1), move it by an offset (FullScreenSettingsContent
 * 0), and ask to delete it (the index goes into the pending-delete state, whose dialog the book
 * screen draws).
 */
package app.syvotia;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.book.Book;
import app.util.AppUtils;

import com.brararex.syvotia.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import studio.EditorHost;

public final class LazyGridItem implements Function4<Object, Object, Object, Object, Object> {
    public final List spreads;
    public final Book book;
    public final String selectedId;
    public final int version;
    public final Function1<Object, Object> onOpen;
    public final Function1 onAddAfter;
    public final Function1 onDuplicate;
    public final Function2 onMove;
    public final Function1<Object, Object> onDelete;

    public LazyGridItem(List spreads, Book book, String selectedId, int version, EditorHost actions, Context context,
                        MutableState pendingDelete) {
        this.spreads = spreads;
        this.book = book;
        this.selectedId = selectedId;
        this.version = version;
        this.onOpen = index -> {
            ((MainActivity) actions).openPage(((Number) index).intValue());
            return Unit.INSTANCE;
        };
        this.onAddAfter = new ActivityCallback(actions, context, 0);
        this.onDuplicate = new ActivityCallback(actions, context, 1);
        this.onMove = new FullScreenSettingsContent(actions, context, 0);
        this.onDelete = index -> {
            pendingDelete.setValue(index);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((dirty & 0x91) == 0x90 && composer.C()) {
            composer.Q();
        } else {
            AppUtils.Spread(book, (List) spreads.get(index), index == 0, selectedId, version, onOpen, onAddAfter, onDuplicate,
                    onMove, onDelete, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
