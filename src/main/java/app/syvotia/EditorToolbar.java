/*
 * Builds the editor's top toolbar row inside a width-aware box, choosing what to show from
 * maxWidth and from the open book. The constructor only captures the flags, the FlipbookEditor
 * state and the callbacks. invoke is then called with the box scope, the composer and an int flag
 * set, and emits one row whose children always come in a fixed order: menu, divider, book header
 * or gallery button, title column, save status, undo and redo, mode control, lock, full screen,
 * help and settings. Click handlers are wrapped in action objects held in composer slots, and each
 * vector icon is built once into a static field.
 */
package app.syvotia;

import app.book.Book;
import app.audio.Document;
import app.export.ActionHandler2;
import app.export.Counter;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import studio.EditorHost;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function3 so it can be passed where a three-argument lambda is expected; every
 * invocation rebuilds the toolbar from the final fields below, which are never reassigned.
 */
public final class EditorToolbar implements Function3 {
    /**
     * showMenu and showModeSwitch are read only together, in the condition that decides whether
     * the menu box is emitted.
     */
    public final boolean showMenu;
    public final boolean showModeSwitch;
    /**
     * Source of the session tag, frame label, document size, save state and the values passed to
     * undo and redo; it is also the key that decides when the undo, redo and flipbook actions are
     * rebuilt.
     */
    public final FlipbookEditor state;
    /**
     * Passed unchanged to the book header, and wrapped in MainActivityAction variants 5 and 6 for
     * the lock and full-screen buttons.
     */
    public final EditorHost onToggle;
    /**
     * Used by both the book header and the gallery button, so the same callback serves both
     * branches.
     */
    public final Function0 onGallery;
    /**
     * Click target of the title column, which exists only on wide layouts with no matching book.
     */
    public final Function0 onEditorClick;
    public final Function0 onHelp;
    public final ArrayList menuItems;
    /**
     * Wrapped in ToggleAction on compact layouts and in ActionHandler2 otherwise.
     */
    public final Function0 onModeClick;

