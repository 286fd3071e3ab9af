/*
 * Declares three constants, ordinals 0 to 2, with no behaviour.
 */
package app.audio;

public enum BlendMode {
    NEW,
    ADD,
    SUBTRACT
}
