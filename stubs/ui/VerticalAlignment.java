/*
 * Stands in for androidx.compose.ui.Alignment.Vertical under the name ui.VerticalAlignment; composeview.AlignmentValue is the
 * implementation.
 */
package ui;

public interface VerticalAlignment {
}
