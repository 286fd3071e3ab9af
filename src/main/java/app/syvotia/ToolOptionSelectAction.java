/*
 * Runs as a click callback that reads the selected TextObj from selectedState, builds a restyled
 * copy from option and writes it back to the same state.
 */
package app.syvotia;

import app.audio.BubbleStyle2;
import app.audio.TextObj;

import java.util.List;
import kotlin.Unit;

/** Applies a bubble style preset to the selected text: the preset's style, font, angle and size (scaled by the
 * current text scale). The colour is kept, except that choosing the no-bubble style on the first palette colour
 * switches to the third, and choosing a bubble style on the second palette colour switches to the first. */
public final class ToolOptionSelectAction implements N1.a {
    public final TextPreset option;
    public final float currentTextScale;
    public final L.c0_2 selectedState;

    public ToolOptionSelectAction(TextPreset textPreset, float f, L.c0_2 mutableState) {
        this.option = textPreset;
        this.currentTextScale = f;
        this.selectedState = mutableState;
    }

    @Override
    public final Object a() {
        List styles = BubbleEditor.styles;
        L.c0_2 mutableState = this.selectedState;
        TextObj selected = (TextObj) mutableState.getValue();
        TextPreset pt = this.option;
        // Example: a preset sizeK of 40 with a text scale of 1.5 gives a size of 60.
        float size = pt.sizeK * this.currentTextScale;
        BubbleStyle2 bubbleStyle2 = BubbleStyle2.NONE;
        BubbleStyle2 bubbleStyle22 = pt.style;
        // The first test wins: the first-colour with no-bubble case is checked before the
        // second-colour rule, and any other combination keeps the current colour.
        int intValue = (((TextObj) mutableState.getValue()).color == ((Number) BubbleEditor.colors.get(0)).intValue() && bubbleStyle22 == bubbleStyle2) ? ((Number) BubbleEditor.colors.get(2)).intValue() : (pt.style == bubbleStyle2 || ((TextObj) mutableState.getValue()).color != ((Number) BubbleEditor.colors.get(1)).intValue()) ? ((TextObj) mutableState.getValue()).color : ((Number) BubbleEditor.colors.get(0)).intValue();
        float f = pt.angle;
        // selected was read at the start of the call, so the copy is built from the state as it
        // was when the click ran.
        mutableState.setValue(TextObj.copy(selected, null, bubbleStyle22, pt.font, size, intValue, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, f, false, 6113));
        return Unit.INSTANCE;
    }
}
