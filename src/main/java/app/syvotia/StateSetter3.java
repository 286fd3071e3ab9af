/*
 * Zero-argument callback that writes one captured int into one captured state and returns the unit
 * value. The kind decides how: kinds 0 to 5 store the int itself (kind 2 as a float), and any
 * other kind stores a copy of the state's current TextObj that carries the int.
 */
package app.syvotia;

import app.audio.TextObj;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/** A callback that stores a captured value into a mutable state. */
public final class StateSetter3 implements N1.a {
    /**
     * Selects the branch in a(); every value above 5 takes the TextObj path.
     */
    public final int kind;
    public final int value;
    public final L.c0_2 state;

    public StateSetter3(int i, L.c0_2 mutableState, int i2) {
        this.kind = i2;
        this.value = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.value;
        Unit unit = Unit.INSTANCE;
        L.c0_2 mutableState = this.state;
        int i2 = this.kind;
        // Cases 0, 1, 3, 4 and 5 all store the same int in the same way.
        switch (i2) {
            case 0:
                int i3 = FlipbookScreensKt.defaultStep;
                mutableState.setValue(i);
                return unit;
            case 1:
                int i4 = FlipbookScreensKt.defaultStep;
                mutableState.setValue(i);
                return unit;
            case 2:
                int i5 = FlipbookScreensKt.defaultStep;
                // The int is widened before storing, so value 5 is stored as 5.0f; the state must
                // accept a float here.
                mutableState.setValue((float) i);
                return unit;
            case 3:
                Set set = PresetTable.bookTypeIds;
                mutableState.setValue(i);
                return unit;
            case 4:
                Set set2 = PresetTable.bookTypeIds;
                mutableState.setValue(i);
                return unit;
            case 5:
                X1.Q_2 serialDispatcher = FlipbookComposables.renderExecutor;
                mutableState.setValue(i);
                return unit;
            default:
                List list = BubbleEditor.styles;
                // The current value is cast to TextObj and copied with the int in the fifth
                // argument position, so this path needs the state to already hold a TextObj.
                mutableState.setValue(TextObj.copy$default((TextObj) mutableState.getValue(), null, null, null, 0.0f, i, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, 8175));
                return unit;
        }
    }
}
