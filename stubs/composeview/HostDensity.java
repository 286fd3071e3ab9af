/*
 * Stands in for the Density that Compose UI's AndroidComposeView provides (part of the
 * composeview host): the LocalDensity value, the display's density and font scale.
 */
package composeview;

public final class HostDensity implements R0.b_2, units.ViewConfigurations {

    private final float density;
    private final float fontScale;

    public HostDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostDensity && ((HostDensity) other).density == density && ((HostDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
