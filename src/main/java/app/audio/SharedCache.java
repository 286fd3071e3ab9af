/*
 * Soft round brush tips, shared by every brush renderer: hardness step (0 to 19) -> the 128-pixel
 * alpha mask the dabs are stretched from, made once per step.
 */
package app.audio;

import java.util.HashMap;

public final class SharedCache {
    public static final HashMap cache = new HashMap();

    private SharedCache() {
    }
}
