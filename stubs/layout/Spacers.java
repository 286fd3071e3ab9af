/*
 * Stands in for androidx.compose.foundation.layout.SpacerKt under a readable name: spacer =
 * Spacer(modifier) with the composer first.
 */
package layout;

public final class Spacers {

    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, X.q_2 modifier) {
        composeview.Layouts.spacer(modifier, composer);
    }
}
