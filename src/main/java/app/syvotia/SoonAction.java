/*
 * Singleton single-argument callback that turns its argument into an int and shows the toast from
 * BookPageControls.showLotToast.
 */
package app.syvotia;

import kotlin.Unit;

/** Function reference to EditorScreen's soon(int). */
public final class SoonAction extends O1.g_2 implements N1.c_2 {
    /**
     * One shared instance; the constructor arguments are only handed on to O1.g_2.
     */
    public static final SoonAction SOON = new SoonAction(1, O1.h_2.class, "soon",
            "EditorScreen$soon(I)V", 0);

    public SoonAction(int n, java.lang.Class clazz, String string, String string2, int n2) {
        super(n, clazz, string, string2, n2);
    }

    @Override
    public final Object i(Object obj) {
        // obj must be a Number or the cast throws ClassCastException; a fractional value is
        // truncated by intValue.
        BookPageControls.showLotToast(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
