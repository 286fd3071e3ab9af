/*
 * Chooses whether GradientSpec.progressAt projects onto a line or measures distance.
 */
package app.audio;

/** Gradient geometry */
public enum GradientType {
    LINEAR,
    RADIAL
}
