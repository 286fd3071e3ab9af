/*
 * Supplies the background music when a flipbook's sound is mixed for playback: renderMix hands it
 * the music bytes and the length it needs in seconds, and it decodes them with
 * AudioUtils.decodeAudio, which reads WAV itself and any other format through MediaUtil, with the
 * player's cache directory holding the temporary file.
 */
package app.render;

import app.audio.AudioUtils;
import app.syvotia.FlipbookAudioPlayer;

import kotlin.jvm.functions.Function2;

/** (music bytes, seconds) -> decoded stereo samples (a ValueCount), or null. */
public final class RenderCallback implements Function2 {
    public final int kind;
    public final FlipbookAudioPlayer player;

    public RenderCallback(int kind, FlipbookAudioPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public Object invoke(Object bytes, Object seconds) {
        return AudioUtils.decodeAudio((byte[]) bytes, ((Number) seconds).doubleValue(), player.context.getCacheDir());
    }
}
