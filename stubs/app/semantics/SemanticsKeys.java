/*
 * Stands in for androidx.compose.ui.semantics.SemanticsActions: the action keys the app's
 * accessibility code reads.
 */
package app.semantics;

public final class SemanticsKeys {
    /** The action that sets a progress value (a slider's). */
    public static final SemanticsKey SET_PROGRESS = new SemanticsKey("SetProgress");

    private SemanticsKeys() {
    }
}
