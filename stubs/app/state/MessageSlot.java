/*
 * Stands in for androidx.compose.runtime.MutableState under the name app.state.MessageSlot. States are made
 * as L.j0_2, which is one of these (see L.c0_2).
 */
package app.state;

public interface MessageSlot extends androidx.compose.runtime.MutableState {
}
