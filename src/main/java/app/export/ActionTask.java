/*
 * Packs many small editor, book and lesson operations into one N1.a callback: a constructor
 * captures an int selector and up to two objects, and a() later casts those objects according to
 * the selector and runs the matching branch. Most branches act on a FlipbookEditor, MainActivity
 * or Context and return the shared Unit.INSTANCE unit. A few return a real result, such as a
 * rendered export, a newly created Book or the Book handed to a callback. Every cast happens only
 * when a() runs, so a selector that does not match the captured types fails there with
 * ClassCastException, not at construction.
 */
package app.export;

import L.c0_2;
import L.f0_2;
import L.g0_2;
import L.j0_2;


import android.content.Context;
import android.graphics.PointF;

import com.brararex.syvotia.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import app.audio.BlendMode;
import app.audio.BodyType;
import app.audio.BubbleStyle;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ExportSpec;
import app.audio.FilterSettings;
import app.audio.HandKind;
import app.audio.HandStyle;
import app.audio.Lesson;
import app.audio.Mannequin;
import app.audio.MediaUtil;
import app.audio.ModeOption;
import app.audio.PanelTemplate;
import app.audio.PatternKind;
import app.audio.Rank;
import app.audio.RulerKind;
import app.audio.Score;
import app.audio.ShapeLessons;
import app.audio.SymmetryKind;
import app.audio.TextObj;
import app.audio.TimeLapse;
import app.audio.Tool;
import app.audio.ViewTransform;

import app.book.Book;
import app.book.BookEntry;
import app.book.BookEntry2;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;
import app.book.ProjectStore;

import app.syvotia.BrushPanel;
import app.syvotia.BubbleEditor;
import app.syvotia.EditorFunction;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;
import app.syvotia.MenuEntry;
import app.syvotia.NewProjectSpec;
import app.syvotia.Player;
import app.syvotia.Tip;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

/**
 * A no-argument action whose behaviour is chosen by {@code selector}; the two
 * captured objects are interpreted according to that selector.
 */
public final class ActionTask implements N1.a {
    /**
     * Picks the branch in a(); values 0 through 28 have their own case, and any other value falls
     * to the bubble-style branch at the end.
     */
    public final int selector;
    /**
     * First captured object; its type depends on selector, for example a Document for 16 or a
     * FlipbookEditor for most editor cases.
     */
    public final Object primary;
    /**
     * Second captured object, cast per selector like primary; the bubble-style branch expects a
     * c0_2 holding a TextObj.
     */
    public final Object secondary;

