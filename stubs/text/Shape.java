/*
 * Stands in for androidx.compose.ui.graphics.Shape under the name text.Shape; composeview.ShapeValue is
 * the implementation.
 */
package text;

public interface Shape extends K0.F {
}
