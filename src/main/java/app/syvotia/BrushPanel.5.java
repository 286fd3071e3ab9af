/*
 * Builds the gallery screen as composable UI and offers a helper that runs a task on a background
 * executor. On first composition the screen creates a fixed set of remembered state holders: the
 * drawing and cover lists, the backup books, the reload flag, and one holder per dialog. It then
 * starts a loader effect that fills those lists, and a save effect. Next it builds a full-size
 * column with a header box, a thin divider and a lazy grid. The grid content receives every dialog
 * holder, and once the column closes, each dialog below it is composed only while its holder is
 * non-null or true.
 */
package app.syvotia;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.List;

import app.export.CallbackTask;
import app.export.SyvotiaAction;
import base.Pair;
import base.Unit;
import callbacks.ActionCallback;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;
import filters.GaussianFilter;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorPalette;
import graphics.ColorPalette2;
import grid.AdaptiveCells;
import lambda.Lambdas;
import lang.Intrinsics;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.Boxes;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.Padding;
import layout.SpacedArrangement;
import lazy.Grids;
import app.audio.FileInfo;
import node.ComposeFactory;
import node.ComposeKey;
import node.ComposeNodeKt;
import node.ComposeTokens;
import node.Helpers;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.StateHolder;
import shapes.Shape;
import app.book.Book;
import app.book.BookEntry;
import store.DrawingEntry;
import app.book.ProjectStore;
import tasks.FunctionRunnable;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import util.Lerp;

/**
 * Holds only static members: the gallery composable, the task launcher and two static fields that
 * the code here never reads.
 */
public abstract class BrushPanel {
    public static TextToSpeech textToSpeech;
    public static String text;

