/*
 * Builds the book-page editor chrome and carries out its navigation and tip bookkeeping.
 * postToMain and navigateBack commit the editor's in-progress work and then hand off to a
 * background executor, or to EditorState plus an async save. Small accessors read and write flags
 * held in L.c0_2 holders, and addTipIfNotDismissed consults the "syvotia" preferences before
 * putting a hint at the head of a list. The composable-style methods share one calling shape: they
 * open a group on $composer, fold per-argument bits into $changed, build nodes or call
 * $composer.Q(), and finally attach a restart object carrying their own arguments.
 */
package app.syvotia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.audio.Layer;
import app.book.Book;
import app.emoji.EmojiBackgroundTask;
import app.export.ActionHandler2;
import app.export.ActionTask;
import app.filter.GaussianFilter;

import com.brararex.syvotia.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class is abstract, so callers use it only through the class name.
 */
public abstract class BookPageControls {
    public static final ArrayList items = new ArrayList();

    /**
     * Nothing is queued until finishPendingEdit, flushTransform and the hint switch have run on
     * the caller's thread, so those three steps always happen before the background task starts.
     */
    public static final void postToMain(N1.a action, FlipbookEditor editor) {
        editor.finishPendingEdit();
        editor.flushTransform();
        EditorState.setHintsEnabled(true);
        // A new Handler bound to the main Looper is created on each call and passed to the task
        // together with the action, the editor and the constant 2.
        Handler handler = new Handler(Looper.getMainLooper());
        FlipbookEditor.renderExecutor.execute(new EmojiBackgroundTask(action, handler, editor, 2));
    }

    /**
     * The cast of auth to MainActivity throws ClassCastException unless auth is a MainActivity,
     * and a null auth fails at getClass, so both are preconditions. The editor argument only gets
     * its settings saved; the editor that is closed and saved is whatever
     * EditorState.getCurrentEditor returns at this point.
     */
    public static final void navigateBack(FlipbookEditor editor, PaintAction auth) {
        editor.finishPendingEdit(); editor.flushTransform();
        editor.saveAllSettings();
        ((MainActivity) auth).getClass();
        // The current editor is read after saveAllSettings, so saving settings on the argument
        // cannot be skipped by an early return below.
        FlipbookEditor currentEditor = EditorState.getCurrentEditor();
        // An editor with no sessionTag never takes the book branch and always falls through to the
        // gallery path.
        if ((currentEditor != null ? currentEditor.sessionTag : null) != null) {
            Book session = EditorState.getDrawingSession();
            // Editor opened from the current book goes back to the book, otherwise to the gallery
            if (O1.i_2.a(session != null ? session.id : null, currentEditor.sessionTag)) {
                EditorState.setPanelMode(ScreenType.BOOK);
                // The current editor is cleared before saveAsync here, but after it in the gallery
                // branch; only the filter argument, 7 or 8, tells the two saves apart.
                EditorState.setCurrentEditor(null);
                currentEditor.saveAsync(new GaussianFilter(7));
                return;
            }
        }
        EditorState.setPanelMode(ScreenType.GALLERY);
        // With no current editor, only the panel mode changes and nothing is saved.
        if (currentEditor != null) {
            currentEditor.saveAsync(new GaussianFilter(8));
            EditorState.setCurrentEditor(null);
        }
    }

    /**
     * The value is boxed before it is stored, so the boolean readers below get a Boolean back.
     */
    public static final void setFlag(L.c0_2 $this$setFlag, boolean z) {
        $this$setFlag.setValue(Boolean.valueOf(z));
    }

    /**
     * This and the other boolean readers cast to Boolean and auto-unbox it, so a holder containing
     * null throws NullPointerException instead of returning false.
     */
    public static final boolean isStylusTipShown(L.c0_2 $this$isStylusTipShown) {
        return (Boolean) $this$isStylusTipShown.getValue();
    }

