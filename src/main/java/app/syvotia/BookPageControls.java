/*
 * Holds the paint editor's shared colour palette and a tool handler that either starts a move or
 * switches tool before offering a tip. It also holds a bilingual "coming in a later lot" toast and
 * buildMenu, which assembles the nine menus of the menu bar. buildMenu reads live state from the
 * FlipbookEditor, its document, the drawing session, the viewport and the PanelLayoutStore to
 * choose labels, hints and checkboxes. Each command is wrapped in an action object that is read
 * back from composer.L and rebuilt only when a change test or the L.l_2.a sentinel requires it, so
 * composer.W and composer.t stay paired on every path.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.export.ActionTask;
import app.export.SyvotiaAction;
import app.book.Book;
import app.audio.DrawKind;
import app.audio.Layer2;
import app.audio.LessonAction;
import app.audio.PatternKind;
import app.audio.RulerKind;
import app.audio.Ruler;
import app.audio.Tool2;
import app.audio.SymmetryKind;
import app.syvotia.ToolKind;
import app.audio.ViewTransform;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PointF;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.audio.Document;
import app.audio.Layer;
import app.audio.TextObj;
import app.filters.GaussianFilter;
import app.export.Counter;
import app.tips.TipsCallback;
import android.os.Handler;
import android.os.Looper;
import app.emoji.EmojiBackgroundTask;
import app.export.ActionHandler2;
import com.brararex.syvotia.MainActivity;
import app.book.BookPage;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Has only static members and a static initialiser; callers reach everything through the class
 * name, and the methods share state only through EditorState, Localizer and the arguments they
 * receive.
 */
public abstract class BookPageControls {
    // Default colour swatches, parsed from their hex codes.
    public static final ArrayList palette;

