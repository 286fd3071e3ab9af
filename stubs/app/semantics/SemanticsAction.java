/*
 * Stands in for androidx.compose.ui.semantics.AccessibilityAction: a semantics action's label and
 * the function that performs it.
 */
package app.semantics;

public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
