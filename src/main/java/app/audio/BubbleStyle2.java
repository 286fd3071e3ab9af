/*
 * Lists five bubble styles, SPEECH through NONE, in fixed declaration order.
 */
package app.audio;

public enum BubbleStyle2 {
    SPEECH,
    THOUGHT,
    SHOUT,
    BOX,
    NONE
}
