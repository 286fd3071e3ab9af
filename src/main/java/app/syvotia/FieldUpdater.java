/*
 * The argument order of the constructor fixes kind: (document, host, state) gives 0 and (host,
 * document, state) gives 1.
 */
package app.syvotia;

import app.audio.Layer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Single-argument layer callback: kind 0 stores a new opacity in the state and
 * the layer and repaints; kind 1 renames the layer unless the name is blank,
 * then clears the state.
 */
public final class FieldUpdater implements Function1 {
    public final int kind;
    public final Layer2 document;
    public final FlipbookEditor host;
    public final L.c0_2 state;

    public FieldUpdater(Layer2 document, FlipbookEditor host, L.c0_2 state) {
        this.kind = 0;
        this.document = document;
        this.host = host;
        this.state = state;
    }
    public FieldUpdater(FlipbookEditor host, Layer2 document, L.c0_2 state) {
        this.kind = 1;
        this.host = host;
        this.document = document;
        this.state = state;
    }

    @Override
    public final Object invoke(Object objectArg) {
        switch (kind) {
            case 0: {
                Float value = (Float) objectArg;
                float f = value;
                // The state is updated before the layer opacity, then host.repaint runs so the new
                // value is drawn.
                state.setValue(value);
                document.opacity = f;
                host.repaint.invoke();
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) objectArg;
                // Only when StringsKt.isBlank(name) is false is the layer renamed, the redraw
                // revision and edit count bumped and an autosave scheduled.
                if (!StringsKt.isBlank(name)) {
                    FlipbookEditor editor = host;
                    document.name = name;
                    editor.bumpRedrawRevision();
                    editor.bumpEditCount();
                    editor.scheduleAutosave();
                }
                // The state is cleared on both paths, so a rejected name ends the edit without
                // changing the layer.
                state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }

}
