/*
 * Bundles many of the paint-book screen's callbacks into one Function0, where the integer kind
 * picks the body and the three Object fields hold that body's captured values, cast back to the
 * types each case expects. The bodies write a PNG or every page of a book into a document tree,
 * share a URI, close editor sessions before a background render, show and dismiss tips, rename and
 * import projects and books, change a layer's blend mode, fold panels, and dispatch tool buttons.
 * Most cases return Unit; the export cases return a Boolean or a written-file count, and the
 * page-read case returns what BookStore.readPage gives. Any throwable, checked ones included,
 * leaves invoke as it was thrown.
 */
package app.export;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.documentfile.provider.DocumentFile;

import app.audio.LayerBlendMode;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ExportFormat;
import app.audio.ExportSpec;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.PatternKind;
import app.audio.TextObj;
import app.audio.Tool2;
import app.book.Book;
import app.book.BookEntry;
import app.book.BookEntry2;
import app.book.BookPage;
import app.book.BookPdfExporter;
import app.book.BookStore;
import app.book.PageKind;
import app.book.ProjectStore;
import app.filters.GaussianFilter;
import app.syvotia.BookPageControls;
import app.syvotia.BrushPanel;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;
import app.syvotia.PageActionHandler;
import app.syvotia.PanelLayoutStore;
import app.syvotia.Tip;
import app.syvotia.ToolDef;
import app.syvotia.ToolKind;
import app.syvotia.TutorialScreensKt;

import com.brararex.syvotia.MainActivity;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import studio.EditorHost;

// Grouped callbacks: `kind` selects which body runs, the other fields are its captured values.
public final class SyvotiaAction implements Function0<Object> {
    /**
     * Values 0 to 18 each have their own case; every other value runs the default ToolDef
     * dispatch.
     */
    public final int kind;
    /**
     * What target, extra and payload hold depends on kind, and each case casts them blindly, so a
     * caller must pass exactly the types that case reads or invoke throws ClassCastException.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Fixes kind 1, the folder export: the activity is the target, the (book, format,
     * include-guide) Triple is the payload and the tree URI is extra.
     */
    public SyvotiaAction(MainActivity activity, Triple args, Uri intentUri) {
        kind = 1; target = activity; payload = args; extra = intentUri;
    }

