/*
 * The brush size slider's change callback (BrushPanel.BrushSelector). The slider moves over
 * 0..1 along a gamma curve, so small sizes get more travel; this turns a position back into a
 * size between 1 and the preset's maxSize (position^2.2: 0.53 with maxSize 101 gives about 26)
 * and writes it into the brush's size state. The settings are saved when the drag ends
 * (EditorStateSync). kind is the slider it serves (11, the size).
 */
package app.actions;

import app.audio.BrushPreset;
import app.syvotia.BrushSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsPresetSetter implements Function1 {
    public final BrushSettings settings;
    public final int kind;
    public final BrushPreset brush;

    public SettingsPresetSetter(BrushSettings settings, int kind, BrushPreset brush) {
        this.settings = settings;
        this.kind = kind;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object position) {
        float value = Math.max(0.0F, Math.min(1.0F, ((Float) position).floatValue()));
        float size = 1.0F + (this.brush.maxSize - 1.0F) * (float) Math.pow(value, 2.2D);
        this.settings.sizeState.setValue(Float.valueOf(size));
        return Unit.INSTANCE;
    }
}
