/*
 * Stands in for androidx.compose.foundation.shape.RoundedCornerShape (the type) under the name z.d_2; composeview.ShapeValue is
 * the implementation.
 */
package z;

public interface d_2 extends K0.F {
}
