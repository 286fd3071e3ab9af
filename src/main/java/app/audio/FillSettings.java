/*
 * Options of a bucket fill or a magic-wand selection: tolerance (0 to 1, how far a colour may be
 * from the clicked one and still be filled), allLayers (compare against all visible layers instead
 * of the current one), gapClosing (gaps in the lines up to this many pixels are treated as closed),
 * expand (the filled area grows this many pixels, going under the lines) and opacity of the paint.
 */
package app.audio;

public final class FillSettings {
    public final float tolerance;
    public final boolean allLayers;
    public final int gapClosing;
    public final int expand;
    public final float opacity;

    public FillSettings(float tolerance, boolean allLayers, int gapClosing, int expand, float opacity) {
        this.tolerance = tolerance;
        this.allLayers = allLayers;
        this.gapClosing = gapClosing;
        this.expand = expand;
        this.opacity = opacity;
    }
}
