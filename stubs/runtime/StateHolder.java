/*
 * Stands in for androidx.compose.runtime.MutableState under the name runtime.StateHolder. States are made
 * as L.j0_2, which is one of these (see L.c0_2).
 */
package runtime;

public interface StateHolder extends androidx.compose.runtime.MutableState {
}
