/*
 * Runs one unit of export work as a no-argument function, and the constructor used decides what
 * its shared fields hold. A non-null folder Uri selects per-frame PNG output, and otherwise the
 * document is encoded to the output Uri. The size variant parses and clamps two text fields before
 * calling back. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.export;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.brararex.syvotia.MainActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import runtime.MutableState;
import runtime.IntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.Unit;
import app.audio.AnimFormat;
import app.audio.AnimSpec;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.book.ProjectStore;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import documents.DocumentHandle;
import kotlin.collections.CollectionsKt;

/**
 * Work on a document: either writes its frames as numbered PNG files into a chosen folder or encodes it
 * into one file (kind 0), or hands a chosen canvas size to a callback (kind 1).
 */
public final class ExportTask implements Function0 {
    public final int kind;
    /**
     * The slot types depend on kind. For kind 0, source is the folder Uri, context the activity,
     * spec the AnimSpec, option the progress callback and output the file Uri. For kind 1, source
     * is the Function4, output and context are the width and height text states, and spec and
     * option are the int states.
     */
    public final Object source;
    public final Object context;
    public final Object spec;
    public final Object option;
    public final Object output;
    public final Document document;

    /**
     * uri may be null to choose single-file encoding into uri2. uri2 is read only in that case.
     */
    public ExportTask(Uri uri, MainActivity mainActivity, Document doc, AnimSpec animSpec, PointHitChecker pointHitChecker, Uri uri2) {
        this.kind = 0;
        this.source = uri;
        this.context = mainActivity;
        this.document = doc;
        this.spec = animSpec;
        this.option = pointHitChecker;
        this.output = uri2;
    }

