/*
 * Stands in for androidx.compose.foundation.lazy.LazyItemScope under the name androidx.compose.foundation.lazy.LazyItemScope: what the content lambda receives and casts;
 * composeview.Scope is the implementation.
 */
package androidx.compose.foundation.lazy;

public interface LazyItemScope {
}
