/*
 * Stands in for androidx.documentfile.provider.DocumentFile: a document or folder in a tree the
 * user granted (or a plain file), with its name, kind, children and the calls that create and
 * delete documents. The implementation is documents.DocumentFile, whose instances are this type
 * too.
 */
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

public abstract class DocumentFile extends k1.a {
    public DocumentFile(k1.a parent) {
        super(parent);
    }

    /** The root of the tree at treeUri (a content tree Uri, or a file Uri for a plain folder). */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        return documents.DocumentFile.fromTreeUri(context, treeUri);
    }

    public abstract Uri getUri();

    public abstract String getName();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract DocumentFile[] listFiles();

    public abstract DocumentFile findFile(String displayName);

    public abstract DocumentFile createFile(String mimeType, String displayName);

    public abstract DocumentFile createDirectory(String displayName);

    public abstract boolean delete();

    @Override
    protected final String getDisplayName() {
        return getName();
    }
}