    static {
        // Twenty-four #RRGGBB strings; the swatches keep exactly this order, with the first six
        // running from #000000 to #FFFFFF.
        Iterable hexColors = B1.m_2.H(new String[]{"#000000", "#1A1A2E", "#4A4A57", "#8D8D99", "#C8C8D0", "#FFFFFF",
                "#FFE0C7", "#F7C59F", "#D99A6C", "#8D5B3A", "#4E2E1E", "#F4D35E", "#E63946", "#FF7B54", "#FFB4C8",
                "#9B5DE5", "#6A4C93", "#2A6BFF", "#4CC9F0", "#8ECAE6", "#2EC4B6", "#43AA8B", "#90BE6D", "#2B9348"});
        // CollectionsKt.collectionSizeOrDefault yields an int here because it feeds ArrayList's int
        // constructor, so the list gets only an initial capacity and starts empty until the loop
        // below fills it.
        ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexColors, 10));
        for (String hex : (Iterable<String>) hexColors) {
            // Color.parseColor turns each #RRGGBB string into an opaque ARGB int, for example
            // #FFFFFF into 0xFFFFFFFF and #000000 into 0xFF000000. A malformed string would throw
            // IllegalArgumentException during class initialisation, so every entry must keep the
            // leading # and six hex digits.
            colors.add(Integer.valueOf(Color.parseColor(hex)));
        }
        // Assigned only after the loop finishes, so palette holds boxed Integer colours in list
        // order, not the hex strings.
        palette = colors;
    }

    /**
     * TRANSFORM is never passed to setTool; it goes through startMove instead. Every other
     * tool goes to setTool unconditionally. The tip step runs afterwards for the same
     * toolKind, with false as the last argument to addTipIfNotDismissed.
     */
    public static final void handleAction(FlipbookEditor flipbookEditor, Context context, V.u_2 scope, Tool2 toolKind) {
        if (toolKind == Tool2.TRANSFORM) {
            // A false result from startMove ends the method at once, so no tip is offered and this
            // method leaves the current tool untouched.
            if (!flipbookEditor.startMove()) {
                return;
            }
        } else {
            flipbookEditor.setTool(toolKind);
        }
        addTipIfNotDismissed(context, scope, TutorialScreensKt.toolTip(toolKind), false);
    }

    /**
     * The English text is assembled by A.g0_2.h from lot and two fragments, while the French text
     * is concatenated here. For lot 3 the French reads "Arrive au lot 3 — d'abord on rend le
     * dessin solide !". Localizer.localize receives English first and French second, the order
     * used everywhere in this file.
     */
    public static final void showLotToast(int lot) {
        L.j0_2 panelMode = EditorState.panelMode;
        L.j0_2 languageState = Localizer.languageState;
        EditorState.showToast(Localizer.localize(A.g0_2.h(lot, "Coming in lot ", " — first we make drawing rock solid!"),
                "Arrive au lot " + lot + " — d'abord on rend le dessin solide !"));
    }

    // Builds the menu bar: one group of entries per menu. The bit tests on the two change masks tell
    // whether a captured argument changed since the last composition, so the cached action is rebuilt.
    public static final List buildMenu(FlipbookEditor flipbookEditor, EditorHost bookInfo, PanelLayoutStore panelLayoutStore,
            Function0 onExportImage, Function1 openCanvasDialog, Function1 transformCanvas, Function0 onRename, Function0 onClearLayer,
            Function0 onTogglePanels, Function1 navigate, Function0 onOpenGallery, Function0 onSpeed, Function0 onExportAnimation,
            Function0 onTimeLapse, Function0 onGuidedTour, ViewTransform viewport, Function1 wrapViewAction, L.p_2 composer,
            int changed, int changed1) {
        // Opens the outermost composer group, which the composer.t just before the return closes.
        // Every inner composer.W below is closed by its own composer.t before the next one opens,
        // including inside loops and inside the optional session and folder branches, so the call
        // sequence stays balanced whichever branches run.
        composer.W(1113411353);
        String fileTitle = Localizer.localize("File", "Fichier");
        String bookId = flipbookEditor.bookId;
        String galleryEn;
        String galleryFr;
        // bookId decides the first File label. An editor tied to a book shows "Pages of the book",
        // and one without a bookId shows "Gallery". Both labels use the same onOpenGallery
        // callback, and the same bookId later decides whether the drawing session is kept.
        if (bookId != null) {
            galleryEn = "Pages of the book";
            galleryFr = "Pages du livre";
        } else {
            galleryEn = "Gallery";
            galleryFr = "Galerie";
        }
        String galleryLabel = Localizer.localize(galleryEn, galleryFr);
        // The last MenuEntry argument is 14 wherever null is passed literally as the hint and 12
        // wherever a hint expression is passed; every entry in this method follows that pairing
        // except Undo and Redo. Callbacks passed straight in, like onOpenGallery here, need no
        // wrapper and so get no composer group.
        MenuEntry galleryEntry = new MenuEntry(galleryLabel, null, false, onOpenGallery, 14);
        String saveLabel = Localizer.localize("Save", "Enregistrer");
        composer.W(-989993315);
        // The Save action captures only flipbookEditor, so composer.h(flipbookEditor) is its whole
        // change test. When that is false and composer.L returns anything but the L.l_2.a
        // sentinel, the stored object is reused; otherwise a new CanvasAction is built and handed
        // to composer.g0.
        boolean saveChanged = composer.h(flipbookEditor);
        Object saveCached = composer.L();
        L.W_2 empty = L.l_2.a;
        if (saveChanged || saveCached == empty) {
            saveCached = new CanvasAction(5, flipbookEditor);
            composer.g0(saveCached);
        }
        Function0 saveAction = (Function0) saveCached;
        composer.t();
        MenuEntry saveEntry = new MenuEntry(saveLabel, ".lpb", false, saveAction, 12);
        String renameLabel = Localizer.localize("Rename…", "Renommer…");
        MenuEntry renameEntry = new MenuEntry(renameLabel, null, false, onRename, 14);
        String exportPngLabel = Localizer.localize("Export PNG…", "Exporter en PNG…");
        composer.W(-989984899);
        // Precedence makes this (changed & 0x70) ^ 0x30, so only three bits of changed matter. If
        // those bits are 0x20, activityBits is 16, and the second test (changed & 0x30) == 32
        // forces a rebuild without calling composer.h(bookInfo). If they are 0x00 or 0x40,
        // activityBits is 48 or 112, above 32, so composer.h(bookInfo) decides. If they are 0x10
        // or 0x30, both tests fail.
        int activityBits = changed & 0x70 ^ 0x30;
        // The outer | does not short-circuit, so composer.h(flipbookEditor) runs on every call
        // whatever the bookInfo test returns. The inner && and || call composer.h(bookInfo) only
        // when activityBits exceeds 32. The same activityBits value serves Export book, Import
        // image and Full screen.
        boolean exportPngChanged = (activityBits > 32 && composer.h(bookInfo) || (changed & 0x30) == 32) | composer.h(flipbookEditor);
        Object exportPngCached = composer.L();
        if (exportPngChanged || exportPngCached == empty) {
            // ActionTask captures both bookInfo and flipbookEditor, which is why both take part in
            // the test above. The whole-book export further down builds ActionTask 12 from
            // bookInfo and session instead of the editor.
            exportPngCached = new ActionTask(bookInfo, 11, flipbookEditor);
            composer.g0(exportPngCached);
        }
        Function0 exportPngAction = (Function0) exportPngCached;
        composer.t();
        MenuEntry exportPngEntry = new MenuEntry(exportPngLabel, "PNG", false, exportPngAction, 12);
        // The five fixed File entries go into this array in the order gallery, save, rename, PNG
        // export, image export. The array index alone sets each entry's place.
        MenuEntry[] fileEntries = new MenuEntry[5];
        String exportImageLabel = Localizer.localize("Export image…", "Exporter l'image…");
        MenuEntry exportImageEntry = new MenuEntry(exportImageLabel, "PNG · JPG · WebP · BMP", false, onExportImage, 12);
        fileEntries[0] = galleryEntry;
        fileEntries[1] = saveEntry;
        fileEntries[2] = renameEntry;
        fileEntries[3] = exportPngEntry;
        fileEntries[4] = exportImageEntry;
        List fileBase = B1.m_2.H(fileEntries);
        // The session from EditorState is kept only when Intrinsics.areEqual accepts its id
        // together with the editor's bookId. Otherwise, or when EditorState has no session, it
        // becomes null and the whole-book PDF entry is left out.
        Book session = EditorState.getDrawingSession();
        if (session == null || !Intrinsics.areEqual(session.id, bookId)) {
            session = null;
        }
        composer.W(-989978387);
        List bookExportEntries;
        // When session is null, the nested composer.W/composer.t pair is skipped. The group opened
        // just above this if and closed just after it still runs on both branches.
        if (session == null) {
            bookExportEntries = null;
        } else {
            String exportBookLabel = Localizer.localize("Export the whole book…", "Exporter tout le livre…");
            composer.W(-1815902696);
            boolean exportBookChanged = (activityBits > 32 && composer.h(bookInfo) || (changed & 0x30) == 32) | composer.h(session);
            Object exportBookCached = composer.L();
            if (exportBookChanged || exportBookCached == empty) {
                exportBookCached = new ActionTask(bookInfo, 12, session);
                composer.g0(exportBookCached);
            }
            Function0 exportBookAction = (Function0) exportBookCached;
            composer.t();
            bookExportEntries = B1.m_2.G(new MenuEntry(exportBookLabel, "PDF", false, exportBookAction, 12));
        }
        composer.t();
        EmptyList emptyList = EmptyList.INSTANCE;
        // CollectionsKt.plus receives fileBase and either the one-entry PDF list or
        // EmptyList.INSTANCE, so it is given a list on both branches and the null bookExportEntries
        // never reaches it.
        ArrayList fileWithBook = (ArrayList) CollectionsKt.plus(fileBase, bookExportEntries == null ? emptyList : bookExportEntries);
        String exportAnimationLabel = Localizer.localize("Export the animation…", "Exporter l'animation…");
        composer.W(-989968846);
        boolean exportAnimationEditorChanged = composer.h(flipbookEditor);
        // Computes (changed1 & 0x380) ^ 0x180 and compares it with 256. With bits 0x100 it gives
        // 128, but (changed1 & 0x180) == 256 holds and forces a rebuild. With bits 0x000 it gives
        // 384, so composer.f(onExportAnimation) decides. With bits 0x080 it gives 256, not above
        // 256, and the shortcut test fails too. The Flipbook menu's export entry reuses this
        // value.
        int exportAnimationBits = changed1 & 0x380 ^ 0x180;
        boolean exportAnimationCallbackChanged;
        // The if/else is the negation of the usual test. The callback counts as unchanged only
        // when the composer.f check is skipped or false and the 256 shortcut does not match.
        if ((exportAnimationBits <= 256 || !composer.f(onExportAnimation)) && (changed1 & 0x180) != 256) {
            exportAnimationCallbackChanged = false;
        } else {
            exportAnimationCallbackChanged = true;
        }
        boolean exportAnimationChanged = exportAnimationCallbackChanged | exportAnimationEditorChanged;
        Object exportAnimationCached = composer.L();
        if (exportAnimationChanged || exportAnimationCached == empty) {
            // Variant 3 of ToggleAction captures the editor and onExportAnimation. The Flipbook
            // menu builds variant 1 from the same pair for an entry with the same label, so the
            // two menus hold separate action objects.
            exportAnimationCached = new ToggleAction(flipbookEditor, onExportAnimation, 3);
            composer.g0(exportAnimationCached);
        }
        Function0 exportAnimationAction = (Function0) exportAnimationCached;
        composer.t();
        MenuEntry exportAnimationEntry = new MenuEntry(exportAnimationLabel, "MP4 · GIF · WebP · PNG", false, exportAnimationAction, 12);
        String timeLapseLabel = Localizer.localize("Time-lapse of the drawing…", "Time-lapse du dessin…");
        String timeLapseHint = Localizer.localize("sped-up video", "vidéo accélérée");
        MenuEntry timeLapseEntry = new MenuEntry(timeLapseLabel, timeLapseHint, false, onTimeLapse, 12);
        String importLabel = Localizer.localize("Import image…", "Importer une image…");
        String importHint = Localizer.localize("reference, photo", "modèle, photo");
        composer.W(-989959078);
        // MainActivityAction takes bookInfo plus a variant number: Import uses 4 and the View
        // menu's Full screen uses 3. Both rely on the activityBits test alone, because neither
        // captures the editor.
        int importChanged = activityBits > 32 && composer.h(bookInfo) || (changed & 0x30) == 32 ? 1 : 0;
        Object importCached = composer.L();
        if (importChanged != 0 || importCached == empty) {
            importCached = new MainActivityAction(bookInfo, 4);
            composer.g0(importCached);
        }
        Function0 importAction = (Function0) importCached;
        composer.t();
        // fileWithBook is the first argument and the three later entries (export animation,
        // time-lapse, import) the second in the CollectionsKt.plus call. Its result goes to Q1.a.C
        // under the File title.
        Pair fileMenu = Q1.a.C(fileTitle, CollectionsKt.plus(fileWithBook, B1.m_2.H(new MenuEntry[]{exportAnimationEntry, timeLapseEntry,
                new MenuEntry(importLabel, importHint, false, importAction, 12)})));
        String editTitle = Localizer.localize("Edit", "Édition");
        String undoLabel = Localizer.localize("Undo", "Annuler");
        // The hints name the gestures, a 2-finger tap for Undo and a 3-finger tap for Redo. Only
        // these two entries pass true as the flag and 4 as the last argument.
        String undoHint = Localizer.localize("2-finger tap", "tap 2 doigts");
        composer.W(-989953235);
        boolean undoChanged = composer.h(flipbookEditor);
        Object undoCached = composer.L();
        if (undoChanged || undoCached == empty) {
            // ToolbarAction variants built from flipbookEditor alone serve Undo 19, Redo 25, Cut
            // 26, Copy 27 and Paste 28, then page guides and most Flipbook entries later. Each
            // one's change test is therefore composer.h(flipbookEditor) only.
            undoCached = new ToolbarAction(19, flipbookEditor);
            composer.g0(undoCached);
        }
        Function0 undoAction = (Function0) undoCached;
        composer.t();
        MenuEntry undoEntry = new MenuEntry(undoLabel, undoHint, true, undoAction, 4);
        String redoLabel = Localizer.localize("Redo", "Rétablir");
        String redoHint = Localizer.localize("3-finger tap", "tap 3 doigts");
        composer.W(-989949459);
        boolean redoChanged = composer.h(flipbookEditor);
        Object redoCached = composer.L();
        if (redoChanged || redoCached == empty) {
            redoCached = new ToolbarAction(25, flipbookEditor);
            composer.g0(redoCached);
        }
        Function0 redoAction = (Function0) redoCached;
        composer.t();
        MenuEntry redoEntry = new MenuEntry(redoLabel, redoHint, true, redoAction, 4);
        String cutLabel = Localizer.localize("Cut", "Couper");
        String cutHint = Localizer.localize("selection or layer", "sélection ou calque");
        composer.W(-989945995);
        boolean cutChanged = composer.h(flipbookEditor);
        Object cutCached = composer.L();
        if (cutChanged || cutCached == empty) {
            cutCached = new ToolbarAction(26, flipbookEditor);
            composer.g0(cutCached);
        }
        Function0 cutAction = (Function0) cutCached;
        composer.t();
        MenuEntry cutEntry = new MenuEntry(cutLabel, cutHint, false, cutAction, 12);
        String copyLabel = Localizer.localize("Copy", "Copier");
        String copyHint = Localizer.localize("selection or layer", "sélection ou calque");
        composer.W(-989942250);
        boolean copyChanged = composer.h(flipbookEditor);
        Object copyCached = composer.L();
        if (copyChanged || copyCached == empty) {
            copyCached = new ToolbarAction(27, flipbookEditor);
            composer.g0(copyCached);
        }
        Function0 copyAction = (Function0) copyCached;
        composer.t();
        MenuEntry copyEntry = new MenuEntry(copyLabel, copyHint, false, copyAction, 12);
        String pasteLabel = Localizer.localize("Paste", "Coller");
        String pasteHint = Localizer.localize("on a new layer", "sur un nouveau calque");
        composer.W(-989938514);
        boolean pasteChanged = composer.h(flipbookEditor);
        Object pasteCached = composer.L();
        if (pasteChanged || pasteCached == empty) {
            pasteCached = new ToolbarAction(28, flipbookEditor);
            composer.g0(pasteCached);
        }
        Function0 pasteAction = (Function0) pasteCached;
        composer.t();
        MenuEntry pasteEntry = new MenuEntry(pasteLabel, pasteHint, false, pasteAction, 12);
        String moveLabel = Localizer.localize("Move / transform…", "Déplacer / transformer…");
        composer.W(-989935598);
        boolean moveEditorChanged = composer.h(flipbookEditor);
        // Computes (0x70000000 & changed) ^ 0x30000000 and compares it with 536870912, which is
        // 0x20000000. The mask stays below the sign bit, so the value is never negative. With bits
        // 0x20000000 it gives 0x10000000, not above, but the (changed & 0x30000000) shortcut
        // forces a rebuild. With bits 0 it gives 0x30000000, so composer.f(navigate) decides. With
        // bits 0x10000000 both tests fail. Every entry capturing navigate reuses this value.
        int navigateBits = 0x70000000 & changed ^ 0x30000000;
        boolean moveChanged = moveEditorChanged | (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912);
        Object moveCached = composer.L();
        if (moveChanged || moveCached == empty) {
            // This ToolActions form, with the editor first and navigate second, serves Move 7, New
            // folder 12, Mannequin 1, Rulers 2, Symmetry 3 and Flipbook mode 4. The rotate and
            // flip entries instead pass transformCanvas first and the editor second.
            moveCached = new ToolActions(flipbookEditor, navigate, 7);
            composer.g0(moveCached);
        }
        Function0 moveAction = (Function0) moveCached;
        composer.t();
        Pair editMenu = Q1.a.C(editTitle, B1.m_2.H(new MenuEntry[]{undoEntry, redoEntry, cutEntry, copyEntry, pasteEntry,
                new MenuEntry(moveLabel, null, false, moveAction, 14)}));
        String imageTitle = Localizer.localize("Image", "Image");
        String canvasSizeLabel = Localizer.localize("Canvas size…", "Taille de la toile…");
        // The hint is rebuilt from the document on every call and never stored with the action, so
        // a 1920 by 1080 document shows "1920×1080" and a resize appears on the next call.
        String canvasSizeHint = flipbookEditor.getDocument().getWidth() + "×" + flipbookEditor.getDocument().getHeight();
        composer.W(-989929128);
        // Computes (changed & 0xe000) ^ 0x6000 and compares it with 16384. With bits 0x4000 it
        // gives 0x2000, and (changed & 0x6000) == 16384 forces a rebuild. With bits 0 it gives
        // 0x6000, so composer.f(openCanvasDialog) decides. With bits 0x2000 it gives 16384 and
        // neither test passes. Canvas size and Resize share the value.
        int canvasDialogBits = 0xe000 & changed ^ 0x6000;
        int canvasSizeChanged = canvasDialogBits > 16384 && composer.f(openCanvasDialog) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object canvasSizeCached = composer.L();
        if (canvasSizeChanged != 0 || canvasSizeCached == empty) {
            // ConsumerLambda pairs a variant with the callback it receives: 1 here and 2 for Resize,
            // both with openCanvasDialog. The Help menu's Layer folders entry builds variant 0
            // with navigate.
            canvasSizeCached = new ConsumerLambda(1, openCanvasDialog);
            composer.g0(canvasSizeCached);
        }
        Function0 canvasSizeAction = (Function0) canvasSizeCached;
        composer.t();
        MenuEntry canvasSizeEntry = new MenuEntry(canvasSizeLabel, canvasSizeHint, false, canvasSizeAction, 12);
        String resizeLabel = Localizer.localize("Resize the image…", "Redimensionner l'image…");
        composer.W(-989925929);
        int resizeChanged = canvasDialogBits > 16384 && composer.f(openCanvasDialog) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object resizeCached = composer.L();
        if (resizeChanged != 0 || resizeCached == empty) {
            resizeCached = new ConsumerLambda(2, openCanvasDialog);
            composer.g0(resizeCached);
        }
        Function0 resizeAction = (Function0) resizeCached;
        composer.t();
        MenuEntry resizeEntry = new MenuEntry(resizeLabel, null, false, resizeAction, 14);
        String rotateRightLabel = Localizer.localize("Rotate 90° right", "Pivoter de 90° à droite");
        composer.W(-989922733);
        // Computes (changed & 0x70000) ^ 0x30000 and compares it with 131072. With bits 0x20000 it
        // gives 0x10000, and the shortcut test forces a rebuild. With bits 0 it gives 0x30000, so
        // composer.f(transformCanvas) decides. All four rotate and flip entries reuse it and also
        // test composer.h(flipbookEditor), since each action captures both.
        int transformBits = changed & 0x70000 ^ 0x30000;
        boolean rotateRightCallbackChanged;
        if ((transformBits <= 131072 || !composer.f(transformCanvas)) && (changed & 0x30000) != 131072) {
            rotateRightCallbackChanged = false;
        } else {
            rotateRightCallbackChanged = true;
        }
        boolean rotateRightChanged = rotateRightCallbackChanged | composer.h(flipbookEditor);
        Object rotateRightCached = composer.L();
        if (rotateRightChanged || rotateRightCached == empty) {
            // ToolActions variants 8 to 11 go to rotate right, rotate left, flip ↔ and flip ↕, in
            // that order.
            rotateRightCached = new ToolActions(transformCanvas, flipbookEditor, 8);
            composer.g0(rotateRightCached);
        }
        Function0 rotateRightAction = (Function0) rotateRightCached;
        composer.t();
        MenuEntry rotateRightEntry = new MenuEntry(rotateRightLabel, null, false, rotateRightAction, 14);
        String rotateLeftLabel = Localizer.localize("Rotate 90° left", "Pivoter de 90° à gauche");
        composer.W(-989917708);
        boolean rotateLeftChanged = (transformBits > 131072 && composer.f(transformCanvas) || (changed & 0x30000) == 131072) | composer.h(flipbookEditor);
        Object rotateLeftCached = composer.L();
        if (rotateLeftChanged || rotateLeftCached == empty) {
            rotateLeftCached = new ToolActions(transformCanvas, flipbookEditor, 9);
            composer.g0(rotateLeftCached);
        }
        Function0 rotateLeftAction = (Function0) rotateLeftCached;
        composer.t();
        MenuEntry rotateLeftEntry = new MenuEntry(rotateLeftLabel, null, false, rotateLeftAction, 14);
        String flipHorizontalLabel = Localizer.localize("Flip the drawing ↔", "Retourner le dessin ↔");
        String flipHorizontalHint = Localizer.localize("for real (not just the view)", "pour de vrai (pas seulement la vue)");
        composer.W(-989910193);
        boolean flipHorizontalChanged = (transformBits > 131072 && composer.f(transformCanvas) || (changed & 0x30000) == 131072) | composer.h(flipbookEditor);
        Object flipHorizontalCached = composer.L();
        if (flipHorizontalChanged || flipHorizontalCached == empty) {
            flipHorizontalCached = new ToolActions(transformCanvas, flipbookEditor, 10);
            composer.g0(flipHorizontalCached);
        }
        Function0 flipHorizontalAction = (Function0) flipHorizontalCached;
        composer.t();
        MenuEntry flipHorizontalEntry = new MenuEntry(flipHorizontalLabel, flipHorizontalHint, false, flipHorizontalAction, 12);
        String flipVerticalLabel = Localizer.localize("Flip the drawing ↕", "Retourner le dessin ↕");
        composer.W(-989905264);
        boolean flipVerticalChanged = (transformBits > 131072 && composer.f(transformCanvas) || (changed & 0x30000) == 131072) | composer.h(flipbookEditor);
        Object flipVerticalCached = composer.L();
        if (flipVerticalChanged || flipVerticalCached == empty) {
            flipVerticalCached = new ToolActions(transformCanvas, flipbookEditor, 11);
            composer.g0(flipVerticalCached);
        }
        Function0 flipVerticalAction = (Function0) flipVerticalCached;
        composer.t();
        // The six fixed Image entries form the first argument of CollectionsKt.plus below, and the
        // adjustment entries built from DrawKind.ALL form the second.
        List imageBase = B1.m_2.H(new MenuEntry[]{canvasSizeEntry, resizeEntry, rotateRightEntry, rotateLeftEntry, flipHorizontalEntry,
                new MenuEntry(flipVerticalLabel, null, false, flipVerticalAction, 14)});
        composer.W(-989899793);
        // Keeps only the kinds whose isAdjustment is true, in DrawKind.ALL order. The same split
        // runs twice more for the Filter menu, so every adjustment appears under Image and again
        // under Filter, each time with a different EditorCommand variant.
        EnumEntries adjustmentKinds = DrawKind.ALL;
        ArrayList adjustments = new ArrayList<>();
        Iterator adjustmentIterator = adjustmentKinds.iterator();
        while (true) {
            Iterator cursor = (Iterator) adjustmentIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object kind = cursor.next();
            if (((DrawKind) kind).isAdjustment) {
                adjustments.add(kind);
            }
        }
        int adjustmentCount = CollectionsKt.collectionSizeOrDefault(adjustments, 10);
        ArrayList adjustmentEntries = new ArrayList<>(adjustmentCount);
        for (DrawKind kind : (ArrayList<DrawKind>) adjustments) {
            // The prefix and the kind's name are localized by separate calls and joined with a
            // trailing ellipsis. A kind whose nameEn is "Blur" would read "Adjust: Blur…", while
            // the Filter menu shows the same kind as plain "Blur…".
            String label = Localizer.localize("Adjust: ", "Réglage : ") + Localizer.localize(kind.nameEn, kind.nameFr) + "…";
            String hint = Localizer.localize(kind.hintEn, kind.hintFr);
            // The same composer.W key opens a group on every iteration. Each group's test adds
            // composer.f(kind) to the editor check, because the EditorCommand built here captures
            // the kind as well as the editor. The list was sized beforehand from
            // CollectionsKt.collectionSizeOrDefault of the filtered list.
            composer.W(-1815823853);
            boolean kindChanged = composer.h(flipbookEditor) | composer.f(kind);
            Object cached = composer.L();
            if (kindChanged || cached == empty) {
                cached = new EditorCommand(flipbookEditor, kind, 0);
                composer.g0(cached);
            }
            Function0 action = (Function0) cached;
            composer.t();
            adjustmentEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        Pair imageMenu = Q1.a.C(imageTitle, CollectionsKt.plus(imageBase, adjustmentEntries));
        String layerTitle = Localizer.localize("Layer", "Calque");
        // CanvasAction variants follow this menu: New layer 6, Duplicate 7, Merge down 8, Move up
        // 9, Move down 10, Show/hide 11, Lock transparency 12, Lock layer 13, Delete 14 and paper
        // 15. The Select menu continues with 16 to 20, and Save uses 5.
        String newLayerLabel = Localizer.localize("New layer", "Nouveau calque");
        composer.W(-989892111);
        boolean newLayerChanged = composer.h(flipbookEditor);
        Object newLayerCached = composer.L();
        if (newLayerChanged || newLayerCached == empty) {
            newLayerCached = new CanvasAction(6, flipbookEditor);
            composer.g0(newLayerCached);
        }
        Function0 newLayerAction = (Function0) newLayerCached;
        composer.t();
        MenuEntry newLayerEntry = new MenuEntry(newLayerLabel, null, false, newLayerAction, 14);
        String duplicateLabel = Localizer.localize("Duplicate layer", "Dupliquer le calque");
        composer.W(-989889321);
        boolean duplicateChanged = composer.h(flipbookEditor);
        Object duplicateCached = composer.L();
        if (duplicateChanged || duplicateCached == empty) {
            duplicateCached = new CanvasAction(7, flipbookEditor);
            composer.g0(duplicateCached);
        }
        Function0 duplicateAction = (Function0) duplicateCached;
        composer.t();
        MenuEntry duplicateEntry = new MenuEntry(duplicateLabel, null, false, duplicateAction, 14);
        String mergeDownLabel = Localizer.localize("Merge down", "Fusionner vers le bas");
        composer.W(-989886446);
        boolean mergeDownChanged = composer.h(flipbookEditor);
        Object mergeDownCached = composer.L();
        if (mergeDownChanged || mergeDownCached == empty) {
            mergeDownCached = new CanvasAction(8, flipbookEditor);
            composer.g0(mergeDownCached);
        }
        Function0 mergeDownAction = (Function0) mergeDownCached;
        composer.t();
        MenuEntry mergeDownEntry = new MenuEntry(mergeDownLabel, null, false, mergeDownAction, 14);
        String moveUpLabel = Localizer.localize("Move up", "Monter");
        composer.W(-989884301);
        boolean moveUpChanged = composer.h(flipbookEditor);
        Object moveUpCached = composer.L();
        if (moveUpChanged || moveUpCached == empty) {
            moveUpCached = new CanvasAction(9, flipbookEditor);
            composer.g0(moveUpCached);
        }
        Function0 moveUpAction = (Function0) moveUpCached;
        composer.t();
        MenuEntry moveUpEntry = new MenuEntry(moveUpLabel, null, false, moveUpAction, 14);
        String moveDownLabel = Localizer.localize("Move down", "Descendre");
        composer.W(-989881964);
        boolean moveDownChanged = composer.h(flipbookEditor);
        Object moveDownCached = composer.L();
        if (moveDownChanged || moveDownCached == empty) {
            moveDownCached = new CanvasAction(10, flipbookEditor);
            composer.g0(moveDownCached);
        }
        Function0 moveDownAction = (Function0) moveDownCached;
        composer.t();
        MenuEntry moveDownEntry = new MenuEntry(moveDownLabel, null, false, moveDownAction, 14);
        String showHideLabel = Localizer.localize("Show / hide", "Afficher / masquer");
        composer.W(-989879205);
        boolean showHideChanged = composer.h(flipbookEditor);
        Object showHideCached = composer.L();
        if (showHideChanged || showHideCached == empty) {
            showHideCached = new CanvasAction(11, flipbookEditor);
            composer.g0(showHideCached);
        }
        Function0 showHideAction = (Function0) showHideCached;
        composer.t();
        MenuEntry showHideEntry = new MenuEntry(showHideLabel, null, false, showHideAction, 14);
        String lockTransparencyLabel = Localizer.localize("Lock transparency", "Verrouiller la transparence");
        String lockTransparencyHint = Localizer.localize("colour inside", "colorier sans déborder");
        composer.W(-989873217);
        boolean lockTransparencyChanged = composer.h(flipbookEditor);
        Object lockTransparencyCached = composer.L();
        if (lockTransparencyChanged || lockTransparencyCached == empty) {
            lockTransparencyCached = new CanvasAction(12, flipbookEditor);
            composer.g0(lockTransparencyCached);
        }
        Function0 lockTransparencyAction = (Function0) lockTransparencyCached;
        composer.t();
        MenuEntry lockTransparencyEntry = new MenuEntry(lockTransparencyLabel, lockTransparencyHint, false, lockTransparencyAction, 12);
        String lockLayerLabel = Localizer.localize("Lock / unlock layer", "Verrouiller / déverrouiller");
        composer.W(-989868583);
        boolean lockLayerChanged = composer.h(flipbookEditor);
        Object lockLayerCached = composer.L();
        if (lockLayerChanged || lockLayerCached == empty) {
            lockLayerCached = new CanvasAction(13, flipbookEditor);
            composer.g0(lockLayerCached);
        }
        Function0 lockLayerAction = (Function0) lockLayerCached;
        composer.t();
        MenuEntry lockLayerEntry = new MenuEntry(lockLayerLabel, null, false, lockLayerAction, 14);
        String clearLayerLabel = Localizer.localize("Clear layer", "Effacer le calque");
        // Clear layer passes onClearLayer straight through with no composer group, so it has no
        // CanvasAction variant.
        MenuEntry clearLayerEntry = new MenuEntry(clearLayerLabel, null, false, onClearLayer, 14);
        String deleteLayerLabel = Localizer.localize("Delete layer", "Supprimer le calque");
        composer.W(-989862028);
        boolean deleteLayerChanged = composer.h(flipbookEditor);
        Object deleteLayerCached = composer.L();
        if (deleteLayerChanged || deleteLayerCached == empty) {
            deleteLayerCached = new CanvasAction(14, flipbookEditor);
            composer.g0(deleteLayerCached);
        }
        Function0 deleteLayerAction = (Function0) deleteLayerCached;
        composer.t();
        MenuEntry deleteLayerEntry = new MenuEntry(deleteLayerLabel, null, false, deleteLayerAction, 14);
        String paperLabel = Localizer.localize("Show / hide paper", "Afficher / masquer le papier");
        String paperHint = Localizer.localize("transparent PNG", "PNG transparent");
        composer.W(-989857394);
        boolean paperChanged = composer.h(flipbookEditor);
        Object paperCached = composer.L();
        if (paperChanged || paperCached == empty) {
            paperCached = new CanvasAction(15, flipbookEditor);
            composer.g0(paperCached);
        }
        Function0 paperAction = (Function0) paperCached;
        composer.t();
        MenuEntry paperEntry = new MenuEntry(paperLabel, paperHint, false, paperAction, 12);
        String newFolderLabel = Localizer.localize("New folder (with this layer)", "Nouveau dossier (avec ce calque)");
        composer.W(-989852857);
        boolean newFolderChanged = composer.h(flipbookEditor) | (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912);
        Object newFolderCached = composer.L();
        if (newFolderChanged || newFolderCached == empty) {
            newFolderCached = new ToolActions(flipbookEditor, navigate, 12);
            composer.g0(newFolderCached);
        }
        Function0 newFolderAction = (Function0) newFolderCached;
        composer.t();
        // Twelve layer entries. newFolderEntry is created after slots 0 to 7 are filled, which
        // does not change the order, since each position comes from its array index.
        MenuEntry[] layerEntries = new MenuEntry[12];
        layerEntries[0] = newLayerEntry;
        layerEntries[1] = duplicateEntry;
        layerEntries[2] = mergeDownEntry;
        layerEntries[3] = moveUpEntry;
        layerEntries[4] = moveDownEntry;
        layerEntries[5] = showHideEntry;
        layerEntries[6] = lockTransparencyEntry;
        layerEntries[7] = lockLayerEntry;
        MenuEntry newFolderEntry = new MenuEntry(newFolderLabel, null, false, newFolderAction, 14);
        layerEntries[8] = clearLayerEntry;
        layerEntries[9] = deleteLayerEntry;
        layerEntries[10] = paperEntry;
        layerEntries[11] = newFolderEntry;
        List layerBase = B1.m_2.H(layerEntries);
        // findFolder receives the active layer index. A null result leaves out the three folder
        // entries, the same way a null session leaves out the book export in File.
        Layer2 folder = flipbookEditor.getDocument().findFolder(flipbookEditor.getDocument().getActiveLayerIndex());
        composer.W(-989849759);
        List folderEntries;
        if (folder == null) {
            folderEntries = null;
        } else {
            String moveFolderLabel = Localizer.localize("Move / transform the whole folder", "Déplacer tout le dossier");
            // The folder name is wrapped in guillemets in both languages, so a folder named Sky
            // shows "« Sky »". The name is read again for each of the three entries.
            String moveFolderHint = "« " + folder.getName() + " »";
            composer.W(-1815773133);
            // Folder actions capture both the editor and this folder, so composer.h(folder) joins
            // the test and a different folder produces new actions. Move folder also captures
            // navigate and so adds the navigateBits test.
            boolean moveFolderObjectsChanged = composer.h(flipbookEditor) | composer.h(folder);
            boolean moveFolderChanged = (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912) | moveFolderObjectsChanged;
            Object moveFolderCached = composer.L();
            if (moveFolderChanged || moveFolderCached == empty) {
                moveFolderCached = new SyvotiaAction(flipbookEditor, folder, navigate, 8);
                composer.g0(moveFolderCached);
            }
            Function0 moveFolderAction = (Function0) moveFolderCached;
            composer.t();
            MenuEntry moveFolderEntry = new MenuEntry(moveFolderLabel, moveFolderHint, false, moveFolderAction, 12);
            String mergeFolderLabel = Localizer.localize("Merge the folder into one layer", "Fusionner le dossier en un calque");
            String mergeFolderHint = "« " + folder.getName() + " »";
            composer.W(-1815767628);
            boolean mergeFolderChanged = composer.h(flipbookEditor) | composer.h(folder);
            Object mergeFolderCached = composer.L();
            if (mergeFolderChanged || mergeFolderCached == empty) {
                // LayerAction variants 0 and 1 separate Merge and Ungroup on the same
                // editor-and-folder pair. Neither captures navigate.
                mergeFolderCached = new LayerAction(flipbookEditor, folder, 0);
                composer.g0(mergeFolderCached);
            }
            Function0 mergeFolderAction = (Function0) mergeFolderCached;
            composer.t();
            MenuEntry mergeFolderEntry = new MenuEntry(mergeFolderLabel, mergeFolderHint, false, mergeFolderAction, 12);
            String ungroupLabel = Localizer.localize("Ungroup the folder", "Dégrouper le dossier");
            String ungroupHint = "« " + folder.getName() + " »";
            composer.W(-1815763914);
            boolean ungroupChanged = composer.h(flipbookEditor) | composer.h(folder);
            Object ungroupCached = composer.L();
            if (ungroupChanged || ungroupCached == empty) {
                ungroupCached = new LayerAction(flipbookEditor, folder, 1);
                composer.g0(ungroupCached);
            }
            Function0 ungroupAction = (Function0) ungroupCached;
            composer.t();
            folderEntries = B1.m_2.H(new MenuEntry[]{moveFolderEntry, mergeFolderEntry,
                    new MenuEntry(ungroupLabel, ungroupHint, false, ungroupAction, 12)});
        }
        composer.t();
        // The folder list, or EmptyList.INSTANCE when there is no folder, is the second argument
        // after layerBase. That result goes through CollectionsKt.plus again with
        // EmptyList.INSTANCE before reaching Q1.a.C.
        Pair layerMenu = Q1.a.C(layerTitle, CollectionsKt.plus(CollectionsKt.plus(layerBase, folderEntries == null ? emptyList : folderEntries), emptyList));
        String selectTitle = Localizer.localize("Select", "Sélection");
        String selectAllLabel = Localizer.localize("Select all", "Tout sélectionner");
        composer.W(-989830190);
        boolean selectAllChanged = composer.h(flipbookEditor);
        Object selectAllCached = composer.L();
        if (selectAllChanged || selectAllCached == empty) {
            selectAllCached = new CanvasAction(16, flipbookEditor);
            composer.g0(selectAllCached);
        }
        Function0 selectAllAction = (Function0) selectAllCached;
        composer.t();
        MenuEntry selectAllEntry = new MenuEntry(selectAllLabel, null, false, selectAllAction, 14);
        String deselectLabel = Localizer.localize("Deselect", "Désélectionner");
        composer.W(-989827759);
        boolean deselectChanged = composer.h(flipbookEditor);
        Object deselectCached = composer.L();
        if (deselectChanged || deselectCached == empty) {
            deselectCached = new CanvasAction(17, flipbookEditor);
            composer.g0(deselectCached);
        }
        Function0 deselectAction = (Function0) deselectCached;
        composer.t();
        MenuEntry deselectEntry = new MenuEntry(deselectLabel, null, false, deselectAction, 14);
        String invertLabel = Localizer.localize("Invert selection", "Inverser la sélection");
        composer.W(-989824872);
        boolean invertChanged = composer.h(flipbookEditor);
        Object invertCached = composer.L();
        if (invertChanged || invertCached == empty) {
            invertCached = new CanvasAction(18, flipbookEditor);
            composer.g0(invertCached);
        }
        Function0 invertAction = (Function0) invertCached;
        composer.t();
        List selectBase = B1.m_2.H(new MenuEntry[]{selectAllEntry, deselectEntry, new MenuEntry(invertLabel, null, false, invertAction, 14)});
        composer.W(-989821875);
        // Adds one "Tool: …" entry per PatternKind in entries() order, labelled by
        // ToolPanels.selectionToolLabel. Each SyvotiaAction captures the editor, the tool and navigate
        // with variant 10, so the test combines composer.h, composer.f(tool) and the navigateBits
        // test.
        EnumEntries selectionTools = PatternKind.entries();
        int selectionToolCount = CollectionsKt.collectionSizeOrDefault(selectionTools, 10);
        ArrayList selectionToolEntries = new ArrayList<>(selectionToolCount);
        Iterator selectionToolIterator = selectionTools.iterator();
        while (true) {
            Iterator cursor = (Iterator) selectionToolIterator;
            if (!cursor.hasNext()) {
                break;
            }
            PatternKind tool = (PatternKind) cursor.next();
            String label = Localizer.localize("Tool: ", "Outil : ").concat(ToolPanels.selectionToolLabel(tool));
            composer.W(-1815747051);
            boolean objectsChanged = composer.h(flipbookEditor) | composer.f(tool);
            boolean toolChanged = (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912) | objectsChanged;
            Object cached = composer.L();
            if (toolChanged || cached == empty) {
                cached = new SyvotiaAction(flipbookEditor, tool, navigate, 10);
                composer.g0(cached);
            }
            Function0 action = (Function0) cached;
            composer.t();
            selectionToolEntries.add(new MenuEntry(label, null, false, action, 14));
        }
        composer.t();
        // The Select entries run Select all, Deselect, Invert selection, the PatternKind tool
        // entries, then Fill with the colour and Erase inside, with CanvasAction variants 16 to 20
        // on the five fixed ones.
        ArrayList selectWithTools = (ArrayList) CollectionsKt.plus(selectBase, selectionToolEntries);
        String fillLabel = Localizer.localize("Fill with the colour", "Remplir avec la couleur");
        composer.W(-989813674);
        boolean fillChanged = composer.h(flipbookEditor);
        Object fillCached = composer.L();
        if (fillChanged || fillCached == empty) {
            fillCached = new CanvasAction(19, flipbookEditor);
            composer.g0(fillCached);
        }
        Function0 fillAction = (Function0) fillCached;
        composer.t();
        MenuEntry fillEntry = new MenuEntry(fillLabel, null, false, fillAction, 14);
        String eraseInsideLabel = Localizer.localize("Erase inside", "Effacer l'intérieur");
        composer.W(-989810818);
        boolean eraseInsideChanged = composer.h(flipbookEditor);
        Object eraseInsideCached = composer.L();
        if (eraseInsideChanged || eraseInsideCached == empty) {
            eraseInsideCached = new CanvasAction(20, flipbookEditor);
            composer.g0(eraseInsideCached);
        }
        Function0 eraseInsideAction = (Function0) eraseInsideCached;
        composer.t();
        Pair selectMenu = Q1.a.C(selectTitle, CollectionsKt.plus(selectWithTools, B1.m_2.H(new MenuEntry[]{fillEntry,
                new MenuEntry(eraseInsideLabel, null, false, eraseInsideAction, 14)})));
        String filterTitle = Localizer.localize("Filter", "Filtre");
        composer.W(-989805809);
        EnumEntries filterKinds = DrawKind.ALL;
        ArrayList filters = new ArrayList<>();
        Iterator filterIterator = filterKinds.iterator();
        while (true) {
            Iterator cursor = (Iterator) filterIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object kind = cursor.next();
            // The Filter menu first lists the kinds whose isAdjustment is false, with
            // EditorCommand variant 1, then the adjustment kinds again with variant 2. Labels here
            // are the localized name plus "…", without the "Adjust: " prefix used in Image.
            if (!((DrawKind) kind).isAdjustment) {
                filters.add(kind);
            }
        }
        int filterCount = CollectionsKt.collectionSizeOrDefault(filters, 10);
        ArrayList filterEntries = new ArrayList<>(filterCount);
        for (DrawKind kind : (ArrayList<DrawKind>) filters) {
            L.j0_2 language = Localizer.languageState;
            String label = Localizer.localize(kind.nameEn, kind.nameFr).concat("…");
            String hint = Localizer.localize(kind.hintEn, kind.hintFr);
            composer.W(-1815730861);
            boolean kindChanged = composer.h(flipbookEditor) | composer.f(kind);
            Object cached = composer.L();
            if (kindChanged || cached == empty) {
                // Variant 1 here and variant 2 in the next loop keep the two Filter groups'
                // actions apart from each other and from Image's variant 0, even for the same
                // kind.
                cached = new EditorCommand(flipbookEditor, kind, 1);
                composer.g0(cached);
            }
            Function0 action = (Function0) cached;
            composer.t();
            filterEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        composer.W(-989799761);
        EnumEntries adjustmentFilterKinds = DrawKind.ALL;
        ArrayList adjustmentFilters = new ArrayList<>();
        Iterator adjustmentFilterIterator = adjustmentFilterKinds.iterator();
        while (true) {
            Iterator cursor = (Iterator) adjustmentFilterIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object kind = cursor.next();
            if (((DrawKind) kind).isAdjustment) {
                adjustmentFilters.add(kind);
            }
        }
        int adjustmentFilterCount = CollectionsKt.collectionSizeOrDefault(adjustmentFilters, 10);
        ArrayList adjustmentFilterEntries = new ArrayList<>(adjustmentFilterCount);
        for (DrawKind kind : (ArrayList<DrawKind>) adjustmentFilters) {
            L.j0_2 language = Localizer.languageState;
            String label = Localizer.localize(kind.nameEn, kind.nameFr).concat("…");
            String hint = Localizer.localize(kind.hintEn, kind.hintFr);
            composer.W(-1815724813);
            boolean kindChanged = composer.h(flipbookEditor) | composer.f(kind);
            Object cached = composer.L();
            if (kindChanged || cached == empty) {
                cached = new EditorCommand(flipbookEditor, kind, 2);
                composer.g0(cached);
            }
            Function0 action = (Function0) cached;
            composer.t();
            adjustmentFilterEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        Pair filterMenu = Q1.a.C(filterTitle, CollectionsKt.plus(filterEntries, adjustmentFilterEntries));
        String viewTitle = Localizer.localize("View", "Affichage");
        String fitLabel = Localizer.localize("Fit to screen", "Ajuster à l'écran");
        composer.W(-989792339);
        // Computes (changed1 & 0x70000) ^ 0x30000 and compares it with 131072. With bits 0x20000
        // the shortcut (changed1 & 0x30000) == 131072 forces a rebuild, and with bits 0
        // composer.h(viewport) decides. Each ViewTransformActions captures only viewport, so the editor
        // is not tested. Objects such as viewport, bookInfo and the editor go through composer.h,
        // while callbacks and enum values go through composer.f.
        int viewportBits = 0x70000 & changed1 ^ 0x30000;
        int fitChanged;
        if ((viewportBits <= 131072 || !composer.h(viewport)) && (changed1 & 0x30000) != 131072) {
            fitChanged = 0;
        } else {
            fitChanged = 1;
        }
        Object fitCached = composer.L();
        if (fitChanged != 0 || fitCached == empty) {
            // ViewTransformActions variants are Straighten 0, Mirror 1, Fit 2, Actual size 3, Zoom in 4
            // and Zoom out 5.
            fitCached = new ViewTransformActions(viewport, 2);
            composer.g0(fitCached);
        }
        Function0 fitAction = (Function0) fitCached;
        composer.t();
        // wrapViewAction.i is called outside the composer group and its result is never passed to
        // composer.g0, so the stored ViewTransformActions goes through it again on every call. Only the
        // inner action comes from composer.L.
        Function0 wrappedFitAction = (Function0) wrapViewAction.invoke(fitAction);
        MenuEntry fitEntry = new MenuEntry(fitLabel, null, false, wrappedFitAction, 14);
        String actualSizeLabel = Localizer.localize("Actual size (100 %)", "Taille réelle (100 %)");
        composer.W(-989789001);
        int actualSizeChanged;
        if ((viewportBits <= 131072 || !composer.h(viewport)) && (changed1 & 0x30000) != 131072) {
            actualSizeChanged = 0;
        } else {
            actualSizeChanged = 1;
        }
        Object actualSizeCached = composer.L();
        if (actualSizeChanged != 0 || actualSizeCached == empty) {
            actualSizeCached = new ViewTransformActions(viewport, 3);
            composer.g0(actualSizeCached);
        }
        Function0 actualSizeAction = (Function0) actualSizeCached;
        composer.t();
        Function0 wrappedActualSizeAction = (Function0) wrapViewAction.invoke(actualSizeAction);
        MenuEntry actualSizeEntry = new MenuEntry(actualSizeLabel, null, false, wrappedActualSizeAction, 14);
        String zoomInLabel = Localizer.localize("Zoom in", "Zoom avant");
        composer.W(-989786057);
        int zoomInChanged = viewportBits > 131072 && composer.h(viewport) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object zoomInCached = composer.L();
        if (zoomInChanged != 0 || zoomInCached == empty) {
            zoomInCached = new ViewTransformActions(viewport, 4);
            composer.g0(zoomInCached);
        }
        Function0 zoomInAction = (Function0) zoomInCached;
        composer.t();
        Function0 wrappedZoomInAction = (Function0) wrapViewAction.invoke(zoomInAction);
        MenuEntry zoomInEntry = new MenuEntry(zoomInLabel, null, false, wrappedZoomInAction, 14);
        String zoomOutLabel = Localizer.localize("Zoom out", "Zoom arrière");
        composer.W(-989782026);
        int zoomOutChanged = viewportBits > 131072 && composer.h(viewport) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object zoomOutCached = composer.L();
        if (zoomOutChanged != 0 || zoomOutCached == empty) {
            zoomOutCached = new ViewTransformActions(viewport, 5);
            composer.g0(zoomOutCached);
        }
        Function0 zoomOutAction = (Function0) zoomOutCached;
        composer.t();
        Function0 wrappedZoomOutAction = (Function0) wrapViewAction.invoke(zoomOutAction);
        MenuEntry zoomOutEntry = new MenuEntry(zoomOutLabel, null, false, wrappedZoomOutAction, 14);
        String straightenLabel = Localizer.localize("Straighten the page (0°)", "Redresser la feuille (0°)");
        composer.W(-989777129);
        int straightenChanged = viewportBits > 131072 && composer.h(viewport) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object straightenCached = composer.L();
        if (straightenChanged != 0 || straightenCached == empty) {
            straightenCached = new ViewTransformActions(viewport, 0);
            composer.g0(straightenCached);
        }
        Function0 straightenAction = (Function0) straightenCached;
        composer.t();
        Function0 wrappedStraightenAction = (Function0) wrapViewAction.invoke(straightenAction);
        MenuEntry straightenEntry = new MenuEntry(straightenLabel, null, false, wrappedStraightenAction, 14);
        String mirrorLabel = Localizer.localize("Mirror view", "Vue miroir");
        String mirrorHint = Localizer.localize("check proportions", "vérifier les proportions");
        composer.W(-989772362);
        int mirrorChanged = viewportBits > 131072 && composer.h(viewport) || (0x30000 & changed1) == 131072 ? 1 : 0;
        Object mirrorCached = composer.L();
        if (mirrorChanged != 0 || mirrorCached == empty) {
            mirrorCached = new ViewTransformActions(viewport, 1);
            composer.g0(mirrorCached);
        }
        Function0 mirrorAction = (Function0) mirrorCached;
        composer.t();
        Function0 wrappedMirrorAction = (Function0) wrapViewAction.invoke(mirrorAction);
        MenuEntry mirrorEntry = new MenuEntry(mirrorLabel, mirrorHint, false, wrappedMirrorAction, 12);
        String fullScreenLabel = Localizer.localize("Full screen (hide Android's bar)", "Plein écran (masquer la barre d'Android)");
        composer.W(-989768162);
        // Full screen sits in View but captures bookInfo, so it uses activityBits and
        // MainActivityAction variant 3 rather than the viewport test, and it is not passed through
        // wrapViewAction.
        int fullScreenChanged = activityBits > 32 && composer.h(bookInfo) || (changed & 0x30) == 32 ? 1 : 0;
        Object fullScreenCached = composer.L();
        if (fullScreenChanged != 0 || fullScreenCached == empty) {
            fullScreenCached = new MainActivityAction(bookInfo, 3);
            composer.g0(fullScreenCached);
        }
        Function0 fullScreenAction = (Function0) fullScreenCached;
        composer.t();
        MenuEntry fullScreenEntry = new MenuEntry(fullScreenLabel, null, false, fullScreenAction, 14);
        // Checkbox entries prefix "☑  " or "☐  " based on state read now. Here that state is the
        // value of showPageGuides; below it is whether getMannequin, getRuler or getSymmetry is
        // non-null, and isVisible for each panel. A label is only as current as the last call of
        // buildMenu.
        String pageGuidesLabel = (((Boolean) flipbookEditor.showPageGuides.getValue()).booleanValue() ? "☑  " : "☐  ")
                .concat(Localizer.localize("Page guides", "Repères de page"));
        // The hint is null when the document has page guides and "none on this drawing" when
        // getPageGuides returns null. The entry passes 12 either way, since a hint expression is
        // given.
        String pageGuidesHint = flipbookEditor.getDocument().getPageGuides() == null
                ? Localizer.localize("none on this drawing", "aucun sur ce dessin") : null;
        composer.W(-989760518);
        boolean pageGuidesChanged = composer.h(flipbookEditor);
        Object pageGuidesCached = composer.L();
        if (pageGuidesChanged || pageGuidesCached == empty) {
            pageGuidesCached = new ToolbarAction(12, flipbookEditor);
            composer.g0(pageGuidesCached);
        }
        Function0 pageGuidesAction = (Function0) pageGuidesCached;
        composer.t();
        MenuEntry pageGuidesEntry = new MenuEntry(pageGuidesLabel, pageGuidesHint, false, pageGuidesAction, 12);
        String mannequinLabel = (flipbookEditor.getMannequin() != null ? "☑  " : "☐  ")
                .concat(Localizer.localize("Mannequin (body, head)", "Mannequin (corps, tête)"));
        composer.W(-989751576);
        boolean mannequinChanged = composer.h(flipbookEditor) | (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912);
        Object mannequinCached = composer.L();
        if (mannequinChanged || mannequinCached == empty) {
            mannequinCached = new ToolActions(flipbookEditor, navigate, 1);
            composer.g0(mannequinCached);
        }
        Function0 mannequinAction = (Function0) mannequinCached;
        composer.t();
        MenuEntry mannequinEntry = new MenuEntry(mannequinLabel, null, false, mannequinAction, 14);
        String rulersLabel = (flipbookEditor.getRuler() != null ? "☑  " : "☐  ")
                .concat(Localizer.localize("Rulers & perspective", "Règles et perspective"));
        // The hint names the ruler kind in use. When there is no ruler, or its getKind returns
        // null, it names defaultRulerKind instead, so an editor without a ruler still shows a kind
        // next to an unticked box.
        Ruler ruler = flipbookEditor.getRuler();
        RulerKind rulerKind;
        if (ruler == null || (rulerKind = ruler.getKind()) == null) {
            rulerKind = (RulerKind) flipbookEditor.defaultRulerKind.getValue();
        }
        String rulersHint = Localizer.localize(rulerKind.labelEn(), rulerKind.labelFr());
        composer.W(-989742102);
        boolean rulersChanged = composer.h(flipbookEditor) | (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912);
        Object rulersCached = composer.L();
        if (rulersChanged || rulersCached == empty) {
            rulersCached = new ToolActions(flipbookEditor, navigate, 2);
            composer.g0(rulersCached);
        }
        Function0 rulersAction = (Function0) rulersCached;
        composer.t();
        MenuEntry rulersEntry = new MenuEntry(rulersLabel, rulersHint, false, rulersAction, 12);
        String symmetryLabel = (flipbookEditor.getSymmetry() != null ? "☑  " : "☐  ").concat(Localizer.localize("Symmetry", "Symétrie"));
        SymmetryKind symmetry = flipbookEditor.getSymmetry();
        // Same fallback as the ruler: a null getSymmetry shows defaultSymmetry's label beside the
        // unticked box.
        if (symmetry == null) {
            symmetry = (SymmetryKind) flipbookEditor.defaultSymmetry.getValue();
        }
        String symmetryHint = Localizer.localize(symmetry.labelEn(), symmetry.labelFr());
        composer.W(-989734478);
        boolean symmetryChanged = composer.h(flipbookEditor) | (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912);
        Object symmetryCached = composer.L();
        if (symmetryChanged || symmetryCached == empty) {
            symmetryCached = new ToolActions(flipbookEditor, navigate, 3);
            composer.g0(symmetryCached);
        }
        Function0 symmetryAction = (Function0) symmetryCached;
        composer.t();
        MenuEntry symmetryEntry = new MenuEntry(symmetryLabel, symmetryHint, false, symmetryAction, 12);
        // The View entries run fit, actual size, zoom in, zoom out, straighten, mirror, full
        // screen, page guides, mannequin, rulers and symmetry, then the onTogglePanels entry
        // passed straight through. The panel entries and Reset the panels come after them.
        MenuEntry[] viewEntries = new MenuEntry[12];
        viewEntries[0] = fitEntry;
        viewEntries[1] = actualSizeEntry;
        viewEntries[2] = zoomInEntry;
        viewEntries[3] = zoomOutEntry;
        viewEntries[4] = straightenEntry;
        viewEntries[5] = mirrorEntry;
        viewEntries[6] = fullScreenEntry;
        viewEntries[7] = pageGuidesEntry;
        viewEntries[8] = mannequinEntry;
        viewEntries[9] = rulersEntry;
        viewEntries[10] = symmetryEntry;
        String togglePanelsLabel = Localizer.localize("Hide / show all panels", "Masquer / afficher tous les panneaux");
        viewEntries[11] = new MenuEntry(togglePanelsLabel, null, false, onTogglePanels, 14);
        List viewBase = B1.m_2.H(viewEntries);
        composer.W(-989727210);
        EnumEntries panelKinds = ToolKind.ENTRIES;
        int panelCount = CollectionsKt.collectionSizeOrDefault(panelKinds, 10);
        ArrayList panelEntries = new ArrayList<>(panelCount);
        Iterator panelIterator = panelKinds.iterator();
        while (true) {
            Iterator cursor = (Iterator) panelIterator;
            if (!cursor.hasNext()) {
                break;
            }
            ToolKind panel = (ToolKind) cursor.next();
            String checkbox;
            // isVisible is called twice per panel, once for the checkbox and once for the hint. A
            // visible panel named Layers gets "☑  Panel: Layers" with the hint "shown".
            if (panelLayoutStore.isVisible(panel)) {
                checkbox = "☑  ";
            } else {
                checkbox = "☐  ";
            }
            String label = checkbox + Localizer.localize("Panel: ", "Panneau : ") + Localizer.localize(panel.nameEn, panel.nameFr);
            String stateEn;
            String stateFr;
            if (panelLayoutStore.isVisible(panel)) {
                stateEn = "shown";
                stateFr = "affiché";
            } else {
                stateEn = "hidden";
                stateFr = "masqué";
            }
            String hint = Localizer.localize(stateEn, stateFr);
            composer.W(-1815648263);
            // The toggle captures panelLayoutStore and the panel, so those two are tested, not the
            // editor. LayerToggleAction variant 0 is used for every panel.
            boolean panelChanged = composer.h(panelLayoutStore) | composer.f(panel);
            Object cached = composer.L();
            if (panelChanged || cached == empty) {
                cached = new LayerToggleAction(panelLayoutStore, panel, 0);
                composer.g0(cached);
            }
            Function0 action = (Function0) cached;
            composer.t();
            panelEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        ArrayList viewWithPanels = (ArrayList) CollectionsKt.plus(viewBase, panelEntries);
        String resetPanelsLabel = Localizer.localize("Reset the panels", "Rétablir les panneaux");
        composer.W(-989716943);
        boolean resetPanelsChanged = composer.h(panelLayoutStore);
        Object resetPanelsCached = composer.L();
        if (resetPanelsChanged || resetPanelsCached == empty) {
            // Reset uses LessonAction variant 3 with panelLayoutStore. The Help menu's last entry
            // builds variant 4 of the same type with onOpenGallery.
            resetPanelsCached = new LessonAction(3, panelLayoutStore);
            composer.g0(resetPanelsCached);
        }
        Function0 resetPanelsAction = (Function0) resetPanelsCached;
        composer.t();
        Pair viewMenu = Q1.a.C(viewTitle, CollectionsKt.plus(viewWithPanels, B1.m_2.G(new MenuEntry(resetPanelsLabel, null, false, resetPanelsAction, 14))));
        String flipbookTitle = Localizer.localize("Flipbook", "Flipbook");
        String modeEn;
        String modeFr;
        // The label names the mode the user would switch to: "Back to Draw mode" while in Flipbook
        // mode, otherwise "Flipbook mode". Its ToolActions variant 4 also captures navigate.
        if (flipbookEditor.isFlipbookMode()) {
            modeEn = "Back to Draw mode";
            modeFr = "Revenir au mode Dessin";
        } else {
            modeEn = "Flipbook mode";
            modeFr = "Mode Flipbook";
        }
        String modeLabel = Localizer.localize(modeEn, modeFr);
        String modeHint = Localizer.localize("timeline at the bottom", "ligne de temps en bas");
        composer.W(-989707886);
        boolean modeChanged = composer.h(flipbookEditor) | (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912);
        Object modeCached = composer.L();
        if (modeChanged || modeCached == empty) {
            modeCached = new ToolActions(flipbookEditor, navigate, 4);
            composer.g0(modeCached);
        }
        Function0 modeAction = (Function0) modeCached;
        composer.t();
        MenuEntry modeEntry = new MenuEntry(modeLabel, modeHint, false, modeAction, 12);
        String playLabel = Localizer.localize("Play / pause", "Lecture / pause");
        composer.W(-989703267);
        boolean playChanged = composer.h(flipbookEditor);
        Object playCached = composer.L();
        if (playChanged || playCached == empty) {
            // Flipbook ToolbarAction variants are Play/pause 13, Music 14, Copy this image 15, New
            // empty image 16, Delete this image 17, Previous image 18, Next image 20, Onion skin
            // 21, Loop 22, Hold ×2 23 and Fixed background 24.
            playCached = new ToolbarAction(13, flipbookEditor);
            composer.g0(playCached);
        }
        Function0 playAction = (Function0) playCached;
        composer.t();
        MenuEntry playEntry = new MenuEntry(playLabel, null, false, playAction, 14);
        String musicLabel = Localizer.localize("Music and sound effects…", "Musique et bruitages…");
        composer.W(-989698570);
        boolean musicChanged = composer.h(flipbookEditor);
        Object musicCached = composer.L();
        if (musicChanged || musicCached == empty) {
            musicCached = new ToolbarAction(14, flipbookEditor);
            composer.g0(musicCached);
        }
        Function0 musicAction = (Function0) musicCached;
        composer.t();
        MenuEntry musicEntry = new MenuEntry(musicLabel, "♪", false, musicAction, 12);
        String copyFrameLabel = Localizer.localize("Copy this image", "Copier cette image");
        String copyFrameHint = Localizer.localize("to draw the next one", "pour dessiner la suivante");
        composer.W(-989692780);
        boolean copyFrameChanged = composer.h(flipbookEditor);
        Object copyFrameCached = composer.L();
        if (copyFrameChanged || copyFrameCached == empty) {
            copyFrameCached = new ToolbarAction(15, flipbookEditor);
            composer.g0(copyFrameCached);
        }
        Function0 copyFrameAction = (Function0) copyFrameCached;
        composer.t();
        MenuEntry copyFrameEntry = new MenuEntry(copyFrameLabel, copyFrameHint, false, copyFrameAction, 12);
        String newFrameLabel = Localizer.localize("New empty image", "Nouvelle image vide");
        composer.W(-989688875);
        boolean newFrameChanged = composer.h(flipbookEditor);
        Object newFrameCached = composer.L();
        if (newFrameChanged || newFrameCached == empty) {
            newFrameCached = new ToolbarAction(16, flipbookEditor);
            composer.g0(newFrameCached);
        }
        Function0 newFrameAction = (Function0) newFrameCached;
        composer.t();
        MenuEntry newFrameEntry = new MenuEntry(newFrameLabel, null, false, newFrameAction, 14);
        String deleteFrameLabel = Localizer.localize("Delete this image", "Supprimer cette image");
        composer.W(-989684844);
        boolean deleteFrameChanged = composer.h(flipbookEditor);
        Object deleteFrameCached = composer.L();
        if (deleteFrameChanged || deleteFrameCached == empty) {
            deleteFrameCached = new ToolbarAction(17, flipbookEditor);
            composer.g0(deleteFrameCached);
        }
        Function0 deleteFrameAction = (Function0) deleteFrameCached;
        composer.t();
        MenuEntry deleteFrameEntry = new MenuEntry(deleteFrameLabel, null, false, deleteFrameAction, 14);
        String previousFrameLabel = Localizer.localize("Previous image", "Image précédente");
        composer.W(-989682080);
        boolean previousFrameChanged = composer.h(flipbookEditor);
        Object previousFrameCached = composer.L();
        if (previousFrameChanged || previousFrameCached == empty) {
            previousFrameCached = new ToolbarAction(18, flipbookEditor);
            composer.g0(previousFrameCached);
        }
        Function0 previousFrameAction = (Function0) previousFrameCached;
        composer.t();
        MenuEntry previousFrameEntry = new MenuEntry(previousFrameLabel, null, false, previousFrameAction, 14);
        String nextFrameLabel = Localizer.localize("Next image", "Image suivante");
        composer.W(-989679136);
        boolean nextFrameChanged = composer.h(flipbookEditor);
        Object nextFrameCached = composer.L();
        if (nextFrameChanged || nextFrameCached == empty) {
            nextFrameCached = new ToolbarAction(20, flipbookEditor);
            composer.g0(nextFrameCached);
        }
        Function0 nextFrameAction = (Function0) nextFrameCached;
        composer.t();
        MenuEntry nextFrameEntry = new MenuEntry(nextFrameLabel, null, false, nextFrameAction, 14);
        String onionSkinLabel = Localizer.localize("Onion skin on / off", "Pelure d'oignon oui / non");
        composer.W(-989675528);
        boolean onionSkinChanged = composer.h(flipbookEditor);
        Object onionSkinCached = composer.L();
        if (onionSkinChanged || onionSkinCached == empty) {
            onionSkinCached = new ToolbarAction(21, flipbookEditor);
            composer.g0(onionSkinCached);
        }
        Function0 onionSkinAction = (Function0) onionSkinCached;
        composer.t();
        MenuEntry onionSkinEntry = new MenuEntry(onionSkinLabel, null, false, onionSkinAction, 14);
        String loopLabel = Localizer.localize("Loop on / off", "Boucle oui / non");
        composer.W(-989671670);
        boolean loopChanged = composer.h(flipbookEditor);
        Object loopCached = composer.L();
        if (loopChanged || loopCached == empty) {
            loopCached = new ToolbarAction(22, flipbookEditor);
            composer.g0(loopCached);
        }
        Function0 loopAction = (Function0) loopCached;
        composer.t();
        MenuEntry loopEntry = new MenuEntry(loopLabel, null, false, loopAction, 14);
        String speedLabel = Localizer.localize("Speed…", "Vitesse…");
        // Reads the frame rate on every call, so a getFps() of 12 shows "12 img/s".
        String speedHint = flipbookEditor.getFps() + " img/s";
        composer.W(-989668159);
        // onSpeed's test is written inline: (changed1 & 0x70) ^ 0x30 above 32 lets
        // composer.f(onSpeed) decide, and (changed1 & 0x30) == 32 forces a rebuild. It has the
        // same shape as activityBits but reads changed1.
        boolean speedChanged = composer.h(flipbookEditor) | ((changed1 & 0x70 ^ 0x30) > 32 && composer.f(onSpeed) || (changed1 & 0x30) == 32);
        Object speedCached = composer.L();
        if (speedChanged || speedCached == empty) {
            speedCached = new ToggleAction(flipbookEditor, onSpeed, 0);
            composer.g0(speedCached);
        }
        Function0 speedAction = (Function0) speedCached;
        composer.t();
        MenuEntry speedEntry = new MenuEntry(speedLabel, speedHint, false, speedAction, 12);
        String holdLabel = Localizer.localize("Hold this image ×2", "Tenir cette image ×2");
        String holdHint = Localizer.localize("stays longer", "reste plus longtemps");
        composer.W(-989663254);
        boolean holdChanged = composer.h(flipbookEditor);
        Object holdCached = composer.L();
        if (holdChanged || holdCached == empty) {
            holdCached = new ToolbarAction(23, flipbookEditor);
            composer.g0(holdCached);
        }
        Function0 holdAction = (Function0) holdCached;
        composer.t();
        MenuEntry holdEntry = new MenuEntry(holdLabel, holdHint, false, holdAction, 12);
        String fixedBackgroundLabel = Localizer.localize("Fixed background on / off", "Décor fixe oui / non");
        String fixedBackgroundHint = Localizer.localize("active layer", "calque actif");
        composer.W(-989657115);
        boolean fixedBackgroundChanged = composer.h(flipbookEditor);
        Object fixedBackgroundCached = composer.L();
        if (fixedBackgroundChanged || fixedBackgroundCached == empty) {
            fixedBackgroundCached = new ToolbarAction(24, flipbookEditor);
            composer.g0(fixedBackgroundCached);
        }
        Function0 fixedBackgroundAction = (Function0) fixedBackgroundCached;
        composer.t();
        MenuEntry fixedBackgroundEntry = new MenuEntry(fixedBackgroundLabel, fixedBackgroundHint, false, fixedBackgroundAction, 12);
        String flipbookExportLabel = Localizer.localize("Export the animation…", "Exporter l'animation…");
        composer.W(-989651598);
        // Reuses exportAnimationBits from the File menu's export entry, so both entries react to
        // the same bits of changed1. This one builds ToggleAction variant 1.
        boolean flipbookExportChanged = composer.h(flipbookEditor) | (exportAnimationBits > 256 && composer.f(onExportAnimation) || (changed1 & 0x180) == 256);
        Object flipbookExportCached = composer.L();
        if (flipbookExportChanged || flipbookExportCached == empty) {
            flipbookExportCached = new ToggleAction(flipbookEditor, onExportAnimation, 1);
            composer.g0(flipbookExportCached);
        }
        Function0 flipbookExportAction = (Function0) flipbookExportCached;
        composer.t();
        // Fourteen Flipbook entries, with the second "Export the animation…" entry last.
        Pair flipbookMenu = Q1.a.C(flipbookTitle,
                B1.m_2.H(new MenuEntry[]{modeEntry, playEntry, musicEntry, copyFrameEntry, newFrameEntry, deleteFrameEntry,
                        previousFrameEntry, nextFrameEntry, onionSkinEntry, loopEntry, speedEntry, holdEntry, fixedBackgroundEntry,
                        new MenuEntry(flipbookExportLabel, "MP4 · GIF · WebP · PNG", false, flipbookExportAction, 12)}));
        String helpTitle = Localizer.localize("Help", "Aide");
        String tourLabel = Localizer.localize("Guided tour of the screen", "Visite guidée de l'écran");
        String tourHint = Localizer.localize("1 minute", "1 minute");
        // The tour passes onGuidedTour straight through. The entries after it each build a
        // HelpTopicProvider from a number and navigate.
        MenuEntry tourEntry = new MenuEntry(tourLabel, tourHint, false, onGuidedTour, 12);
        String gesturesLabel = Localizer.localize("Moving around (gestures)", "Se déplacer (gestes)");
        composer.W(-989641671);
        int gesturesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object gesturesCached = composer.L();
        if (gesturesChanged != 0 || gesturesCached == empty) {
            // HelpTopicProvider numbers run from 0 for gestures to 29 for Mannequins, written per
            // entry rather than derived from position. Stylus test and Layer folders use other
            // types and take no topic number.
            gesturesCached = new HelpTopicProvider(0, navigate);
            composer.g0(gesturesCached);
        }
        Function0 gesturesAction = (Function0) gesturesCached;
        composer.t();
        MenuEntry gesturesEntry = new MenuEntry(gesturesLabel, null, false, gesturesAction, 14);
        String coloursLabel = Localizer.localize("Colours", "Couleurs");
        composer.W(-989639242);
        int coloursChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object coloursCached = composer.L();
        if (coloursChanged != 0 || coloursCached == empty) {
            coloursCached = new HelpTopicProvider(1, navigate);
            composer.g0(coloursCached);
        }
        Function0 coloursAction = (Function0) coloursCached;
        composer.t();
        MenuEntry coloursEntry = new MenuEntry(coloursLabel, null, false, coloursAction, 14);
        String pencilsLabel = Localizer.localize("Pencils", "Crayons");
        composer.W(-989636937);
        int pencilsChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object pencilsCached = composer.L();
        if (pencilsChanged != 0 || pencilsCached == empty) {
            pencilsCached = new HelpTopicProvider(2, navigate);
            composer.g0(pencilsCached);
        }
        Function0 pencilsAction = (Function0) pencilsCached;
        composer.t();
        MenuEntry pencilsEntry = new MenuEntry(pencilsLabel, null, false, pencilsAction, 14);
        String inkLabel = Localizer.localize("Ink pens & stabilizer", "Plumes et stabilisateur");
        composer.W(-989633644);
        int inkChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object inkCached = composer.L();
        if (inkChanged != 0 || inkCached == empty) {
            inkCached = new HelpTopicProvider(3, navigate);
            composer.g0(inkCached);
        }
        Function0 inkAction = (Function0) inkCached;
        composer.t();
        MenuEntry inkEntry = new MenuEntry(inkLabel, null, false, inkAction, 14);
        String markersLabel = Localizer.localize("Markers", "Feutres");
        composer.W(-989631401);
        int markersChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object markersCached = composer.L();
        if (markersChanged != 0 || markersCached == empty) {
            markersCached = new HelpTopicProvider(4, navigate);
            composer.g0(markersCached);
        }
        Function0 markersAction = (Function0) markersCached;
        composer.t();
        MenuEntry markersEntry = new MenuEntry(markersLabel, null, false, markersAction, 14);
        String brushesLabel = Localizer.localize("Brushes", "Pinceaux");
        composer.W(-989629034);
        int brushesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object brushesCached = composer.L();
        if (brushesChanged != 0 || brushesCached == empty) {
            brushesCached = new HelpTopicProvider(5, navigate);
            composer.g0(brushesCached);
        }
        Function0 brushesAction = (Function0) brushesCached;
        composer.t();
        MenuEntry brushesEntry = new MenuEntry(brushesLabel, null, false, brushesAction, 14);
        String airbrushLabel = Localizer.localize("Airbrush", "Aérographe");
        composer.W(-989626599);
        int airbrushChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object airbrushCached = composer.L();
        if (airbrushChanged != 0 || airbrushCached == empty) {
            airbrushCached = new HelpTopicProvider(6, navigate);
            composer.g0(airbrushCached);
        }
        Function0 airbrushAction = (Function0) airbrushCached;
        composer.t();
        MenuEntry airbrushEntry = new MenuEntry(airbrushLabel, null, false, airbrushAction, 14);
        String eraserLabel = Localizer.localize("Eraser", "Gomme");
        composer.W(-989624297);
        int eraserChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object eraserCached = composer.L();
        if (eraserChanged != 0 || eraserCached == empty) {
            eraserCached = new HelpTopicProvider(7, navigate);
            composer.g0(eraserCached);
        }
        Function0 eraserAction = (Function0) eraserCached;
        composer.t();
        MenuEntry eraserEntry = new MenuEntry(eraserLabel, null, false, eraserAction, 14);
        String favouritesLabel = Localizer.localize("Favourites", "Favoris");
        composer.W(-989621862);
        int favouritesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object favouritesCached = composer.L();
        if (favouritesChanged != 0 || favouritesCached == empty) {
            favouritesCached = new HelpTopicProvider(8, navigate);
            composer.g0(favouritesCached);
        }
        Function0 favouritesAction = (Function0) favouritesCached;
        composer.t();
        MenuEntry favouritesEntry = new MenuEntry(favouritesLabel, null, false, favouritesAction, 14);
        String layersLabel = Localizer.localize("Layers", "Calques");
        composer.W(-989619465);
        int layersChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object layersCached = composer.L();
        if (layersChanged != 0 || layersCached == empty) {
            layersCached = new HelpTopicProvider(9, navigate);
            composer.g0(layersCached);
        }
        Function0 layersAction = (Function0) layersCached;
        composer.t();
        MenuEntry layersEntry = new MenuEntry(layersLabel, null, false, layersAction, 14);
        String panelsLabel = Localizer.localize("Panels", "Panneaux");
        composer.W(-989617129);
        int panelsChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object panelsCached = composer.L();
        if (panelsChanged != 0 || panelsCached == empty) {
            panelsCached = new HelpTopicProvider(10, navigate);
            composer.g0(panelsCached);
        }
        Function0 panelsAction = (Function0) panelsCached;
        composer.t();
        MenuEntry panelsEntry = new MenuEntry(panelsLabel, null, false, panelsAction, 14);
        String fillTopicLabel = Localizer.localize("Fill", "Pot de peinture");
        composer.W(-989614635);
        int fillTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object fillTopicCached = composer.L();
        if (fillTopicChanged != 0 || fillTopicCached == empty) {
            fillTopicCached = new HelpTopicProvider(11, navigate);
            composer.g0(fillTopicCached);
        }
        Function0 fillTopicAction = (Function0) fillTopicCached;
        composer.t();
        MenuEntry fillTopicEntry = new MenuEntry(fillTopicLabel, null, false, fillTopicAction, 14);
        String eyedropperLabel = Localizer.localize("Eyedropper", "Pipette");
        composer.W(-989612261);
        int eyedropperChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object eyedropperCached = composer.L();
        if (eyedropperChanged != 0 || eyedropperCached == empty) {
            eyedropperCached = new HelpTopicProvider(12, navigate);
            composer.g0(eyedropperCached);
        }
        Function0 eyedropperAction = (Function0) eyedropperCached;
        composer.t();
        MenuEntry eyedropperEntry = new MenuEntry(eyedropperLabel, null, false, eyedropperAction, 14);
        String selectionTopicLabel = Localizer.localize("Selection", "Sélection");
        composer.W(-989609673);
        int selectionTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object selectionTopicCached = composer.L();
        if (selectionTopicChanged != 0 || selectionTopicCached == empty) {
            selectionTopicCached = new HelpTopicProvider(13, navigate);
            composer.g0(selectionTopicCached);
        }
        Function0 selectionTopicAction = (Function0) selectionTopicCached;
        composer.t();
        MenuEntry selectionTopicEntry = new MenuEntry(selectionTopicLabel, null, false, selectionTopicAction, 14);
        String moveTopicLabel = Localizer.localize("Move / transform", "Déplacer / transformer");
        composer.W(-989606566);
        int moveTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object moveTopicCached = composer.L();
        if (moveTopicChanged != 0 || moveTopicCached == empty) {
            moveTopicCached = new HelpTopicProvider(14, navigate);
            composer.g0(moveTopicCached);
        }
        Function0 moveTopicAction = (Function0) moveTopicCached;
        composer.t();
        MenuEntry moveTopicEntry = new MenuEntry(moveTopicLabel, null, false, moveTopicAction, 14);
        String textLabel = Localizer.localize("Text & bubbles", "Texte et bulles");
        composer.W(-989603659);
        int textChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object textCached = composer.L();
        if (textChanged != 0 || textCached == empty) {
            textCached = new HelpTopicProvider(15, navigate);
            composer.g0(textCached);
        }
        Function0 textAction = (Function0) textCached;
        composer.t();
        MenuEntry textEntry = new MenuEntry(textLabel, null, false, textAction, 14);
        String screentoneLabel = Localizer.localize("Screentone", "Trame");
        composer.W(-989601355);
        int screentoneChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object screentoneCached = composer.L();
        if (screentoneChanged != 0 || screentoneCached == empty) {
            screentoneCached = new HelpTopicProvider(16, navigate);
            composer.g0(screentoneCached);
        }
        Function0 screentoneAction = (Function0) screentoneCached;
        composer.t();
        MenuEntry screentoneEntry = new MenuEntry(screentoneLabel, null, false, screentoneAction, 14);
        String gradientLabel = Localizer.localize("Gradient", "Dégradé");
        composer.W(-989599047);
        int gradientChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object gradientCached = composer.L();
        if (gradientChanged != 0 || gradientCached == empty) {
            gradientCached = new HelpTopicProvider(17, navigate);
            composer.g0(gradientCached);
        }
        Function0 gradientAction = (Function0) gradientCached;
        composer.t();
        MenuEntry gradientEntry = new MenuEntry(gradientLabel, null, false, gradientAction, 14);
        String speedLinesLabel = Localizer.localize("Speed lines & impacts", "Lignes de vitesse et impacts");
        composer.W(-989595529);
        int speedLinesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object speedLinesCached = composer.L();
        if (speedLinesChanged != 0 || speedLinesCached == empty) {
            speedLinesCached = new HelpTopicProvider(18, navigate);
            composer.g0(speedLinesCached);
        }
        Function0 speedLinesAction = (Function0) speedLinesCached;
        composer.t();
        MenuEntry speedLinesEntry = new MenuEntry(speedLinesLabel, null, false, speedLinesAction, 14);
        String flipbookTopicLabel = Localizer.localize("Flipbook", "Flipbook");
        composer.W(-989593127);
        int flipbookTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object flipbookTopicCached = composer.L();
        if (flipbookTopicChanged != 0 || flipbookTopicCached == empty) {
            flipbookTopicCached = new HelpTopicProvider(19, navigate);
            composer.g0(flipbookTopicCached);
        }
        Function0 flipbookTopicAction = (Function0) flipbookTopicCached;
        composer.t();
        MenuEntry flipbookTopicEntry = new MenuEntry(flipbookTopicLabel, null, false, flipbookTopicAction, 14);
        String savingLabel = Localizer.localize("Saving", "Sauvegarde");
        composer.W(-989590663);
        int savingChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object savingCached = composer.L();
        if (savingChanged != 0 || savingCached == empty) {
            savingCached = new HelpTopicProvider(20, navigate);
            composer.g0(savingCached);
        }
        Function0 savingAction = (Function0) savingCached;
        composer.t();
        MenuEntry savingEntry = new MenuEntry(savingLabel, null, false, savingAction, 14);
        String stylusLabel = Localizer.localize("Stylus test", "Test du stylet");
        composer.W(-989587905);
        // Counter 8 (open the stylus test) captures nothing from this method, so there is no change test. It is
        // built only when composer.L returns the L.l_2.a sentinel and is otherwise reused.
        Object stylusCached = composer.L();
        if (stylusCached == empty) {
            stylusCached = new Counter(8);
            composer.g0(stylusCached);
        }
        Function0 stylusAction = (Function0) stylusCached;
        composer.t();
        MenuEntry stylusEntry = new MenuEntry(stylusLabel, null, false, stylusAction, 14);
        String shapesLabel = Localizer.localize("Perfect shapes", "Formes parfaites");
        composer.W(-989584809);
        int shapesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object shapesCached = composer.L();
        if (shapesChanged != 0 || shapesCached == empty) {
            shapesCached = new HelpTopicProvider(21, navigate);
            composer.g0(shapesCached);
        }
        Function0 shapesAction = (Function0) shapesCached;
        composer.t();
        MenuEntry shapesEntry = new MenuEntry(shapesLabel, null, false, shapesAction, 14);
        String timeLapseTopicLabel = Localizer.localize("Time-lapse", "Time-lapse");
        composer.W(-989582278);
        int timeLapseTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object timeLapseTopicCached = composer.L();
        if (timeLapseTopicChanged != 0 || timeLapseTopicCached == empty) {
            timeLapseTopicCached = new HelpTopicProvider(22, navigate);
            composer.g0(timeLapseTopicCached);
        }
        Function0 timeLapseTopicAction = (Function0) timeLapseTopicCached;
        composer.t();
        MenuEntry timeLapseTopicEntry = new MenuEntry(timeLapseTopicLabel, null, false, timeLapseTopicAction, 14);
        String flipbookSoundLabel = Localizer.localize("Flipbook sound", "Son du flipbook");
        composer.W(-989579370);
        int flipbookSoundChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object flipbookSoundCached = composer.L();
        if (flipbookSoundChanged != 0 || flipbookSoundCached == empty) {
            flipbookSoundCached = new HelpTopicProvider(23, navigate);
            composer.g0(flipbookSoundCached);
        }
        Function0 flipbookSoundAction = (Function0) flipbookSoundCached;
        composer.t();
        MenuEntry flipbookSoundEntry = new MenuEntry(flipbookSoundLabel, null, false, flipbookSoundAction, 14);
        String bluePencilLabel = Localizer.localize("Blue sketch pencil", "Crayon bleu de croquis");
        composer.W(-989576233);
        int bluePencilChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object bluePencilCached = composer.L();
        if (bluePencilChanged != 0 || bluePencilCached == empty) {
            bluePencilCached = new HelpTopicProvider(24, navigate);
            composer.g0(bluePencilCached);
        }
        Function0 bluePencilAction = (Function0) bluePencilCached;
        composer.t();
        MenuEntry bluePencilEntry = new MenuEntry(bluePencilLabel, null, false, bluePencilAction, 14);
        String insidePanelLabel = Localizer.localize("Draw inside a panel", "Dessiner dans une case");
        composer.W(-989573028);
        int insidePanelChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object insidePanelCached = composer.L();
        if (insidePanelChanged != 0 || insidePanelCached == empty) {
            insidePanelCached = new HelpTopicProvider(25, navigate);
            composer.g0(insidePanelCached);
        }
        Function0 insidePanelAction = (Function0) insidePanelCached;
        composer.t();
        MenuEntry insidePanelEntry = new MenuEntry(insidePanelLabel, null, false, insidePanelAction, 14);
        String filtersTopicLabel = Localizer.localize("Filters & adjustments", "Filtres et réglages");
        composer.W(-989569704);
        int filtersTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object filtersTopicCached = composer.L();
        if (filtersTopicChanged != 0 || filtersTopicCached == empty) {
            filtersTopicCached = new HelpTopicProvider(26, navigate);
            composer.g0(filtersTopicCached);
        }
        Function0 filtersTopicAction = (Function0) filtersTopicCached;
        composer.t();
        MenuEntry filtersTopicEntry = new MenuEntry(filtersTopicLabel, null, false, filtersTopicAction, 14);
        String symmetryTopicLabel = Localizer.localize("Symmetry & kaleidoscope", "Symétrie et kaléidoscope");
        composer.W(-989566279);
        int symmetryTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object symmetryTopicCached = composer.L();
        if (symmetryTopicChanged != 0 || symmetryTopicCached == empty) {
            symmetryTopicCached = new HelpTopicProvider(27, navigate);
            composer.g0(symmetryTopicCached);
        }
        Function0 symmetryTopicAction = (Function0) symmetryTopicCached;
        composer.t();
        MenuEntry symmetryTopicEntry = new MenuEntry(symmetryTopicLabel, null, false, symmetryTopicAction, 14);
        String rulersTopicLabel = Localizer.localize("Rulers & perspective", "Règles et perspective");
        composer.W(-989563017);
        int rulersTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object rulersTopicCached = composer.L();
        if (rulersTopicChanged != 0 || rulersTopicCached == empty) {
            rulersTopicCached = new HelpTopicProvider(28, navigate);
            composer.g0(rulersTopicCached);
        }
        Function0 rulersTopicAction = (Function0) rulersTopicCached;
        composer.t();
        MenuEntry rulersTopicEntry = new MenuEntry(rulersTopicLabel, null, false, rulersTopicAction, 14);
        String mannequinsLabel = Localizer.localize("Mannequins", "Mannequins");
        composer.W(-989560486);
        int mannequinsChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object mannequinsCached = composer.L();
        if (mannequinsChanged != 0 || mannequinsCached == empty) {
            mannequinsCached = new HelpTopicProvider(29, navigate);
            composer.g0(mannequinsCached);
        }
        Function0 mannequinsAction = (Function0) mannequinsCached;
        composer.t();
        MenuEntry mannequinsEntry = new MenuEntry(mannequinsLabel, null, false, mannequinsAction, 14);
        String layerFoldersLabel = Localizer.localize("Layer folders", "Dossiers de calques");
        composer.W(-989557480);
        int layerFoldersChanged = navigateBits > 536870912 && composer.f(navigate) || (0x30000000 & changed) == 536870912 ? 1 : 0;
        Object layerFoldersCached = composer.L();
        if (layerFoldersChanged != 0 || layerFoldersCached == empty) {
            // Layer folders reuses ConsumerLambda, variant 0 with navigate, unlike the HelpTopicProvider
            // entries around it, and keeps the usual navigateBits test.
            layerFoldersCached = new ConsumerLambda(0, navigate);
            composer.g0(layerFoldersCached);
        }
        Function0 layerFoldersAction = (Function0) layerFoldersCached;
        composer.t();
        MenuEntry layerFoldersEntry = new MenuEntry(layerFoldersLabel, null, false, layerFoldersAction, 14);
        String learnLabel = Localizer.localize("Learn to draw (exercises)", "Apprendre à dessiner (exercices)");
        String learnHint = Localizer.localize("Learn mode", "mode Apprendre");
        composer.W(-989552504);
        // Learn captures onOpenGallery, the same callback as the first File entry, and tests bits
        // 1 to 3 of changed1. With bits 4, (changed1 & 0xe) ^ 6 gives 2, and (changed1 & 6) == 4
        // forces a rebuild. With bits 0 it gives 6, so composer.f decides. With bits 2 it gives 4
        // and both tests fail.
        int learnChanged = (0xe & changed1 ^ 6) > 4 && composer.f(onOpenGallery) || (6 & changed1) == 4 ? 1 : 0;
        Object learnCached = composer.L();
        if (learnChanged != 0 || learnCached == empty) {
            learnCached = new LessonAction(4, onOpenGallery);
            composer.g0(learnCached);
        }
        Function0 learnAction = (Function0) learnCached;
        composer.t();
        // The array is created before the Help menu is built but filled only afterwards. Its nine
        // slots give File, Edit, Image, Layer, Select, Filter, View, Flipbook, Help to B1.m_2.H.
        Pair[] menus = new Pair[9];
        // Help holds 34 entries: the tour, thirty numbered topics with Stylus test between Saving
        // and Perfect shapes, Layer folders, and Learn to draw last.
        Pair helpMenu = Q1.a.C(helpTitle,
                B1.m_2.H(new MenuEntry[]{tourEntry, gesturesEntry, coloursEntry, pencilsEntry, inkEntry, markersEntry, brushesEntry,
                        airbrushEntry, eraserEntry, favouritesEntry, layersEntry, panelsEntry, fillTopicEntry, eyedropperEntry,
                        selectionTopicEntry, moveTopicEntry, textEntry, screentoneEntry, gradientEntry, speedLinesEntry,
                        flipbookTopicEntry, savingEntry, stylusEntry, shapesEntry, timeLapseTopicEntry, flipbookSoundEntry,
                        bluePencilEntry, insidePanelEntry, filtersTopicEntry, symmetryTopicEntry, rulersTopicEntry,
                        mannequinsEntry, layerFoldersEntry, new MenuEntry(learnLabel, learnHint, false, learnAction, 12)}));
        menus[0] = fileMenu;
        menus[1] = editMenu;
        menus[2] = imageMenu;
        menus[3] = layerMenu;
        menus[4] = selectMenu;
        menus[5] = filterMenu;
        menus[6] = viewMenu;
        menus[7] = flipbookMenu;
        menus[8] = helpMenu;
        List menuList = B1.m_2.H(menus);
        // Closes the group opened at the start of buildMenu. It must follow every inner pair and
        // come before the return.
        composer.t();
        return menuList;
    }
    /*
     * Builds the book page's menu sections, then copies them with most entries' actions swapped out.
     * It gets title-and-entries pairs from buildMenu. Entries in the View or Help section, or with
     * keepsFilter set, pass through unchanged. Every other entry becomes a new MenuEntry whose action
     * is an ActionTask made from the view model, code 9 and the original item. The editor binding and
     * each new action are stored in composer slots and reused until composer.h or composer.f reports a
     * change.
     */

    /**
     * Each composer.W call here is matched, in nested order, by a later composer.p(false), so an
     * early return or a skipped p call would leave the composer unbalanced.
     */
    public static final ArrayList buildMenuSections(
            FlipbookEditor viewModel,
            EditorHost bookInfo,
            PanelLayoutStore layers,
            Function0 function0,
            Function1 byteSink,
            Function1 byteSink2,
            Function0 function0_2,
            Function0 function0_3,
            Function0 function0_4,
            Function1 byteSink3,
            Function0 function0_5,
            Function0 function0_6,
            Function0 function0_7,
            Function0 function0_8,
            Function0 function0_9,
            L.p_2 composer,
            int i
    ) {
        composer.W(1078783745);
        L.W_2 emptyMarker = L.l_2.a;
        ViewTransform viewTransform = viewModel.viewport;
        composer.W(792099222);
        boolean composed = composer.h(viewModel);
        Object value = composer.L();
        // Builds a new EditorBinding only when composer.h reports a change for viewModel or the
        // slot still holds the empty marker; otherwise the stored binding is reused.
        if (composed || value == emptyMarker) {
            value = new EditorBinding(1, viewModel);
            composer.g0(value);
        }
        O1.g_2 editorCallback = (O1.g_2) value;
        composer.p(false);
        // Passes i with its lowest bit cleared, so i = 5 becomes 4, together with the fixed value
        // 262576.
        Iterable menu = buildMenu(
                viewModel,
                bookInfo,
                layers,
                function0,
                byteSink,
                byteSink2,
                function0_2,
                function0_3,
                function0_4,
                byteSink3,
                function0_5,
                function0_6,
                function0_7,
                function0_8,
                function0_9,
                viewTransform,
                (Function1) editorCallback,
                composer,
                (i & 0x7FFFFFFE),
                262576
        );

        ArrayList<Pair> out =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menu, 10));

        for (Pair pair : (Iterable<Pair>) menu) {
            String sectionTitle = (String) pair.getFirst();
            List<MenuEntry> entries = (List<MenuEntry>) pair.getSecond();

            // The "View" and "Help" sections keep their entries unchanged
            boolean preserve = Intrinsics.areEqual(sectionTitle, Localizer.localize("View", "Affichage"))
                    || Intrinsics.areEqual(sectionTitle, Localizer.localize("Help", "Aide"));

            composer.W(792108528);
            ArrayList<MenuEntry> sectionList =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

            MenuEntry entry;
            for (MenuEntry item : entries) {
                composer.W(792108867);
                // A kept entry is added as the same object, not a copy.
                if (preserve || item.keepsFilter) {
                    entry = item;
                } else {
                    composer.W(320508622);
                    // Uses | rather than || so composer.f(item) is always called, even when
                    // composer.h already returned true.
                    boolean keyChanged = composer.h(viewModel) | composer.f(item);
                    Object filtered = composer.L();
                    if (keyChanged || filtered == emptyMarker) {
                        filtered = new ActionTask(viewModel, 9, item);
                        composer.g0(filtered);
                    }

                    Function0 followAction = (Function0) filtered;
                    composer.p(false);

                    String label = item.label;
                    Intrinsics.checkNotNullParameter((Object) label, "label");
                    Intrinsics.checkNotNullParameter((Object) followAction, "action");
                    // The copy keeps label, hint, lot and keepsFilter and changes only the action.
                    entry = new MenuEntry(
                            label,
                            item.hint,
                            item.lot,
                            item.keepsFilter,
                            followAction
                    );
                }

                composer.p(false);
                sectionList.add(entry);
            }

            composer.p(false);
            // Sections keep their order from menu, each paired with its original title and rebuilt
            // list.
            out.add(new Pair(sectionTitle, sectionList));
        }

        composer.p(false);
        return out;
    }

    /*
     * Draws the whole paint editor screen for one FlipbookEditor and its EditorHost callbacks. When
     * the caller's changed bits and the composer checks allow it, the body is skipped. Otherwise the
     * screen keeps a set of flag holders (full screen, panels, rename, clear layer, save, animation,
     * book, export, stylus tip), a pending bubble holder, a pending resize holder, a PanelLayoutStore
     * and a filtered tip list, and builds small callback objects that write to those holders. The
     * flags and the screen orientation then decide what is emitted: the toolbar and menus, the side or
     * bottom tool bars, the canvas with its overlays, the panels, the flipbook bar, and the dialogs,
     * which always come last in a fixed order. At the end, the original changed value, vm and actions
     * are handed to a StateSetter3 registered on the scope that composer.u() returns.
     */

    /**
     * changed carries two bit fields from the caller. Mask 0x6 holds the vm state and mask 0x70
     * holds the actions state. The field values are combined into dirty, and the same changed
     * value is passed back unchanged in the final StateSetter3.
     */
    public static final void PaintScreen(FlipbookEditor vm, EditorHost actions, L.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(actions, "actions");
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
                // currentTool starts at ToolKind.TOOL and is the same holder given to
                // SelectToolAction, TabSwitcherContent and LayerModeToggle, so all three see and
                // change one shared mode.
                rememberedValue = L.d_2.N(ToolKind.TOOL);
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
            Function2 bubbleSync = (Function2) rememberedValue;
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
            // showStylusTip is passed into the canvas factory (ToolSettingsHandler variant 2) and into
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
                    flipbookTips = B1.m_2.G(new Tip("flipbook", Localizer.localize("Flipbook", "Flipbook"),
                            Localizer.localize("A flipbook is a series of images shown very fast, one after another: that makes them move! Draw the first image, then press \"Copy this image\" and change it a tiny bit. The pale red drawing is the image before, the green one the image after: it helps you move things little by little. Press Play to watch it.",
                            "Un flipbook, ce sont des images montr\u00e9es tr\u00e8s vite, l'une apr\u00e8s l'autre : \u00e7a les fait bouger ! Dessine la premi\u00e8re image, puis appuie sur \u00ab Copier cette image \u00bb et change-la un tout petit peu. Le dessin rouge p\u00e2le, c'est l'image d'avant, le vert celle d'apr\u00e8s : \u00e7a aide \u00e0 bouger les choses petit \u00e0 petit. Appuie sur Lecture pour regarder.")));
                } else {
                    flipbookTips = CollectionsKt.emptyList();
                }
                // The flipbook tips come ahead of the seven TutorialScreensKt tips. The filter loop
                // below keeps this order, so it is the order in which the remaining tips sit in
                // the list.
                ArrayList allTips = (ArrayList) CollectionsKt.plus(flipbookTips,
                        B1.m_2.H(new Tip[]{TutorialScreensKt.gesturesTip(), TutorialScreensKt.toolTip(vm.getTool()), TutorialScreensKt.panelsTip(), TutorialScreensKt.favoritesTip(), TutorialScreensKt.shapesTip(), TutorialScreensKt.timeLapseTip(), TutorialScreensKt.autosaveTip()}));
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
            Function2 tipDismissal = (Function2) rememberedValue;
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
            Function2 clearPreview = (Function2) rememberedValue;
            composer.t();
            L.d_2.f(composer, clearPreview, messageBanner);
            // unit is a fixed object, so editorSync is handed to L.d_2.f with an unchanging key.
            // editorSync itself is rebuilt whenever vm, ctx or landscape reports a change, because
            // all three are passed to its constructor.
            Unit unit = Unit.INSTANCE;
            composer.W(-2043904095);
            invalid = composer.h(vm) | composer.h(ctx) | composer.g(landscape);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorSyncCoroutine(vm, ctx, landscape, null);
                composer.g0(rememberedValue);
            }
            Function2 editorSync = (Function2) rememberedValue;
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
            Function2 startupCheck = (Function2) rememberedValue;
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
            Function0 onBack = (Function0) rememberedValue;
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
            Function0 openSaveDialog = (Function0) rememberedValue;
            rememberedValue = w0.B_2.d(-2043855645, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter4(6, pendingResize);
                composer.g0(rememberedValue);
            }
            Function1 onRequestResize = (Function1) rememberedValue;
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
            Function1 onEditorEvent = (Function1) rememberedValue;
            composer.W(-2043853565);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(2, showRename);
                composer.g0(rememberedValue);
            }
            Function0 openRename = (Function0) rememberedValue;
            rememberedValue = w0.B_2.d(-2043852569, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(7, showClearLayer);
                composer.g0(rememberedValue);
            }
            Function0 openClearLayer = (Function0) rememberedValue;
            rememberedValue = w0.B_2.d(-2043851220, composer);
            if (rememberedValue == empty) {
                // toggleFullScreen works on the fullScreen holder. The toolbar's exitFullScreen,
                // built further down as StateResetAction variant 6, works on the same holder.
                rememberedValue = new StateResetAction(8, fullScreen);
                composer.g0(rememberedValue);
            }
            Function0 toggleFullScreen = (Function0) rememberedValue;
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
            Function1 onTipEvent = (Function1) rememberedValue;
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
            Function0 closeEditor = (Function0) rememberedValue;
            composer.W(-2043848410);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(9, showAnimationDialog);
                composer.g0(rememberedValue);
            }
            Function0 openAnimationDialog = (Function0) rememberedValue;
            rememberedValue = w0.B_2.d(-2043847163, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(10, showExport);
                composer.g0(rememberedValue);
            }
            Function0 openExport = (Function0) rememberedValue;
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
            Function0 openBookDialog = (Function0) rememberedValue;
            composer.t();
            composer.W(-2043844024);
            invalid = composer.g(landscape);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // OpenEditorAction (replay the editor tour) only holds landscape, so it is rebuilt only when
                // composer.g(landscape) reports a change.
                rememberedValue = new OpenEditorAction(landscape);
                composer.g0(rememberedValue);
            }
            Function0 onLandscapeAction = (Function0) rememberedValue;
            composer.t();
            // vmBits = dirty & 0xe keeps the vm field and is OR-ed into the flag argument of every
            // child that receives vm.
            int vmBits = dirty & 0xe;
            // menuItems is built once per pass and shared by the Toolbar and the landscape
            // menu column (tipSectionList), so both show the same entries. The last argument
            // combines vmBits, actionsBits and a fixed bit pattern.
            ArrayList menuItems = buildMenuSections(vm, actions, panels, openSaveDialog, onRequestResize, onEditorEvent, openRename,
                    openClearLayer, toggleFullScreen, onTipEvent, closeEditor, openAnimationDialog, openExport, openBookDialog,
                    onLandscapeAction, composer, vmBits | 0x6d86c00 | actionsBits);
            X.n_2 modifierCompanion = X.n_2.a;
            // rootModifier paints AppColors.background behind everything that follows.
            // The node opened with it stays open until the composer.s() that comes after the
            // bottom bars.
            X.q_2 rootModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.c(modifierCompanion), AppColors.background);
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
            // composer.L() no longer matches rootHash as tested by Intrinsics.areEqual.
            if (composer.B() || !Intrinsics.areEqual(composer.L(), rootHash)) {
                A.g0_2.q(rootHash, composer, rootHash, rootSetHash);
            }
            L.d_2.U(composer, w0.j_2.d(), rootMaterialized);
            // fullScreenNow is read once for the Toolbar argument. The later layout branches call
            // isFlagSet(fullScreen) again at their own point.
            boolean fullScreenNow = isFlagSet(fullScreen);
            composer.W(532974507);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                // exitFullScreen is variant 6 on the same fullScreen holder that toggleFullScreen
                // (variant 8) uses.
                rememberedValue = new StateResetAction(6, fullScreen);
                composer.g0(rememberedValue);
            }
            Function0 exitFullScreen = (Function0) rememberedValue;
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
            Function0 onTipsAction = (Function0) rememberedValue;
            rememberedValue = w0.B_2.d(532978178, composer);
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(12, showRename);
                composer.g0(rememberedValue);
            }
            Function0 openRenameFromBar = (Function0) rememberedValue;
            composer.t();
            composer.W(532979222);
            invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorCloseAction(vm, actions, 0);
                composer.g0(rememberedValue);
            }
            composer.t();
            Function0 closePainter = (Function0) rememberedValue;
            composer.W(532979952);
            invalid = composer.h(ctx);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // resetTips is TipLambda variant 1 (the flipbook tip) over ctx and tips. The landscape
                // panel column gets a separate TipLambda, variant 0 (the layers tip).
                rememberedValue = new TipLambda(ctx, tips, 1);
                composer.g0(rememberedValue);
            }
            Function0 resetTips = (Function0) rememberedValue;
            composer.t();
            // The toolbar (showStylusTipDialog) receives the shared menuItems along with all the
            // bar callbacks. Its flag argument combines a fixed pattern with vmBits and actionsBits.
            showStylusTipDialog(vm, actions, landscape, fullScreenNow, menuItems, exitFullScreen, onTipsAction, openRenameFromBar, closePainter,
                    resetTips, composer, 0xc30000 | vmBits | actionsBits);
            composer.W(532981376);
            X.i_2 boxAlign = X.b_2.d;
            // The menu column is drawn only in landscape outside full screen, tagged "menu". In
            // full screen, or in portrait, the menu entries reach the user only through the
            // Toolbar.
            if (landscape && !isFlagSet(fullScreen)) {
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
                if (composer.B() || !Intrinsics.areEqual(composer.L(), menuHash)) {
                    A.g0_2.q(menuHash, composer, menuHash, menuSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), menuMaterialized);
                tipSectionList(menuItems, composer, 0);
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
            if (composer.B() || !Intrinsics.areEqual(composer.L(), rowHash)) {
                A.g0_2.q(rowHash, composer, rowHash, rowSetHash);
            }
            L.d_2.U(composer, w0.j_2.d(), rowMaterialized);
            composer.W(1050262511);
            // showToolPanel gets ToolSelector variant 1, which is rebuilt on vm or ctx changes,
            // and SoonAction.SOON, which is stored once.
            if (landscape && !isFlagSet(fullScreen)) {
                composer.W(1050263866);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ToolSelector(vm, ctx, tips, 1);
                    composer.g0(rememberedValue);
                }
                composer.t();
                Function1 onSideTool = (Function1) rememberedValue;
                composer.W(1050264308);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = SoonAction.SOON;
                    composer.g0(rememberedValue);
                }
                composer.t();
                Function1 sideNoOp = (Function1) rememberedValue;
                BrushPanel.showToolPanel(vm, onSideTool, sideNoOp, composer, vmBits | 0x180);
            }
            composer.t();
            // The canvas box is tagged "canvas" and painted with AppColors.background.
            // Every overlay below is placed against this box through boxScope.
            X.q_2 canvasModifier = PaintWidgets.tagged(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.b(s.e0_2.a()),
                    AppColors.background), "canvas");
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
            if (composer.B() || !Intrinsics.areEqual(composer.L(), canvasHash)) {
                A.g0_2.q(canvasHash, composer, canvasHash, canvasSetHash);
            }
            L.d_2.U(composer, w0.j_2.d(), canvasMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(-1576888481);
            invalid = composer.h(vm);
            rememberedValue = composer.L();
            if (invalid || rememberedValue == empty) {
                // ToolSettingsHandler variant 2 holds vm and showStylusTip and is the first argument of
                // the view interop call. It is rebuilt when vm reports a change.
                rememberedValue = new ToolSettingsHandler(vm, showStylusTip, 2);
                composer.g0(rememberedValue);
            }
            Function1 canvasViewFactory = (Function1) rememberedValue;
            composer.t();
            androidx.compose.ui.viewinterop.a.a(canvasViewFactory, T0.b_2.z(androidx.compose.foundation.layout.c_2.c(modifierCompanion)), null, composer,
                    48);
            X.q_2 progressAlign = boxScope.a(X.b_2.j);
            // The padding of 12 is used for the progress label and again for the stylus banner.
            float padding = 12;
            progressLabel(vm, androidx.compose.foundation.layout.a.g(progressAlign, padding), composer, vmBits);
            // The overlays follow a fixed priority. An active edit session shows only
            // EditSessionBar. With no session, no shape, text or image selection and no selection
            // on the drawing, the ruler, mannequin and symmetry bars are stacked in one container
            // (each shows nothing while its aid is off). Otherwise the selection bars (shape, text,
            // image, and the action bar of a selection on the drawing) are stacked in one container.
            EditSession editSession = vm.getActiveEdit();
            X.i_2 noticeAlignment = X.b_2.e;
            X.i_2 sessionAlignment = X.b_2.k;
            if (editSession != null) {
                composer.W(-1576868238);
                EditorOverlays.EditSessionBar(vm, androidx.compose.foundation.layout.a.g(boxScope.a(sessionAlignment), 10), composer, vmBits);
                composer.t();
            }
            else if (vm.getShapeSelection() == null && vm.getTextSelection() == null && vm.getImageSelection() == null
                    && !vm.isSelectionActive()) {
                // Each of the three branches has its own distinct group key. The aids' bars sit
                // where the selection bars would.
                composer.W(-1637508459);
                s.w_2 aidsPolicy = s.u_2.a(s.j_2.g(6), X.b_2.q, composer, 54);
                int aidsHash = L.d_2.F(composer);
                L.n0_2 aidsLocals = composer.y();
                X.q_2 aidsMaterialized = X.a.d(composer, androidx.compose.foundation.layout.a.g(boxScope.a(landscape ? sessionAlignment : noticeAlignment), 10));
                w0.i_2 aidsFactory = w0.j_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.l(aidsFactory);
                }
                else {
                    composer.j0();
                }
                L.d_2.U(composer, w0.j_2.c(), aidsPolicy);
                L.d_2.U(composer, w0.j_2.e(), aidsLocals);
                w0.h_2 aidsSetHash = w0.j_2.b();
                if (composer.B() || !Intrinsics.areEqual(composer.L(), aidsHash)) {
                    A.g0_2.q(aidsHash, composer, aidsHash, aidsSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), aidsMaterialized);
                TutorialScreensKt.RulerBar(vm, null, composer, vmBits);
                ToolPanels.mannequinOptions(vm, null, composer, vmBits);
                ToolPanels.symmetryOptions(vm, null, composer, vmBits);
                composer.s();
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
                if (composer.B() || !Intrinsics.areEqual(composer.L(), selectionHash)) {
                    A.g0_2.q(selectionHash, composer, selectionHash, selectionSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), selectionMaterialized);
                EditorOverlays.ShapeSelectionBar(vm, null, composer, vmBits);
                PaintWidgets.SelectionActions(vm, null, composer, vmBits);
                EditorOverlays.ImageSelectionBar(vm, null, composer, vmBits);
                // A selection on the drawing (the mask) has its action bar among them.
                EditorOverlays.SelectionActionBar(vm, null, composer, vmBits);
                composer.s();
                composer.t();
            }
            // While drawing inside a panel, « Whole page » sits at the top left, whichever branch
            // ran above.
            EditorOverlays.WholePageBar(vm, androidx.compose.foundation.layout.a.g(boxScope.a(X.b_2.d), 10), composer, vmBits);
            X.q_2 noticeAligned = boxScope.a(noticeAlignment);
            float edge = 10;
            // NoticeBar is drawn on every pass, whichever overlay branch ran above.
            EditorOverlays.NoticeBar(vm, androidx.compose.foundation.layout.a.k(noticeAligned, edge, edge, edge, 0.0F, 8), composer, vmBits);
            // The first pending tip is shown only outside edit sessions and the guided tour
            Tip firstTip = (Tip) CollectionsKt.firstOrNull(tips);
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
                Function0 onDismissTip = (Function0) rememberedValue;
                composer.t();
                listenHintDialog(firstTip, tipModifier, onDismissTip, composer, 0);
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
                Function0 onNever = (Function0) rememberedValue;
                rememberedValue = w0.B_2.d(-1576816157, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(23, showStylusTip);
                    composer.g0(rememberedValue);
                }
                Function0 onDismissBanner = (Function0) rememberedValue;
                composer.t();
                stylusTipContent(bannerModifier, onNever, onDismissBanner, composer, 384);
            }
            composer.t();
            composer.W(-1576814176);
            X.i_2 panelAlignment = X.b_2.i;
            // The portrait panel handle appears only outside full screen and only when
            // PanelLayoutStore reports at least one visible panel. The handle is tagged "panels",
            // and clicking it runs SelectToolAction 0 (the Tool tab, panels shown).
            if (!landscape && !isFlagSet(fullScreen) && !panels.getVisiblePanels().isEmpty()) {
                X.q_2 handleModifier = T0.b_2.t(androidx.compose.foundation.a.c(T0.b_2.y(PaintWidgets.tagged(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(boxScope.a(panelAlignment),
                        22), 90), "panels"), z.e_2.b(edge, edge)), AppColors.panel), 1, AppColors.panelBorder, z.e_2.b(edge, edge));
                composer.W(-1576798470);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new SelectToolAction(currentTool, showPanels, 0);
                    composer.g0(rememberedValue);
                }
                Function0 togglePanels = (Function0) rememberedValue;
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
                if (composer.B() || !Intrinsics.areEqual(composer.L(), handleHash)) {
                    A.g0_2.q(handleHash, composer, handleHash, handleSetHash);
                }
                L.d_2.U(composer, w0.j_2.d(), handleMaterialized);
                k0.f_2 handleIcon = B1.m_2.o();
                long iconTint = AppColors.iconTint;
                I.L_2.a(handleIcon, null, null, iconTint, composer, 48, 4);
                composer.s();
            }
            composer.t();
            // The first animated block (the scrim, ExportOptionsFlowContent 3) and the sliding
            // panel below use the same condition: showPanels is true and the screen is in portrait.
            androidx.compose.animation.a.c((Boolean) showPanels.getValue() && !landscape, null, l.q_2.a(), l.q_2.b(), null,
                    T.f_2.b(1162556800, new ExportOptionsFlowContent(3, showPanels), composer), composer, 200064, 18);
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
            Function1 enterOffset = (Function1) rememberedValue;
            composer.t();
            l.v_2 enter = l.q_2.c(enterOffset);
            composer.W(-1576775277);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new GaussianFilter(18);
                composer.g0(rememberedValue);
            }
            Function1 exitOffset = (Function1) rememberedValue;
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
            // is ToolSelector variant 3, and its close callback is SoonReference.INSTANCE.
            if (landscape && !isFlagSet(fullScreen) && !panels.getVisiblePanels().isEmpty()) {
                composer.W(1050426292);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = SoonReference.INSTANCE;
                    composer.g0(rememberedValue);
                }
                composer.t();
                Function1 closePanels = (Function1) rememberedValue;
                composer.W(1050426554);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ToolSelector(vm, ctx, tips, 3);
                    composer.g0(rememberedValue);
                }
                composer.t();
                Function1 openPanelTool = (Function1) rememberedValue;
                composer.W(1050427469);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new TipLambda(ctx, tips, 0);
                    composer.g0(rememberedValue);
                }
                Function0 resetPanelTips = (Function0) rememberedValue;
                composer.t();
                BrushPanel.buildItemRow(vm, panels, closePanels, openPanelTool, resetPanelTips,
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
                Function0 openExportFromBar = (Function0) rememberedValue;
                composer.t();
                FlipbookScreensKt.PlaybackPanel(vm, portrait, null, openExportFromBar, composer, vmBits);
            }
            composer.t();
            composer.W(533158553);
            // Portrait outside full screen gets showPageInfo (ToolSelector variant 4) and
            // DrawerContent (variant 0 plus SoonNoticeAction and LayerModeToggle). LayerModeToggle is
            // rebuilt only when ctx reports a change, since currentTool and showPanels are holders
            // stored once.
            if (!landscape && !isFlagSet(fullScreen)) {
                composer.W(533160155);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ToolSelector(vm, ctx, tips, 4);
                    composer.g0(rememberedValue);
                }
                composer.t();
                BrushPanel.showPageInfo(vm, (Function1) rememberedValue, composer, vmBits);
                composer.W(533161307);
                invalid = composer.h(vm) | composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ToolSelector(vm, ctx, tips, 0);
                    composer.g0(rememberedValue);
                }
                composer.t();
                Function1 onBarTool = (Function1) rememberedValue;
                composer.W(533161749);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = SoonNoticeAction.instance;
                    composer.g0(rememberedValue);
                }
                composer.t();
                Function1 barNoOp = (Function1) rememberedValue;
                composer.W(533162572);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new LayerModeToggle(currentTool, showPanels, ctx, tips);
                    composer.g0(rememberedValue);
                }
                Function1 onModeToggle = (Function1) rememberedValue;
                composer.t();
                BrushPanel.DrawerContent(vm, onBarTool, barNoOp, onModeToggle, composer, vmBits | 0x180);
            }
            composer.t();
            // This composer.s() closes the root. The dialogs below are therefore emitted after,
            // and outside, the whole layout.
            composer.s();
            composer.W(-2043644313);
            if (isFlagSet(showAnimationDialog)) {
                composer.W(-2043643321);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(26, showAnimationDialog);
                    composer.g0(rememberedValue);
                }
                Function0 closeAnimationDialog = (Function0) rememberedValue;
                composer.t();
                // The animation dialog closes through StateSetter2 variant 26 acting on
                // showAnimationDialog.
                FlipbookScreensKt.SpeedPickerDialog(vm, closeAnimationDialog, composer, vmBits | 0x30);
            }
            composer.t();
            composer.W(-2043642384);
            if (isFlagSet(showBookDialog)) {
                composer.W(-2043641051);
                rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(27, showBookDialog);
                    composer.g0(rememberedValue);
                }
                Function0 closeBookDialog = (Function0) rememberedValue;
                composer.t();
                // TimeLapseDialog receives actions as well as vm, so its flag argument carries
                // actionsBits next to vmBits.
                FlipbookComposables.TimeLapseDialog(vm, actions, closeBookDialog, composer, vmBits | 0x180 | actionsBits);
            }
            composer.t();
            composer.W(-2043640115);
            // While the storyboard is open, FlipbookSoundDialog receives dirty & 0x7e, which holds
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
                Function0 closeStoryboard = (Function0) rememberedValue;
                composer.t();
                FlipbookComposables.FlipbookSoundDialog(vm, actions, closeStoryboard, composer, dirty & 0x7e);
                composer.W(-2043637234);
                invalid = composer.h(ctx);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new SoundTipLoader(null, tips, ctx);
                    composer.g0(rememberedValue);
                }
                Function2 storyboardEffect = (Function2) rememberedValue;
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
                    rememberedValue = new app.export.EditorAction(9, vm);
                    composer.g0(rememberedValue);
                }
                Function1 onTappedBubbleChange = (Function1) rememberedValue;
                rememberedValue = w0.B_2.d(533181649, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new Counter(9);
                    composer.g0(rememberedValue);
                }
                Function0 tappedBubbleNoOp = (Function0) rememberedValue;
                composer.t();
                composer.W(533182181);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new CanvasAction(4, vm);
                    composer.g0(rememberedValue);
                }
                Function0 closeTappedBubble = (Function0) rememberedValue;
                composer.t();
                BubbleEditor.BubbleTextEditor(vm, tappedBubble, false, onTappedBubbleChange, tappedBubbleNoOp, closeTappedBubble, (L.ComposerImpl) composer, vmBits | 0x6180);
            }
            composer.t();
            // If the pending layer no longer has a bubble, clearPendingBubble empties the holder
            // and no dialog is drawn for it.
            Layer bubbleLayer = getSelectedBook(pendingBubble);
            composer.W(-2043628516);
            if (bubbleLayer != null) {
                TextObj bubble = bubbleLayer.getBubble();
                composer.W(-2043627220);
                if (bubble == null) {
                    clearSelectedBook(pendingBubble);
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
                        rememberedValue = new NameChangeCallback(vm, bubbleLayer, pendingBubble, 0);
                        composer.g0(rememberedValue);
                    }
                    Function1 onBubbleChange = (Function1) rememberedValue;
                    composer.t();
                    composer.W(533192406);
                    invalid = composer.h(vm) | composer.h(bubbleLayer);
                    rememberedValue = composer.L();
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new DocumentLoadAction(vm, bubbleLayer, pendingBubble, 0);
                        composer.g0(rememberedValue);
                    }
                    Function0 onBubbleDelete = (Function0) rememberedValue;
                    rememberedValue = w0.B_2.d(533194085, composer);
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetter2(28, pendingBubble);
                        composer.g0(rememberedValue);
                    }
                    Function0 dismissBubble = (Function0) rememberedValue;
                    composer.t();
                    BubbleEditor.BubbleTextEditor(vm, bubble, true, onBubbleChange, onBubbleDelete, dismissBubble, (L.ComposerImpl) composer, vmBits | 0x30180);
                    composer.r();
                }
                composer.t();
            }
            composer.t();
            composer.W(-2043616906);
            // The export and save dialogs both use ExportHandler with vm and actions, as variants
            // 0 and 1, each holding its own flag. Both read vm.getDocument() only while open.
            if (isFlagSet(showExport)) {
                Document document = vm.getDocument();
                composer.W(-2043615362);
                invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ExportHandler(vm, actions, showExport, 0);
                    composer.g0(rememberedValue);
                }
                Function1 onExport = (Function1) rememberedValue;
                rememberedValue = w0.B_2.d(-2043612474, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter2(29, showExport);
                    composer.g0(rememberedValue);
                }
                Function0 dismissExport = (Function0) rememberedValue;
                composer.t();
                FlipbookScreensKt.ExportDialog(document, onExport, dismissExport, composer, 392);
            }
            composer.t();
            composer.W(-2043611417);
            if (isFlagSet(showSaveDialog)) {
                Document document = vm.getDocument();
                composer.W(-2043609945);
                invalid = composer.h(vm) | (actionsBits == 32 || (dirty & 0x40) != 0 && composer.h(actions));
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ExportHandler(vm, actions, showSaveDialog, 1);
                    composer.g0(rememberedValue);
                }
                Function1 onSave = (Function1) rememberedValue;
                rememberedValue = w0.B_2.d(-2043606520, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(0, showSaveDialog);
                    composer.g0(rememberedValue);
                }
                Function0 dismissSave = (Function0) rememberedValue;
                composer.t();
                EditorOverlays.SaveDialog(document, onSave, dismissSave, composer, 392);
            }
            composer.t();
            Boolean resizeChoice = getNullableFlag(pendingResize);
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
                Function4 onResize = (Function4) rememberedValue;
                rememberedValue = w0.B_2.d(533220708, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(1, pendingResize);
                    composer.g0(rememberedValue);
                }
                Function0 dismissResize = (Function0) rememberedValue;
                composer.t();
                EditorOverlays.ResizeDialog(document, resizeValue, onResize, dismissResize, composer, 3080);
            }
            composer.t();
            // The book is renamed only when it belongs to the drawing being edited
            Book book = EditorState.getDrawingSession();
            if (book == null || !Intrinsics.areEqual(book.id, vm.sessionTag)) {
                book = null;
            }
            // When showRename is true but no book matches vm.sessionTag, the drawing-name dialog
            // below opens instead, using vm.drawingName. Each dialog's dismiss callback resets
            // showRename.
            if ((Boolean) showRename.getValue() && book != null) {
                composer.W(-2043587518);
                String title = Localizer.localize("Rename the book", "Renommer le livre");
                String bookName = book.name;
                String confirmLabel = Localizer.localize("Rename", "Renommer");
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
                Function1 onRenameBook = (Function1) rememberedValue;
                rememberedValue = w0.B_2.d(-2043578684, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(3, showRename);
                    composer.g0(rememberedValue);
                }
                Function0 dismissRenameBook = (Function0) rememberedValue;
                composer.t();
                ButtonRow.textInputDialog(title, bookName, confirmLabel, onRenameBook, dismissRenameBook, composer, 24576);
                composer.t();
            }
            else if ((Boolean) showRename.getValue()) {
                composer.W(-2043577058);
                String title = Localizer.localize("Rename drawing", "Renommer le dessin");
                String drawingName = (String) vm.drawingName.getValue();
                String confirmLabel = Localizer.localize("Rename", "Renommer");
                composer.W(-2043573497);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ToolSettingsHandler(vm, showRename, 1);
                    composer.g0(rememberedValue);
                }
                Function1 onRenameDrawing = (Function1) rememberedValue;
                rememberedValue = w0.B_2.d(-2043571324, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(4, showRename);
                    composer.g0(rememberedValue);
                }
                Function0 dismissRenameDrawing = (Function0) rememberedValue;
                composer.t();
                ButtonRow.textInputDialog(title, drawingName, confirmLabel, onRenameDrawing, dismissRenameDrawing, composer, 24576);
                composer.t();
            }
            else {
                composer.W(1073818610);
                composer.t();
            }
            // The clear-layer message reads the current layer name once for each language.
            // ProjectActions variant 4, holding vm and showClearLayer, is the confirm callback,
            // and StateResetAction variant 5 dismisses the dialog.
            if (isFlagSet(showClearLayer)) {
                String title = Localizer.localize("Clear the layer?", "Effacer le calque ?");
                String message = Localizer.localize(A.g0_2.j("Everything on \"", vm.getDocument().getCurrentLayer().name, "\" will be erased. You can still undo."),
                        "Tout ce qui est sur \u00ab " + vm.getDocument().getCurrentLayer().name
                        + " \u00bb sera effac\u00e9. Tu pourras annuler.");
                String confirmLabel = Localizer.localize("Clear", "Effacer");
                composer.W(-2043559784);
                invalid = composer.h(vm);
                rememberedValue = composer.L();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ProjectActions(vm, showClearLayer, 4);
                    composer.g0(rememberedValue);
                }
                Function0 clearLayer = (Function0) rememberedValue;
                rememberedValue = w0.B_2.d(-2043558072, composer);
                if (rememberedValue == empty) {
                    rememberedValue = new StateResetAction(5, showClearLayer);
                    composer.g0(rememberedValue);
                }
                Function0 dismissClear = (Function0) rememberedValue;
                composer.t();
                ButtonRow.dialog(title, message, confirmLabel, clearLayer, dismissClear, null, true, null, composer, 1597440, 160);
            }
        }
        // scopeUpdate is null-checked before use. It receives the caller's original changed value
        // rather than dirty, together with the same vm and actions.
        L.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.f(new ComposableRouter(changed, 3, vm, actions));
        }
    }
    /*
     * Builds the book-page editor chrome and carries out its navigation and tip bookkeeping.
     * postToMain and navigateBack commit the editor's in-progress work and then hand off to a
     * background executor, or to EditorState plus an async save. Small accessors read and write flags
     * held in L.c0_2 holders, and addTipIfNotDismissed consults the "syvotia" preferences before
     * putting a hint at the head of a list. The composable-style methods share one calling shape: they
     * open a group on $composer, fold per-argument bits into $changed, build nodes or call
     * $composer.Q(), and finally attach a restart object carrying their own arguments.
     */
    /**
     * Every member is static and the class is abstract, so callers use it only through the class name.
     */
    public static final ArrayList items = new ArrayList();

    /**
     * Nothing is queued until finishPendingEdit, flushTransform and the hint switch have run on
     * the caller's thread, so those three steps always happen before the background task starts.
     */
    public static final void postToMain(Function0 action, FlipbookEditor editor) {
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
    public static final void navigateBack(FlipbookEditor editor, EditorHost auth) {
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
            if (Intrinsics.areEqual(session != null ? session.id : null, currentEditor.sessionTag)) {
                EditorState.setPanelMode(Screen.BOOK);
                // The current editor is cleared before saveAsync here, but after it in the gallery
                // branch; only the filter argument, 7 or 8, tells the two saves apart.
                EditorState.setCurrentEditor(null);
                currentEditor.saveAsync(new GaussianFilter(7));
                return;
            }
        }
        EditorState.setPanelMode(Screen.GALLERY);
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
    public static final void addTipIfNotDismissed(Context context, V.u_2 hints, Tip hint, boolean always) {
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
        CollectionsKt.removeAll(hints, new ActionHandler2(5, hint));
        // Inserting at index 0 shifts every existing entry one place later, so the newest hint is
        // always first.
        hints.add(0, hint);
    }

    /**
     * Draws the toolbar strip and one separator. The callbacks listed after auth go into an
     * EditorToolbar; onAutoScroll is not passed to it and reaches only the restart object.
     */
    public static final void showStylusTipDialog(final FlipbookEditor editor, final EditorHost auth, final boolean fingerDrawEnabled, final boolean drawingActive, final ArrayList hints, final Function0 onAutoScroll, final Function0 onBackSet, final Function0 onFrameChange, final Function0 onSetStylusTip, final Function0 onDismissFn, L.p_2 $composer, final int $changed) {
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
                    AppColors.barBackground, e0.L_2.a_2), null, false,
                    T.f_2.b(112474098, new EditorToolbar(fingerDrawEnabled, drawingActive, editor, auth, onSetStylusTip,
                            onFrameChange, onBackSet, hints, onDismissFn), $composer),
                    $composer, 3072);
            ButtonRow.divider(0, $composer);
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
    public static final void stylusTipContent(final X.q_2 modifier, final Function0 onAutoScroll, final Function0 onBackPressed, L.p_2 $composer, final int $changed) {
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
                    0.0F, 420, 1), cardShape), AppColors.panel, e0.L_2.a_2);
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
            // The key hash is written only when $composer.O is true or Intrinsics.areEqual rejects
            // the stored value.
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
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
                    null, AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null, G.a.p(19), 0, false, 0, 0,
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
            if ($composer.O || !Intrinsics.areEqual($composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, rowContent);
            // Shifting left by 3 and masking with 0x380 moves onAutoScroll's bits from 0x70 into
            // the 0x380 group the button expects. For example, paramBits with 0x20 set gives
            // 0x100, and OR 0x30 yields 0x130. The button then gets true as its flag.
            ButtonRow.chip(paramBits << 3 & 0x380 | 0x30, 24, $composer, onAutoScroll,
                    Localizer.localize("Draw with finger too", "Dessiner aussi au doigt"), null, true, false);
            // onBackPressed already sits in the 0x380 group, so it is masked without a shift; this
            // button gets false instead of true.
            ButtonRow.chip(paramBits & 0x380 | 0x30, 24, $composer, onBackPressed,
                    Localizer.localize("No thanks", "Non merci"), null, false, false);
            // The first p(true) closes the row and the second closes the column.
            $composer.p(true);
            $composer.p(true);
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableLambda(modifier, onAutoScroll, onBackPressed, $changed);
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
            long barColor = AppColors.barBackground;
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
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowContent);
            $composer.W(-1978625686);
            // Each entry supplies the title in d and the option list in e; an empty sections list
            // still builds the bar and the separator.
            for (Pair entry : (ArrayList<Pair>) sections) {
                String $sectionTitle = (String) entry.getFirst();
                List options = (List) entry.getSecond();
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
                if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash2)) {
                    A.g0_2.q(compoundKeyHash2, $composer, compoundKeyHash2, setKeyHash2);
                }
                L.d_2.U($composer, w0.j_2.d, boxContent);
                // Color, background and expansion all compare the same stored value with the
                // title, so sections with duplicate titles are highlighted and opened together.
                long textColor = Intrinsics.areEqual((String) selectedOption.getValue(), $sectionTitle) ? e0.u_2.c : AppColors.textSecondary;
                long fontSize = G.a.p(14);
                X.q_2 titleModifier = androidx.compose.foundation.a.b(T0.b_2.y(base, z.e_2.a(8)),
                        Intrinsics.areEqual((String) selectedOption.getValue(), $sectionTitle) ? e0.L_2.d(4282000232L) : e0.u_2.f,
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
                Function0 onTitleClick = (Function0) rememberedClick;
                $composer.p(false);
                I.e1_2.b($sectionTitle,
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(titleModifier, false, null,
                                onTitleClick, 7), 12, 6), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 3072, 0, 131056);
                boolean expanded = Intrinsics.areEqual((String) selectedOption.getValue(), $sectionTitle);
                $composer.W(-618948407);
                // The dismiss handler depends only on selectedOption, so it is built once per slot
                // and never rebuilt.
                Object rememberedDismiss = $composer.L();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(11, selectedOption);
                    $composer.g0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                $composer.p(false);
                I.q_2.a(expanded, onDismiss, null, 0L, null, null, null, AppColors.panel, 0.0F, 0.0F, null,
                        T.f_2.b(209357142, new OptionMenuContent(options, 1, selectedOption), $composer), $composer, 48, 48);
                // Closes the box opened for this entry; the p(false) after the loop closes group
                // -1978625686 and the following p(true) closes the row.
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
            ButtonRow.divider(0, $composer);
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
    public static final void tipOptionList(final List options, final Function0 onOptionSelected, L.p_2 $composer, final int $changed) {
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
                T.a optionText = T.f_2.b(-1953832133, new ContentBlock(0, option), $composer);
                $composer.W(1665384857);
                // The non-short-circuit | means $composer.f(option) runs on every pass, even when
                // the callback's bits already equal 32 and force a rebuild.
                boolean changedOption = (paramBits & 0x70) == 32 | $composer.f(option);
                Object rememberedClick = $composer.L();
                if (changedOption || rememberedClick == L.l_2.a) {
                    rememberedClick = new ActionTask(onOptionSelected, 7, option);
                    $composer.g0(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                $composer.p(false);
                // The true argument is the same for every option, and an empty list emits no items
                // but still registers the restart object.
                I.q_2.b(optionText, onClick, null, null, null, true, null, null, null, $composer, 196614, 476);
            }
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableRouter($changed, 2, options, onOptionSelected);
        }
    }

    /**
     * Draws two adjacent tabs, "Draw" and "Flipbook", inside a bordered row using one rounded
     * shape of 22.
     */
    public static final void modeButtons(FlipbookEditor editor, Function1 auth, L.p_2 $composer, int $changed) {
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
            if ($composer.O || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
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
            Function0 onDrawClick = (Function0) rememberedDraw;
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
            Function0 onFlipbookClick = (Function0) rememberedFlipbook;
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

    /*
     * Draws the editor's book controls and status widgets with Compose: page navigation, a menu button
     * with a dropdown, save-status text and a coloured dot, a hint card with Listen and dismiss
     * buttons, and a zoom and rotation label. Each function first works out, per parameter, whether
     * its value changed since the last pass, and may skip its body through composer.Q(). Otherwise it
     * emits its layout nodes and text, and keeps click callbacks in the composer's slots so they are
     * rebuilt only when the values they capture change. Each function ends by giving the composer.u()
     * scope an object that holds its arguments and the caller's changed value.
     */
    /**
     * Holds only static functions and no state of its own, apart from the vector icons cached in
     * shared static fields.
     */

    /**
     * Finds the editor's current page in book.pages and shows, in one row, a pages button, a left
     * arrow, a clickable page label with the book name under it, and a right arrow. The arrows
     * step to neighbouring pages, with the direction swapped for right-to-left books.
     */
    public static final void pageNavigation(FlipbookEditor editor, Book book, EditorHost bookInfo, Function0 onShowPages,
            boolean compact, L.p_2 composer, int changed) {
        composer.Y(-551418134);
        // Each parameter owns a slot in the flags: editor bits 1-2 (mask 6), book 0x30, bookInfo
        // 0x180, onShowPages 0xc00, compact 0x6000. A slot the caller left at zero is filled with
        // the higher value (4, 32, 256, 2048, 16384) or the lower value (2, 16, 128, 1024, 8192),
        // depending on the composer check. The bits 0x40 and 0x200 choose composer.h over
        // composer.f for book and bookInfo.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(book) : composer.h(book)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(bookInfo) : composer.h(bookInfo)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShowPages) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.g(compact) ? 16384 : 8192) : dirty;
        // The body is skipped only when every slot holds its lower value (2+16+128+1024+8192 =
        // 9362) and composer.C() returns true. A single higher value, or a false composer.C(),
        // runs the whole body again.
        if ((flags & 0x2493) != 9362 || !composer.C()) {
            ArrayList pages = book.pages;
            // Linear search by id for the page the editor is showing. currentIndex ends as that
            // page's position, or as -1 when no page id equals editor.document.id.
            Iterator iterator = pages.iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (((BookPage) iterator.next()).id.equals(editor.document.id)) {
                    break;
                }
                currentIndex++;
            }
            // In right-to-left books the left button goes forward
            boolean rtl = book.rtl;
            // Example: with 5 pages and currentIndex 2, a left-to-right book gives left 1 and
            // right 3, and a right-to-left book gives left 3 and right 1. At index 0 in a
            // left-to-right book, left becomes -1.
            int leftIndex = rtl ? currentIndex + 1 : currentIndex - 1;
            int rightIndex;
            if (rtl) {
                rightIndex = currentIndex - 1;
            } else {
                rightIndex = currentIndex + 1;
            }
            X.h_2 centerVertically = X.b_2.n;
            s.g_2 spacing = s.j_2.g(6);
            X.n_2 modifierCompanion = X.n_2.a;
            s.d0_2 rowPolicy = s.c0_2.b(spacing, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a.d(composer, modifierCompanion);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only when composer.O is set or the value in the slot differs
            // from rowKeyHash. The measure policy, locals and modifier are always passed to
            // L.d_2.U.
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, rowModifier);
            // The shift moves onShowPages' slot bits (0xc00) down to 0x180, so the button receives
            // the caller's change state for that callback.
            ButtonRow.iconButton(B1.y_2.v(), Localizer.localize("Pages of the book", "Pages du livre"), onShowPages, false,
                    false, 0, 0, composer, flags >> 3 & 0x380, 120);
            // Arrow icons are built once and cached
            k0.f_2 leftArrow = Q1.a.b;
            if (leftArrow == null) {
                k0.e_2 builder = new k0.e_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new k0.o_2(15.41F, 16.59F));
                nodes.add(new k0.n_2(10.83F, 12.0F));
                nodes.add(new k0.v_2(4.58F, -4.59F));
                nodes.add(new k0.n_2(14.0F, 6.0F));
                nodes.add(new k0.v_2(-6.0F, 6.0F));
                nodes.add(new k0.v_2(6.0F, 6.0F));
                nodes.add(new k0.v_2(1.41F, -1.41F));
                nodes.add(k0.k_2.c);
                k0.e_2.a(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                leftArrow = builder.b();
                Q1.a.b = leftArrow;
            }
            String leftLabel = Localizer.localize("Page on the left", "Page de gauche");
            // The group key keeps the slot reads for the left callback in their own group, so the
            // L() read and the g0() write stay matched across passes.
            composer.W(1475757774);
            int bookFlags = flags & 0x70;
            // A book or bookInfo slot holding the higher value forces a rebuild. So does bit 0x40
            // or 0x200 combined with a true composer.h result, or a true result from the checks on
            // editor and leftIndex.
            boolean leftChanged = (bookFlags == 32 || (flags & 0x40) != 0 && composer.h(book)) | composer.h(editor);
            int infoFlags = flags & 0x380;
            boolean leftInvalid = leftChanged | (infoFlags == 256 || (flags & 0x200) != 0 && composer.h(bookInfo))
                    | composer.d(leftIndex);
            Object leftAction = composer.L();
            L.W_2 empty = L.l_2.a;
            // A new PageOpener is stored when something it captures changed or the slot is
            // still empty. Otherwise the stored callback is reused.
            if (leftInvalid || leftAction == empty) {
                leftAction = new PageOpener(leftIndex, book, editor, bookInfo, 0);
                composer.g0(leftAction);
            }
            Function0 onLeft = (Function0) leftAction;
            composer.p(false);
            // The arrow is enabled only when its target index lies in [0, pages.size()). With
            // currentIndex -1, left is -2 or 0 and right is 0 or -2, so the button aimed at index
            // 0 stays enabled when pages is not empty.
            ButtonRow.iconButton(leftArrow, leftLabel, onLeft, false, leftIndex >= 0 && leftIndex < pages.size(), 36, 0,
                    composer, 196608, 72);
            // The label column is wired to onShowPages as well, so tapping the page text does the
            // same as the pages button.
            X.q_2 labelModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.f(modifierCompanion, false, null, onShowPages, 7), 2, 0.0F, 2);
            X.g_2 centerHorizontally = X.b_2.q;
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, labelModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            L.d_2.U(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                A.g0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, columnModifier);
            String pageLabel;
            // "?" stands in when the editor's page is not in the book, which also keeps pages.get
            // from being called with -1.
            if (currentIndex >= 0) {
                pageLabel = T0.b_2.X(book, (BookPage) pages.get(currentIndex), compact);
            } else {
                pageLabel = "?";
            }
            I.e1_2.b(pageLabel, null, AppColors.text, G.a.p(14), null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composer, 199680, 3072, 122834);
            composer.W(1787531524);
            // In compact mode the book name is omitted. Otherwise the name is drawn at size 11
            // with a 160 value passed to c_2.p and 2 passed in the max-lines position of the text
            // call.
            if (!compact) {
                String title = book.name;
                long titleColor = AppColors.textSecondary;
                long titleSize = G.a.p(11);
                I.e1_2.b(title, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0F, 160, 1), titleColor,
                        titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120,
                        3120, 120816);
            }
            // The first call closes the optional-title group. The second closes the label column
            // before the right arrow is added to the row.
            composer.p(false);
            composer.p(true);
            k0.f_2 rightArrow = B1.m_2.e;
            if (rightArrow == null) {
                k0.e_2 builder = new k0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new k0.o_2(8.59F, 16.59F));
                nodes.add(new k0.n_2(13.17F, 12.0F));
                nodes.add(new k0.n_2(8.59F, 7.41F));
                nodes.add(new k0.n_2(10.0F, 6.0F));
                nodes.add(new k0.v_2(6.0F, 6.0F));
                nodes.add(new k0.v_2(-6.0F, 6.0F));
                nodes.add(new k0.v_2(-1.41F, -1.41F));
                nodes.add(k0.k_2.c);
                k0.e_2.a(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                rightArrow = builder.b();
                B1.m_2.e = rightArrow;
            }
            String rightLabel = Localizer.localize("Page on the right", "Page de droite");
            composer.W(1475780719);
            boolean rightBookChanged;
            // Same invalidation test as the left callback, written out as an if, so both arrows
            // react to the same changes apart from their own index.
            if (bookFlags != 32 && ((flags & 0x40) == 0 || !composer.h(book))) {
                rightBookChanged = false;
            } else {
                rightBookChanged = true;
            }
            boolean rightChanged = rightBookChanged | composer.h(editor);
            boolean rightInvalid = (infoFlags == 256 || (flags & 0x200) != 0 && composer.h(bookInfo)) | rightChanged
                    | composer.d(rightIndex);
            Object rightAction = composer.L();
            if (rightInvalid || rightAction == empty) {
                rightAction = new PageOpener(rightIndex, book, editor, bookInfo, 1);
                composer.g0(rightAction);
            }
            Function0 onRight = (Function0) rightAction;
            composer.p(false);
            // Uses the same range test as the left arrow, so at the last page of a left-to-right
            // book rightIndex equals pages.size() and the button is disabled.
            ButtonRow.iconButton(rightArrow, rightLabel, onRight, false, rightIndex >= 0 && rightIndex < pages.size(), 36,
                    0, composer, 196608, 72);
            composer.p(true);
        } else {
            // Reached only on the skip path, where nothing is emitted for this pass.
            composer.Q();
        }
        // The scope receives the caller's changed value, not the computed flags.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeferredAction(editor, book, bookInfo, onShowPages, compact, changed);
        }
    }

    /**
     * Shows a menu icon button that toggles a dropdown of items. Whether the menu is open and
     * which entry is selected are kept as two remembered values.
     */
    public static final void pageMenu(ArrayList items, L.p_2 composer, int changed) {
        composer.Y(-1658292922);
        // The single items slot is filled with 4 or 2 from composer.h. The body is skipped when
        // the low two bits equal 2 and composer.C() is true.
        if ((((changed & 6) == 0 ? (composer.h(items) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-176581357);
            Object rememberedOpen = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 equalityPolicy = L.W_2.i;
            // The open flag starts as false and is created only on the first pass, while the slot
            // is still empty. Later passes get the same object back.
            if (rememberedOpen == empty) {
                rememberedOpen = L.d_2.M(Boolean.FALSE, equalityPolicy);
                composer.g0(rememberedOpen);
            }
            L.c0_2 menuOpen = (L.c0_2) rememberedOpen;
            // The selection holder starts as null and is created and remembered in the same way as
            // the open flag.
            Object rememberedSelection = A.g0_2.f(composer, false, -176579749);
            if (rememberedSelection == empty) {
                rememberedSelection = L.d_2.M(null, equalityPolicy);
                composer.g0(rememberedSelection);
            }
            L.c0_2 selection = (L.c0_2) rememberedSelection;
            composer.p(false);
            X.n_2 modifierCompanion = X.n_2.a;
            u0.F boxPolicy = s.o_2.e(X.b_2.d, false);
            int keyHash = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 boxModifier = X.a.d(composer, modifierCompanion);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, boxPolicy);
            L.d_2.U(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, boxModifier);
            k0.f_2 menuIcon = G.b_2.h;
            // Built once and cached in a static field, like the arrow icons.
            if (menuIcon == null) {
                k0.e_2 builder = new k0.e_2("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(3.0F, 18.0F);
                path.f(18.0F);
                path.m(-2.0F);
                path.g(3.0F, 16.0F);
                path.m(2.0F);
                path.b();
                path.i(3.0F, 13.0F);
                path.f(18.0F);
                path.m(-2.0F);
                path.g(3.0F, 11.0F);
                path.m(2.0F);
                path.b();
                path.i(3.0F, 6.0F);
                path.m(2.0F);
                path.f(18.0F);
                path.g(21.0F, 6.0F);
                path.g(3.0F, 6.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                menuIcon = builder.b();
                G.b_2.h = menuIcon;
            }
            composer.W(100141099);
            Object rememberedToggle = composer.L();
            // The toggle and dismiss callbacks are stored without any invalidation checks. This
            // works only because menuOpen and selection are themselves remembered and never
            // replaced.
            if (rememberedToggle == empty) {
                rememberedToggle = new SelectToolAction(menuOpen, selection, 1);
                composer.g0(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            composer.p(false);
            // The button's boolean argument comes from menuOpen, so the icon reflects the open
            // state on every pass.
            ButtonRow.iconButton(menuIcon, "Menu", onToggle, (Boolean) menuOpen.getValue(), false, 0, 0, composer, 432,
                    112);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.W(100144032);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateSetter2(25, menuOpen);
                composer.g0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.p(false);
            // The dropdown content receives items together with both state holders. The lambda is
            // wrapped with a fixed key so its slots stay stable across passes.
            I.q_2.a(expanded, onDismiss, null, 0L, null, null, null, AppColors.surface, 0.0F, 0.0F, null,
                    T.f_2.b(1385316977, new SettingsLambda((Object) items, (Object) selection, (Object) menuOpen, 0),
                            composer),
                    composer, 48, 48);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemListContent(items, changed, 0);
        }
    }

    /**
     * Maps the four SaveState ordinals to a localized label and a colour from AppColors, and draws
     * the label at size 11.
     */
    public static final void saveStatusText(SaveState saveState, L.p_2 composer, int changed) {
        composer.Y(-1368249812);
        if ((((changed & 6) == 0 ? (composer.f(saveState) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The label and colour are paired in an A1.h_2, with the colour wrapped in e0.u_2 so
            // that a long can travel in an object field. It is unwrapped through .a when the text
            // is drawn.
            int ordinal = saveState.ordinal();
            Pair labelAndColor;
            if (ordinal == 0) {
                String label = Localizer.localize("\u25cf SAVED", "\u25cf ENREGISTR\u00c9");
                long color = AppColors.saved;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new Pair(label, boxedColor);
            } else if (ordinal == 1) {
                String label = Localizer.localize("\u25cf NOT SAVED YET", "\u25cf PAS ENCORE ENREGISTR\u00c9");
                long color = AppColors.unsaved;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new Pair(label, boxedColor);
            } else if (ordinal == 2) {
                String label = Localizer.localize("\u25cf SAVING\u2026", "\u25cf ENREGISTREMENT\u2026");
                long color = AppColors.saving;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new Pair(label, boxedColor);
            } else if (ordinal == 3) {
                String label = Localizer.localize("\u25cf SAVE FAILED", "\u25cf \u00c9CHEC D'ENREGISTREMENT");
                long color = AppColors.error;
                e0.u_2 boxedColor = new e0.u_2(color);
                labelAndColor = new Pair(label, boxedColor);
            } else {
                // Any ordinal beyond 3 throws instead of drawing, so a new SaveState constant
                // needs a branch here and in saveStatusBackground.
                throw new NoWhenBranchMatchedException();
            }
            I.e1_2.b((String) labelAndColor.getFirst(), null, ((e0.u_2) labelAndColor.getSecond()).a, G.a.p(11), null, null, null,
                    G.a.p(1), null, null, 0L, 0, false, 1, 0, null, null, composer, 12585984, 3072, 122738);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReplayableComposable(saveState, changed, 1);
        }
    }

    public static final void saveStatusBackground(SaveState saveState, L.p_2 composer, int changed) {
        composer.Y(-933469678);
        if ((((changed & 6) == 0 ? (composer.f(saveState) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The ordinal-to-colour mapping must match saveStatusText, so that the dot and the
            // label show the same colour.
            int ordinal = saveState.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        color = AppColors.error;
                    } else {
                        color = AppColors.saving;
                    }
                } else {
                    color = AppColors.unsaved;
                }
            } else {
                color = AppColors.saved;
            }
            // Draws a size-10 shape filled with the chosen colour. Nothing is drawn inside it,
            // because the content argument is 0.
            s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(X.n_2.a, 10),
                    z.e_2.a), color, e0.L_2.a_2), composer, 0);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReplayableComposable(saveState, changed, 0);
        }
    }

    /**
     * Shows a tip inside a rounded card: a title, a body text, and a row with a Listen button and
     * a dismiss button.
     */
    public static final void listenHintDialog(Tip tip, X.q_2 modifier, Function0 onDismiss, L.p_2 composer, int changed) {
        composer.Y(-1086239065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(tip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // Three slots: tip (mask 6), modifier (0x30) and onDismiss (0x180). 0x93 covers bit 0 and
        // the lower bit of each slot, and 146 = 2+16+128, which means every slot holds its lower
        // value.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
            // Used both as corner radius and as inner padding
            float cornerAndPadding = 14;
            z.d_2 shape = z.e_2.a(cornerAndPadding);
            // The same shape object is given to both wrappers that take it, together with
            // AppColors.surface and a 1-wide AppColors.border. The cornerAndPadding value is
            // applied last, through layout.a.g.
            X.q_2 cardModifier = androidx.compose.foundation.layout.a.g(T0.b_2.t(androidx.compose.foundation.a.b(
                    T0.b_2.y(androidx.compose.foundation.layout.c_2.p(modifier, 0.0F, 340, 1), shape),
                    AppColors.surface, e0.L_2.a_2), 1, AppColors.border, shape), cornerAndPadding);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, cardModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                A.g0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            String title = tip.title;
            long titleColor = AppColors.title;
            K0.z_2 titleWeight = K0.z_2.l;
            I.e1_2.b(title, null, titleColor, G.a.p(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            X.n_2 modifierCompanion = X.n_2.a;
            // Fixed gaps of 4 after the title and 10 after the body separate the three sections.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
            long textColor = AppColors.textBody;
            long textSize = G.a.p(13);
            long lineHeight = G.a.p(19);
            I.e1_2.b(tip.text, null, textColor, textSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, 3072, 6, 130034);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10));
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            L.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, rowModifier);
            String listenLabel = Localizer.localize("Listen", "\u00c9couter");
            composer.W(1338491171);
            // The Listen callback is rebuilt when the context changes, or when the tip slot masked
            // with 0xe equals 4, meaning the tip was reported as changed.
            boolean listenInvalid = composer.h(context) | (dirty & 0xe) == 4;
            Object listenAction = composer.L();
            if (listenInvalid || listenAction == L.l_2.a) {
                listenAction = new ActionTask(context, 10, tip);
                composer.g0(listenAction);
            }
            Function0 onListen = (Function0) listenAction;
            composer.p(false);
            // The Listen button gets fixed flags (48, 16). The dismiss button below passes on the
            // caller's onDismiss slot (dirty & 0x380) together with 0x30.
            ButtonRow.chip(48, 16, composer, onListen, listenLabel, Q1.a.x(), false, false);
            ButtonRow.chip(dirty & 0x380 | 0x30, 24, composer, onDismiss, Localizer.localize("Got it", "Compris"), null,
                    true, false);
            // Closes the button row, then the card column, matching the two nodes opened above.
            composer.p(true);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableLambda(tip, modifier, onDismiss, changed, 3);
        }
    }

    /**
     * Shows the view's zoom and rotation as a small rounded label. Tapping it runs an
     * ActionTask (8) built from the editor's ViewTransform and the editor: the page fits the
     * view again.
     */
    public static final void progressLabel(FlipbookEditor editor, X.q_2 modifier, L.p_2 composer, int changed) {
        composer.Y(731755261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when the editor slot and the modifier slot both hold their lower values (18
        // = 2+16 under mask 0x13) and composer.C() returns true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.C()) {
            composer.Q();
        } else {
            // The zoom and rotation part appears only when count is non-negative; otherwise the
            // text is empty or only the mirror note. The rotation is the result of Q1.a.A taken
            // with Java %, so 450 shows as 90, while a negative result such as -90 stays -90.
            int count = editor.drawRevision.h();
            ViewTransform transform = editor.viewTransform;
            // Zoom percentage and rotation, plus a note when the view is mirrored
            String label = (count >= 0
                    ? Q1.a.A(transform.scale * 100) + " % \u00b7 " + Q1.a.A(transform.rotation) % 360 + "\u00b0"
                    : "")
                    + (transform.flipped ? Localizer.localize(" \u00b7 mirror", " \u00b7 miroir") : "");
            long labelColor = e0.L_2.d(4292730333L);
            long labelSize = G.a.p(12);
            X.q_2 background = androidx.compose.foundation.a.b(T0.b_2.y(modifier, z.e_2.a(12)),
                    e0.L_2.d(2566914048L), e0.L_2.a_2);
            composer.W(-1310822177);
            // The click callback is rebuilt when the transform object or the editor changes, or
            // when the slot is still empty.
            boolean invalid = composer.h(transform) | composer.h(editor);
            Object clickAction = composer.L();
            if (invalid || clickAction == L.l_2.a) {
                clickAction = new ActionTask(transform, 8, editor);
                composer.g0(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.p(false);
            // The clickable area is the rounded background plus padding of 10 and 5, so the whole
            // pill responds to taps and not only the glyphs.
            I.e1_2.b(label,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(background, false, null,
                            onClick, 7), 10, 5),
                    labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131056);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The scope receives the editor and modifier with the caller's changed value.
            scope.d = new EditorComposable(editor, modifier, changed, 0);
        }
    }
}
