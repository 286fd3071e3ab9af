/*
 * Stands in for material icon getters under a readable (mis)name: learnIcon School, listenIcon
 * VolumeUp.
 */
package graphics;

public final class RandomFactory {

    private RandomFactory() {
    }

    public static composeview.VectorIcon learnIcon() {
        return composeview.Icons.named("Filled.School");
    }

    public static composeview.VectorIcon listenIcon() {
        return composeview.Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
