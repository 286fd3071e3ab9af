/*
 * Encodes bitmaps into an H.264 video in an MP4 file with Android's MediaCodec and MediaMuxer,
 * with an optional audio track that is already encoded (the AAC TrackInfo of MediaUtil.encodeAac)
 * muxed beside it. encodeFrame turns the bitmap into YUV 4:2:0 semi-planar samples (a Y plane,
 * then interleaved U and V at half resolution), queues them with the frame's presentation time and
 * drains what the encoder has ready. The muxer starts when the encoder reports its output format:
 * the video track is added then, the audio track with it, and the audio packets are written right
 * away. signalEndOfStream queues the end-of-stream flag, drains the encoder to its last buffer and
 * stops and releases the encoder and the muxer.
 */
package app.audio;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;

import kotlin.Pair;

/** H.264 / MP4 writer for frames of [width] x [height] (both even) at [fps]. */
public final class VideoEncoder {
    public final int width;
    public final int height;
    public final MediaCodec codec;
    public final MediaMuxer muxer;
    /** The audio to mux with the video, or null for a silent video. */
    public final TrackInfo audio;
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    public int videoTrack = -1;
    public boolean muxerStarted;
    private final int[] argb;
    private final byte[] yuv;

    public VideoEncoder(FileDescriptor out, int width, int height, int fps, int bitrate, TrackInfo audio) {
        this.width = width;
        this.height = height;
        this.audio = audio;
        this.argb = new int[width * height];
        this.yuv = new byte[width * height * 3 / 2];
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        // A key frame every second, so a player can seek anywhere without decoding far back.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, yuv.length);
        MediaCodec created = null;
        try {
            created = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec = created;
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Throwable t) {
            if (created != null) {
                created.release();
            }
            throw sneakyThrow(t);
        }
    }

    /** Encodes one frame; [bitmap] must be width x height. */
    public void encodeFrame(Bitmap bitmap, long ptsUs) {
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        toYuv420SemiPlanar(argb, width, height, yuv);
        int index;
        // Every input buffer may still be held by the encoder: drain its output until one is free.
        while ((index = codec.dequeueInputBuffer(10000L)) < 0) {
            drain(false);
        }
        ByteBuffer input = codec.getInputBuffer(index);
        input.clear();
        input.put(yuv);
        codec.queueInputBuffer(index, 0, yuv.length, ptsUs, 0);
        drain(false);
    }

    /** Ends the stream at [ptsUs], writes what is left and closes the file. */
    public void signalEndOfStream(long ptsUs) {
        try {
            int index;
            while ((index = codec.dequeueInputBuffer(10000L)) < 0) {
                drain(false);
            }
            codec.queueInputBuffer(index, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            drain(true);
        } finally {
            try {
                codec.stop();
            } finally {
                codec.release();
                try {
                    // A muxer that never started has nothing to finish; stop would throw.
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        }
    }

    /**
     * Writes the encoder's ready output to the muxer. With [untilEnd] it waits for the
     * end-of-stream buffer; otherwise it returns as soon as nothing is ready.
     */
    private void drain(boolean untilEnd) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, untilEnd ? 10000L : 0L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!untilEnd) {
                    return;
                }
                continue;
            }
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                startMuxer(codec.getOutputFormat());
                continue;
            }
            if (index < 0) {
                continue;
            }
            ByteBuffer output = codec.getOutputBuffer(index);
            // The codec configuration (SPS/PPS) travels in the track format, not as a sample.
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxerStarted) {
                output.position(info.offset);
                output.limit(info.offset + info.size);
                muxer.writeSampleData(videoTrack, output, info);
            }
            codec.releaseOutputBuffer(index, false);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    private void startMuxer(MediaFormat videoFormat) {
        if (muxerStarted) {
            return;
        }
        videoTrack = muxer.addTrack(videoFormat);
        int audioTrack = audio != null ? muxer.addTrack(audio.format) : -1;
        muxer.start();
        muxerStarted = true;
        if (audio != null) {
            MediaCodec.BufferInfo packetInfo = new MediaCodec.BufferInfo();
            for (int i = 0; i < audio.packets.size(); i++) {
                Pair packet = (Pair) audio.packets.get(i);
                byte[] bytes = (byte[]) packet.getFirst();
                // TrackInfo.timestamps holds the codec flags of each packet, in packet order.
                int flags = ((Number) audio.timestamps.get(i)).intValue();
                packetInfo.set(0, bytes.length, ((Number) packet.getSecond()).longValue(), flags);
                muxer.writeSampleData(audioTrack, ByteBuffer.wrap(bytes), packetInfo);
            }
        }
    }

    /**
     * BT.601 limited-range conversion: a full Y plane, then one U,V pair for every 2x2 block, taken
     * from the block's top-left pixel.
     */
    private static void toYuv420SemiPlanar(int[] argb, int width, int height, byte[] yuv) {
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                yuv[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    yuv[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
