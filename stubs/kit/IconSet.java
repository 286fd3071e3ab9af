/*
 * Stands in for material icon getters under a readable name: restore Restore; layersClear is a
 * cache the app's icon code fills.
 */
package kit;

public final class IconSet {

    public static vector.ImageVector layersClear;

    private IconSet() {
    }

    public static composeview.VectorIcon restore() {
        return composeview.Icons.named("Filled.Restore");
    }
}
