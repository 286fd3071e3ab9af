/*
 * When invoked, starts the "editor" guided tour with drawing steps built from the enabled flag.
 */
package app.syvotia;

import kotlin.Unit;

public final class OpenEditorAction implements N1.a {
    public final boolean enabled;

    public OpenEditorAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        GuidedTour.startTour("editor", GuidedTour.drawingSteps(this.enabled));
        return Unit.INSTANCE;
    }
}
