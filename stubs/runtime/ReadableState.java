/*
 * Stands in for androidx.compose.runtime.State under the name runtime.ReadableState.
 */
package runtime;

public interface ReadableState extends androidx.compose.runtime.State {
}
