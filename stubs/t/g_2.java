/*
 * Stands in for androidx.compose.foundation.lazy.LazyListInterval (minified t.g_2): the key and
 * content-type functions of an interval and its item content (scope, index, composer, changed).
 */
package t;

public final class g_2 {

    public final Object key;
    public final Object type;
    public final Object item;

    public g_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
