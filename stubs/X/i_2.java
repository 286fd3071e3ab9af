/*
 * Stands in for androidx.compose.ui.Alignment under the name X.i_2; composeview.AlignmentValue is the
 * implementation.
 */
package X;

public interface i_2 {
}
