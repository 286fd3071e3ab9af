/*
 * Stands in for the measure policy of Compose's Image layout (no children; it takes the smallest
 * size it is allowed) under a minified name, as the stand-in's "Image" layout.
 */
package n;

public final class X_2 {
    public static final u0.F a_2 = new composeview.LayoutPolicy("Image", null, null);

    private X_2() {
    }
}
