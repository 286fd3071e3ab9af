/*
 * Stands in for androidx.compose.ui.Alignment.Horizontal under the name X.g_2; composeview.AlignmentValue is the
 * implementation.
 */
package X;

public interface g_2 {
}
