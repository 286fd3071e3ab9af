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
import actions.SimpleAction;
import app.book.Book;
import model.CanvasViewport;
import app.audio.DrawKind;
import app.audio.Layer2;
import app.audio.LessonAction;
import app.audio.PatternKind;
import app.audio.RulerKind;
import model.RulerSettings;
import app.audio.SymmetryKind;
import app.syvotia.ToolKind;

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
        // B1.n_2.Q yields an int here because it feeds ArrayList's int constructor, so the list
        // gets only an initial capacity and starts empty until the loop below fills it.
        ArrayList colors = new ArrayList<>(B1.n_2.Q(hexColors));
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
     * ToolKind goes to setTool unconditionally. The tip step runs afterwards for the same
     * toolKind, with false as the last argument to addTipIfNotDismissed.
     */
    public static final void handleAction(FlipbookEditor flipbookEditor, Context context, V.u_2 scope, ToolKind toolKind) {
        if (toolKind == ToolKind.TRANSFORM) {
            // A false result from startMove ends the method at once, so no tip is offered and this
            // method leaves the current tool untouched.
            if (!flipbookEditor.startMove()) {
                return;
            }
        } else {
            flipbookEditor.setTool(toolKind);
        }
        addTipIfNotDismissed(context, scope, TutorialScreensKt.tipForTool(toolKind), false);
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
    public static final List buildMenu(FlipbookEditor flipbookEditor, BookInfo bookInfo, PanelLayoutStore panelLayoutStore,
            N1.a onExportImage, N1.c_2 openCanvasDialog, N1.c_2 transformCanvas, N1.a onRename, N1.a onClearLayer,
            N1.a onTogglePanels, N1.c_2 navigate, N1.a onOpenGallery, N1.a onSpeed, N1.a onExportAnimation,
            N1.a onTimeLapse, N1.a onGuidedTour, CanvasViewport viewport, N1.c_2 wrapViewAction, L.p_2 composer,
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
        // sentinel, the stored object is reused; otherwise a new EditorAction is built and handed
        // to composer.g0.
        boolean saveChanged = composer.h(flipbookEditor);
        Object saveCached = composer.L();
        L.W_2 empty = L.l_2.a;
        if (saveChanged || saveCached == empty) {
            saveCached = new EditorAction(5, flipbookEditor);
            composer.g0(saveCached);
        }
        N1.a saveAction = (N1.a) saveCached;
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
        N1.a exportPngAction = (N1.a) exportPngCached;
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
        // The session from EditorState is kept only when O1.i_2.a accepts its id together with the
        // editor's bookId. Otherwise, or when EditorState has no session, it becomes null and the
        // whole-book PDF entry is left out.
        Book session = EditorState.getDrawingSession();
        if (session == null || !O1.i_2.a(session.id, bookId)) {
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
            N1.a exportBookAction = (N1.a) exportBookCached;
            composer.t();
            bookExportEntries = B1.m_2.G(new MenuEntry(exportBookLabel, "PDF", false, exportBookAction, 12));
        }
        composer.t();
        B1.t_2 emptyList = B1.t_2.d;
        // B1.l_2.j0 receives fileBase and either the one-entry PDF list or B1.t_2.d, so it is
        // given a list on both branches and the null bookExportEntries never reaches it.
        ArrayList fileWithBook = B1.l_2.j0(fileBase, bookExportEntries == null ? emptyList : bookExportEntries);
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
        N1.a exportAnimationAction = (N1.a) exportAnimationCached;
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
        N1.a importAction = (N1.a) importCached;
        composer.t();
        // fileWithBook is the first argument and the three later entries (export animation,
        // time-lapse, import) the second in the B1.l_2.j0 call. Its result goes to Q1.a.C under
        // the File title.
        A1.h_2 fileMenu = Q1.a.C(fileTitle, B1.l_2.j0(fileWithBook, B1.m_2.H(new MenuEntry[]{exportAnimationEntry, timeLapseEntry,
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
        N1.a undoAction = (N1.a) undoCached;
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
        N1.a redoAction = (N1.a) redoCached;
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
        N1.a cutAction = (N1.a) cutCached;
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
        N1.a copyAction = (N1.a) copyCached;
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
        N1.a pasteAction = (N1.a) pasteCached;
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
        N1.a moveAction = (N1.a) moveCached;
        composer.t();
        A1.h_2 editMenu = Q1.a.C(editTitle, B1.m_2.H(new MenuEntry[]{undoEntry, redoEntry, cutEntry, copyEntry, pasteEntry,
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
            // DialogAction pairs a variant with the callback it receives: 1 here and 2 for Resize,
            // both with openCanvasDialog. The Help menu's Layer folders entry builds variant 0
            // with navigate.
            canvasSizeCached = new DialogAction(1, openCanvasDialog);
            composer.g0(canvasSizeCached);
        }
        N1.a canvasSizeAction = (N1.a) canvasSizeCached;
        composer.t();
        MenuEntry canvasSizeEntry = new MenuEntry(canvasSizeLabel, canvasSizeHint, false, canvasSizeAction, 12);
        String resizeLabel = Localizer.localize("Resize the image…", "Redimensionner l'image…");
        composer.W(-989925929);
        int resizeChanged = canvasDialogBits > 16384 && composer.f(openCanvasDialog) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object resizeCached = composer.L();
        if (resizeChanged != 0 || resizeCached == empty) {
            resizeCached = new DialogAction(2, openCanvasDialog);
            composer.g0(resizeCached);
        }
        N1.a resizeAction = (N1.a) resizeCached;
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
        N1.a rotateRightAction = (N1.a) rotateRightCached;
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
        N1.a rotateLeftAction = (N1.a) rotateLeftCached;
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
        N1.a flipHorizontalAction = (N1.a) flipHorizontalCached;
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
        N1.a flipVerticalAction = (N1.a) flipVerticalCached;
        composer.t();
        // The six fixed Image entries form the first argument of B1.l_2.j0 below, and the
        // adjustment entries built from DrawKind.ALL form the second.
        List imageBase = B1.m_2.H(new MenuEntry[]{canvasSizeEntry, resizeEntry, rotateRightEntry, rotateLeftEntry, flipHorizontalEntry,
                new MenuEntry(flipVerticalLabel, null, false, flipVerticalAction, 14)});
        composer.W(-989899793);
        // Keeps only the kinds whose isAdjustment is true, in DrawKind.ALL order. The same split
        // runs twice more for the Filter menu, so every adjustment appears under Image and again
        // under Filter, each time with a different EditorCommand variant.
        B1.e_2 adjustmentKinds = DrawKind.ALL;
        ArrayList adjustments = new ArrayList<>();
        Iterator adjustmentIterator = adjustmentKinds.iterator();
        while (true) {
            B1.b_2 cursor = (B1.b_2) adjustmentIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object kind = cursor.next();
            if (((DrawKind) kind).isAdjustment) {
                adjustments.add(kind);
            }
        }
        int adjustmentCount = B1.n_2.Q(adjustments);
        ArrayList adjustmentEntries = new ArrayList<>(adjustmentCount);
        for (DrawKind kind : (ArrayList<DrawKind>) adjustments) {
            // The prefix and the kind's name are localized by separate calls and joined with a
            // trailing ellipsis. A kind whose nameEn is "Blur" would read "Adjust: Blur…", while
            // the Filter menu shows the same kind as plain "Blur…".
            String label = Localizer.localize("Adjust: ", "Réglage : ") + Localizer.localize(kind.nameEn, kind.nameFr) + "…";
            String hint = Localizer.localize(kind.hintEn, kind.hintFr);
            // The same composer.W key opens a group on every iteration. Each group's test adds
            // composer.f(kind) to the editor check, because the EditorCommand built here captures
            // the kind as well as the editor. The list was sized beforehand from B1.n_2.Q of the
            // filtered list.
            composer.W(-1815823853);
            boolean kindChanged = composer.h(flipbookEditor) | composer.f(kind);
            Object cached = composer.L();
            if (kindChanged || cached == empty) {
                cached = new EditorCommand(flipbookEditor, kind, 0);
                composer.g0(cached);
            }
            N1.a action = (N1.a) cached;
            composer.t();
            adjustmentEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        A1.h_2 imageMenu = Q1.a.C(imageTitle, B1.l_2.j0(imageBase, adjustmentEntries));
        String layerTitle = Localizer.localize("Layer", "Calque");
        // EditorAction variants follow this menu: New layer 6, Duplicate 7, Merge down 8, Move up
        // 9, Move down 10, Show/hide 11, Lock transparency 12, Lock layer 13, Delete 14 and paper
        // 15. The Select menu continues with 16 to 20, and Save uses 5.
        String newLayerLabel = Localizer.localize("New layer", "Nouveau calque");
        composer.W(-989892111);
        boolean newLayerChanged = composer.h(flipbookEditor);
        Object newLayerCached = composer.L();
        if (newLayerChanged || newLayerCached == empty) {
            newLayerCached = new EditorAction(6, flipbookEditor);
            composer.g0(newLayerCached);
        }
        N1.a newLayerAction = (N1.a) newLayerCached;
        composer.t();
        MenuEntry newLayerEntry = new MenuEntry(newLayerLabel, null, false, newLayerAction, 14);
        String duplicateLabel = Localizer.localize("Duplicate layer", "Dupliquer le calque");
        composer.W(-989889321);
        boolean duplicateChanged = composer.h(flipbookEditor);
        Object duplicateCached = composer.L();
        if (duplicateChanged || duplicateCached == empty) {
            duplicateCached = new EditorAction(7, flipbookEditor);
            composer.g0(duplicateCached);
        }
        N1.a duplicateAction = (N1.a) duplicateCached;
        composer.t();
        MenuEntry duplicateEntry = new MenuEntry(duplicateLabel, null, false, duplicateAction, 14);
        String mergeDownLabel = Localizer.localize("Merge down", "Fusionner vers le bas");
        composer.W(-989886446);
        boolean mergeDownChanged = composer.h(flipbookEditor);
        Object mergeDownCached = composer.L();
        if (mergeDownChanged || mergeDownCached == empty) {
            mergeDownCached = new EditorAction(8, flipbookEditor);
            composer.g0(mergeDownCached);
        }
        N1.a mergeDownAction = (N1.a) mergeDownCached;
        composer.t();
        MenuEntry mergeDownEntry = new MenuEntry(mergeDownLabel, null, false, mergeDownAction, 14);
        String moveUpLabel = Localizer.localize("Move up", "Monter");
        composer.W(-989884301);
        boolean moveUpChanged = composer.h(flipbookEditor);
        Object moveUpCached = composer.L();
        if (moveUpChanged || moveUpCached == empty) {
            moveUpCached = new EditorAction(9, flipbookEditor);
            composer.g0(moveUpCached);
        }
        N1.a moveUpAction = (N1.a) moveUpCached;
        composer.t();
        MenuEntry moveUpEntry = new MenuEntry(moveUpLabel, null, false, moveUpAction, 14);
        String moveDownLabel = Localizer.localize("Move down", "Descendre");
        composer.W(-989881964);
        boolean moveDownChanged = composer.h(flipbookEditor);
        Object moveDownCached = composer.L();
        if (moveDownChanged || moveDownCached == empty) {
            moveDownCached = new EditorAction(10, flipbookEditor);
            composer.g0(moveDownCached);
        }
        N1.a moveDownAction = (N1.a) moveDownCached;
        composer.t();
        MenuEntry moveDownEntry = new MenuEntry(moveDownLabel, null, false, moveDownAction, 14);
        String showHideLabel = Localizer.localize("Show / hide", "Afficher / masquer");
        composer.W(-989879205);
        boolean showHideChanged = composer.h(flipbookEditor);
        Object showHideCached = composer.L();
        if (showHideChanged || showHideCached == empty) {
            showHideCached = new EditorAction(11, flipbookEditor);
            composer.g0(showHideCached);
        }
        N1.a showHideAction = (N1.a) showHideCached;
        composer.t();
        MenuEntry showHideEntry = new MenuEntry(showHideLabel, null, false, showHideAction, 14);
        String lockTransparencyLabel = Localizer.localize("Lock transparency", "Verrouiller la transparence");
        String lockTransparencyHint = Localizer.localize("colour inside", "colorier sans déborder");
        composer.W(-989873217);
        boolean lockTransparencyChanged = composer.h(flipbookEditor);
        Object lockTransparencyCached = composer.L();
        if (lockTransparencyChanged || lockTransparencyCached == empty) {
            lockTransparencyCached = new EditorAction(12, flipbookEditor);
            composer.g0(lockTransparencyCached);
        }
        N1.a lockTransparencyAction = (N1.a) lockTransparencyCached;
        composer.t();
        MenuEntry lockTransparencyEntry = new MenuEntry(lockTransparencyLabel, lockTransparencyHint, false, lockTransparencyAction, 12);
        String lockLayerLabel = Localizer.localize("Lock / unlock layer", "Verrouiller / déverrouiller");
        composer.W(-989868583);
        boolean lockLayerChanged = composer.h(flipbookEditor);
        Object lockLayerCached = composer.L();
        if (lockLayerChanged || lockLayerCached == empty) {
            lockLayerCached = new EditorAction(13, flipbookEditor);
            composer.g0(lockLayerCached);
        }
        N1.a lockLayerAction = (N1.a) lockLayerCached;
        composer.t();
        MenuEntry lockLayerEntry = new MenuEntry(lockLayerLabel, null, false, lockLayerAction, 14);
        String clearLayerLabel = Localizer.localize("Clear layer", "Effacer le calque");
        // Clear layer passes onClearLayer straight through with no composer group, so it has no
        // EditorAction variant.
        MenuEntry clearLayerEntry = new MenuEntry(clearLayerLabel, null, false, onClearLayer, 14);
        String deleteLayerLabel = Localizer.localize("Delete layer", "Supprimer le calque");
        composer.W(-989862028);
        boolean deleteLayerChanged = composer.h(flipbookEditor);
        Object deleteLayerCached = composer.L();
        if (deleteLayerChanged || deleteLayerCached == empty) {
            deleteLayerCached = new EditorAction(14, flipbookEditor);
            composer.g0(deleteLayerCached);
        }
        N1.a deleteLayerAction = (N1.a) deleteLayerCached;
        composer.t();
        MenuEntry deleteLayerEntry = new MenuEntry(deleteLayerLabel, null, false, deleteLayerAction, 14);
        String paperLabel = Localizer.localize("Show / hide paper", "Afficher / masquer le papier");
        String paperHint = Localizer.localize("transparent PNG", "PNG transparent");
        composer.W(-989857394);
        boolean paperChanged = composer.h(flipbookEditor);
        Object paperCached = composer.L();
        if (paperChanged || paperCached == empty) {
            paperCached = new EditorAction(15, flipbookEditor);
            composer.g0(paperCached);
        }
        N1.a paperAction = (N1.a) paperCached;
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
        N1.a newFolderAction = (N1.a) newFolderCached;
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
            N1.a moveFolderAction = (N1.a) moveFolderCached;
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
            N1.a mergeFolderAction = (N1.a) mergeFolderCached;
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
            N1.a ungroupAction = (N1.a) ungroupCached;
            composer.t();
            folderEntries = B1.m_2.H(new MenuEntry[]{moveFolderEntry, mergeFolderEntry,
                    new MenuEntry(ungroupLabel, ungroupHint, false, ungroupAction, 12)});
        }
        composer.t();
        // The folder list, or B1.t_2.d when there is no folder, is the second argument after
        // layerBase. That result goes through B1.l_2.j0 again with B1.t_2.d before reaching
        // Q1.a.C.
        A1.h_2 layerMenu = Q1.a.C(layerTitle, B1.l_2.j0(B1.l_2.j0(layerBase, folderEntries == null ? emptyList : folderEntries), emptyList));
        String selectTitle = Localizer.localize("Select", "Sélection");
        String selectAllLabel = Localizer.localize("Select all", "Tout sélectionner");
        composer.W(-989830190);
        boolean selectAllChanged = composer.h(flipbookEditor);
        Object selectAllCached = composer.L();
        if (selectAllChanged || selectAllCached == empty) {
            selectAllCached = new EditorAction(16, flipbookEditor);
            composer.g0(selectAllCached);
        }
        N1.a selectAllAction = (N1.a) selectAllCached;
        composer.t();
        MenuEntry selectAllEntry = new MenuEntry(selectAllLabel, null, false, selectAllAction, 14);
        String deselectLabel = Localizer.localize("Deselect", "Désélectionner");
        composer.W(-989827759);
        boolean deselectChanged = composer.h(flipbookEditor);
        Object deselectCached = composer.L();
        if (deselectChanged || deselectCached == empty) {
            deselectCached = new EditorAction(17, flipbookEditor);
            composer.g0(deselectCached);
        }
        N1.a deselectAction = (N1.a) deselectCached;
        composer.t();
        MenuEntry deselectEntry = new MenuEntry(deselectLabel, null, false, deselectAction, 14);
        String invertLabel = Localizer.localize("Invert selection", "Inverser la sélection");
        composer.W(-989824872);
        boolean invertChanged = composer.h(flipbookEditor);
        Object invertCached = composer.L();
        if (invertChanged || invertCached == empty) {
            invertCached = new EditorAction(18, flipbookEditor);
            composer.g0(invertCached);
        }
        N1.a invertAction = (N1.a) invertCached;
        composer.t();
        List selectBase = B1.m_2.H(new MenuEntry[]{selectAllEntry, deselectEntry, new MenuEntry(invertLabel, null, false, invertAction, 14)});
        composer.W(-989821875);
        // Adds one "Tool: …" entry per PatternKind in entries() order, labelled by
        // ToolPanels.toolLabel. Each SyvotiaAction captures the editor, the tool and navigate
        // with variant 10, so the test combines composer.h, composer.f(tool) and the navigateBits
        // test.
        B1.e_2 selectionTools = PatternKind.entries();
        int selectionToolCount = B1.n_2.Q(selectionTools);
        ArrayList selectionToolEntries = new ArrayList<>(selectionToolCount);
        Iterator selectionToolIterator = selectionTools.iterator();
        while (true) {
            B1.b_2 cursor = (B1.b_2) selectionToolIterator;
            if (!cursor.hasNext()) {
                break;
            }
            PatternKind tool = (PatternKind) cursor.next();
            String label = Localizer.localize("Tool: ", "Outil : ").concat(ToolPanels.toolLabel(tool));
            composer.W(-1815747051);
            boolean objectsChanged = composer.h(flipbookEditor) | composer.f(tool);
            boolean toolChanged = (navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912) | objectsChanged;
            Object cached = composer.L();
            if (toolChanged || cached == empty) {
                cached = new SyvotiaAction(flipbookEditor, tool, navigate, 10);
                composer.g0(cached);
            }
            N1.a action = (N1.a) cached;
            composer.t();
            selectionToolEntries.add(new MenuEntry(label, null, false, action, 14));
        }
        composer.t();
        // The Select entries run Select all, Deselect, Invert selection, the PatternKind tool
        // entries, then Fill with the colour and Erase inside, with EditorAction variants 16 to 20
        // on the five fixed ones.
        ArrayList selectWithTools = B1.l_2.j0(selectBase, selectionToolEntries);
        String fillLabel = Localizer.localize("Fill with the colour", "Remplir avec la couleur");
        composer.W(-989813674);
        boolean fillChanged = composer.h(flipbookEditor);
        Object fillCached = composer.L();
        if (fillChanged || fillCached == empty) {
            fillCached = new EditorAction(19, flipbookEditor);
            composer.g0(fillCached);
        }
        N1.a fillAction = (N1.a) fillCached;
        composer.t();
        MenuEntry fillEntry = new MenuEntry(fillLabel, null, false, fillAction, 14);
        String eraseInsideLabel = Localizer.localize("Erase inside", "Effacer l'intérieur");
        composer.W(-989810818);
        boolean eraseInsideChanged = composer.h(flipbookEditor);
        Object eraseInsideCached = composer.L();
        if (eraseInsideChanged || eraseInsideCached == empty) {
            eraseInsideCached = new EditorAction(20, flipbookEditor);
            composer.g0(eraseInsideCached);
        }
        N1.a eraseInsideAction = (N1.a) eraseInsideCached;
        composer.t();
        A1.h_2 selectMenu = Q1.a.C(selectTitle, B1.l_2.j0(selectWithTools, B1.m_2.H(new MenuEntry[]{fillEntry,
                new MenuEntry(eraseInsideLabel, null, false, eraseInsideAction, 14)})));
        String filterTitle = Localizer.localize("Filter", "Filtre");
        composer.W(-989805809);
        B1.e_2 filterKinds = DrawKind.ALL;
        ArrayList filters = new ArrayList<>();
        Iterator filterIterator = filterKinds.iterator();
        while (true) {
            B1.b_2 cursor = (B1.b_2) filterIterator;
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
        int filterCount = B1.n_2.Q(filters);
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
            N1.a action = (N1.a) cached;
            composer.t();
            filterEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        composer.W(-989799761);
        B1.e_2 adjustmentFilterKinds = DrawKind.ALL;
        ArrayList adjustmentFilters = new ArrayList<>();
        Iterator adjustmentFilterIterator = adjustmentFilterKinds.iterator();
        while (true) {
            B1.b_2 cursor = (B1.b_2) adjustmentFilterIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object kind = cursor.next();
            if (((DrawKind) kind).isAdjustment) {
                adjustmentFilters.add(kind);
            }
        }
        int adjustmentFilterCount = B1.n_2.Q(adjustmentFilters);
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
            N1.a action = (N1.a) cached;
            composer.t();
            adjustmentFilterEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        A1.h_2 filterMenu = Q1.a.C(filterTitle, B1.l_2.j0(filterEntries, adjustmentFilterEntries));
        String viewTitle = Localizer.localize("View", "Affichage");
        String fitLabel = Localizer.localize("Fit to screen", "Ajuster à l'écran");
        composer.W(-989792339);
        // Computes (changed1 & 0x70000) ^ 0x30000 and compares it with 131072. With bits 0x20000
        // the shortcut (changed1 & 0x30000) == 131072 forces a rebuild, and with bits 0
        // composer.h(viewport) decides. Each ViewportAction captures only viewport, so the editor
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
            // ViewportAction variants are Straighten 0, Mirror 1, Fit 2, Actual size 3, Zoom in 4
            // and Zoom out 5.
            fitCached = new ViewportAction(viewport, 2);
            composer.g0(fitCached);
        }
        N1.a fitAction = (N1.a) fitCached;
        composer.t();
        // wrapViewAction.i is called outside the composer group and its result is never passed to
        // composer.g0, so the stored ViewportAction goes through it again on every call. Only the
        // inner action comes from composer.L.
        N1.a wrappedFitAction = (N1.a) wrapViewAction.i(fitAction);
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
            actualSizeCached = new ViewportAction(viewport, 3);
            composer.g0(actualSizeCached);
        }
        N1.a actualSizeAction = (N1.a) actualSizeCached;
        composer.t();
        N1.a wrappedActualSizeAction = (N1.a) wrapViewAction.i(actualSizeAction);
        MenuEntry actualSizeEntry = new MenuEntry(actualSizeLabel, null, false, wrappedActualSizeAction, 14);
        String zoomInLabel = Localizer.localize("Zoom in", "Zoom avant");
        composer.W(-989786057);
        int zoomInChanged = viewportBits > 131072 && composer.h(viewport) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object zoomInCached = composer.L();
        if (zoomInChanged != 0 || zoomInCached == empty) {
            zoomInCached = new ViewportAction(viewport, 4);
            composer.g0(zoomInCached);
        }
        N1.a zoomInAction = (N1.a) zoomInCached;
        composer.t();
        N1.a wrappedZoomInAction = (N1.a) wrapViewAction.i(zoomInAction);
        MenuEntry zoomInEntry = new MenuEntry(zoomInLabel, null, false, wrappedZoomInAction, 14);
        String zoomOutLabel = Localizer.localize("Zoom out", "Zoom arrière");
        composer.W(-989782026);
        int zoomOutChanged = viewportBits > 131072 && composer.h(viewport) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object zoomOutCached = composer.L();
        if (zoomOutChanged != 0 || zoomOutCached == empty) {
            zoomOutCached = new ViewportAction(viewport, 5);
            composer.g0(zoomOutCached);
        }
        N1.a zoomOutAction = (N1.a) zoomOutCached;
        composer.t();
        N1.a wrappedZoomOutAction = (N1.a) wrapViewAction.i(zoomOutAction);
        MenuEntry zoomOutEntry = new MenuEntry(zoomOutLabel, null, false, wrappedZoomOutAction, 14);
        String straightenLabel = Localizer.localize("Straighten the page (0°)", "Redresser la feuille (0°)");
        composer.W(-989777129);
        int straightenChanged = viewportBits > 131072 && composer.h(viewport) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object straightenCached = composer.L();
        if (straightenChanged != 0 || straightenCached == empty) {
            straightenCached = new ViewportAction(viewport, 0);
            composer.g0(straightenCached);
        }
        N1.a straightenAction = (N1.a) straightenCached;
        composer.t();
        N1.a wrappedStraightenAction = (N1.a) wrapViewAction.i(straightenAction);
        MenuEntry straightenEntry = new MenuEntry(straightenLabel, null, false, wrappedStraightenAction, 14);
        String mirrorLabel = Localizer.localize("Mirror view", "Vue miroir");
        String mirrorHint = Localizer.localize("check proportions", "vérifier les proportions");
        composer.W(-989772362);
        int mirrorChanged = viewportBits > 131072 && composer.h(viewport) || (0x30000 & changed1) == 131072 ? 1 : 0;
        Object mirrorCached = composer.L();
        if (mirrorChanged != 0 || mirrorCached == empty) {
            mirrorCached = new ViewportAction(viewport, 1);
            composer.g0(mirrorCached);
        }
        N1.a mirrorAction = (N1.a) mirrorCached;
        composer.t();
        N1.a wrappedMirrorAction = (N1.a) wrapViewAction.i(mirrorAction);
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
        N1.a fullScreenAction = (N1.a) fullScreenCached;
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
        N1.a pageGuidesAction = (N1.a) pageGuidesCached;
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
        N1.a mannequinAction = (N1.a) mannequinCached;
        composer.t();
        MenuEntry mannequinEntry = new MenuEntry(mannequinLabel, null, false, mannequinAction, 14);
        String rulersLabel = (flipbookEditor.getRuler() != null ? "☑  " : "☐  ")
                .concat(Localizer.localize("Rulers & perspective", "Règles et perspective"));
        // The hint names the ruler kind in use. When there is no ruler, or its getKind returns
        // null, it names defaultRulerKind instead, so an editor without a ruler still shows a kind
        // next to an unticked box.
        RulerSettings ruler = flipbookEditor.getRuler();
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
        N1.a rulersAction = (N1.a) rulersCached;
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
        N1.a symmetryAction = (N1.a) symmetryCached;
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
        B1.e_2 panelKinds = PanelKind.entries();
        int panelCount = B1.n_2.Q(panelKinds);
        ArrayList panelEntries = new ArrayList<>(panelCount);
        Iterator panelIterator = panelKinds.iterator();
        while (true) {
            B1.b_2 cursor = (B1.b_2) panelIterator;
            if (!cursor.hasNext()) {
                break;
            }
            PanelKind panel = (PanelKind) cursor.next();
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
            N1.a action = (N1.a) cached;
            composer.t();
            panelEntries.add(new MenuEntry(label, hint, false, action, 12));
        }
        composer.t();
        ArrayList viewWithPanels = B1.l_2.j0(viewBase, panelEntries);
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
        N1.a resetPanelsAction = (N1.a) resetPanelsCached;
        composer.t();
        A1.h_2 viewMenu = Q1.a.C(viewTitle, B1.l_2.j0(viewWithPanels, B1.m_2.G(new MenuEntry(resetPanelsLabel, null, false, resetPanelsAction, 14))));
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
        N1.a modeAction = (N1.a) modeCached;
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
        N1.a playAction = (N1.a) playCached;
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
        N1.a musicAction = (N1.a) musicCached;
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
        N1.a copyFrameAction = (N1.a) copyFrameCached;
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
        N1.a newFrameAction = (N1.a) newFrameCached;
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
        N1.a deleteFrameAction = (N1.a) deleteFrameCached;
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
        N1.a previousFrameAction = (N1.a) previousFrameCached;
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
        N1.a nextFrameAction = (N1.a) nextFrameCached;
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
        N1.a onionSkinAction = (N1.a) onionSkinCached;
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
        N1.a loopAction = (N1.a) loopCached;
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
        N1.a speedAction = (N1.a) speedCached;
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
        N1.a holdAction = (N1.a) holdCached;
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
        N1.a fixedBackgroundAction = (N1.a) fixedBackgroundCached;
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
        N1.a flipbookExportAction = (N1.a) flipbookExportCached;
        composer.t();
        // Fourteen Flipbook entries, with the second "Export the animation…" entry last.
        A1.h_2 flipbookMenu = Q1.a.C(flipbookTitle,
                B1.m_2.H(new MenuEntry[]{modeEntry, playEntry, musicEntry, copyFrameEntry, newFrameEntry, deleteFrameEntry,
                        previousFrameEntry, nextFrameEntry, onionSkinEntry, loopEntry, speedEntry, holdEntry, fixedBackgroundEntry,
                        new MenuEntry(flipbookExportLabel, "MP4 · GIF · WebP · PNG", false, flipbookExportAction, 12)}));
        String helpTitle = Localizer.localize("Help", "Aide");
        String tourLabel = Localizer.localize("Guided tour of the screen", "Visite guidée de l'écran");
        String tourHint = Localizer.localize("1 minute", "1 minute");
        // The tour passes onGuidedTour straight through. The entries after it each build a
        // TutorialTopic from a number and navigate.
        MenuEntry tourEntry = new MenuEntry(tourLabel, tourHint, false, onGuidedTour, 12);
        String gesturesLabel = Localizer.localize("Moving around (gestures)", "Se déplacer (gestes)");
        composer.W(-989641671);
        int gesturesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object gesturesCached = composer.L();
        if (gesturesChanged != 0 || gesturesCached == empty) {
            // TutorialTopic numbers run from 0 for gestures to 29 for Mannequins, written per
            // entry rather than derived from position. Stylus test and Layer folders use other
            // types and take no topic number.
            gesturesCached = new TutorialTopic(0, navigate);
            composer.g0(gesturesCached);
        }
        N1.a gesturesAction = (N1.a) gesturesCached;
        composer.t();
        MenuEntry gesturesEntry = new MenuEntry(gesturesLabel, null, false, gesturesAction, 14);
        String coloursLabel = Localizer.localize("Colours", "Couleurs");
        composer.W(-989639242);
        int coloursChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object coloursCached = composer.L();
        if (coloursChanged != 0 || coloursCached == empty) {
            coloursCached = new TutorialTopic(1, navigate);
            composer.g0(coloursCached);
        }
        N1.a coloursAction = (N1.a) coloursCached;
        composer.t();
        MenuEntry coloursEntry = new MenuEntry(coloursLabel, null, false, coloursAction, 14);
        String pencilsLabel = Localizer.localize("Pencils", "Crayons");
        composer.W(-989636937);
        int pencilsChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object pencilsCached = composer.L();
        if (pencilsChanged != 0 || pencilsCached == empty) {
            pencilsCached = new TutorialTopic(2, navigate);
            composer.g0(pencilsCached);
        }
        N1.a pencilsAction = (N1.a) pencilsCached;
        composer.t();
        MenuEntry pencilsEntry = new MenuEntry(pencilsLabel, null, false, pencilsAction, 14);
        String inkLabel = Localizer.localize("Ink pens & stabilizer", "Plumes et stabilisateur");
        composer.W(-989633644);
        int inkChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object inkCached = composer.L();
        if (inkChanged != 0 || inkCached == empty) {
            inkCached = new TutorialTopic(3, navigate);
            composer.g0(inkCached);
        }
        N1.a inkAction = (N1.a) inkCached;
        composer.t();
        MenuEntry inkEntry = new MenuEntry(inkLabel, null, false, inkAction, 14);
        String markersLabel = Localizer.localize("Markers", "Feutres");
        composer.W(-989631401);
        int markersChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object markersCached = composer.L();
        if (markersChanged != 0 || markersCached == empty) {
            markersCached = new TutorialTopic(4, navigate);
            composer.g0(markersCached);
        }
        N1.a markersAction = (N1.a) markersCached;
        composer.t();
        MenuEntry markersEntry = new MenuEntry(markersLabel, null, false, markersAction, 14);
        String brushesLabel = Localizer.localize("Brushes", "Pinceaux");
        composer.W(-989629034);
        int brushesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object brushesCached = composer.L();
        if (brushesChanged != 0 || brushesCached == empty) {
            brushesCached = new TutorialTopic(5, navigate);
            composer.g0(brushesCached);
        }
        N1.a brushesAction = (N1.a) brushesCached;
        composer.t();
        MenuEntry brushesEntry = new MenuEntry(brushesLabel, null, false, brushesAction, 14);
        String airbrushLabel = Localizer.localize("Airbrush", "Aérographe");
        composer.W(-989626599);
        int airbrushChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object airbrushCached = composer.L();
        if (airbrushChanged != 0 || airbrushCached == empty) {
            airbrushCached = new TutorialTopic(6, navigate);
            composer.g0(airbrushCached);
        }
        N1.a airbrushAction = (N1.a) airbrushCached;
        composer.t();
        MenuEntry airbrushEntry = new MenuEntry(airbrushLabel, null, false, airbrushAction, 14);
        String eraserLabel = Localizer.localize("Eraser", "Gomme");
        composer.W(-989624297);
        int eraserChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object eraserCached = composer.L();
        if (eraserChanged != 0 || eraserCached == empty) {
            eraserCached = new TutorialTopic(7, navigate);
            composer.g0(eraserCached);
        }
        N1.a eraserAction = (N1.a) eraserCached;
        composer.t();
        MenuEntry eraserEntry = new MenuEntry(eraserLabel, null, false, eraserAction, 14);
        String favouritesLabel = Localizer.localize("Favourites", "Favoris");
        composer.W(-989621862);
        int favouritesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object favouritesCached = composer.L();
        if (favouritesChanged != 0 || favouritesCached == empty) {
            favouritesCached = new TutorialTopic(8, navigate);
            composer.g0(favouritesCached);
        }
        N1.a favouritesAction = (N1.a) favouritesCached;
        composer.t();
        MenuEntry favouritesEntry = new MenuEntry(favouritesLabel, null, false, favouritesAction, 14);
        String layersLabel = Localizer.localize("Layers", "Calques");
        composer.W(-989619465);
        int layersChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object layersCached = composer.L();
        if (layersChanged != 0 || layersCached == empty) {
            layersCached = new TutorialTopic(9, navigate);
            composer.g0(layersCached);
        }
        N1.a layersAction = (N1.a) layersCached;
        composer.t();
        MenuEntry layersEntry = new MenuEntry(layersLabel, null, false, layersAction, 14);
        String panelsLabel = Localizer.localize("Panels", "Panneaux");
        composer.W(-989617129);
        int panelsChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object panelsCached = composer.L();
        if (panelsChanged != 0 || panelsCached == empty) {
            panelsCached = new TutorialTopic(10, navigate);
            composer.g0(panelsCached);
        }
        N1.a panelsAction = (N1.a) panelsCached;
        composer.t();
        MenuEntry panelsEntry = new MenuEntry(panelsLabel, null, false, panelsAction, 14);
        String fillTopicLabel = Localizer.localize("Fill", "Pot de peinture");
        composer.W(-989614635);
        int fillTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object fillTopicCached = composer.L();
        if (fillTopicChanged != 0 || fillTopicCached == empty) {
            fillTopicCached = new TutorialTopic(11, navigate);
            composer.g0(fillTopicCached);
        }
        N1.a fillTopicAction = (N1.a) fillTopicCached;
        composer.t();
        MenuEntry fillTopicEntry = new MenuEntry(fillTopicLabel, null, false, fillTopicAction, 14);
        String eyedropperLabel = Localizer.localize("Eyedropper", "Pipette");
        composer.W(-989612261);
        int eyedropperChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object eyedropperCached = composer.L();
        if (eyedropperChanged != 0 || eyedropperCached == empty) {
            eyedropperCached = new TutorialTopic(12, navigate);
            composer.g0(eyedropperCached);
        }
        N1.a eyedropperAction = (N1.a) eyedropperCached;
        composer.t();
        MenuEntry eyedropperEntry = new MenuEntry(eyedropperLabel, null, false, eyedropperAction, 14);
        String selectionTopicLabel = Localizer.localize("Selection", "Sélection");
        composer.W(-989609673);
        int selectionTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object selectionTopicCached = composer.L();
        if (selectionTopicChanged != 0 || selectionTopicCached == empty) {
            selectionTopicCached = new TutorialTopic(13, navigate);
            composer.g0(selectionTopicCached);
        }
        N1.a selectionTopicAction = (N1.a) selectionTopicCached;
        composer.t();
        MenuEntry selectionTopicEntry = new MenuEntry(selectionTopicLabel, null, false, selectionTopicAction, 14);
        String moveTopicLabel = Localizer.localize("Move / transform", "Déplacer / transformer");
        composer.W(-989606566);
        int moveTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object moveTopicCached = composer.L();
        if (moveTopicChanged != 0 || moveTopicCached == empty) {
            moveTopicCached = new TutorialTopic(14, navigate);
            composer.g0(moveTopicCached);
        }
        N1.a moveTopicAction = (N1.a) moveTopicCached;
        composer.t();
        MenuEntry moveTopicEntry = new MenuEntry(moveTopicLabel, null, false, moveTopicAction, 14);
        String textLabel = Localizer.localize("Text & bubbles", "Texte et bulles");
        composer.W(-989603659);
        int textChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object textCached = composer.L();
        if (textChanged != 0 || textCached == empty) {
            textCached = new TutorialTopic(15, navigate);
            composer.g0(textCached);
        }
        N1.a textAction = (N1.a) textCached;
        composer.t();
        MenuEntry textEntry = new MenuEntry(textLabel, null, false, textAction, 14);
        String screentoneLabel = Localizer.localize("Screentone", "Trame");
        composer.W(-989601355);
        int screentoneChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object screentoneCached = composer.L();
        if (screentoneChanged != 0 || screentoneCached == empty) {
            screentoneCached = new TutorialTopic(16, navigate);
            composer.g0(screentoneCached);
        }
        N1.a screentoneAction = (N1.a) screentoneCached;
        composer.t();
        MenuEntry screentoneEntry = new MenuEntry(screentoneLabel, null, false, screentoneAction, 14);
        String gradientLabel = Localizer.localize("Gradient", "Dégradé");
        composer.W(-989599047);
        int gradientChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object gradientCached = composer.L();
        if (gradientChanged != 0 || gradientCached == empty) {
            gradientCached = new TutorialTopic(17, navigate);
            composer.g0(gradientCached);
        }
        N1.a gradientAction = (N1.a) gradientCached;
        composer.t();
        MenuEntry gradientEntry = new MenuEntry(gradientLabel, null, false, gradientAction, 14);
        String speedLinesLabel = Localizer.localize("Speed lines & impacts", "Lignes de vitesse et impacts");
        composer.W(-989595529);
        int speedLinesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object speedLinesCached = composer.L();
        if (speedLinesChanged != 0 || speedLinesCached == empty) {
            speedLinesCached = new TutorialTopic(18, navigate);
            composer.g0(speedLinesCached);
        }
        N1.a speedLinesAction = (N1.a) speedLinesCached;
        composer.t();
        MenuEntry speedLinesEntry = new MenuEntry(speedLinesLabel, null, false, speedLinesAction, 14);
        String flipbookTopicLabel = Localizer.localize("Flipbook", "Flipbook");
        composer.W(-989593127);
        int flipbookTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object flipbookTopicCached = composer.L();
        if (flipbookTopicChanged != 0 || flipbookTopicCached == empty) {
            flipbookTopicCached = new TutorialTopic(19, navigate);
            composer.g0(flipbookTopicCached);
        }
        N1.a flipbookTopicAction = (N1.a) flipbookTopicCached;
        composer.t();
        MenuEntry flipbookTopicEntry = new MenuEntry(flipbookTopicLabel, null, false, flipbookTopicAction, 14);
        String savingLabel = Localizer.localize("Saving", "Sauvegarde");
        composer.W(-989590663);
        int savingChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object savingCached = composer.L();
        if (savingChanged != 0 || savingCached == empty) {
            savingCached = new TutorialTopic(20, navigate);
            composer.g0(savingCached);
        }
        N1.a savingAction = (N1.a) savingCached;
        composer.t();
        MenuEntry savingEntry = new MenuEntry(savingLabel, null, false, savingAction, 14);
        String stylusLabel = Localizer.localize("Stylus test", "Test du stylet");
        composer.W(-989587905);
        // SimpleAction 8 captures nothing from this method, so there is no change test. It is
        // built only when composer.L returns the L.l_2.a sentinel and is otherwise reused.
        Object stylusCached = composer.L();
        if (stylusCached == empty) {
            stylusCached = new SimpleAction(8);
            composer.g0(stylusCached);
        }
        N1.a stylusAction = (N1.a) stylusCached;
        composer.t();
        MenuEntry stylusEntry = new MenuEntry(stylusLabel, null, false, stylusAction, 14);
        String shapesLabel = Localizer.localize("Perfect shapes", "Formes parfaites");
        composer.W(-989584809);
        int shapesChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object shapesCached = composer.L();
        if (shapesChanged != 0 || shapesCached == empty) {
            shapesCached = new TutorialTopic(21, navigate);
            composer.g0(shapesCached);
        }
        N1.a shapesAction = (N1.a) shapesCached;
        composer.t();
        MenuEntry shapesEntry = new MenuEntry(shapesLabel, null, false, shapesAction, 14);
        String timeLapseTopicLabel = Localizer.localize("Time-lapse", "Time-lapse");
        composer.W(-989582278);
        int timeLapseTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object timeLapseTopicCached = composer.L();
        if (timeLapseTopicChanged != 0 || timeLapseTopicCached == empty) {
            timeLapseTopicCached = new TutorialTopic(22, navigate);
            composer.g0(timeLapseTopicCached);
        }
        N1.a timeLapseTopicAction = (N1.a) timeLapseTopicCached;
        composer.t();
        MenuEntry timeLapseTopicEntry = new MenuEntry(timeLapseTopicLabel, null, false, timeLapseTopicAction, 14);
        String flipbookSoundLabel = Localizer.localize("Flipbook sound", "Son du flipbook");
        composer.W(-989579370);
        int flipbookSoundChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object flipbookSoundCached = composer.L();
        if (flipbookSoundChanged != 0 || flipbookSoundCached == empty) {
            flipbookSoundCached = new TutorialTopic(23, navigate);
            composer.g0(flipbookSoundCached);
        }
        N1.a flipbookSoundAction = (N1.a) flipbookSoundCached;
        composer.t();
        MenuEntry flipbookSoundEntry = new MenuEntry(flipbookSoundLabel, null, false, flipbookSoundAction, 14);
        String bluePencilLabel = Localizer.localize("Blue sketch pencil", "Crayon bleu de croquis");
        composer.W(-989576233);
        int bluePencilChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object bluePencilCached = composer.L();
        if (bluePencilChanged != 0 || bluePencilCached == empty) {
            bluePencilCached = new TutorialTopic(24, navigate);
            composer.g0(bluePencilCached);
        }
        N1.a bluePencilAction = (N1.a) bluePencilCached;
        composer.t();
        MenuEntry bluePencilEntry = new MenuEntry(bluePencilLabel, null, false, bluePencilAction, 14);
        String insidePanelLabel = Localizer.localize("Draw inside a panel", "Dessiner dans une case");
        composer.W(-989573028);
        int insidePanelChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object insidePanelCached = composer.L();
        if (insidePanelChanged != 0 || insidePanelCached == empty) {
            insidePanelCached = new TutorialTopic(25, navigate);
            composer.g0(insidePanelCached);
        }
        N1.a insidePanelAction = (N1.a) insidePanelCached;
        composer.t();
        MenuEntry insidePanelEntry = new MenuEntry(insidePanelLabel, null, false, insidePanelAction, 14);
        String filtersTopicLabel = Localizer.localize("Filters & adjustments", "Filtres et réglages");
        composer.W(-989569704);
        int filtersTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object filtersTopicCached = composer.L();
        if (filtersTopicChanged != 0 || filtersTopicCached == empty) {
            filtersTopicCached = new TutorialTopic(26, navigate);
            composer.g0(filtersTopicCached);
        }
        N1.a filtersTopicAction = (N1.a) filtersTopicCached;
        composer.t();
        MenuEntry filtersTopicEntry = new MenuEntry(filtersTopicLabel, null, false, filtersTopicAction, 14);
        String symmetryTopicLabel = Localizer.localize("Symmetry & kaleidoscope", "Symétrie et kaléidoscope");
        composer.W(-989566279);
        int symmetryTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object symmetryTopicCached = composer.L();
        if (symmetryTopicChanged != 0 || symmetryTopicCached == empty) {
            symmetryTopicCached = new TutorialTopic(27, navigate);
            composer.g0(symmetryTopicCached);
        }
        N1.a symmetryTopicAction = (N1.a) symmetryTopicCached;
        composer.t();
        MenuEntry symmetryTopicEntry = new MenuEntry(symmetryTopicLabel, null, false, symmetryTopicAction, 14);
        String rulersTopicLabel = Localizer.localize("Rulers & perspective", "Règles et perspective");
        composer.W(-989563017);
        int rulersTopicChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object rulersTopicCached = composer.L();
        if (rulersTopicChanged != 0 || rulersTopicCached == empty) {
            rulersTopicCached = new TutorialTopic(28, navigate);
            composer.g0(rulersTopicCached);
        }
        N1.a rulersTopicAction = (N1.a) rulersTopicCached;
        composer.t();
        MenuEntry rulersTopicEntry = new MenuEntry(rulersTopicLabel, null, false, rulersTopicAction, 14);
        String mannequinsLabel = Localizer.localize("Mannequins", "Mannequins");
        composer.W(-989560486);
        int mannequinsChanged = navigateBits > 536870912 && composer.f(navigate) || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object mannequinsCached = composer.L();
        if (mannequinsChanged != 0 || mannequinsCached == empty) {
            mannequinsCached = new TutorialTopic(29, navigate);
            composer.g0(mannequinsCached);
        }
        N1.a mannequinsAction = (N1.a) mannequinsCached;
        composer.t();
        MenuEntry mannequinsEntry = new MenuEntry(mannequinsLabel, null, false, mannequinsAction, 14);
        String layerFoldersLabel = Localizer.localize("Layer folders", "Dossiers de calques");
        composer.W(-989557480);
        int layerFoldersChanged = navigateBits > 536870912 && composer.f(navigate) || (0x30000000 & changed) == 536870912 ? 1 : 0;
        Object layerFoldersCached = composer.L();
        if (layerFoldersChanged != 0 || layerFoldersCached == empty) {
            // Layer folders reuses DialogAction, variant 0 with navigate, unlike the TutorialTopic
            // entries around it, and keeps the usual navigateBits test.
            layerFoldersCached = new DialogAction(0, navigate);
            composer.g0(layerFoldersCached);
        }
        N1.a layerFoldersAction = (N1.a) layerFoldersCached;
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
        N1.a learnAction = (N1.a) learnCached;
        composer.t();
        // The array is created before the Help menu is built but filled only afterwards. Its nine
        // slots give File, Edit, Image, Layer, Select, Filter, View, Flipbook, Help to B1.m_2.H.
        A1.h_2[] menus = new A1.h_2[9];
        // Help holds 34 entries: the tour, thirty numbered topics with Stylus test between Saving
        // and Perfect shapes, Layer folders, and Learn to draw last.
        A1.h_2 helpMenu = Q1.a.C(helpTitle,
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
}
