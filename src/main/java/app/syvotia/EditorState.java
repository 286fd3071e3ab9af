/*
 * Holds app-wide screen and editor state as static fields created through L.d_2.M and L.d_2.K,
 * with a few typed getters and setters. switchPanel records a return screen in lastPanelMode
 * before it changes panelMode. showToast sets the message and raises toastCount on every call.
 * Both panel fields start at Screen.GALLERY.
 */
package app.syvotia;

import app.book.Book;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditorState {
    public static final L.j0_2 panelMode = L.d_2.M(Screen.GALLERY, L.W_2.i);
    public static final L.j0_2 lastPanelMode = L.d_2.M(Screen.GALLERY, L.W_2.i);
    public static final L.j0_2 currentEditor = L.d_2.M(null, L.W_2.i);
    public static final L.g0_2 zoomLevel = L.d_2.K(0);
    public static final L.j0_2 drawingSession = L.d_2.M(null, L.W_2.i);
    public static final L.g0_2 stepIndex = L.d_2.K(0);
    public static final L.j0_2 previewVisible = L.d_2.M(null, L.W_2.i);
    public static final L.g0_2 progress = L.d_2.K(0);
    /**
     * Plain LinkedHashMap shared by all callers; it keeps insertion order.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final L.g0_2 counter = L.d_2.K(0);
    public static final L.j0_2 processing = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public static final L.j0_2 lastError = L.d_2.M(null, L.W_2.i);
    public static final L.j0_2 hintsEnabled = L.d_2.M(Boolean.FALSE, L.W_2.i);
    public static final L.j0_2 statusText = L.d_2.M(null, L.W_2.i);
    public static final L.j0_2 lastSaved = L.d_2.M(null, L.W_2.i);
    public static final L.j0_2 toastMessage = L.d_2.M(null, L.W_2.i);
    public static final L.g0_2 toastCount = L.d_2.K(0);
    // Id of the lesson the LESSON screen shows, set when a lesson card is opened.
    public static final L.j0_2 selectedLessonId = L.d_2.M(null, L.W_2.i);
    // Number of lesson checks run, whatever their score.
    public static final L.g0_2 completedExercises = L.d_2.K(0);

    /**
     * Casts the stored value, which is null until a Book is set.
     */
    public static Book getDrawingSession() {
        return (Book) drawingSession.getValue();
    }

    public static boolean isProcessing() {
        return ((Boolean) processing.getValue()).booleanValue();
    }

    public static FlipbookEditor getCurrentEditor() {
        return (FlipbookEditor) currentEditor.getValue();
    }

    public static void setCurrentEditor(FlipbookEditor flipbookEditor) {
        currentEditor.setValue(flipbookEditor);
    }

    public static void setStepIndex(int i) {
        stepIndex.i(i);
    }

    public static void setCompletedExercises(int i) {
        completedExercises.i(i);
    }

    public static void setZoomLevel(int i) {
        zoomLevel.i(i);
    }

    public static void setHintsEnabled(boolean z) {
        hintsEnabled.setValue(Boolean.valueOf(z));
    }

    public static void setStatusText(String str) {
        statusText.setValue(str);
    }

    public static void setPanelMode(Screen screenType) {
        // Rejects a null screenType with checkNotNullParameter before storing it.
        Intrinsics.checkNotNullParameter(screenType, "<set-?>");
        panelMode.setValue(screenType);
    }

    public static void switchPanel(Screen screenType) {
        // Remember where to return to when opening settings or the stylus screen
        if (screenType == Screen.SETTINGS || screenType == Screen.STYLUS) {
            Screen it = (Screen) panelMode.getValue();
            // If the current screen is already SETTINGS or STYLUS, the previous lastPanelMode is
            // kept. For example, GALLERY then SETTINGS then STYLUS leaves lastPanelMode at
            // GALLERY.
            if (it == Screen.SETTINGS || it == Screen.STYLUS) {
                it = null;
            }
            L.j0_2 messageSlot = lastPanelMode;
            if (it == null) {
                it = (Screen) messageSlot.getValue();
            }
            // Throws when the current screen was skipped and lastPanelMode is null.
            Intrinsics.checkNotNullParameter(it, "<set-?>");
            messageSlot.setValue(it);
        }
        setPanelMode(screenType);
    }

    public static void showToast(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        toastMessage.setValue(msg);
        L.g0_2 count = toastCount;
        // The count rises even when msg repeats, so two identical messages in a row still differ
        // by count.
        count.i(count.h() + 1);
    }

    // Screen state the screens read and write. The names are
    // the callers'; where the state is one the fields above already hold, the name is the same
    // object, so a write under one name is seen under the other.
    /** The page the reader shows; set to 0 before the reader opens. */
    public static final L.g0_2 readerPage = L.d_2.K(0);
    /**
     * The dialog open over the whole app, or null: a file to share, as a Pair of its Uri and MIME
     * type (AppUtils.AppRoot shows the share dialog while it is set). It is lastSaved, which the
     * share sheet clears as it opens.
     */
    public static final L.j0_2 dialog = lastSaved;
    /** Full screen (system bars hidden), from the "immersive" preference: processing. */
    public static final L.j0_2 immersiveState = processing;
    /** The orientation lock from the "orientation_lock" preference (0 free, 1 landscape, 2 portrait): counter. */
    public static final L.g0_2 orientationLock = counter;

    public static boolean getIsImmersive() {
        return isProcessing();
    }

    /** Marks the app busy (a task is running) or not: hintsEnabled, as runInBackground sets it. */
    public static void setBusy(boolean z) {
        setHintsEnabled(z);
    }

    /** Writes a Boolean state. */
    public static void setBoolean(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
