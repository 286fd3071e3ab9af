/*
 * Single-argument callback that writes a changed brush value into one state of a shared
 * BrushSettings, with kind choosing which one. The value arrives as Object and is cast to the
 * state's type. Only the two boolean settings save the settings right away; the float settings
 * only update their state.
 */
package app.syvotia;

import kotlin.Unit;

public final class SliderCallback implements N1.c_2 {
    /**
     * 0 jitter, 1 opacity, 2 stabilizer, 3 pressure size, 4 spacing, 5 hardness, 6 flow, 7
     * pressure flow; any other value sets grain.
     */
    public final int kind;
    public final BrushSettings state;

    public SliderCallback(BrushSettings settings, int command) {
        this.kind = command;
        this.state = settings;
    }

    @Override
    public final Object i(Object obj) {
        switch (kind) {
            case 0:
                ((Number) obj).floatValue();
                // The value must actually be a Float; the Number call only unboxes it, and the
                // cast on this line is what stores it.
                this.state.jitterState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).floatValue();
                this.state.opacityState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 2:
                Float f = (Float) obj;
                f.floatValue();
                // The float is truncated toward zero before reaching stabilizer.i, so 3.7 becomes
                // 3.
                this.state.stabilizer.i((int) f.floatValue());
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                this.state.pressureSizeState.setValue((Boolean) obj);
                // Boolean toggles call save() at once, unlike the float branches.
                this.state.save(); return Unit.INSTANCE;
            case 4:
                ((Number) obj).floatValue();
                this.state.spacingState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 5:
                ((Number) obj).floatValue();
                this.state.hardnessState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 6:
                ((Number) obj).floatValue();
                this.state.flowState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).booleanValue();
                this.state.pressureFlowState.setValue((Boolean) obj);
                // Like kind 3, this toggle is followed by save().
                this.state.save(); return Unit.INSTANCE;
            default:
                ((Number) obj).floatValue();
                // Reached for every kind other than 0 to 7.
                this.state.grainState.setValue((Float) obj);
                return Unit.INSTANCE;
        }
    }
}
