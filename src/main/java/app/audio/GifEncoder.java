/*
 * Writes an animated GIF (GIF89a) through a LittleEndianWriter, whose 16-bit fields are written
 * low byte first as the format wants. The header gives the logical screen and a NETSCAPE2.0 block
 * that makes the animation loop forever. Every frame gets a graphic control block with its delay
 * in hundredths of a second, an image descriptor with a local colour table of 256 entries (the
 * frame's GifPalette, kept in the writer's cache) and its pixels as palette indices compressed
 * with variable-length LZW: codes of 9 to 12 bits, packed low bit first into sub-blocks of at
 * most 255 bytes, and a clear code whenever the 4096-entry table is full. finish writes the
 * trailer and flushes the stream.
 */
package app.audio;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An animated, endlessly looping GIF of [width] x [height] frames. */
public final class GifEncoder {
    private static final int CLEAR = 256;
    private static final int END = 257;
    private static final int TABLE_SIZE = 5003;

    public final LittleEndianWriter writer;
    private final int[] pixels;
    private final byte[] indices;
    // LZW state: hashed (prefix << 8 | byte) -> code table, bit accumulator and current sub-block.
    private final int[] tableKeys = new int[TABLE_SIZE];
    private final int[] tableCodes = new int[TABLE_SIZE];
    private int nextCode;
    private int codeBits;
    private boolean clearPending;
    private int bitBuffer;
    private int bitCount;
    private final byte[] block = new byte[255];
    private int blockLength;

    public GifEncoder(BufferedOutputStream out, int width, int height) throws IOException {
        this.writer = new LittleEndianWriter(out, width, height);
        this.pixels = new int[width * height];
        this.indices = new byte[width * height];
        out.write("GIF89a".getBytes(StandardCharsets.US_ASCII));
        writer.writeShort(width);
        writer.writeShort(height);
        // No global colour table (every frame carries its own), colour resolution 8 bits.
        out.write(0x70);
        out.write(0);
        out.write(0);
        // NETSCAPE2.0 application block: loop count 0, endlessly.
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        out.write("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
        out.write(3);
        out.write(1);
        writer.writeShort(0);
        out.write(0);
    }

    /** Adds [frame] (width x height), shown for [delayCs] hundredths of a second. */
    public void addFrame(Bitmap frame, int delayCs) throws IOException {
        OutputStream out = writer.out;
        int width = writer.width;
        int height = writer.height;
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        GifPalette palette = GifPalette.build(pixels);
        writer.cache = palette;
        for (int i = 0; i < pixels.length; i++) {
            indices[i] = (byte) palette.indexOf(pixels[i]);
        }
        // Graphic control: disposal 1 (the next frame is drawn over this one), no transparency.
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        out.write(1 << 2);
        writer.writeShort(delayCs);
        out.write(0);
        out.write(0);
        // Image descriptor covering the whole screen, with a local table of 2^(7+1) entries.
        out.write(0x2c);
        writer.writeShort(0);
        writer.writeShort(0);
        writer.writeShort(width);
        writer.writeShort(height);
        out.write(0x80 | 7);
        for (int i = 0; i < 256; i++) {
            int c = i < palette.colors.length ? palette.colors[i] : 0;
            out.write((c >> 16) & 0xff);
            out.write((c >> 8) & 0xff);
            out.write(c & 0xff);
        }
        compress(indices);
    }

    /** Writes the trailer; the stream stays open for its owner to close. */
    public void finish() throws IOException {
        writer.out.write(0x3b);
        writer.out.flush();
        writer.finished = true;
    }

    private void compress(byte[] data) throws IOException {
        OutputStream out = writer.out;
        // Minimum code size 8: the indices are bytes.
        out.write(8);
        bitBuffer = 0;
        bitCount = 0;
        blockLength = 0;
        resetTable();
        clearPending = false;
        codeBits = 9;
        emit(CLEAR);
        int prefix = data[0] & 0xff;
        for (int i = 1; i < data.length; i++) {
            int k = data[i] & 0xff;
            int key = (prefix << 8) | k;
            int slot = find(key);
            if (tableKeys[slot] == key) {
                prefix = tableCodes[slot];
                continue;
            }
            emit(prefix);
            if (nextCode < 4096) {
                tableKeys[slot] = key;
                tableCodes[slot] = nextCode++;
            } else {
                resetTable();
                clearPending = true;
                emit(CLEAR);
            }
            prefix = k;
        }
        emit(prefix);
        emit(END);
        if (bitCount > 0) {
            addByte(bitBuffer & 0xff);
        }
        flushBlock();
        // Block terminator.
        out.write(0);
    }

    private void resetTable() {
        Arrays.fill(tableKeys, -1);
        nextCode = END + 1;
    }

    /** The slot holding [key], or the empty slot where it belongs (open addressing). */
    private int find(int key) {
        int slot = (key ^ (key >>> 9) * 31) % TABLE_SIZE;
        if (slot < 0) slot += TABLE_SIZE;
        while (tableKeys[slot] != -1 && tableKeys[slot] != key) {
            slot = slot + 1 == TABLE_SIZE ? 0 : slot + 1;
        }
        return slot;
    }

    /**
     * Writes [code] with the current width, then widens the codes once the next free code no
     * longer fits (the decoder widens at the same point, one code later in its own count).
     */
    private void emit(int code) throws IOException {
        bitBuffer |= code << bitCount;
        bitCount += codeBits;
        while (bitCount >= 8) {
            addByte(bitBuffer & 0xff);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
        if (clearPending) {
            codeBits = 9;
            clearPending = false;
        } else if (codeBits < 12 && nextCode > (1 << codeBits) - 1) {
            codeBits++;
        }
    }

    private void addByte(int b) throws IOException {
        block[blockLength++] = (byte) b;
        if (blockLength == 255) {
            flushBlock();
        }
    }

    private void flushBlock() throws IOException {
        if (blockLength > 0) {
            writer.out.write(blockLength);
            writer.out.write(block, 0, blockLength);
            blockLength = 0;
        }
    }
}
