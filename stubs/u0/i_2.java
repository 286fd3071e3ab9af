/*
 * Stands in for androidx.compose.ui.layout.ContentScale.Companion (minified u0.i_2): Fit (a) and
 * Crop (b).
 */
package u0;

public final class i_2 {

    public static final J_2 a = new J_2("Fit");

    public static final J_2 b = new J_2("Crop");

    private i_2() {
    }
}
