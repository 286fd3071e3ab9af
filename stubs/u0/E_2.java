/*
 * Stands in for androidx.compose.ui.layout.Measurable (minified u0.E_2): b = measure(constraints),
 * a Placeable of the size this child takes within them.
 */
package u0;

public interface E_2 {

    O_2 b(long constraints);
}
