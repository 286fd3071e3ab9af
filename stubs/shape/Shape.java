/*
 * Stands in for androidx.compose.ui.graphics.Shape under the name shape.Shape; composeview.ShapeValue is
 * the implementation.
 */
package shape;

public interface Shape extends K0.F {
}
