/*
 * Stands in for material icon getters under a readable (mis)name: learnIcon School, listenIcon
 * VolumeUp.
 */
package graphics;

public final class RandomFactory {

    private RandomFactory() {
    }

    public static k0.f_2 learnIcon() {
        return composeview.Icons.named("Filled.School");
    }

    public static k0.f_2 listenIcon() {
        return composeview.Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
