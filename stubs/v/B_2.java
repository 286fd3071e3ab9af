/*
 * Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap under its minified
 * name: a() the number of keyed items, b(key) the index of a key or -1, c(index) the key at an
 * index.
 */
package v;

public interface B_2 {
    int a();

    int b(Object key);

    Object c(int index);
}
