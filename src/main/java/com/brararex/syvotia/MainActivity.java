/*
 * Runs the syvotia's single screen: it creates every file, folder and save picker up front,
 * keeps window chrome in line with stored settings, and switches between open flipbook editors.
 * Editors are shared through the static EditorState (cache, current editor, current book, panel
 * mode), so opening, closing and stopping all follow one pattern: save the current editor, save or
 * drop cached ones, then change the screen. Slow work goes to FlipbookEditor.renderExecutor,
 * mostly through runInBackground. Exports wait in the pending fields until a picker result
 * arrives; finishImport consumes the animation one.
 */
package com.brararex.syvotia;

import app.export.ActionHandler;
import app.export.ActionTask;
import app.export.ActivityContentComposable;
import app.export.ActivityResultHandler;
import app.export.PointHitChecker;
import app.export.ExportTask;
import app.export.SyvotiaAction;

import activity.ComponentActivity;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeDefault;
import activity.ScreenOffRunnable;
import activity.ScrimDefaults;
import activity.SystemBarStyle;
import activity.SystemBarStyleDefaults;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeOwners;

import background.BackgroundTask;

import app.book.Book;
import app.book.BookPage;
import app.book.ProjectStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import collections.PathIterator;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

import app.util.BookJson;
import common.InsetsControllerImpl;

import app.filters.GaussianFilter;

import composable.ComposableLambda;

import composeview.ComposeHostView;

import contracts.MimeContract;
import contracts.ModeContract;

import kotlin.enums.EnumEntries;

import failures.OpenFailureCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import handlers.IdCallback;

import insets.InsetsController;

import kotlin.Triple;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import lang.ResultValue;
import kotlin.Unit;

import layout.LayoutDefaults;

import app.audio.AnimFormat;
import app.audio.AnimSpec;
import app.audio.Document;
import app.audio.ExportFormat;

import result.ActivityResultLauncher;

import savedstate.SavedStateOwners;

import state.IntState;
import state.MessageSlot;

import studio.EditorHost;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.GuidedTour;
import app.syvotia.Localizer;
import app.syvotia.Screen;
import app.syvotia.UpdateManager;

import windowinsets.InsetsControllerApi30;
import windowinsets.InsetsControllerApi35;
import windowinsets.InsetsControllerBase;

