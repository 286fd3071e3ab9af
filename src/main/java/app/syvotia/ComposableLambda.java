/*
 * One callback class that re-invokes one of eight composable functions, chosen by kind, with the
 * three stored objects and the stored changed value. The five-argument constructor takes kind
 * explicitly, while the other two fix kind 2 and kind 4. When h runs, it casts the stored objects
 * to the types the chosen target takes. It passes the L.p_2 it received, and L.d_2.X(changed | 1),
 * as the last two arguments.
 */
package app.syvotia;

import java.util.List;

import app.book.Book;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambda implements N1.e_2 {
    // selects which composable this restart lambda re-invokes
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int changed;

    /**
     * Takes third before second, and case 2 hands them to stylusTipContent in that same order, so
     * stylusTipContent gets its arguments in this constructor's order.
     */
    public ComposableLambda(X.q_2 first, Function0 third, Function0 second, int changed) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Nothing is checked here. If the stored objects do not match the casts of the case that kind
     * selects, h throws ClassCastException when it runs, not at construction.
     */
    public ComposableLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Kind 4 calls BrushPanel.galleryScreen with second, first, third, so the EditorHost and the two lists
     * arrive in this constructor's parameter order.
     */
    public ComposableLambda(EditorHost second, List first, List third, int changed) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        int kind = this.kind;
        L.p_2 compose = (L.p_2) o1;
        Integer flags = (Integer) o2;
        // Only kinds 0 to 6 have their own case. Kind 7 and any other value, negative ones
        // included, fall through to showToolPanel.
        switch (kind) {
            case 0: {
                flags.intValue();
                int updated = L.d_2.X(changed | 1);
                // Case 0 expects first to be a Book, second an EditorHost and third an N1.a.
                app.util.AppUtils.ExportDialog((Book) this.first, (EditorHost) second, (Function0) this.third, compose, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.getClass();
                int updated = L.d_2.X(changed | 1);
                // Case 1 expects first to be a String, second the N1.c_2 callback and third an
                // X.q_2.
                Function1 onCodeChange = (Function1) second;
                X.q_2 modifier = (X.q_2) this.third;
                ButtonRow.field((String) this.first, onCodeChange, modifier, compose, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                int updated = L.d_2.X(changed | 1);
                BookPageControls.stylusTipContent((X.q_2) this.first, (Function0) this.third, (Function0) second, compose, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                int updated = L.d_2.X(changed | 1);
                // Unlike case 2, listenHintDialog receives second before third.
                BookPageControls.listenHintDialog((Tip) this.first, (X.q_2) second, (Function0) this.third, compose, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                flags.getClass();
                int updated = L.d_2.X(changed | 1);
                List levels = (List) this.first;
                List palette = (List) this.third;
                BrushPanel.galleryScreen((EditorHost) second, levels, palette, compose, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                flags.intValue();
                int updated = L.d_2.X(changed | 1);
                // Case 5 expects a ToolKind, a FlipbookEditor and a PanelLayoutStore, in the order
                // first, second, third.
                BrushPanel.showPageCard((ToolKind) this.first, (FlipbookEditor) second, (PanelLayoutStore) this.third,
                        compose, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                flags.intValue();
                int updated = L.d_2.X(changed | 1);
                TutorialScreensKt.StylusReportPanel((StylusReport) this.first, (X.q_2) second, (Function0) this.third, compose,
                        updated);
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                int updated = L.d_2.X(changed | 1);
                // The default case expects first to be a FlipbookEditor, and second and third to
                // be N1.c_2 callbacks.
                BrushPanel.showToolPanel((FlipbookEditor) this.first, (Function1) second, (Function1) this.third, compose,
                        updated);
                return Unit.INSTANCE;
            }
        }
    }
}
