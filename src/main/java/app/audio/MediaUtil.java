/*
 * Decodes compressed audio to float PCM and encodes PCM to AAC with Android's MediaExtractor and
 * MediaCodec, draws a wireframe sphere figure, builds selection masks, and resolves layer tags on
 * a Document's panels. Both codec methods run the same loop: feed input buffers with 10 ms dequeue
 * timeouts until an end-of-stream buffer is queued, drain one output buffer per pass, and stop and
 * release the codec whether the loop ends normally or throws. drawHand builds every point through
 * projectPoint and strokes curves through drawSampledPath, and both treat positive z as facing the
 * viewer. resolveLayerIds calls findLayerRange to fill untagged panels between a layer's first and
 * last tagged panel.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.Triple;
import kotlin.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no state; every method is static, so INSTANCE is never needed to call them.
 */
public final class MediaUtil {
    public static final MediaUtil INSTANCE = new MediaUtil();

    /**
     * Returns interleaved float samples resampled through AudioUtils.resample, or null when the
     * data has no audio track or decodes to no samples. Decoding goes roughly one second past
     * maxSec and then stops.
     */
    public static ValueCount decodeToPcm(byte[] bytes, double maxSec, File cacheDir) throws IOException {
        // MediaExtractor is given a file path, so the bytes are first written to this fixed name
        // under cacheDir. The finally block deletes the file on every exit path.
        File tempIn = new File(cacheDir, "music-decode.bin");
        try (FileOutputStream out = new FileOutputStream(tempIn)) {
            out.write(bytes);
        }
        MediaExtractor ext = new MediaExtractor();
        try {
            ext.setDataSource(tempIn.getPath());
            // Pick the first track whose MIME type is audio.
            IntIterator it = (IntIterator) RangesKt.until(0, ext.getTrackCount()).iterator();
            Object obj = null;
            while (it.hasNext()) {
                Object next = it.next();
                String str = ext.getTrackFormat(((Number) next).intValue()).getString("mime");
                if (str != null && str.startsWith("audio/")) {
                    obj = next;
                    break;
                }
            }
            // obj stays null when no track's MIME type starts with "audio/". The finally block
            // still releases the extractor.
            Integer idx = (Integer) obj;
            if (idx == null) {
                return null;
            }
            int track = idx;
            ext.selectTrack(track);
            MediaFormat fmt = ext.getTrackFormat(track);
            String mime = fmt.getString("mime");
            MediaCodec dec = MediaCodec.createDecoderByType(mime);
            int rate;
            int ch;
            ArrayList<float[]> arrayList = new ArrayList<>();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inEof = false;
            boolean isFloat = false;
            int total = 0;
            try {
                dec.configure(fmt, null, null, 0);
                dec.start();
                rate = fmt.getInteger("sample-rate");
                ch = fmt.getInteger("channel-count");
                while (true) {
                    if (!inEof) {
                        // Waits at most 10,000 µs. A negative index means no input buffer is free
                        // yet, and the loop goes on to drain output.
                        int ib = dec.dequeueInputBuffer(10000L);
                        if (ib >= 0) {
                            ByteBuffer inBuf = dec.getInputBuffer(ib);
                            int n = ext.readSampleData(inBuf, 0);
                            // Stop feeding input past the requested duration.
                            if (n >= 0 && !(ext.getSampleTime() > ((double) 1000000) * maxSec)) {
                                dec.queueInputBuffer(ib, 0, n, ext.getSampleTime(), 0);
                                ext.advance();
                            } else {
                                // Flag 4 is MediaCodec's end-of-stream flag. It is sent with an
                                // empty buffer once the extractor runs out or a sample passes
                                // maxSec; for maxSec 30 that is any sample after 30,000,000 µs.
                                // inEof keeps this from being queued twice.
                                dec.queueInputBuffer(ib, 0, 0, 0L, 4);
                                inEof = true;
                            }
                        }
                    }
                    int ob = dec.dequeueOutputBuffer(info, 10000L);
                    // -2 means the output format changed. The real rate, channel count and sample
                    // encoding are only known from here on, so they replace the values read from
                    // the track format.
                    if (ob == -2) {
                        MediaFormat fmt2 = dec.getOutputFormat();
                        rate = fmt2.getInteger("sample-rate");
                        ch = fmt2.getInteger("channel-count");
                        // Encoding value 4 is float PCM in Android's AudioFormat. When the key is
                        // absent, output is read as 16-bit samples.
                        isFloat = fmt2.containsKey("pcm-encoding")
                                && fmt2.getInteger("pcm-encoding") == 4;
                        continue;
                    }
                    // Other negative results, such as no output yet, just repeat the loop, which
                    // also feeds more input.
                    if (ob < 0) {
                        continue;
                    }
                    ByteBuffer obBuf = dec.getOutputBuffer(ob);
                    // Position and limit are set so that only the valid byte range named by info
                    // is read.
                    ByteBuffer pcm = obBuf.order(ByteOrder.nativeOrder());
                    ((Buffer) pcm).position(info.offset);
                    ((Buffer) pcm).limit(info.offset + info.size);
                    float[] chunk;
                    if (isFloat) {
                        // Each float sample takes 4 bytes, so a 4096-byte buffer gives 1024
                        // samples.
                        chunk = new float[info.size / 4];
                        pcm.asFloatBuffer().get(chunk);
                    } else {
                        int count = info.size / 2;
                        short[] s16 = new short[count];
                        pcm.asShortBuffer().get(s16);
                        chunk = new float[count];
                        for (int k = 0; k < count; k++) {
                            // Dividing by 32768 maps -32768 to -1.0 and 16384 to 0.5, so every
                            // result lies in [-1, 1).
                            chunk[k] = ((float) s16[k]) / 32768.0f;
                        }
                    }
                    arrayList.add(chunk);
                    total += chunk.length;
                    dec.releaseOutputBuffer(ob, false);
                    if ((info.flags & 4) != 0) {
                        break;
                    }
                    // total counts samples across all channels, so it is divided by the channel
                    // count to get frames. A count below 1 is treated as 1 to avoid dividing by
                    // zero.
                    int frames = total / (ch < 1 ? 1 : ch);
                    // This caps the output at maxSec plus one second. With maxSec 30 and rate
                    // 44100, decoding stops once more than 1,367,100 frames are held, even if end
                    // of stream has not arrived.
                    if (frames > (maxSec + 1) * ((double) rate)) {
                        break;
                    }
                }
            } catch (Throwable th) {
                // On failure the codec is still stopped and released before the error is rethrown.
                // An error from stop() is handed to ResultKt.createFailure and does not hide
                // the original error.
                try {
                    dec.stop();
                } catch (Throwable t2) {
                    ResultKt.createFailure(t2);
                }
                dec.release();
                throw th;
            }
            try {
                dec.stop();
            } catch (Throwable t2) {
                ResultKt.createFailure(t2);
            }
            dec.release();
            // total is 0 when no output buffer held samples, and null is returned instead of an
            // empty array.
            if (total == 0) {
                return null;
            }
            float[] all = new float[total];
            int i = 0;
            for (float[] part : arrayList) {
                System.arraycopy(part, 0, all, i, part.length);
                i += part.length;
            }
            int outCh = ch;
            // Keep only the first two channels of multichannel audio.
            if (outCh > 2) {
                // Keeps channels 0 and 1 of each frame. With 6 channels, k = 0, 1, 2, 3 read
                // all[0], all[1], all[6], all[7]. A trailing partial frame is dropped by the
                // integer division.
                float[] stereo = new float[((total / outCh) * 2)];
                int k = 0;
                int length = stereo.length;
                while (k < length) {
                    stereo[k] = all[k % 2 + ((k / 2) * outCh)];
                    k++;
                }
                all = stereo;
            }
            HashMap instance = AudioUtils.cache;
            // The channel count passed on is clamped to 1 or 2 to match the array built above.
            if (outCh > 2) {
                outCh = 2;
            } else if (outCh < 1) {
                outCh = 1;
            }
            return AudioUtils.resample(all, outCh, rate, 2);
        } finally {
            ext.release();
            tempIn.delete();
        }
    }

