/*
 * Stands in for androidx.compose.foundation.layout.Arrangement.Vertical under the name layout.VerticalArrangement; s.g_2 is the
 * implementation.
 */
package layout;

public interface VerticalArrangement {
}
