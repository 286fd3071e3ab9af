/*
 * Opens the captured Uri for writing and streams into it either an encoded bitmap or a book PDF,
 * taking both inputs from the captured pair. The output stream is closed on every path through
 * closeFinally. On failure the original throwable is rethrown, and an error raised while closing
 * is added to it. Nothing is returned but Unit.
 */
package app.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.audio.DocumentCodec;
import app.audio.ExportSpec;
import app.book.Book;
import app.book.BookPdfExporter;

import com.brararex.syvotia.MainActivity;

import java.io.OutputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the captured pair to {@link #arg1}: a bitmap export ({@code kind} 0) or a book PDF.
 */
public final class FileWriteTask implements Function0 {
    /**
     * 0 writes a bitmap, and any other value writes a PDF.
     */
    public final int kind;
    public final MainActivity arg0;
    public final Uri arg1;
    /**
     * For kind 0 it holds a Bitmap and an ExportSpec, otherwise a Book and a Boolean.
     */
    public final Pair arg2;

    public FileWriteTask(MainActivity arg0, Uri arg1, Pair arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        try {
            Context ctx = this.arg0;
            switch (this.kind) {
                case 0: {
                    // encode the bitmap with its export settings
                    int mode = MainActivity.DEFAULT_MODE;
                    // Mode "wt" truncates the target, so a shorter output leaves none of the old
                    // bytes behind.
                    OutputStream outputStream = ctx.getContentResolver().openOutputStream(this.arg1, "wt");
                    // A resolver that returns no stream fails here, before anything is written.
                    Intrinsics.checkNotNull(outputStream);
                    try {
                        DocumentCodec.encodeBitmap((Bitmap) this.arg2.getFirst(), (ExportSpec) this.arg2.getSecond(), outputStream);
                    } catch (Throwable a) {
                        // The throw and catch pair closes the stream with a as the cause and then
                        // rethrows the original failure.
                        try {
                            throw a;
                        } catch (Throwable ce) {
                            CloseableKt.closeFinally(outputStream, a);
                            throw ce;
                        }
                    }
                    // Closing after success uses a null cause, so an error while closing
                    // propagates on its own.
                    CloseableKt.closeFinally(outputStream, null);
                    return Unit.INSTANCE;
                }
                default: {
                    // write the book as a PDF
                    int mode = MainActivity.DEFAULT_MODE;
                    // The same truncating open is used for the PDF, with the same cleanup below.
                    OutputStream outputStream = ctx.getContentResolver().openOutputStream(this.arg1, "wt");
                    Intrinsics.checkNotNull(outputStream);
                    try {
                        BookPdfExporter.writePdf(ctx, (Book) this.arg2.getFirst(), outputStream, (Boolean) this.arg2.getSecond());
                    } catch (Throwable a) {
                        try {
                            throw a;
                        } catch (Throwable ce) {
                            CloseableKt.closeFinally(outputStream, a);
                            throw ce;
                        }
                    }
                    CloseableKt.closeFinally(outputStream, null);
                    return Unit.INSTANCE;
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
