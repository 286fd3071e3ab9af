/*
 * Wraps one MutableState in a no-argument callback that writes a fixed value into it when invoked.
 * The int kind chosen at construction picks which constant is written: true, false or null. Some
 * kinds write through AppSettings.setBoolean instead of writing the state directly. The state is
 * only written, never read, and invoke always returns Unit.INSTANCE, so any no-argument callback
 * slot can hold an instance.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter2 implements Function0 {
    /**
     * Selects the branch in invoke. Many kinds behave identically, and any value outside 0–28,
     * negatives included, falls to the default branch, which writes false.
     */
    public final int kind;
    /**
     * The single state every kind writes to. It must accept Boolean values, and also null because
     * of kinds 7 and 28.
     */
    public final MutableState state;

    public StateSetter2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each branch returns right after its single write, so one invoke changes the state
        // exactly once.
        switch(this.kind) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 5 and 13–18 go through AppSettings.setBoolean rather than setValue.
                // Whatever that helper does beyond setting the value applies to these kinds only.
                EditorState.setBoolean(this.state, true);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 28 clear the state to null, so code that reads it must handle null
                // as well as true and false.
                this.state.setValue((Object)null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 14:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 15:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 16:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 17:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 18:
                EditorState.setBoolean(this.state, false);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue((Object)null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
