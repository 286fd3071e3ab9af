/*
 * Click action that persists brush settings. Every kind except 2 only calls save. Kind 2 first
 * copies each value of the holder's preset back into its matching control state, then saves, so
 * the stored settings match the preset.
 */
package app.syvotia;

import app.audio.BrushPreset;
import kotlin.Unit;

public final class EditorStateSync implements N1.a {

    public final BrushSettings holder;
    public final int $kind;

    public EditorStateSync(BrushSettings holder, int $kind) {
        this.holder = holder;
        this.$kind = $kind;
    }

    @Override
    public final Object a() {
        switch ($kind) {
            case 0: {
                this.holder.save();
                return Unit.INSTANCE;
            }
            case 1: {
                this.holder.save();
                return Unit.INSTANCE;
            }
            case 2: {
                // Resets every control to the preset's values
                BrushSettings settings = this.holder;
                BrushPreset BrushPreset = settings.settings;
                settings.sizeState.setValue(BrushPreset.size);
                settings.opacityState.setValue(BrushPreset.opacity);
                settings.pressureSizeState.setValue(BrushPreset.pressureSize);
                // Stabilizer goes through the callback's i method rather than setValue, unlike the
                // other controls.
                settings.stabilizer.i(BrushPreset.stabilizer);
                settings.hardnessState.setValue(BrushPreset.hardness);
                settings.flowState.setValue(BrushPreset.flow);
                settings.pressureFlowState.setValue(BrushPreset.pressureFlow);
                settings.grainState.setValue(BrushPreset.grain);
                settings.spacingState.setValue(BrushPreset.spacing);
                settings.jitterState.setValue(BrushPreset.jitter);
                // Save runs last so it sees every reset value; moving it earlier would store the
                // old mix.
                settings.save();
                return Unit.INSTANCE;
            }
            case 3: {
                this.holder.save();
                return Unit.INSTANCE;
            }
            case 4: {
                this.holder.save();
                return Unit.INSTANCE;
            }
            case 5: {
                this.holder.save();
                return Unit.INSTANCE;
            }
            case 6: {
                this.holder.save();
                return Unit.INSTANCE;
            }
            case 7: {
                this.holder.save();
                return Unit.INSTANCE;
            }
        }
        // Kinds outside 0 to 7 also reach this save, since the switch has no default.
        this.holder.save();
        return Unit.INSTANCE;
    }
}
