/*
 * The overlays of the paint screen and its two still-image dialogs. Over the canvas: the panel of
 * the open edit session, the filter preview (its settings; apply or cancel it), the bar
 * of the chosen comic panel (draw inside, delete), the bar of drawing inside a panel (whole page,
 * centre on it), the action bar of a selection on the drawing, the bar of a floating image being
 * placed (flip, rotate, cancel, apply) and the notice of a running fill or effect. The dialogs: export one image
 * (format, size, quality, transparency; confirm hands an ExportSpec to onSave) and resize the
 * canvas or the image (width, height, proportions, the anchor of the drawing; confirm hands the
 * new size and anchor to onResize), with the size preview the resize dialog shows. Each
 * composable has the decompiled shape of the files beside it; the bars return early, registering
 * their restart, when the editor has nothing for them to show.
 */
package app.syvotia;

import app.audio.Document;
import app.audio.ExportFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables; never instantiated.
 */
public abstract class EditorOverlays {

    /**
     * The panel of the editor's open edit session, the filter being previewed: SettingsLambda 2
     * (its name and target, the filters of its group, one control per setting, compare, reset,
     * cancel and apply) in a BoxWithConstraints, which picks the compact layout on narrow screens.
     */
    public static final void EditSessionBar(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-2119843377);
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
            EditSession session = editor.getActiveEdit();
            if (session == null) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 1);
                }
                return;
            }
            s.c_2.a(modifier == null ? X.n_2.a : modifier, null, false, T.f_2.b(-1417362520,
                    new SettingsLambda(editor, editor.getDrawKind(), editor.liveFillParams.getValue(), 2), $composer), $composer, 3078);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 2);
        }
    }

    /**
     * The bar of the chosen comic panel (the panels tool): Draw inside (drawing then stays in
     * the panel) and Delete, the same actions as the panel options.
     */
    public static final void ShapeSelectionBar(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1206713838);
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
            if (editor.getShapeSelection() == null) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 3);
                }
                return;
            }
            X.q_2 barModifier = barModifier(modifier == null ? X.n_2.a : modifier);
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
            // ToolbarAction kind 10 zooms on the panel and keeps the drawing inside it, kind 11
            // deletes the panel.
            $composer.W(1479254761);
            Object drawInside = $composer.L();
            if (editorChanged || drawInside == L.l_2.a) {
                drawInside = new ToolbarAction(10, editor);
                $composer.g0(drawInside);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Draw inside", "Dessiner dedans"), support.DrawInsideIcon.get(), true,
                    (Function0) drawInside, null, $composer, 384);
            $composer.W(1479259356);
            Object delete = $composer.L();
            if (editorChanged || delete == L.l_2.a) {
                delete = new ToolbarAction(11, editor);
                $composer.g0(delete);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Delete", "Supprimer"), icons.AppIcons.delete(), false, (Function0) delete, null,
                    $composer, 384);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 4);
        }
    }

    /**
     * The bar of a floating image being placed: flip it across, flip it over, turn it, then
     * cancel or apply the move.
     */
    public static final void ImageSelectionBar(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-373188415);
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
            if (editor.getImageSelection() == null) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 9);
                }
                return;
            }
            X.q_2 barModifier = barModifier(modifier == null ? X.n_2.a : modifier);
            s.d0_2 policy = s.c0_2.b(s.j_2.g(6), X.b_2.n, $composer, 54);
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
            // The EditorAction kinds of the floating image: 23 and 24 flip it, 25 turns it a
            // quarter, 10 drops it unapplied and 11 draws it into the layer.
            $composer.W(-1105497001);
            Object flipAcross = $composer.L();
            if (editorChanged || flipAcross == L.l_2.a) {
                flipAcross = new EditorAction(23, editor);
                $composer.g0(flipAcross);
            }
            $composer.p(false);
            ButtonRow.iconButton(G.c_2.A(), Localizer.localize("Flip across", "Retourner (gauche-droite)"), (Function0) flipAcross, false,
                    false, 38, 20, $composer, 1769472, 24);
            $composer.W(-1105492454);
            Object flipOver = $composer.L();
            if (editorChanged || flipOver == L.l_2.a) {
                flipOver = new EditorAction(24, editor);
                $composer.g0(flipOver);
            }
            $composer.p(false);
            ButtonRow.iconButton(B1.m_2.r(), Localizer.localize("Flip over", "Retourner (haut-bas)"), (Function0) flipOver, false, false, 38,
                    20, $composer, 1769472, 24);
            $composer.W(-1105487909);
            Object rotate = $composer.L();
            if (editorChanged || rotate == L.l_2.a) {
                rotate = new EditorAction(25, editor);
                $composer.g0(rotate);
            }
            $composer.p(false);
            ButtonRow.iconButton(G.b_2.s(), Localizer.localize("Turn", "Tourner"), (Function0) rotate, false, false, 38, 20, $composer,
                    1769472, 24);
            $composer.W(-1105483362);
            Object cancel = $composer.L();
            if (editorChanged || cancel == L.l_2.a) {
                cancel = new EditorAction(10, editor);
                $composer.g0(cancel);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Cancel", "Annuler"), Q1.a.s(), false, (Function0) cancel, null, $composer, 384);
            $composer.W(-1105478815);
            Object apply = $composer.L();
            if (editorChanged || apply == L.l_2.a) {
                apply = new EditorAction(11, editor);
                $composer.g0(apply);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Place it", "Le poser"), Q1.a.r(), true, (Function0) apply, null, $composer, 384);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 10);
        }
    }

    /**
     * The notice of a job running on the canvas: a spinner and "Filling…" while a fill is being
     * computed, "Applying the effect…" while an effect renders; nothing otherwise.
     */
    public static final void NoticeBar(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(843559294);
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
            boolean filling = ((Boolean) editor.fillBusy.getValue()).booleanValue();
            boolean effect = editor.isEffectRunning();
            if (!filling && !effect) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 11);
                }
                return;
            }
            X.q_2 barModifier = barModifier(modifier == null ? X.n_2.a : modifier);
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
            I.q0_2.a(androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), AppColors.accent, 2.0F, 0L, 0, $composer, 438);
            String text = filling ? Localizer.localize("Filling\u2026", "Remplissage\u2026")
                    : Localizer.localize("Applying the effect\u2026", "Effet en cours\u2026");
            I.e1_2.b(text, null, AppColors.text, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    3072, 0, 131058);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 12);
        }
    }

    /**
     * The bar of drawing inside a comic panel (ToolbarAction 10 zooms on the panel and holds the
     * drawing in it), while activeLayerIndex holds that panel: « Whole page » (ClickHandler's
     * default branch: the page fitted again, the panel's mask cleared) and Centre on the panel
     * (EditorAction4 1).
     */
    public static final void WholePageBar(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1340766532);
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
            if (editor.activeLayerIndex.h() < 0) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 17);
                }
                return;
            }
            X.q_2 barModifier = barModifier(modifier == null ? X.n_2.a : modifier);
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
            // ClickHandler kinds 0 to 28 have cases of their own; 29 takes the default branch.
            $composer.W(-1923417866);
            Object wholePage = $composer.L();
            if (editorChanged || wholePage == L.l_2.a) {
                wholePage = new ClickHandler(29, editor);
                $composer.g0(wholePage);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Whole page", "Toute la page"), icons.AppIcons.arrowIcon(), true, (Function0) wholePage,
                    null, $composer, 384);
            $composer.W(-1923412275);
            Object centre = $composer.L();
            if (editorChanged || centre == L.l_2.a) {
                centre = new EditorAction4(1, editor);
                $composer.g0(centre);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Centre on the panel", "Centrer sur la case"), null, false, (Function0) centre, null,
                    $composer, 384);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 18);
        }
    }

    /**
     * The action bar of a selection on the drawing, while one is active: deselect, invert, copy,
     * cut, paste (on a new layer, ready to move), move, fill with the colour and erase inside, in
     * a row that scrolls sideways when it does not fit.
     */
    public static final void SelectionActionBar(FlipbookEditor editor, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1672302135);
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
            if (!editor.isSelectionActive()) {
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, changed, 19);
                }
                return;
            }
            X.q_2 barModifier = S.c_2.I(barModifier(modifier == null ? X.n_2.a : modifier), S.c_2.Z($composer));
            s.d0_2 policy = s.c0_2.b(s.j_2.g(6), X.b_2.n, $composer, 54);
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
            // The EditorAction kinds of the selection, in the bar's order: 5 deselect, 6 invert,
            // 12 copy, 17 cut, 14 paste, 15 move, 16 fill and 13 erase inside.
            int[] kinds = {5, 6, 12, 17, 14, 15, 16, 13};
            String[] labels = {Localizer.localize("Deselect", "D\u00e9s\u00e9lectionner"), Localizer.localize("Invert", "Inverser"),
                    Localizer.localize("Copy", "Copier"), Localizer.localize("Cut", "Couper"), Localizer.localize("Paste", "Coller"),
                    Localizer.localize("Move", "D\u00e9placer"), Localizer.localize("Fill with the colour", "Remplir avec la couleur"),
                    Localizer.localize("Erase inside", "Effacer l'int\u00e9rieur")};
            vector.ImageVector[] icons = {B1.m_2.p(), G.b_2.g(), Q1.a.t(), null, null, G.b_2.p(), B1.y_2.r(), Q1.a.u()};
            for (int i = 0; i < kinds.length; i++) {
                // One group per button, told apart by position, as the ruler bar's kind chips are.
                $composer.W(-862318477);
                Object action = $composer.L();
                if (editorChanged || action == L.l_2.a) {
                    action = new EditorAction(kinds[i], editor);
                    $composer.g0(action);
                }
                $composer.p(false);
                ButtonRow.actionButton(labels[i], icons[i], false, (Function0) action, null, $composer, 384);
            }
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, changed, 20);
        }
    }

    /** The look of the bars over the canvas: a rounded panel with a border and padding. */
    static final X.q_2 barModifier(X.q_2 modifier) {
        z.d_2 shape = z.e_2.a(14);
        return androidx.compose.foundation.layout.a.h(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(modifier, shape),
                e0.u_2.b(AppColors.panel, 0.96F), shape), 1, AppColors.panelBorder, shape), 10, 6);
    }

    /**
     * Export one image: the format (PNG at first), the size factor, the quality of the formats
     * that have one and the transparent background of those that keep it; Export hands the
     * ExportSpec to onSave, Cancel calls onDismiss.
     */
    public static final void SaveDialog(Document document, Function1 onSave, Function0 onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1597286316);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (((changed & 8) == 0 ? $composer.f(document) : $composer.h(document)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.h(onSave) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.h(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // The choices are kept in states made once, so they survive recomposition.
            $composer.W(-620513542);
            Object value = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (value == empty) {
                value = L.d_2.M(ExportFormat.PNG, L.W_2.i);
                $composer.g0(value);
            }
            L.c0_2 formatState = (L.c0_2) value;
            value = A.g0_2.f($composer, false, -620511390);
            if (value == empty) {
                value = L.d_2.J(1.0F);
                $composer.g0(value);
            }
            L.f0_2 scaleState = (L.f0_2) value;
            value = A.g0_2.f($composer, false, -620509811);
            if (value == empty) {
                value = L.d_2.K(92);
                $composer.g0(value);
            }
            L.g0_2 qualityState = (L.g0_2) value;
            value = A.g0_2.f($composer, false, -620508193);
            if (value == empty) {
                value = L.d_2.M(Boolean.FALSE, L.W_2.i);
                $composer.g0(value);
            }
            L.c0_2 transparentState = (L.c0_2) value;
            $composer.p(false);
            $composer.W(-620505018);
            boolean saveChanged = (dirty & 112) == 32;
            Object confirm = $composer.L();
            if (saveChanged || confirm == empty) {
                confirm = new ActionLauncher(onSave, formatState, scaleState, qualityState, transparentState);
                $composer.g0(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            $composer.p(false);
            ButtonRow.dialog(Localizer.localize("Export the image", "Exporter l'image"), null, Localizer.localize("Export", "Exporter"),
                    onConfirm, onDismiss, null, false,
                    T.f_2.b(-1166204627, new ExportSettingsContent(formatState, document, scaleState, qualityState, transparentState), $composer),
                    $composer, 57344 & dirty << 6 | 12582912, 98);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(document, onSave, onDismiss, changed, 0);
        }
    }

    /**
     * Resize the drawing: width and height fields (linked while "Keep proportions" is on), and,
     * when the drawing keeps its scale, the 3 by 3 grid of where it sits in the new page; OK
     * hands the new width, height and anchor column and row (0 to 2, 1 the centre) to onResize.
     * scale true stretches the drawing to the new size, so the grid is left out.
     */
    public static final void ResizeDialog(Document document, boolean scale, Function4 onResize, Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1009155811);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (((changed & 8) == 0 ? $composer.f(document) : $composer.h(document)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.g(scale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.h(onResize) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= $composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            // The fields start from the document's size; the anchor starts at the centre.
            $composer.W(1890443290);
            boolean documentChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && $composer.h(document);
            Object value = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (documentChanged || value == empty) {
                value = L.d_2.M(String.valueOf(document.width), L.W_2.i);
                $composer.g0(value);
            }
            L.c0_2 widthState = (L.c0_2) value;
            $composer.p(false);
            $composer.W(1890446172);
            value = $composer.L();
            if (documentChanged || value == empty) {
                value = L.d_2.M(String.valueOf(document.height), L.W_2.i);
                $composer.g0(value);
            }
            L.c0_2 heightState = (L.c0_2) value;
            $composer.p(false);
            $composer.W(1890448803);
            value = $composer.L();
            if (value == empty) {
                value = L.d_2.M(Boolean.TRUE, L.W_2.i);
                $composer.g0(value);
            }
            L.c0_2 keepState = (L.c0_2) value;
            value = A.g0_2.f($composer, false, 1890450406);
            if (value == empty) {
                value = L.d_2.K(1);
                $composer.g0(value);
            }
            L.g0_2 columnState = (L.g0_2) value;
            value = A.g0_2.f($composer, false, 1890451910);
            if (value == empty) {
                value = L.d_2.K(1);
                $composer.g0(value);
            }
            L.g0_2 rowState = (L.g0_2) value;
            $composer.p(false);
            // The width over the height links the two fields.
            float factor = document.width / (float) document.height;
            $composer.W(1890455815);
            boolean resizeChanged = (dirty & 896) == 256 || documentChanged;
            Object confirm = $composer.L();
            if (resizeChanged || confirm == empty) {
                confirm = new EditorOverlaysAction(onResize, document, widthState, heightState, columnState, rowState);
                $composer.g0(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            $composer.p(false);
            String title = scale ? Localizer.localize("Resize the image", "Redimensionner l'image")
                    : Localizer.localize("Canvas size", "Taille de la feuille");
            ButtonRow.dialog(title, null, "OK", onConfirm, onDismiss, null, false,
                    T.f_2.b(-1502330372, new ResizeDialog(scale, document, factor, widthState, keepState, heightState, columnState, rowState),
                            $composer),
                    $composer, 57344 & dirty << 3 | 12583296, 98);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(document, scale, onResize, onDismiss, changed, 0);
        }
    }

    /**
     * The preview of the new size: a white sheet in the proportions of width by height, at most
     * 120 by 90 units, with "width × height px" under it.
     */
    public static final void SizePreview(int width, int height, androidx.compose.runtime.Composer composer, int changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1274530829);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= $composer.d(width) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.d(height) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            float w = Math.max(width, 1);
            float h = Math.max(height, 1);
            float fit = Math.min(120 / w, 90 / h);
            X.n_2 fill = X.n_2.a;
            s.w_2 columnPolicy = s.u_2.a(s.j_2.g(4), X.b_2.q, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, androidx.compose.foundation.layout.c_2.d(fill, 1.0F));
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, columnPolicy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            s.o_2.a(T0.b_2.t(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.l(fill, w * fit, h * fit), AppColors.paper,
                    e0.L_2.a_2), 1, AppColors.outline, e0.L_2.a_2), $composer, 0);
            I.e1_2.b(width + " \u00d7 " + height + " px", null, AppColors.textMuted, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 3072, 0, 131058);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new SizePreviewRestart(width, height, changed);
        }
    }
}
