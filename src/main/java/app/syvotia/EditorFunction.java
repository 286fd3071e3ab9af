/*
 * Performs one of three one-argument operations chosen by the action id, each using the captured
 * Context. Id 0 flips a Book's rtl flag and saves the book through BookStore. Id 1 reports whether
 * a tip's preference flag is set. Any other id returns a Typeface for a BubbleStyle, so the return
 * type varies between Unit, Boolean and Typeface.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.audio.BubbleStyle;
import app.book.Book;
import app.book.BookStore;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class EditorFunction implements N1.Function1 {
    public final int actionId;
    public final Context context;

    public EditorFunction(Context context, int i) {
        this.actionId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(book, "it");
                // saveBook receives the book with the flag already flipped; calling twice restores
                // the original value.
                book.rtl = !book.rtl;
                BookStore.instance.saveBook(this.context, book);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = ((Tip) obj).id;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(str, "id");
                // The key is "tip_" joined to the tip id in the "syvotia" preferences, so a Tip
                // with id "symmetry" reads tip_symmetry; a key that was never written yields
                // false.
                return Boolean.valueOf(context.getSharedPreferences("syvotia", 0).getBoolean("tip_".concat(str), false));
            default:
                Context context2 = this.context;
                BubbleStyle bubbleStyle = (BubbleStyle) obj;
                Intrinsics.checkNotNullParameter(bubbleStyle, "f");
                HashMap map = FormatIcons.cache;
                Typeface typeface;
                // The whole check-load-store sequence runs while holding the FormatIcons.cache
                // lock, so concurrent calls for one style load its face once and then all reuse
                // the cached entry.
                synchronized (map) {
                    Object cached = map.get(bubbleStyle);
                    if (cached == null) {
                        Number numIconResFor = FormatIcons.iconResFor(bubbleStyle);
                        // When iconResFor returns null, or the context is restricted so nothing is
                        // loaded, the cache stores Typeface.DEFAULT_BOLD; that fallback is cached
                        // as well, so the style is never retried.
                        if (numIconResFor != null) {
                            int iIntValue = numIconResFor.intValue();
                            Object loaded;
                            try {
                                int i2 = a1.i_2.a;
                                loaded = context2.isRestricted() ? null : a1.i_2.a(context2, iIntValue, new TypedValue(), null);
                            } catch (Throwable th) {
                                // Anything thrown while loading is caught and turned into a value
                                // by B1.y_2.l, so a load failure does not propagate to the caller.
                                loaded = B1.y_2.l(th);
                            }
                            // A failed load falls back to the default bold face
                            Typeface typeface2 = (Typeface) (loaded instanceof kotlin.Result.Failure ? null : loaded);
                            cached = typeface2 == null ? Typeface.DEFAULT_BOLD : typeface2;
                        } else {
                            cached = Typeface.DEFAULT_BOLD;
                        }
                        Intrinsics.checkNotNull(cached);
                        map.put(bubbleStyle, cached);
                    }
                    typeface = (Typeface) cached;
                }
                return typeface;
        }
    }
}
