/*
 * Singleton callback that takes one Number, truncates it to an int and forwards it to
 * BookPageControls.showLotToast; the superclass gets arity 1 plus the name and signature strings.
 */
package app.syvotia;

import kotlin.Unit;

/** Function reference to EditorScreen's soon(Int). */
public final class SoonNoticeAction extends O1.g_2 implements N1.c_2 {

    public static final SoonNoticeAction instance = new SoonNoticeAction(1, O1.h_2.class, "soon", "EditorScreen$soon(I)V", 0);

    @Override
    public final Object i(Object p0) {
        int p0int = ((Number) p0).intValue();
        BookPageControls.showLotToast(p0int);
        return Unit.INSTANCE;
    }

    public SoonNoticeAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
