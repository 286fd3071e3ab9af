/*
 * Stands in for the holder of an asynchronously loaded image's state under a minified name: a is
 * the current o.l_2, kept in real snapshot state so a change recomposes what read it.
 */
package o;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class m_2 {
    public final Slot a;

    public m_2(l_2 initial) {
        this.a = new Slot(initial);
    }

    /** The state slot: getValue over a real MutableState. */
    public static final class Slot {
        private final MutableState state;

        Slot(Object initial) {
            this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        }

        public Object getValue() {
            return state.getValue();
        }
    }
}
