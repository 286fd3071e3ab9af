/*
 * Stands in for androidx.compose.foundation.layout.BoxScope under a readable name;
 * androidx.compose.foundation.layout.b_2 is the implementation.
 */
package layout;

public interface BoxScope {
}
