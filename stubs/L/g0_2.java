/*
 * Stands in for the minified SnapshotMutableIntStateImpl (mutableIntStateOf): real snapshot state
 * holding an int, read with h() and written with i(int). The files also keep it in fields of the
 * general mutable-state type L.c0_2, so it is one of those as well (and therefore a MutableState of
 * boxed Integer rather than the real MutableIntState).
 */
package L;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class g0_2 extends SnapshotMutableStateImpl implements c0_2, MutableIntState, runtime.IntState, state.IntState, runtime.IntValue {

    public g0_2(int value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** getIntValue(). */
    public final int h() {
        return getIntValue();
    }

    /** setIntValue(value). */
    public final void i(int value) {
        setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
