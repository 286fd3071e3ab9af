/*
 * Slider callback that replaces the TextObj held in state with a copy whose size is scale times
 * the incoming Float factor. With scale 12 and factor 1.5, the new size is 18.
 */
package app.syvotia;

import app.audio.TextObj;
import java.util.List;
import kotlin.Unit;

public final class ScaleChangeCallback implements N1.c_2 {
    public final float scale;
    public final L.c0_2 state;

    public ScaleChangeCallback(float scale, L.c0_2 state) {
        this.scale = scale;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        float factor = (Float) obj;
        List styles = BubbleEditor.styles;
        L.c0_2 state = this.state;
        state.setValue(TextObj.copy((TextObj) state.getValue(), null, null, null, this.scale * factor, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, false, 8183));
        return Unit.INSTANCE;
    }
}
