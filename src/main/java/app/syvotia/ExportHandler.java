/*
 * Handles export choices from a dialog that first closes it by setting the state to false. Kind 0
 * takes an AnimSpec, saves in the background, and stores the document and spec on the activity as
 * pendingAnimationExport. It then opens either a folder picker for PNG frames or a format-specific
 * save launcher. Every other kind takes an ExportSpec, flushes any pending transform, and passes an
 * ActionTask and a CallbackTask to the activity's runInBackground. activity must be a
 * MainActivity; anything else throws ClassCastException.
 */
package app.syvotia;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.brararex.syvotia.MainActivity;

import app.export.ActionTask;
import app.export.CallbackTask;
import app.filters.GaussianFilter;
import app.audio.AnimFormat;
import app.audio.AnimSpec;
import app.audio.Document;
import app.audio.ExportSpec;
import app.book.ProjectStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import studio.EditorHost;

public final class ExportHandler implements Function1 {
    public final int kind;
    public final FlipbookEditor editor;
    public final EditorHost activity;
    public final MutableState state;

    public ExportHandler(FlipbookEditor editor, EditorHost activity, MutableState state, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        EditorHost activity = this.activity;
        FlipbookEditor editor = this.editor;
        MutableState state = this.state;
        switch(this.kind) {
            case 0: {
                AnimSpec spec = (AnimSpec)arg;
                state.setValue(false);
                editor.saveAsync(new GaussianFilter(23));
                Document document = editor.document;
                MainActivity mainActivity = (MainActivity)activity;
                ActivityResultLauncher picker = mainActivity.exportTreeLauncher;
                // pendingAnimationExport is stored before any launcher starts, so the document and spec
                // are already in place when the launch call runs.
                mainActivity.pendingAnimationExport = new Pair(document, spec);
                // The suggested file name is the sanitized document name plus the format's
                // extension. A sanitized name "walk" with extension "gif" gives "walk.gif".
                String fileName = ProjectStore.sanitizeName(document.name);
                AnimFormat format = spec.format;
                if (format == AnimFormat.PNG) {
                    // PNG frames go to a folder; start the picker in Documents when possible
                    try {
                        Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Documents");
                        picker.launch(uri);
                    } catch (Throwable error) {
                        // If building the Documents URI throws, the picker still opens, just with
                        // no starting location.
                        picker.launch(null);
                    }
                } else {
                    // Every non-PNG format needs an entry in animationLaunchers. A missing one
                    // yields null, and the launch call below throws.
                    Object exporter = mainActivity.animationLaunchers.get(format);
                    ((ActivityResultLauncher)exporter).launch(fileName + "." + format.extension);
                }

                return unit;
            }
            default: {
                ExportSpec spec = (ExportSpec)arg;
                state.setValue(false);
                // Any pending transform is flushed before the document is passed to the encode
                // tasks, so the export reflects it.
                editor.flushTransform();
                Document document = editor.document;
                MainActivity mainActivity = (MainActivity)activity;
                mainActivity.runInBackground(new ActionTask(document, 0, spec), new CallbackTask(mainActivity, spec, document, 0));
                return unit;
            }
        }
    }
}
