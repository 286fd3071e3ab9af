/*
 * Stands in for androidx.compose.ui.Alignment.Vertical under the name X.h_2; composeview.AlignmentValue is the
 * implementation.
 */
package X;

public interface h_2 {
}
