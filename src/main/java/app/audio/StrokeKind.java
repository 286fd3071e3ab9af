/*
 * The three kinds a Stroke can have: guide, ink or hatch.
 */
package app.audio;

public enum StrokeKind {
    GUIDE,
    INK,
    HATCH;
}
