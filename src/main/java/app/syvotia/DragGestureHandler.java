/*
 * Handles a tap on the book view by splitting the width into thirds. The trailing third launches a
 * NextPageTask, the leading third launches a PreviousPageTask, and the middle flips the showToc
 * state. Which side counts as trailing depends on the book's rtl flag. Page turns run as
 * coroutines in the given scope.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import app.book.Book;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function1;
import app.input.DragEvent;
import app.layout.LayoutState;
import app.lazy.ItemsState;
import kotlin.Unit;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class DragGestureHandler implements Function1 {
    public final LayoutState transform;
    public final Book orientation;
    public final CoroutineScope scope;
    public final ItemsState itemsState;
    public final Object items;
    public final MutableState showToc;

    public DragGestureHandler(LayoutState layoutState, Book book, CoroutineScope coroutineScope, ItemsState itemsState, List list, MutableState mutableState) {
        this.transform = layoutState;
        this.orientation = book;
        this.scope = coroutineScope;
        this.itemsState = itemsState;
        this.items = list;
        this.showToc = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        DragEvent ev = (DragEvent) obj;
        LayoutState layout = this.transform;
        // The outer thirds of the width turn pages, the middle toggles the table of contents.
        float size = ((int) (layout.size >> 32)) / 3.0f;
        Book book = this.orientation;
        boolean isRtl = book.rtl;
        int i = 0;
        // The width sits in the high 32 bits of layout.size. forward is set for the right third in
        // a left-to-right book and for the left third in a right-to-left book.
        int forward = (isRtl ? DragEvent.xOf(ev.position) < size : DragEvent.xOf(ev.position) > ((int) (layout.size >> 32)) - size) ? 1 : 0;
        // The leading third is mirrored the same way. For example, a width of 900 gives thirds of
        // 300, so in a left-to-right book x=850 goes forward, x=100 goes back and x=450 toggles
        // the contents.
        if (book.rtl ? DragEvent.xOf(ev.position) > ((int) (layout.size >> 32)) - size : DragEvent.xOf(ev.position) < size) {
            i = 1;
        }
        CoroutineScope coroutineScope = this.scope;
        ItemsState state = this.itemsState;
        if (forward != 0) {
            // Forward is checked first, and only NextPageTask receives the item list.
            CoroutineUtils.launch(coroutineScope, null, null, new NextPageTask(state, (List) this.items, null), 3);
        } else if (i != 0) {
            CoroutineUtils.launch(coroutineScope, null, null, new PreviousPageTask(state, null), 3);
        } else {
            MutableState mutableState = this.showToc;
            // A middle tap flips showToc between true and false.
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
