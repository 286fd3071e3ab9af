/*
 * A shared single-argument function reference that unboxes its Number argument to an int, passes
 * it to BookPageControls.showLotToast and returns Unit.
 */
package app.syvotia;

import functions.ByteSink;
import kotlin.Unit;
import internal.FunctionReference;
import internal.ReferenceOwner;

public final class SoonReference extends FunctionReference implements ByteSink {
    /**
     * Arity 1 matches the single int argument that invoke unboxes.
     */
    public static final SoonReference INSTANCE = new SoonReference(1, ReferenceOwner.class, "soon", "EditorScreen$soon(I)V", 0);

    @Override
    public final Object invoke(Object obj) {
        BookPageControls.showLotToast(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public SoonReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
