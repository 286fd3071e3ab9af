/*
 * Stands in for androidx.compose.runtime.collection.MutableVector under its minified name: the
 * backing array d and the size f.
 */
package N;

public final class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content, int size) {
        this.d = content;
        this.f = size;
    }
}
