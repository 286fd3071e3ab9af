/*
 * Wraps BookPageControls.handleAction (EditorScreen$selectTool in the reference's signature) as a
 * one-argument function that binds the editor, context and tip list, so callers pass only the
 * Tool2. The superclass receives arity 1, the owner class, the
 * name and a signature string. Every kind runs the same code in both the constructor and i, so
 * kind only tells instances apart.
 */
package app.syvotia;

import android.content.Context;
import app.audio.Tool2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolSelector extends O1.g_2 implements N1.c_2 {
    public final Context $context;
    public final FlipbookEditor $editor;
    public final V.u_2 $tools;
    public final int $kind;
    public ToolSelector(FlipbookEditor editor, Context context, V.u_2 tools, int kind) {
        // Arity 1 matches i, which takes a single Tool2.
        super(1, O1.h_2.class, "selectTool",
                "EditorScreen$selectTool(Lcom/examplestudio/syvotia/ui/EditorSession;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/examplestudio/syvotia/engine/Tool;)V",
                0);
        this.$kind = kind;
        // Each case stores the same three fields; kind 0 and any unlisted value take the default
        // branch.
        switch (kind) {
            case 1: {
                this.$editor = editor;
                this.$context = context;
                this.$tools = tools;
                return;
            }
            case 2: {
                this.$editor = editor;
                this.$context = context;
                this.$tools = tools;
                return;
            }
            case 3: {
                this.$editor = editor;
                this.$context = context;
                this.$tools = tools;
                return;
            }
            case 4: {
                this.$editor = editor;
                this.$context = context;
                this.$tools = tools;
                return;
            }
            default: {
                this.$editor = editor;
                this.$context = context;
                this.$tools = tools;
                return;
            }
        }
    }

    @Override
    public final Object i(Object obj) {
        switch (this.$kind) {
            case 0: {
                Tool2 tool = (Tool2) obj;
                Intrinsics.checkNotNullParameter(tool, "p0");
                V.u_2 list = this.$tools;
                // The editor, context and list bound at construction go in with the incoming tool,
                // and unit is returned whatever selectTool does.
                BookPageControls.handleAction($editor, $context, list, tool);
                return Unit.INSTANCE;
            }
            case 1: {
                Tool2 tool = (Tool2) obj;
                Intrinsics.checkNotNullParameter(tool, "p0");
                V.u_2 list2 = this.$tools;
                BookPageControls.handleAction($editor, $context, list2, tool);
                return Unit.INSTANCE;
            }
            case 2: {
                Tool2 tool = (Tool2) obj;
                Intrinsics.checkNotNullParameter(tool, "p0");
                V.u_2 list3 = this.$tools;
                BookPageControls.handleAction($editor, $context, list3, tool);
                return Unit.INSTANCE;
            }
            case 3: {
                Tool2 tool = (Tool2) obj;
                Intrinsics.checkNotNullParameter(tool, "p0");
                V.u_2 list4 = this.$tools;
                BookPageControls.handleAction($editor, $context, list4, tool);
                return Unit.INSTANCE;
            }
            // Kinds above 3 or below 0 reach this branch, which behaves like the others.
            default: {
                Tool2 tool = (Tool2) obj;
                Intrinsics.checkNotNullParameter(tool, "p0");
                V.u_2 list5 = this.$tools;
                BookPageControls.handleAction($editor, $context, list5, tool);
                return Unit.INSTANCE;
            }
        }
    }
}
