/*
 * Stores one captured string into one captured MutableState each time it is invoked, and returns
 * Unit. Every action id ends in the same setValue call, so repeated calls keep writing the same
 * value.
 */
package app.syvotia;

import java.util.ArrayList;

public final class StringSetter implements N1.Function0 {
    public final int actionId;
    public final String value;
    public final L.MutableState state;

    public StringSetter(String str, L.MutableState mutableState, int i) {
        this.actionId = i;
        this.value = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.state.setValue(this.value);
                return kotlin.Unit.INSTANCE;
            default:
                ArrayList arrayList = BookPageControls.palette;
                this.state.setValue(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
