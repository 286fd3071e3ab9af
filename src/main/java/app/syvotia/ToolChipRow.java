/*
 * Serves as FlowRow content: for each entry of BubbleEditor.styles it emits a localized chip. Each
 * chip's click runs a ToolOptionSelectAction carrying that preset, the stored density and
 * selectedState.
 */
package app.syvotia;

import app.audio.TextObj;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Composes the bubble style chips, one per preset, marking the one whose style matches the selected text. */
public final class ToolChipRow implements N1.f_2 {
    public final float density;
    public final L.c0_2 selectedState;

    public ToolChipRow(float f, L.c0_2 mutableState) {
        this.density = f;
        this.selectedState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        s.P_2 flowRow = (s.P_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
        // When dirty & 17 equals 16 and composer.C() is true, no chips are emitted and
        // composer.Q() runs instead.
        if ((dirty & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            for (TextPreset pt : (List<TextPreset>) BubbleEditor.styles) {
                L.j0_2 language = Localizer.languageState;
                String label = Localizer.localize(pt.en, pt.fr);
                L.c0_2 selectedState = this.selectedState;
                // Only style is compared, so presets sharing a style are all marked.
                boolean selected = ((TextObj) selectedState.getValue()).style == pt.style;
                composer.W(-1406617157);
                boolean changedOption = composer.f(pt);
                float density = this.density;
                // The single | makes both composer.f and composer.c run on every pass, keeping the
                // same sequence of composer calls. The callback is rebuilt when either reports a
                // change, since density is the value ToolOptionSelectAction multiplies sizeK by.
                boolean changed = changedOption | composer.c(density);
                Object onSelect = composer.L();
                if (changed || onSelect == L.l_2.a) {
                    onSelect = new ToolOptionSelectAction(pt, density, selectedState);
                    composer.g0(onSelect);
                }
                Function0 onClick = (Function0) onSelect;
                composer.p(false);
                ButtonRow.chip(0, 24, composer, onClick, label, null, selected, false);
            }
        }
        return Unit.INSTANCE;
    }
}
