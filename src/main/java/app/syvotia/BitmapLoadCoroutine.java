/*
 * Fetches a page bitmap at a given width for a BitmapCache, rendering and caching it on a miss. h
 * makes a fresh copy through j, which keeps the scope in L$0, and returns what m produces.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import app.audio.Document;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BitmapLoadCoroutine extends G1.i_2 implements N1.e_2 {
    public final int $pageIndex;
    public final int $width;
    public Object L$0;
    public final BitmapCache this$0;

    public BitmapLoadCoroutine(BitmapCache bitmapCache, int pageIndex, int width, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bitmapCache;
        this.$pageIndex = pageIndex;
        this.$width = width;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BitmapLoadCoroutine) j((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        BitmapLoadCoroutine bitmapLoadCoroutine = new BitmapLoadCoroutine(this.this$0, this.$pageIndex, this.$width, continuation);
        bitmapLoadCoroutine.L$0 = obj;
        return bitmapLoadCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        B1.y_2.E(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        BitmapCache bitmapCache = this.this$0;
        int index = $pageIndex;

        int width = $width;

        // A hit returns at once; only the exact page and width pair matches.
        Bitmap b = bitmapCache.getCachedBitmap(index, width);
        if (b == null) {
            Object failed = null;
            Object result;
            try {
                BookStore store = BookStore.INSTANCE;
                Context context = bitmapCache.context;
                Book source = bitmapCache.source;
                // Any exception from reading or rendering is caught below, including an index past
                // the end of source.pages, so the put is skipped.
                result = Document.renderBitmap(
                        BookStore.readPage(context, source.id, ((BookPage) source.pages.get(index)).id), width, null, true, 2);
                // Key is index, at sign, width, e.g. page 3 at width 480 gives "3@480"; only
                // successful renders are stored, so a failed page is tried again on the next call.
                bitmapCache.cache.put(index + "@" + width, result);
            } catch (Throwable th) {
                result = B1.y_2.l(th);
            }
            // A failed load yields no bitmap
            b = (Bitmap) (!(result instanceof kotlin.Result.Failure) ? result : failed);
        }
        return b;

    }
}
