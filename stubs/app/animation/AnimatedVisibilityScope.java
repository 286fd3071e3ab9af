/*
 * Stands in for androidx.compose.animation.AnimatedVisibilityScope under the name app.animation.AnimatedVisibilityScope: what the content lambda receives and casts;
 * composeview.Scope is the implementation.
 */
package app.animation;

public interface AnimatedVisibilityScope {
}
