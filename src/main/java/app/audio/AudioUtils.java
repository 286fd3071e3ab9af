/*
 * Decodes, resamples, synthesizes and mixes audio as float samples at 44100 Hz, carried in
 * ValueCount values that hold interleaved samples and a channel count. Incoming bytes go through
 * decodeWav, which parses PCM RIFF data and passes it to resample to reach 44100 Hz; other formats
 * fall back to MediaUtil when a file is given. renderMix places sound cues at the start ticks of
 * document frames over one or more passes, adds an optional background track and soft-clips the
 * stereo result. Built-in sounds are rendered once by synthesize through renderFunction and kept
 * in the shared cache, which loadBuffer only touches while locked on it.
 */
package app.audio;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import interp.Lerp;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.random.RandomKt;
import synth.ShapedFunction;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public abstract class AudioUtils {
    // Synthesized built-in sounds, keyed by sound id
    public static final HashMap cache = new HashMap<>();

    /**
     * Clamps to [-1, 1], scales by 32767 and truncates toward zero, e.g. 0.5 becomes 16383 and
     * -1.0 becomes -32767, so -32768 is never produced; output length equals input length.
     */
    public static short[] toPcm16(float[] p) {
        short[] pcm = new short[p.length];
        int index = 0;
        int length = p.length;
        while (index < length) {
            float v = RangesKt.coerceIn(p[index], -1.0f, 1.0f);
            pcm[index] = (short) (32767 * v);
            index++;
        }
        return pcm;
    }

    /**
     * Tries the bytes as WAV first with stereo output; only when that fails and a file is given is
     * MediaUtil.decodeToPcm used, and a Result.Failure from that path becomes null, so null means
     * neither decoder produced audio.
     */
    public static ValueCount decodeAudio(byte[] bytes, double duration, File file) {
        ValueCount wav = AudioUtils.decodeWav(bytes, true);
        if (wav != null) {
            return wav;
        }
        if (file == null) {
            return null;
        }
        Object result;
        try {
            result = MediaUtil.decodeToPcm(bytes, duration, file);
        } catch (Throwable th) {
            result = B1.y_2.l(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (ValueCount) result;
    }

    /**
     * Returns null rather than throwing for anything it cannot handle: fewer than 44 bytes,
     * missing RIFF or WAVE tags, no data chunk, a format code other than 1, bit depths other than
     * 8 or 16, or channel counts outside 1 to 2. With stereo false the output is mono.
     */
    public static ValueCount decodeWav(byte[] bytes, boolean stereo) {
        if (bytes.length < 44) {
            return null;
        }
        Charset charset = Charsets.UTF_8;
        if (!new String(bytes, 0, 4, charset).equals("RIFF") || !new String(bytes, 8, 4, charset).equals("WAVE")) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int offset = 12;
        // Defaults used when no fmt chunk comes before the data chunk: mono, 44100 Hz, format 1,
        // 16-bit.
        short channels = 1;
        int defaultChannels = 1;
        int sampleRate = 44100;
        short format = 1;
        short bitsPerSample = 16;
        int dataSize = 0;
        int dataOffset = -1;
        // Walk the RIFF chunks up to the data chunk
        while (true) {
            int bodyOffset = offset + 8;
            if (bodyOffset > bytes.length) {
                break;
            }
            String chunkId = new String(bytes, offset, 4, charset);
            int chunkSize = buffer.getInt(offset + 4);
            if (chunkId.equals("fmt ")) {
                if (bodyOffset + 16 > bytes.length) {
                    return null;
                }
                format = buffer.getShort(bodyOffset);
                // These offsets are relative to the chunk header: offset + 10, + 12 and + 22 are
                // body bytes 2, 4 and 14, the channel count, sample rate and bits per sample of
                // the fmt layout.
                channels = buffer.getShort(offset + 10);
                int rate = buffer.getInt(offset + 12);
                bitsPerSample = buffer.getShort(offset + 22);
                sampleRate = rate;
            }
            if (chunkId.equals("data")) {
                dataOffset = bodyOffset;
                // Clamped to the bytes actually present, so a truncated file or an oversized size
                // field reads only what exists.
                dataSize = Math.max(0, Math.min(chunkSize, bytes.length - dataOffset));
                break;
            }
            // A negative size, e.g. a size field above 2^31 read as signed, stops the walk instead
            // of stepping backwards.
            if (chunkSize < 0) {
                break;
            }
            // Chunks are padded to an even size
            long nextOffset = (long) (chunkSize & 1) + 8 + chunkSize + offset;
            if (nextOffset > bytes.length) {
                break;
            }
            offset = (int) nextOffset;
        }
        if (dataOffset < 0 || format != 1 || ((bitsPerSample != 16 && bitsPerSample != 8) || channels < 1 || channels >= 3 || sampleRate <= 0)) {
            return null;
        }
        // Drops a trailing partial frame: 10 data bytes of 16-bit stereo give 5 samples, trimmed
        // to 4.
        int sampleCount = dataSize / (bitsPerSample / 8);
        int total = (sampleCount / channels) * channels;
        float[] samples = new float[total];
        for (int index = 0; index < total; index++) {
            // 16-bit samples are signed and divided by 32768, giving [-1, 32767/32768]; 8-bit
            // samples are unsigned with 128 as silence, so byte 0 maps to -1.0 and 255 to about
            // 0.992.
            samples[index] = bitsPerSample == 16 ? buffer.getShort((index * 2) + dataOffset) / 32768.0f : ((bytes[dataOffset + index] & 0xff) - 128) / 128.0f;
        }
        return AudioUtils.resample(samples, channels, sampleRate, stereo ? 2 : defaultChannels);
    }

    /**
     * Linear interpolation to 44100 Hz: output frame f reads input position f * sampleRate /
     * 44100, e.g. at 22050 Hz 1000 frames become 2000 and frame 3 blends input frames 1 and 2 at
     * fraction 0.5. Indices clamp to the last frame so the end never reads past the input;
     * channels must be at least 1.
     */
    public static ValueCount resample(float[] samples, int channels, int sampleRate, int outChannels) {
        int frames = samples.length / channels;
        int outFrames = sampleRate == 44100 ? frames : (int) ((((long) frames) * 44100) / sampleRate);
        float[] out = new float[outFrames * outChannels];
        int frame = 0;
        while (frame < outFrames) {
            double position = frame;
            if (sampleRate != 44100) {
                position = (sampleRate * position) / 44100;
            }
            int last = frames - 1;
            int index = Math.min((int) position, last);
            int next = Math.min(index + 1, last);
            float fraction = (float) (position - index);
            // Extra output channels reuse the last input channel, so mono input is copied to both
            // sides of a stereo output.
            for (int channel = 0; channel < outChannels; channel++) {
                // Mono output from stereo input averages both channels
                float from = (outChannels != 1 || channels != 2) ? samples[(index * channels) + Math.min(channel, channels - 1)] : (samples[index * 2] + samples[(index * 2) + 1]) / 2;
                float to = (outChannels != 1 || channels != 2) ? samples[(next * channels) + Math.min(channel, channels - 1)] : (samples[next * 2] + samples[(next * 2) + 1]) / 2;
                out[(frame * outChannels) + channel] = Lerp.interpolate(to, from, fraction, from);
            }
            frame++;
        }
        return new ValueCount(out, outChannels);
    }

    /**
     * Returns interleaved stereo at 44100 Hz covering the document repeated max(1, repeats) times,
     * at least one frame long. Seconds are ticks divided by doc.fps; fn gets
     * settings.data and that length plus 0.5 s to supply the background, skipped when
     * settings.data is null.
     */
    public static float[] renderMix(Document doc, FilterSettings settings, int repeats, Function2 fn) {
        double totalTicks = doc.getTotalDurationTicks() * Math.max(1, repeats);
        double seconds = totalTicks / doc.fps;
        ValueCount background = settings.data != null ? (ValueCount) fn.invoke(settings.data, Double.valueOf(seconds + 0.5d)) : null;

        // Start tick of every frame
        HashMap frameStarts = new HashMap();
        // Cumulative start ticks: frames of 10 and 20 ticks start at 0 and 10, and loopTicks ends
        // at 30, the length of one pass.
        int loopTicks = 0;
        for (Object frame : doc.frames) {
            String str = (String) frame;
            frameStarts.put(str, Integer.valueOf(loopTicks));
            loopTicks += doc.durationOf(str);
        }
        ArrayList cues = new ArrayList();
        for (int repeat = 0; repeat < Math.max(1, repeats); repeat++) {
            for (Object obj : settings.layers) {
                SoundCue cue = (SoundCue) obj;
                Integer start = (Integer) frameStarts.get(cue.frameId);
                // Cues naming a frame absent from doc.frames are dropped; each remaining cue is
                // placed once per pass, shifted by whole passes.
                if (start != null) {
                    cues.add(new Pair(Double.valueOf((double) ((repeat * loopTicks) + start.intValue()) / doc.fps), cue));
                }
            }
        }
        ArrayList layers = new ArrayList();
        for (Object obj : CollectionsKt.sortedWith(cues, new SortComparator(0))) {
            Pair pair = (Pair) obj;
            double time = ((Number) pair.getFirst()).doubleValue();
            SoundCue soundCue = (SoundCue) pair.getSecond();
            ValueCount buffer = AudioUtils.loadBuffer(settings, soundCue);
            Triple layer = buffer != null ? new Triple(time, buffer, soundCue.volume) : null;
            // Cues whose sound cannot be loaded are left out, so the later lists hold only
            // playable layers.
            if (layer != null) {
                layers.add(layer);
            }
        }
        float strength = settings.strength;
        // buffers and volumes are parallel lists built from the same layers, so a buffer's index
        // also selects its volume.
        ArrayList buffers = new ArrayList(CollectionsKt.collectionSizeOrDefault(layers, 10));
        Iterator it2 = layers.iterator();
        while (it2.hasNext()) {
            Triple layer = (Triple) it2.next();
            buffers.add(new Pair(layer.getFirst(), layer.getSecond()));
        }
        ArrayList volumes = new ArrayList(CollectionsKt.collectionSizeOrDefault(layers, 10));
        Iterator it3 = layers.iterator();
        while (it3.hasNext()) {
            volumes.add(Float.valueOf(((Number) ((Triple) it3.next()).getThird()).floatValue()));
        }
        // Two floats per frame, left then right.
        int frameCount = Math.max(1, (int) (seconds * 44100));
        float[] mix = new float[frameCount * 2];
        if (background != null && strength > 0.0f) {
            float[] values = background.values;
            int count = background.count;
            int available = values.length / count;
            int length = Math.min(available, frameCount);
            // The fade spans at most 17640 frames, 0.4 s at 44100 Hz; e.g. 100 frames before the
            // end of a cut background the gain is 100 / 17640 times strength, while a background
            // no longer than the mix keeps full gain.
            int fadeLength = Math.min(length, 17640);
            for (int frame = 0; frame < length; frame++) {
                // A background longer than the mix fades out at its end
                float gain = (((values.length / count) <= frameCount || frame <= length - fadeLength) ? 1.0f : ((float) (length - frame)) / fadeLength) * strength;
                int index = frame * count;
                float left = values[index];
                // A mono background has count 1, so min(1, count - 1) is 0 and the same sample
                // feeds both channels.
                float right = values[Math.min(1, count - 1) + index];
                int out = frame * 2;
                mix[out] = (left * gain) + mix[out];
                mix[out + 1] = (right * gain) + mix[out + 1];
            }
        }
        int position = 0;
        for (Object obj : buffers) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair2 = (Pair) obj;
            // Start time in seconds converted to frames; frames before zero are skipped and
            // anything past the end of the mix is cut off.
            int startFrame = (int) (((Number) pair2.getFirst()).doubleValue() * 44100);
            ValueCount buffer = (ValueCount) pair2.getSecond();
            // Falls back to full volume if no volume exists at this index.
            float volume = ((Number) ((position < 0 || position >= volumes.size()) ? Float.valueOf(1.0f) : volumes.get(position))).floatValue();
            int bufferFrames = buffer.values.length / buffer.count;
            for (int frame = 0; frame < bufferFrames && (frame + startFrame) < frameCount; frame++) {
                if ((frame + startFrame) >= 0) {
                    int index = frame * buffer.count;
                    float[] values = buffer.values;
                    float left = values[index] * volume;
                    float right = values[Math.min(1, buffer.count - 1) + index] * volume;
                    int out = (frame + startFrame) * 2;
                    mix[out] = mix[out] + left;
                    mix[out + 1] = mix[out + 1] + right;
                }
            }
            position = nextPosition;
        }
        // Soft-clip everything above 0.8
        for (int index = 0; index < frameCount * 2; index++) {
            float sample = mix[index];
            if (Math.abs(sample) > 0.8f) {
                // Sign is kept: e.g. 1.0 becomes 0.8 + tanh(1) * 0.2 ≈ 0.952, and no magnitude
                // reaches 1.0 since tanh stays below 1; samples at or below 0.8 are unchanged.
                float knee = (sample * 0.8f) / Math.abs(sample);
                float excess = ((float) Math.tanh((Math.abs(sample) - 0.8f) / 0.2f)) * 0.2f;
                mix[index] = ((sample / Math.abs(sample)) * excess) + knee;
            }
        }
        return mix;
    }

    /**
     * Returns null for unknown built-in names, raw keys absent from settings.params, bytes that
     * are not readable WAV, and sounds matching neither the "b:" nor the "r:" test. Raw sounds are
     * decoded to mono on every call and are not cached.
     */
    public static ValueCount loadBuffer(FilterSettings settings, SoundCue c) {
        ValueCount buffer = null;
        if (StringsKt.startsWith(c.sound, "b:", false)) {
            ModeOption soundId = AudioUtils.findSoundId(c.sound);
            if (soundId != null) {
                HashMap map = AudioUtils.cache;
                // Synthesis runs inside the lock, so concurrent callers asking for the same sound
                // render it once, while other lookups wait meanwhile.
                synchronized (map) {
                    Object obj = map.get(soundId);
                    if (obj == null) {
                        obj = AudioUtils.synthesize(soundId);
                        map.put(soundId, obj);
                    }
                    buffer = (ValueCount) obj;
                }
            }
        } else if (StringsKt.startsWith(c.sound, "r:", false)) {
            byte[] raw = (byte[]) settings.params.get(StringsKt.removePrefix(c.sound, "r:"));
            if (raw != null) {
                buffer = AudioUtils.decodeWav(raw, false);
            }
        }
        return buffer;
    }

    public static ModeOption findSoundId(String id) {
        for (Object obj : ModeOption.entries) {
            ModeOption option = (ModeOption) obj;
            // Locale.ROOT keeps lowercasing independent of the device locale; the comparison with
            // id is exact, so "b:" followed by an uppercase name does not match.
            String name = option.name().toLowerCase(Locale.ROOT);
            if (("b:" + name).equals(id)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Each ModeOption ordinal maps to a duration in seconds and a sample function; the random
     * source is created from ordinal + 7 and the phase refs carry oscillator state between samples
     * of one render. Ordinals above 9 throw NoWhenBranchMatchedException.
     */
    public static ValueCount synthesize(ModeOption id) {
        Random random = RandomKt.Random(id.ordinal() + 7);
        Ref.DoubleRef phase = new Ref.DoubleRef();
        Ref.DoubleRef phase2 = new Ref.DoubleRef();
        switch (id.ordinal()) {
            case 0:
                return AudioUtils.renderFunction(0.14d, new EnvelopeCurve(phase, 0));
            case 1:
                return AudioUtils.renderFunction(0.7d, new EnvelopeCurve(phase, 1));
            case 2:
                return AudioUtils.renderFunction(0.55d, new NoiseCurve(random, phase2, 0));
            case 3:
                return AudioUtils.renderFunction(0.28d, new NoiseCurve(random, phase, 1));
            case 4:
                return AudioUtils.renderFunction(0.26d, new EnvelopeCurve(phase, 2));
            case 5:
                return AudioUtils.renderFunction(0.38d, new EnvelopeCurve(phase, 3));
            case 6:
                return AudioUtils.renderFunction(0.3d, new EnvelopeCurve(phase, 4));
            case 7:
                return AudioUtils.renderFunction(1.3d, new NoiseCurve(random, phase2, 2));
            case 8:
                return AudioUtils.renderFunction(1.6d, new ShapedFunction(7));
            case 9:
                return AudioUtils.renderFunction(0.6d, new NoiseCurve(random, phase2, 3));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * fn receives the time in seconds and the sample index; the result is mono.
     */
    public static final ValueCount renderFunction(double duration, Function2 fn) {
        int length = (int) (duration * 44100);
        float[] samples = new float[length];
        for (int i = 0; i < length; i++) {
            samples[i] = (float) ((Number) fn.invoke(Double.valueOf(i / 44100.0d), Integer.valueOf(i))).doubleValue();
        }
        // Short fade in and out against clicks
        int fadeLength = Math.min(length / 4, 220);
        for (int i2 = 0; i2 < fadeLength; i2++) {
            float f = (float) i2 / fadeLength;
            samples[i2] = samples[i2] * f;
            int tail = (length - 1) - i2;
            samples[tail] = samples[tail] * f;
        }
        // A duration under one sample period yields an empty array and throws here.
        if (length == 0) {
            throw new NoSuchElementException();
        }
        float peak = Math.abs(samples[0]);
        for (int i3 = 1; i3 < length; i3++) {
            peak = Math.max(peak, Math.abs(samples[i3]));
        }
        // Normalize the peak to 0.8
        if (peak > 0.0f) {
            float scale = 0.8f / peak;
            for (int i4 = 0; i4 < length; i4++) {
                samples[i4] = samples[i4] * scale;
            }
        }
        return new ValueCount(samples, 1);
    }

    /**
     * Adds 2π·frequency/44100 to the shared phase and returns its sine, so it must be called once
     * per sample; e.g. 441 Hz completes a cycle every 100 calls. The phase keeps growing without
     * wrapping.
     */
    public static final double advancePhase(Ref.DoubleRef state, double frequency) {
        state.element += ((frequency * 6.283185307179586d) / 44100.0d);
        return Math.sin(state.element);
    }
}
