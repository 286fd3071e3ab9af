/*
 * Stands in for androidx.compose.runtime.MutableState under the name state.MutableState. States are made
 * as L.j0_2, which is one of these (see L.c0_2).
 */
package state;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
