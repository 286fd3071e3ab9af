/*
 * Stands in for a material icon getter under a readable name: the Gesture icon.
 */
package support;

public final class DrawInsideIcon {

    private DrawInsideIcon() {
    }

    public static composeview.VectorIcon get() {
        return composeview.Icons.named("Filled.Gesture");
    }
}
