/*
 * Restart callback of the composables that take no arguments, choosing the target by kind: 0 the
 * auto-update setting, 1 the Learn screen, 2 the stylus test, 3 to 5 the guided tour overlay, 6 the
 * update window, 7 and up the update banner. Each branch passes obj1 as the L.p_2 argument and
 * L.d_2.X(flags | 1) as the other, then returns Unit.INSTANCE.
 */
package app.syvotia;

import kotlin.Unit;

public final class ComposableRenderer implements N1.e_2 {
    public final int kind;
    /**
     * Always ORed with 1 before use, so bit 0 reaches the callee set even when the stored value
     * has it clear, e.g. 4 becomes 5.
     */
    public final int flags;

    public ComposableRenderer(int flag, int command) {
        this.kind = command;
        this.flags = flag;
    }

    @Override
    public final Object h(Object obj1, Object obj2) {
        // Several kinds share a target: 3 to 5 are the three restart points of the tour overlay,
        // and 7, 8 and every kind from 9 up redraw the update banner.
        switch (kind) {
            case 0: ToolPanels.autoUpdateSetting(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 1: LearnComposables.LearnScreen(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 2: TutorialScreensKt.StylusTestScreen(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 3: TutorialScreensKt.GuidedTourOverlay(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 4: TutorialScreensKt.GuidedTourOverlay(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 5: TutorialScreensKt.GuidedTourOverlay(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 6: ui.NoticeUi.NoticeHost(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 7: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 8: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 9: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 10: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 11: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            case 12: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
            default: ToggleRow.updateBanner(L.d_2.X(flags | 1), (L.p_2) obj1); return Unit.INSTANCE;
        }
    }
}
