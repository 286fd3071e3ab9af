/*
 * Bundles a layer id and a frame id with a time in milliseconds, an optional bitmap, raw bytes and
 * a curve object. All fields are final, and the byte array is stored as passed rather than copied.
 */
package app.audio;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayerFrame {
    public final String layerId;
    public final String frameId;
    public final long timeMillis;
    public final Bitmap bitmap;
    public final byte[] data;
    public final Function1 curve;

    public LayerFrame(String layerId, String frameId, long timeMillis, Bitmap bitmap, byte[] data, Function1 curve) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        Intrinsics.checkNotNullParameter(frameId, "frameId");
        this.layerId = layerId;
        this.frameId = frameId;
        this.timeMillis = timeMillis;
        this.bitmap = bitmap;
        this.data = data;
        this.curve = curve;
    }
}
