/*
 * Holds a preview bitmap only through a weak reference, so it may be collected, alongside a size
 * hint and the PNG bytes kept by reference.
 */
package app.audio;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewEntry {
    public final WeakReference bitmapRef;
    public final int sizeHint;
    public final byte[] pngBytes;

    public PreviewEntry(WeakReference bitmapRef, int sizeHint, byte[] png) {
        Intrinsics.checkNotNullParameter(png, "png");
        this.bitmapRef = bitmapRef;
        this.sizeHint = sizeHint;
        this.pngBytes = png;
    }
}