    public ExportTask(Document doc, Function4 callback, MutableState mutableState, MutableState mutableState2, IntState intState, IntState intState2) {
        this.kind = 1;
        this.document = doc;
        this.source = callback;
        this.output = mutableState;
        this.context = mutableState2;
        this.spec = intState;
        this.option = intState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    int mode = MainActivity.DEFAULT_MODE;
                    PointHitChecker pointHitChecker = (PointHitChecker) this.option;
                    Uri uri = (Uri) this.source;
                    Context context = (MainActivity) this.context;
                    Document doc = this.document;
                    AnimSpec spec = (AnimSpec) this.spec;
                    if (uri != null) {
                        DocumentHandle folder = DocumentHandle.fromTreeUri(context, uri);
                        String sanitizeName = ProjectStore.sanitizeName(doc.name);
                        DocumentHandle existing = folder.findFile(sanitizeName);
                        DocumentHandle subfolder = (existing != null && existing.isDirectory()) ? existing : null;
                        // Frames go into a subfolder named after the sanitized document name. An
                        // existing directory is reused and a missing one is created. If creation
                        // returns null, the frames are written into the chosen folder itself.
                        if (subfolder == null) {
                            subfolder = folder.createDirectory(sanitizeName);
                            if (subfolder != null) {
                                folder = subfolder;
                            }
                        } else {
                            folder = subfolder;
                        }
                        Intrinsics.checkNotNullParameter(spec, "spec");
                        // The output size comes from the document and spec.maxSide, and every
                        // frame bitmap below uses it.
                        Pair computeSize = DocumentCodec.computeSize(doc, spec.maxSide);
                        int intValue = ((Number) computeSize.getFirst()).intValue();
                        int intValue2 = ((Number) computeSize.getSecond()).intValue();
                        // The sequence holds one String per output frame, so its size is the total
                        // reported to the progress callback.
                        ArrayList buildFrameSequence = DocumentCodec.buildFrameSequence(doc, 1);
                        int i = 0;
                        byte[] bArr = null;
                        String str = null;
                        for (Object obj : buildFrameSequence) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str2 = (String) obj;
                            // Consecutive identical frames reuse the last encoded PNG.
                            if (!Intrinsics.areEqual(str2, str)) {
                                Intrinsics.checkNotNullParameter(str2, "frame");
                                Bitmap createBitmap = Bitmap.createBitmap(intValue, intValue2, Bitmap.Config.ARGB_8888);
                                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                                Canvas canvas = new Canvas(createBitmap);
                                // The canvas is filled with the document background only when
                                // drawBackground is set. Otherwise it is filled with -1, which is
                                // opaque white in ARGB.
                                canvas.drawColor(doc.drawBackground ? doc.background : -1);
                                // Scaling maps document coordinates onto the output size. For
                                // example, a 1000x500 document drawn at 500x250 gets factors 0.5
                                // and 0.5.
                                canvas.scale((float) intValue / doc.width, (float) intValue2 / doc.height);
                                Document.renderTo(doc, canvas, null, str2, true, 4);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                byte[] byteArray2 = byteArrayOutputStream.toByteArray();
                                // The bitmap is recycled right after compression, so at most one
                                // full frame bitmap is alive at a time. Only the PNG bytes are
                                // kept for reuse.
                                createBitmap.recycle();
                                str = str2;
                                bArr = byteArray2;
                            }
                            // Files are numbered from 1 and padded to three digits, so the second
                            // frame of Cat becomes "Cat - 002.png". Past 999 the number simply
                            // grows wider.
                            String format = String.format(sanitizeName.concat(" - %03d.png"), Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1));
                            DocumentHandle oldFile = folder.findFile(format);
                            if (oldFile != null) {
                                // Deleting first means a rerun into the same folder does not keep
                                // the old image under that name.
                                oldFile.delete();
                            }
                            DocumentHandle newFile = folder.createFile("image/png", format);
                            // The stream opens in wt mode (write and truncate). If createFile
                            // returns null, the frame is skipped but progress is still reported.
                            OutputStream openOutputStream = newFile != null ? context.getContentResolver().openOutputStream(newFile.getUri(), "wt") : null;
                            if (openOutputStream != null) {
                                try {
                                    Intrinsics.checkNotNull(bArr);
                                    openOutputStream.write(bArr);
                                } catch (Throwable th) {
                                    // On a write failure the stream is closed in finally and the
                                    // same Throwable is rethrown, which ends the whole export.
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(openOutputStream, th);
                                    }
                                }
                                CloseableKt.closeFinally(openOutputStream, null);
                            }
                            // Progress is reported after every frame as (frame number, total), for
                            // example (3, 120), including frames whose file could not be opened.
                            pointHitChecker.invoke(Integer.valueOf(i2), Integer.valueOf(buildFrameSequence.size()));
                            i = i2;
                        }
                        buildFrameSequence.size();
                        // Folder export returns null, while single-file export returns the output
                        // Uri paired with the format's MIME type.
                        return null;
                    }
                    AnimFormat format2 = spec.format;
                    AnimFormat animFormat = AnimFormat.MP4;
                    Uri uri2 = (Uri) this.output;
                    // MP4 is written through a read-write file descriptor and also gets the cache
                    // directory. Other formats go through an output stream that is wrapped in a 64
                    // KiB buffer unless it is already buffered.
                    if (format2 == animFormat) {
                        ContentResolver contentResolver = context.getContentResolver();
                        Intrinsics.checkNotNull(uri2);
                        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri2, "rw");
                        // A null descriptor here, or a null stream below, throws an exception
                        // instead of silently writing nothing.
                        Intrinsics.checkNotNull(openFileDescriptor);
                        try {
                            DocumentCodec.exportDocument(doc, spec, null, openFileDescriptor.getFileDescriptor(), pointHitChecker, context.getCacheDir());
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                CloseableKt.closeFinally(openFileDescriptor, th2);
                            }
                        }
                        CloseableKt.closeFinally(openFileDescriptor, null);
                        String str3 = format2.mimeType;
                        return new Pair(uri2, str3);
                    } else {
                        ContentResolver contentResolver2 = context.getContentResolver();
                        Intrinsics.checkNotNull(uri2);
                        OutputStream openOutputStream2 = contentResolver2.openOutputStream(uri2, "wt");
                        Intrinsics.checkNotNull(openOutputStream2);
                        try {
                            DocumentCodec.exportDocument(doc, spec, openOutputStream2 instanceof BufferedOutputStream ? (BufferedOutputStream) openOutputStream2 : new BufferedOutputStream(openOutputStream2, 65536), null, pointHitChecker, null);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } finally {
                                CloseableKt.closeFinally(openOutputStream2, th3);
                            }
                        }
                        CloseableKt.closeFinally(openOutputStream2, null);
                        String str4 = format2.mimeType;
                        return new Pair(uri2, str4);
                    }
                default:
                    String str5 = (String) ((MutableState) this.output).getValue();
                    Integer parsedWidth = StringsKt.toIntOrNull(str5);
                    Document doc2 = this.document;
                    // Text that does not parse as an integer keeps the document's own size. Parsed
                    // values are clamped to 16..4096, so 10 becomes 16 and 5000 becomes 4096.
                    int width = parsedWidth != null ? RangesKt.coerceIn(parsedWidth.intValue(), 16, 4096) : doc2.width;
                    String str6 = (String) ((MutableState) this.context).getValue();
                    Integer parsedHeight = StringsKt.toIntOrNull(str6);
                    int height = parsedHeight != null ? RangesKt.coerceIn(parsedHeight.intValue(), 16, 4096) : doc2.height;
                    Integer valueOf = Integer.valueOf(width);
                    Integer valueOf2 = Integer.valueOf(height);
                    // The two int states are read at call time and passed unchanged as the third
                    // and fourth callback arguments.
                    Integer valueOf3 = ((IntState) this.spec).getIntValue();
                    Integer valueOf4 = ((IntState) this.option).getIntValue();
                    ((Function4) this.source).invoke(valueOf, valueOf2, valueOf3, valueOf4);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so the outer throw never runs. The original Throwable
            // reaches the caller with its type and stack unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no cast check takes place and checked exceptions
        // pass through as they are.
        throw (T) thrown;
    }
}
