/*
 * Stands in for the minified SnapshotMutableFloatStateImpl (mutableFloatStateOf): real snapshot
 * state holding a float, read with h() and written with i(float).
 */
package L;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class f0_2 extends SnapshotMutableFloatStateImpl implements app.compose.MutableFloatState {

    public f0_2(float value) {
        super(value);
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }

    /** getFloatValue(). */
    public final float h() {
        return getFloatValue();
    }

    /** setFloatValue(value). */
    public final void i(float value) {
        setFloatValue(value);
    }
}