import app.emoji.EmojiBackgroundTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MainActivity extends ComponentActivity implements EditorHost {
    public static final int $stable = 0;
    /**
     * Read as a plain int by the background tasks and callbacks that run for this activity.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * How many MainActivity objects this process has built; the constructor counts each one.
     */
    public static int instanceCount;
    /**
     * Bound to the main looper so resetScreenTimer can post and cancel the screen-off runnable from
     * UI callbacks on the same queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Launchers created in field initializers are registered during construction, before the
     * constructor body adds the rest.
     */
    public final ActivityResultLauncher documentsTreeLauncher = registerForActivityResult(new ModeContract(1), new ActivityResultHandler(this, 4));
    public final ActivityResultLauncher openDocumentLauncher = registerForActivityResult(new ModeContract(0), new ActivityResultHandler(this, 7));
    public final ActivityResultLauncher savePngLauncher = registerForActivityResult(new MimeContract("image/png"), new ActivityResultHandler(this, 8));
    /**
     * resetScreenTimer posts and removes this one instance, so cancelling depends on always passing
     * this same object.
     */
    public final ScreenOffRunnable screenOffRunnable = new ScreenOffRunnable(this, 2);
    public Pair pendingSlot;
    /**
     * One save launcher per ExportFormat, keyed by the enum entry and created with that format's
     * MIME type.
     */
    public final LinkedHashMap exportLaunchers;
    public final ActivityResultLauncher importDocumentLauncher;
    public Pair pendingFile;
    public final ActivityResultLauncher savePdfLauncher;
    public Triple pendingSource;
    public final ActivityResultLauncher pickTreeLauncher;
    /**
     * A Document and its AnimSpec; finishImport reads it and nulls it before starting, so a second
     * result with nothing pending returns early.
     */
    public Pair pendingAnimationExport;
    /**
     * One save launcher per AnimFormat except PNG, so a lookup with AnimFormat.PNG finds no entry.
     */
    public final LinkedHashMap animationLaunchers;
    public final ActivityResultLauncher exportTreeLauncher;
    public final ActivityResultLauncher loadDocumentLauncher;
    public final ActivityResultLauncher requestLauncher;
    public Pair pendingExport;
    public final ActivityResultLauncher saveVideoLauncher;
    /**
     * exportDocument stores the rendered page here just before it opens the PNG save picker.
     */
    public Bitmap pngBitmap;

    public MainActivity() {
        instanceCount++;
        EnumEntries entries = ExportFormat.ENTRIES;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // Maps start with at least 16 buckets.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        PathIterator it = new PathIterator(0, entries);
        while (it.hasNext()) {
            Object next = it.next();
            ExportFormat exportFormat = (ExportFormat) next;
            // Every format gets its own launcher, so each picker is created with that format's own
            // MIME type.
            linkedHashMap.put(next, registerForActivityResult(new MimeContract(exportFormat.mimeType), new ActivityResultHandler(this, 9)));
        }
        this.exportLaunchers = linkedHashMap;
        this.importDocumentLauncher = registerForActivityResult(new ModeContract(0), new ActivityResultHandler(this, 10));
        this.savePdfLauncher = registerForActivityResult(new MimeContract("application/pdf"), new ActivityResultHandler(this, 0));
        this.pickTreeLauncher = registerForActivityResult(new ModeContract(1), new ActivityResultHandler(this, 1));
        EnumEntries animEntries = AnimFormat.ENTRIES;
        ArrayList arrayList = new ArrayList();
        PathIterator animIt = new PathIterator(0, animEntries);
        while (animIt.hasNext()) {
            Object next = animIt.next();
            // PNG is left out here; only the other animation formats get a launcher.
            if ((AnimFormat) next != AnimFormat.PNG) {
                arrayList.add(next);
            }
        }
        int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // Same at-least-16 sizing as above, written with the comparison the other way round.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        for (Object next2 : arrayList) {
            AnimFormat animFormat = (AnimFormat) next2;
            linkedHashMap2.put(next2, registerForActivityResult(new MimeContract(animFormat.mimeType), new ActivityResultHandler(this, 2)));
        }
        this.animationLaunchers = linkedHashMap2;
        this.exportTreeLauncher = registerForActivityResult(new ModeContract(1), new ActivityResultHandler(this, 3));
        this.loadDocumentLauncher = registerForActivityResult(new ModeContract(0), new ActivityResultHandler(this, 5));
        // The only launcher built with an IdCallback rather than an ActivityResultHandler bound to
        // this activity.
        this.requestLauncher = registerForActivityResult(new ModeContract(2), new IdCallback(11));
        this.saveVideoLauncher = registerForActivityResult(new MimeContract("video/mp4"), new ActivityResultHandler(this, 6));
    }

    /**
     * Unsaved editors start their saves, then the cache is emptied right away; the clear does not
     * wait for any GaussianFilter.
     */
    public static void closeAllSessions() {
        Collection values = EditorState.cache.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        for (FlipbookEditor flipbookEditor : (Collection<FlipbookEditor>) values) {
            if (flipbookEditor.isUnsaved()) {
                flipbookEditor.saveAsync(new GaussianFilter(23));
            }
        }
        EditorState.cache.clear();
    }

    /**
     * The new editor goes in first, so it counts toward the size limit but is skipped by the
     * eviction loop and never removed.
     */
    public static void v(FlipbookEditor flipbookEditor) {
        EditorState.cache.put(flipbookEditor.document.id, flipbookEditor);
        Iterator it = EditorState.cache.entrySet().iterator();
        // Evict other editors while more than three are cached or memory use is above 60%.
        while (EditorState.cache.size() > 1 && it.hasNext()) {
            if (EditorState.cache.size() <= 3) {
                Runtime runtime = Runtime.getRuntime();
                // Used heap is total minus free, compared with 60% of the max heap; with a 512 MB
                // max the limit is about 307 MB.
                if (((double) (runtime.totalMemory() - runtime.freeMemory())) <= Runtime.getRuntime().maxMemory() * 0.6d) {
                    break;
                }
            }
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Map.Entry entry = (Map.Entry) next;
            if (entry.getValue() != flipbookEditor) {
                FlipbookEditor flipbookEditor2 = (FlipbookEditor) entry.getValue();
                if (flipbookEditor2.isUnsaved()) {
                    // An evicted editor with unsaved changes is passed to saveAndDefer before it
                    // leaves the cache.
                    FlipbookEditor.saveAndDefer(flipbookEditor2);
                }
                // Removing through the iterator is what lets the loop change the cache while it
                // walks the entry set.
                it.remove();
            }
        }
        // Only after eviction does this editor become current, so the shown editor is always in
        // the cache.
        EditorState.setCurrentEditor(flipbookEditor);
        EditorState.setPanelMode(Screen.EDITOR);
    }

    /**
     * Applies the stored immersive flag to the window. The insets controller is picked by API
     * level (35+, 30+, older); onCreate, focus regain and toggleImmersive call it.
     */
    public final void j() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        InsetsController insetsController = new InsetsController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        InsetsControllerImpl insetsControllerImpl;
        if (sdk >= 35) {
            insetsControllerImpl = new InsetsControllerApi35(window, insetsController);
        } else if (sdk >= 30) {
            insetsControllerImpl = new InsetsControllerApi30(window, insetsController);
        } else {
            insetsControllerImpl = new InsetsControllerBase(window, insetsController);
        }
        if (EditorState.getIsImmersive()) {
            insetsControllerImpl.hideSystemBars();
            // When hidden, the bars can be brought back by swiping, as the toast in toggleImmersive
            // tells the user.
            insetsControllerImpl.useSwipeBehavior();
        } else {
            insetsControllerImpl.showSystemBars();
        }
    }

    /**
     * Turns hints on, then runs function0 on the render executor inside an EmojiBackgroundTask
     * that also holds this activity and the callback.
     */
    public final void runInBackground(Function0 function0, Function1 callback) {
        EditorState.setHintsEnabled(true);
        FlipbookEditor.renderExecutor.execute(new EmojiBackgroundTask(function0, this, callback, 1));
    }

    public final void openFolderPicker() {
        ActivityResultLauncher launcher = this.documentsTreeLauncher;
        ProjectStore.INSTANCE.getClass();
        // Starting location for the folder picker: the Documents folder on primary external
        // storage.
        Uri uriBuildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Documents");
        Intrinsics.checkNotNullExpressionValue(uriBuildDocumentUri, "buildDocumentUri(...)");
        Object result;
        // Any throwable from launching with that start folder is kept as a failure value rather
        // than thrown.
        try {
            launcher.launch(uriBuildDocumentUri);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Without a starting folder if the Documents one could not be used.
        if (ResultValue.exceptionOrNull(result) != null) {
            launcher.launch(null);
        }
    }

    /**
     * Closes the current book; returns at once if none is open.
     */
    public final void navigateHome() {
        Book book = EditorState.getDrawingSession();
        if (book == null) {
            return;
        }
        FlipbookEditor currentEditor = EditorState.getCurrentEditor();
        // The current editor is only saved and cleared when its sessionTag matches this book's id;
        // closeAllSessions then saves and empties the whole cache.
        if (currentEditor != null && Intrinsics.areEqual(currentEditor.sessionTag, book.id)) {
            currentEditor.saveAllSettings();
            EditorState.setCurrentEditor(null);
        }
        closeAllSessions();
        EditorState.drawingSession.setValue(null);
        EditorState.setPanelMode(Screen.GALLERY);
        // The background task runs only after the UI has switched to GALLERY and the drawing
        // session is cleared.
        FlipbookEditor.renderExecutor.execute(new BackgroundTask(this, 6, book));
    }

    public final void exportCurrent(Function1 function1) {
        Book book = EditorState.getDrawingSession();
        if (book == null) {
            return;
        }
        // The JSON round-trip gives the background action its own copy of the book, so later edits
        // to the open book do not change what it works on.
        Book copy$default = BookJson.fromJson(book.toJson());
        runInBackground(new ActionTask(function1, 2, copy$default), new GaussianFilter(11));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style gets zero scrim values; the navigation bar gets the default light
        // and dark scrims.
        int defaultLightScrim = ScrimDefaults.lightScrim;
        Function1 detectDarkMode = SystemBarStyleDefaults.detectDarkMode;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        int navigationLightScrim = ScrimDefaults.lightScrim;
        int navigationDarkScrim = ScrimDefaults.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Each bar's dark-mode flag comes from calling detectDarkMode with the decor view's
        // resources.
        boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(resources2);
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeDefault edgeToEdge;
        // Edge-to-edge behavior is picked by API level, newest first: 30, 29, 28, then the
        // default.
        if (sdk >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeDefault();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Cutout mode is set after the bars are styled, on the same implementation.
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window2);
        MessageSlot messageSlot = EditorState.panelMode;
        SharedPreferences sharedPreferencesPrefs = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "getSharedPreferences(...)");
        // The stored lock goes into EditorState.orientationLock first, and the window orientation
        // is then derived from that state.
        int i = sharedPreferencesPrefs.getInt("orientation_lock", 0);
        IntState intState = EditorState.orientationLock;
        intState.setIntValue(i);
        int iIntValue = intState.getIntValue();
        // 1 locks to landscape, 2 to portrait, anything else follows the sensor.
        setRequestedOrientation(iIntValue != 1 ? iIntValue != 2 ? 10 : 7 : 6);
        SharedPreferences sharedPreferencesPrefs2 = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs2, "getSharedPreferences(...)");
        // Missing key means not immersive; j right after applies the result to the window.
        EditorState.immersiveState.setValue(Boolean.valueOf(sharedPreferencesPrefs2.getBoolean("immersive", false)));
        j();
        GuidedTour.enabled = true;
        SharedPreferences sharedPreferencesPrefs3 = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs3, "getSharedPreferences(...)");
        // Once per season, clear the stored learning progress.
        if (sharedPreferencesPrefs3.getInt("learn_season", 1) < 2) {
            Iterable iterableKeySet = sharedPreferencesPrefs3.getAll().keySet();
            ArrayList arrayList = new ArrayList();
            for (Object next : iterableKeySet) {
                String str = (String) next;
                // Only the "learn_xp" key and keys starting with "learn_best_" are cleared; other
                // learn_ keys stay.
                if (Intrinsics.areEqual(str, "learn_xp") || str.startsWith("learn_best_")) {
                    arrayList.add(next);
                }
            }
            boolean zIsEmpty = arrayList.isEmpty();
            SharedPreferences.Editor editorEdit = sharedPreferencesPrefs3.edit();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                editorEdit.remove((String) it.next());
            }
            editorEdit.putInt("learn_season", 2);
            // The notice flag is set only if something was removed; a fresh install with no learn
            // keys gets season 2 and no notice.
            if (!zIsEmpty) {
                editorEdit.putBoolean("learn_season_notice", true);
            }
            // commit writes synchronously, so the new season is stored before the UI content is
            // built.
            editorEdit.commit();
        }
        ActivityContentComposable content = new ActivityContentComposable(this, 1);
        ComposableLambda composableLambda = new ComposableLambda(921804407, content, true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.contentLayoutParams;
        // If the content frame's first child is already a ComposeHostView, it is reused and only
        // its content is replaced.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            View decorView2 = getWindow().getDecorView();
            // Register this activity as the view tree owner where none is set yet.
            if (ViewTreeOwners.findLifecycleOwner(decorView2) == null) {
                ViewTreeOwners.setLifecycleOwner(decorView2, this);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(2131099734, this);
            }
            if (SavedStateOwners.findSavedStateRegistryOwner(decorView2) == null) {
                decorView2.setTag(2131099733, this);
            }
            setContentView(composeView, LayoutDefaults.contentLayoutParams);
        }
        // A newer activity instance replaces this handler when its own onCreate runs.
        UpdateManager.callback = new ActionHandler(this, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts the screen-on timer.
        resetScreenTimer();
        UpdateManager updateManager = UpdateManager.instance;
        long jCurrentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferencesPrefs = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "getSharedPreferences(...)");
        boolean z = sharedPreferencesPrefs.getBoolean("auto_update", false);
        SharedPreferences sharedPreferencesPrefs2 = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs2, "getSharedPreferences(...)");
        // Checks at most once an hour since the stored time: a check 30 minutes ago gives
        // 1,800,000 ms, under 3,600,000, so it is skipped. With no stored time the default 0
        // always lets the check run.
        if (z && jCurrentTimeMillis - sharedPreferencesPrefs2.getLong("last_update_check", 0L) >= 3600000) {
            UpdateManager.checkForUpdates(this, true);
        }
    }

    @Override
    public final void onStop() {
        // The current editor saves settings and data itself. Other unsaved cached editors go
        // through saveAndDefer, and the current one is skipped there so it is not saved twice.
        super.onStop();
        FlipbookEditor currentEditor = EditorState.getCurrentEditor();
        if (currentEditor != null) {
            currentEditor.saveAllSettings();
            currentEditor.saveAsync(new GaussianFilter(23));
        }
        Collection values = EditorState.cache.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = values;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FlipbookEditor flipbookEditor = (FlipbookEditor) obj;
            if (flipbookEditor.isUnsaved() && flipbookEditor != EditorState.getCurrentEditor()) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FlipbookEditor.saveAndDefer((FlipbookEditor) it.next());
        }
        Book book = EditorState.getDrawingSession();
        if (book != null) {
            // Runs only when a book is open, with that book's id.
            FlipbookEditor.renderExecutor.execute(new BackgroundTask(this, 4, book.id));
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key press restarts the screen-on countdown.
        resetScreenTimer();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only re-hides the bars when immersive; gaining focus while not immersive changes
        // nothing.
        if (hasFocus && EditorState.getIsImmersive()) {
            j();
        }
    }

    public final void exportDocument(Document document) {
        // The file name is the sanitized document name plus ".png".
        this.pngBitmap = Document.renderBitmap(document, 0, null, true, 3);
        ProjectStore projectStore = ProjectStore.INSTANCE;
        this.savePngLauncher.launch(ProjectStore.sanitizeName(document.name).concat(".png"));
    }

    public final void resetScreenTimer() {
        SharedPreferences sharedPreferencesPrefs = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "getSharedPreferences(...)");
        // Minutes to keep the screen on; 0 turns it off now, a negative value keeps it on.
        int i = sharedPreferencesPrefs.getInt("screen_on", 10);
        // Any pending timer is cancelled first, so at most one screen-off run is ever queued.
        this.handler.removeCallbacks(this.screenOffRunnable);
        if (i == 0) {
            // With 0 the runnable runs now, and the keep-screen-on flag is not added.
            this.screenOffRunnable.run();
            return;
        }
        // 128 is the platform's keep-screen-on window flag.
        getWindow().addFlags(128);
        if (i > 0) {
            // Minutes become milliseconds: the default 10 gives 600,000 ms. A negative value keeps
            // the flag with no timer.
            this.handler.postDelayed(this.screenOffRunnable, i * 60000L);
        }
    }

    /**
     * Opens page i of the current book; an out-of-range index returns null and nothing happens.
     */
    public final void openPage(final int i) {
        final Book book = EditorState.getDrawingSession();
        if (book == null) {
            return;
        }
        final BookPage bookPage = (BookPage) CollectionsKt.getOrNull(book.pages, i);
        if (bookPage == null) {
            return;
        }
        FlipbookEditor currentEditor = EditorState.getCurrentEditor();
        final String id = bookPage.id;
        // Reopening the page already in the editor only switches the panel back; nothing is saved
        // or reloaded.
        if (currentEditor != null && Intrinsics.areEqual(currentEditor.document.id, id)) {
            EditorState.setPanelMode(Screen.EDITOR);
            return;
        }
        if (currentEditor != null) {
            // The old editor's pending edit is committed before its settings and data are saved.
            currentEditor.commitPendingEdit();
            currentEditor.saveAllSettings();
            currentEditor.saveAsync(new GaussianFilter(10));
        }
        // The cached editor is taken out and passed to v, which adds it back as the newest entry
        // and makes it current.
        FlipbookEditor flipbookEditor = (FlipbookEditor) EditorState.cache.remove(id);
        if (flipbookEditor != null) {
            v(flipbookEditor);
        } else {
            // Not cached: the page loads in the background, and the failure callback gets the
            // book.
            runInBackground(new SyvotiaAction(this, book, bookPage, 2), new OpenFailureCallback(this, 2, book));
        }
    }

    public final void finishImport(Uri uri, Uri uri2) {
        Pair pair = this.pendingAnimationExport;
        if (pair == null) {
            return;
        }
        Document document = (Document) pair.getFirst();
        AnimSpec animSpec = (AnimSpec) pair.getSecond();
        this.pendingAnimationExport = null;
        String title;
        // Titles follow AnimFormat order by ordinal, so reordering the enum changes which title
        // each format gets; any other ordinal throws.
        switch (animSpec.format.ordinal()) {
            case 0:
                title = Localizer.localize("Video", "Vidéo");
                break;
            case 1:
                title = "GIF";
                break;
            case 2:
                title = "WebP";
                break;
            case 3:
                title = Localizer.localize("Images", "Images");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        PointHitChecker exportProgress = new PointHitChecker(this, title, 0);
        MessageSlot messageSlot = EditorState.panelMode;
        // The status line shows the title with an ellipsis while the export runs.
        EditorState.setStatusText(title.concat("…"));
        // uri2 is the ExportTask's first argument and uri its last.
        runInBackground(new ExportTask(uri2, this, document, animSpec, exportProgress, uri), new GaussianFilter(1));
    }

    /**
     * Starts saves for all unsaved editors, then queues function0's background task on the render
     * executor.
     */
    public final void closeAllSessionsThen(Function0 function0) {
        Collection values = EditorState.cache.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = values;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((FlipbookEditor) obj).isUnsaved()) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // This loop also covers the current editor when it is cached and unsaved; it is then
            // also passed to saveAsync below.
            FlipbookEditor.saveAndDefer((FlipbookEditor) it.next());
        }
        FlipbookEditor currentEditor = EditorState.getCurrentEditor();
        if (currentEditor != null && currentEditor.isUnsaved()) {
            currentEditor.saveAsync(new GaussianFilter(23));
        }
        FlipbookEditor.renderExecutor.execute(new BackgroundTask(this, 5, function0));
    }

    public final void setLanguage(String languageId) {
        Localizer.languageState.setValue(languageId);
        SharedPreferences sharedPreferencesPrefs = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "getSharedPreferences(...)");
        // apply writes in the background; SyvoTiaApp reads this "lang" key when the process
        // starts.
        sharedPreferencesPrefs.edit().putString("lang", languageId).apply();
    }

    public final void toggleImmersive() {
        // Flips the in-memory state first; the stored value is read back from EditorState, so it
        // matches what the UI sees.
        Boolean immersive = !EditorState.getIsImmersive();
        EditorState.immersiveState.setValue(immersive);
        boolean z = EditorState.getIsImmersive();
        SharedPreferences sharedPreferencesPrefs = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "getSharedPreferences(...)");
        sharedPreferencesPrefs.edit().putBoolean("immersive", z).apply();
        j();
        // The toast is shown only when entering full screen, not when leaving it.
        if (EditorState.getIsImmersive()) {
            EditorState.showToast(Localizer.localize("Full screen: swipe from the bottom edge to see Android's bar for a moment", "Plein écran : glisse depuis le bord du bas pour revoir un instant la barre d'Android"));
        }
    }
}
