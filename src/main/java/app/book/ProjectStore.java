/*
 * Stores drawing projects as ".lpb" files in an app-private projects folder and keeps an optional
 * copy of each in a document tree the user has granted. saveProject writes a temporary file,
 * renames it into place, then calls mirrorToBackup. mirrorToBackup reuses the backup document
 * remembered in shared preferences under "mirror_" plus the id, and renames it or creates a new
 * one as needed. listProjects reads header info and thumbnails through DocumentCodec, caching them
 * by path and modification time in the shared static map. listBackups returns only backed-up
 * projects that are absent locally, and loadProject and renameProject round-trip a full Document.
 */
package app.book;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import documents.DocumentFile;

import app.emoji.ExportResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.FileInfo;

import org.json.JSONObject;

import support.Closeables;


public final class ProjectStore {
    /**
     * Single shared instance; the instance methods listProjects and saveProject are synchronized
     * on it, so listing and saving never interleave through it.
     */
    public static final ProjectStore INSTANCE = new ProjectStore();
    /**
     * Maps a project file path to a Pair of its lastModified time and the Pair returned by
     * DocumentCodec.readInfo; in this class it is written only from the synchronized listProjects.
     */
    public static final java.util.HashMap cache = new java.util.HashMap();

    /**
     * mkdirs runs on every call and its result is ignored, so an already existing folder is fine
     * and callers can write into the returned folder without checking.
     */
    public static java.io.File getProjectsDir(android.content.Context ctx) {
        File dir = new File(ctx.getFilesDir(), "projects");
        dir.mkdirs();
        return dir;
    }

    /**
     * The id maps directly to the file name, e.g. id "abc" gives projects/abc.lpb; saveProject
     * puts its ".tmp" sibling in the same folder.
     */
    public static File getProjectFile(Context ctx, String id) {
        return new File(getProjectsDir(ctx), id + ".lpb");
    }