    /**
     * A HEAD figure is centred at 42% of the height with a size of 22% of the smaller side. Any
     * other kind is scaled so that t.heightUnits fills 80% of the height and then given the STAND
     * style.
     */
    public static Mannequin createHand(HandKind kind, int W, int H, BodyType t) {
        Mannequin mannequin;
        if (kind == HandKind.HEAD) {
            mannequin = new Mannequin(kind, t, ((float) W) / 2.0f, ((float) H) * 0.42f, ((float) Math.min(W, H)) * 0.22f, new float[15], 0.45f, -0.12f);
        } else {
            // For H = 1000 and heightUnits = 8 the scale is 100, and the base sits at 900 minus
            // (bottomOffset + footOffset) times 100 pixels.
            float scale = (0.8f * ((float) H)) / t.heightUnits;
            mannequin = new Mannequin(kind, t, ((float) W) / 2.0f, (((float) H) * 0.9f) - ((t.bottomOffset + t.footOffset) * scale), scale, new float[15], 0.0f, 0.0f).withPose(HandStyle.STAND);
        }
        return mannequin;
    }

    /**
     * Draws around the canvas origin after a translate to the palm and a rotation by anim radians.
     * save() and restore() keep these transforms from leaking into later drawing on c.
     */
    public static void drawHand(Canvas c, float palmX, float palmY, float radius, float hover, float closure, float anim, Paint line, Paint fill, boolean showCuffs) {
        float elbowRX;
        c.save();
        c.translate(palmX, palmY);
        // anim is in radians; Canvas.rotate takes degrees, hence the conversion.
        c.rotate((float) Math.toDegrees((double) anim));
        if (fill != null) {
            c.drawCircle(0.0f, 0.0f, radius, fill);
        }
        c.drawCircle(0.0f, 0.0f, radius, line);
        // Each ToneCurve serves as the point function that drawSampledPath samples. Curves 0 and 1
        // are always drawn, and curve 2 only when showCuffs is set.
        drawSampledPath(radius, c, line, new ToneCurve(radius, hover, closure, 0));
        drawSampledPath(radius, c, line, new ToneCurve(radius, hover, closure, 1));
        if (showCuffs) {
            drawSampledPath(radius, c, line, new ToneCurve(radius, hover, closure, 2));
        }
        // The wrist lies at 1.45 times the radius, outside the sphere, so the arms reach past the
        // outline.
        Triple wrist = projectPoint(hover, closure, 0.0d, -1.05d, radius * 1.45f);
        float wx = ((Number) wrist.getFirst()).floatValue();
        float wy = ((Number) wrist.getSecond()).floatValue();
        Triple eL = projectPoint(hover, closure, -1.25d, -0.35d, radius);
        float eLx = ((Number) eL.getFirst()).floatValue();
        float eLy = ((Number) eL.getSecond()).floatValue();
        float eLz = ((Number) eL.getThird()).floatValue();
        Triple eR = projectPoint(hover, closure, 1.25d, -0.35d, radius);
        float eRx = ((Number) eR.getFirst()).floatValue();
        float eRy = ((Number) eR.getSecond()).floatValue();
        float eRz = ((Number) eR.getThird()).floatValue();
        Path arms = new Path();
        // Arms are only drawn when their elbow is not too far behind the sphere.
        if (eLz > (-0.6f) * radius) {
            elbowRX = eRx;
            arms.moveTo(eLx, eLy);
            // The control point lies 55% of the way toward the elbow in x. In y it sits at the
            // midpoint of elbow and wrist, shifted by a quarter radius, which bows the arm.
            arms.quadTo((eLx * 0.55f) + (0.45f * wx), ((radius * 0.25f) + ((eLy + wy) / 2)), wx, wy);
        } else {
            elbowRX = eRx;
        }
        if (eRz > (-0.6f) * radius) {
            arms.moveTo(elbowRX, eRy);
            arms.quadTo((elbowRX * 0.55f) + (0.45f * wx), ((radius * 0.25f) + ((eRy + wy) / 2)), wx, wy);
        }
        c.drawPath(arms, line);
        // The palm dot sits just outside the sphere, at 1.06 radius. It is drawn only while its z
        // is positive, so it vanishes when turned away.
        Triple palm = projectPoint(hover, closure, 0.0d, -0.55d, 1.06f * radius);
        float px = ((Number) palm.getFirst()).floatValue();
        float py = ((Number) palm.getSecond()).floatValue();
        if (((Number) palm.getThird()).floatValue() > 0.0f) {
            c.drawCircle(px, py, 0.05f * radius, line);
        }
        c.restore();
    }

