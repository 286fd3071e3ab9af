/*
 * Stands in for the merged Empty-marker / equality-policy class (L.W_2) under its readable name.
 * EMPTY is the one stub sentinel that rememberedValue() returns for the real Composer.Empty
 * (L.l_2.a and ComposerCompanion.empty/EMPTY/Empty are this object); INSTANCE, structural and
 * policy name the structural equality policy.
 */
package runtime;

public final class EmptyMarker extends L.W_2 {

    /** The sentinel for "nothing remembered yet". */
    public static final EmptyMarker EMPTY = new EmptyMarker(KIND_EMPTY);

    /** structuralEqualityPolicy(). */
    public static final EmptyMarker INSTANCE = new EmptyMarker(KIND_STRUCTURAL);

    public static final EmptyMarker structural = INSTANCE;

    public static final EmptyMarker policy = INSTANCE;

    private EmptyMarker(int kind) {
        super(kind);
    }
}
