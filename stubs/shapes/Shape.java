/*
 * Stands in for androidx.compose.ui.graphics.Shape under the name shapes.Shape; composeview.ShapeValue is
 * the implementation.
 */
package shapes;

public interface Shape extends K0.F {
}