    /** Samples the curve at 49 points and strokes only the parts facing the viewer. */
    public static final void drawSampledPath(float radius, Canvas canvas, Paint strokeInk, Function1 point) {
        Path path = new Path();
        int i = 0;
        boolean pen = false;
        while (true) {
            // t runs from 0 to 1 in 48 steps, giving 49 samples with both ends included.
            double t = ((double) i) / 48;
            Triple pt = (Triple) point.invoke((double) t);
            float px = ((Number) pt.getFirst()).floatValue();
            float py = ((Number) pt.getSecond()).floatValue();
            // A point counts as visible up to 2% of the radius behind the centre plane, so curves
            // that graze the edge do not flicker.
            if (((Number) pt.getThird()).floatValue() >= (-0.02f) * radius) {
                if (pen) {
                    path.lineTo(px, py);
                } else {
                    path.moveTo(px, py);
                    pen = true;
                }
            } else {
                // A hidden point lifts the pen, so the next visible point starts a new subpath
                // with moveTo instead of drawing a line across the hidden part.
                pen = false;
            }
            if (i != 48) {
                i++;
            } else {
                canvas.drawPath(path, strokeInk);
                return;
            }
        }
    }

    /** Places a point on a sphere of the given radius and tilts it about the x axis by {@code closure}. */
    public static final Triple projectPoint(float hover, float closure, double bend, double sway, float rad) {
        // bend + hover acts as the angle around the vertical axis and sway as the elevation. With
        // both 0 and closure 0 the point is (0, 0, rad), straight toward the viewer.
        double asin = Math.sin(bend + ((double) hover)) * ((double) rad);
        double kCos = Math.cos(sway);
        double x0 = asin * kCos;
        double y0 = (-rad) * Math.sin(sway);
        double zCos = Math.cos(bend + ((double) hover)) * ((double) rad);
        double kCos2 = Math.cos(sway);
        double z0 = zCos * kCos2;
        double kCos3 = Math.cos((double) closure);
        double x1 = x0;
        // A standard rotation about x: y' = y cos c - z sin c and z' = z cos c + y sin c, while x
        // stays the same.
        double y1 = (y0 * kCos3) - (Math.sin((double) closure) * z0);
        double z1 = z0;
        double sin = y0 * Math.sin((double) closure);
        double cos = Math.cos((double) closure);
        return new Triple(Float.valueOf((float) x1), Float.valueOf((float) y1), Float.valueOf((float) ((z1 * cos) + sin)));
    }

