/*
 * Stands in for androidx.compose.ui.layout.Placeable.PlacementScope (minified u0.N_2): d places a
 * placeable at (x, y).
 */
package u0;

public class N_2 {

    public static void d(N_2 scope, O_2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
