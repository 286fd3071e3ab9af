/*
 * Stands in for androidx.compose.runtime.MutableFloatState under the name app.compose.MutableFloatState;
 * L.f0_2 is the implementation.
 */
package app.compose;

public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState {
}
