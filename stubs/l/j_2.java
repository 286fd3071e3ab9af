/*
 * Stands in for androidx.compose.animation.AnimatedVisibilityScope under the name l.j_2: what the content lambda receives and casts;
 * composeview.Scope is the implementation.
 */
package l;

public interface j_2 {
}