    /**
     * Encodes interleaved stereo samples at 44,100 Hz to AAC frames. It returns the output format
     * together with a list of (bytes, presentation time in µs) pairs and a list of flags in the
     * same order.
     */
    public static TrackInfo encodeAac(float[] pcm) throws IOException {
        int sr = 44100;
        MediaFormat fmt = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        fmt.setInteger("aac-profile", 2);
        fmt.setInteger("bitrate", 160000);
        fmt.setInteger("max-input-size", 16384);
        MediaCodec aacEnc = MediaCodec.createEncoderByType("audio/mp4a-latm");
        // Flag 1 configures the codec as an encoder rather than a decoder.
        aacEnc.configure(fmt, null, null, 1);
        aacEnc.start();
        // The encoder takes 16-bit PCM. Even indices are treated as the left channel and odd ones
        // as the right.
        short[] s16 = AudioUtils.toPcm16(pcm);
        // arrayList and arrayList2 are filled together, so entry i of one belongs to entry i of
        // the other.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int sPos = 0;
        MediaFormat outFmt = null;
        boolean inEof = false;
        try {
            while (true) {
                if (!inEof) {
                    int ib = aacEnc.dequeueInputBuffer(10000L);
                    if (ib >= 0) {
                        ByteBuffer inBuf = aacEnc.getInputBuffer(ib);
                        ByteBuffer bb = inBuf.order(ByteOrder.nativeOrder());
                        ((Buffer) bb).clear();
                        // Whole stereo frames that fit into the input buffer.
                        int samplesFit = Math.min(bb.capacity() / 2, s16.length - sPos) / 2;
                        // sPos counts shorts, so halving it gives frames. At sPos = 88,200 the
                        // time is 44,100 frames, which is 1,000,000 µs.
                        long ptsUs = sPos / 2 * 1000000L / sr;
                        // Zero frames fit once all input is used. A single leftover odd short also
                        // gives 0 and is never encoded.
                        if (samplesFit <= 0) {
                            aacEnc.queueInputBuffer(ib, 0, 0, ptsUs, 4);
                            inEof = true;
                        } else {
                            // Each stereo frame is 2 shorts, or 4 bytes, which explains the
                            // factors of 2 and 4 here and in the size passed to queueInputBuffer.
                            bb.asShortBuffer().put(s16, sPos, samplesFit * 2);
                            aacEnc.queueInputBuffer(ib, 0, samplesFit * 4, ptsUs, 0);
                            sPos += samplesFit * 2;
                        }
                    }
                }
                int ob = aacEnc.dequeueOutputBuffer(info, 10000L);
                if (ob == -2) {
                    // The output format, including codec-specific data, is only reported here. It
                    // is kept because the result needs it.
                    outFmt = aacEnc.getOutputFormat();
                    continue;
                }
                if (ob >= 0) {
                    ByteBuffer obBuf = aacEnc.getOutputBuffer(ob);
                    // Codec config buffers are skipped.
                    if ((info.flags & 2) == 0 && info.size > 0) {
                        ((Buffer) obBuf).position(info.offset);
                        ((Buffer) obBuf).limit(info.offset + info.size);
                        byte[] aacData = new byte[info.size];
                        obBuf.get(aacData);
                        // The bytes are copied out because the output buffer goes back to the
                        // codec right after this.
                        arrayList2.add(new Pair(aacData, Long.valueOf(info.presentationTimeUs)));
                        arrayList.add(Integer.valueOf(info.flags));
                    }
                    aacEnc.releaseOutputBuffer(ob, false);
                    if ((info.flags & 4) != 0) {
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                aacEnc.stop();
            } catch (Throwable t2) {
                ResultKt.createFailure(t2);
            }
            aacEnc.release();
            throw th;
        }
        try {
            aacEnc.stop();
        } catch (Throwable t2) {
            ResultKt.createFailure(t2);
        }
        aacEnc.release();
        // With no format-change event the frames could not be described, so this fails after the
        // codec has already been released.
        if (outFmt == null) {
            throw new IllegalStateException("AAC: no output format");
        }
        return new TrackInfo(outFmt, arrayList2, arrayList);
    }

    /**
     * Returns, in panel order, the panels whose tag equals the layer's layerId. Objects.equals
     * lets a null layerId match untagged panels.
     */
    public static ArrayList findLayersFor(Document document, Layer2 renamed) {
        ArrayList result = new ArrayList();
        for (Object element : document.panels) {
            Layer it = (Layer) element;
            if (Objects.equals(it.tag, renamed.layerId)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Must run with document.layers and panels in their final order, because the fill step works
     * on panel index ranges.
     */
    public static void resolveLayerIds(Document document) {
        ArrayList layers = document.layerStates;
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(layers, 10));
        for (Layer2 it : (ArrayList<Layer2>) layers) {
            ids.add(it.layerId);
        }
        // Clearing runs before filling, so a panel with a stale tag inside a layer's span gets
        // that layer's id.
        Set idSet = CollectionsKt.toSet(ids);
        ElementList panels = document.panels;
        Iterator iterator = panels.iterator();
        // Drop tags that point to layers which no longer exist.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Layer panel = (Layer) element;
            String str = panel.tag;
            if (!(str == null) && !CollectionsKt.contains(idSet, str)) {
                panel.tag = null;
            }
        }
        // Fill untagged panels between the first and last panel of each layer.
        for (Layer2 layer : (ArrayList<Layer2>) layers) {
            // A layer whose id no panel carries has no range and is skipped.
            IntProgression range = findLayerRange(document, layer);
            if (range != null) {
                int i = range.getFirst();
                int i2 = range.getLast();
                if (i <= i2) {
                    while (true) {
                        // Only untagged panels are filled. Tags [A, null, A, B] become [A, A, A,
                        // B]. When two layers' spans overlap, a gap goes to the layer that comes
                        // earlier in the list.
                        if (((Layer) panels.get(i)).tag == null) {
                            ((Layer) panels.get(i)).tag = layer.layerId;
                        }
                        if (i == i2) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Returns null when the path's bounds fall entirely outside the w2-by-h2 image. Otherwise the
     * mask has one coverage byte per pixel and inclusive bounds.
     */
    public static Mask rasterizeMask(Path selection, int w2, int h2) {
        Path path = selection;
        RectF bbox = new RectF();
        path.computeBounds(bbox, true);
        // The bounds grow by one pixel on each side to catch anti-aliased edges, then are clamped
        // to the image.
        int xi = Math.max(0, (int) bbox.left - 1);
        int yi = Math.max(0, (int) bbox.top - 1);
        int xa = Math.min(w2 - 1, (int) bbox.right + 1);
        int ya = Math.min(h2 - 1, (int) bbox.bottom + 1);
        if (xa < xi || ya < yi) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(w2, h2, Bitmap.Config.ALPHA_8);
        // Flag 1 is Paint's anti-alias flag, so edge pixels get partial coverage.
        new Canvas(bmp).drawPath(path, new Paint(1));
        int rowBytes = bmp.getRowBytes();
        byte[] pix = new byte[(rowBytes * h2)];
        bmp.copyPixelsToBuffer(ByteBuffer.wrap(pix));
        bmp.recycle();
        // Strip the row padding of the bitmap.
        byte[] bits = new byte[(w2 * h2)];
        int y2 = 0;
        while (y2 < h2) {
            // getRowBytes may be larger than w2. With rowBytes 104 and w2 101, each row copies its
            // first 101 bytes.
            System.arraycopy(pix, y2 * rowBytes, bits, y2 * w2, w2);
            y2++;
        }
        return new Mask(w2, h2, bits, xi, yi, xa, ya);
    }

    /**
     * A pixel counts as selected only when its byte is exactly 1. It becomes -1, all bits set, in
     * the mask, and every other pixel stays 0.
     */
    public static Mask maskFromAlpha(ImageData snap) {
        byte[] pixels = snap.pixels;
        Mask mask = null;
        byte[] buf = new byte[pixels.length];
        int w2 = snap.width;
        int h2 = snap.height;
        int minX = w2;
        int minY = h2;
        boolean any = false;
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < h2; y++) {
            int row = y * w2;
            for (int x = 0; x < w2; x++) {
                // Expects pixels to hold at least width times height bytes, laid out row by row.
                if (pixels[row + x] == 1) {
                    buf[row + x] = -1;
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                    any = true;
                }
            }
        }
        // With no selected pixel the bounds are left unset (minX = width, maxX = -1), so null is
        // returned instead of a mask.
        if (any) {
            mask = new Mask(snap.width, snap.height, buf, minX, minY, maxX, maxY);
        }
        return mask;
    }

    /**
     * Clamps bbox to the image, with left and top at least 0 and right and bottom at most w2 - 1
     * and h2 - 1. buf is passed on as given.
     */
    public static Mask createMask(byte[] buf, int w2, int h2, Rect bbox) {
        return new Mask(w2, h2, buf, Math.max(0, bbox.left), Math.max(0, bbox.top), Math.min(w2 - 1, bbox.right), Math.min(h2 - 1, bbox.bottom));
    }

    /**
     * Returns the inclusive index span from the first to the last panel tagged with the layer's
     * layerId, or null when no panel carries it.
     */
    public static IntRange findLayerRange(Document document, Layer2 renamed) {
        ElementList panels = document.panels;
        Iterator iterator = panels.iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Objects.equals(((Layer) iterator.next()).tag, renamed.layerId)) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        int first = index;
        if (first < 0) {
            return null;
        }
        panels = document.panels;
        int last = -1;
        // A second scan runs from the end so that the last match is found without walking the
        // whole list.
        ListIterator reverse = panels.listIterator(panels.size());
        while (true) {
            if (!reverse.hasPrevious()) {
                break;
            } else if (Objects.equals(((Layer) reverse.previous()).tag, renamed.layerId)) {
                // After previous(), nextIndex() is the index of the element just returned. With a
                // match at index 3, last is 3.
                last = reverse.nextIndex();
                break;
            }
        }
        // last is never below first, because the forward scan already found a match.
        return new IntRange(first, last);
    }
}
