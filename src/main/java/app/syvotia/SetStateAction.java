/*
 * Calling a() writes the captured value (a book or drawing entry to rename or delete, a menu group
 * to open) into the captured L.c0_2 through setValue and returns Unit.INSTANCE. Every kind value
 * takes this same path.
 */
package app.syvotia;

import kotlin.Unit;


/** Writes a value into a state holder. */
public final class SetStateAction implements N1.a {
    public final int kind;
    public final Object entry;
    public final L.c0_2 state;

    public SetStateAction(Object entry, L.c0_2 state, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.entry);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.entry);
                return Unit.INSTANCE;
        }
    }
}
