/*
 * Stands in for the minified SnapshotMutableStateImpl (what mutableStateOf returns): real snapshot
 * state under every mutable-state name the files use. Reads inside composition are recorded by
 * the real runtime; writes outside it are sent to the recomposer by the host's apply notifications.
 */
package L;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class j0_2 extends SnapshotMutableStateImpl implements c0_2 {

    public j0_2(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
