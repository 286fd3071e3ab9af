/*
 * Stands in for a material icon getter under a readable name: the Casino (dice) icon.
 */
package support;

public final class RandomPageIcon {

    private RandomPageIcon() {
    }

    public static composeview.VectorIcon get() {
        return composeview.Icons.named("Filled.Casino");
    }
}
