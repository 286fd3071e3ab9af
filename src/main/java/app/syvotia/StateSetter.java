/*
 * When invoked, sets a Compose state to a fixed book entry. Both branches do the same thing, so
 * $type does not change the result.
 */
package app.syvotia;

import app.book.BookEntry2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class StateSetter implements Function0 {
    public final int $type;
    public final BookEntry2 $value;
    public final MutableState $state;

    public StateSetter(BookEntry2 value, MutableState state, int type) {
        this.$type = type;
        this.$value = value;
        this.$state = state;
    }

    @Override
    public Object invoke() {
        switch ($type) {
            case 0: {
                this.$state.setValue(this.$value);
                return Unit.INSTANCE;
            }
            default: {
                this.$state.setValue(this.$value);
                return Unit.INSTANCE;
            }
        }
    }
}