    /**
     * Parameter order is target, extra, payload, kind, which differs from the field declaration
     * order, so callers must follow this order and not the fields'.
     */
    public SyvotiaAction(Object target, Object extra, Object payload, int kind) {
        this.kind = kind; this.target = target; this.payload = payload; this.extra = extra;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    Bitmap pngBmp = (Bitmap) payload;
                    MainActivity ctx = (MainActivity) target;
                    Uri pngUri = (Uri) extra;
                    // Mode "wt" truncates the target, so a shorter PNG never leaves trailing bytes
                    // of an older file; checkNotNull throws if the resolver returns no stream.
                    OutputStream os = ctx.getContentResolver().openOutputStream(pngUri, "wt");
                    Intrinsics.checkNotNull(os);
                    boolean compressed;
                    try (OutputStream out = os) {
                        // Compression runs inside try-with-resources, so the stream is closed
                        // before the Boolean result (false when compress fails) is returned.
                        compressed = pngBmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    return Boolean.valueOf(compressed);
                }
                case 1: {
                    Triple scopedSrc = (Triple) payload;
                    Book scopedBook = (Book) scopedSrc.getFirst();
                    ExportFormat scopedFmt = (ExportFormat) scopedSrc.getSecond();
                    boolean scopedIncGuide = ((Boolean) scopedSrc.getThird()).booleanValue();
                    MainActivity scopedCtx = (MainActivity) target;
                    Uri scopedTree = (Uri) extra;
                    DocumentFile scopedRoot = DocumentFile.fromTreeUri(scopedCtx, scopedTree);
                    // The sanitized book name is used both as the subfolder name and as the prefix
                    // of every file name below.
                    String subName = ProjectStore.sanitizeName(scopedBook.name);
                    // reuse the book's folder when it exists, else create it; fall back to the tree root
                    DocumentFile sub = scopedRoot;
                    // The directory check keeps a plain file with the same name from being used as
                    // the folder; if createDirectory returns null, pages are written straight into
                    // the tree root.
                    DocumentFile existing = scopedRoot.findFile(subName);
                    if (existing != null && existing.isDirectory()) {
                        sub = existing;
                    } else {
                        DocumentFile created = scopedRoot.createDirectory(subName);
                        if (created != null) {
                            sub = created;
                        }
                    }
                    ArrayList<?> scopedPages = scopedBook.pages;
                    // pg advances for every page while done counts only files actually written, so
                    // the returned count can be lower than the number of pages.
                    int pg = 0;
                    int done = 0;
                    for (Object pageObj : scopedPages) {
                        int page = pg++;
                        if (page < 0) {
                            B1.m_2.N();
                        }
                        BookPage scopedPage = (BookPage) pageObj;
                        // Each page is rendered with the include-guide flag from the Triple before
                        // its file is looked up.
                        Bitmap bmp = BookPdfExporter.renderPage(scopedCtx, scopedBook, scopedPage, scopedIncGuide);
                        String label = T0.b_2.X(scopedBook, scopedPage, false);
                        // The counter is the zero-based page position with at least two digits:
                        // the first page is 00, the eleventh 10, and the hundred-and-first 100.
                        String counter = String.format("%02d", new Object[]{Integer.valueOf(page)});
                        // only pages that are not plain pages carry their label in the file name
                        String fileName = ProjectStore.sanitizeName(scopedBook.name) + " - " + counter
                                + (scopedPage.role != PageKind.PAGE ? " ".concat(label) : "")
                                + "." + scopedFmt.extension;
                        // A file left by an earlier export with the same name is deleted first, so
                        // a new export replaces it rather than sitting next to it.
                        DocumentFile file = sub.findFile(fileName);
                        if (file != null) {
                            file.delete();
                        }
                        file = sub.createFile(scopedFmt.mime, fileName);
                        if (file != null) {
                            OutputStream fos = scopedCtx.getContentResolver().openOutputStream(file.getUri(), "wt");
                            Intrinsics.checkNotNull(fos);
                            try (OutputStream out = fos) {
                                // The stream is opened with "wt" and closed by try-with-resources
                                // before the bitmap is recycled and the page counted.
                                DocumentCodec.encodeBitmap(bmp, new ExportSpec(scopedFmt, 0f, 14), out);
                            }
                            bmp.recycle();
                            done++;
                        }
                    }
                    return Integer.valueOf(done);
                }
                case 2: {
                    MainActivity spfCtx = (MainActivity) target;
                    Book spfBook = (Book) extra;
                    String spfBookId = spfBook.id;
                    BookPage spfPage = (BookPage) payload;
                    String spfPageId = spfPage.id;
                    // The page is looked up by the book's id and the page's id, and the result is
                    // returned unchanged to the caller.
                    return BookStore.readPage(spfCtx, spfBookId, spfPageId);
                }
                case 3: {
                    // The last-saved state is cleared before the share sheet opens.
                    EditorState.lastSaved.setValue(null);
                    MainActivity shareCtx = (MainActivity) target;
                    Uri shareUri = (Uri) extra;
                    String shareMime = (String) payload;
                    // A SEND intent carries the URI as its stream extra, typed with the MIME
                    // string from payload.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType(shareMime);
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    intent.addFlags(1);
                    // Any throwable from startActivity, such as no app handling the chooser,
                    // becomes a localized toast instead of propagating out of invoke.
                    try {
                        shareCtx.startActivity(Intent.createChooser(intent, Localizer.localize("Share", "Partager")));
                    } catch (Throwable failure) {
                        EditorState.showToast(Localizer.localize("No app to share with", "Aucune appli pour partager"));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Book editBook = (Book) target;
                    MainActivity editCtx = (MainActivity) extra;
                    Context editCtx2 = (Context) payload;
                    ArrayList<?> editPages = editBook.pages;
                    // index of the last plain page, or -1
                    int editLast = -1;
                    // The iterator starts past the last element and walks backward; after
                    // previous(), nextIndex() equals the index of the element just returned.
                    // Traced: roles [PAGE, PAGE, COVER] check index 2 and then index 1, so
                    // editLast is 1.
                    ListIterator<?> editIt = editPages.listIterator(editPages.size());
                    while (editIt.hasPrevious()) {
                        if (((BookPage) editIt.previous()).role == PageKind.PAGE) { editLast = editIt.nextIndex(); break; }
                    }
                    // editLast stays -1 when the book has no page with role PAGE, and that value
                    // is passed on unchanged.
                    editCtx.exportCurrent(new PageActionHandler(editCtx2, editLast, 0));
                    return Unit.INSTANCE;
                }
                case 5: {
                    MutableState reportTrigger = (MutableState) payload;
                    ((MutableState) extra).setValue(Boolean.FALSE);
                    // The boolean held by payload is read as the include-guide flag handed to the
                    // background render.
                    boolean reportGuide = ((Boolean) reportTrigger.getValue()).booleanValue();
                    MainActivity reportActivity = (MainActivity) target;
                    Book bookToClose = EditorState.getDrawingSession();
                    if (bookToClose != null) {
                        // save and release the editor when it is showing this book
                        FlipbookEditor drawingEditorClose = EditorState.getCurrentEditor();
                        // The editor is saved and released only when its sessionTag matches the
                        // book's id; settings are saved first, then an async save, then the
                        // current editor is cleared.
                        if (drawingEditorClose != null && Intrinsics.areEqual(drawingEditorClose.sessionTag, bookToClose.id)) {
                            drawingEditorClose.saveAllSettings();
                            drawingEditorClose.saveAsync(new GaussianFilter(23));
                            EditorState.setCurrentEditor(null);
                        }
                        // Sessions are closed on the calling thread before the render is queued,
                        // and the PostRunnable then runs on the shared render executor with the
                        // activity, book and guide flag.
                        MainActivity.closeAllSessions();
                        FlipbookEditor.renderExecutor.execute(new PostRunnable(reportActivity, bookToClose, reportGuide, 0));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    MutableState backState = (MutableState) target;
                    // A true back flag is only reset to false; the editor is closed only when the
                    // flag was already false.
                    if (((Boolean) backState.getValue()).booleanValue()) { backState.setValue(Boolean.FALSE); }
                    else {
                        BookPageControls.navigateBack((FlipbookEditor) extra, (EditorHost) payload);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    FlipbookEditor cfEditor2 = (FlipbookEditor) target;
                    // The tip shown is the one TutorialScreensKt.toolTip gives for the editor's current tool.
                    Tip enterFirst = TutorialScreensKt.toolTip(cfEditor2.getTool());
                    BookPageControls.addTipIfNotDismissed((Context) extra, (V.u_2) payload, enterFirst, true);
                    return Unit.INSTANCE;
                }
                case 8: {
                    FlipbookEditor layerEditor = (FlipbookEditor) target;
                    Layer2 layerLayer = (Layer2) extra;
                    // The move tip is built and passed to the payload callback only when
                    // moveLayersToFolder returns true; otherwise nothing else happens.
                    if (layerEditor.moveLayersToFolder(layerLayer)) {
                        Tip moveTip = new Tip("transform", Localizer.localize("Move / transform", "D\u00e9placer / transformer"),
                                Localizer.localize("Drag the part to move it. Pull a white corner to make it bigger or smaller, and the round handle at the top to turn it. You can also flip it like a mirror. Press the check mark to validate, or the cross to cancel. With no selection, the whole layer moves.",
                                        "Fais glisser le morceau pour le d\u00e9placer. Tire un coin blanc pour l'agrandir ou le r\u00e9tr\u00e9cir, et la poign\u00e9e ronde du haut pour le tourner. Tu peux aussi le retourner comme dans un miroir. Appuie sur la coche pour valider, ou sur la croix pour annuler. Sans s\u00e9lection, c'est tout le calque qui bouge."));
                        ((Function1) payload).invoke(moveTip);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // remember the tip as seen by its id
                    Context dismissCtx = (Context) target;
                    Tip dismissTip = (Tip) extra;
                    // The dismissal is stored under "tip_" plus the tip id in the "syvotia"
                    // preferences, and apply writes it in the background.
                    SharedPreferences.Editor dEdit = dismissCtx.getSharedPreferences("syvotia", 0).edit();
                    dEdit.putBoolean("tip_".concat(dismissTip.id), true);
                    dEdit.apply();
                    // stop any speech still reading the tip; failures are ignored
                    try {
                        TextToSpeech tts = BrushPanel.tts;
                        if (tts != null) {
                            tts.stop();
                        }
                    } catch (Throwable ignored) {
                    }
                    ((V.u_2) payload).remove(dismissTip);
                    return Unit.INSTANCE;
                }
                case 10: {
                    FlipbookEditor selFlipbook = (FlipbookEditor) target;
                    PatternKind selPattern = (PatternKind) extra;
                    // The selection shape is stored and saved before the tool switches to SELECT,
                    // so the saved settings already hold the new shape.
                    selFlipbook.selectionShape.setValue(selPattern);
                    selFlipbook.saveSelectionSettings();
                    selFlipbook.setTool(Tool2.SELECT);
                    Tip selTip = new Tip("select", Localizer.localize("Selection", "S\u00e9lection"),
                            Localizer.localize("Surround a part of your drawing: rectangle, ellipse, lasso (draw around it freely) or magic wand (touch a colour zone). Moving dotted lines show what is selected. Then you can only draw inside it, and you can copy, cut, paste, fill or move it. A simple touch on the drawing removes the selection.",
                                    "Entoure une partie de ton dessin : rectangle, ellipse, lasso (tu dessines le tour \u00e0 main lev\u00e9e) ou baguette magique (touche une zone de couleur). Des pointill\u00e9s qui bougent montrent ce qui est s\u00e9lectionn\u00e9. Ensuite tu ne dessines plus qu'\u00e0 l'int\u00e9rieur, et tu peux copier, couper, coller, remplir ou d\u00e9placer. Un simple toucher sur le dessin enl\u00e8ve la s\u00e9lection."));
                    ((Function1) payload).invoke(selTip);
                    return Unit.INSTANCE;
                }
                case 11: {
                    MutableState mute = (MutableState) target;
                    // The state is cleared before the callback is scheduled; the ActionTask with
                    // kind 14 receives the context and the project entry.
                    mute.setValue(null);
                    BrushPanel.launchTask(new ActionTask((Context) extra, 14, (BookEntry2) payload));
                    return Unit.INSTANCE;
                }
                case 12: {
                    ProjectStore proj = ProjectStore.INSTANCE;
                    // The project is renamed by the entry's id to the string held in payload.
                    proj.renameProject((Context) target, ((BookEntry2) extra).id, (String) payload);
                    return Unit.INSTANCE;
                }
                case 13: {
                    BookStore bookProj = BookStore.instance;
                    // The book is renamed by the id of the entry's book, not by the entry itself.
                    bookProj.renameBook((Context) target, ((BookEntry) extra).book.id, (String) payload);
                    return Unit.INSTANCE;
                }
                case 14: {
                    // target holds the project files as Pairs, and only each Pair's first element,
                    // the URI, is read.
                    Iterator bookUrisIt = ((List) target).iterator();
                    Context importCtx = (Context) payload;
                    // restore each project file and remember which file it came from
                    while (bookUrisIt.hasNext()) {
                        Pair cfRestoreUri = (Pair) bookUrisIt.next();
                        Uri restoreUri = (Uri) cfRestoreUri.getFirst();
                        InputStream in = importCtx.getContentResolver().openInputStream(restoreUri);
                        Intrinsics.checkNotNull(in);
                        Document doc;
                        // The input stream is closed before the document is stored, even when
                        // readDocument throws.
                        try (InputStream stream = in) {
                            doc = DocumentCodec.readDocument(stream);
                        }
                        SharedPreferences mirrors = importCtx.getSharedPreferences("syvotia", 0);
                        // commit writes synchronously, so the "mirror_" plus document id entry
                        // pointing at the source URI is stored before the project is saved.
                        mirrors.edit().putString("mirror_" + doc.id, restoreUri.toString()).commit();
                        // The project is saved as the JSON from DocumentCodec.toJson with a null
                        // second argument.
                        ProjectStore.INSTANCE.saveProject(importCtx, DocumentCodec.toJson(doc, null));
                    }
                    // import each book file and remember which file it came from
                    for (Pair cfBookUri : (List<Pair>) extra) {
                        Uri bookUri = (Uri) cfBookUri.getFirst();
                        // importBook returns the new book's id, which becomes the key of its
                        // mirror entry.
                        String cfNewId = BookStore.importBook(importCtx, bookUri, null);
                        SharedPreferences bookMirrors = importCtx.getSharedPreferences("syvotia", 0);
                        bookMirrors.edit().putString("mirror_".concat(cfNewId), bookUri.toString()).commit();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    MutableState mute2 = (MutableState) target;
                    mute2.setValue(null);
                    // Same pattern as kind 11, but with ActionTask kind 13 and a BookEntry.
                    BrushPanel.launchTask(new ActionTask((Context) extra, 13, (BookEntry) payload));
                    return Unit.INSTANCE;
                }
                case 16: {
                    LayerBlendMode pick = (LayerBlendMode) payload;
                    FlipbookEditor editor = (FlipbookEditor) target;
                    ((Layer) extra).blendMode = pick;
                    editor.bumpRedrawRevision();
                    editor.bumpEditCount();
                    editor.scheduleAutosave();
                    return Unit.INSTANCE;
                }
                case 17: {
                    // dy is read from the FloatRef; only a drag beyond 40 in either direction
                    // acts, and a smaller one changes nothing and saves nothing.
                    float dy = ((Ref.FloatRef) target).element;
                    PanelLayoutStore panelStore = (PanelLayoutStore) extra;
                    V.x_2 folds = panelStore.foldedPanels;
                    ToolKind sp = (ToolKind) payload;
                    // dragging up unfolds, then maximizes; dragging down restores, then folds
                    if (dy < -40f) {
                        // Traced upward drags: a folded panel that is not maximized is unfolded at
                        // dy -60, and a second such drag maximizes it. Downward drags at dy 60
                        // first restore a maximized panel, then fold it.
                        if (Intrinsics.areEqual(folds.get(sp), Boolean.TRUE) && panelStore.getMaximizedPanel() != sp) folds.put(sp, Boolean.FALSE);
                        else if (panelStore.getMaximizedPanel() != sp) panelStore.setMaximizedPanel(sp);
                        panelStore.save();
                    } else if (dy > 40f) {
                        if (panelStore.getMaximizedPanel() == sp) { panelStore.setMaximizedPanel(null); }
                        else { folds.put(sp, Boolean.TRUE); }
                        panelStore.save();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    MutableState st = (MutableState) payload;
                    // non-blank text is committed, blank text is dropped
                    boolean blank = StringsKt.isBlank(((TextObj) st.getValue()).text);
                    if (!blank) { TextObj tidied = (TextObj) st.getValue(); ((Function1) target).invoke(tidied); }
                    else { ((Function0) extra).invoke(); }
                    return Unit.INSTANCE;
                }
                default: {
                    ToolDef def = (ToolDef) target;
                    // a button with a tool selects it, otherwise its group is opened
                    Tool2 tool = def.tool;
                    if (tool != null) {
                        ((Function1) extra).invoke(tool);
                    } else {
                        Integer group = def.lot;
                        ((Function1) payload).invoke(group);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached; it is there only for the
            // compiler.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is rethrown without wrapping; the
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
