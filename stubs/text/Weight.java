/*
 * Stands in for androidx.compose.ui.text.font.FontWeight under a readable name: BOLD.
 */
package text;

public final class Weight extends K0.z_2 {

    public static final Weight BOLD = new Weight(700);

    private Weight(int weight) {
        super(weight);
    }
}
