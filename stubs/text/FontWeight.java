/*
 * Stands in for androidx.compose.ui.text.font.FontWeight under a readable name: bold, medium.
 */
package text;

public final class FontWeight extends K0.z_2 {

    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight medium = new FontWeight(500);

    private FontWeight(int weight) {
        super(weight);
    }
}
