/*
 * Stands in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the name layout.SpacedArrangement; s.g_2 is the
 * implementation.
 */
package layout;

public interface SpacedArrangement {
}