    /**
     * Note the argument order: primary, then selector, then secondary.
     */
    public ActionTask(Object primary, int selector, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Creates the action that toggles the document background. */
    public ActionTask(FlipbookEditor editor, Document document) {
        // Fixes the selector to the background-toggle branch and stores the document as primary
        // and the editor as secondary, the reverse of the parameter order.
        selector = 16;
        secondary = editor;
        primary = document;
    }

    /**
     * No branch changes the captured fields, so one instance can run again, though most branches
     * change editor, store or preference state each time they run.
     */
    @Override
    public final Object a() {

        // Returned by every branch that has no result of its own.
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.selector) {
            // Renders the captured document at the scale described by the export spec and returns
            // that rendering.
            case 0: {
                int stages = MainActivity.DEFAULT_MODE;
                Document doc = (Document) primary;
                ExportSpec spec = (ExportSpec) secondary;
                return DocumentCodec.renderScaled(doc, spec);
            }
            // Creates and saves a new book from a NewProjectSpec, saves one empty page document
            // per page, and returns the Book.
            case 1: {
                int entered = MainActivity.DEFAULT_MODE;
                BookStore store = BookStore.instance;
                NewProjectSpec np = (NewProjectSpec) secondary;
                String name = np.name;
                boolean opaque = !np.transparent;
                String firstLayerName = Localizer.localize("Layer 1", "Calque 1");
                MainActivity saveCtx = (MainActivity) primary;
                Intrinsics.checkNotNullParameter(saveCtx, "ctx");
                String kind = np.kind;
                // Page order is cover, inside front, body pages, inside back, back cover; if
                // S.c_2.w yields 3, a spec with covers gives 7 pages and one without gives 3.
                ArrayList<BookPage> pages = new ArrayList<>();
                boolean covers = np.covers;
                if (covers) {
                    BookStore.addPage(pages, PageKind.COVER);
                    BookStore.addPage(pages, PageKind.INSIDE_FRONT);
                }
                int pageCount = S.c_2.w(np.pages, 1, 200);
                for (int i = 0; i < pageCount; i++) {
                    BookStore.addPage(pages, PageKind.PAGE);
                }
                if (covers) {
                    BookStore.addPage(pages, PageKind.INSIDE_BACK);
                    BookStore.addPage(pages, PageKind.BACK_COVER);
                }
                // Creation and modification times start equal.
                long now = System.currentTimeMillis();
                final Book b = new Book(UUID.randomUUID().toString(), name, kind, np.width, np.height, np.paper, opaque, np.guides, np.rtl, pages, now, now);
                // The book record is saved before any of its pages, and each page is then saved
                // under b.id.
                store.saveBook(saveCtx, b);
                // Every page starts as an empty document with a single named layer.
                for (BookPage p : pages) {
                    // Each page document takes the book's name and the localized first-layer name
                    // and is encoded to JSON before saving.
                    app.emoji.ExportResult body = DocumentCodec.toJson(BookStore.newPage(b, p.id, name, firstLayerName), null);
                    store.savePage(saveCtx, b.id, body);
                }
                return b;
            }
            // Passes the book to the captured callback, then returns the same book so the caller
            // receives it too.
            case 2: {
                int play = MainActivity.DEFAULT_MODE;
                final Function1 ack = (Function1) primary;
                Book book = (Book) secondary;
                ack.invoke(book);
                return book;
            }
            case 3: {
                // Starts an export of the current work on MainActivity, handing it a new
                // EditorFunction built from the context with argument 0.
                Context ctx = (Context) secondary;
                EditorFunction aThread = new EditorFunction(ctx, 0);
                ((MainActivity) (EditorHost) primary).exportCurrent(aThread);
                return unit;
            }
            case 4: {
                // Runs the two captured actions in order, primary first; if the first throws, the
                // second never runs.
                Function0 advance = (Function0) primary;
                advance.invoke();
                ((Function0) secondary).invoke();
                return unit;
            }
            case 5: {
                PanelTemplate temps = (PanelTemplate) secondary;
                // Panel ids built from templates carry a "t:" prefix before the template id.
                String target = "t:" + temps.id;
                FlipbookEditor flipbookEditor2 = (FlipbookEditor) primary;
                flipbookEditor2.addPanel(FlipbookEditor.buildLayerPanel(flipbookEditor2, target), null);
                return unit;
            }
            case 6: {
                Function1 undo = (Function1) primary;
                c0_2 mutableState = (c0_2) secondary;
                // Reads the string held in the state, passes it through StringsKt.trim, and hands
                // the resulting text to the callback.
                String string = (String) mutableState.getValue();
                String asm = StringsKt.trim(string).toString();
                undo.invoke(asm);
                return unit;
            }
            case 7: {
                Function0 redo = (Function0) primary;
                MenuEntry newly = (MenuEntry) secondary;
                // The first action always runs; the entry's own action runs only when lot is null,
                // otherwise a localized toast names the lot the entry belongs to.
                redo.invoke();
                Integer lot = newly.lot;
                if (lot != null) {
                    j0_2 slot = EditorState.panelMode;
                    j0_2 language = Localizer.languageState;
                    EditorState.showToast(Localizer.localize("\"" + newly.label + "\" arrives in lot " + lot, "« " + newly.label + " » arrive au lot " + newly.lot));
                } else {
                    newly.action.invoke();
                }
                return unit;
            }
            case 8: {
                ((ViewTransform) primary).fitToView();
                FlipbookEditor flipbookEditor3 = (FlipbookEditor) secondary;
                flipbookEditor3.bumpPaintRevision();
                flipbookEditor3.repaint.invoke();
                return unit;
            }
            // Finishes any pending edit before the menu entry's action runs, so the action starts
            // from committed editor state.
            case 9: {
                ((FlipbookEditor) primary).finishPendingEdit();
                ((MenuEntry) secondary).action.invoke();
                return unit;
            }
            case 10: {
                Tip tip = (Tip) secondary;
                // The spoken text joins title and body with a period and a space, e.g. title "Tip"
                // and text "Hold" give "Tip. Hold".
                String say = tip.title + ". " + tip.text;
                BrushPanel.speak2((Context) primary, say);
                return unit;
            }
            // Exports the editor's current document through MainActivity.
            case 11: {
                FlipbookEditor flipbookEditor4 = (FlipbookEditor) secondary;
                ((MainActivity) (EditorHost) primary).exportDocument(flipbookEditor4.document);
                return unit;
            }
            case 12: {
                Book book = (Book) secondary;
                // A book with no guides counts as zero bleed; bleed is included only for a
                // positive value, e.g. 12 gives true and 0 gives false.
                int bleedPx = book.guides != null ? book.guides.bleed : 0;
                boolean withBleed = bleedPx > 0;
                MainActivity activity = (MainActivity) (EditorHost) primary;
                // The panel render task goes to closeAllSessionsThen instead of running directly,
                // so rendering is queued behind closing the open sessions.
                activity.closeAllSessionsThen(new PanelRenderTask(activity, book, withBleed, 0));
                return unit;
            }
            case 13: {
                BookStore store = BookStore.instance;
                String bookId = ((BookEntry) secondary).book.id;
                Context appCtx = (Context) primary;
                // Time-lapses are deleted per page id; a failure reading the book or deleting one
                // is caught and passed to B1.y_2.l, so the directory removal and preference
                // cleanup below still run.
                try {
                    for (BookPage p : BookStore.readBook(appCtx, bookId).pages) TimeLapse.instance.delete(appCtx, p.id);
                } catch (Throwable t2) {
                    B1.y_2.l(t2);
                }
                FilesKt.deleteRecursively(BookStore.bookDir(appCtx, bookId));
                // Both mirror preference keys for this book are removed in one apply.
                appCtx.getSharedPreferences("syvotia", 0).edit().remove("mirror_" + bookId).remove("mirrored_at_" + bookId).apply();
                return unit;
            }
            case 14: {
                ProjectStore store = ProjectStore.INSTANCE;
                String projectId = ((BookEntry2) secondary).id;
                Context ctx2 = (Context) primary;
                // A project is removed as its single file, the time-lapse stored under the project
                // id and its mirror key; unlike books there is no mirrored_at key to clear.
                ProjectStore.getProjectFile(ctx2, projectId).delete();
                TimeLapse.instance.delete(ctx2, projectId);
                ctx2.getSharedPreferences("syvotia", 0).edit().remove("mirror_" + projectId).apply();
                return unit;
            }
            case 15: {
                ((c0_2) secondary).setValue(Boolean.FALSE);
                ((MainActivity) (EditorHost) primary).openFolderPicker();
                return unit;
            }
            case 16: {
                // The new flag is the inverse of the captured document's flag but is written to
                // the editor's current document; redraw revision, edit count and autosave then
                // follow so the change is drawn, counted and saved.
                boolean on = !((Document) primary).drawBackground;
                FlipbookEditor flipbookEditor4 = (FlipbookEditor) secondary;
                ExecutorService executor = FlipbookEditor.executor;
                flipbookEditor4.document.drawBackground = on;
                flipbookEditor4.bumpRedrawRevision();
                flipbookEditor4.bumpEditCount();
                flipbookEditor4.scheduleAutosave();
                return unit;
            }
            case 17: {
                Player player2 = (Player) primary;
                Context ctx2 = (Context) secondary;
                Intrinsics.checkNotNullParameter(ctx2, "ctx");
                ShapeLessons lessons = ShapeLessons.INSTANCE;
                Lesson lesson = player2.project;
                // Scores the attempt: the lesson's target mask and the player's rasterized
                // occupancy are matched over lesson.tier, then adjusted by how the panel outlines
                // score against the lesson.
                boolean[] tags = ShapeLessons.renderMask(lesson, B1.m_2.v(lesson.steps));
                boolean[] masks = player2.rasterizeOccupancy();
                int len = lesson.tier;
                Score raw = ShapeLessons.adjustScore(ShapeLessons.matchShape(tags, masks, len), ShapeLessons.scoreAgainstLesson(lesson, player2.editor.getPanelOutlines()), len);
                player2.snapshot.setValue(raw);
                // XP is read before any update so the level check below compares the old total
                // with the old total plus this gain.
                int xpBefore = ctx2.getSharedPreferences("syvotia", 0).getInt("learn_xp", 0);
                String key2 = "learn_best_" + lesson.id;
                Intrinsics.checkNotNullParameter(key2, "key");
                int start = ctx2.getSharedPreferences("syvotia", 0).getInt(key2, 0);
                int percent = raw.points;
                // XP for the improvement over the best score, plus a bonus for first reaching 90.
                int gained = Math.max(0, Q1.a.z((percent - start) * lesson.xp / 100.0)) + (percent >= 90 && start < 90 ? 25 : 0);
                // The stored best only ever rises; equal or lower scores leave it unchanged.
                if (percent > start) {
                    String bestKey = "learn_best_" + lesson.id;
                    ctx2.getSharedPreferences("syvotia", 0).edit().putInt(bestKey, percent).apply();
                }
                if (gained > 0) {
                    int total = ctx2.getSharedPreferences("syvotia", 0).getInt("learn_xp", 0) + gained;
                    ctx2.getSharedPreferences("syvotia", 0).edit().putInt("learn_xp", total).apply();
                }
                g0_2 gainedXp = player2.gainedXp;
                gainedXp.i(gained);
                int oldLevel = ShapeLessons.tierForPoints(xpBefore);
                int newLevel = ShapeLessons.tierForPoints(gainedXp.h() + xpBefore);
                // A level is reported only when it exceeds the old level, else 0; likewise newRank
                // is null unless the rank for the new level differs from the old one.
                int reachedLevel = newLevel > oldLevel ? newLevel : 0;
                player2.newLevel.i(reachedLevel);
                Rank rank = ShapeLessons.rankFor(newLevel);
                Rank newRank = rank == ShapeLessons.rankFor(oldLevel) ? null : rank;
                player2.newRank.setValue(newRank);
                // The completed-exercise count rises on every scoring run, whatever the score.
                EditorState.setCompletedExercises(EditorState.completedExercises.h() + 1);
                return unit;
            }
            case 18: {
                Tool tool = (Tool) secondary;
                Player player4 = (Player) primary;
                String str3 = tool.resourceName;
                // Selects the editor variant named by the tool's resourceName.
                player4.editor.selectVariant(str3);
                return unit;
            }
            case 19: {
                FlipbookEditor fb = (FlipbookEditor) primary;
                final BodyType bodyType2 = (BodyType) secondary;
                fb.bodyType.setValue(bodyType2);
                // The chosen body type is stored in editor state and persisted under body_type
                // before the figure is rebuilt.
                fb.appContext.getSharedPreferences("syvotia", 0).edit().putString("body_type", bodyType2.name()).apply();
                Mannequin current = fb.document.ruler;
                // Without a figure in the document only the stored body type changes.
                if (current != null) {
                    float sizeCm = current.type.proportion;
                    // The figure's unit is rescaled by old over new proportion, e.g. unit 10 with
                    // proportion 8 moving to 7.5 gives 10*8/7.5 ≈ 10.67.
                    final Mannequin re = Mannequin.copy(current, bodyType2, 0.0F, 0.0F, sizeCm * current.unit / bodyType2.proportion, null, 0.0F, 0.0F, 237);
                    if (current.kind != HandKind.HEAD) {
                        // Keep the lowest point of the figure where it was.
                        Iterator points = current.computePoints().iterator();
                        if (!points.hasNext()) throw new NoSuchElementException();
                        float maxYOld = ((PointF) points.next()).y;
                        while (points.hasNext()) maxYOld = Math.max(maxYOld, ((PointF) points.next()).y);
                        points = re.computePoints().iterator();
                        if (!points.hasNext()) throw new NoSuchElementException();
                        float maxYNew = ((PointF) points.next()).y;
                        while (points.hasNext()) maxYNew = Math.max(maxYNew, ((PointF) points.next()).y);
                        // The largest y is the lowest point on screen, and the shift is old minus
                        // new, e.g. 500 and 480 move the figure down by 20; an empty point list
                        // throws NoSuchElementException.
                        float align = maxYOld - maxYNew;
                        final Mannequin aligned = Mannequin.copy(re, null, 0.0F, re.y + align, 0.0F, null, 0.0F, 0.0F, 247);
                        fb.document.ruler = aligned;
                    } else {
                        // Head figures are swapped in without this alignment.
                        fb.document.ruler = re;
                    }

                    // Only reached when a figure was replaced.
                    fb.bumpPoseRevision(true);
                }
                return unit;
            }
            case 20: {
                FlipbookEditor fb = (FlipbookEditor) primary;
                HandStyle headStyle = (HandStyle) secondary;
                Mannequin current2 = fb.document.ruler;
                if (current2 != null) {
                    // Applies the head style as a new pose and bumps the pose revision; nothing
                    // happens without a figure.
                    Mannequin next = current2.withPose(headStyle);
                    fb.document.ruler = next;
                    fb.bumpPoseRevision(true);
                }
                return unit;
            }
            case 21: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                Mannequin mannequin = (Mannequin) secondary;
                float newUnit = mannequin.unit;
                // Passes the captured mannequin's unit to the editor as the new height.
                fb2.setMannequinHeight(newUnit, true);
                return unit;
            }
            case 22: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                HandKind newKind = (HandKind) secondary;
                Document doc3 = fb2.document;
                var mann = doc3.ruler;
                // Rebuilds only when a figure exists and its kind actually changes; the new figure
                // is sized to the document and the current body type.
                if (mann != null && mann.kind != newKind) {
                    final BodyType bodyType = (BodyType) fb2.bodyType.getValue();
                    Mannequin kind = MediaUtil.createHand(newKind, doc3.width, doc3.height, bodyType);
                    HandKind head = HandKind.HEAD;
                    // The new figure keeps the previous head rotation.
                    Mannequin next2 = Mannequin.copy(kind, null, 0.0F, 0.0F, 0.0F, null, mann.yaw, mann.pitch, 63);
                    fb2.document.ruler = next2;
                    fb2.bumpPoseRevision(true);
                }
                return unit;
            }
            case 23: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                RulerKind k = (RulerKind) secondary;
                Intrinsics.checkNotNullParameter(k, "k");
                // In exercise mode the ruler choice is ignored entirely: no state, preference or
                // document change.
                if (fb2.exerciseMode) return unit;

