/*
 * Stands in for androidx.compose.ui.Alignment under the name X.c_2; composeview.AlignmentValue is the
 * implementation.
 */
package X;

public interface c_2 {
}
