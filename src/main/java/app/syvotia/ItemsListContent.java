/*
 * Gives the content of each lazy list item. For each item index it draws a PagePreview of that
 * page from the bitmap cache and book, at full width, with the height capped at 4096. It follows
 * the Compose changed-flag checks so the item is skipped when its index has not changed.
 */
package app.syvotia;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.book.Book;
import app.functions.ComposableFunction4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsListContent implements ComposableFunction4 {
    public final BitmapCache itemContent;
    public final Book orientation;
    public final int maxHeight;

    public ItemsListContent(int i, Book book, BitmapCache bitmapCache) {
        this.itemContent = bitmapCache;
        this.orientation = book;
        this.maxHeight = i;
    }

    @Override
    public final Object invoke(Object obj, Comparable comparable, Object obj2, Object obj3) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) comparable).intValue();
        L.p_2 composer = (L.p_2) obj2;
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the incoming flags say nothing about the index, the composer is asked, and 32
        // (changed) or 16 (unchanged) is marked.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The masked value is 144 only when the index is marked unchanged and bit 1 is clear.
        // Together with a skipping composer, this skips the whole group.
        if ((intValue2 & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // For example, a maxHeight of 5000 becomes 4096, and 300 stays 300.
            int min = Math.min(this.maxHeight, 4096);
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0f);
            // The index's flag bits are shifted left by 3 so they land in PagePreview's third
            // parameter slot (mask 896), and they are combined with the constant flags.
            FlipbookComposables.PagePreview(this.itemContent, this.orientation, intValue, min, modifier, composer, 24640 | ((intValue2 << 3) & 896));
        }
        return Unit.INSTANCE;
    }
}
