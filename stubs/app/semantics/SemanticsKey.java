/*
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey under the app ui package's
 * name; the same key class as semantics.SemanticsKey.
 */
package app.semantics;

public class SemanticsKey extends semantics.SemanticsKey {
    public SemanticsKey(String name) {
        super(name);
    }
}
