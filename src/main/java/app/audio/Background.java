/*
 * Holds the two background choices; GradientSpec uses one as its end mode.
 */
package app.audio;

/** Transparent or white background */
public enum Background {
    TRANSPARENT,
    WHITE
}
