package app.syvotia;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's audio output for 16-bit PCM written as shorts, which Robolectric's AudioTrack takes
 * only as bytes: it keeps the samples written and the playback head the app sets.
 */
@Implements(AudioTrack.class)
public class ShadowPcmAudioTrack extends ShadowAudioTrack {
    public short[] samples = new short[0];
    private int head;

    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
        short[] all = new short[samples.length + sizeInShorts];
        System.arraycopy(samples, 0, all, 0, samples.length);
        System.arraycopy(audioData, offsetInShorts, all, samples.length, sizeInShorts);
        samples = all;
        return sizeInShorts;
    }

    @Implementation
    protected int native_set_position(int position) {
        head = position;
        return AudioTrack.SUCCESS;
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return head;
    }
}
