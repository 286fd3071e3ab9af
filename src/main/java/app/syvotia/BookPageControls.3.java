/*
 * Draws the whole paint editor screen for one FlipbookEditor and its PaintAction callbacks. When
 * the caller's changed bits and the composer checks allow it, the body is skipped. Otherwise the
 * screen keeps a set of flag holders (full screen, panels, rename, clear layer, save, animation,
 * book, export, stylus tip), a pending bubble holder, a pending resize holder, a PanelLayoutStore
 * and a filtered tip list, and builds small callback objects that write to those holders. The
 * flags and the screen orientation then decide what is emitted: the toolbar and menus, the side or
 * bottom tool bars, the canvas with its overlays, the panels, the flipbook bar, and the dialogs,
 * which always come last in a fixed order. At the end, the original changed value, vm and actions
 * are handed to a StateSetter3 registered on the scope that composer.u() returns.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PointF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import app.audio.Document;
import app.audio.EditSession;
import app.audio.Layer;
import app.audio.TextObj;
import app.book.Book;
import app.effects.GaussianFilter;
import app.export.Counter;
import app.export.EditorAction;
import app.export.SyvotiaAction;
import app.tips.TipsCallback;

public abstract class BookPageControls
{

    /**
     * changed carries two bit fields from the caller. Mask 0x6 holds the vm state and mask 0x70
     * holds the actions state. The field values are combined into dirty, and the same changed
     * value is passed back unchanged in the final StateSetter3.
     */
    public static final void PaintScreen(FlipbookEditor vm, PaintAction actions, L.p_2 composer, int changed) {
        O1.i_2.e(actions, "actions");
        composer.Y(568064840);
        // dirty starts as changed and only gains bits for a field the caller left at zero, so a
        // caller that already filled a field is never overridden.
        int dirty = changed;
        // Worked case: changed = 0 gives a zero vm field, so composer.h(vm) decides. A true result
        // adds 4 and a false result adds 2, which leaves dirty = 2.
        if ((changed & 6) == 0) {
            dirty |= composer.h(vm) ? 4 : 2;
        }
        // The actions field works the same way with 32 for true and 16 for false. Bit 0x40 of
        // changed chooses whether composer.h or composer.f tests actions.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        // Tracing the mask: (dirty & 0x13) == 18 needs bits 2 and 16 set and bit 1 clear. With
        // changed = 0 and both checks false, dirty = 18, so the body is skipped only if
        // composer.C() is also true. A 4 or a 32 from either check makes the test fail, and the
        // body runs.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        }
        else {
            // ctx is read once and shared by PanelLayoutStore, the tip preference reads and every
            // callback whose rebuild test includes composer.h(ctx).
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Configuration.orientation equal to 2 is ORIENTATION_LANDSCAPE. In landscape the menu
            // column, side tools and panel column are drawn; in portrait the panel handle, sliding
            // panels, tool strip and action bar are drawn instead.
            boolean landscape = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.c())).orientation == 2;
            boolean invalid;
            composer.W(-2043963150);
            Object rememberedValue = composer.L();
            // Every remembered value follows one pattern. The result of composer.L() is compared
            // with this empty marker; only on a match is a new object built and handed to
            // composer.g0. Otherwise the returned object is cast and used as it is.
            L.W_2 empty = L.l_2.a;
            if (rememberedValue == empty) {
                // All dialog and mode flags start as Boolean.FALSE. fullScreen is read back
                // through isFullScreen, and the callbacks below (toggleFullScreen, exitFullScreen)
                // write to it.
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 fullScreen = (L.c0_2) rememberedValue;
            // After the first read, each later remembered value is fetched through w0.B_2.d with
            // its own int key instead of a direct composer.L() call. The empty test and the
            // composer.g0 store stay the same.
            rememberedValue = w0.B_2.d(-2043961454, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showPanels = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043959861, composer);
            if (rememberedValue == empty) {
                // The PanelLayoutStore is created from ctx only in the empty branch. Its
                // getVisiblePanels() later gates both the portrait panel handle and the landscape
                // PanelColumn, and the store is passed to buildMenuItems and TabSwitcherContent.
                rememberedValue = new PanelLayoutStore(ctx);
                composer.g0(rememberedValue);
            }
            PanelLayoutStore panels = (PanelLayoutStore) rememberedValue;
            rememberedValue = w0.B_2.d(-2043958215, composer);
            if (rememberedValue == empty) {
                // currentTool starts at PaintMode.TOOL and is the same holder given to
                // PanelToggleAction, TabSwitcherContent and LayerModeToggle, so all three see and
                // change one shared mode.
                rememberedValue = L.d_2.N(PaintMode.TOOL);
                composer.g0(rememberedValue);
            }
            L.c0_2 currentTool = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043956238, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showRename = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043954350, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showClearLayer = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043952462, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showSaveDialog = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043950606, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showAnimationDialog = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043948814, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showBookDialog = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043946990, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            L.c0_2 showExport = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043945089, composer);
            if (rememberedValue == empty) {
                // pendingBubble starts at null. BubbleSelectionSync and the bubble dialog
                // callbacks write a Layer into it, and a non-null value, read through
                // getPendingBubble, opens the layer-bubble dialog near the end of the body.
                rememberedValue = L.d_2.N(null);
                composer.g0(rememberedValue);
            }
            L.c0_2 pendingBubble = (L.c0_2) rememberedValue;
            // Each composer.W(key) in this body is paired with a later composer.t(). Adding or
            // removing a remembered value must keep these pairs balanced, as this first run of
            // reads does.
            composer.t();
            // sketchRevision is read from vm on every pass and handed with bubbleSync to L.d_2.f.
            Integer sketchRevision = vm.sketchRevision.h();
            composer.W(-2043940533);
            // BubbleSelectionSync captures vm, so it is rebuilt whenever composer.h(vm) reports
            // true. Otherwise the object stored earlier keeps being passed.
            invalid = composer.h(vm);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new BubbleSelectionSync(vm, pendingBubble, null);
                composer.g0(rememberedValue);
            }
            N1.e_2 bubbleSync = (N1.e_2) rememberedValue;
            composer.t();
            L.d_2.f(composer, bubbleSync, sketchRevision);
            composer.W(-2043937925);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(null);
                composer.g0(rememberedValue);
            }
            // pendingResize holds null or a Boolean. onRequestResize (StateSetter4) is built
            // around it, and a non-null value opens ResizeDialog with that Boolean.
            // StateResetAction(1) is the dismiss callback for that dialog.
            L.c0_2 pendingResize = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043934126, composer);
            if (rememberedValue == empty) {
                rememberedValue = L.d_2.N(Boolean.FALSE);
                composer.g0(rememberedValue);
            }
            // showStylusTip is passed into the canvas factory (BubbleEditor variant 2) and into
            // the banner callbacks. While it is true, StylusTipBanner is drawn over the canvas.
            L.c0_2 showStylusTip = (L.c0_2) rememberedValue;
            rememberedValue = w0.B_2.d(-2043932111, composer);
            if (rememberedValue == empty) {
                // newTips is stored as the remembered value only after it has been filled. The
                // same list object is later handed to TipDismissal, ClearPreviewEffect,
                // StartupCheckCoroutine, TipsCallback, the tool actions and the tip card, so all
                // of them work on one shared list.
                V.u_2 newTips = L.d_2.L();
                rememberedValue = newTips;
                List flipbookTips;
                // This runs only in the empty branch, so vm.isAnimating() and vm.getTool() are
                // read just once, when the list is first built. Starting or stopping animation
                // afterwards does not add or drop the flipbook tip here.
                if (vm.isAnimating()) {
                    // localize takes the English text first and the French text second. The tip id
                    // "flipbook" is also what ties this tip to its dismissal preference key.
                    flipbookTips = B1.m_2.G(new Tip("flipbook", LocalizerKt.localize("Flipbook", "Flipbook"),
                            LocalizerKt.localize("A flipbook is a series of images shown very fast, one after another: that makes them move! Draw the first image, then press \"Copy this image\" and change it a tiny bit. The pale red drawing is the image before, the green one the image after: it helps you move things little by little. Press Play to watch it.",
                            "Un flipbook, ce sont des images montr\u00e9es tr\u00e8s vite, l'une apr\u00e8s l'autre : \u00e7a les fait bouger ! Dessine la premi\u00e8re image, puis appuie sur \u00ab Copier cette image \u00bb et change-la un tout petit peu. Le dessin rouge p\u00e2le, c'est l'image d'avant, le vert celle d'apr\u00e8s : \u00e7a aide \u00e0 bouger les choses petit \u00e0 petit. Appuie sur Lecture pour regarder.")));
                } else {
                    flipbookTips = B1.t_2.d;
                }
                // The flipbook tips come ahead of the seven PaintWidgets tips. The filter loop
                // below keeps this order, so it is the order in which the remaining tips sit in
                // the list.
                ArrayList allTips = B1.l_2.j0(flipbookTips,
                        B1.m_2.H(new Tip[]{PaintWidgets.basicsTip(), PaintWidgets.toolTip(vm.getTool()), PaintWidgets.layersTip(), PaintWidgets.colorsTip(), PaintWidgets.undoTip(), PaintWidgets.zoomTip(), PaintWidgets.saveTip()}));
                // Keep only the tips the user has not dismissed yet
                ArrayList<Tip> pendingTips = new ArrayList<>();
                // Worked example: a tip with id "zoom" is checked under the key "tip_zoom". If
                // that key was never written, getBoolean returns the default false, and the tip
                // stays.
                for (Object element : allTips) {
                    Tip tip = (Tip) element;
                    String id = tip.getId();
                    // Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched again for
                    // each tip, using the same "syvotia" file every time.
                    SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                    if (!sharedPreferences.getBoolean("tip_".concat(id), false)) {
                        pendingTips.add(tip);
                    }
                }
                // Filtering into pendingTips happens first, and only the survivors are then
                // appended to newTips. If every tip was dismissed, newTips stays empty and no tip
                // card is drawn later.
                for (Tip tip : pendingTips) {
                    newTips.add(tip);
                }
                composer.g0(rememberedValue);
            }
            // tips is the filtered list from above; what it holds changes only through the
            // callbacks that receive it.
            V.u_2 tips = (V.u_2) rememberedValue;
            composer.t();
            Tip sketchNotice = (Tip) vm.sketchNotice.getValue();
            composer.W(-2043914607);
            // TipDismissal is rebuilt when either vm or ctx reports a change. It is then handed to
            // L.d_2.f along with the current sketchNotice value.
            invalid = composer.h(vm) | composer.h(ctx);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new TipDismissal(vm, ctx, tips, null);
                composer.g0(rememberedValue);
            }
            N1.e_2 tipDismissal = (N1.e_2) rememberedValue;
            composer.t();
            L.d_2.f(composer, tipDismissal, sketchNotice);
            // messageBanner is read on each pass and handed, together with ClearPreviewEffect, to
            // the same L.d_2.f call form.
            Tip messageBanner = (Tip) vm.messageBanner.getValue();
            composer.W(-2043910606);
            invalid = composer.h(vm) | composer.h(ctx);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new ClearPreviewEffect(vm, ctx, tips, null);
                composer.g0(rememberedValue);
            }
            N1.e_2 clearPreview = (N1.e_2) rememberedValue;
            composer.t();
            L.d_2.f(composer, clearPreview, messageBanner);
            // unit is a fixed object, so editorSync is handed to L.d_2.f with an unchanging key.
            // editorSync itself is rebuilt whenever vm, ctx or landscape reports a change, because
            // all three are passed to its constructor.
            A1.o_2 unit = A1.o_2.a;
            composer.W(-2043904095);
            invalid = composer.h(vm) | composer.h(ctx) | composer.g(landscape);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorSyncCoroutine(vm, ctx, landscape, null);
                composer.g0(rememberedValue);
            }
            N1.e_2 editorSync = (N1.e_2) rememberedValue;
            composer.t();
            L.d_2.f(composer, editorSync, unit);
            // tourActive is read on each pass and handed to L.d_2.f with StartupCheckCoroutine.
            // That object takes null first, then tips, then ctx, and is rebuilt only when ctx
            // reports a change.
            Boolean tourActive = GuidedTour.isTourActive();
            composer.W(-2043897354);
            invalid = composer.h(ctx);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new StartupCheckCoroutine(null, tips, ctx);
                composer.g0(rememberedValue);
            }
            N1.e_2 startupCheck = (N1.e_2) rememberedValue;
            composer.t();
            L.d_2.f(composer, startupCheck, tourActive);
            composer.W(-2043880965);
            invalid = composer.h(vm);
            // actionsBits keeps only the actions field (mask 0x70) of dirty. It is forwarded to
            // child calls and reused in every rebuild test for a callback that captures actions.
            int actionsBits = dirty & 0x70;
            // This test is repeated for each callback that captures actions. It is true when
            // actionsBits is exactly 32, for example dirty = 0x22 gives 0x22 & 0x70 = 0x20, or
            // when bit 0x40 is set and composer.h(actions) is true. Any callback that holds vm or
            // actions must use both halves, or it keeps a stale reference.
            invalid = invalid | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // This SyvotiaAction (variant 6) holds showPanels, vm and actions and is passed
                // as onBack to S.c_2.a together with false.
                rememberedValue = new SyvotiaAction(showPanels, vm, actions, 6);
                composer.g0(rememberedValue);
            }
            N1.a onBack = (N1.a) rememberedValue;
            composer.t();
            S.c_2.a(false, onBack, composer, 0);
            composer.W(-2043856921);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                // openSaveDialog and the other state-only callbacks below capture just a
                // remembered holder, so they are built only in the empty branch and never rebuilt.
                rememberedValue = new StateSetter2(24, showSaveDialog);
                composer.g0(rememberedValue);
            }
            N1.a openSaveDialog = (N1.a) rememberedValue;
            rememberedValue = w0.B_2.d(-2043855645, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter4(6, pendingResize);
                composer.g0(rememberedValue);
            }
            N1.c_2 onRequestResize = (N1.c_2) rememberedValue;
            composer.t();
            composer.W(-2043854310);
            invalid = composer.h(vm);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // EditorCallback captures vm, so onEditorEvent is rebuilt whenever composer.h(vm)
                // reports a change.
                rememberedValue = new EditorCallback(0, vm);
                composer.g0(rememberedValue);
            }
            composer.t();
            N1.c_2 onEditorEvent = (N1.c_2) rememberedValue;
            composer.W(-2043853565);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(2, showRename);
                composer.g0(rememberedValue);
            }
            N1.a openRename = (N1.a) rememberedValue;
            rememberedValue = w0.B_2.d(-2043852569, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(7, showClearLayer);
                composer.g0(rememberedValue);
            }
            N1.a openClearLayer = (N1.a) rememberedValue;
            rememberedValue = w0.B_2.d(-2043851220, composer);
            if (rememberedValue == empty) {
                // toggleFullScreen works on the fullScreen holder. The toolbar's exitFullScreen,
                // built further down as StateResetAction variant 6, works on the same holder.
                rememberedValue = new StateResetAction(8, fullScreen);
                composer.g0(rememberedValue);
            }
            N1.a toggleFullScreen = (N1.a) rememberedValue;
            composer.t();
            composer.W(-2043850011);
            invalid = composer.h(ctx);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // TipsCallback receives ctx and the shared tips list. It is rebuilt when ctx
                // reports a change, and it is passed to the menu as onTipEvent.
                rememberedValue = new TipsCallback(ctx, 6, tips);
                composer.g0(rememberedValue);
            }
            N1.c_2 onTipEvent = (N1.c_2) rememberedValue;
            composer.t();
            composer.W(-2043849033);
            invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // closeEditor is EditorCloseAction variant 1 for the menu. The toolbar gets its
                // own instance, variant 0, built further down with the same vm and actions rebuild
                // test.
                rememberedValue = new EditorCloseAction(vm, actions, 1);
                composer.g0(rememberedValue);
            }
            composer.t();
            N1.a closeEditor = (N1.a) rememberedValue;
            composer.W(-2043848410);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(9, showAnimationDialog);
                composer.g0(rememberedValue);
            }
            N1.a openAnimationDialog = (N1.a) rememberedValue;
            rememberedValue = w0.B_2.d(-2043847163, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(10, showExport);
                composer.g0(rememberedValue);
            }
            N1.a openExport = (N1.a) rememberedValue;
            composer.t();
            composer.W(-2043845703);
            invalid = composer.h(vm);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // openBookDialog is a ProjectActions object holding vm and showBookDialog, so
                // unlike the plain flag setters it is rebuilt when vm reports a change.
                rememberedValue = new ProjectActions(vm, showBookDialog, 5);
                composer.g0(rememberedValue);
            }
            N1.a openBookDialog = (N1.a) rememberedValue;
            composer.t();
            composer.W(-2043844024);
            invalid = composer.g(landscape);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // NameChangeNone only holds landscape, so it is rebuilt only when
                // composer.g(landscape) reports a change.
                rememberedValue = new NameChangeNone(landscape);
                composer.g0(rememberedValue);
            }
            N1.a onLandscapeAction = (N1.a) rememberedValue;
            composer.t();
            // vmBits = dirty & 0xe keeps the vm field and is OR-ed into the flag argument of every
            // child that receives vm.
            int vmBits = dirty & 0xe;
            // menuItems is built once per pass and shared by the Toolbar and the landscape
            // MenuColumn, so both show the same entries. The last argument combines vmBits,
            // actionsBits and a fixed bit pattern.
            ArrayList menuItems = buildMenuItems(vm, actions, panels, openSaveDialog, onRequestResize, onEditorEvent, openRename,
                    openClearLayer, toggleFullScreen, onTipEvent, closeEditor, openAnimationDialog, openExport, openBookDialog,
                    onLandscapeAction, composer, vmBits | 0x6d86c00 | actionsBits);
            X.n_2 modifierCompanion = X.n_2.a;
            // rootModifier paints PaintColors.screenBackground() behind everything that follows.
            // The node opened with it stays open until the composer.s() that comes after the
            // bottom bars.
            X.q_2 rootModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.c(modifierCompanion), PaintColors.screenBackground());
            s.w_2 rootPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
            int rootHash = L.d_2.F(composer);
            L.n0_2 rootLocals = composer.y();
            X.q_2 rootMaterialized = X.a.d(composer, rootModifier);
            w0.i_2 rootFactory = w0.j_2.a();
            // Each container here is opened with the same sequence. First composer.a0(); then
            // composer.l(factory) if composer.B() is true, else composer.j0(); then the policy,
            // locals, hash and modifier are set. Each container ends with its own composer.s(),
            // and the nesting order of these must be kept.
            composer.a0();
            if (composer.B()) {
                composer.l(rootFactory);
            }
            else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.c(), rootPolicy);
            L.d_2.U(composer, w0.j_2.e(), rootLocals);
            w0.h_2 rootSetHash = w0.j_2.b();
            // The hash is written only on the composer.B() path or when the value from
            // composer.L() no longer matches rootHash as tested by O1.i_2.a.
            if (composer.B() || !O1.i_2.a(composer.L(), rootHash)) {
                A.g0_2.q(rootHash, composer, rootHash, rootSetHash);
            }
            L.d_2.U(composer, w0.j_2.d(), rootMaterialized);
            // fullScreenNow is read once for the Toolbar argument. The later layout branches call
            // isFullScreen(fullScreen) again at their own point.
            boolean fullScreenNow = isFullScreen(fullScreen);
            composer.W(532974507);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                // exitFullScreen is variant 6 on the same fullScreen holder that toggleFullScreen
                // (variant 8) uses.
                rememberedValue = new StateResetAction(6, fullScreen);
                composer.g0(rememberedValue);
            }
            N1.a exitFullScreen = (N1.a) rememberedValue;
            composer.t();
            composer.W(532976150);
            invalid = composer.h(ctx) | composer.h(vm);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // onTipsAction is SyvotiaAction variant 7 with vm, ctx and tips. It is rebuilt
                // when ctx or vm reports a change.
                rememberedValue = new SyvotiaAction(vm, ctx, tips, 7);
                composer.g0(rememberedValue);
            }
            N1.a onTipsAction = (N1.a) rememberedValue;
            rememberedValue = w0.B_2.d(532978178, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(12, showRename);
                composer.g0(rememberedValue);
            }
            N1.a openRenameFromBar = (N1.a) rememberedValue;
            composer.t();
            composer.W(532979222);
            invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorCloseAction(vm, actions, 0);
                composer.g0(rememberedValue);
            }
            composer.t();
            N1.a closePainter = (N1.a) rememberedValue;
            composer.W(532979952);
            invalid = composer.h(ctx);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // resetTips is ModeHost variant 1 over ctx and tips. The landscape panel column
                // gets a separate ModeHost, variant 0.
                rememberedValue = new ModeHost(ctx, tips, 1);
                composer.g0(rememberedValue);
            }
            N1.a resetTips = (N1.a) rememberedValue;
            composer.t();
            // Toolbar receives the shared menuItems along with all the bar callbacks. Its flag
            // argument combines a fixed pattern with vmBits and actionsBits.
            Toolbar(vm, actions, landscape, fullScreenNow, menuItems, exitFullScreen, onTipsAction, openRenameFromBar, closePainter,
                    resetTips, composer, 0xc30000 | vmBits | actionsBits);
            composer.W(532981376);
            X.i_2 boxAlign = X.b_2.d;
            // The menu column is drawn only in landscape outside full screen, tagged "menu". In
            // full screen, or in portrait, the menu entries reach the user only through the
            // Toolbar.
            if (landscape && !isFullScreen(fullScreen)) {
                X.q_2 menuModifier = PaintWidgets.tagged(modifierCompanion, "menu");
                u0.F menuPolicy = s.o_2.e(boxAlign, false);
                int menuHash = L.d_2.F(composer);
                L.n0_2 menuLocals = composer.y();
                X.q_2 menuMaterialized = X.a.d(composer, menuModifier);
                w0.i_2 menuFactory = w0.j_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.l(menuFactory);
                }
                else {
                    composer.j0();
                }
                L.d_2.U(composer, w0.j_2.c(), menuPolicy);
                L.d_2.U(composer, w0.j_2.e(), menuLocals);
                w0.h_2 menuSetHash = w0.j_2.b();
                if (composer.B() || !O1.i_2.a(composer.L(), menuHash)) {
                    A.g0_2.q(menuHash, composer, menuHash, menuSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), menuMaterialized);
                MenuColumn(menuItems, composer, 0);
                composer.s();
            }
            composer.t();
            // This row holds, in emission order, the landscape side tools, the canvas box and the
            // landscape panel column. In portrait and in full screen, only the canvas box is
            // emitted inside it.
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(s.x_2.b(1.0F));
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, X.b_2.m, composer, 0);
            int rowHash = L.d_2.F(composer);
            L.n0_2 rowLocals = composer.y();
            X.q_2 rowMaterialized = X.a.d(composer, rowModifier);
            w0.i_2 rowFactory = w0.j_2.a();
            composer.a0();
            if (composer.B()) {
                composer.l(rowFactory);
            }
            else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.c(), rowPolicy);
            L.d_2.U(composer, w0.j_2.e(), rowLocals);
            w0.h_2 rowSetHash = w0.j_2.b();
            if (composer.B() || !O1.i_2.a(composer.L(), rowHash)) {
                A.g0_2.q(rowHash, composer, rowHash, rowSetHash);
            }
            L.d_2.U(composer, w0.j_2.d(), rowMaterialized);
            composer.W(1050262511);
            // SideTools gets EditorToolAction variant 1, which is rebuilt on vm or ctx changes,
            // and SideBarNoOp.INSTANCE, which is stored once.
            if (landscape && !isFullScreen(fullScreen)) {
                composer.W(1050263866);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new EditorToolAction(vm, ctx, tips, 1);
                    composer.g0(rememberedValue);
                }
                composer.t();
                N1.c_2 onSideTool = (N1.c_2) rememberedValue;
                composer.W(1050264308);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = SideBarNoOp.INSTANCE;
                    composer.g0(rememberedValue);
                }
                composer.t();
                N1.c_2 sideNoOp = (N1.c_2) rememberedValue;
                PaintPanels.SideTools(vm, onSideTool, sideNoOp, composer, vmBits | 0x180);
            }
            composer.t();
            // The canvas box is tagged "canvas" and painted with PaintColors.canvasBackground().
            // Every overlay below is placed against this box through boxScope.
            X.q_2 canvasModifier = PaintWidgets.tagged(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.b(s.e0_2.a()),
                    PaintColors.canvasBackground()), "canvas");
            u0.F canvasPolicy = s.o_2.e(boxAlign, false);
            int canvasHash = L.d_2.F(composer);
            L.n0_2 canvasLocals = composer.y();
            X.q_2 canvasMaterialized = X.a.d(composer, canvasModifier);
            w0.i_2 canvasFactory = w0.j_2.a();
            composer.a0();
            if (composer.B()) {
                composer.l(canvasFactory);
            }
            else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.c(), canvasPolicy);
            L.d_2.U(composer, w0.j_2.e(), canvasLocals);
            w0.h_2 canvasSetHash = w0.j_2.b();
            if (composer.B() || !O1.i_2.a(composer.L(), canvasHash)) {
                A.g0_2.q(canvasHash, composer, canvasHash, canvasSetHash);
            }
            L.d_2.U(composer, w0.j_2.d(), canvasMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(-1576888481);
            invalid = composer.h(vm);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // BubbleEditor variant 2 holds vm and showStylusTip and is the first argument of
                // the view interop call. It is rebuilt when vm reports a change.
                rememberedValue = new BubbleEditor(vm, showStylusTip, 2);
                composer.g0(rememberedValue);
            }
            N1.c_2 canvasViewFactory = (N1.c_2) rememberedValue;
            composer.t();
            androidx.compose.ui.viewinterop.a.a(canvasViewFactory, T0.b_2.z(androidx.compose.foundation.layout.c_2.c(modifierCompanion)), null, composer,
                    48);
            X.q_2 progressAlign = boxScope.a(X.b_2.j);
            // The padding of 12 is used for the progress label and again for the stylus banner.
            float padding = 12;
            progressLabel(vm, androidx.compose.foundation.layout.a.g(progressAlign, padding), composer, vmBits);
            // The overlays follow a fixed priority. An active edit session shows only
            // EditSessionBar. With no session and no shape, text or image selection, nothing is
            // emitted. Otherwise the three selection bars are stacked in one container.
            EditSession editSession = vm.getActiveEdit();
            X.i_2 noticeAlignment = X.b_2.e;
            X.i_2 sessionAlignment = X.b_2.k;
            if (editSession != null) {
                composer.W(-1576868238);
                EditorOverlays.EditSessionBar(vm, androidx.compose.foundation.layout.a.g(boxScope.a(sessionAlignment), 10), composer, vmBits);
                composer.t();
            }
            else if (vm.getShapeSelection() == null && vm.getTextSelection() == null && vm.getImageSelection() == null) {
                // This branch opens and closes a group with no content, so each of the three
                // branches has its own distinct group key.
                composer.W(-1637508459);
                composer.t();
            }
            else {
                composer.W(-1576861611);
                X.q_2 selectionModifier;
                // In landscape the selection bars are anchored at sessionAlignment with uneven
                // padding (110 on one side). In portrait they go to noticeAlignment with 10 on
                // every side.
                if (landscape) {
                    X.q_2 aligned = boxScope.a(sessionAlignment);
                    float edge = 10;
                    selectionModifier = androidx.compose.foundation.layout.a.k(aligned, 110, 0.0F, edge, edge, 2);
                }
                else {
                    selectionModifier = androidx.compose.foundation.layout.a.g(boxScope.a(noticeAlignment), 10);
                }
                s.w_2 selectionPolicy = s.u_2.a(s.j_2.g(6), X.b_2.q, composer, 54);
                int selectionHash = L.d_2.F(composer);
                L.n0_2 selectionLocals = composer.y();
                X.q_2 selectionMaterialized = X.a.d(composer, selectionModifier);
                w0.i_2 selectionFactory = w0.j_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.l(selectionFactory);
                }
                else {
                    composer.j0();
                }
                L.d_2.U(composer, w0.j_2.c(), selectionPolicy);
                L.d_2.U(composer, w0.j_2.e(), selectionLocals);
                w0.h_2 selectionSetHash = w0.j_2.b();
                if (composer.B() || !O1.i_2.a(composer.L(), selectionHash)) {
                    A.g0_2.q(selectionHash, composer, selectionHash, selectionSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), selectionMaterialized);
                EditorOverlays.ShapeSelectionBar(vm, null, composer, vmBits);
                PaintWidgets.SelectionActions(vm, null, composer, vmBits);
                EditorOverlays.ImageSelectionBar(vm, null, composer, vmBits);
                composer.s();
                composer.t();
            }
            X.q_2 noticeAligned = boxScope.a(noticeAlignment);
            float edge = 10;
            // NoticeBar is drawn on every pass, whichever overlay branch ran above.
            EditorOverlays.NoticeBar(vm, androidx.compose.foundation.layout.a.k(noticeAligned, edge, edge, edge, 0.0F, 8), composer, vmBits);
            // The first pending tip is shown only outside edit sessions and the guided tour
            Tip firstTip = (Tip) B1.l_2.a0(tips);
            // firstTip ends up null when the list has no first element, when an edit session is
            // active, or when the guided tour is running.
            if (firstTip == null || !(vm.getActiveEdit() == null && !GuidedTour.isTourActive())) {
                firstTip = null;
            }
            composer.W(-1576833870);
            if (firstTip != null) {
                X.q_2 tipModifier = androidx.compose.foundation.layout.a.g(boxScope.a(X.b_2.l), 14);
                composer.W(-155865347);
                // onDismissTip is rebuilt when ctx reports a change or composer.f(firstTip) is
                // true, so a different first tip gets a callback that holds it.
                invalid = composer.h(ctx) | composer.f(firstTip);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new SyvotiaAction(ctx, firstTip, tips, 9);
                    composer.g0(rememberedValue);
                }
                N1.a onDismissTip = (N1.a) rememberedValue;
                composer.t();
                TipCard(firstTip, tipModifier, onDismissTip, composer, 0);
            }
            composer.t();
            composer.W(-1576825890);
            // While the stylus banner shows, two callbacks act on showStylusTip: PreferenceActions
            // with ctx for onNever, and StateSetter2 variant 23 for the plain dismiss.
            if (isStylusTipShown(showStylusTip)) {
                X.q_2 bannerModifier = androidx.compose.foundation.layout.a.g(boxScope.a(noticeAlignment), padding);
                composer.W(-1576822537);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new PreferenceActions(ctx, showStylusTip, 0);
                    composer.g0(rememberedValue);
                }
                N1.a onNever = (N1.a) rememberedValue;
                rememberedValue = w0.B_2.d(-1576816157, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(23, showStylusTip);
                    composer.g0(rememberedValue);
                }
                N1.a onDismissBanner = (N1.a) rememberedValue;
                composer.t();
                StylusTipBanner(bannerModifier, onNever, onDismissBanner, composer, 384);
            }
            composer.t();
            composer.W(-1576814176);
            X.i_2 panelAlignment = X.b_2.i;
            // The portrait panel handle appears only outside full screen and only when
            // PanelLayoutStore reports at least one visible panel. The handle is tagged "panels",
            // and clicking it runs PanelToggleAction with currentTool and showPanels.
            if (!landscape && !isFullScreen(fullScreen) && !panels.getVisiblePanels().isEmpty()) {
                X.q_2 handleModifier = T0.b_2.t(androidx.compose.foundation.a.c(T0.b_2.y(PaintWidgets.tagged(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(boxScope.a(panelAlignment),
                        22), 90), "panels"), z.e_2.b(edge, edge)), PaintColors.panelBackground), 1, PaintColors.panelBorder, z.e_2.b(edge, edge));
                composer.W(-1576798470);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new PanelToggleAction(currentTool, showPanels, 0);
                    composer.g0(rememberedValue);
                }
                N1.a togglePanels = (N1.a) rememberedValue;
                composer.t();
                X.q_2 clickableHandle = androidx.compose.foundation.a.f(handleModifier, false, null, togglePanels, 7);
                u0.F handlePolicy = s.o_2.e(X.b_2.h, false);
                int handleHash = L.d_2.F(composer);
                L.n0_2 handleLocals = composer.y();
                X.q_2 handleMaterialized = X.a.d(composer, clickableHandle);
                w0.i_2 handleFactory = w0.j_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.l(handleFactory);
                }
                else {
                    composer.j0();
                }
                L.d_2.U(composer, w0.j_2.c(), handlePolicy);
                L.d_2.U(composer, w0.j_2.e(), handleLocals);
                w0.h_2 handleSetHash = w0.j_2.b();
                if (composer.B() || !O1.i_2.a(composer.L(), handleHash)) {
                    A.g0_2.q(handleHash, composer, handleHash, handleSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), handleMaterialized);
                k0.f_2 handleIcon = B1.m_2.o();
                long iconTint = PaintColors.iconTint();
                I.L_2.a(handleIcon, null, null, iconTint, composer, 48, 4);
                composer.s();
            }
            composer.t();
            // The first animated block (PanelScrim over showPanels) and the sliding panel below
            // use the same condition: showPanels is true and the screen is in portrait.
            androidx.compose.animation.a.c((Boolean) showPanels.getValue() && !landscape, null, l.q_2.a(), l.q_2.b(), null,
                    T.f_2.b(1162556800, new PanelScrim(3, showPanels), composer), composer, 200064, 18);
            boolean panelsVisible = (Boolean) showPanels.getValue() && !landscape;
            X.q_2 panelModifier = boxScope.a(panelAlignment);
            composer.W(-1576776429);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                // The enter and exit offsets are two separate GaussianFilter(18) objects, each
                // stored under its own group key.
                rememberedValue = new GaussianFilter(18);
                composer.g0(rememberedValue);
            }
            N1.c_2 enterOffset = (N1.c_2) rememberedValue;
            composer.t();
            l.v_2 enter = l.q_2.c(enterOffset);
            composer.W(-1576775277);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new GaussianFilter(18);
                composer.g0(rememberedValue);
            }
            N1.c_2 exitOffset = (N1.c_2) rememberedValue;
            composer.t();
            // TabSwitcherContent is built fresh on every pass with panels, ctx, currentTool, tips
            // and vm, and then wrapped by T.f_2.b under a fixed key.
            androidx.compose.animation.a.c(panelsVisible, panelModifier, enter, l.q_2.d(exitOffset), null,
                    T.f_2.b(-810288777, new TabSwitcherContent(panels, ctx, currentTool, tips, vm), composer), composer, 200064, 16);
            // This composer.s() closes the canvas box. Everything after it, up to the next
            // composer.s(), belongs to the row.
            composer.s();
            composer.W(1050423713);
            // In landscape outside full screen, with at least one visible panel, a PanelColumn
            // tagged "panels" with width value 320 is added next to the canvas. Its tool callback
            // is EditorToolAction variant 3, and its close callback is SoonReference.INSTANCE.
            if (landscape && !isFullScreen(fullScreen) && !panels.getVisiblePanels().isEmpty()) {
                composer.W(1050426292);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = SoonReference.INSTANCE;
                    composer.g0(rememberedValue);
                }
                composer.t();
                N1.c_2 closePanels = (N1.c_2) rememberedValue;
                composer.W(1050426554);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new EditorToolAction(vm, ctx, tips, 3);
                    composer.g0(rememberedValue);
                }
                composer.t();
                N1.c_2 openPanelTool = (N1.c_2) rememberedValue;
                composer.W(1050427469);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ModeHost(ctx, tips, 0);
                    composer.g0(rememberedValue);
                }
                N1.a resetPanelTips = (N1.a) rememberedValue;
                composer.t();
                PaintPanels.PanelColumn(vm, panels, closePanels, openPanelTool, resetPanelTips,
                        PaintWidgets.tagged(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 320), "panels"), composer, vmBits | 0x180);
            }
            composer.t();
            // This composer.s() closes the row, so the flipbook bar and the bottom bars below are
            // emitted directly inside the root.
            composer.s();
            composer.W(533154433);
            // FlipbookBar is shown whenever vm.isAnimating() is true, in either orientation. It is
            // told whether the screen is in portrait, and its export callback opens the same
            // showExport flag the menu uses.
            if (vm.isAnimating()) {
                boolean portrait = !landscape;
                composer.W(533156323);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ProjectActions(vm, showExport, 3);
                    composer.g0(rememberedValue);
                }
                N1.a openExportFromBar = (N1.a) rememberedValue;
                composer.t();
                FlipbookUi.FlipbookBar(vm, portrait, null, openExportFromBar, composer, vmBits);
            }
            composer.t();
            composer.W(533158553);
            // Portrait outside full screen gets the ToolStrip (EditorToolAction variant 4) and the
            // ActionBar (variant 0 plus BottomBarNoOp and LayerModeToggle). LayerModeToggle is
            // rebuilt only when ctx reports a change, since currentTool and showPanels are holders
            // stored once.
            if (!landscape && !isFullScreen(fullScreen)) {
                composer.W(533160155);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new EditorToolAction(vm, ctx, tips, 4);
                    composer.g0(rememberedValue);
                }
                composer.t();
                PaintPanels.ToolStrip(vm, (N1.c_2) rememberedValue, composer, vmBits);
                composer.W(533161307);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new EditorToolAction(vm, ctx, tips, 0);
                    composer.g0(rememberedValue);
                }
                composer.t();
                N1.c_2 onBarTool = (N1.c_2) rememberedValue;
                composer.W(533161749);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = BottomBarNoOp.INSTANCE;
                    composer.g0(rememberedValue);
                }
                composer.t();
                N1.c_2 barNoOp = (N1.c_2) rememberedValue;
                composer.W(533162572);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new LayerModeToggle(currentTool, showPanels, ctx, tips);
                    composer.g0(rememberedValue);
                }
                N1.c_2 onModeToggle = (N1.c_2) rememberedValue;
                composer.t();
                PaintPanels.ActionBar(vm, onBarTool, barNoOp, onModeToggle, composer, vmBits | 0x180);
            }
            composer.t();
            // This composer.s() closes the root. The dialogs below are therefore emitted after,
            // and outside, the whole layout.
            composer.s();
            composer.W(-2043644313);
            if (isAnimationDialogOpen(showAnimationDialog)) {
                composer.W(-2043643321);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(26, showAnimationDialog);
                    composer.g0(rememberedValue);
                }
                N1.a closeAnimationDialog = (N1.a) rememberedValue;
                composer.t();
                // The animation dialog closes through StateSetter2 variant 26 acting on
                // showAnimationDialog.
                FlipbookUi.AnimationDialog(vm, closeAnimationDialog, composer, vmBits | 0x30);
            }
            composer.t();
            composer.W(-2043642384);
            if (isBookDialogOpen(showBookDialog)) {
                composer.W(-2043641051);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(27, showBookDialog);
                    composer.g0(rememberedValue);
                }
                N1.a closeBookDialog = (N1.a) rememberedValue;
                composer.t();
                // BookDialog receives actions as well as vm, so its flag argument carries
                // actionsBits next to vmBits.
                BookDialogs.BookDialog(vm, actions, closeBookDialog, composer, vmBits | 0x180 | actionsBits);
            }
            composer.t();
            composer.W(-2043640115);
            // While the storyboard is open, StoryboardDialog receives dirty & 0x7e, which holds
            // both the vm and actions fields. SoundTipLoader is also handed to L.d_2.f with the
            // fixed unit key.
            if (vm.isStoryboardOpen()) {
                composer.W(-2043638775);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new CanvasAction(3, vm);
                    composer.g0(rememberedValue);
                }
                N1.a closeStoryboard = (N1.a) rememberedValue;
                composer.t();
                BookDialogs.StoryboardDialog(vm, actions, closeStoryboard, composer, dirty & 0x7e);
                composer.W(-2043637234);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new SoundTipLoader(null, tips, ctx);
                    composer.g0(rememberedValue);
                }
                N1.e_2 storyboardEffect = (N1.e_2) rememberedValue;
                composer.t();
                L.d_2.f(composer, storyboardEffect, unit);
            }
            composer.t();
            // A non-null bubbleTap causes bubbleAt to be run with its x and y on every pass. The
            // result goes to BubbleDialog with false, unlike the pending-layer dialog below, which
            // passes true.
            PointF bubbleTap = vm.getBubbleTap();
            composer.W(-2043635470);
            if (bubbleTap != null) {
                TextObj tappedBubble = FlipbookEditor.bubbleAt(vm, bubbleTap.x, bubbleTap.y);
                composer.W(533179960);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new EditorAction(9, vm);
                    composer.g0(rememberedValue);
                }
                N1.c_2 onTappedBubbleChange = (N1.c_2) rememberedValue;
                rememberedValue = w0.B_2.d(533181649, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new Counter(9);
                    composer.g0(rememberedValue);
                }
                N1.a tappedBubbleNoOp = (N1.a) rememberedValue;
                composer.t();
                composer.W(533182181);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new CanvasAction(4, vm);
                    composer.g0(rememberedValue);
                }
                N1.a closeTappedBubble = (N1.a) rememberedValue;
                composer.t();
                Bubbles.BubbleDialog(vm, tappedBubble, false, onTappedBubbleChange, tappedBubbleNoOp, closeTappedBubble, composer, vmBits | 0x6180);
            }
            composer.t();
            // If the pending layer no longer has a bubble, clearPendingBubble empties the holder
            // and no dialog is drawn for it.
            Layer bubbleLayer = getPendingBubble(pendingBubble);
            composer.W(-2043628516);
            if (bubbleLayer != null) {
                TextObj bubble = bubbleLayer.getBubble();
                composer.W(-2043627220);
                if (bubble == null) {
                    clearPendingBubble(pendingBubble);
                }
                else {
                    // bubbleLayer.id is passed to composer.U ahead of this dialog's callbacks, and
                    // the block ends with composer.r(). DocumentLoadAction and NameChangeCallback
                    // are both rebuilt whenever vm or the layer reports a change.
                    composer.U(533187555, bubbleLayer.id);
                    composer.W(533189982);
                    invalid = composer.h(vm) | composer.h(bubbleLayer);
                    rememberedValue = composer.L();
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new DocumentLoadAction(vm, bubbleLayer, pendingBubble, 0);
                        composer.g0(rememberedValue);
                    }
                    N1.c_2 onBubbleChange = (N1.c_2) rememberedValue;
                    composer.t();
                    composer.W(533192406);
                    invalid = composer.h(vm) | composer.h(bubbleLayer);
                    rememberedValue = composer.L();
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new NameChangeCallback(vm, bubbleLayer, pendingBubble, 0);
                        composer.g0(rememberedValue);
                    }
                    N1.a onBubbleDelete = (N1.a) rememberedValue;
                    rememberedValue = w0.B_2.d(533194085, composer);
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetter2(28, pendingBubble);
                        composer.g0(rememberedValue);
                    }
                    N1.a dismissBubble = (N1.a) rememberedValue;
                    composer.t();
                    Bubbles.BubbleDialog(vm, bubble, true, onBubbleChange, onBubbleDelete, dismissBubble, composer, vmBits | 0x30180);
                    composer.r();
                }
                composer.t();
            }
            composer.t();
            composer.W(-2043616906);
            // The export and save dialogs both use ExportHandler with vm and actions, as variants
            // 0 and 1, each holding its own flag. Both read vm.getDocument() only while open.
            if (isExportOpen(showExport)) {
                Document document = vm.getDocument();
                composer.W(-2043615362);
                invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ExportHandler(vm, actions, showExport, 0);
                    composer.g0(rememberedValue);
                }
                N1.c_2 onExport = (N1.c_2) rememberedValue;
                rememberedValue = w0.B_2.d(-2043612474, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(29, showExport);
                    composer.g0(rememberedValue);
                }
                N1.a dismissExport = (N1.a) rememberedValue;
                composer.t();
                FlipbookUi.ExportDialog(document, onExport, dismissExport, composer, 392);
            }
            composer.t();
            composer.W(-2043611417);
            if (isSaveDialogOpen(showSaveDialog)) {
                Document document = vm.getDocument();
                composer.W(-2043609945);
                invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ExportHandler(vm, actions, showSaveDialog, 1);
                    composer.g0(rememberedValue);
                }
                N1.c_2 onSave = (N1.c_2) rememberedValue;
                rememberedValue = w0.B_2.d(-2043606520, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(0, showSaveDialog);
                    composer.g0(rememberedValue);
                }
                N1.a dismissSave = (N1.a) rememberedValue;
                composer.t();
                EditorOverlays.SaveDialog(document, onSave, dismissSave, composer, 392);
            }
            composer.t();
            Boolean resizeChoice = getPendingResize(pendingResize);
            composer.W(-2043604755);
            // resizeValue comes from the pending Boolean. SizeChangeHandler is rebuilt when
            // composer.g(resizeValue) reports a change, so switching between true and false gives
            // a handler holding the new value.
            if (resizeChoice != null) {
                boolean resizeValue = resizeChoice;
                Document document = vm.getDocument();
                composer.W(533209978);
                invalid = composer.h(vm) | composer.g(resizeValue);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new SizeChangeHandler(vm, pendingResize, resizeValue);
                    composer.g0(rememberedValue);
                }
                N1.g_2 onResize = (N1.g_2) rememberedValue;
                rememberedValue = w0.B_2.d(533220708, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(1, pendingResize);
                    composer.g0(rememberedValue);
                }
                N1.a dismissResize = (N1.a) rememberedValue;
                composer.t();
                EditorOverlays.ResizeDialog(document, resizeValue, onResize, dismissResize, composer, 3080);
            }
            composer.t();
            // The book is renamed only when it belongs to the drawing being edited
            Book book = AppSettings.currentBook();
            if (book == null || !O1.i_2.a(book.id, vm.sessionTag)) {
                book = null;
            }
            // When showRename is true but no book matches vm.sessionTag, the drawing-name dialog
            // below opens instead, using vm.drawingName. Each dialog's dismiss callback resets
            // showRename.
            if ((Boolean) showRename.getValue() && book != null) {
                composer.W(-2043587518);
                String title = LocalizerKt.localize("Rename the book", "Renommer le livre");
                String bookName = book.name;
                String confirmLabel = LocalizerKt.localize("Rename", "Renommer");
                composer.W(-2043583810);
                // The book rename uses actions (NameInputHandler variant 1), so it applies the
                // same actions test as the other callbacks that capture actions, combined here
                // with the ctx check.
                boolean actionsChanged = actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions);
                invalid = composer.h(ctx) | actionsChanged;
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new NameInputHandler(actions, showRename, ctx, 1);
                    composer.g0(rememberedValue);
                }
                N1.c_2 onRenameBook = (N1.c_2) rememberedValue;
                rememberedValue = w0.B_2.d(-2043578684, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(3, showRename);
                    composer.g0(rememberedValue);
                }
                N1.a dismissRenameBook = (N1.a) rememberedValue;
                composer.t();
                Dialogs.TextInputDialog(title, bookName, confirmLabel, onRenameBook, dismissRenameBook, composer, 24576);
                composer.t();
            }
            else if ((Boolean) showRename.getValue()) {
                composer.W(-2043577058);
                String title = LocalizerKt.localize("Rename drawing", "Renommer le dessin");
                String drawingName = (String) vm.drawingName.getValue();
                String confirmLabel = LocalizerKt.localize("Rename", "Renommer");
                composer.W(-2043573497);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new BubbleEditor(vm, showRename, 1);
                    composer.g0(rememberedValue);
                }
                N1.c_2 onRenameDrawing = (N1.c_2) rememberedValue;
                rememberedValue = w0.B_2.d(-2043571324, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(4, showRename);
                    composer.g0(rememberedValue);
                }
                N1.a dismissRenameDrawing = (N1.a) rememberedValue;
                composer.t();
                Dialogs.TextInputDialog(title, drawingName, confirmLabel, onRenameDrawing, dismissRenameDrawing, composer, 24576);
                composer.t();
            }
            else {
                composer.W(1073818610);
                composer.t();
            }
            // The clear-layer message reads the current layer name once for each language.
            // ProjectActions variant 4, holding vm and showClearLayer, is the confirm callback,
            // and StateResetAction variant 5 dismisses the dialog.
            if (isClearLayerShown(showClearLayer)) {
                String title = LocalizerKt.localize("Clear the layer?", "Effacer le calque ?");
                String message = LocalizerKt.localize(A.g0_2.j("Everything on \"", vm.getDocument().getCurrentLayer().getName(), "\" will be erased. You can still undo."),
                        "Tout ce qui est sur \u00ab " + vm.getDocument().getCurrentLayer().getName()
                        + " \u00bb sera effac\u00e9. Tu pourras annuler.");
                String confirmLabel = LocalizerKt.localize("Clear", "Effacer");
                composer.W(-2043559784);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ProjectActions(vm, showClearLayer, 4);
                    composer.g0(rememberedValue);
                }
                N1.a clearLayer = (N1.a) rememberedValue;
                rememberedValue = w0.B_2.d(-2043558072, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(5, showClearLayer);
                    composer.g0(rememberedValue);
                }
                N1.a dismissClear = (N1.a) rememberedValue;
                composer.t();
                Dialogs.ConfirmDialog(title, message, confirmLabel, clearLayer, dismissClear, null, true, null, composer, 1597440, 160);
            }
        }
        // scopeUpdate is null-checked before use. It receives the caller's original changed value
        // rather than dirty, together with the same vm and actions.
        L.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.f(new StateSetter3(changed, 3, vm, actions));
        }
    }
}
