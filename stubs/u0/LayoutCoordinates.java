/*
 * Stands in for androidx.compose.ui.layout.LayoutCoordinates under the name u0.LayoutCoordinates:
 * L = localToRoot (a packed Offset).
 */
package u0;

public interface LayoutCoordinates {

    long L(long relativeToLocal);
}
