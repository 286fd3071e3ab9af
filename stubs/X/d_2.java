/*
 * Stands in for androidx.compose.ui.Alignment under the name X.d_2; composeview.AlignmentValue is the
 * implementation.
 */
package X;

public interface d_2 {
}
