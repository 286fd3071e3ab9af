/*
 * Keeps multi-page books on disk under the projects directory, each book a folder holding
 * book.json and one encoded page file per page. Reads go through readBook and readPage, and writes
 * go through saveBook and savePage, which write a temporary file and rename it into place.
 * saveBook stamps a modification time. mirrorBook compares that stamp with a per-book
 * SharedPreferences value to decide whether to zip the folder into the backup folder again, and
 * listBackups and importBook read those zips back. Page thumbnails are decoded once and held in a
 * shared cache that savePage clears and loadThumbnail refills.
 */
package app.book;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.Layer;
import app.emoji.ExportResult;
import app.util.BookJson;

/**
 * The multi-page book store.  A book lives in `<id>.book/` inside the projects
 * directory: its `book.json` plus one `pages/<pageId>.lpb` per page.
 * Also: create, read, and rewrite books and pages, plus zipping a book into the
 * backup folder and unzipping one back.
 */
public final class BookStore {
    /**
     * The single shared instance; static code reaches the synchronized instance methods through
     * it, so they all lock on this one object.
     */
    public static final BookStore INSTANCE = new BookStore();
    public static final BookStore instance = INSTANCE;

    /**
     * Decoded page thumbnails, keyed by the page file's path, together with the
     * file's `lastModified` at decode time.  A failed decode is cached as `null`.
     */
    public static final HashMap<String, Pair<Long, Bitmap>> thumbCache = new HashMap<>();

    /**
     * A new, empty page sized from the book, with one layer.
     */
    public static Document newPage(Book b, String id, String name, String layerId) {
        // Size, paper colour and visibility, kind and guides all come from the book, so every page
        // matches it; the one layer gets the page's width and height and the caller's layerId.
        int background = b.paperColor;
        int width = b.width;
        int height = b.height;
        Document document = new Document(id, name, width, height, background, 32);
        document.kind = b.kind;
        document.drawBackground = b.paperVisible;
        document.guides = b.guides;
        Layer layer = new Layer(width, height, layerId);
        document.layers.add(layer);
        return document;
    }

    /** Appends a page of the given kind with a fresh id. */
    public static final void addPage(ArrayList<BookPage> list, PageKind kind) {
        // A random UUID means the id does not depend on the page's position in the list.
        String id = UUID.randomUUID().toString();
        list.add(new BookPage(id, kind));
    }

    public static File bookDir(Context ctx, String id) {
        File file = ProjectStore.getProjectsDir(ctx);
        // An id of "abc" maps to projects/abc.book; loadAllBooks finds books by this ".book"
        // suffix.
        String name = id.concat(".book");
        return new File(file, name);
    }

    public static boolean hasBook(Context ctx, String id) {
        // A book counts as present only when its book.json exists; a folder with only page files
        // does not.
        return new File(bookDir(ctx, id), "book.json").exists();
    }

