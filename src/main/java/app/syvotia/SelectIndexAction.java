/*
 * Click action that passes the stored value, boxed as an Integer, to callback.i. Every kind,
 * including the 5 used by IndexChipRow, takes this same path.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectIndexAction implements N1.a {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public SelectIndexAction(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
