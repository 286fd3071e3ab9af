/*
 * Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState under its
 * minified name: what a lazy layout tells accessibility about its scroll position.
 */
package v;

public interface O_2 {
}
