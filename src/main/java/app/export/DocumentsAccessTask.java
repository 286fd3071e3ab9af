/*
 * Starts choosing an export destination. It stores the project, export format and flag on the
 * activity as the pending source, then calls the activity's document picker with the Documents
 * folder Uri on primary external storage, built by DocumentsContract. If building the Uri or that
 * call throws, the caught outcome is checked with k_2.a, and a non-null result calls the picker
 * again with a null Uri.
 */
package app.export;

import android.net.Uri;
import android.provider.DocumentsContract;

import app.audio.ExportFormat;
import app.book.Book;
import app.book.ProjectStore;

import com.brararex.syvotia.MainActivity;

import e.h_2;

import A1.k_2;
import kotlin.Triple;

import B1.y_2;

import N1.a;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DocumentsAccessTask implements a {
    public final MainActivity activity;
    public final Book project;
    public final ExportFormat root;
    public final boolean force;

    public DocumentsAccessTask(MainActivity mainActivity, Book book, ExportFormat exportFormat, boolean z) {
        this.activity = mainActivity;
        this.project = book;
        this.root = exportFormat;
        this.force = z;
    }

    @Override
    public final Object a() {
        int i = MainActivity.DEFAULT_MODE;
        Object unit = Unit.INSTANCE;
        boolean z = this.force;
        ExportFormat exportFormat = this.root;
        Triple layerEntry = new Triple(this.project, exportFormat, Boolean.valueOf(z));
        MainActivity mainActivity = this.activity;
        mainActivity.pendingSource = layerEntry;
        h_2 documentPicker = mainActivity.pickTreeLauncher;
        try {
            ProjectStore projectStore = ProjectStore.INSTANCE;
            Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Documents");
            Intrinsics.checkNotNullExpressionValue(buildDocumentUri, "buildDocumentUri(...)");
            documentPicker.a(buildDocumentUri);
        } catch (Throwable th) {
            unit = y_2.l(th);
        }
        if (k_2.a(unit) != null) {
            documentPicker.a(null);
        }
        // It returns Unit.INSTANCE whether or not the first call failed; unit serves only the retry
        // check.
        return Unit.INSTANCE;
    }
}
