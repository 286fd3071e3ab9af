/*
 * One entry of a FrameCache: the bytes a bitmap was encoded to, the bitmap itself held weakly (so
 * the cache never keeps a frame's pixels alive) and the generation the bytes belong to, which
 * tells a stale entry from a current one.
 */
package app.audio;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public final class CacheEntry {
    public final WeakReference<Bitmap> bitmap;
    public final int generation;
    public final byte[] bytes;

    public CacheEntry(WeakReference<Bitmap> bitmap, int generation, byte[] bytes) {
        this.bitmap = bitmap;
        this.generation = generation;
        this.bytes = bytes;
    }
}
