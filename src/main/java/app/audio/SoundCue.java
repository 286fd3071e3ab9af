/*
 * Immutable value that pairs a frame id with a sound name and a volume, with value-based equals,
 * hashCode and toString.
 */
package app.audio;

import java.util.Objects;

/** One sound cue: [sound] played at [frameId] with [volume] (1 by default) */
public final class SoundCue {
    public final String frameId;
    public final String sound;
    public final float volume;

    public SoundCue(String frameId, String sound) {
        this(frameId, sound, 1f);
    }

    public SoundCue(String frameId, String sound, float volume) {
        this.frameId = frameId;
        this.sound = sound;
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SoundCue)) {
            return false;
        }
        SoundCue other = (SoundCue) o;
        if (!Objects.equals(frameId, other.frameId)) {
            return false;
        }
        if (!Objects.equals(sound, other.sound)) {
            return false;
        }
        // Float.compare makes NaN volumes equal to each other and keeps 0.0 and -0.0 distinct,
        // which matches Float.hashCode below.
        return Float.compare(volume, other.volume) == 0;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode calls methods on frameId and sound directly, so both must be
        // non-null.
        int result = frameId.hashCode();
        result = result * 31 + sound.hashCode();
        return result * 31 + Float.hashCode(volume);
    }

    @Override
    public final String toString() {
        return "SoundCue(frameId=" + frameId + ", sound=" + sound + ", volume=" + volume + ")";
    }
}
