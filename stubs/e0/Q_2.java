/*
 * Stands in for androidx.compose.ui.graphics.Shape under the name e0.Q_2: the root of the shape
 * names (K0.F and through it every other shape name extend it), so a parameter of this type takes a
 * shape under any name; composeview.ShapeValue is the implementation.
 */
package e0;

public interface Q_2 {
}
