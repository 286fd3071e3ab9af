/*
 * Stands in for androidx.compose.runtime.State where the real runtime made the state.
 * A read-only state the real runtime made (derivedStateOf, rememberUpdatedState), seen under the
 * state name L.S0_2 that the files read it through. Reads go to the real state, so they are
 * recorded as reads of it.
 */
package L;

import androidx.compose.runtime.State;

public final class StateOf implements S0_2 {

    private final State state;

    public StateOf(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