                fb2.rulerKind.setValue(k);
                if (!fb2.exerciseMode) {
                    fb2.appContext.getSharedPreferences("syvotia", 0).edit().putString("ruler_kind", k.name()).apply();
                }

                Document doc4 = fb2.document;
                // The document's settings are rebuilt for the new ruler kind at the document's
                // width and height, then the frame revision is bumped.
                doc4.settings = DocumentCodec.createRuler(k, doc4.width, doc4.height);
                fb2.bumpFrameRevision(true);
                return unit;
            }
            case 24: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                BlendMode newBlendMode = (BlendMode) secondary;
                Intrinsics.checkNotNullParameter(newBlendMode, "<set-?>");
                // Only editor state changes here; nothing is persisted, unlike the shape branch
                // that follows.
                fb2.selectionMode.setValue(newBlendMode);
                return unit;
            }
            case 25: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                PatternKind newKind2 = (PatternKind) secondary;
                fb2.selectionShape.setValue(newKind2);
                // Persists the selection settings right after the shape changes.
                fb2.saveSelectionSettings();
                return unit;
            }
            case 26: {
                float value = ((f0_2) secondary).h();
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                FilterSettings sound = fb2.document.sound;
                // Strength is written only when the document has a sound, after passing the
                // value through S.c_2.v with bounds 0 and 1, but the change is marked in either
                // case.
                if (sound != null) {
                    sound.strength = S.c_2.v(value, 0.0F, 1.0F);
                }

                fb2.markSoundChanged();
                return unit;
            }
            case 27: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                final ModeOption modeSelect = (ModeOption) secondary;
                // Locale.ROOT keeps lowercasing independent of the device language, so the id is
                // always "b:" plus the lowercased enum name.
                String ver = modeSelect.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ver, "toLowerCase(...)");
                String id2 = "b:" + ver;
                fb2.addSound(id2);
                return unit;
            }
            case 28: {
                FlipbookEditor fb2 = (FlipbookEditor) primary;
                final SymmetryKind modeSelectedMode = (SymmetryKind) secondary;
                Intrinsics.checkNotNullParameter(modeSelectedMode, "m");
                // Exercise mode blocks symmetry changes; otherwise the choice is set as both kind
                // and override before symmetry is refreshed.
                if (fb2.exerciseMode) return unit;
                fb2.symmetryKind.setValue(modeSelectedMode);
                fb2.symmetryOverride.setValue(modeSelectedMode);
                fb2.refreshSymmetry();
                return unit;
            }
            // Any selector not matched above lands here: the text object in the state is replaced
            // by a copy carrying the captured bubble style.
            default: {
                List v = BubbleEditor.styles;
                c0_2 modeUnion = (c0_2) secondary;
                final BubbleStyle byNameUnion = (BubbleStyle) primary;
                final TextObj text = (TextObj) modeUnion.getValue();
                modeUnion.setValue(TextObj.copy(text, null, null, byNameUnion, 0.0F, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, false, 8187));
                return unit;
            }
        }
    }

}