    public static Book readBook(Context ctx, String id) {
        try {
            // Any read or parse failure is rethrown unchecked, so callers get the original
            // IOException or JSONException without it being declared.
            return BookJson.fromJson(new JSONObject(
                    FilesKt.readText(new File(bookDir(ctx, id), "book.json"), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static Document readPage(Context ctx, String bookId, String pageId) {
        // pageFile creates the pages directory even for a read; a missing page file still fails,
        // and that exception is rethrown unchecked.
        try (FileInputStream stream = new FileInputStream(pageFile(ctx, bookId, pageId))) {
            return DocumentCodec.read(stream);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Zips the book into the backup folder, unless it has not changed since the
     * last time it was mirrored.
     */
    public static void mirrorBook(Context ctx, String id) {
        try {
            // Does nothing when no backup folder is set or the book has no book.json.
            if (ProjectStore.getBackupTreeUri(ctx) != null && hasBook(ctx, id)) {
                Book book = readBook(ctx, id);
                String key = "mirrored_at_".concat(id);
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                // The stored value is the book's modified stamp from the last successful mirror,
                // so an equal or newer value means nothing was saved since. A book never mirrored
                // reads 0, so any saved stamp is newer.
                if (sharedPreferences.getLong(key, 0L) >= book.modified) {
                    return;
                }
                File cacheDir = ctx.getCacheDir();
                String zipName = id.concat(".lpbook");
                // The zip is built in the cache directory first and handed to
                // ProjectStore.mirrorToBackup afterwards.
                File file = new File(cacheDir, zipName);
                File dir = bookDir(ctx, id);
                try (ZipOutputStream zip = new ZipOutputStream(
                        new BufferedOutputStream(new FileOutputStream(file), 8192))) {
                    // Level 0 stores entry data without compressing it.
                    zip.setLevel(0);
                    Iterator<File> files = SequencesKt.filter(FilesKt.walkTopDown(dir), f -> f.isFile()).iterator();
                    while (files.hasNext()) {
                        File entryFile = files.next();
                        // Entry names are relative to the book folder, for example
                        // pages/<pageId>.lpb. Backslashes become slashes so that importBook
                        // recreates the same layout.
                        String path = new File(FilesKt.toRelativeString(entryFile, dir)).getPath();
                        String entryName = path.replace('\\', '/');
                        zip.putNextEntry(new ZipEntry(entryName));
                        try (FileInputStream input = new FileInputStream(entryFile)) {
                            ByteStreamsKt.copyTo(input, zip, 8192);
                        }
                        zip.closeEntry();
                    }
                }
                try {
                    ProjectStore.mirrorToBackup(ctx, id, book.name, file, "lpbook");
                } finally {
                    // The temporary zip is removed whether or not mirroring succeeds.
                    file.delete();
                }
                SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);
                // Recorded only after mirrorToBackup returns, so a mirror that throws is tried again
                // on the next call.
                prefs.edit().putLong(key, book.modified).apply();
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static File pageFile(Context ctx, String bookId, String pageId) {
        // Every call makes sure the pages directory exists, so savePage can create its temporary
        // file there without checking.
        File dir = new File(bookDir(ctx, bookId), "pages");
        dir.mkdirs();
        String name = pageId.concat(".lpb");
        return new File(dir, name);
    }

    /** The `book.json` of a zipped book, or `null` if it can't be read. */
    public static Book readBookJson(InputStream stream) {
        // Reuses the stream if it is already buffered and wraps it otherwise; closing the zip
        // stream also closes the caller's stream.
        try (ZipInputStream zip = new ZipInputStream(stream instanceof BufferedInputStream
                ? (BufferedInputStream) stream
                : new BufferedInputStream(stream, 8192))) {
            ZipEntry entry = zip.getNextEntry();
            Book book = null;
            // Stops at the first book.json entry: once book is set, continue re-tests the
            // condition and the loop ends without reading more entries. A zip without book.json
            // yields null.
            while (entry != null && book == null) {
                if ("book.json".equals(entry.getName())) {
                    book = BookJson.fromJson(new JSONObject(
                            new String(ByteStreamsKt.readBytes(zip), StandardCharsets.UTF_8)));
                    continue;
                }
                entry = zip.getNextEntry();
            }
            return book;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Every `.lpbook` in the backup folder whose book is not on this device yet.
     */
    public static List<Pair<Uri, Book>> listBackups(Context ctx) {
        Uri uri = ProjectStore.getBackupTreeUri(ctx);
        if (uri == null) {
            return Collections.emptyList();
        }
        DocumentFile folder = ProjectStore.findBackupFolder(ctx, uri, false);
        // A folder that can't be resolved gives an empty list, the same as an unset backup.
        if (folder == null) {
            return Collections.emptyList();
        }
        DocumentFile[] children = folder.listFiles();
        ArrayList<DocumentFile> backups = new ArrayList<>();
        for (DocumentFile child : children) {
            if (child.isFile()) {
                String name = child.getName();
                // A document with no name is treated as having an empty name, which never matches
                // the extension.
                if (name == null) {
                    name = "";
                }
                if (name.endsWith(".lpbook")) {
                    backups.add(child);
                }
            }
        }
        ArrayList<Pair<Uri, Book>> result = new ArrayList<>();
        for (DocumentFile backup : backups) {
            Book book;
            // A backup that can't be opened or read is skipped silently.
            try (InputStream stream = ctx.getContentResolver().openInputStream(backup.getUri())) {
                Objects.requireNonNull(stream);
                book = readBookJson(stream);
            } catch (Throwable e) {
                book = null;
            }
            // Books whose id already has a book.json on this device are left out, so only books
            // that can be restored are listed.
            if (book != null && !hasBook(ctx, book.id)) {
                result.add(new Pair<>(backup.getUri(), book));
            }
        }
        return result;
    }

    /**
     * Unpacks a zipped book into the books directory, replacing any book with the
     * same id.  With `idOverride` set, the book is stored under that id instead.
     * Entries that would land outside the unpack directory are skipped.
     */
    public static String importBook(Context ctx, Uri uri, String idOverride) throws IOException, JSONException {
        // Each import unpacks into its own randomly named cache folder, so files from separate
        // imports do not mix.
        File dir = new File(ctx.getCacheDir(), "unpack-" + UUID.randomUUID());
        dir.mkdirs();
        InputStream stream = ctx.getContentResolver().openInputStream(uri);
        Objects.requireNonNull(stream);
        try (InputStream input = stream;
             ZipInputStream zip = new ZipInputStream(input instanceof BufferedInputStream
                     ? (BufferedInputStream) input
                     : new BufferedInputStream(input, 8192))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                // Comparing canonical paths drops entries such as ../x that would resolve outside
                // the unpack folder; unpacking continues with the next entry.
                if (!target.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                    continue;
                }
                // Parent folders are created as needed, because a zip need not list directories
                // before the files in them.
                target.getParentFile().mkdirs();
                try (FileOutputStream output = new FileOutputStream(target)) {
                    ByteStreamsKt.copyTo(zip, output, 8192);
                }
            }
        }
        File json = new File(dir, "book.json");
        // book.json is required; if the zip lacks it, this read throws and the import fails.
        Book book = BookJson.fromJson(new JSONObject(FilesKt.readText(json, StandardCharsets.UTF_8)));
        if (idOverride != null) {
            // The id is swapped by round-tripping the book through JSON, and the file is rewritten
            // so the stored book.json matches the folder it will live in.
            book = BookJson.fromJson(book.toJson().put("id", idOverride));
            FilesKt.writeText(json, book.toJson().toString(1), StandardCharsets.UTF_8);
        }
        String id = book.id;
        File target = bookDir(ctx, id);
        File projects = ProjectStore.getProjectsDir(ctx);
        // The id becomes a folder name, so it must resolve directly inside the projects directory.
        // An id like "../x" or "a/b" fails this check, and the unpack folder is deleted before the
        // import is aborted.
        if (!Objects.equals(target.getCanonicalFile().getParentFile(), projects.getCanonicalFile())) {
            FilesKt.deleteRecursively(dir);
            throw new IOException("Invalid book id: " + id);
        }
        // Any existing book with this id is deleted first and then replaced by the unpacked files;
        // a copy error is rethrown unchecked.
        FilesKt.deleteRecursively(target);
        FilesKt.copyRecursively(dir, target, false, (file, error) -> {
            throw sneakyThrow(error);
        });
        FilesKt.deleteRecursively(dir);
        // Returns the id the book was stored under, which is the override when one was given.
        return id;
    }

    /**
     * Inserts `count` blank pages after `index`, kept between the front matter
     * (cover, inside front) and the back matter (inside back, back cover).
     */
    public final void addBlankPages(Context ctx, Book b, int index, int count, String layerId) {
        ArrayList<BookPage> pages = b.pages;
        // backStart is the index of the first inside-back or back-cover page, or -1 if there is
        // none.
        int backStart = -1;
        int i = 0;
        for (BookPage page : pages) {
            PageKind kind = page.role;
            if (kind == PageKind.INSIDE_BACK || kind == PageKind.BACK_COVER) {
                backStart = i;
                break;
            }
            i++;
        }
        int frontEnd = -1;
        // Scanning from the end finds the last cover or inside-front page; after previous(),
        // nextIndex() is the index of the element just returned, so frontEnd is that page's index
        // or -1.
        ListIterator<BookPage> iterator = pages.listIterator(pages.size());
        while (iterator.hasPrevious()) {
            PageKind kind = iterator.previous().role;
            if (kind == PageKind.INSIDE_FRONT || kind == PageKind.COVER) {
                frontEnd = iterator.nextIndex();
                break;
            }
        }
        // Example: [COVER, INSIDE_FRONT, PAGE, INSIDE_BACK, BACK_COVER] gives frontEnd 1 and
        // backStart 3. Index 0 asks for position 1 but is raised to 2, and index 4 asks for 5 but
        // is lowered to 3. With no back matter, the upper bound is the list size.
        int position = RangesKt.coerceIn(index + 1, frontEnd + 1, backStart < 0 ? pages.size() : backStart);
        for (int added = 0; added < count; added++) {
            String id = UUID.randomUUID().toString();
            BookPage page = new BookPage(id, PageKind.PAGE);
            // Each new page is named after the book, and its file is written before its ref is
            // inserted. book.json is saved once, after the loop, with all the new refs.
            ExportResult export = DocumentCodec.export(newPage(b, id, b.name, layerId), null);
            INSTANCE.savePage(ctx, b.id, export);
            pages.add(position, page);
            position++;
        }
        // saveBook also stamps modified, so the next mirrorBook zips the book again.
        saveBook(ctx, b);
    }

    /**
     * Every book saved on the device, with each one's first-page thumbnail.  A
     * book whose first page can't be read still lists, without a thumbnail; a
     * book whose `book.json` can't be read is left out.
     */
    public final synchronized ArrayList<BookEntry> loadAllBooks(Context ctx) {
        // Only folders named *.book are read; listFiles returns null when the directory can't be
        // listed, which is treated as no books.
        File[] files = ProjectStore.getProjectsDir(ctx).listFiles(file -> file.isDirectory() && file.getName().endsWith(".book"));
        if (files == null) {
            files = new File[0];
        }
        ArrayList<BookEntry> list = new ArrayList<>();
        for (File file : files) {
            BookEntry entry;
            try {
                Book book = BookJson.fromJson(new JSONObject(
                        FilesKt.readText(new File(file, "book.json"), StandardCharsets.UTF_8)));
                // The thumbnail comes from the first page in the book's page order; a book with no
                // pages is listed without one.
                BookPage first = book.pages.isEmpty() ? null : book.pages.get(0);
                Bitmap bitmap;
                if (first != null) {
                    try {
                        bitmap = INSTANCE.loadThumbnail(ctx, book.id, first.id);
                    } catch (Throwable e) {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
                entry = new BookEntry(book, bitmap);
            } catch (Throwable e) {
                entry = null;
            }
            if (entry != null) {
                list.add(entry);
            }
        }
        // Entries come back in listFiles order; nothing here sorts them.
        return list;
    }

    public final void renameBook(Context ctx, String id, String newName) {
        // Reads book.json fresh and changes only the name. Saving bumps modified, so the following
        // mirrorBook zips the book again.
        Book book = readBook(ctx, id);
        book.name = newName;
        saveBook(ctx, book);
        mirrorBook(ctx, id);
    }

    /**
     * Stamps the book as modified now and writes its `book.json` through a
     * temporary file.
     */
    public final synchronized void saveBook(Context ctx, Book b) {
        try {
            // mirrorBook compares this stamp with its stored value, so every save marks the book
            // as needing a new backup.
            b.modified = System.currentTimeMillis();
            String id = b.id;
            File file = new File(bookDir(ctx, id), "book.json");
            File parentFile = file.getParentFile();
            parentFile.mkdirs();
            File tmp = new File(file.getParentFile(), "book.tmp");
            // toString(1) indents nested JSON by one space per level.
            String json = b.toJson().toString(1);
            FilesKt.writeText(tmp, json, StandardCharsets.UTF_8);
            // File.renameTo can fail when the target already exists, so the old file is deleted
            // and the rename is tried once more.
            if (!tmp.renameTo(file)) {
                file.delete();
                tmp.renameTo(file);
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A page's thumbnail, or `null` if it can't be decoded.  Cached until the
     * page file's `lastModified` changes.
     */
    public final synchronized Bitmap loadThumbnail(Context ctx, String bookId, String pageId) {
        File file = pageFile(ctx, bookId, pageId);
        Pair<Long, Bitmap> cached = thumbCache.get(file.getPath());
        // A hit needs the cached lastModified to equal the file's current one, so a file rewritten
        // any other way is decoded again. A missing file reports lastModified 0, and its null
        // result is cached under that value.
        if (cached != null && cached.getFirst().longValue() == file.lastModified()) {
            return cached.getSecond();
        }
        Bitmap bitmap;
        try (FileInputStream stream = new FileInputStream(file)) {
            Pair<?, ?> decoded = DocumentCodec.readThumbnail(stream, true);
            // Only the bitmap half of the decoded pair is kept; a null pair also yields null.
            bitmap = decoded != null ? (Bitmap) decoded.getSecond() : null;
        } catch (Throwable e) {
            bitmap = null;
        }
        // Failures are cached too, so a page that won't decode is not retried until its file
        // changes.
        thumbCache.put(file.getPath(), new Pair<>(file.lastModified(), bitmap));
        return bitmap;
    }

    /**
     * Writes a page through a temporary file and drops its cached thumbnail.
     */
    public final synchronized void savePage(Context ctx, String bookId, ExportResult doc) {
        try {
            // The page id comes from the export's meta JSON, so the file name follows the
            // document's own id.
            String pageId = ((JSONObject) doc.meta).getString("id");
            File file = pageFile(ctx, bookId, pageId);
            // The temporary file sits next to the page as <pageId>.tmp, so the rename stays within
            // one directory.
            File tmp = new File(file.getParentFile(), pageId.concat(".tmp"));
            try (FileOutputStream stream = new FileOutputStream(tmp)) {
                DocumentCodec.write(doc, stream);
            }
            if (!tmp.renameTo(file)) {
                file.delete();
                tmp.renameTo(file);
            }
            // Evicting lets the next loadThumbnail decode the new content even if lastModified has
            // not visibly changed.
            thumbCache.remove(file.getPath());
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With erasure the cast is unchecked, so the original exception propagates unchanged.
        // Callers write "throw sneakyThrow(e)" only so the compiler sees the branch end here; the
        // method never returns normally.
        throw (T) thrown;
    }
}
