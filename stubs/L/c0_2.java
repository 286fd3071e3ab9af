/*
 * Stands in for the minified androidx.compose.runtime.MutableState. It is the bottom of the
 * mutable-state names: every other name the files give a mutable state is a super-interface of
 * this one, so an L.c0_2 passes wherever any of them is declared. L.j0_2 is the implementation.
 * getValue/setValue are declared again so that Kotlin callers see them as methods too.
 */
package L;

public interface c0_2 extends S0_2, androidx.compose.runtime.MutableState, runtime.MutableState, L.MutableState,
        state.MutableState, runtime.MessageSlot, runtime.StateHolder, state.MessageSlot, app.state.MessageSlot {

    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