    public static final boolean isFingerDrawEnabled(L.c0_2 $this$isFingerDrawEnabled) {
        return (Boolean) $this$isFingerDrawEnabled.getValue();
    }

    public static final boolean isDrawingActive(L.c0_2 $this$isDrawingActive) {
        return (Boolean) $this$isDrawingActive.getValue();
    }

    public static final boolean isTipDismissed(L.c0_2 $this$isTipDismissed) {
        return (Boolean) $this$isTipDismissed.getValue();
    }

    public static final boolean isPageFlipped(L.c0_2 $this$isPageFlipped) {
        return (Boolean) $this$isPageFlipped.getValue();
    }

    public static final boolean isSelectionMode(L.c0_2 $this$isSelectionMode) {
        return (Boolean) $this$isSelectionMode.getValue();
    }

    /**
     * The holder's value is cast to Layer; any other non-null value makes this throw
     * ClassCastException.
     */
    public static final Layer getSelectedBook(L.c0_2 $this$selectedBook) {
        return (Layer) $this$selectedBook.getValue();
    }

    public static final void clearSelectedBook(L.c0_2 $this$clearSelectedBook) {
        $this$clearSelectedBook.setValue(null);
    }

    /**
     * This is the only reader that returns the Boolean unboxed, so null reaches the caller
     * unchanged.
     */
    public static final Boolean getNullableFlag(L.c0_2 $this$getNullableFlag) {
        return (Boolean) $this$getNullableFlag.getValue();
    }

    public static final boolean isFlagSet(L.c0_2 $this$isFlagSet) {
        return (Boolean) $this$isFlagSet.getValue();
    }

