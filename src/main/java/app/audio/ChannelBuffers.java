/*
 * Each plane is a row-major array indexed row * size + column and zero-filled at construction;
 * callers fill and read the planes through the public fields.
 */
package app.audio;

/**
 * Four square channel planes of size × size values, blurred in place by
 * {@link FilterUtils#boxBlur(ChannelBuffers, float)}.
 */
public final class ChannelBuffers {

    public final int size;
    public final int[] firstChannel;
    public final int[] secondChannel;
    public final int[] thirdChannel;
    public final int[] fourthChannel;

    public ChannelBuffers(int i) {
        this.size = i;
        this.firstChannel = new int[i * i];
        this.secondChannel = new int[i * i];
        this.thirdChannel = new int[i * i];
        this.fourthChannel = new int[i * i];
    }
}
