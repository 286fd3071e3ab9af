/*
 * Callback that receives a byte array and records it in the cache's entries map, together with the
 * bitmap and generation captured at construction.
 */
package app.audio;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.cache.FrameCache;
import kotlin.Unit;

/** Puts the encoded bytes of a bitmap into the frame cache under its key, holding the
 *  cache's lock. */

public final class CacheStore implements N1.c_2 {
    public final FrameCache cache;
    public final String key;
    public final Bitmap bitmap;
    public final int generation;

    public CacheStore(FrameCache cache, String key, Bitmap bitmap, int generation) {
        this.cache = cache;
        this.key = key;
        this.bitmap = bitmap;
        this.generation = generation;
    }

    @Override
    public final Object i(Object result) {
        // The result must be a byte[]; any other type throws ClassCastException before the lock is
        // taken.
        byte[] bytes = (byte[]) result;
        // The put runs under the FrameCache object's monitor because HashMap itself is
        // unsynchronized.
        synchronized (cache) {
            ((HashMap) cache.entries).put(key, new CacheEntry(new WeakReference<>(bitmap), generation, bytes));
        }
        return Unit.INSTANCE;
    }
}
