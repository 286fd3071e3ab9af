/*
 * Stands in for androidx.compose.ui.semantics.SemanticsProperties: the keys the content-capture
 * code compares.
 */
package semantics;

public final class SemanticsProperties {
    /** The node's text, a list of TextItem. */
    public static final SemanticsKey Text = new SemanticsKey("Text");

    private SemanticsProperties() {
    }
}
