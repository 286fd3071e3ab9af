/*
 * Fills a lazy grid for one Book: first a header item, then one item per spread. Spreads come from
 * AppSettings.groupPagesIntoSpreads and are recomputed on every invoke. The same spreads list
 * feeds the item count, the key lambda, the content-type lambda and LazyGridItem, so keys and
 * cells always index the same list. The filter, selectedIndex, onSelect, context and selection
 * values pass unchanged to each item.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import app.filters.GaussianFilter;
import app.grid.LazyGridLambda;
import app.lists.ListLambda;
import app.book.Book;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import studio.EditorHost;

public final class LazyGridContent implements Function1 {
    public final Book repository;
    public final String filter;
    public final int selectedIndex;
    public final EditorHost onSelect;
    public final Context context;
    public final MutableState selection;

    public LazyGridContent(Book repository, String filter, int selectedIndex, EditorHost onSelect, Context context, MutableState selection) {
        this.repository = repository;
        this.filter = filter;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.context = context;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        u.g_2 scope = (u.g_2)scopeArg;
        GaussianFilter span = new GaussianFilter(17);
        Book book = this.repository;
        FlowRowContent2 header = new FlowRowContent2(book);
        // Header item spanning the grid, then one item per spread
        u.g_2.k0(scope, span, new T.a(-1872242526, header, true), 5);
        // The item count below is spreads.size(). A book that yields no spreads still shows the
        // header, with no items after it.
        List spreads = T0.b_2.h0(book);
        SpreadKey spreadKey = new SpreadKey(book, 0);
        int size = spreads.size();
        // Keys are derived from the spreads list through SpreadKey for this book, so each cell
        // keeps its key as long as the spread at that position stays the same.
        LazyGridLambda keyLambda = new LazyGridLambda(spreadKey, 14, spreads);
        ListLambda contentType = new ListLambda(4, spreads);
        LazyGridItem item = new LazyGridItem(spreads, book, this.filter, this.selectedIndex, this.onSelect, this.context, this.selection);
        scope.l0(size, keyLambda, contentType, new T.a(699646206, item, true));
        return Unit.INSTANCE;
    }
}
