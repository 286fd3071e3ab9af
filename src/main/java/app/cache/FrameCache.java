/*
 * A cache of encoded frames: the encoded bytes of rendered bitmaps, each kept under its key as a
 * CacheEntry that also remembers the bitmap (weakly) and the generation it was encoded for. The
 * map is a plain HashMap; writers such as CacheStore take the cache's own lock around it.
 */
package app.cache;

import java.util.HashMap;

/** key -> app.audio.CacheEntry. */
public final class FrameCache {
    public final HashMap entries = new HashMap();
}
