/*
 * Stands in for androidx.compose.ui.graphics.Shape under the name e0.Q_2; composeview.ShapeValue is
 * the implementation.
 */
package e0;

public interface Q_2 extends K0.F {
}
