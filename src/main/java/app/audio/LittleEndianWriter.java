/*
 * Wraps a buffered stream together with the target image's width and height, and writes 16-bit
 * values low byte first.
 */
package app.audio;

import java.io.BufferedOutputStream;
import java.io.IOException;

/** Output of a [width] × [height] image with little-endian 16-bit writes */
public final class LittleEndianWriter {
    public GifPalette cache;
    public boolean finished;
    public final BufferedOutputStream out;
    public final int width;
    public final int height;

    public LittleEndianWriter(BufferedOutputStream out, int width, int height) {
        this.out = out;
        this.width = width;
        this.height = height;
    }

    public final void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        // Only the low 16 bits are written: 0x1234 gives 0x34 then 0x12, and -1 gives 0xFF then
        // 0xFF.
        out.write(value >> 8 & 0xff);
    }
}
