/*
 * Stands in for androidx.compose.ui.layout.ContentScale (minified u0.J_2): how an image fits its
 * bounds, kept by name.
 */
package u0;

public final class J_2 {

    public final String name;

    public J_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
