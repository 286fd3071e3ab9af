/*
 * Exports a book as a PDF with one PDF page per book page. writePdf renders each page through
 * renderPage, sizes a PDF page from the bitmap's pixel dimensions, draws the bitmap to fill it and
 * frees the bitmap before moving on. The PdfDocument is closed whether or not writing succeeds.
 * renderPage loads the stored page, renders it and, when z is set, crops the bleed from every
 * edge.
 */
package app.book;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ExportFormat;
import app.audio.ExportSpec;
import app.audio.PageGuides;
import java.io.OutputStream;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookPdfExporter {
    public static void writePdf(Context context, Book book, OutputStream outputStream, boolean z) {
        try {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(book, "b");
            PdfDocument pdfDocument = new PdfDocument();
            try {
                Paint paint = new Paint(2);
                Iterator it = book.pages.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int index = i + 1;
                    // Guards the 1-based page number against int overflow.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Bitmap bitmapCreateBitmap = BookPdfExporter.renderPage(context, book, (BookPage) next, z);
                    // pixels at 250 dpi to PDF points (1/72 inch)
                    int i2 = (int) (bitmapCreateBitmap.getWidth() * 72.0f / 250.0f);
                    // For example, a 2500 by 1750 pixel bitmap gives a 720 by 504 point page;
                    // fractions are truncated and each side is at least 1.
                    if (i2 < 1) {
                        i2 = 1;
                    }
                    int i3 = (int) (bitmapCreateBitmap.getHeight() * 72.0f / 250.0f);
                    if (i3 < 1) {
                        i3 = 1;
                    }
                    PdfDocument.PageInfo pageInfoCreate = new PdfDocument.PageInfo.Builder(i2, i3, index).create();
                    PdfDocument.Page pageStartPage = pdfDocument.startPage(pageInfoCreate);
                    // The whole bitmap is scaled into the page rect.
                    pageStartPage.getCanvas().drawBitmap(bitmapCreateBitmap, new Rect(0, 0, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight()), new RectF(0.0f, 0.0f, i2, i3), paint);
                    pdfDocument.finishPage(pageStartPage);
                    // Recycling after finishPage keeps only one page bitmap alive at a time.
                    bitmapCreateBitmap.recycle();
                    i = index;
                }
                // Output is written only after every page is finished.
                pdfDocument.writeTo(outputStream);
            } finally {
                pdfDocument.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Bitmap renderPage(Context context, Book b, BookPage p, boolean z) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(p, "p");
        Document docReadPage = BookStore.readPage(context, b.id, p.id);
        Bitmap bitmap = DocumentCodec.renderScaled(docReadPage, new ExportSpec(ExportFormat.JPG, 1.0f, 12));
        PageGuides pageGuides = docReadPage.guides;
        if (z && pageGuides != null) {
            int i = pageGuides.bleed;
            if (i > 0) {
                // Bleed is in document units and is scaled by the ratio of bitmap width to
                // document width; for example, a 1000 wide document rendered at 2000 pixels with
                // bleed 30 crops 60 pixels from each side.
                float width = ((float) bitmap.getWidth() / docReadPage.width);
                int i2 = (int)(i * width);
                // If the bitmap is not larger than twice the crop in both directions, it is
                // returned uncropped.
                if (bitmap.getWidth() > i2 * 2 && bitmap.getHeight() > i2 * 2) {
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, i2, i2, bitmap.getWidth() - i2 * 2, bitmap.getHeight() - i2 * 2);
                    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    // The source is recycled only when the crop produced a different bitmap, so a
                    // bleed that rounds to 0 pixels cannot free the result if the same bitmap
                    // comes back.
                    if (bitmapCreateBitmap != bitmap) {
                        bitmap.recycle();
                    }
                    return bitmapCreateBitmap;
                }
            }
        }
        return bitmap;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
