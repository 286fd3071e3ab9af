/*
 * The option panels of the editor's non-brush tools and the small composables they are built from.
 * The tool panel (BrushPanel.toolOptions) puts one of them under its favourites: selection (the
 * shape chips, the replace/add/remove chips, the magic wand's tolerance and reach, the
 * select-all/deselect/invert/fill/erase row), transform (flip and turn chips, keep proportions,
 * and cancel/apply while a move floats),
 * screentone (one preview card per tone kind, then its density, scale and angle), gradient (shape,
 * end, colour or tone, touched zone only) and line effects (one preview card per effect, count,
 * thickness, jitter and the area). Beside them: the symmetry and mannequin buttons of the aids
 * bar (the ruler's is TutorialScreensKt.RulerToolButton) and their bars over the canvas
 * (mannequinOptions, symmetryOptions; the ruler's is TutorialScreensKt.RulerBar), the "check
 * when the app opens" setting of the settings screen, the memory note of the new-drawing form, a
 * palette row, a labelled slider and an icon toggle. Every setting is written to the editor's state as it changes and
 * saved (saveSelectionSettings, saveToolSettings, saveFxSettings) when a drag ends or a choice is
 * made. The panels sit in the tool panel's column, so they emit their rows directly into it.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.DocumentCodec;
import app.audio.GradientType;
import app.audio.Background;
import app.audio.BlendMode;
import app.audio.BodyType;
import app.audio.HandKind;
import app.audio.HandStyle;
import app.audio.Mannequin;
import app.audio.PatternKind;
import app.audio.SymmetryKind;
import app.audio.ToneSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static composables; never instantiated.
 */
public abstract class ToolPanels {
    /** Filled.Accessibility, built on first use (the mannequin button). */
    private static k0.f_2 figureIcon;

    /** The tone angles offered as chips, in degrees. */
    private static final float[] TONE_ANGLES = {0.0F, 15.0F, 45.0F, 75.0F, 90.0F};