    // A tip already seen is skipped unless forced; otherwise it moves to the front of the list
    public static final void addTipIfNotDismissed(Context context, V.u_2 hints, ListenHint hint, boolean always) {
        // When always is true the preferences are never opened and the hint is added even if it
        // was dismissed earlier.
        if (!always) {
            String hintId = hint.id;
            // The key is "tip_" followed by hint.id, so a hint with id "stylus" is looked up under
            // "tip_stylus"; a missing key reads as false and the hint is shown.
            if (w0.B_2.c(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                    .getBoolean("tip_".concat(hintId), false)) {
                return;
            }
        }
        B1.r_2.U(hints, new ActionHandler2(5, hint));
        // Inserting at index 0 shifts every existing entry one place later, so the newest hint is
        // always first.
        hints.add(0, hint);
    }

    /**
     * Draws the toolbar strip and one separator. The callbacks listed after auth go into an
     * EditorToolbar; onAutoScroll is not passed to it and reaches only the restart object.
     */
    public static final void showStylusTipDialog(final FlipbookEditor editor, final PaintAction auth, final boolean fingerDrawEnabled, final boolean drawingActive, final ArrayList hints, final N1.a onAutoScroll, final N1.a onBackSet, final N1.a onFrameChange, final N1.a onSetStylusTip, final N1.a onDismissFn, L.p_2 $composer, final int $changed) {
        $composer.Y(359989384);
        int dirty;
        // Each argument owns a group of bits in $changed. If its group is empty, the argument is
        // tested on $composer and the higher or lower code is added. For example, with $changed 0
        // and $composer.h(editor) true, dirty starts at 4.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(editor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Whether auth is tested with $composer.f or $composer.h depends on bit 0x40 of $changed.
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? $composer.f(auth) : $composer.h(auth)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.g(fingerDrawEnabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(drawingActive) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.h(hints) ? 16384 : 8192;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.h(onBackSet) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= $composer.h(onFrameChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= $composer.h(onSetStylusTip) ? 67108864 : 33554432;
        }
        // 306717842 equals the mask 0x12482493 with bit 0 cleared. The test passes only when every
        // tracked argument took its lower code, bit 0 is clear and $composer.C() returns true;
        // then $composer.Q() runs and nothing is built.
        if ((((0x30000000 & $changed) == 0 ? dirty | ($composer.h(onDismissFn) ? 536870912 : 268435456) : dirty)
                & 0x12482493) == 306717842 && $composer.C()) {
            $composer.Q();
        } else {
            // The toolbar body is wrapped by T.f_2.b under key 112474098 around an EditorToolbar
            // that captures the two flags, editor, auth and four callbacks; Holder.separator
            // always follows it in the same pass.
            s.c_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(X.n_2.a, 1.0F),
                    AppColors.toolbarBackground, e0.L_2.a_2), null, false,
                    T.f_2.b(112474098, new EditorToolbar(fingerDrawEnabled, drawingActive, editor, auth, onSetStylusTip,
                            onFrameChange, onBackSet, hints, onDismissFn), $composer),
                    $composer, 3072);
            Holder.separator(0, $composer);
        }
        // $composer.u() closes the group opened by Y(359989384) on both paths, so the two calls
        // must stay paired.
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The restart object stores every argument plus the original $changed, not dirty, so a
            // later run starts from the caller's bits again.
            endRestartGroup.d = new EditorPanelLambda(editor, auth, fingerDrawEnabled, drawingActive, hints, onAutoScroll, onBackSet, onFrameChange, onSetStylusTip, onDismissFn, $changed);
        }
    }

    /**
     * Shows a card with a title, an explanation and two buttons, laid out as a column holding a
     * row.
     */
    public static final void stylusTipContent(final X.q_2 modifier, final N1.a onAutoScroll, final N1.a onBackPressed, L.p_2 $composer, final int $changed) {
        $composer.Y(-419959135);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(onAutoScroll) ? 32 : 16;
        }
        // modifier uses bits 0x6, onAutoScroll 0x30 and onBackPressed 0x180, so the 0x93 mask
        // checks bit 0 plus the lower code of each group.
        int paramBits = ($changed & 0x180) == 0 ? dirty | ($composer.h(onBackPressed) ? 256 : 128) : dirty;
        if ((paramBits & 0x93) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // The value 14 is used both for the corner shape and for the column's inner padding,
            // so changing it alters both.
            float padding = 14;
            z.d_2 cardShape = z.e_2.a(padding);
            X.q_2 cardModifier = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.p(modifier,
                    0.0F, 420, 1), cardShape), AppColors.panelBackground, e0.L_2.a_2);
            long titleColor = AppColors.accent;
            X.q_2 columnModifier = androidx.compose.foundation.layout.a.g(T0.b_2.t(cardModifier, 1,
                    e0.u_2.b(titleColor, 0.6F), cardShape), padding);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
            int compoundKeyHash = $composer.P;
            L.n0_2 localMap = $composer.m();
            X.q_2 columnContent = X.a.d($composer, columnModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            // Each node opens the same way: a0(), then l(nodeFactory) when $composer.O is true or
            // j0() otherwise, followed by the measure policy, the local map, the key hash and the
            // modifier in that order.
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U($composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U($composer, setLocalMap, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only when $composer.O is true or O1.i_2.a rejects the stored
            // value.
            if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U($composer, setModifier, columnContent);
            // Each Localizer.localize call takes an English and a French string for the same text.
            String title = Localizer.localize("Drawing is done with the stylus", "On dessine avec le stylet");
            K0.z_2 titleWeight = K0.z_2.l;
            I.e1_2.b(title, null, titleColor, G.a.p(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 199680, 0, 131026);
            X.n_2 base = X.n_2.a;
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(base, 4));
            I.e1_2.b(Localizer.localize("One finger alone does nothing, so your hand never leaves marks. If your stylus doesn't draw, turn on drawing with the finger too.",
                    "Un doigt seul ne fait rien, comme \u00e7a ta main ne laisse jamais de traces. Si ton stylet ne dessine pas, active aussi le dessin au doigt."),
                    null, AppColors.secondaryText, G.a.p(13), null, null, null, 0L, null, null, G.a.p(19), 0, false, 0, 0,
                    null, null, $composer, 3072, 6, 130034);
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(base, 10));
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.m, $composer, 6);
            int rowKeyHash = $composer.P;
            L.n0_2 rowLocalMap = $composer.m();
            X.q_2 rowContent = X.a.d($composer, base);
            // The row reuses nodeFactory and the setters taken for the column, and it is opened
            // inside the column, so its p(true) must come before the column's.
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, rowPolicy);
            L.d_2.U($composer, setLocalMap, rowLocalMap);
            if ($composer.O || !O1.i_2.a($composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, rowContent);
            // Shifting left by 3 and masking with 0x380 moves onAutoScroll's bits from 0x70 into
            // the 0x380 group the button expects. For example, paramBits with 0x20 set gives
            // 0x100, and OR 0x30 yields 0x130. The button then gets true as its flag.
            Holder.actionButton(paramBits << 3 & 0x380 | 0x30, 24, $composer, onAutoScroll,
                    Localizer.localize("Draw with finger too", "Dessiner aussi au doigt"), null, true, false);
            // onBackPressed already sits in the 0x380 group, so it is masked without a shift; this
            // button gets false instead of true.
            Holder.actionButton(paramBits & 0x380 | 0x30, 24, $composer, onBackPressed,
                    Localizer.localize("No thanks", "Non merci"), null, false, false);
            // The first p(true) closes the row and the second closes the column.
            $composer.p(true);
            $composer.p(true);
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StylusTipRestart(modifier, onAutoScroll, onBackPressed, $changed);
        }
    }

    /**
     * Shows a bar of section titles, each with a dropdown of its options; at most one stored title
     * decides which section is highlighted and expanded.
     */
    public static final void tipSectionList(final ArrayList sections, L.p_2 $composer, final int $changed) {
        $composer.Y(-651520248);
        // Only one argument is tracked, so the bits are reduced to the two lowest, and the content
        // is skipped only when they equal 2 and $composer.C() holds.
        if (((($changed & 6) == 0 ? ($composer.h(sections) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            // The selection holder is created only when $composer.L() returns the L.l_2.a marker,
            // and is then stored with g0, so it starts as null once and keeps its value across
            // later runs.
            $composer.W(103203943);
            Object rememberedState = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (rememberedState == empty) {
                rememberedState = L.d_2.M(null, L.W_2.i);
                $composer.g0(rememberedState);
            }
            L.c0_2 selectedOption = (L.c0_2) rememberedState;
            $composer.p(false);
            X.n_2 base = X.n_2.a;
            X.q_2 barSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 38);
            long barColor = AppColors.sectionBarBackground;
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 barModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(barSize, barColor,
                    rectangle), 10, 0.0F, 2);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, centerVertically, $composer, 48);
            int compoundKeyHash = $composer.P;
            L.n0_2 localMap = $composer.m();
            X.q_2 rowContent = X.a.d($composer, barModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowContent);
            $composer.W(-1978625686);
            // Each entry supplies the title in d and the option list in e; an empty sections list
            // still builds the bar and the separator.
            for (A1.h_2 entry : (ArrayList<A1.h_2>) sections) {
                String $sectionTitle = (String) entry.d;
                List options = (List) entry.e;
                u0.F boxPolicy = s.o_2.e(X.b_2.d, false);
                int compoundKeyHash2 = $composer.P;
                L.n0_2 localMap2 = $composer.m();
                X.q_2 boxContent = X.a.d($composer, base);
                w0.i_2 nodeFactory2 = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory2);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, w0.j_2.f, boxPolicy);
                L.d_2.U($composer, w0.j_2.e, localMap2);
                w0.h_2 setKeyHash2 = w0.j_2.g;
                if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash2)) {
                    A.g0_2.q(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash2);
                }
                L.d_2.U($composer, w0.j_2.d, boxContent);
                // Color, background and expansion all compare the same stored value with the
                // title, so sections with duplicate titles are highlighted and opened together.
                long textColor = O1.i_2.a((String) selectedOption.getValue(), $sectionTitle) ? e0.u_2.c : AppColors.secondaryText;
                long fontSize = G.a.p(14);
                X.q_2 titleModifier = androidx.compose.foundation.a.b(T0.b_2.y(base, z.e_2.a(8)),
                        O1.i_2.a((String) selectedOption.getValue(), $sectionTitle) ? e0.L_2.d(4282000232L) : e0.u_2.f,
                        rectangle);
                // The click handler is rebuilt when $composer.f reports a changed title; otherwise
                // the stored StringSetter is reused.
                $composer.W(-618953014);
                boolean changedTitle = $composer.f($sectionTitle);
                Object rememberedClick = $composer.L();
                if (changedTitle || rememberedClick == empty) {
                    rememberedClick = new StringSetter($sectionTitle, selectedOption, 0);
                    $composer.g0(rememberedClick);
                }
                N1.a onTitleClick = (N1.a) rememberedClick;
                $composer.p(false);
                I.e1_2.b($sectionTitle,
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(titleModifier, false, null,
                                onTitleClick, 7), 12, 6), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 3072, 0, 131056);
                boolean expanded = O1.i_2.a((String) selectedOption.getValue(), $sectionTitle);
                $composer.W(-618948407);
                // The dismiss handler depends only on selectedOption, so it is built once per slot
                // and never rebuilt.
                Object rememberedDismiss = $composer.L();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(11, selectedOption);
                    $composer.g0(rememberedDismiss);
                }
                N1.a onDismiss = (N1.a) rememberedDismiss;
                $composer.p(false);
                I.q_2.a(expanded, onDismiss, null, 0L, null, null, null, AppColors.panelBackground, 0.0F, 0.0F, null,
                        T.f_2.b(209357142, new OptionMenuContent(options, 1, selectedOption), $composer), $composer, 48, 48);
                // Closes the box opened for this entry; the p(false) after the loop closes group
                // -1978625686 and the following p(true) closes the row.
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
            Holder.separator(0, $composer);
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The trailing 1 is passed to ItemListContent together with the list and the original
            // $changed.
            endRestartGroup.d = new ItemListContent(sections, $changed, 1);
        }
    }

    /**
     * Emits one menu item per option, and each item's handler passes its option to
     * onOptionSelected.
     */
    public static final void tipOptionList(final List options, final N1.a onOptionSelected, L.p_2 $composer, final int $changed) {
        $composer.Y(-939775929);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.h(options) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // onOptionSelected uses the 0x30 group, so the skip test compares against 18: bit 0 clear
        // and the lower code present.
        int paramBits = ($changed & 0x30) == 0 ? i | ($composer.h(onOptionSelected) ? 32 : 16) : i;
        if ((paramBits & 0x13) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            for (MenuEntry option : (List<MenuEntry>) options) {
                T.a optionText = T.f_2.b(-1953832133, new TextContent(0, option), $composer);
                $composer.W(1665384857);
                // The non-short-circuit | means $composer.f(option) runs on every pass, even when
                // the callback's bits already equal 32 and force a rebuild.
                boolean changedOption = (paramBits & 0x70) == 32 | $composer.f(option);
                Object rememberedClick = $composer.L();
                if (changedOption || rememberedClick == L.l_2.a) {
                    rememberedClick = new ActionTask(onOptionSelected, 7, option);
                    $composer.g0(rememberedClick);
                }
                N1.a onClick = (N1.a) rememberedClick;
                $composer.p(false);
                // The true argument is the same for every option, and an empty list emits no items
                // but still registers the restart object.
                I.q_2.b(optionText, onClick, null, null, null, true, null, null, null, $composer, 196614, 476);
            }
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToolOptionSelectAction($changed, 2, options, onOptionSelected);
        }
    }

    /**
     * Draws two adjacent tabs, "Draw" and "Flipbook", inside a bordered row using one rounded
     * shape of 22.
     */
    public static final void modeButtons(FlipbookEditor editor, N1.c_2 auth, L.p_2 $composer, int $changed) {
        $composer.Y(1392202171);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.h(editor) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            i |= $composer.h(auth) ? 32 : 16;
        }
        // editor and auth use groups 0x6 and 0x30; 18 means both took the lower code with bit 0
        // clear.
        if ((i & 0x13) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            z.d_2 shapeA = z.e_2.a(22);
            X.n_2 base = X.n_2.a;
            X.q_2 outerModifier = T0.b_2.t(T0.b_2.y(base, shapeA), 1, AppColors.outline, shapeA);
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, X.b_2.m, $composer, 0);
            int compoundKeyHash = $composer.P;
            L.n0_2 localMap = $composer.m();
            X.q_2 modifier = X.a.d($composer, outerModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            L.d_2.U($composer, w0.j_2.d, modifier);
            String strLocalize = Localizer.localize("Draw", "Dessin");
            // isFlipbookMode is read separately for each color; false highlights Draw and true
            // highlights Flipbook, so exactly one tab shows the highlight color from a given
            // state.
            long textColor = !editor.isFlipbookMode() ? e0.u_2.c : AppColors.inactiveText;
            long fontSize = G.a.p(14);
            long containerColor = !editor.isFlipbookMode() ? e0.L_2.d(4282000232L) : e0.u_2.f;
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 modifier2 = androidx.compose.foundation.a.b(base, containerColor, rectangle);
            $composer.W(290391744);
            boolean changedEditor = $composer.h(editor);
            int authBits = i & 0x70;
            // The Draw handler is rebuilt when $composer.h(editor) is true or auth's bits equal
            // 32. A non-short-circuit | keeps the editor test running on every pass.
            boolean invalid = changedEditor | authBits == 32;
            Object rememberedDraw = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid || rememberedDraw == empty) {
                // The two tabs build the same ToolActions type from editor and auth and differ
                // only in the code 5 or 6.
                rememberedDraw = new ToolActions(editor, auth, 5);
                $composer.g0(rememberedDraw);
            }
            N1.a onDrawClick = (N1.a) rememberedDraw;
            $composer.p(false);
            X.q_2 modifier3 = androidx.compose.foundation.a.f(modifier2, false, null, onDrawClick, 7);
            float f = 16;
            float f2 = 9;
            I.e1_2.b(strLocalize, androidx.compose.foundation.layout.a.h(modifier3, f, f2), textColor, fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
            // The highlight colors here are computed in reverse from the Draw tab's, so switching
            // the mode swaps the highlight between the two tabs.
            long textColor2 = editor.isFlipbookMode() ? e0.u_2.c : AppColors.inactiveText;
            long fontSize2 = G.a.p(14);
            X.q_2 modifier6 = androidx.compose.foundation.a.b(base,
                    editor.isFlipbookMode() ? e0.L_2.d(4282000232L) : e0.u_2.f, rectangle);
            $composer.W(290402004);
            boolean invalid2 = $composer.h(editor) | authBits == 32;
            Object rememberedFlipbook = $composer.L();
            if (invalid2 || rememberedFlipbook == empty) {
                rememberedFlipbook = new ToolActions(editor, auth, 6);
                $composer.g0(rememberedFlipbook);
            }
            N1.a onFlipbookClick = (N1.a) rememberedFlipbook;
            $composer.p(false);
            // This label is passed as a fixed literal and does not go through Localizer.localize.
            // The padding values 16 and 9 are shared with the Draw tab.
            I.e1_2.b("Flipbook",
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(modifier6, false, null,
                            onFlipbookClick, 7), f, f2), textColor2, fontSize2, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 3078, 0, 131056);
            // Closes the row; the restart object then keeps auth and editor together with the
            // original $changed.
            $composer.p(true);
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableAdapter($changed, 0, auth, editor);
        }
    }

}
