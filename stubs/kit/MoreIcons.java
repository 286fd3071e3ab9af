/*
 * Stands in for a material icon cache under a readable name: straighten, filled by the app's icon
 * code.
 */
package kit;

public final class MoreIcons {

    public static vector.ImageVector straighten;

    private MoreIcons() {
    }
}
