/*
 * Builds and dispatches one of three actions from the current Compose state, chosen by $type.
 * Types 0 and 1 read the selected format and its options, pack them into an ExportSpec or an
 * AnimSpec, and pass that to the ByteSink in $action. The default type clears $state and launches
 * a SyvotiaAction only when the list in $action is not empty.
 */
package app.syvotia;

import android.content.Context;
import app.audio.AnimSpec;
import app.audio.ExportFormat;
import app.audio.ExportSpec;
import app.audio.AnimFormat;
import app.export.SyvotiaAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import runtime.IntState;
import runtime.IntValue;
import runtime.MutableState;

public final class ActionLauncher implements Function0 {
    public final int $type;
    public final Object $action;
    public final MutableState $state;
    public final Object $source;
    public final Object $sourceExtra;
    public final MutableState $secondState;

    /**
     * This constructor always builds type 0, so $source is the size factor's float state and
     * $sourceExtra the quality's int state.
     */
    public ActionLauncher(Function1 action, MutableState state, L.f0_2 format, L.g0_2 width, MutableState transparentBg) {
        this.$type = 0;
        this.$action = action;
        this.$state = state;
        this.$source = format;
        this.$sourceExtra = width;
        this.$secondState = transparentBg;
    }

    public ActionLauncher(Object action, MutableState state, MutableState secondState, Object source, Object sourceExtra, int type) {
        this.$type = type;
        this.$action = action;
        this.$state = state;
        this.$secondState = secondState;
        this.$source = source;
        this.$sourceExtra = sourceExtra;
    }

    @Override
    public Object invoke() {
        switch ($type) {
            case 0: {
                ExportFormat current = (ExportFormat) this.$state.getValue();
                float formatValue = ((L.f0_2) this.$source).h();
                int scaleValue = ((L.g0_2) this.$sourceExtra).h();
                // The last ExportSpec value is true only when $secondState is true and the current
                // format supportsTransparency. A format without transparency gives false whatever
                // the toggle says.
                boolean ad = ((Boolean) this.$secondState.getValue()).booleanValue()
                        && ((ExportFormat) this.$state.getValue()).supportsTransparency;
                ExportSpec spec = new ExportSpec(current, formatValue, scaleValue, ad);
                ((Function1) this.$action).invoke(spec);
                return Unit.INSTANCE;
            }
            case 1: {
                // The last AnimSpec value is the number in $sourceExtra only when the format is
                // MP4; every other format gets 1.
                AnimSpec spec = new AnimSpec((AnimFormat) this.$state.getValue(), FlipbookScreensKt.stateToInt((L.c0_2) this.$secondState),
                        (Boolean) ((MutableState) this.$source).getValue(),
                        (AnimFormat) this.$state.getValue() == AnimFormat.MP4 ? ((Number) ((MutableState) this.$sourceExtra).getValue()).intValue() : 1);
                ((Function1) this.$action).invoke(spec);
                return Unit.INSTANCE;
            }
            default: {
                // $state is cleared first, so it ends up null even when nothing is launched.
                this.$state.setValue(null);
                List selected = (List) this.$secondState.getValue();
                // $action must be an ArrayList, and an empty list starts nothing. The launch
                // passes $source as the list, the current value of $secondState as the selection,
                // and $sourceExtra as the Context.
                if (!((ArrayList) this.$action).isEmpty()) {
                    BrushPanel.launchTask(new SyvotiaAction((List) this.$source, selected, (Context) this.$sourceExtra, 14));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
