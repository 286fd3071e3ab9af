/*
 * Stands in for an R8-merged class of androidx.compose.runtime: the composer's Empty marker
 * (Composer.Companion.Empty) and the snapshot equality policies (structural in i, referential in
 * g). Every instance is a token: policy() gives the real policy it names; the one Empty sentinel
 * is runtime.EmptyMarker's EMPTY (also L.l_2.a).
 */
package L;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class W_2 {

    protected static final int KIND_EMPTY = 0;
    protected static final int KIND_STRUCTURAL = 1;
    protected static final int KIND_REFERENTIAL = 2;

    /** structuralEqualityPolicy(). */
    public static final W_2 i = new W_2(KIND_STRUCTURAL);

    /** referentialEqualityPolicy(). */
    public static final W_2 g = new W_2(KIND_REFERENTIAL);

    private final int kind;

    protected W_2(int kind) {
        this.kind = kind;
    }

    /** The real policy this token names (structural for anything that is not referential). */
    public final SnapshotMutationPolicy policy() {
        return kind == KIND_REFERENTIAL ? SnapshotStateKt.referentialEqualityPolicy() : SnapshotStateKt.structuralEqualityPolicy();
    }

    /** The real policy a token passed by the files names; structural when none is given. */
    public static SnapshotMutationPolicy policyOf(Object token) {
        if (token instanceof W_2) {
            return ((W_2) token).policy();
        }
        if (token instanceof SnapshotMutationPolicy) {
            return (SnapshotMutationPolicy) token;
        }
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public String toString() {
        return kind == KIND_EMPTY ? "Empty" : kind == KIND_STRUCTURAL ? "StructuralEqualityPolicy" : "ReferentialEqualityPolicy";
    }
}
