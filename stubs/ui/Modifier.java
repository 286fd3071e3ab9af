/*
 * Stands in for androidx.compose.ui.Modifier under the name ui.Modifier; X.n_2 is the
 * implementation.
 */
package ui;

public interface Modifier extends X.q_2 {
}
