/*
 * Immutable snapshot of a panel layer: its id, a raw list of panels, bounds, opacity, lock flag,
 * offset and label. copyWith builds a modified copy and chooses, field by field, between the given
 * values and the source's according to flags.
 */
package app.audio;

import android.graphics.RectF;

import java.util.List;

public final class PanelLayer {
    public final String layerId;
    public final List panels;
    public final RectF bounds;
    public final float opacity;
    public final boolean locked;
    public final float x, y;
    public final String label;

    // The names the canvas and the panel tools read: the id, the panel polygons (float[] x, y
    // pairs), the border width, the column and row gutters and the template the panels came from.
    public final String id;
    public final List polygons;
    public final List shapes;
    public final float borderWidth;
    public final float columnGutter;
    public final float rowGutter;
    public final String template;

    public PanelLayer(String layerId, List panels, RectF bounds,
                      float opacity, boolean locked, float x, float y, String label) {
        this.layerId = layerId;
        this.panels = panels;
        this.bounds = bounds;
        this.opacity = opacity;
        this.locked = locked;
        this.x = x;
    this.y = y;
    this.label = label;
        this.id = layerId;
        this.polygons = panels;
        this.shapes = panels;
        this.borderWidth = opacity;
        this.columnGutter = x;
        this.rowGutter = y;
        this.template = label;
    }

    public static PanelLayer copy(PanelLayer path, List panels, float opacity, boolean locked, float x, float y, String layerId,
                                  int flags) {
        return copyWith(path, panels, opacity, locked, x, y, layerId, flags);
    }

    // A copy of path; each set bit of flags keeps path's value instead of the argument.
    // The label is path's with bit 64, else null; bounds always come from path.
    public static PanelLayer copyWith(PanelLayer path, List panels, float opacity, boolean locked, float x, float y, String layerId,
                                      int flags) {
        // Example: flags 1 | 16 | 32 keeps path's panels and position, takes the given opacity,
        // lock state and id, and drops the label.
        if ((flags & 1) != 0) panels = path.panels;
        // This is the same RectF object as path's, so a change to one is seen by the other.
        RectF bounds = path.bounds;
        if ((flags & 4) != 0) opacity = path.opacity;
        if ((flags & 8) != 0) locked = path.locked;
        if ((flags & 16) != 0) x = path.x;
        if ((flags & 32) != 0) y = path.y;
        String label = (flags & 64) != 0 ? path.label : null;
        if ((flags & 128) != 0) layerId = path.layerId;
        return new PanelLayer(layerId, panels, bounds, opacity, locked, x, y, label);
    }


}
