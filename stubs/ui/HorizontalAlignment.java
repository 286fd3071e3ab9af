/*
 * Stands in for androidx.compose.ui.Alignment.Horizontal under the name ui.HorizontalAlignment; composeview.AlignmentValue is the
 * implementation.
 */
package ui;

public interface HorizontalAlignment {
}
