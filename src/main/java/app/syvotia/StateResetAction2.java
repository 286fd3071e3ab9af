/*
 * Click action that writes a fixed value, chosen by kind, into one shared state. Kinds 0 to 15 set
 * TRUE, FALSE or null, except kind 12, which sets -1. Kind 16 treats the state as holding a
 * StylusCanvasView or null and clears its strokes, and any other kind toggles a Boolean.
 */
package app.syvotia;

import java.util.Set;
import kotlin.Unit;

public final class StateResetAction2 implements N1.a {
    public final L.c0_2 $expanded;
    public final int $kind;

    public StateResetAction2(int kind, L.c0_2 state) {
        this.$kind = kind;
        this.$expanded = state;

    }

    @Override
    public final Object a() {
        switch (this.$kind) {
            case 0: {
                this.$expanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.$expanded.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.$expanded.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 4: {
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.$expanded.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.$expanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.$expanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.$expanded.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 10: {
                this.$expanded.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 11: {
                this.$expanded.setValue((Object) null);
                return Unit.INSTANCE;
            }
            case 12: {
                Set kinds = PresetTable.bookTypeIds;
                // Here the state receives an Integer rather than a Boolean or null, so the caller
                // must pair this kind with a state of that type.
                this.$expanded.setValue(-1);
                return Unit.INSTANCE;
            }
            case 13: {
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.$expanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                // A null value makes this a no-op; otherwise the strokes list is emptied and
                // invalidate is called so the view redraws without them.
                StylusCanvasView canvasView = (StylusCanvasView) this.$expanded.getValue();
                if (canvasView != null) {
                    canvasView.strokes.clear();
                    canvasView.invalidate();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only by kinds outside 0 to 16, since every case returns. The state must hold a
        // non-null Boolean, e.g. TRUE becomes FALSE; a null or any other value throws.
        L.c0_2 it = this.$expanded;
        it.setValue(!((Boolean) it.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
