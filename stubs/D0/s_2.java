/*
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt (minified D0.s_2): d sets the
 * test tag.
 */
package D0;

public final class s_2 {

    private s_2() {
    }

    public static void d(i_2 receiver, String tag) {
        ((composeview.Semantics) receiver).testTag = tag;
    }
}
