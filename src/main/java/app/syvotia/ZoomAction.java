/*
 * The constructor used fixes kind: (zoom, L.f0_2) gives kind 0 and (FlipbookEditor, zoom) gives
 * kind 1. invoke then casts target to the matching type.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Applies a float: kind 0 sets a float state, kind 1 sets the editor's tone angle and saves the tool settings. */
public final class ZoomAction implements Function0 {
    public final int kind;
    public final float zoom;
    public final Object target;

    public ZoomAction(float zoom, L.f0_2 target) {
        this.kind = 0;
        this.zoom = zoom;
        this.target = target;
    }
    public ZoomAction(FlipbookEditor target, float zoom) {
        this.kind = 1;
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((L.f0_2) target).i(zoom);
                return Unit.INSTANCE;
            default: {
                FlipbookEditor editor = (FlipbookEditor) target;
                // The angle is written to the state before saveToolSettings, so the saved settings
                // include it.
                Float angle = zoom;
                editor.toneAngle.setValue(angle);
                editor.saveToolSettings();
                return Unit.INSTANCE;
            }
        }
    }

}
