/*
 * Stands in for the minified androidx.compose.runtime.State: a read-only state. Values are real
 * snapshot state (L.j0_2, or a wrapper around a State the real runtime made), so a read inside
 * composition is recorded and a later write recomposes the reader.
 */
package L;

public interface S0_2 extends androidx.compose.runtime.State {
}
