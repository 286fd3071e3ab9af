/*
 * A decoded or synthesised sound: its samples as floats in -1..1, interleaved when there is more
 * than one channel, and the channel count.
 */
package app.audio;

public final class ValueCount {
    public final float[] values;
    public final int count;

    public ValueCount(float[] values, int count) {
        this.values = values;
        this.count = count;
    }
}
