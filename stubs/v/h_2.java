/*
 * Stands in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under its minified
 * name: a block of items, its first index a, its size b and its content c.
 */
package v;

public final class h_2 {
    public final int a;
    public final int b;
    public final IntervalContent c;

    public h_2(int a, int b, IntervalContent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** LazyLayoutIntervalContent.Interval: the key and content-type functions of a block's items. */
    public interface IntervalContent {
        /** The content type of the item at a position in the block. */
        kotlin.jvm.functions.Function1 a();

        /** The key of the item at a position in the block, or null for the default key. */
        kotlin.jvm.functions.Function1 getKey();
    }
}
