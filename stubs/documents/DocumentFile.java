/*
 * Stands in for androidx.documentfile's TreeDocumentFile and RawDocumentFile, the one DocumentFile
 * implementation behind every DocumentFile name (k1.a, the androidx name, this one and
 * DocumentHandle). A content Uri is a document in a tree the user granted, reached through
 * DocumentsContract and the ContentResolver as TreeDocumentFile does; a file Uri is a plain file or
 * folder, which behaves as a documents provider's folder does (new names made unique, the MIME
 * type's extension added when missing). context and uri are public, as ProjectStore wraps a
 * remembered document Uri itself.
 */
package documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Each call branches on the Uri's scheme: file Uris go through java.io.File, while others go
 * through DocumentsContract and queries on context's ContentResolver. Children are built as
 * DocumentHandle objects that are given this one's context.
 */
public class DocumentFile extends androidx.documentfile.provider.DocumentFile {
    public Context context;
    public Uri uri;

    public DocumentFile(k1.a parent) {
        super(parent);
    }

    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        Uri documentUri = treeUri;
        // androidx's fromTreeUri accepts only tree Uris; this stub also takes a file Uri and wraps
        // it unchanged.
        if (!ContentResolver.SCHEME_FILE.equals(treeUri.getScheme())) {
            String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                    ? DocumentsContract.getDocumentId(treeUri)
                    : DocumentsContract.getTreeDocumentId(treeUri);
            documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        }
        return new DocumentHandle(null, context, documentUri);
    }

    private boolean isPlainFile() {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    private File file() {
        return new File(uri.getPath());
    }

    private DocumentHandle child(Uri childUri) {
        return new DocumentHandle(this, context, childUri);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getName() {
        if (isPlainFile()) {
            return file().getName();
        }
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    /** The document's MIME type; a folder's is DocumentsContract.Document.MIME_TYPE_DIR. */
    private String getType() {
        if (isPlainFile()) {
            File f = file();
            if (f.isDirectory()) {
                return DocumentsContract.Document.MIME_TYPE_DIR;
            }
            if (!f.isFile()) {
                return null;
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String type = extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return type != null ? type : "application/octet-stream";
        }
        return queryString(DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(getType());
    }

    @Override
    public boolean isFile() {
        String type = getType();
        return !(DocumentsContract.Document.MIME_TYPE_DIR.equals(type) || type == null || type.isEmpty());
    }

    @Override
    public DocumentFile[] listFiles() {
        ArrayList<DocumentFile> children = new ArrayList<>();
        if (isPlainFile()) {
            File[] files = file().listFiles();
            if (files != null) {
                for (File f : files) {
                    children.add(child(Uri.fromFile(f)));
                }
            }
            return children.toArray(new DocumentFile[0]);
        }
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor.moveToNext()) {
                children.add(child(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            closeQuietly(cursor);
        }
        return children.toArray(new DocumentFile[0]);
    }

    @Override
    public DocumentFile findFile(String displayName) {
        for (DocumentFile doc : listFiles()) {
            if (displayName.equals(doc.getName())) {
                return doc;
            }
        }
        return null;
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName) {
        if (isPlainFile()) {
            // Unlike androidx's RawDocumentFile, which always appends the type's extension and
            // returns the document even when that name already exists, this stub picks a free name
            // and returns null when nothing was created.
            File target = uniqueFile(file(), mimeType, displayName);
            try {
                boolean made = DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) ? target.mkdir() : target.createNewFile();
                return made ? child(Uri.fromFile(target)) : null;
            } catch (IOException e) {
                return null;
            }
        }
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return created != null ? child(created) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public DocumentFile createDirectory(String displayName) {
        return createFile(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
    }

    @Override
    public boolean delete() {
        if (isPlainFile()) {
            File f = file();
            deleteContents(f);
            return f.delete();
        }
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    private String queryString(String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            closeQuietly(cursor);
        }
    }

    private static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteContents(f);
                }
                f.delete();
            }
        }
    }

    /**
     * A free name in parent for a new document, as a documents provider picks it: the MIME type's
     * extension is added when the name lacks it, and a taken name becomes "name (1).ext", ...
     */
    private static File uniqueFile(File parent, String mimeType, String displayName) {
        String base = displayName;
        String extension = null;
        if (!DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType)) {
            int dot = displayName.lastIndexOf('.');
            String typeFromName = null;
            if (dot >= 0) {
                base = displayName.substring(0, dot);
                extension = displayName.substring(dot + 1);
                typeFromName = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
            if (typeFromName == null) {
                typeFromName = "application/octet-stream";
            }
            String extensionFromType = "application/octet-stream".equals(mimeType) ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (!mimeType.equals(typeFromName) && !java.util.Objects.equals(extension, extensionFromType)) {
                base = displayName;
                extension = extensionFromType;
            }
        }
        File target = new File(parent, extension != null ? base + "." + extension : base);
        int n = 0;
        while (target.exists()) {
            n++;
            String name = base + " (" + n + ")";
            target = new File(parent, extension != null ? name + "." + extension : name);
        }
        return target;
    }
}
