/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope: what a grid item's
 * span function receives (the app's span lambdas X1.q_2 25, 26 and 29 read maxLineSpan). The
 * stand-in grid composes every item on its own line and asks no item for its span.
 */
package androidx.compose.foundation.lazy.grid;

public interface LazyGridItemSpanScope {
    int getMaxLineSpan();
}
