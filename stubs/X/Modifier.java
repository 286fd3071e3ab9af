/*
 * Stands in for androidx.compose.ui.Modifier under the name X.Modifier; X.n_2 is the
 * implementation.
 */
package X;

public interface Modifier extends q_2 {
}