    /**
     * Returns the stored tree only while a persisted write grant exists for exactly that Uri; a
     * missing preference, a revoked grant or a read-only grant all give null, which makes
     * listBackups return empty and mirrorToBackup do nothing.
     */
    public static Uri getBackupTreeUri(Context ctx) {
        String s = ctx.getSharedPreferences("syvotia", 0).getString("backup_tree", null);
        if (s != null) {
            Uri uri = Uri.parse(s);
            if (uri != null) {
                List<UriPermission> persistedUriPermissions = ctx.getContentResolver().getPersistedUriPermissions();
                if (!persistedUriPermissions.isEmpty()) {
                    for (UriPermission permission : persistedUriPermissions) {
                        if (Intrinsics.areEqual(permission.getUri(), uri) && permission.isWritePermission()) {
                            return uri;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accepts either a tree whose own name matches by Intrinsics.areEqual or a parent holding a
     * directory of that name; a plain file with that name is not used. With create false an absent
     * folder gives null, and with create true createDirectory may still return null.
     */
    public static DocumentFile findBackupFolder(Context ctx, Uri treeUri, boolean create) {
        DocumentFile fromTreeUri = DocumentFile.fromTreeUri(ctx, treeUri);
        if (Intrinsics.areEqual(fromTreeUri.getName(), "LargeSyvoTia")) {
            return fromTreeUri;
        }
        DocumentFile file = fromTreeUri.findFile("LargeSyvoTia");
        if (file != null && file.isDirectory()) {
            return file;
        }
        if (create) {
            return fromTreeUri.createDirectory("LargeSyvoTia");
        }
        return null;
    }

    /**
     * Each backslash, slash, colon, asterisk, question mark, quote, angle bracket, pipe, newline,
     * carriage return or tab becomes an underscore, then the result is trimmed and cut to 60
     * characters; e.g. "a/b: c " becomes "a_b_ c", and a blank result gives "Drawing".
     */
    public static String sanitizeName(String name) {
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\n\\r\\t]");
        String result = pattern.matcher(name).replaceAll("_");
        String trimmed = StringsKt.take(StringsKt.trim(result).toString(), 60);
        if (trimmed.length() == 0) {
            return "Drawing";
        }
        return trimmed;
    }

    /**
     * A missing grant and a missing backup folder both return the shared empty list rather than
     * null.
     */
    public static List listBackups(Context ctx) {
        Uri treeUri = getBackupTreeUri(ctx);
        EmptyList empty = EmptyList.INSTANCE;
        if (treeUri == null) {
            return empty;
        }
        DocumentFile folder = findBackupFolder(ctx, treeUri, false);
        if (folder == null) {
            return empty;
        }
        // Only regular files whose name ends in ".lpb" are kept; a null name counts as empty and
        // is skipped.
        DocumentFile[] files = folder.listFiles();
        java.util.ArrayList<DocumentFile> arrayList = new java.util.ArrayList<>();
        for (DocumentFile file : files) {
            if (file.isFile()) {
                String name = file.getName();
                if (name == null) {
                    name = "";
                }
                if (name.endsWith(".lpb")) {
                    arrayList.add(file);
                }
            }
        }
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        // Each candidate is read with readInfo(..., true); any failure while opening, on a null
        // stream via checkNotNull, or while decoding becomes a Failure, and the file is silently
        // dropped. Results are pairs of document Uri and FileInfo.
        for (DocumentFile file2 : arrayList) {
            Pair entry = null;
            Object runCatching;
            try {
                InputStream input = ctx.getContentResolver().openInputStream(file2.getUri());
                Intrinsics.checkNotNull(input);
                try {
                    runCatching = DocumentCodec.readInfo(input, true);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(input, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(input, null);
            } catch (Throwable exception) {
                runCatching = ResultKt.createFailure(exception);
            }
            if (runCatching instanceof Result.Failure) {
                runCatching = null;
            }
            Pair pair = (Pair) runCatching;
            if (pair != null) {
                FileInfo info = (FileInfo) pair.getFirst();
                if (info != null) {
                    // Backups of projects that are already present locally are skipped.
                    if (getProjectFile(ctx, info.id).exists()) {
                        info = null;
                    }
                    if (info != null) {
                        entry = new Pair(file2.getUri(), info);
                    }
                }
            }
            if (entry != null) {
                arrayList2.add(entry);
            }
        }
        return arrayList2;
    }

    public static final void setBackupPromptDone(Context ctx) {
        ctx.getSharedPreferences("syvotia", 0).edit().putBoolean("backup_prompt_done", true).apply();
    }

    /**
     * Copies src into the backup folder as sanitizeName(nameBase) plus "." plus ext, reusing one
     * document per id across saves. It returns quietly when no writable tree is granted or the
     * folder cannot be created, while I/O errors from the copy propagate to the caller.
     */
    public static void mirrorToBackup(Context ctx, String id, String nameBase, java.io.File src, String ext) throws IOException {
        Uri treeUri = getBackupTreeUri(ctx);
        if (treeUri == null) {
            return;
        }
        DocumentFile findBackupFolder = findBackupFolder(ctx, treeUri, true);
        if (findBackupFolder == null) {
            return;
        }
        String simpleName = sanitizeName(nameBase) + "." + ext;
        String str = "mirror_" + id;
        Cursor cursor = null;
        String string = ctx.getSharedPreferences("syvotia", 0).getString(str, null);
        DocumentFile findFile;
        // The remembered Uri is wrapped directly and probed with a document_id query; zero rows or
        // any exception counts as gone, which leads to a fresh file below.
        if (string != null) {
            Uri storedUri = Uri.parse(string);
            findFile = new DocumentFile(null);
            findFile.context = ctx;
            findFile.uri = storedUri;
            ContentResolver contentResolver = ctx.getContentResolver();
            // Checks that the remembered mirror document still exists.
            boolean exists;
            try {
                cursor = contentResolver.query(storedUri, new String[]{"document_id"}, null, null, null);
                exists = cursor.getCount() > 0;
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
                exists = false;
            } finally {
                Closeables.closeQuietly(cursor);
            }
            if (!exists) {
                findFile = null;
            }
        } else {
            findFile = null;
        }
        // Renaming happens only when the mirror's name differs and the new name is free in the
        // folder; if the name is taken or the rename fails, the old name stays and the existing
        // document still receives the data.
        if (findFile != null && !Intrinsics.areEqual(findFile.getName(), simpleName) && findBackupFolder.findFile(simpleName) == null) {
            Object renamed;
            try {
                renamed = DocumentsContract.renameDocument(ctx.getContentResolver(), findFile.uri, simpleName);
            } catch (Throwable th2) {
                renamed = ResultKt.createFailure(th2);
            }
            // renameDocument can return a different Uri, so the wrapper is rebuilt around it
            // before writing and before the Uri is stored.
            Uri renamedUri = (Uri) (renamed instanceof Result.Failure ? null : renamed);
            if (renamedUri != null) {
                findFile = new DocumentFile(null);
                findFile.context = ctx;
                findFile.uri = renamedUri;
            }
        }
        DocumentFile findFile3 = findFile;
        // Without a usable mirror, the first free name is chosen by a counter starting at 2, e.g.
        // with "Cat.lpb" and "Cat (2).lpb" present the file becomes "Cat (3).lpb"; if createFile
        // returns null nothing is recorded.
        if (findFile3 == null) {
            int i = 2;
            while (findBackupFolder.findFile(simpleName) != null) {
                simpleName = sanitizeName(nameBase) + " (" + i + ")." + ext;
                i++;
            }
            DocumentFile createFile = findBackupFolder.createFile("application/octet-stream", simpleName);
            if (createFile == null) {
                return;
            }
            findFile3 = createFile;
        }
        // Mode "wt" truncates, so a shorter save leaves no trailing bytes from the previous one;
        // the input is closed before the output.
        java.io.OutputStream openOutputStream = ctx.getContentResolver().openOutputStream(findFile3.getUri(), "wt");
        if (openOutputStream != null) {
            OutputStream out = openOutputStream;
            try {
                FileInputStream input = new FileInputStream(src);
                try {
                    ByteStreamsKt.copyTo(input, out, 8192);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseableKt.closeFinally(input, th3);
                        throw th4;
                    }
                }
                CloseableKt.closeFinally(input, null);
            } catch (Throwable th5) {
                try {
                    throw th5;
                } catch (Throwable th6) {
                    CloseableKt.closeFinally(out, th5);
                    throw th6;
                }
            }
            CloseableKt.closeFinally(out, null);
            // The Uri is stored after every write, whether the document is new, renamed or reused,
            // so the next save for this id finds it.
            ctx.getSharedPreferences("syvotia", 0).edit().putString(str, findFile3.getUri().toString()).apply();
            return;
        }
        ctx.getSharedPreferences("syvotia", 0).edit().putString(str, findFile3.getUri().toString()).apply();
    }

    /**
     * Builds a BookEntry2 for each file accepted by BookFileFilter(1) and sorts the entries with
     * BookEntryComparator; a null from listFiles is treated as an empty folder.
     */
    public final synchronized List listProjects(Context ctx) {
        File[] fileArr = getProjectsDir(ctx).listFiles(new BookFileFilter(1));
        if (fileArr == null) {
            fileArr = new File[0];
        }
        java.util.ArrayList arrayList = new java.util.ArrayList();
        int i1 = 0;
        int length = fileArr.length;
        while (i1 < length) {
            File file = fileArr[i1];
            BookEntry2 entry = null;
            Pair mData;
            Pair pair = (Pair) cache.get(file.getPath());
            // A cache hit needs an exact lastModified match, so any rewrite by saveProject forces
            // a re-read.
            if (pair != null && ((Number) pair.getFirst()).longValue() == file.lastModified()) {
                mData = (Pair) pair.getSecond();
            } else {
                Object runCatching;
                try {
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        runCatching = DocumentCodec.readInfo(stream, true);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(stream, th);
                            throw th2;
                        }
                    }
                    CloseableKt.closeFinally(stream, null);
                } catch (Throwable exception) {
                    runCatching = ResultKt.createFailure(exception);
                }
                if (runCatching instanceof Result.Failure) {
                    runCatching = null;
                }
                mData = (Pair) runCatching;
                // When the read with true fails, a second read with false is tried; a file
                // rejected by both reads is left out of the list and not cached.
                if (mData == null) {
                    Object runCatching2;
                    try {
                        FileInputStream stream = new FileInputStream(file);
                        try {
                            runCatching2 = DocumentCodec.readInfo(stream, false);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(stream, th);
                                throw th2;
                            }
                        }
                        CloseableKt.closeFinally(stream, null);
                    } catch (Throwable exception) {
                        runCatching2 = ResultKt.createFailure(exception);
                    }
                    if (runCatching2 instanceof Result.Failure) {
                        runCatching2 = null;
                    }
                    mData = (Pair) runCatching2;
                }
                // Only entries with a thumbnail are cached, keyed by path and modification time.
                if (mData != null && mData.getSecond() != null) {
                    cache.put(file.getPath(), new Pair(Long.valueOf(file.lastModified()), mData));
                }
            }
            if (mData != null) {
                // The entry id comes from the decoded FileInfo, not from the file name.
                String str = ((FileInfo) mData.getFirst()).id;
                entry = new BookEntry2(str, file, (FileInfo) mData.getFirst(), (Bitmap) mData.getSecond());
            }
            if (entry != null) {
                arrayList.add(entry);
            }
            i1++;
        }
        return CollectionsKt.sortedWith(arrayList, new BookEntryComparator());
    }

    /**
     * Loads the full document, changes only its name and saves it again, so the backup mirror is
     * renamed too; load errors propagate unchecked.
     */
    public final void renameProject(Context ctx, String id, String newName) {
        Document doc = loadProject(ctx, id);
        doc.name = newName;
        saveProject(ctx, DocumentCodec.toJson(doc, null));
    }

    /**
     * The id in the JSON picks the target, and the zip goes to id.tmp first, so a failed write
     * leaves the existing .lpb untouched.
     */
    public final synchronized void saveProject(Context ctx, ExportResult result) {
        try {
            String id = ((JSONObject) result.json).getString("id");
            java.io.File file = getProjectFile(ctx, id);
            java.io.File f = new File(getProjectsDir(ctx), id + ".tmp");
            FileOutputStream out = new FileOutputStream(f);
            try {
                DocumentCodec.writeZip(result, out);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(out, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(out, null);
            // Replace the old file when a direct rename fails.
            if (!f.renameTo(file)) {
                file.delete();
                f.renameTo(file);
            }
            // Backup failures, including a missing "name" key, are caught and dropped, so a local
            // save still succeeds when mirroring fails.
            try {
                String str2 = ((JSONObject) result.json).getString("name");
                mirrorToBackup(ctx, id, str2, file, "lpb");
            } catch (Throwable exception) {
                ResultKt.createFailure(exception);
            }
        } catch (Throwable undeclared) {
            // Earlier errors, such as a missing "id" key or a write IOException, leave unchanged
            // without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A missing project file surfaces as FileNotFoundException, thrown unchecked through
     * sneakyThrow.
     */
    public static Document loadProject(Context ctx, String id) {
        try {
            FileInputStream input = new FileInputStream(getProjectFile(ctx, id));
            Document doc;
            try {
                doc = DocumentCodec.readDocument(input);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(input, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(input, null);
            return doc;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as is;
        // the RuntimeException return type only lets callers write "throw sneakyThrow(e)" and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
