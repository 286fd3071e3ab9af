/*
 * Mutable layer record with a fixed id plus a name, visibility, opacity, lock and hidden flags
 * that can change.
 */
package app.audio;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Layer2 {
    public final String layerId;
    public String name;
    public boolean visible;
    public float opacity;
    public boolean locked;
    public boolean hidden;

    public Layer2(String layerId, String name, boolean visible, float opacity, boolean locked, boolean hidden) {
        super();
        Intrinsics.checkNotNullParameter(layerId, "id");
        this.layerId = layerId;
        this.name = name;
        this.visible = visible;
        this.opacity = opacity;
        this.locked = locked;
        this.hidden = hidden;
    }

    /**
     * Mask bits supply defaults: 4 makes visible true, 8 sets opacity 1.0, 16 sets locked false
     * and 32 sets hidden false, so mask 60 ignores z, f, z2 and z3 entirely.
     */
    public Layer2(String str, boolean z, float f, boolean z2, boolean z3, int i) {
        // the id is the first 8 characters of a random UUID
        this(StringsKt.take(UUID.randomUUID().toString(), 8), str, (i & 4) != 0 ? true : z, (i & 8) != 0 ? 1.0f : f,
                (i & 16) != 0 ? false : z2, (i & 32) != 0 ? false : z3);
    }

    public final String getName() {
        return this.name;
    }

    // The name shown for the folder; an unnamed folder shows "Folder".
    public final String displayName() {
        return this.name == null || this.name.trim().isEmpty() ? "Folder" : this.name;
    }
}
