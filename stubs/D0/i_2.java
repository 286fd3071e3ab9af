/*
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified D0.i_2): what a
 * semantics block receives; composeview.Semantics is the implementation.
 */
package D0;

public interface i_2 {
}
