/*
 * Stands in for androidx.compose.foundation.shape.RoundedCornerShape (the type) under the name shape.CornerShape; composeview.ShapeValue is
 * the implementation.
 */
package shape;

public interface CornerShape extends z.d_2 {
}
