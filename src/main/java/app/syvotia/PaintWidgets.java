/*
 * Helpers of the paint screen: tagged gives a modifier the test tag the guided tour and the
 * screen's driver find it by (the menu, the canvas, the panels); SelectionActions is the bar of
 * a chosen text bubble over the canvas, with Edit (opens the text editor) and Delete.
 */
package app.syvotia;

import app.audio.Layer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; never instantiated.
 */
public abstract class PaintWidgets {

    /** The modifier with a semantics block that sets its test tag. */
    public static final X.q_2 tagged(X.q_2 modifier, String tag) {
        return D0.j_2.a(modifier, false, new TipAction(tag, 0));
    }

    /**
     * The bar of the chosen text bubble: Edit and Delete, while the editor has a text selection
     * on a layer; nothing otherwise.
     */
    public static final void SelectionActions(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-95227745);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= $composer.h(editor) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            Layer layer = editor.getTextSelection();
            if (layer == null) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 7);
                }
                return;
            }
            X.q_2 barModifier = EditorOverlays.barModifier(modifier == null ? X.n_2.a : modifier);
            s.d0_2 policy = s.c0_2.b(s.j_2.g(8), X.b_2.n, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, barModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            boolean editorChanged = (dirty & 14) == 4;
            // The same actions as the chosen text of the text panel: EditorAction4 kind 5 opens
            // the editor of the bubble, ShapeAction kind 4 deletes its layer.
            $composer.W(1288372003);
            Object edit = $composer.L();
            if (editorChanged || edit == L.l_2.a) {
                edit = new EditorAction4(5, editor);
                $composer.g0(edit);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Edit", "Modifier"), B1.m_2.q(), true, (Function0) edit, null, $composer, 384);
            $composer.W(1288376597);
            boolean layerChanged = editorChanged | $composer.h(layer);
            Object delete = $composer.L();
            if (layerChanged || delete == L.l_2.a) {
                delete = new ShapeAction(editor, layer, 4);
                $composer.g0(delete);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Delete", "Supprimer"), Q1.a.u(), false, (Function0) delete, null, $composer, 384);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 8);
        }
    }
}
