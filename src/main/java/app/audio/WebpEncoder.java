/*
 * Writes an animated WebP. Each frame is compressed on its own by Bitmap.compress (lossy WebP at
 * the given quality), and the image chunks of that still file (ALPH when there is one, then VP8
 * or VP8L) are wrapped in an ANMF chunk with the frame's place, size and duration in
 * milliseconds. finish writes the RIFF container in one go, as its size comes first: the VP8X
 * chunk (animation flag, alpha flag when a frame carries alpha, canvas size), the ANIM chunk (a
 * white background, endless loop) and the frames. Chunk sizes are little-endian, 24-bit fields
 * hold width - 1, height - 1 and the duration, and odd chunks get a padding byte.
 */
package app.audio;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** An endlessly looping animated WebP of [width] x [height] frames. */
public final class WebpEncoder {
    public final OutputStream out;
    public final int width;
    public final int height;
    public final int quality;
    private final ByteArrayOutputStream frames = new ByteArrayOutputStream();
    private boolean alpha;

    public WebpEncoder(OutputStream out, int width, int height, int quality) {
        this.out = out;
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    /** Adds [frame] (width x height), shown for [durationMs] milliseconds. */
    public void addFrame(Bitmap frame, int durationMs) throws IOException {
        ByteArrayOutputStream still = new ByteArrayOutputStream();
        // WEBP_LOSSY names the lossy encoder from Android 11; before it, WEBP is the lossy one.
        frame.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP,
                quality, still);
        byte[] file = still.toByteArray();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Frame at 0,0 covering the canvas.
        writeInt24(body, 0);
        writeInt24(body, 0);
        writeInt24(body, width - 1);
        writeInt24(body, height - 1);
        writeInt24(body, durationMs);
        // Flags: no blending (the frame replaces the canvas), no disposal.
        body.write(0x02);
        // The still file is "RIFF", its size, "WEBP", then chunks; keep the image ones.
        int offset = 12;
        while (offset + 8 <= file.length) {
            String tag = new String(file, offset, 4, StandardCharsets.US_ASCII);
            int size = readInt32(file, offset + 4);
            int total = 8 + size + (size & 1);
            if (tag.equals("ALPH") || tag.equals("VP8 ") || tag.equals("VP8L")) {
                if (!tag.equals("VP8 ")) {
                    // A VP8L image or an ALPH chunk carries alpha.
                    alpha |= tag.equals("ALPH") || (file[offset + 8 + 4] & 0x10) != 0;
                }
                body.write(file, offset, Math.min(total, file.length - offset));
            }
            offset += total;
        }
        writeChunk(frames, "ANMF", body.toByteArray());
    }

    /** Writes the whole file; the stream stays open for its owner to close. */
    public void finish() throws IOException {
        ByteArrayOutputStream vp8x = new ByteArrayOutputStream();
        vp8x.write(0x02 | (alpha ? 0x10 : 0));
        vp8x.write(0);
        vp8x.write(0);
        vp8x.write(0);
        writeInt24(vp8x, width - 1);
        writeInt24(vp8x, height - 1);
        ByteArrayOutputStream anim = new ByteArrayOutputStream();
        // Background colour in B, G, R, A order: opaque white.
        anim.write(0xff);
        anim.write(0xff);
        anim.write(0xff);
        anim.write(0xff);
        // Loop count 0: forever.
        anim.write(0);
        anim.write(0);
        ByteArrayOutputStream chunks = new ByteArrayOutputStream();
        chunks.write("WEBP".getBytes(StandardCharsets.US_ASCII));
        writeChunk(chunks, "VP8X", vp8x.toByteArray());
        writeChunk(chunks, "ANIM", anim.toByteArray());
        frames.writeTo(chunks);
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt32(out, chunks.size());
        chunks.writeTo(out);
        out.flush();
    }

    private static void writeChunk(OutputStream out, String tag, byte[] data) throws IOException {
        out.write(tag.getBytes(StandardCharsets.US_ASCII));
        writeInt32(out, data.length);
        out.write(data);
        if ((data.length & 1) != 0) {
            out.write(0);
        }
    }

    private static void writeInt24(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
    }

    private static void writeInt32(OutputStream out, int v) throws IOException {
        writeInt24(out, v);
        out.write((v >>> 24) & 0xff);
    }

    private static int readInt32(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }
}