    public EditorToolbar(boolean showMenu, boolean showModeSwitch, FlipbookEditor state, EditorHost onToggle, Function0 onGallery, Function0 onEditorClick, Function0 onHelp, ArrayList menuItems, Function0 onModeClick) {
        this.showMenu = showMenu;
        this.showModeSwitch = showModeSwitch;
        this.state = state;
        this.onToggle = onToggle;
        this.onGallery = onGallery;
        this.onEditorClick = onEditorClick;
        this.onHelp = onHelp;
        this.menuItems = menuItems;
        this.onModeClick = onModeClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        s.t_2 $this$BoxWithConstraints = (s.t_2) p0;
        L.p_2 composer = (L.p_2) p1;
        int intValue = ((Number) p2).intValue();
        // The result of composer.f on the scope is folded in only when the bits in mask 6 are
        // unset, and the outcome is then tested against 18 under mask 19. Example: intValue 16
        // with composer.f false becomes 18, and 18 & 19 = 18, so if composer.C() is true only
        // composer.Q() runs and nothing is emitted. intValue 0 becomes 2, which never matches, so
        // the row is built.
        if ((((intValue & 6) == 0 ? intValue | (composer.f($this$BoxWithConstraints) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            float maxWidth = $this$BoxWithConstraints.b();
            // Width breakpoints: wide layouts show the document title, compact ones hide secondary buttons.
            boolean wide = Float.compare(maxWidth, 1000) > 0;
            // Both bounds are strict: exactly 1000 is not wide and exactly 600 is not compact, so
            // 800 and 600 both give the middle layout with neither flag set.
            boolean compact = Float.compare(maxWidth, 600) < 0;
            X.n_2 emptyModifier = X.n_2.a;
            // Row padding and child spacing shrink on compact widths, to 8 and 6 instead of 12 and
            // 10.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                    1.0f), 64), compact ? 8 : 12, 0.0f, 2);
            X.h_2 verticalAlignment = X.b_2.n;
            s.b_2 arrangementStart = s.j_2.a;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(compact ? (float) 6 : 10), verticalAlignment, composer, 48);
            int hash = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 materialized = X.a.d(composer, rowModifier);
            w0.i_2 constructor = w0.j_2.b;
            // The same node-emitting sequence repeats for every nested container below: a0, then
            // composer.l(constructor) when composer.O is true or composer.j0() otherwise, then the
            // measure policy, locals, key hash and modifier in that order.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key-hash setter runs only when composer.O is true or the value from composer.L()
            // differs from hash, so an unchanged hash costs no call.
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                A.g0_2.q(hash, composer, hash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            // Each composer.W(key) here is closed by a matching composer.p(false), and each
            // container opened with a0 is closed by composer.p(true). The pairs nest inside their
            // own branch, so an added early return or a moved call would leave them unbalanced.
            composer.W(1014709686);
            X.i_2 boxAlignment = X.b_2.d;
            // The menu box is emitted in every case except showMenu true with showModeSwitch
            // false.
            if (!this.showMenu || this.showModeSwitch) {
                // Tagged through TutorialScreensKt.helpTarget with the key "menu"; the undo row
                // and the mode box use "undo" and "mode" the same way.
                X.q_2 menuModifier = TutorialScreensKt.tourTarget(emptyModifier, "menu");
                u0.F menuPolicy = s.o_2.e(boxAlignment, false);
                int menuHash = composer.P;
                L.n0_2 menuLocals = composer.m();
                X.q_2 menuMaterialized = X.a.d(composer, menuModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setMeasurePolicy, menuPolicy);
                L.d_2.U(composer, setLocals, menuLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), menuHash)) {
                    A.g0_2.q(menuHash, composer, menuHash, setKeyHash);
                }
                L.d_2.U(composer, setModifier, menuMaterialized);
                BookPageControls.MenuButton(this.menuItems, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.W(1014712809);
            if (!compact) {
                // The last argument is true below 1050, so 800 passes true and 1100 passes false;
                // on compact widths no divider is drawn at all.
                ButtonRow.appHeader(0, 0, composer, Float.compare(maxWidth, 1050) < 0);
            }
            composer.p(false);
            Book book = EditorState.getDrawingSession();
            FlipbookEditor state1 = this.state;
            // Only show the book header when the open book belongs to this editor session.
            if (book == null || !book.id.equals(state1.sessionTag)) {
                // From here on, book doubles as the branch flag: null means the gallery button,
                // the title column when wide, and the status icon when not wide.
                book = null;
            }
            EditorHost onToggle1 = this.onToggle;
            Function0 onGallery1 = this.onGallery;
            if (book != null) {
                composer.W(1014717270);
                // The fifth argument is !wide, so a 1200-wide row passes false and an 800-wide row
                // passes true.
                BookPageControls.BookHeader(state1, book, onToggle1, onGallery1, !wide, composer, 64);
                composer.p(false);
            } else {
                composer.W(1014719591);
                k0.f_2 gridViewIcon = G.c_2.a_2;
                // The path below runs only while the static field G.c_2.a_2 is null, and the
                // chained assignment at the end stores the result there, so later calls reuse it.
                if (gridViewIcon == null) {
                    k0.e_2 gridViewBuilder = new k0.e_2("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    e0.T_2 solidColor = new e0.T_2(e0.u_2.b);
                    k0.g_2 gridView = new k0.g_2();
                    gridView.i(3.0f, 3.0f);
                    gridView.m(8.0f);
                    gridView.f(8.0f);
                    gridView.g(11.0f, 3.0f);
                    gridView.g(3.0f, 3.0f);
                    gridView.b();
                    gridView.i(9.0f, 9.0f);
                    gridView.g(5.0f, 9.0f);
                    gridView.g(5.0f, 5.0f);
                    gridView.f(4.0f);
                    gridView.m(4.0f);
                    gridView.b();
                    gridView.i(3.0f, 13.0f);
                    gridView.m(8.0f);
                    gridView.f(8.0f);
                    gridView.m(-8.0f);
                    gridView.g(3.0f, 13.0f);
                    gridView.b();
                    gridView.i(9.0f, 19.0f);
                    gridView.g(5.0f, 19.0f);
                    gridView.m(-4.0f);
                    gridView.f(4.0f);
                    gridView.m(4.0f);
                    gridView.b();
                    gridView.i(13.0f, 3.0f);
                    gridView.m(8.0f);
                    gridView.f(8.0f);
                    gridView.g(21.0f, 3.0f);
                    gridView.f(-8.0f);
                    gridView.b();
                    gridView.i(19.0f, 9.0f);
                    gridView.f(-4.0f);
                    gridView.g(15.0f, 5.0f);
                    gridView.f(4.0f);
                    gridView.m(4.0f);
                    gridView.b();
                    gridView.i(13.0f, 13.0f);
                    gridView.m(8.0f);
                    gridView.f(8.0f);
                    gridView.m(-8.0f);
                    gridView.f(-8.0f);
                    gridView.b();
                    gridView.i(19.0f, 19.0f);
                    gridView.f(-4.0f);
                    gridView.m(-4.0f);
                    gridView.f(4.0f);
                    gridView.m(4.0f);
                    gridView.b();
                    k0.e_2.a(gridViewBuilder, gridView.a, 1, solidColor, null, 1.0f, 0, 2, 1.0f);
                    gridViewIcon = G.c_2.a_2 = gridViewBuilder.b();
                }
                // Every label in this row goes to Localizer.localize as an English and a French
                // string.
                String label0 = Localizer.localize("Gallery", "Galerie");
                ButtonRow.iconButton(gridViewIcon, label0, onGallery1, false, false, 0, 0, composer, 0, 120);
                composer.p(false);
            }
            composer.W(1014722612);
            L.j0_2 saveStatus = state1.saveState;
            // The title column appears only when wide and no book matched, for example maxWidth
            // 1200 with book null; it is clickable through onEditorClick.
            if (wide && book == null) {
                X.q_2 titleModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(emptyModifier, false, null, this.onEditorClick,
                        7), 4, 0.0f, 2);
                s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
                int titleHash = composer.P;
                L.n0_2 titleLocals = composer.m();
                X.q_2 titleMaterialized = X.a.d(composer, titleModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setMeasurePolicy, columnPolicy);
                L.d_2.U(composer, setLocals, titleLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), titleHash)) {
                    A.g0_2.q(titleHash, composer, titleHash, setKeyHash);
                }
                L.d_2.U(composer, setModifier, titleMaterialized);
                // The current value of state1.frameIndex is cast to String, so that state must
                // hold a String or the cast fails.
                I.e1_2.b((String) state1.frameIndex.getValue(), null, AppColors.text, G.a.p(14), null, K0.z_2.k, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, composer, 199680, 3072, 122834);
                Document doc = state1.document;
                // Document size is shown as width×height, so 1920 and 1080 give "1920×1080".
                I.e1_2.b(doc.width + "×" + doc.height, null, AppColors.textSecondary, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3072, 0, 131058);
                composer.p(true);
                // Emitted after the column is closed, so it is not part of the column.
                BookPageControls.saveStatusText((SaveState) saveStatus.getValue(), composer, 0);
            }
            composer.p(false);
            s.c_2.b(composer, s.e0_2.a());
            composer.W(1014736880);
            // This is the exact complement of the title condition, so each layout gets either the
            // status text or the status icon, never both.
            if (!wide || book != null) {
                BookPageControls.saveStatusBackground((SaveState) saveStatus.getValue(), composer, 0);
            }
            composer.p(false);
            X.q_2 undoModifier = TutorialScreensKt.tourTarget(emptyModifier, "undo");
            s.d0_2 undoRowPolicy = s.c0_2.b(s.j_2.g(compact ? 6 : 10), X.b_2.m, composer, 0);
            int undoHash = composer.P;
            L.n0_2 undoLocals = composer.m();
            X.q_2 undoMaterialized = X.a.d(composer, undoModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, undoRowPolicy);
            L.d_2.U(composer, setLocals, undoLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), undoHash)) {
                A.g0_2.q(undoHash, composer, undoHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, undoMaterialized);
            k0.f_2 undoIcon = B1.y_2.c;
            // Built once into B1.y_2.c, following the same null-check pattern as the gallery icon.
            if (undoIcon == null) {
                k0.e_2 undoIconBuilder = new k0.e_2("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int undoFillType = k0.H_2.a;
                e0.T_2 pathData1 = new e0.T_2(e0.u_2.b);
                k0.g_2 path1 = A.g0_2.o(12.5f, 8.0f);
                path1.d(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
                path1.g(2.0f, 7.0f);
                path1.m(9.0f);
                path1.f(9.0f);
                path1.h(-3.62f, -3.62f);
                path1.d(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
                path1.d(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f);
                path1.h(2.37f, -0.78f);
                path1.c(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f);
                path1.b();
                k0.e_2.a(undoIconBuilder, path1.a, 0, pathData1, null, 1.0f, 0, 2, 1.0f);
                undoIcon = undoIconBuilder.b();
                B1.y_2.c = undoIcon;
            }
            String label1 = Localizer.localize("Undo", "Annuler");
            composer.W(-1561740917);
            boolean undoChanged = composer.h(state1);
            Object rememberedValue1 = composer.L();
            L.W_2 empty = L.l_2.a;
            // The object from composer.L() is kept unless composer.h(state1) reports a change or
            // the slot holds the L.l_2.a sentinel; only then is a new CanvasAction with variant 21
            // built and stored through composer.g0.
            if (undoChanged || rememberedValue1 == empty) {
                rememberedValue1 = new CanvasAction(21, state1);
                composer.g0(rememberedValue1);
            }
            Function0 onUndo = (Function0) rememberedValue1;
            composer.p(false);
            // Undo's fifth argument is the current pickerVisible value, while redo's is panelOpen.
            ButtonRow.iconButton(undoIcon, label1, onUndo, false, (Boolean) state1.pickerVisible.getValue(), 0, 0, composer, 0, 104);
            k0.f_2 redoIcon = B1.m_2.f;
            if (redoIcon == null) {
                k0.e_2 redoBuilder = new k0.e_2("AutoMirrored.Filled.Redo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int redoFillType = k0.H_2.a;
                e0.T_2 solidColor2 = new e0.T_2(e0.u_2.b);
                k0.g_2 redo = A.g0_2.o(18.4f, 10.6f);
                redo.c(16.55f, 8.99f, 14.15f, 8.0f, 11.5f, 8.0f);
                redo.d(-4.65f, 0.0f, -8.58f, 3.03f, -9.96f, 7.22f);
                redo.g(3.9f, 16.0f);
                redo.d(1.05f, -3.19f, 4.05f, -5.5f, 7.6f, -5.5f);
                redo.d(1.95f, 0.0f, 3.73f, 0.72f, 5.12f, 1.88f);
                redo.g(13.0f, 16.0f);
                redo.f(9.0f);
                redo.l(7.0f);
                redo.h(-3.6f, 3.6f);
                redo.b();
                k0.e_2.a(redoBuilder, redo.a, 0, solidColor2, null, 1.0f, 0, 2, 1.0f);
                redoIcon = redoBuilder.b();
                B1.m_2.f = redoIcon;
            }
            String label2 = Localizer.localize("Redo", "Rétablir");
            composer.W(-1561737109);
            boolean redoChanged = composer.h(state1);
            Object rememberedValue2 = composer.L();
            // Same slot pattern as undo, with CanvasAction variant 22.
            if (redoChanged || rememberedValue2 == empty) {
                rememberedValue2 = new CanvasAction(22, state1);
                composer.g0(rememberedValue2);
            }
            Function0 onRedo = (Function0) rememberedValue2;
            composer.p(false);
            ButtonRow.iconButton(redoIcon, label2, onRedo, false, (Boolean) state1.panelOpen.getValue(), 0, 0, composer, 0, 104);
            composer.p(true);
            X.q_2 modeModifier = TutorialScreensKt.tourTarget(emptyModifier, "mode");
            u0.F modePolicy = s.o_2.e(boxAlignment, false);
            int modeHash = composer.P;
            L.n0_2 modeLocals = composer.m();
            X.q_2 modeMaterialized = X.a.d(composer, modeModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, modePolicy);
            L.d_2.U(composer, setLocals, modeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), modeHash)) {
                A.g0_2.q(modeHash, composer, modeHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, modeMaterialized);
            Function0 onModeClick0 = this.onModeClick;
            // Compact widths replace the mode selector with a single Flipbook button whose fourth
            // argument is state1.isAnimating().
            if (compact) {
                composer.W(-1561732957);
                k0.f_2 flipbookIcon = G.a.m();
                composer.W(-1561731648);
                // The non-short-circuit | always evaluates both composer.h and composer.f, and the
                // ToggleAction is rebuilt if either check reports a change.
                boolean toggleChanged = composer.h(state1) | composer.f(onModeClick0);
                Object rememberedValue3 = composer.L();
                if (toggleChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new ToggleAction(state1, onModeClick0, 4);
                    composer.g0(rememberedValue3);
                }
                Function0 onFlipbook = (Function0) rememberedValue3;
                composer.p(false);
                ButtonRow.iconButton(flipbookIcon, "Flipbook", onFlipbook, state1.isAnimating(), false, 0, 0, composer, 48, 112);
                composer.p(false);
            } else {
                composer.W(-1561726139);
                composer.W(-1561725705);
                // Only onModeClick0 is checked here. The ActionHandler2 with variant 6 is cast to
                // N1.c_2 for ModeSelector, so the cast fails if it is not of that type.
                boolean modeChanged = composer.f(onModeClick0);
                Object rememberedValue3 = composer.L();
                if (modeChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionHandler2(6, onModeClick0);
                    composer.g0(rememberedValue3);
                }
                Function1 tool = (Function1) rememberedValue3;
                composer.p(false);
                BookPageControls.ModeSelector(state1, tool, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.W(1014762393);
            if (!compact) {
                boolean locked;
                // Any nonzero value from EditorState.counter.h() counts as locked, for example 2
                // or -1; only 0 leaves it unlocked.
                if (EditorState.counter.h() != 0) {
                    locked = true;
                } else {
                    locked = false;
                }
                k0.f_2 lockIcon;
                // The locked icon comes from G.c_2.t(), while the open-lock icon is built once
                // into G.a.e.
                if (locked) {
                    lockIcon = G.c_2.t();
                } else {
                    lockIcon = G.a.e;
                    if (lockIcon == null) {
                        k0.e_2 lockBuilder = new k0.e_2("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int lockFillType = k0.H_2.a;
                        e0.T_2 lockFill = new e0.T_2(e0.u_2.b);
                        k0.g_2 lockPath = A.g0_2.o(12.0f, 17.0f);
                        lockPath.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        lockPath.k(-0.9f, -2.0f, -2.0f, -2.0f);
                        lockPath.k(-2.0f, 0.9f, -2.0f, 2.0f);
                        lockPath.k(0.9f, 2.0f, 2.0f, 2.0f);
                        lockPath.b();
                        lockPath.i(18.0f, 8.0f);
                        lockPath.f(-1.0f);
                        lockPath.g(17.0f, 6.0f);
                        lockPath.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        lockPath.j(7.0f, 3.24f, 7.0f, 6.0f);
                        lockPath.f(1.9f);
                        lockPath.d(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        lockPath.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        lockPath.m(2.0f);
                        lockPath.g(6.0f, 8.0f);
                        lockPath.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        lockPath.m(10.0f);
                        lockPath.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        lockPath.f(12.0f);
                        lockPath.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        lockPath.g(20.0f, 10.0f);
                        lockPath.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        lockPath.b();
                        lockPath.i(18.0f, 20.0f);
                        lockPath.g(6.0f, 20.0f);
                        lockPath.g(6.0f, 10.0f);
                        lockPath.f(12.0f);
                        lockPath.m(10.0f);
                        lockPath.b();
                        k0.e_2.a(lockBuilder, lockPath.a, 0, lockFill, null, 1.0f, 0, 2, 1.0f);
                        lockIcon = lockBuilder.b();
                        G.a.e = lockIcon;
                    }
                }
                String contentDescription = Localizer.localize("Lock orientation", "Verrouiller l'orientation");
                composer.W(1014768920);
                // Lock and full screen are both keyed only on onToggle1 and differ only by the
                // MainActivityAction variant: 5 for lock, 6 for full screen.
                boolean lockChanged = composer.h(onToggle1);
                Object rememberedValue4 = composer.L();
                if (lockChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new MainActivityAction(onToggle1, 5);
                    composer.g0(rememberedValue4);
                }
                Function0 onLock = (Function0) rememberedValue4;
                composer.p(false);
                ButtonRow.iconButton(lockIcon, contentDescription, onLock, locked, false, 0, 0, composer, 0, 112);
                k0.f_2 fullScreenIcon;
                // EditorState.isProcessing() selects the exit icon, built once into Q1.a.r, over
                // the one from B1.m_2.t(); it is read again for the button's fourth argument.
                if (EditorState.isProcessing()) {
                    fullScreenIcon = Q1.a.r;
                    if (fullScreenIcon == null) {
                        k0.e_2 exitBuilder = new k0.e_2("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int exitFillType = k0.H_2.a;
                        e0.T_2 exitFill = new e0.T_2(e0.u_2.b);
                        k0.g_2 exitPath = new k0.g_2();
                        exitPath.i(5.0f, 16.0f);
                        exitPath.f(3.0f);
                        exitPath.m(3.0f);
                        exitPath.f(2.0f);
                        exitPath.m(-5.0f);
                        exitPath.g(5.0f, 14.0f);
                        exitPath.m(2.0f);
                        exitPath.b();
                        exitPath.i(8.0f, 8.0f);
                        exitPath.g(5.0f, 8.0f);
                        exitPath.m(2.0f);
                        exitPath.f(5.0f);
                        exitPath.g(10.0f, 5.0f);
                        exitPath.g(8.0f, 5.0f);
                        exitPath.m(3.0f);
                        exitPath.b();
                        exitPath.i(14.0f, 19.0f);
                        exitPath.f(2.0f);
                        exitPath.m(-3.0f);
                        exitPath.f(3.0f);
                        exitPath.m(-2.0f);
                        exitPath.f(-5.0f);
                        exitPath.m(5.0f);
                        exitPath.b();
                        exitPath.i(16.0f, 8.0f);
                        exitPath.g(16.0f, 5.0f);
                        exitPath.f(-2.0f);
                        exitPath.m(5.0f);
                        exitPath.f(5.0f);
                        exitPath.g(19.0f, 8.0f);
                        exitPath.f(-3.0f);
                        exitPath.b();
                        k0.e_2.a(exitBuilder, exitPath.a, 0, exitFill, null, 1.0f, 0, 2, 1.0f);
                        fullScreenIcon = exitBuilder.b();
                        Q1.a.r = fullScreenIcon;
                    }
                } else {
                    fullScreenIcon = B1.m_2.t();
                }
                String contentDescription2 = Localizer.localize("Full screen", "Plein écran");
                composer.W(1014775613);
                boolean fullScreenChanged = composer.h(onToggle1);
                Object rememberedValue5 = composer.L();
                if (fullScreenChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new MainActivityAction(onToggle1, 6);
                    composer.g0(rememberedValue5);
                }
                Function0 onFullScreen = (Function0) rememberedValue5;
                composer.p(false);
                ButtonRow.iconButton(fullScreenIcon, contentDescription2, onFullScreen, EditorState.isProcessing(), false, 0, 0, composer, 0, 112);
                // Help gets this.onHelp directly, with no slot wrapper.
                ButtonRow.iconButton(B1.y_2.t(), Localizer.localize("Help", "Aide"), this.onHelp, false, false, 0, 0, composer, 0, 120);
            }
            composer.p(false);
            k0.f_2 settingsIcon = G.b_2.u();
            String settingsLabel = Localizer.localize("Settings", "Paramètres");
            composer.W(1014783552);
            // The settings handler has only the sentinel check, since Counter(10) takes nothing
            // from this call that could change.
            Object rememberedValue6 = composer.L();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new Counter(10);
                composer.g0(rememberedValue6);
            }
            Function0 onSettings = (Function0) rememberedValue6;
            composer.p(false);
            // The final composer.p(true) after this button closes the outer row opened at the
            // start.
            ButtonRow.iconButton(settingsIcon, settingsLabel, onSettings, false, false, 0, 0, composer, 384, 120);
            composer.p(true);
        }
        // The bypass path and the full build both return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
