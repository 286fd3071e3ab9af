/*
 * Reads content at a Uri in one of three ways, and the result type depends on kind. It returns a
 * scaled Bitmap or null, a Boolean that is true when the content was imported as a book and false
 * for a project, or a Pair of bytes and display name, or null when the file is too large. Each
 * pass opens a fresh stream from the resolver, because a stream that has been read and closed is
 * not reused. Optional probes catch their throwables and treat a Result.Failure as no value. Other
 * failures propagate through rethrow.
 */
package app.export;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.book.Book;
import app.book.BookStore;
import app.book.ProjectStore;
import app.syvotia.Localizer;

import com.brararex.syvotia.MainActivity;

import java.io.InputStream;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Reads content picked at {@link #arg1}: an image ({@code kind} 0), a book or project (1), or a music file.
 */
public final class FileImportTask implements Function0 {
    /**
     * 0 decodes an image, 1 imports a book or project, and any other value reads a music file.
     */
    public final int kind;
    public final MainActivity arg0;
    public final Uri arg1;

    public FileImportTask(MainActivity arg0, Uri arg1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        try {
            Context ctx = this.arg0;
            switch (this.kind) {
                case 0: {
                    // decode the image, subsampled below 8192 px and then scaled to at most 4096 px
                    int mode = MainActivity.DEFAULT_MODE;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass decodes only the bounds, so no pixel memory is allocated; if
                    // no stream opens, the bounds are never read and the sample size below stays
                    // 1.
                    options.inJustDecodeBounds = true;
                    InputStream sampleInputStream = ctx.getContentResolver().openInputStream(this.arg1);
                    if (sampleInputStream != null) {
                        try {
                            BitmapFactory.decodeStream(sampleInputStream, null, options);
                        } catch (Throwable a) {
                            try {
                                throw a;
                            } catch (Throwable ce) {
                                CloseableKt.closeFinally(sampleInputStream, a);
                                throw ce;
                            }
                        }
                        CloseableKt.closeFinally(sampleInputStream, null);
                    }
                    // Doubles until both sides fit within 8192: for 20000 by 10000, a sample of 2
                    // gives 10000, which is still too wide, and 4 gives 5000 by 2500.
                    int sample = 1;
                    while (options.outWidth / sample > 8192 || options.outHeight / sample > 8192) sample *= 2;
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = sample;
                    // ARGB_8888 is requested so that the decoded bitmap has a full 8 bits for
                    // every channel.
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    InputStream inputStream = ctx.getContentResolver().openInputStream(this.arg1);
                    Bitmap mipDecoded = null;
                    if (inputStream != null) {
                        Bitmap bm;
                        try {
                            bm = BitmapFactory.decodeStream(inputStream, null, opts);
                        } catch (Throwable a) {
                            try {
                                throw a;
                            } catch (Throwable ce) {
                                CloseableKt.closeFinally(inputStream, a);
                                throw ce;
                            }
                        }
                        CloseableKt.closeFinally(inputStream, null);
                        if (bm != null) {
                            // For 5000 by 2500, f is 4096 / 5000 = 0.8192, which yields 4096 by
                            // 2048; the int casts truncate, and images already within 4096 are
                            // returned as decoded.
                            float f = (float) 4096 / Math.max(bm.getWidth(), bm.getHeight());
                            float scale = Math.min(1f, f);
                            if (scale < 1f)
                                mipDecoded = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth() * scale), (int) (bm.getHeight() * scale), true);
                            else mipDecoded = bm;
                        }
                    }
                    // The result is null when the stream could not be opened or the decoder
                    // returned no bitmap.
                    return mipDecoded;
                }
                case 1: {
                    // import the file as a book when it reads as one, else as a project; true for a book
                    int mode = MainActivity.DEFAULT_MODE;
                    BookStore bookStore = BookStore.instance;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    Intrinsics.checkNotNullParameter(this.arg1, "uri");
                    Object isBook;
                    // This probe only checks whether the content parses as a book; a throwable
                    // from it is passed to B1.y_2.l, and its result is tested against
                    // Result.Failure below.
                    try {
                        InputStream inputStream2 = ctx.getContentResolver().openInputStream(this.arg1);
                        Intrinsics.checkNotNull(inputStream2);
                        Book readBookJson;
                        try {
                            readBookJson = BookStore.readBookJson(inputStream2);
                        } catch (Throwable a) {
                            try {
                                throw a;
                            } catch (Throwable ce) {
                                CloseableKt.closeFinally(inputStream2, a);
                                throw ce;
                            }
                        }
                        CloseableKt.closeFinally(inputStream2, null);
                        isBook = readBookJson != null;
                    } catch (Throwable a) {
                        isBook = B1.y_2.l(a);
                    }

                    // Both a failed probe and a null parse lead to the project path.
                    if ((Boolean) (isBook instanceof Result.Failure ? Boolean.FALSE : isBook)) {
                        BookStore store = BookStore.instance;
                        String suffix = Localizer.localize(" (imported)", " (import\u00e9)");
                        // The Uri is reopened because the probe stream has already been read and
                        // closed.
                        InputStream inputStream3 = ctx.getContentResolver().openInputStream(this.arg1);
                        Intrinsics.checkNotNull(inputStream3);
                        Book ib;
                        try {
                            ib = BookStore.readBookJson(inputStream3);
                        } catch (Throwable a) {
                            try {
                                throw a;
                            } catch (Throwable ce) {
                                CloseableKt.closeFinally(inputStream3, a);
                                throw ce;
                            }
                        }
                        CloseableKt.closeFinally(inputStream3, null);
                        // a book whose id is already stored gets a fresh id and a marked name
                        String incomingId = ib != null ? ib.id : null;
                        // A collision is recognised only when a parsed book's id is already
                        // stored, and only then is a random UUID made; otherwise null is passed to
                        // importBook.
                        String takenId = (ib != null && BookStore.hasBook(ctx, incomingId)) ? incomingId : null;
                        String newId = takenId != null ? UUID.randomUUID().toString() : null;
                        String bid = BookStore.importBook(ctx, this.arg1, newId);
                        // Renaming happens after the import: the book is read back under the id
                        // that importBook returned, given the localized suffix and saved.
                        if (takenId != null) {
                            Book ro = BookStore.readBook(ctx, bid);
                            ro.name = ro.name + suffix;
                            store.saveBook(ctx, ro);
                        }
                        // Every book import is mirrored, whether or not it was renamed.
                        BookStore.mirrorBook(ctx, bid);
                        return true;
                    } else {
                        ProjectStore projects = ProjectStore.INSTANCE;
                        String suffix = Localizer.localize(" (imported)", " (import\u00e9)");
                        // The project path has no probe, so a read or parse failure here
                        // propagates to the caller.
                        InputStream inputStream4 = ctx.getContentResolver().openInputStream(this.arg1);
                        Intrinsics.checkNotNull(inputStream4);
                        Document d;
                        try {
                            d = DocumentCodec.readDocument(inputStream4);
                        } catch (Throwable a) {
                            try {
                                throw a;
                            } catch (Throwable ce) {
                                CloseableKt.closeFinally(inputStream4, a);
                                throw ce;
                            }
                        }
                        CloseableKt.closeFinally(inputStream4, null);
                        String id = d.id;
                        Intrinsics.checkNotNullParameter(id, "id");
                        // A collision is detected by an existing project file for the same id.
                        boolean taken = ProjectStore.getProjectFile(ctx, id).exists();
                        if (taken) {
                            String newId = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
                            // The copy keeps the size, background and creation time under a new
                            // UUID and a suffixed name; copyFrom runs first, and the panels and
                            // pageIndex are then carried over from d.
                            Document renamed = new Document(newId, d.name + suffix, d.width, d.height, d.background, d.createdAt);
                            renamed.copyFrom(d);
                            CollectionsKt.addAll(renamed.panels, d.panels);
                            renamed.pageIndex = d.pageIndex;
                            d = renamed;
                        }
                        // The possibly renamed document is saved as JSON, and this path always
                        // returns false.
                        projects.saveProject(ctx, DocumentCodec.toJson(d, null));
                        return false;
                    }
                }
                default: {
                    // read a music file's display name and bytes
                    Uri muUri = this.arg1;
                    int muN = MainActivity.DEFAULT_MODE;
                    Object title;
                    try {
                        // Only the display-name column is requested; a null cursor or an empty one
                        // leaves the title null.
                        Cursor cursor = ctx.getContentResolver().query(muUri, new String[]{"_display_name"}, null, null, null);
                        if (cursor == null) {
                            title = null;
                        } else {
                            try {
                                title = cursor.moveToFirst() ? cursor.getString(0) : null;
                            } catch (Throwable a) {
                                try {
                                    throw a;
                                } catch (Throwable ce) {
                                    CloseableKt.closeFinally(cursor, a);
                                    throw ce;
                                }
                            }
                            CloseableKt.closeFinally(cursor, null);
                        }
                    } catch (Throwable ce) {
                        // A failed query is treated the same as a missing name, so the localized
                        // fallback below applies.
                        title = B1.y_2.l(ce);
                    }

                    String muBest = (String) (title instanceof Result.Failure ? null : title);
                    if (muBest == null) muBest = Localizer.localize("Music", "Musique");
                    Object size;
                    try {
                        // The size comes from the descriptor's stat, and a failure or a null
                        // descriptor leaves it unknown.
                        ParcelFileDescriptor parcelFileDescriptor = ctx.getContentResolver().openFileDescriptor(muUri, "r");
                        if (parcelFileDescriptor == null) {
                            size = null;
                        } else {
                            try {
                                size = parcelFileDescriptor.getStatSize();
                            } catch (Throwable a) {
                                try {
                                    throw a;
                                } catch (Throwable ce) {
                                    CloseableKt.closeFinally(parcelFileDescriptor, a);
                                    throw ce;
                                }
                            }
                            CloseableKt.closeFinally(parcelFileDescriptor, null);
                        }
                    } catch (Throwable ce) {
                        size = B1.y_2.l(ce);
                    }

                    Long sz = (Long) (size instanceof Result.Failure ? null : size);
                    Pair pair = null;
                    // an unknown size counts as -1 and passes; a known size over 25 MB is refused
                    if ((sz != null ? sz.longValue() : -1L) <= 26214400L) {
                        InputStream inputStream5 = ctx.getContentResolver().openInputStream(muUri);
                        Intrinsics.checkNotNull(inputStream5);
                        byte[] data;
                        try {
                            // The whole file is read into memory as one array.
                            data = ByteStreamsKt.readBytes(inputStream5);
                        } catch (Throwable a) {
                            try {
                                throw a;
                            } catch (Throwable ce) {
                                CloseableKt.closeFinally(inputStream5, a);
                                throw ce;
                            }
                        }
                        CloseableKt.closeFinally(inputStream5, null);
                        pair = new Pair(data, muBest);
                    }
                    // This is null only when the size check refused the file.
                    return pair;
                }
            }
        } catch (Throwable $x) {
            throw rethrow($x);
        }
    }

    /**
     * Rethrows checked throwables unchanged without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }
}
