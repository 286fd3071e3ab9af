/*
 * Click action that passes the stored value, boxed as an Integer, to callback.i. Every kind,
 * including the 5 used by IndexChipRow, takes this same path.
 */
package app.syvotia;

public final class SelectIndexAction implements N1.a {
    public final int kind;
    public final N1.c_2 callback;
    public final int value;

    public SelectIndexAction(int value, int kind, N1.c_2 callback) {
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
                this.callback.i(Integer.valueOf(this.value));
                return A1.o_2.a;
            default:
                this.callback.i(Integer.valueOf(this.value));
                return A1.o_2.a;
        }
    }
}
