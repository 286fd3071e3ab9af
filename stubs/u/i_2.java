/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under the name u.i_2: what the content lambda receives and casts;
 * composeview.Scope is the implementation.
 */
package u;

public interface i_2 {
}
