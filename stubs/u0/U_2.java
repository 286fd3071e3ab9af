/*
 * Stands in for androidx.compose.ui.layout.LayoutCoordinatesKt (minified u0.U_2): g =
 * findRootCoordinates.
 */
package u0;

public final class U_2 {

    private U_2() {
    }

    public static p_2 g(p_2 coordinates) {
        return coordinates instanceof composeview.NodeCoordinates ? ((composeview.NodeCoordinates) coordinates).root() : coordinates;
    }
}
