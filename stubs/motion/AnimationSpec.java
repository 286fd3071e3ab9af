/*
 * Stands in for androidx.compose.animation.core.AnimationSpec, the description of how an animated
 * value moves (a tween, a spring, ...).
 */
package motion;

public interface AnimationSpec {
}
