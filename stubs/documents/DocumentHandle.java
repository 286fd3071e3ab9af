/*
 * Stands in for androidx.documentfile.provider.DocumentFile under a second readable name: the
 * same implementation as documents.DocumentFile, whose children and roots are all of this class,
 * so the calls here return the DocumentHandle they get.
 */
package documents;

import android.content.Context;
import android.net.Uri;

public final class DocumentHandle extends DocumentFile {
    public DocumentHandle(k1.a parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    public static DocumentHandle fromTreeUri(Context context, Uri treeUri) {
        return (DocumentHandle) DocumentFile.fromTreeUri(context, treeUri);
    }

    @Override
    public DocumentHandle findFile(String displayName) {
        return (DocumentHandle) super.findFile(displayName);
    }

    @Override
    public DocumentHandle createFile(String mimeType, String displayName) {
        return (DocumentHandle) super.createFile(mimeType, displayName);
    }

    @Override
    public DocumentHandle createDirectory(String displayName) {
        return (DocumentHandle) super.createDirectory(displayName);
    }
}
