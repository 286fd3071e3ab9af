/*
 * Keeps up to 8 rendered page bitmaps of one book in an LruCache, keyed by page index and width,
 * e.g. "3@480". The same page at two widths takes two entries, and a miss returns null.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import app.book.Book;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache {
    public final LruCache cache;
    public final Context context;
    public final Book source;
    public BitmapCache(Context ctx, Book source) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.source = source;
        this.cache = new LruCache<>(8);
    }

    public final Bitmap getCachedBitmap(int pageIndex,int width) {
        return (Bitmap) this.cache.get(pageIndex +"@"+ width);
    }

}
