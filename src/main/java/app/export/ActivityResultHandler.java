/*
 * Passes the result of a picker or document request back to the main activity and picks the
 * follow-up by the type fixed at construction. Most branches take and clear a pending value that
 * the activity stored before it launched the request. They then start background work through
 * runInBackground with a task and a completion action. The pending field is cleared before the
 * null check, so a cancelled pick (null Uri) also discards it and a later result cannot reuse
 * stale data. The activity must set the matching pending field before it launches the request.
 */
package app.export;

import kotlin.ResultKt;
import app.filters.GaussianFilter;
import app.book.ProjectStore;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brararex.syvotia.MainActivity;

import kotlin.Triple;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import result.ResultCallback;
import tasks.ActivityRunnable;

public final class ActivityResultHandler implements ResultCallback {
    /**
     * Selects the branch in onResult: values 0 to 9 have their own cases and any other value takes
     * the default import path.
     */
    public final int type;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // result.ResultCallback
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                Uri uri = (Uri) obj;
                MainActivity host = this.activity;
                Pair pendingFile = host.pendingFile;
                // The pending pair is read and cleared together, so it is used at most once
                // whether or not a Uri arrived.
                host.pendingFile = null;
                if (uri == null || pendingFile == null) {
                    return;
                }
                host.runInBackground(new FileWriteTask(host, uri, pendingFile, 1), new GaussianFilter(4));
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                MainActivity host2 = this.activity;
                Triple layerEntry = host2.pendingSource;
                host2.pendingSource = null;
                if (uri2 == null || layerEntry == null) {
                    return;
                }
                host2.runInBackground(new SyvotiaAction(host2, layerEntry, uri2), new GaussianFilter(6));
                return;
            case 2:
                Uri uri3 = (Uri) obj;
                MainActivity host3 = this.activity;
                // Type 2 passes the Uri as the first argument of finishImport and type 3 passes it
                // as the second. A cancel clears pendingAnimationExport instead of calling
                // finishImport.
                if (uri3 != null) {
                    host3.finishImport(uri3, null);
                    return;
                } else {
                    host3.pendingAnimationExport = null;
                    return;
                }
            case 3:
                Uri uri4 = (Uri) obj;
                MainActivity host4 = this.activity;
                if (uri4 != null) {
                    host4.finishImport(null, uri4);
                    return;
                } else {
                    host4.pendingAnimationExport = null;
                    return;
                }
            case 4:
                Uri uri5 = (Uri) obj;
                MainActivity host5 = this.activity;
                if (uri5 != null) {
                    Intrinsics.checkNotNullParameter(host5, "ctx");
                    // Keep read (1) and write (2) access to the chosen folder; a failure is ignored.
                    try {
                        host5.getContentResolver().takePersistableUriPermission(uri5, 3);
                    } catch (Throwable th) {
                        // The failure is wrapped and discarded, so setup goes on and the folder is
                        // still recorded even without a persistable grant.
                        ResultKt.createFailure(th);
                    }
                    SharedPreferences sharedPreferences = host5.getSharedPreferences("syvotia", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // Stores the folder Uri as text under backup_tree and marks the backup prompt
                    // as answered in the syvotia preferences. apply writes without blocking this
                    // call.
                    sharedPreferences.edit().putString("backup_tree", uri5.toString()).putBoolean("backup_prompt_done", true).apply();
                    EditorState.showToast(Localizer.localize("Backup folder chosen: your drawings will be copied there", "Dossier de sauvegarde choisi : tes dessins y seront copi\u00e9s"));
                    FlipbookEditor.INSTANCE.execute(new ActivityRunnable(host5, 1));
                } else {
                    // A cancelled folder pick goes to ProjectStore.setBackupPromptDone and saves no
                    // folder.
                    ProjectStore.setBackupPromptDone(host5);
                }
                // This runs after both outcomes, so the zoom level value rises by one whether or
                // not a folder was chosen.
                EditorState.setZoomLevel(EditorState.zoomLevel.getIntValue() + 1);
                return;
            case 5:
                Uri uri6 = (Uri) obj;
                MainActivity host6 = this.activity;
                FlipbookEditor currentEditor = EditorState.getCurrentEditor();
                // Types 5 and the default need an open editor. Without one, the picked Uri is
                // ignored.
                if (uri6 == null || currentEditor == null) {
                    return;
                }
                host6.runInBackground(new FileImportTask(host6, uri6, 2), new EditorAction(1, currentEditor));
                return;
            case 6:
                Uri uri7 = (Uri) obj;
                MainActivity host7 = this.activity;
                Pair pendingExport = host7.pendingExport;
                host7.pendingExport = null;
                if (uri7 == null || pendingExport == null) {
                    return;
                }
                String label = Localizer.localize("Time-lapse", "Time-lapse");
                // The status text is the localized label followed by an ellipsis, and it is set
                // before the background export starts.
                EditorState.setStatusText(label + "…");
                host7.runInBackground(new SyvotiaTask(host7, uri7, pendingExport, label, 0), new ActionHandler2(0, uri7));
                return;
            case 7:
                Uri uri8 = (Uri) obj;
                MainActivity host8 = this.activity;
                // Type 7 uses no pending state and checks only the Uri.
                if (uri8 != null) {
                    host8.runInBackground(new FileImportTask(host8, uri8, 1), new GaussianFilter(5));
                    return;
                }
                return;
            case 8:
                Uri uri9 = (Uri) obj;
                MainActivity host9 = this.activity;
                Bitmap bitmap = host9.pngBitmap;
                // The pending thumbnail bitmap is taken and cleared the same way as the pending
                // pairs.
                host9.pngBitmap = null;
                if (uri9 == null || bitmap == null) {
                    return;
                }
                host9.runInBackground(new SyvotiaAction(host9, uri9, bitmap, 0), new GaussianFilter(2));
                return;
            case 9:
                Uri uri10 = (Uri) obj;
                MainActivity host10 = this.activity;
                Pair pendingSlot = host10.pendingSlot;
                host10.pendingSlot = null;
                if (uri10 == null || pendingSlot == null) {
                    return;
                }
                host10.runInBackground(new FileWriteTask(host10, uri10, pendingSlot, 0), new GaussianFilter(3));
                return;
            default:
                Uri uri11 = (Uri) obj;
                MainActivity host11 = this.activity;
                FlipbookEditor currentEditor2 = EditorState.getCurrentEditor();
                if (uri11 == null || currentEditor2 == null) {
                    return;
                }
                // The default import differs from type 5 only in the last FileImportTask argument
                // (0 instead of 2) and in the EditorAction kind.
                host11.runInBackground(new FileImportTask(host11, uri11, 0), new EditorAction(0, currentEditor2));
                return;
        }
    }
}
