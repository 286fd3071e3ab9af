/*
 * Exposes one of three targets as a one-argument callable i, picked by variant. Variant 0 posts
 * the given N1.a through BookPageControls.postToMain with the editor. Variant 1 wraps it in a
 * ToggleAction bound to the editor. Variant 2 takes a matrix and passes it to the value held in
 * the node's t field.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditorBinding extends O1.g_2 implements N1.c_2 {
    public final int variant;
    public final Object target;

    public EditorBinding(int i, FlipbookEditor flipbookEditor) {
        // The super call receives arity 1 and a name and signature picked by i: "view" for 1, the
        // canvasOp strings for every other i.
        super(1, O1.h_2.class, i == 1 ? "view" : "canvasOp", i != 1 ? "EditorScreen$canvasOp(Lcom/brightmoss/syvotia/ui/EditorSession;Lkotlin/jvm/functions/Function0;)V" : "editorMenus$view(Lcom/brightmoss/syvotia/ui/EditorSession;Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0);
        // variant keeps i unchanged, so only 0 and 1 reach their own cases. Any other i falls to
        // the default branch, whose cast needs a C.y_2 target.
        this.variant = i;
        this.target = flipbookEditor;
    }

    public EditorBinding(C.y_2 node) {
        super(1, O1.h_2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.variant = 2;
        this.target = node;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0: {
                Function0 p0 = (Function0) obj;
                // Intrinsics.checkNotNullParameter receives the argument and the name "p0", which
                // checks it before it reaches postToMain.
                Intrinsics.checkNotNullParameter(p0, "p0");
                BookPageControls.postToMain(p0, (FlipbookEditor) this.target);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 p0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Returns a new ToggleAction on every call instead of running anything.
                return new ToggleAction(p0, (FlipbookEditor) this.target);
            }
            default: {
                float[] matrix = ((e0.E_2) obj).a;
                u0.p_2 cursorRect = (u0.p_2) ((C.y_2) this.target).t.getValue();
                // The matrix is passed to x only when t holds a value and t() on it returns true;
                // in every other case it is ignored.
                if (cursorRect != null) {
                    if (!cursorRect.t()) {
                        cursorRect = null;
                    }
                    if (cursorRect != null) {
                        cursorRect.x(matrix);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