    /**
     * The name of a selection shape: rectangle, ellipse, lasso or magic wand.
     */
    public static final String selectionToolLabel(PatternKind kind) {
        // A null kind throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Only the ordinal decides the label: 0 rectangle, 1 ellipse, 2 lasso, 3 magic wand. Any
        // ordinal past 3 reaches default and throws NoWhenBranchMatchedException, so a new
        // PatternKind entry needs its own case here.
        switch (kind.ordinal()) {
            case 0:
                // Rectangle, Ellipse and Lasso pass the same word for both languages, so they read
                // alike in English and French.
                return Localizer.localize("Rectangle", "Rectangle");
            case 1:
                return Localizer.localize("Ellipse", "Ellipse");
            case 2:
                return Localizer.localize("Lasso", "Lasso");
            case 3:
                return Localizer.localize("Magic wand", "Baguette magique");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The symmetry button of the aids bar: lit while a symmetry is on; a tap turns it on (then
     * onFirstUse runs, which shows the symmetry tip) or off (ToggleAction 10).
     */
    public static final void symmetryButton(FlipbookEditor editor, int size, Function0 onFirstUse, L.p_2 $composer, int $changed) {
        $composer.Y(1273496518);
        // dirty starts from the caller's bits. A parameter is compared only when its slot in
        // $changed is zero: the editor and onFirstUse with h, the size with d.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(editor) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.d(size) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.h(onFirstUse) ? 256 : 128;
        }
        // 147 masks the three slots. A result of 146 together with C() means nothing below runs
        // and only Q is called.
        if ((dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // The icon comes from EditorIcons.icon23, and the label is localized again on every
            // run.
            vector.ImageVector icon = (vector.ImageVector) EditorIcons.icon23.getValue();
            String label = Localizer.localize("Symmetry", "Sym\u00e9trie");
            $composer.W(-1019472150);
            // The tap handler is rebuilt when the editor changes or when onFirstUse's slot in
            // dirty reads 256. The size plays no part, since ToggleAction does not take it.
            boolean changed = $composer.h(editor) | (dirty & 896) == 256;
            Object onTap = $composer.L();
            if (changed || onTap == L.l_2.a) {
                onTap = new ToggleAction(editor, onFirstUse, 10);
                $composer.g0(onTap);
            }
            $composer.p(false);
            // The 52 and size slots move up to iconButton's sixth and seventh; enabled keeps its
            // default, as in the ruler button.
            ButtonRow.iconButton(icon, label, (Function0) onTap, editor.getSymmetryOverride() != null, false, 52, size, $composer,
                    dirty << 15 & 3670016 | 196608, 16);
        }
        // The stored ToolbarComposable gets the incoming $changed, not dirty, with kind 2. The
        // mannequin button stores the same arguments with kind 0.
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ToolbarComposable(editor, size, onFirstUse, $changed, 2);
        }
    }

    /**
     * The mannequin button of the aids bar: lit while a mannequin is posed; a tap adds one (then
     * onFirstUse runs, which shows the mannequin tip) or removes it (ToggleAction 8).
     */
    public static final void mannequinButton(FlipbookEditor editor, int size, Function0 onFirstUse, L.p_2 $composer, int $changed) {
        $composer.Y(-1406208337);
        // Same three-slot check as the symmetry button: editor, size and onFirstUse, compared only
        // where $changed leaves their slot at zero.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(editor) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.d(size) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.h(onFirstUse) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // figureIcon is a static cache. The first composition builds the vector, and every
            // later call, from any bar, reuses the stored one.
            k0.f_2 icon = figureIcon;
            if (icon == null) {
                // All four dimensions of the builder are 24, so the path numbers below are in a
                // 24-unit square.
                k0.e_2 builder = new k0.e_2("Filled.Accessibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                e0.T_2 brush = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                // Two closed subpaths follow, each ended by b(): the first begins with i(12, 2),
                // the second with i(21, 9). Changing any number here reshapes the figure for every
                // later use, because of the cache.
                path.i(12.0F, 2.0F);
                path.d(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.k(-0.9F, 2.0F, -2.0F, 2.0F);
                path.k(-2.0F, -0.9F, -2.0F, -2.0F);
                path.k(0.9F, -2.0F, 2.0F, -2.0F);
                path.b();
                path.i(21.0F, 9.0F);
                path.f(-6.0F);
                path.m(13.0F);
                path.f(-2.0F);
                path.m(-6.0F);
                path.f(-2.0F);
                path.m(6.0F);
                path.g(9.0F, 22.0F);
                path.g(9.0F, 9.0F);
                path.g(3.0F, 9.0F);
                path.g(3.0F, 7.0F);
                path.f(18.0F);
                path.m(2.0F);
                path.b();
                // The finished path is added once to the builder, painted with the brush made just
                // above from e0.u_2.b.
                k0.e_2.a(builder, path.a, 0, brush, null, 1.0F, 0, 2, 1.0F);
                icon = builder.b();
                figureIcon = icon;
            }
            String label = Localizer.localize("Mannequins", "Mannequins");
            $composer.W(-1684436980);
            // As in the symmetry button, only the editor and onFirstUse decide whether
            // ToggleAction 8 is rebuilt; size is ignored.
            boolean changed = $composer.h(editor) | (dirty & 896) == 256;
            Object onTap = $composer.L();
            if (changed || onTap == L.l_2.a) {
                onTap = new ToggleAction(editor, onFirstUse, 8);
                $composer.g0(onTap);
            }
            $composer.p(false);
            // The button is lit exactly while getPose() returns a mannequin, the same test
            // mannequinOptions uses before it draws its bar.
            ButtonRow.iconButton(icon, label, (Function0) onTap, editor.getPose() != null, false, 52, size, $composer,
                    dirty << 15 & 3670016 | 196608, 16);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // ToolbarComposable kind 0 receives the same editor, size and onFirstUse together with
            // the incoming $changed.
            scope.d = new ToolbarComposable(editor, size, onFirstUse, $changed, 0);
        }
    }

    /**
     * The mannequin's bar over the canvas, while a mannequin is posed: one sideways-scrolling row
     * with a chip per HandKind (body or head, ActionTask 22), per BodyType (ActionTask 19) and, for
     * a body, per HandStyle pose (ActionTask 20), then Mirror (ClickHandler 22), Trace in blue (23),
     * help (24) and put away (19); under it the height slider (EditorAction 16, committed with the
     * figure it shows by ActionTask 21) and the head's turn and tilt (EditorAction 17 and 18,
     * committed by ClickHandler 20 and 21). Nothing is emitted while no mannequin is posed.
     */
    public static final void mannequinOptions(FlipbookEditor editor, X.q_2 modifier, L.p_2 $composer, int $changed) {
        $composer.Y(-1170392861);
        // Two slots are checked here: the editor with h and the modifier with f. The skip test at
        // 19 and 18 then covers both.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(editor) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // The pose is read once, and every chip, slider and commit below uses this same
            // object.
            Mannequin pose = editor.getPose();
            if (pose == null) {
                // With no pose, the method stores EditorComposable 13 and returns before any
                // layout is opened, so the bar adds no nodes. The full path stores kind 14 at the
                // end instead.
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, $changed, 13);
                }
                return;
            }
            // A null modifier falls back to X.n_2.a, so callers may pass null.
            // EditorOverlays.barModifier then wraps whichever modifier results.
            X.q_2 barModifier = EditorOverlays.barModifier(modifier == null ? X.n_2.a : modifier);
            // The outer column stacks the chip row above the three sliders, 6 apart.
            s.w_2 policy = s.u_2.a(s.j_2.g(6), X.b_2.p, $composer, 6);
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
            // The chip row reuses the column's factory and setHash and takes its own hash and
            // locals; only its modifier carries the scrolling.
            X.q_2 rowModifier = S.c_2.I(X.n_2.a, S.c_2.Z($composer));
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(6), X.b_2.n, $composer, 54);
            int rowHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, rowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, rowLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
                A.g0_2.q(rowHash, $composer, rowHash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowMaterialized);
            L.W_2 empty = L.l_2.a;
            // Each chip keeps its own ActionTask, keyed on the editor and its value, as the ruler
            // bar's kind chips do.
            for (HandKind kind : HandKind.values()) {
                $composer.W(-1170371250);
                boolean changed = $composer.h(editor) | $composer.f(kind);
                Object onKind = $composer.L();
                if (changed || onKind == empty) {
                    onKind = new app.export.ActionTask(editor, 22, kind);
                    $composer.g0(onKind);
                }
                $composer.p(false);
                // The chip whose HandKind equals pose.kind is lit, and its label comes from the
                // kind's English and French names.
                ButtonRow.chip(0, 24, $composer, (Function0) onKind, Localizer.localize(kind.englishName, kind.frenchName), null, pose.kind == kind,
                        false);
            }
            for (BodyType type : BodyType.values()) {
                $composer.W(-1170364015);
                boolean changed = $composer.h(editor) | $composer.f(type);
                Object onType = $composer.L();
                if (changed || onType == empty) {
                    onType = new app.export.ActionTask(editor, 19, type);
                    $composer.g0(onType);
                }
                $composer.p(false);
                // Body-type chips are lit against pose.type in the same way. Unlike the pose
                // chips, they show for a head as well as for a body.
                ButtonRow.chip(0, 24, $composer, (Function0) onType, Localizer.localize(type.englishName, type.frenchName), null, pose.type == type,
                        false);
            }
            // A head has no joints to pose; a pose chip is never shown selected, since the joints
            // may have been dragged since.
            $composer.W(-1170357436);
            // The W just before this test and the p(false) after the loop run for a head too; a
            // head skips only the pose-chip loop.
            if (pose.kind == HandKind.BODY) {
                for (HandStyle style : HandStyle.values()) {
                    $composer.W(-1170355902);
                    boolean changed = $composer.h(editor) | $composer.f(style);
                    Object onStyle = $composer.L();
                    if (changed || onStyle == empty) {
                        onStyle = new app.export.ActionTask(editor, 20, style);
                        $composer.g0(onStyle);
                    }
                    $composer.p(false);
                    ButtonRow.chip(0, 24, $composer, (Function0) onStyle, Localizer.localize(style.englishName, style.frenchName), null, false, false);
                }
            }
            $composer.p(false);
            // editorChanged is computed once and reused by the four buttons and by the slider
            // handlers that depend on the editor alone.
            boolean editorChanged = $composer.h(editor);
            $composer.W(-1170348317);
            Object onMirror = $composer.L();
            if (editorChanged || onMirror == empty) {
                // ClickHandler kinds 22, 23, 24 and 19 each take only the editor, so editorChanged
                // alone decides whether they are rebuilt.
                onMirror = new ClickHandler(22, editor);
                $composer.g0(onMirror);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Mirror", "Miroir"), null, false, (Function0) onMirror, null, $composer, 0);
            $composer.W(-1170343580);
            Object onTrace = $composer.L();
            if (editorChanged || onTrace == empty) {
                onTrace = new ClickHandler(23, editor);
                $composer.g0(onTrace);
            }
            $composer.p(false);
            // Trace in blue passes true in the third slot, as Install and Apply do; Mirror passes
            // false.
            ButtonRow.actionButton(Localizer.localize("Trace in blue", "D\u00e9calquer en bleu"), null, true, (Function0) onTrace, null, $composer, 0);
            $composer.W(-1170338911);
            Object onHelp = $composer.L();
            if (editorChanged || onHelp == empty) {
                onHelp = new ClickHandler(24, editor);
                $composer.g0(onHelp);
            }
            $composer.p(false);
            // HelpButton gets the same arguments, null and 30, as the help button in the symmetry
            // bar.
            TutorialScreensKt.HelpButton(null, 30, (Function0) onHelp, $composer, 48, 1);
            $composer.W(-1170335274);
            Object onClose = $composer.L();
            if (editorChanged || onClose == empty) {
                onClose = new ClickHandler(19, editor);
                $composer.g0(onClose);
            }
            $composer.p(false);
            TutorialScreensKt.RulerIconButton(icons.AppIcons.close(), Localizer.localize("Put the mannequin away", "Ranger le mannequin"),
                    (Function0) onClose, $composer, 0);
            // This p(true) ends the chip row; the three sliders below go into the column.
            $composer.p(true);
            // The height goes from 4 (the smallest unit the editor takes) to half the page's longer
            // side; its release commits the figure it shows.
            $composer.W(-1170326735);
            Object onHeight = $composer.L();
            if (editorChanged || onHeight == empty) {
                // app.export.EditorAction 16 is the slider's change handler, a Function1 that
                // receives the dragged height. It is a different class from the EditorAction in
                // app.syvotia that the symmetry bar uses.
                onHeight = new app.export.EditorAction(16, editor);
                $composer.g0(onHeight);
            }
            $composer.p(false);
            $composer.W(-1170322190);
            // The commit also depends on the pose, because ActionTask 21 holds the pose it was
            // made with. Rebuilding it when the pose changes makes the release commit the pose
            // shown now, not one captured earlier.
            boolean poseChanged = editorChanged | $composer.f(pose);
            Object onHeightDone = $composer.L();
            if (poseChanged || onHeightDone == empty) {
                onHeightDone = new app.export.ActionTask(editor, 21, pose);
                $composer.g0(onHeightDone);
            }
            $composer.p(false);
            // The shown value is pose.unit. On a 1200 by 800 page the range is 4 to 600, and a
            // height of 300 reads "50 %" through labeledSlider.
            labeledSlider(Localizer.localize("Height", "Taille"), pose.unit, kotlin.ranges.RangesKt.rangeTo(4.0F,
                    Math.max(editor.document.width, editor.document.height) / 2.0F), (Function1) onHeight, (Function0) onHeightDone, $composer, 0);
            // Turn and tilt are in radians, a quarter turn less a little either way.
            ClosedFloatingPointRange turnRange = w0.B_2.a(-1.5F, 1.5F, $composer, -1170309361);
            // Like the tolerance range in selectionOptions, the range call above starts the group
            // that the p(false) after onTurn ends.
            Object onTurn = $composer.L();
            if (editorChanged || onTurn == empty) {
                onTurn = new app.export.EditorAction(17, editor);
                $composer.g0(onTurn);
            }
            $composer.p(false);
            $composer.W(-1170305336);
            Object onTurnDone = $composer.L();
            if (editorChanged || onTurnDone == empty) {
                onTurnDone = new ClickHandler(20, editor);
                $composer.g0(onTurnDone);
            }
            $composer.p(false);
            // pose.yaw is read against the 1.5 end, so a turn of -0.75 reads "-50 %".
            labeledSlider(Localizer.localize("Turn the head", "Tourner la t\u00eate"), pose.yaw, turnRange, (Function1) onTurn, (Function0) onTurnDone,
                    $composer, 0);
            // The tilt range ends at 1, so its text is the value times 100: a pitch of 0.2 reads
            // "20 %".
            ClosedFloatingPointRange tiltRange = w0.B_2.a(-1.0F, 1.0F, $composer, -1170297081);
            Object onTilt = $composer.L();
            if (editorChanged || onTilt == empty) {
                onTilt = new app.export.EditorAction(18, editor);
                $composer.g0(onTilt);
            }
            $composer.p(false);
            $composer.W(-1170293056);
            Object onTiltDone = $composer.L();
            if (editorChanged || onTiltDone == empty) {
                onTiltDone = new ClickHandler(21, editor);
                $composer.g0(onTiltDone);
            }
            $composer.p(false);
            labeledSlider(Localizer.localize("Tilt the head", "Pencher la t\u00eate"), pose.pitch, tiltRange, (Function1) onTilt, (Function0) onTiltDone,
                    $composer, 0);
            // This p(true) ends the outer column that holds the chip row and the sliders.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // EditorComposable kind 14 covers the drawn bar; kind 13 covers the early return
            // above.
            scope.d = new EditorComposable(editor, modifier, $changed, 14);
        }
    }

    /**
     * The symmetry's bar over the canvas, while a symmetry is on, in one sideways-scrolling row: a
     * chip per SymmetryKind (ActionTask 28); for the kaleidoscope, its branches (EditorAction 28
     * takes one away, any higher kind adds one, within 2 to 12) and the mirror chip (EditorAction4
     * 0); then help (EditorAction4 2) and off (EditorAction4 3). Nothing is emitted while no
     * symmetry is on.
     */
    public static final void symmetryOptions(FlipbookEditor editor, X.q_2 modifier, L.p_2 $composer, int $changed) {
        $composer.Y(855319224);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(editor) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // The current symmetry is read once, and the chips and the radial extras all follow
            // this value.
            SymmetryKind symmetry = editor.getSymmetry();
            if (symmetry == null) {
                // Without a symmetry, the method stores EditorComposable 15 and returns; the full
                // path stores 16.
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new EditorComposable(editor, modifier, $changed, 15);
                }
                return;
            }
            // Unlike the mannequin bar, there is no column: barModifier and the scrolling go on a
            // single row that holds every control.
            X.q_2 barModifier = S.c_2.I(EditorOverlays.barModifier(modifier == null ? X.n_2.a : modifier), S.c_2.Z($composer));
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
            L.W_2 empty = L.l_2.a;
            // The chips follow SymmetryKind's declared order, one per entry, each with its own
            // ActionTask 28 that holds that kind.
            for (SymmetryKind kind : SymmetryKind.values()) {
                $composer.W(855340835);
                boolean changed = $composer.h(editor) | $composer.f(kind);
                Object onKind = $composer.L();
                if (changed || onKind == empty) {
                    onKind = new app.export.ActionTask(editor, 28, kind);
                    $composer.g0(onKind);
                }
                $composer.p(false);
                // Labels come from the kind's own labelEn and labelFr, and the chip equal to the
                // current symmetry is lit.
                ButtonRow.chip(0, 24, $composer, (Function0) onKind, Localizer.localize(kind.labelEn(), kind.labelFr()), null, symmetry == kind, false);
            }
            boolean editorChanged = $composer.h(editor);
            $composer.W(855348114);
            // The branch count and the mirror chip exist only for RADIAL. The W before this test
            // and the p(false) after it run for every kind.
            if (symmetry == SymmetryKind.RADIAL) {
                $composer.W(855349639);
                Object onFewer = $composer.L();
                if (editorChanged || onFewer == empty) {
                    // This EditorAction is the app.syvotia class, with kinds 28 and 29; it is not
                    // the app.export class used by the mannequin sliders.
                    onFewer = new EditorAction(28, editor);
                    $composer.g0(onFewer);
                }
                $composer.p(false);
                // The label is the Unicode minus sign, not a hyphen.
                ButtonRow.chip(0, 24, $composer, (Function0) onFewer, "\u2212", null, false, false);
                // The count text joins symmetryCount's value with " branches", the same way
                // labeledSlider joins its number with " %", so a count of 6 reads "6 branches".
                I.e1_2.b(w0.B_2.e(Localizer.localize(" branches", " branches"), editor.symmetryCount.h()), null, AppColors.text, G.a.p(13), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                $composer.W(855357350);
                Object onMore = $composer.L();
                if (editorChanged || onMore == empty) {
                    onMore = new EditorAction(29, editor);
                    $composer.g0(onMore);
                }
                $composer.p(false);
                ButtonRow.chip(0, 24, $composer, (Function0) onMore, "+", null, false, false);
                $composer.W(855361987);
                Object onMirror = $composer.L();
                if (editorChanged || onMirror == empty) {
                    onMirror = new EditorAction4(0, editor);
                    $composer.g0(onMirror);
                }
                $composer.p(false);
                // The mirror chip is lit from isSymmetryMirror(), not from the current kind.
                ButtonRow.chip(0, 24, $composer, (Function0) onMirror, Localizer.localize("Mirror", "Miroir"), null, editor.isSymmetryMirror(), false);
            }
            $composer.p(false);
            $composer.W(855368200);
            Object onHelp = $composer.L();
            if (editorChanged || onHelp == empty) {
                onHelp = new EditorAction4(2, editor);
                $composer.g0(onHelp);
            }
            $composer.p(false);
            TutorialScreensKt.HelpButton(null, 30, (Function0) onHelp, $composer, 48, 1);
            $composer.W(855372345);
            Object onOff = $composer.L();
            if (editorChanged || onOff == empty) {
                // EditorAction4 kinds 0, 2 and 3 take only the editor, so editorChanged alone
                // decides whether they are rebuilt.
                onOff = new EditorAction4(3, editor);
                $composer.g0(onOff);
            }
            $composer.p(false);
            TutorialScreensKt.RulerIconButton(icons.AppIcons.close(), Localizer.localize("Switch symmetry off", "Couper la sym\u00e9trie"),
                    (Function0) onOff, $composer, 0);
            // Ends the single row that holds the whole bar.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorComposable(editor, modifier, $changed, 16);
        }
    }

    /**
     * The updates block of the settings screen in its section card: the "check when the app opens"
     * switch starts from the "auto_update" preference (off when missing), read once per
     * composition; SettingsSection's updates block draws it and writes the preference back.
     */
    public static final void autoUpdateSetting(int $changed, L.p_2 $composer) {
        $composer.Y(-323916548);
        // changed is the only slot, so a zero value with C() true reaches Q and nothing else.
        if ($changed == 0 && $composer.C()) {
            $composer.Q();
        } else {
            // The same context goes both to the preference read below and to SettingsSection.
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.W(-1331529366);
            Object stateValue = $composer.L();
            // The state is built only when L() returns L.l_2.a. Later runs reuse it, so the switch
            // follows this state and not the preference file.
            if (stateValue == L.l_2.a) {
                // The value comes from the preference file named syvotia, opened with mode 0.
                stateValue = L.d_2.M(Boolean.valueOf(w0.B_2.c(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("auto_update", false)), L.W_2.i);
                $composer.g0(stateValue);
            }
            L.c0_2 checkOnOpen = (L.c0_2) stateValue;
            $composer.p(false);
            // The section has a null first argument, and its body is SettingsSection, which
            // receives the context and the checkOnOpen state.
            ButtonRow.section(null, T.f_2.b(-1866254411, new SettingsSection(context, checkOnOpen), $composer), $composer, 48);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // ComposableRenderer kind 0 receives only the incoming $changed.
            scope.d = new ComposableRenderer($changed, 0);
        }
    }

    /**
     * The memory note under the size fields of the new-drawing form: each layer of a width by
     * height page takes width x height x 4 bytes, shown in MB; above 40 MB a layer the note turns
     * to the warning colour and says that few layers will fit, and a side above 4096 is refused.
     */
    public static final void layerMemoryWarning(int width, int height, L.p_2 $composer, int $changed) {
        $composer.Y(-1598725214);
        // Width and height are both compared with d, and the skip test at 19 and 18 covers the two
        // slots.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.d(width) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.d(height) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // The product is taken in long. For example, 40000 by 40000 by 4 is 6,400,000,000
            // bytes, past the int range, and an int product would wrap before the side check
            // below.
            long bytes = (long) width * (long) height * 4L;
            // Adding half a megabyte (524288) before dividing rounds to the nearest MB. For 1920
            // by 1080: 8,294,400 bytes plus 524,288 is 8,818,688, and dividing by 1,048,576 gives
            // 8.
            int megabytes = (int) ((bytes + 524288L) / 1048576L);
            String text;
            long color;
            // The side check comes first, so a zero, negative or oversized side always shows the
            // error, whatever megabytes holds. For example, a 0 by 500 page would otherwise read 0
            // MB.
            if (width > 4096 || height > 4096 || width <= 0 || height <= 0) {
                text = Localizer.localize("Each side must be between 1 and 4096 px.", "Chaque c\u00f4t\u00e9 doit faire entre 1 et 4096 px.");
                color = AppColors.error;
            } else if (megabytes > 40) {
                // More than 40 means 41 MB or more: 4096 by 4096 gives exactly 64 and warns, while
                // 3000 by 3000 gives 34 and does not.
                text = Localizer.localize("Each layer takes about " + megabytes + " MB: only a few layers will fit.",
                        "Chaque calque prend environ " + megabytes + " Mo : peu de calques tiendront.");
                color = AppColors.warning;
            } else {
                text = Localizer.localize("Each layer takes about " + megabytes + " MB.", "Chaque calque prend environ " + megabytes + " Mo.");
                color = AppColors.textMuted;
            }
            // The note is size 12 with 16 as line height, in the colour chosen above.
            I.e1_2.b(text, null, color, G.a.p(12), null, null, null, 0L, null, null, G.a.p(16), 0, false, 0, 0, null, null, $composer, 3072, 6,
                    130034);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // ComposeWrapper takes the width, the height and the incoming $changed.
            scope.d = new ComposeWrapper(width, height, $changed);
        }
    }

    /**
     * One palette choice: its label and a strip of its colours in a rounded chip, outlined in the
     * accent when selected; a tap runs onClick.
     */
    public static final void colorSwatchRow(String label, int[] palette, boolean selected, Function0 onClick, L.p_2 $composer, int $changed) {
        $composer.Y(-1190427318);
        // There are four slots: the label with f, the palette with h, selected with g, and onClick
        // with h. 1171 and 1170 test all four.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.h(palette) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.g(selected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            z.d_2 shape = z.e_2.a(10);
            X.n_2 base = X.n_2.a;
            // Selection changes three things at once: the fill (surfaceHigh instead of surface),
            // the outline width (2 instead of 1) and its colour (accent instead of panelBorder).
            // The 10 rounding and the 10 and 6 padding stay the same, and a tap anywhere on the
            // chip runs onClick.
            X.q_2 chipModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(
                    T0.b_2.y(base, shape), selected ? AppColors.surfaceHigh : AppColors.surface, shape), selected ? 2 : 1,
                    selected ? AppColors.accent : AppColors.panelBorder, shape), false, null, onClick, 7), 10, 6);
            // The label and the colour squares sit in one row, 8 apart.
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.n, $composer, 54);
            int rowHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, chipModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, rowLocals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
                A.g0_2.q(rowHash, $composer, rowHash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowMaterialized);
            // The label uses AppColors.text and K0.z_2.l when selected, textSecondary and K0.z_2.i
            // otherwise. Only the label's bits of dirty are forwarded.
            I.e1_2.b(label, null, selected ? AppColors.text : AppColors.textSecondary, G.a.p(12), null, selected ? K0.z_2.l : K0.z_2.i, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, dirty << 0 & 14 | 3072, 3072, 122834);
            // The colours follow in palette order, 12 by 12, each with its own small rounding.
            for (int color : palette) {
                // Each int is turned into a colour by e0.L_2.c. An empty palette leaves only the
                // label in the chip.
                s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.l(base, 12, 12), z.e_2.a(3)),
                        e0.L_2.c(color), e0.L_2.a_2), $composer, 0);
            }
            // Ends the chip's row.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(label, palette, selected, onClick, $changed, 1);
        }
    }

    /**
     * One screentone card: a 64 by 48 sample of the tone drawn from spec (black on white; redrawn
     * only when the spec changes) above its label, in the same card as the line-effect previews;
     * a tap runs onClick.
     */
    public static final void screentonePreview(String label, ToneSpec spec, boolean selected, Function0 onClick, L.p_2 $composer, int $changed) {
        $composer.Y(1683300705);
        // Same four-slot scheme as colorSwatchRow, with the spec compared by f.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(spec) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.g(selected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            $composer.W(-1442913085);
            // The loop below runs only when the spec's slot in dirty reads 32 or L() returns the
            // empty marker. A change to the label, selected or onClick alone reuses the old
            // thumbnail.
            boolean specChanged = (dirty & 112) == 32;
            Object thumb = $composer.L();
            if (specChanged || thumb == L.l_2.a) {
                // 64 by 48 is 3072 pixels, and toneCoverage is called once for each.
                int w = 64;
                int h = 48;
                int[] pixels = new int[w * h];
                // Each pixel is black with the tone's coverage at that point as its alpha, over
                // white: a coverage of 0.25 gives a light grey.
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        // x and y are the thumbnail's own pixel coordinates, passed without any
                        // scaling.
                        float coverage = DocumentCodec.toneCoverage(spec.kind, spec.value, spec.spacing, spec.angle, x, y);
                        // Coverage is clamped to 0..1 before being inverted, so out-of-range
                        // values give pure black or white: 1.3 gives 0, -0.2 gives 255, and 0.25
                        // gives 255 - round(63.75) = 191.
                        int shade = 255 - Math.round(Math.max(0.0F, Math.min(1.0F, coverage)) * 255.0F);
                        // Alpha is always 0xff and the same shade goes into red, green and blue,
                        // so every pixel is an opaque grey.
                        pixels[y * w + x] = 0xff000000 | shade << 16 | shade << 8 | shade;
                    }
                }
                // The array is filled row by row at y * w + x, the layout createBitmap expects for
                // a w by h image with a stride of w.
                Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                thumb = new e0.g_2(bitmap);
                $composer.g0(thumb);
            }
            e0.g_2 image = (e0.g_2) thumb;
            $composer.p(false);
            z.d_2 rounded10 = z.e_2.a(10);
            X.n_2 fill = X.n_2.a;
            // When selected, the card is filled with the colour literal passed to e0.L_2.d;
            // otherwise it uses PaintColors.plum. The outline is 2 in purple when selected and 1
            // in duskViolet otherwise. The 10 rounding and 6 padding stay the same.
            X.q_2 cardModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(
                    T0.b_2.y(androidx.compose.foundation.layout.c_2.o(fill, 80), rounded10), selected ? e0.L_2.d(4280949831L) : PaintColors.plum,
                    e0.L_2.a_2), selected ? 2 : 1, selected ? PaintColors.purple : PaintColors.duskViolet, rounded10), false, null, onClick, 7), 6);
            s.w_2 policy = s.u_2.a(s.j_2.c, X.b_2.q, $composer, 48);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, cardModifier);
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
            // The image box is 64 by 48, the bitmap's own size, with a 6 rounding.
            T0.b_2.h(image, null, T0.b_2.y(androidx.compose.foundation.layout.c_2.l(fill, 64, 48), z.e_2.a(6)), null, $composer, 48, 248);
            // The label sits 4 below the image at size 11, in e0.u_2.c when selected and
            // lavenderGray otherwise. dirty & 14 forwards the label's slot.
            I.e1_2.b(label, androidx.compose.foundation.layout.a.k(fill, 0.0F, 4, 0.0F, 0.0F, 13), selected ? e0.u_2.c : PaintColors.lavenderGray,
                    G.a.p(11), null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, null, $composer, dirty & 14 | 3120, 0, 130544);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // ComposeLambda kind 3 gets the spec where colorSwatchRow's kind 1 gets the palette.
            scope.d = new ComposeLambda(label, spec, selected, onClick, $changed, 3);
        }
    }

    /**
     * A slider row whose value text is the value as a percentage of the range's end (a range of
     * 0 to 1 at 0.3 reads "30 %"); the kit's sliderRow draws it.
     */
    public static final void labeledSlider(String title, float value, ClosedFloatingPointRange range, Function1 onChange, Function0 onFinished,
            L.p_2 $composer, int $changed) {
        $composer.Y(-1021571957);
        // There are five slots, and 9363 and 9362 test them all for the skip.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.c(value) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.f(range) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onChange) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.h(onFinished) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && $composer.C()) {
            $composer.Q();
        } else {
            // Only the range's end is read; its start plays no part in the text.
            float end = ((Number) range.getEndInclusive()).floatValue();
            // The percentage is of the end, not of the span: 0.3 on 0 to 0.6 reads "50 %", and
            // -0.75 on -1.5 to 1.5 reads "-50 %". An end of 0 is guarded and reads "0 %".
            String valueText = w0.B_2.e(" %", Math.round(end == 0.0F ? 0.0F : value / end * 100.0F));
            // title and value keep their slots; range, onChange and onFinished move one slot up,
            // past the value text.
            ButtonRow.sliderRow(title, value, valueText, range, onChange, onFinished, $composer,
                    dirty & 126 | dirty << 3 & 523264, 0);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // TitledSectionLambda receives every argument together with the incoming $changed.
            scope.d = new TitledSectionLambda(title, value, range, onChange, onFinished, $changed);
        }
    }

    /**
     * An on/off setting shown as an icon button, lit while checked; label is its description.
     */
    public static final void iconToggleButton(k0.f_2 icon, String label, boolean checked, Function0 onToggle, L.p_2 $composer, int $changed) {
        $composer.Y(578122105);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(icon) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.g(checked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onToggle) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            // The icon and label keep their slots. onToggle's bits move down three places into
            // iconButton's third slot and checked's move up three into its fourth, because
            // iconButton takes the tap before the lit flag.
            ButtonRow.iconButton(icon, label, onToggle, checked, false, 0, 0, $composer,
                    dirty & 126 | dirty >> 3 & 896 | dirty << 3 & 7168, 112);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // ToggleComposable kind 1 takes the arguments in its own order: changed, kind,
            // onToggle, label, icon, checked.
            scope.d = new ToggleComposable($changed, 1, onToggle, label, icon, checked);
        }
    }

    /**
     * The selection tool's options: the shape chips and how a new selection combines with the
     * current one; for the magic wand its tolerance and whether it looks at this layer or all of
     * them; then the row acting on the selection (select all always, the others while something
     * is selected on an active layer).
     */
    public static final void selectionOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(-702118617);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            // The bit of value 8 in $changed decides whether the editor is compared with f or with
            // h. The transform, confirm, screentone, gradient and line-effect panels repeat this
            // same line.
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            // Every option panel starts with a sectionTitle whose localized hint says how the tool
            // is used on the canvas.
            ButtonRow.sectionTitle(Localizer.localize("Selection", "S\u00e9lection"), null, Localizer.localize("draw around an area",
                    "entoure une zone"), $composer, 0, 2);
            float gap = 6;
            // The shape chips come from EditorContentLambda kind 4 inside s.I_2.a, with the 6 gap
            // given for both spacing arguments.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1468263394, new EditorContentLambda(4, editor), $composer), $composer,
                    1573296);
            L.W_2 empty = L.l_2.a;
            // Beside the shapes, what the next selection does with the current one: replace it, add
            // to it or remove from it (ActionTask 24 sets the mode the canvas draws the mask with).
            s.d0_2 modePolicy = s.c0_2.b(s.j_2.g(gap), X.b_2.n, $composer, 54);
            int modeHash = $composer.P;
            L.n0_2 modeLocals = $composer.m();
            X.q_2 modeMaterialized = X.a.d($composer, X.n_2.a);
            $composer.a0();
            if ($composer.O) {
                $composer.l(w0.j_2.b);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, modePolicy);
            L.d_2.U($composer, w0.j_2.e, modeLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(modeHash))) {
                A.g0_2.q(modeHash, $composer, modeHash, w0.j_2.g);
            }
            L.d_2.U($composer, w0.j_2.d, modeMaterialized);
            // The labels are indexed by ordinal, so BlendMode must keep three entries in the order
            // replace, add, remove. A fourth entry would index past the array and throw.
            String[] modeLabels = {Localizer.localize("Replace", "Remplacer"), Localizer.localize("Add", "Ajouter"),
                    Localizer.localize("Remove", "Retirer")};
            for (BlendMode mode : BlendMode.values()) {
                $composer.W(-1468256233);
                // Each mode chip's ActionTask 24 is rebuilt when the editor or the chip's mode
                // changes.
                boolean modeChanged = $composer.h(editor) | $composer.f(mode);
                Object onMode = $composer.L();
                if (modeChanged || onMode == empty) {
                    onMode = new app.export.ActionTask(editor, 24, mode);
                    $composer.g0(onMode);
                }
                $composer.p(false);
                // A chip is lit when getSelectionMode() equals its mode.
                ButtonRow.chip(0, 24, $composer, (Function0) onMode, modeLabels[mode.ordinal()], null, editor.getSelectionMode() == mode,
                        false);
            }
            // Ends the mode row.
            $composer.p(true);
            $composer.W(-1468259901);
            // Tolerance and the layer choice appear only for the wand. The W just before this test
            // and the p(false) after it run for every shape.
            if (editor.getSelectionShape() == PatternKind.WAND) {
                // wandTolerance holds a Number, which is read as a float for the slider.
                float tolerance = ((Number) editor.wandTolerance.getValue()).floatValue();
                // The range opens the group the two callbacks are remembered in.
                ClosedFloatingPointRange range = w0.B_2.a(0.0F, 0.6F, $composer, -1468252476);
                // One editor check serves the two slider handlers and both radio handlers below.
                boolean changed = $composer.h(editor);
                Object onChange = $composer.L();
                if (changed || onChange == empty) {
                    // The change handler is app.export.EditorAction 19. The finish handler and
                    // both radios use app.syvotia's EditorAction, kinds 9, 8 and 7.
                    onChange = new app.export.EditorAction(19, editor);
                    $composer.g0(onChange);
                }
                $composer.p(false);
                $composer.W(-1468250050);
                Object onFinished = $composer.L();
                if (changed || onFinished == empty) {
                    onFinished = new EditorAction(9, editor);
                    $composer.g0(onFinished);
                }
                $composer.p(false);
                // Against the 0.6 end, a tolerance of 0.15 reads "25 %" and the maximum reads "100
                // %".
                labeledSlider(Localizer.localize("Tolerance", "Tol\u00e9rance"), tolerance, range, (Function1) onChange, (Function0) onFinished,
                        $composer, 0);
                // When wandAll is true, all layers are used. The first radio is on when it is
                // false and the second when it is true, so exactly one radio is on.
                boolean all = ((Boolean) editor.wandAll.getValue()).booleanValue();
                $composer.W(-1468243391);
                Object onThisLayer = $composer.L();
                if (changed || onThisLayer == empty) {
                    onThisLayer = new EditorAction(8, editor);
                    $composer.g0(onThisLayer);
                }
                $composer.p(false);
                ButtonRow.radioOption(Localizer.localize("Look at this layer", "Regarder ce calque"), !all, (Function0) onThisLayer, null, $composer,
                        0, 8);
                $composer.W(-1468238121);
                Object onAllLayers = $composer.L();
                if (changed || onAllLayers == empty) {
                    onAllLayers = new EditorAction(7, editor);
                    $composer.g0(onAllLayers);
                }
                $composer.p(false);
                ButtonRow.radioOption(Localizer.localize("Look at all layers", "Regarder tous les calques"), all, (Function0) onAllLayers, null,
                        $composer, 0, 8);
            }
            // Ends the wand-only part.
            $composer.p(false);
            // Reading the revision makes the row follow every change of the selection mask.
            int revision = editor.selectionRevision.h();
            // The action row is a second flowing row with the same 6 gap, filled by
            // SelectionMenuContent from the revision and the editor.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1468229830, new SelectionMenuContent(revision, editor),
                    $composer), $composer, 1573296);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // PanelContent kind 5 replays this panel with the editor and the incoming $changed.
            scope.d = new PanelContent(editor, $changed, 5);
        }
    }

    /**
     * The transform tool's options: flip and turn chips (and start over), keep proportions while
     * scaling, and the cancel and apply buttons while a move floats.
     */
    public static final void transformOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(1829400345);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            ButtonRow.sectionTitle(Localizer.localize("Transform", "Transformer"), null, Localizer.localize("move, resize, turn",
                    "d\u00e9place, redimensionne, tourne"), $composer, 0, 2);
            float gap = 6;
            // The flip, turn and start-over chips come from EditorContentLambda kind 5 in a
            // flowing row, 6 apart both ways.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(1051374342, new EditorContentLambda(5, editor), $composer), $composer,
                    1573296);
            boolean keep = ((Boolean) editor.keepRatio.getValue()).booleanValue();
            $composer.W(1051379915);
            boolean changed = $composer.h(editor);
            Object onKeep = $composer.L();
            if (changed || onKeep == L.l_2.a) {
                // app.export.EditorAction 20 is the switch's Function1, so it receives the
                // switch's new value; the shown value is keepRatio.
                onKeep = new app.export.EditorAction(20, editor);
                $composer.g0(onKeep);
            }
            $composer.p(false);
            ButtonRow.switchRow(Localizer.localize("Keep proportions", "Garder les proportions"), keep, (Function1) onKeep, null, $composer, 0, 8);
            $composer.W(1051385010);
            // The confirm buttons appear only while getTransformSession() is non-null. dirty & 14
            // forwards the editor's slot unchanged.
            if (editor.getTransformSession() != null) {
                confirmButtons(editor, $composer, dirty & 14);
            }
            $composer.p(false);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PanelContent(editor, $changed, 6);
        }
    }

    /**
     * Cancel (puts the floating pixels back) and apply (draws them where they were moved, as one
     * undo step), side by side across the panel.
     */
    public static final void confirmButtons(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(-1160125771);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            X.n_2 base = X.n_2.a;
            // The two buttons sit 8 apart in a row.
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.n, $composer, 54);
            int rowHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, androidx.compose.foundation.layout.c_2.d(base, 1.0F));
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, rowLocals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
                A.g0_2.q(rowHash, $composer, rowHash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowMaterialized);
            L.W_2 empty = L.l_2.a;
            $composer.W(-466712570);
            // One editor check decides whether both EditorAction 4 and EditorAction 3 are rebuilt.
            boolean changed = $composer.h(editor);
            Object onCancel = $composer.L();
            if (changed || onCancel == empty) {
                onCancel = new EditorAction(4, editor);
                $composer.g0(onCancel);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Cancel", "Annuler"), B1.m_2.p(), false, (Function0) onCancel, null, $composer, 384);
            $composer.W(-466707834);
            Object onApply = $composer.L();
            if (changed || onApply == empty) {
                onApply = new EditorAction(3, editor);
                $composer.g0(onApply);
            }
            $composer.p(false);
            // Apply passes true in the third slot and Cancel passes false, the same split as
            // Install and Later in the update banner.
            ButtonRow.actionButton(Localizer.localize("Apply", "Appliquer"), Q1.a.r(), true, (Function0) onApply, null, $composer, 384);
            // Ends the button row.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PanelContent(editor, $changed, 8);
        }
    }

    /**
     * The screentone tool's options: one preview card per tone kind (a tap picks it), then the
     * tone's settings.
     */
    public static final void screentoneOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(-1542793139);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            ButtonRow.sectionTitle(Localizer.localize("Screentone", "Trame"), null, Localizer.localize("tap a zone", "touche une zone"), $composer, 0,
                    2);
            float gap = 6;
            // The tone preview cards come from EditorContentLambda kind 9, 6 apart both ways.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1290116070, new EditorContentLambda(9, editor), $composer), $composer,
                    1573296);
            // The tone's settings follow, with the editor's slot forwarded by dirty & 14.
            // gradientOptions reuses the same block for a gradient drawn as a tone.
            screentoneSettings(editor, $composer, dirty & 14);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PanelContent(editor, $changed, 11);
        }
    }

    /**
     * A tone's density and scale sliders (kept in local states while dragged, saved when the drag
     * ends) and its angle chips; shared by the screentone tool and the gradient drawn as a tone.
     */
    public static final void screentoneSettings(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(1964031318);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            L.W_2 empty = L.l_2.a;
            // One editor check covers every state and handler below; the angle chips add their own
            // value to it.
            boolean changed = $composer.h(editor);
            // The range call starts the density group, which the p(false) after onDensityDone
            // ends. The local state, its change handler and its finish handler are all set up
            // inside it.
            ClosedFloatingPointRange densityRange = w0.B_2.a(0.05F, 0.95F, $composer, 1436520874);
            Object densityValue = $composer.L();
            if (changed || densityValue == empty) {
                // The local state is seeded from editor.toneValue and reseeded only when the
                // editor changes. ToolSettingsHandler 7 receives both the editor and this state,
                // the slider reads the state back, and EditorAction4 9 runs when the drag ends.
                densityValue = L.d_2.M(editor.toneValue.getValue(), L.W_2.i);
                $composer.g0(densityValue);
            }
            L.c0_2 density = (L.c0_2) densityValue;
            Object onDensity = $composer.L();
            if (changed || onDensity == empty) {
                onDensity = new ToolSettingsHandler(editor, density, 7);
                $composer.g0(onDensity);
            }
            Object onDensityDone = $composer.L();
            if (changed || onDensityDone == empty) {
                onDensityDone = new EditorAction4(9, editor);
                $composer.g0(onDensityDone);
            }
            $composer.p(false);
            // Against the 0.95 end, 0.475 reads "50 %" and the 0.05 minimum reads "5 %".
            labeledSlider(Localizer.localize("Density", "Densit\u00e9"), ((Number) density.getValue()).floatValue(),
                    densityRange, (Function1) onDensity, (Function0) onDensityDone, $composer, 0);
            // The scale follows the same pattern, with ToolSettingsHandler 8 for drags and
            // EditorAction4 11 when the drag ends.
            ClosedFloatingPointRange scaleRange = w0.B_2.a(0.4F, 3.0F, $composer, 1436533170);
            Object scaleValue = $composer.L();
            if (changed || scaleValue == empty) {
                scaleValue = L.d_2.M(editor.toneScale.getValue(), L.W_2.i);
                $composer.g0(scaleValue);
            }
            L.c0_2 scale = (L.c0_2) scaleValue;
            Object onScale = $composer.L();
            if (changed || onScale == empty) {
                onScale = new ToolSettingsHandler(editor, scale, 8);
                $composer.g0(onScale);
            }
            Object onScaleDone = $composer.L();
            if (changed || onScaleDone == empty) {
                onScaleDone = new EditorAction4(11, editor);
                $composer.g0(onScaleDone);
            }
            $composer.p(false);
            float scaleNow = ((Number) scale.getValue()).floatValue();
            // The scale shows with one decimal after a ×: 1.26 gives round(12.6) = 13, and
            // dividing by 10 gives 1.3, so it reads "×1.3". A value of 2 reads "×2.0", because a
            // float always prints a decimal.
            ButtonRow.sliderRow(Localizer.localize("Size", "Taille"), scaleNow, "\u00d7" + Math.round(scaleNow * 10.0F) / 10.0F,
                    scaleRange, (Function1) onScale, (Function0) onScaleDone, $composer, 0, 0);
            I.e1_2.b(Localizer.localize("Angle", "Angle"), null, AppColors.labelText, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 3072, 0, 131058);
            // The chip test below uses exact float equality, so an angle not in TONE_ANGLES, such
            // as 30, lights no chip.
            float angle = ((Number) editor.toneAngle.getValue()).floatValue();
            X.n_2 base = X.n_2.a;
            // The angle chips sit in a row, 6 apart.
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(6), X.b_2.m, $composer, 6);
            int rowHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, base);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, rowLocals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
                A.g0_2.q(rowHash, $composer, rowHash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowMaterialized);
            for (float choice : TONE_ANGLES) {
                $composer.W(1436554577);
                // Each chip's handler is rebuilt when the editor or the chip's angle changes.
                boolean choiceChanged = changed | $composer.c(choice);
                Object onChoice = $composer.L();
                if (choiceChanged || onChoice == empty) {
                    // ZoomAction is given the editor and this chip's angle.
                    onChoice = new ZoomAction(editor, choice);
                    $composer.g0(onChoice);
                }
                $composer.p(false);
                // The label truncates the angle to an int, so 45.0 reads "45°".
                ButtonRow.chip(0, 24, $composer, (Function0) onChoice, ((int) choice) + "\u00b0", null, angle == choice, false);
            }
            // Ends the angle row.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PanelContent(editor, $changed, 12);
        }
    }

    /**
     * The gradient tool's options: linear or radial, ending transparent or white, drawn in the
     * colour or as a screentone (then with the tone's settings), over the whole page or only the
     * touched zone.
     */
    public static final void gradientOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(-224390810);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            ButtonRow.sectionTitle(Localizer.localize("Gradient", "D\u00e9grad\u00e9"), null, Localizer.localize("drag across the page",
                    "fais glisser sur la page"), $composer, 0, 2);
            L.W_2 empty = L.l_2.a;
            boolean changed = $composer.h(editor);
            // Shape, end and tone are read once per run and fixed into the selected array below.
            GradientType shape = (GradientType) editor.gradientShape.getValue();
            Background end = (Background) editor.gradientEnd.getValue();
            boolean tone = editor.isGradientTone();
            // Ids 13 and 14 pick the shape, 15 and 16 the end, 10 and 12 colour or tone; each one
            // saves the tool settings.
            int[] ids = {13, 14, 15, 16, 10, 12};
            // labels follow the same order as ids, two per row.
            String[] labels = {
                Localizer.localize("Linear", "Lin\u00e9aire"), Localizer.localize("Radial", "Radial"),
                Localizer.localize("To transparent", "Vers transparent"), Localizer.localize("To white", "Vers blanc"),
                Localizer.localize("In the colour", "En couleur"), Localizer.localize("As a screentone", "En trame")
            };
            // selected follows the same order. The colour chip is lit when tone is false and the
            // tone chip when it is true, so exactly one of that pair is lit.
            boolean[] selected = {
                shape == GradientType.LINEAR, shape == GradientType.RADIAL,
                end == Background.TRANSPARENT, end == Background.WHITE,
                !tone, tone
            };
            // There are three rows of two chips, and index = pair * 2 + side. For example, pair 2,
            // side 1 is index 5: id 12, "As a screentone", lit when tone is true.
            for (int pair = 0; pair < 3; pair++) {
                X.n_2 base = X.n_2.a;
                // Each row of the pair is 6 apart.
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(6), X.b_2.m, $composer, 6);
                int rowHash = $composer.P;
                L.n0_2 rowLocals = $composer.m();
                X.q_2 rowMaterialized = X.a.d($composer, base);
                w0.i_2 factory = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, w0.j_2.f, rowPolicy);
                L.d_2.U($composer, w0.j_2.e, rowLocals);
                w0.h_2 setHash = w0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
                    A.g0_2.q(rowHash, $composer, rowHash, setHash);
                }
                L.d_2.U($composer, w0.j_2.d, rowMaterialized);
                for (int side = 0; side < 2; side++) {
                    int index = pair * 2 + side;
                    $composer.W(-1101717127);
                    // The id joins the editor in the check, so a chip's EditorAction4 is rebuilt
                    // when the id at its position changes.
                    boolean idChanged = changed | $composer.d(ids[index]);
                    Object onPick = $composer.L();
                    if (idChanged || onPick == empty) {
                        onPick = new EditorAction4(ids[index], editor);
                        $composer.g0(onPick);
                    }
                    $composer.p(false);
                    ButtonRow.chip(0, 24, $composer, (Function0) onPick, labels[index], null, selected[index], false);
                }
                $composer.p(true);
            }
            $composer.W(-1101703313);
            // The tone's density, scale and angle show only for a gradient drawn as a tone. The W
            // before this test and the p(false) after it run either way.
            if (tone) {
                screentoneSettings(editor, $composer, dirty & 14);
            }
            $composer.p(false);
            $composer.W(-1101700214);
            Object onZone = $composer.L();
            if (changed || onZone == empty) {
                // app.export.EditorAction 21 receives the switch's new value; the shown value is
                // gradientZone.
                onZone = new app.export.EditorAction(21, editor);
                $composer.g0(onZone);
            }
            $composer.p(false);
            ButtonRow.switchRow(Localizer.localize("Only the touched zone", "Seulement la zone touch\u00e9e"),
                    ((Boolean) editor.gradientZone.getValue()).booleanValue(), (Function1) onZone,
                    Localizer.localize("Stops at the lines around the point where the drag starts.",
                            "S'arr\u00eate aux traits autour du point o\u00f9 le glissement commence."), $composer, 0, 0);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // PanelContent kind 13 replays this panel with the editor and the incoming $changed.
            scope.d = new PanelContent(editor, $changed, 13);
        }
    }

    /**
     * The line-effect tool's options (focus lines, speed lines, impact): a preview card per effect,
     * the number of lines, their thickness and irregularity (kept in local states while dragged,
     * saved when the drag ends), and the area the effect fills.
     */
    public static final void speedLinesOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(2093585862);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            ButtonRow.sectionTitle(Localizer.localize("Line effects", "Effets de lignes"), null, Localizer.localize("tap where they meet",
                    "touche l\u00e0 o\u00f9 elles se rejoignent"), $composer, 0, 2);
            float gap = 6;
            // The effect preview cards come from EditorContentLambda kind 7, 6 apart both ways.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1987211129, new EditorContentLambda(7, editor), $composer), $composer,
                    1573296);
            L.W_2 empty = L.l_2.a;
            boolean changed = $composer.h(editor);
            // Three sliders follow, and each has a range call that starts its group, a local state
            // seeded from the editor, a ToolSettingsHandler for drags and an EditorAction4 for the
            // end. The kinds are 9 and 6 for the count, 5 and 7 for the thickness, and 6 and 8 for
            // the jitter.
            ClosedFloatingPointRange countRange = w0.B_2.a(10.0F, 160.0F, $composer, -1987205382);
            Object countValue = $composer.L();
            if (changed || countValue == empty) {
                // fxCount.h() is wrapped in Float.valueOf so the local state holds a float like
                // the other two sliders.
                countValue = L.d_2.M(Float.valueOf(editor.fxCount.h()), L.W_2.i);
                $composer.g0(countValue);
            }
            L.c0_2 count = (L.c0_2) countValue;
            Object onCount = $composer.L();
            if (changed || onCount == empty) {
                onCount = new ToolSettingsHandler(editor, count, 9);
                $composer.g0(onCount);
            }
            Object onCountDone = $composer.L();
            if (changed || onCountDone == empty) {
                onCountDone = new EditorAction4(6, editor);
                $composer.g0(onCountDone);
            }
            $composer.p(false);
            float countNow = ((Number) count.getValue()).floatValue();
            // The count text truncates the value, so 47.8 reads "47".
            ButtonRow.sliderRow(Localizer.localize("Lines", "Lignes"), countNow, String.valueOf((int) countNow),
                    countRange, (Function1) onCount, (Function0) onCountDone, $composer, 0, 0);
            ClosedFloatingPointRange thicknessRange = w0.B_2.a(0.3F, 3.0F, $composer, -1987192065);
            Object thicknessValue = $composer.L();
            if (changed || thicknessValue == empty) {
                thicknessValue = L.d_2.M(editor.fxThickness.getValue(), L.W_2.i);
                $composer.g0(thicknessValue);
            }
            L.c0_2 thickness = (L.c0_2) thicknessValue;
            Object onThickness = $composer.L();
            if (changed || onThickness == empty) {
                onThickness = new ToolSettingsHandler(editor, thickness, 5);
                $composer.g0(onThickness);
            }
            Object onThicknessDone = $composer.L();
            if (changed || onThicknessDone == empty) {
                onThicknessDone = new EditorAction4(7, editor);
                $composer.g0(onThicknessDone);
            }
            $composer.p(false);
            float thicknessNow = ((Number) thickness.getValue()).floatValue();
            // Thickness shows with one decimal after a ×, like the tone scale: 1.24 gives
            // round(12.4) = 12, so it reads "×1.2".
            ButtonRow.sliderRow(Localizer.localize("Thickness", "\u00c9paisseur"), thicknessNow, "\u00d7" + Math.round(thicknessNow * 10.0F) / 10.0F,
                    thicknessRange, (Function1) onThickness, (Function0) onThicknessDone, $composer, 0, 0);
            ClosedFloatingPointRange jitterRange = w0.B_2.a(0.0F, 1.0F, $composer, -1987177986);
            Object jitterValue = $composer.L();
            if (changed || jitterValue == empty) {
                jitterValue = L.d_2.M(editor.fxJitter.getValue(), L.W_2.i);
                $composer.g0(jitterValue);
            }
            L.c0_2 jitter = (L.c0_2) jitterValue;
            Object onJitter = $composer.L();
            if (changed || onJitter == empty) {
                onJitter = new ToolSettingsHandler(editor, jitter, 6);
                $composer.g0(onJitter);
            }
            Object onJitterDone = $composer.L();
            if (changed || onJitterDone == empty) {
                onJitterDone = new EditorAction4(8, editor);
                $composer.g0(onJitterDone);
            }
            $composer.p(false);
            // Against the end of 1, a jitter of 0.42 reads "42 %".
            labeledSlider(Localizer.localize("Irregular", "Irr\u00e9gularit\u00e9"), ((Number) jitter.getValue()).floatValue(),
                    jitterRange, (Function1) onJitter, (Function0) onJitterDone, $composer, 0);
            // The area choices come last, from EditorContentLambda kind 8 in a second flowing row.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1987163270, new EditorContentLambda(8, editor), $composer), $composer,
                    1573296);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PanelContent(editor, $changed, 10);
        }
    }
}
