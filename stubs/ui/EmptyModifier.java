/*
 * Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ui.EmptyModifier.
 */
package ui;

public final class EmptyModifier extends X.n_2 {

    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(java.util.Collections.emptyList());
    }
}
