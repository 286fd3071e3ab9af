/*
 * Stands in for androidx.compose.foundation.layout.ColumnScope under the readable name the menu
 * content casts to; s.x_2 is the implementation.
 */
package layout;

public interface DropdownScope {
}
