/*
 * Callback that stores its Layer2 in the given state each time it is invoked.
 */
package app.syvotia;

import app.audio.Layer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts the given layer into a state when invoked.
 */
public final class ValueSetter implements Function0 {
    public final int kind;
    public final Layer2 document;
    public final L.c0_2 state;

    public ValueSetter(Layer2 document, L.c0_2 state, int kind) {
        this.kind = kind;
        this.document = document;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches call state.setValue(document), so kind does not change the result.
        switch (kind) {
            case 0:
                state.setValue(document);
                return Unit.INSTANCE;
            default:
                state.setValue(document);
                return Unit.INSTANCE;
        }
    }

}
