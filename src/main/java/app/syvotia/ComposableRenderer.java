/*
 * Draws one of several screens or panels from a two-argument callback, choosing the target
 * function by kind. Each branch passes obj1 as the L.p_2 argument and L.d_2.X(flags | 1) as the
 * other, then returns A1.o_2.a.
 */
package app.syvotia;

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
        // Several kinds share a target: 3 to 5 all call tutorialPage, 6 and 9 to 11 call
        // toolPanel, and 7, 8 and any unlisted kind call toolRow.
        switch (kind) {
            case 0: Holder.mainPanel(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 1: LearnComposables.LearnScreen(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 2: TutorialScreensKt.StylusTestScreen(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 3: TutorialScreensKt.GuidedTourOverlay(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 4: TutorialScreensKt.GuidedTourOverlay(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 5: TutorialScreensKt.GuidedTourOverlay(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 6: ToolPanels.toolPanel(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 7: ToolPanels.toolRow(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 8: ToolPanels.toolRow(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 9: ToolPanels.toolPanel(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 10: ToolPanels.toolPanel(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 11: ToolPanels.toolPanel(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            case 12: ToolPanels.toolColumn(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
            default: ToolPanels.toolRow(L.d_2.X(flags | 1), (L.p_2) obj1); return A1.o_2.a;
        }
    }
}