    /**
     * Composes the whole gallery for the given actions. The two overlay lists are accepted but not
     * read while composing; they are only passed on to the restart block. Restart, replace and
     * node groups must open and close in the same order on every pass, because the composer
     * matches remembered values by their position inside each group.
     */
    public static final void galleryScreen(GalleryActions actions, List leftOverlayItems, List rightOverlayItems, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        composer.startRestartGroup(1824502299);
        // Worked example: if the caller left the low bits of changed at zero and actions is
        // unchanged, the low bits become 2; if actions changed, they become 4. The constant 0x1b0
        // is always ORed in, so its bits never depend on the inputs.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 4 : 2) | changed : changed) | 0x1b0;
        List restartLeft;
        List restartRight;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The skip branch keeps the caller's lists for the restart block, while the full
            // branch below sets them to null.
            restartLeft = leftOverlayItems;
            restartRight = rightOverlayItems;
        } else {
            // The Android context read from the composition locals is the key for the loader, the
            // saver, the grid content and the rename and delete callbacks, so a new context
            // rebuilds all of them.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Remembered state of the gallery and its dialogs
            composer.startReplaceGroup(-1964597150);
            // Each remembered slot follows one pattern: when the stored value is the empty marker,
            // the state is created and stored, and on later passes the stored holder is reused.
            // Each slot has its own group key, so adding or reordering a slot shifts the values of
            // the slots after it.
            Object rememberedDrawings = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptyMarker policy = EmptyMarker.policy;
            if (rememberedDrawings == empty) {
                rememberedDrawings = ComposeRuntime.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedDrawings);
            }
            MutableState drawings = (MutableState) rememberedDrawings;
            Object rememberedCovers = Lerp.nextGroup(composer, false, -1964594688);
            if (rememberedCovers == empty) {
                rememberedCovers = ComposeRuntime.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedCovers);
            }
            MutableState covers = (MutableState) rememberedCovers;
            Object rememberedBookToRename = Lerp.nextGroup(composer, false, -1964592070);
            if (rememberedBookToRename == empty) {
                // A holder starting at null means its dialog is hidden, since the dialogs further
                // down are composed only when their holder is non-null.
                rememberedBookToRename = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedBookToRename);
            }
            MutableState bookToRename = (MutableState) rememberedBookToRename;
            Object rememberedDeleteBook = Lerp.nextGroup(composer, false, -1964589638);
            if (rememberedDeleteBook == empty) {
                rememberedDeleteBook = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDeleteBook);
            }
            MutableState confirmDeleteBook = (MutableState) rememberedDeleteBook;
            Object rememberedBackupBooks = Lerp.nextGroup(composer, false, -1964587152);
            if (rememberedBackupBooks == empty) {
                rememberedBackupBooks = ComposeRuntime.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedBackupBooks);
            }
            MutableState backupBooks = (MutableState) rememberedBackupBooks;
            Object rememberedReload = Lerp.nextGroup(composer, false, -1964583237);
            if (rememberedReload == empty) {
                // Starts as false; the loader gets this holder along with the two lists.
                rememberedReload = ComposeRuntime.mutableStateOf(false, policy);
                composer.updateRememberedValue(rememberedReload);
            }
            MutableState reloadLibraryLists = (MutableState) rememberedReload;
            Object rememberedShowBackup = Lerp.nextGroup(composer, false, -1964580887);
            if (rememberedShowBackup == empty) {
                rememberedShowBackup = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedShowBackup);
            }
            MutableState showBackupFolder = (MutableState) rememberedShowBackup;
            Object rememberedRenaming = Lerp.nextGroup(composer, false, -1964579107);
            if (rememberedRenaming == empty) {
                rememberedRenaming = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedRenaming);
            }
            MutableState renamingDrawing = (MutableState) rememberedRenaming;
            Object rememberedDeleting = Lerp.nextGroup(composer, false, -1964576707);
            if (rememberedDeleting == empty) {
                rememberedDeleting = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDeleting);
            }
            MutableState deletingDrawing = (MutableState) rememberedDeleting;
            Object rememberedRestorables = Lerp.nextGroup(composer, false, -1964574186);
            if (rememberedRestorables == empty) {
                // Stays null until something sets it to a list of pairs, and the restore dialog is
                // shown only while it is non-null. An empty list still opens the dialog, with the
                // "already in the gallery" message.
                rememberedRestorables = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedRestorables);
            }
            MutableState restorables = (MutableState) rememberedRestorables;
            Object rememberedPrompt = Lerp.nextGroup(composer, false, -1964570718);
            if (rememberedPrompt == empty) {
                ProjectStore store = ProjectStore.INSTANCE;
                // True when the "syvotia" shared preferences lack backup_prompt_done or hold
                // false. It is read only when the slot is first created, so a later change to the
                // preference does not update this holder during the same composition.
                rememberedPrompt = ComposeRuntime.mutableStateOf(!Helpers.preferences(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("backup_prompt_done", false), policy);
                composer.updateRememberedValue(rememberedPrompt);
            }
            MutableState promptBackupOnStart = (MutableState) rememberedPrompt;
            composer.end(false);
            // The gallery revision is read on every pass and later passed as the loader effect's
            // key, so a new revision value can run the list loader again.
            Integer revision = AppSettings.galleryRevision.current();
            composer.startReplaceGroup(-1964565610);
            boolean nullChanged = composer.changedInstance(null);
            boolean loaderInvalid = composer.changedInstance(context) | nullChanged;
            Object loader = composer.rememberedValue();
            // The loader is rebuilt only when the context instance changes or the slot is empty.
            // It captures the drawings, covers and reload holders so it can write its results
            // straight into them.
            if (loaderInvalid || loader == empty) {
                loader = new StateListLoader(null, context, drawings, covers, reloadLibraryLists, null);
                composer.updateRememberedValue(loader);
            }
            Function2 loadLists = (Function2) loader;
            composer.end(false);
            ComposeRuntime.launchedEffect(composer, loadLists, revision);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1964554754);
            boolean saverInvalid = composer.changedInstance(null) | composer.changedInstance(context);
            Object saver = composer.rememberedValue();
            if (saverInvalid || saver == empty) {
                // Keyed only on context, like the loader, but its effect below uses Unit as the
                // key, so the key never changes while the screen stays in the composition.
                saver = new GallerySaveAction(null, context, null);
                composer.updateRememberedValue(saver);
            }
            Function2 saveAction = (Function2) saver;
            composer.end(false);
            ComposeRuntime.launchedEffect(composer, saveAction, unit);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The same fill-max-size element is applied to both the column and the grid.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Modifier columnModifier = androidx.compose.foundation.a.a(fillMaxSize, ButtonRow.background);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, columnModifier);
            ComposeNodeKt.Companion.getClass();
            ComposeFactory constructor = ComposeTokens.constructor;
            // Opens the column's layout node: a new node is created on first insertion, and
            // otherwise the existing node is reused before its properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, ComposeTokens.setMeasurePolicy, columnPolicy);
            ComposeRuntime.update(composer, ComposeTokens.setLocals, localMap);
            ComposeKey setKeyHash = ComposeTokens.setKeyHash;
            // The key hash is written only when inserting or when the stored hash differs from the
            // current one, which avoids an update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Lerp.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(composer, ComposeTokens.setModifier, materialized);
            // The header spans the full width and is drawn with the panel color at 97 percent
            // opacity in a plain rectangle. Its content receives the backup books and restorables
            // holders together with the actions.
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            long headerColor = ColorPalette2.withAlpha(AppColors.panel, 0.97F);
            Shape rectangle = ColorPalette.rectangle;
            Modifier headerBackground = androidx.compose.foundation.a.b(headerModifier, headerColor, rectangle);
            Boxes.box(headerBackground, null, false, Lambdas.composable(-1207623705, new ProjectLayerContent(context, backupBooks, restorables, actions, 0), composer), composer, 3072);
            // Thin line under the header
            BoxLayouts.spacer(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                    1.0F), 1), ColorPalette2.withAlpha(AppColors.divider, 0.3F), rectangle), composer, 0);
            // The grid uses adaptive cells built with 220, has 18 padding on every side and 16
            // spacing between items in both directions.
            AdaptiveCells cells = new AdaptiveCells(220);
            float padding = 18;
            Padding contentPadding = new Padding(padding, padding, padding, padding);
            float spacing = 16;
            SpacedArrangement horizontalSpacing = Arrangements.spacedBy(spacing);
            SpacedArrangement verticalSpacing = Arrangements.spacedBy(spacing);
            composer.startReplaceGroup(465814538);
            int actionsBits = dirty & 0xe;
            boolean gridInvalid = (actionsBits == 4 || (dirty & 8) != 0 && composer.changedInstance(actions)) | composer.changedInstance(context);
            Object gridContent = composer.rememberedValue();
            if (gridInvalid || gridContent == empty) {
                // The grid content gets every dialog holder and the backup prompt flag, which is
                // how items in the grid can open the rename, delete and backup dialogs composed
                // below.
                gridContent = new GalleryGridContent(promptBackupOnStart, actions, context, reloadLibraryLists, drawings, covers, showBackupFolder, bookToRename,
                        confirmDeleteBook, renamingDrawing, deletingDrawing);
                composer.updateRememberedValue(gridContent);
            }
            Function1 gridItems = (Function1) gridContent;
            composer.end(false);
            Grids.verticalGrid(cells, fillMaxSize, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, gridItems, composer, 1772592);
            composer.end(true);
            composer.startReplaceGroup(-1964338355);
            // The folder chooser stays composed for as long as this flag reads true.
            if ((Boolean) showBackupFolder.getValue()) {
                composer.startReplaceGroup(-1964337058);
                boolean callbackInvalid = actionsBits == 4 || (dirty & 8) != 0 && composer.changedInstance(actions);
                Object chooser = composer.rememberedValue();
                if (callbackInvalid || chooser == empty) {
                    // Built from the actions, the code 8 and the flag holder, and rebuilt under
                    // the same actions test as the grid content.
                    chooser = new ActionCallback(actions, 8, showBackupFolder);
                    composer.updateRememberedValue(chooser);
                }
                Function1 onFolderChosen = (Function1) chooser;
                Object dismiss = Lerp.nextGroup(composer, false, -1964334884);
                if (dismiss == empty) {
                    // Needs only the flag holder, so it is created once and never rebuilt.
                    dismiss = new StateResetAction(4, showBackupFolder);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.end(false);
                PresetTable.show(onFolderChosen, onDismiss, composer, 48);
            }
            composer.end(false);
            DrawingEntry drawingToRename = (DrawingEntry) renamingDrawing.getValue();
            composer.startReplaceGroup(-1964333413);
            // A non-null drawing opens the rename dialog with the drawing's current name already
            // filled in.
            if (drawingToRename != null) {
                String title = Strings.text("Rename drawing", "Renommer le dessin");
                String currentName = drawingToRename.drawing.name;
                String confirm = Strings.text("Rename", "Renommer");
                composer.startReplaceGroup(465917782);
                // The rename callback holds the drawing it was built for, so it is rebuilt
                // whenever a different drawing instance is being renamed.
                boolean renameInvalid = composer.changedInstance(context) | composer.changedInstance(drawingToRename);
                Object rename = composer.rememberedValue();
                if (renameInvalid || rename == empty) {
                    rename = new CallbackTask(renamingDrawing, context, drawingToRename, 2);
                    composer.updateRememberedValue(rename);
                }
                Function1 onRename = (Function1) rename;
                Object cancel = Lerp.nextGroup(composer, false, 465922105);
                if (cancel == empty) {
                    cancel = new StateResetAction(5, renamingDrawing);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.textInputDialog(title, currentName, confirm, onRename, onCancel, composer, 24576);
            }
            composer.end(false);
            DrawingEntry drawingToDelete = (DrawingEntry) deletingDrawing.getValue();
            composer.startReplaceGroup(-1964322638);
            if (drawingToDelete != null) {
                ProjectStore store = ProjectStore.INSTANCE;
                // The backup folder is looked up again on every pass while the dialog is open, so
                // the message follows whether a folder exists at that moment.
                boolean hasBackup = ProjectStore.backupFolder(context) != null;
                StateHolder language = Strings.language;
                FileInfo drawing = drawingToDelete.drawing;
                String title = Strings.text(Lerp.concat("Delete \"", drawing.name, "\"?"), "Supprimer \u00ab " + drawing.name + " \u00bb ?");
                // With a backup folder, the message says a copy remains and can be restored;
                // without one, it warns that the deletion is permanent.
                String message = hasBackup
                        ? Strings.text("The drawing leaves the gallery. Its copy stays in the backup folder: you can bring it back with the Restore button.",
                        "Le dessin quitte la galerie. Sa copie reste dans le dossier de sauvegarde : tu pourras le faire revenir avec le bouton Restaurer.")
                        : Strings.text("The drawing will be deleted for good.",
                        "Le dessin sera supprim\u00e9 d\u00e9finitivement.");
                String confirm = Strings.text("Delete", "Supprimer");
                composer.startReplaceGroup(465944224);
                boolean deleteInvalid = composer.changedInstance(context) | composer.changedInstance(drawingToDelete);
                Object delete = composer.rememberedValue();
                if (deleteInvalid || delete == empty) {
                    // The delete action is rebuilt when the context or the targeted drawing
                    // instance changes, and it receives the holder so it can clear the dialog.
                    delete = new SyvotiaAction(deletingDrawing, context, drawingToDelete, 11);
                    composer.updateRememberedValue(delete);
                }
                Function0 onDelete = (Function0) delete;
                Object cancel = Lerp.nextGroup(composer, false, 465946489);
                if (cancel == empty) {
                    cancel = new StateClearAction(26, deletingDrawing);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                // Shared with the book deletion dialog: both pass true and the same trailing
                // flags, while the restore dialog passes false.
                ButtonRow.confirmDialog(title, message, confirm, onDelete, onCancel, null, true, null, composer, 1597440, 160);
            }
            composer.end(false);
            Iterable restorableDrawings = (List) restorables.getValue();
            composer.startReplaceGroup(-1964297744);
            // Only a non-null restorables list opens the restore dialog; backupBooks is read only
            // inside this branch.
            if (restorableDrawings != null) {
                // Each restorable drawing is a pair whose second element is a FileInfo, and only
                // its name is shown. The list is sized from the input so that adding names does
                // not grow it.
                ArrayList drawingNames = new ArrayList<>(CollectionUtils.collectionSize(restorableDrawings));
                for (Pair pair : (Iterable<Pair>) restorableDrawings) {
                    drawingNames.add(((FileInfo) pair.second).name);
                }
                Iterable restorableBooks = (List) backupBooks.getValue();
                ArrayList bookNames = new ArrayList<>(CollectionUtils.collectionSize(restorableBooks));
                for (Pair pair : (Iterable<Pair>) restorableBooks) {
                    // Book names get a "Book: " prefix so they can be told apart from drawings in
                    // the joined list.
                    bookNames.add(Strings.text("Book: ", "Livre : ") + ((Book) pair.second).name);
                }
                // Drawings always come before books. Example: two drawings and one book give three
                // names, and the header counts all three as "3 drawing(s)", books included.
                ArrayList names = ListUtils.plus(drawingNames, bookNames);
                String title = Strings.text("Restore from backup", "Restaurer depuis la sauvegarde");
                composer.startReplaceGroup(-1964291112);
                String message;
                // When both lists are empty, the dialog only gives information: the confirm label
                // becomes "OK" and no dismiss label is passed.
                if (names.isEmpty()) {
                    message = Strings.text("Every drawing of the backup folder is already in the gallery.",
                            "Tous les dessins du dossier de sauvegarde sont d\u00e9j\u00e0 dans la galerie.");
                } else {
                    String header = Strings.text(Helpers.prefixNumber(" drawing(s) found in the backup folder:", names.size()),
                            names.size() + " dessin(s) trouv\u00e9(s) dans le dossier de sauvegarde :");
                    composer.startReplaceGroup(465966769);
                    Object transform = composer.rememberedValue();
                    if (transform == empty) {
                        // This formatter is remembered without keys, so one instance formats every
                        // line of the joined list for the life of this slot.
                        transform = new GaussianFilter(24);
                        composer.updateRememberedValue(transform);
                    }
                    Function1 lineFormat = (Function1) transform;
                    composer.end(false);
                    // The message is the count header, a newline, then the names joined with one
                    // name per line.
                    message = header + "\n" + ListUtils.joinToString(names, "\n", null, null, lineFormat, 30);
                }
                composer.end(false);
                String confirm = names.isEmpty() ? "OK" : Strings.text("Restore", "Restaurer");
                String dismissLabel = names.isEmpty() ? null : Strings.text("Cancel", "Annuler");
                composer.startReplaceGroup(465973412);
                // The restore callback gets the names, both holders, the drawing pairs and the
                // context, and is rebuilt when any of these changes instance: the names, the
                // drawing list or the context.
                boolean restoreInvalid = composer.changedInstance(names) | composer.changedInstance(restorableDrawings) | composer.changedInstance(context);
                Object restore = composer.rememberedValue();
                if (restoreInvalid || restore == empty) {
                    restore = new RestoreAction(names, restorables, backupBooks, restorableDrawings, context, 2);
                    composer.updateRememberedValue(restore);
                }
                Function0 onRestore = (Function0) restore;
                Object cancel = Lerp.nextGroup(composer, false, 465984124);
                if (cancel == empty) {
                    // Cancelling clears restorables through this action; the backup books holder
                    // is not passed to it.
                    cancel = new StateClearAction(27, restorables);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.confirmDialog(title, message, confirm, onRestore, onCancel, dismissLabel, false, null, composer, 24576, 192);
            }
            composer.end(false);
            BookEntry renamedBook = (BookEntry) bookToRename.getValue();
            composer.startReplaceGroup(-1964260853);
            // Works like the drawing rename dialog, but edits the book's name and clears the book
            // holder.
            if (renamedBook != null) {
                String title = Strings.text("Rename the book", "Renommer le livre");
                String currentName = renamedBook.book.name;
                String confirm = Strings.text("Rename", "Renommer");
                composer.startReplaceGroup(465990338);
                boolean renameInvalid = composer.changedInstance(context) | composer.changedInstance(renamedBook);
                Object rename = composer.rememberedValue();
                if (renameInvalid || rename == empty) {
                    rename = new CallbackTask(bookToRename, context, renamedBook, 1);
                    composer.updateRememberedValue(rename);
                }
                Function1 onRename = (Function1) rename;
                Object cancel = Lerp.nextGroup(composer, false, 465994045);
                if (cancel == empty) {
                    cancel = new StateResetAction(1, bookToRename);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.textInputDialog(title, currentName, confirm, onRename, onCancel, composer, 24576);
            }
            composer.end(false);
            BookEntry deletedBook = (BookEntry) confirmDeleteBook.getValue();
            // Unlike the other dialogs, this branch is not wrapped in its own replace group; only
            // its callbacks are.
            if (deletedBook != null) {
                ProjectStore store = ProjectStore.INSTANCE;
                boolean hasBackup = ProjectStore.backupFolder(context) != null;
                StateHolder language = Strings.language;
                Book book = deletedBook.book;
                String title = Strings.text(Lerp.concat("Delete the book \"", book.name, "\"?"),
                        "Supprimer le livre \u00ab " + book.name + " \u00bb ?");
                ArrayList pages = book.pages;
                // The message has two parts: the page count, then the backup note. Example: a
                // 12-page book with a backup folder shows "Ses 12 pages vont quitter la galerie."
                // in French, followed by the sentence about the copy staying in the backup folder.
                String message = Strings.text(Lerp.wrapNumber(pages.size(), "All its ", " pages will leave the gallery."),
                        "Ses " + pages.size() + " pages vont quitter la galerie.") + " " + (hasBackup
                        ? Strings.text("Its copy stays in the backup folder: you can bring it back with the Restore button.",
                        "Sa copie reste dans le dossier de sauvegarde : tu pourras le faire revenir avec le bouton Restaurer.")
                        : Strings.text("It will be deleted for good.", "Il sera supprim\u00e9 d\u00e9finitivement."));
                String confirm = Strings.text("Delete", "Supprimer");
                composer.startReplaceGroup(466019238);
                boolean deleteInvalid = composer.changedInstance(context) | composer.changedInstance(deletedBook);
                Object delete = composer.rememberedValue();
                if (deleteInvalid || delete == empty) {
                    // It gets the confirm holder, the context and the book entry, so the action
                    // knows which book to remove and which holder to clear.
                    delete = new SyvotiaAction(confirmDeleteBook, context, deletedBook, 15);
                    composer.updateRememberedValue(delete);
                }
                Function0 onDelete = (Function0) delete;
                Object cancel = Lerp.nextGroup(composer, false, 466021693);
                if (cancel == empty) {
                    cancel = new StateResetAction(3, confirmDeleteBook);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.end(false);
                ButtonRow.confirmDialog(title, message, confirm, onDelete, onCancel, null, true, null, composer, 1597440, 160);
            }
            // After a full pass, the restart block gets null lists instead of the lists the caller
            // passed in.
            restartLeft = null;
            restartRight = null;
        }
        // When the composer returns a restart scope, it gets a block that recomposes with the same
        // actions and the original changed flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GalleryScreenRestart(actions, restartLeft, restartRight, changed);
        }
    }

    /**
     * Marks the app busy on the calling thread before the task is queued, so the busy flag is
     * already set before the task starts on the render executor. Nothing here clears the flag.
     */
    public static final void launchTask(Function0 task) {
        AppSettings.setBusy(true);
        // The task is wrapped in a FunctionRunnable with code 3 so that the executor, which takes
        // runnables, can run it.
        FlipbookEditor.renderExecutor.execute(new FunctionRunnable(task, 3));
    }
}
