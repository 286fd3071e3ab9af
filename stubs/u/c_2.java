/*
 * Stands in for androidx.compose.foundation.lazy.grid.GridCells under its minified name: how a
 * lazy grid divides its width into columns.
 */
package u;

public interface c_2 {
}
