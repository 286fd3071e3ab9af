/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under the name lazy.ItemScope: what the content lambda receives and casts;
 * composeview.Scope is the implementation.
 */
package lazy;

public interface ItemScope {
}
