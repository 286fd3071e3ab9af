/*
 * Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ui.Fill.
 */
package ui;

public final class Fill extends X.n_2 {

    public static final Fill INSTANCE = new Fill();

    private Fill() {
        super(java.util.Collections.emptyList());
    }
}
