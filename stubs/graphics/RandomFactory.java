/*
 * Stands in for material icon getters under a readable (mis)name: learnIcon School, listenIcon
 * VolumeUp.
 */
package graphics;

public final class RandomFactory {

    private RandomFactory() {
    }

    public static vector.ImageVector learnIcon() {
        return composeview.Icons.named("Filled.School");
    }

    public static vector.ImageVector listenIcon() {
        return composeview.Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
