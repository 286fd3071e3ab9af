/*
 * Keeps per-document snapshots on disk and turns them into a video. addFrame writes each snapshot
 * under the next sequence number and thins the set once it grows too large, recording the doubled
 * stride both in a file and in the shared strides map, which loadStride fills lazily. exportVideo
 * reads the same directory, sizes the output from one snapshot, plans which snapshot each output
 * frame shows, and drives a VideoEncoder through that plan. delete removes a document's directory
 * and forgets its cached stride, so a later loadStride reads from disk again.
 */
package app.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.book.BookFileFilter;
import app.export.PointHitChecker;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/** Time-lapse snapshots: JPEGs under filesDir(timelapse/<docId>/<seq>.jpg) (7-digit seq).
 *  When the count exceeds 600, every other frame is deleted and the stored stride doubles.
 *  [strides] caches each document's stride across calls. */

public final class TimeLapse {
    /** shared instance. */
    public static final TimeLapse INSTANCE = new TimeLapse();
    public static final TimeLapse instance = INSTANCE;

    /**
     * Keyed by document id. The Dimensions width holds the stride and height stays 0. addFrame
     * mutates entries in place, so every holder of a returned object sees the new stride.
     */
    public static final HashMap<String, Dimensions> strides = new HashMap<>();

    public static File docDir(Context ctx, String docId) {
        return new File(ctx.getFilesDir(), "timelapse/" + docId);
    }

    /** The folder holding a document's snapshots (the same as docDir). */
    public static File fileFor(Context ctx, String docId) {
        return docDir(ctx, docId);
    }

    /**
     * When listFiles returns null, because the directory is missing or unreadable, the result is
     * CollectionsKt.emptyList() instead of a list built from the array.
     */
    public static List<File> listFrames(Context ctx, String doc) {
        File[] files = docDir(ctx, doc).listFiles(new BookFileFilter(2));
        List list;
        if (files != null) {
            FileComparator comparator = new FileComparator(1);
            if (files.length != 0) {
                files = Arrays.copyOf(files, files.length);
                ArraysKt.sortWith(files, comparator);
            }
            list = ArraysKt.toList(files);
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    /** the cached stride of a document, read from its "stride" file (at least 1) on first use. */
    public static Dimensions loadStride(Context ctx, String doc) {
        Dimensions sCell = strides.get(doc);
        if (sCell != null) {
            return sCell;
        } else {
            File sFile = new File(docDir(ctx, doc), "stride");
            Object u1;
            try {
                u1 = Integer.parseInt(StringsKt.trim(FilesKt.readText(sFile, Charsets.UTF_8)).toString());
            } catch (Throwable e) {
                u1 = B1.y_2.l(e);
            }
            // A parse failure passes the exception to B1.y_2.l. An A1.j_2 result maps to stride 1,
            // and any other result is used as the parsed number.
            int h = ((Number) (u1 instanceof kotlin.Result.Failure ? Integer.valueOf(1) : u1)).intValue();
            // Clamp: a stored 0 or a negative value becomes 1, so a stride is never below 1.
            if (h < 1) h = 1;
            Dimensions z = new Dimensions();
            z.width = h;
            z.height = 0;
            // The value is cached even when the file was missing, so the disk is read at most once
            // per document until delete clears the entry.
            strides.put(doc, z);
            return z;
        }
    }

    /**
     * Clears the cache entry as well as the files, so a new time-lapse under the same id starts
     * again from the file-based stride.
     */
    public synchronized void delete(Context ctx, String doc) {
        FilesKt.deleteRecursively(docDir(ctx, doc));
        strides.remove(doc);
    }

    /** stores a JPEG snapshot of the bitmap; past 600 frames, every other frame is deleted and
     *  the stride doubles. */
    public synchronized void addFrame(Context ctx, String doc, Bitmap bitmap) {
        try {
            File q = docDir(ctx, doc);
            q.mkdirs();
            List<File> frames = listFrames(ctx, doc);
            File newest = (File) CollectionsKt.lastOrNull(frames);
            long last = 0L;
            if (newest != null) {
                String v = newest.getName();
                if (v != null) {
                    // When StringsKt.endsWith accepts the name with ".jpg", the last four
                    // characters are dropped and the rest goes to StringsKt.toIntOrNull. A result
                    // of 42 makes the new file 0000043.jpg, while null makes last 0 and the new
                    // file 0000001.jpg.
                    String name = StringsKt.endsWith(v, ".jpg", false) ? v.substring(0, v.length() - 4) : v;
                    Integer intOrNull = StringsKt.toIntOrNull(name);
                    last = intOrNull != null ? intOrNull.intValue() : 0L;
                }
            }
            long next = last + 1L;
            // %07d zero-pads the sequence number to seven digits, so 43 becomes 0000043.jpg.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(q, String.format("%07d.jpg", Arrays.copyOf(new Object[]{Long.valueOf(next)}, 1))));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0x52, fileOutputStream);
            } catch (Throwable e) {
                // The rethrow inside try/finally hands the stream and the failure to G.a.c, and
                // the normal path calls it with null afterwards. Either way the stream reaches
                // G.a.c exactly once.
                try {
                    throw e;
                } finally {
                    G.a.c(fileOutputStream, e);
                }
            }
            G.a.c(fileOutputStream, null);
            // frames was listed before this write, so +1 counts the new file. With 600 earlier
            // frames the total of 601 triggers thinning; with 599 earlier frames it does not.
            if (frames.size() + 1 <= 0x258) return;
            int i = 0;
            for (Object o : CollectionsKt.filterNotNull(listFrames(ctx, doc))) {
                if (i < 0) {
                    B1.m_2.N();
                    throw null;
                }
                File l = (File) o;
                // Deletes the entries at odd positions 1, 3, 5 and so on, keeping positions 0, 2,
                // 4 and so on; 601 entries leave 301.
                if ((i & 1) == 1) l.delete();
                i++;
            }
            Dimensions stride = loadStride(ctx, doc);
            // Doubles the cached stride in place before writing it to the file, so successive
            // thinnings give 1, 2, 4.
            stride.width <<= 1;
            File f = new File(q, "stride");
            FilesKt.writeText(f, String.valueOf(stride.width), Charsets.UTF_8);
        } catch (Throwable t) {
            // Every Throwable, including a checked IOException from the stream, leaves the method
            // unchecked through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /** rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    /** encodes the snapshots as a 30 fps video; returns the number of snapshots. */
    public static int exportVideo(Context ctx, String doc, FileDescriptor out, int playback, PointHitChecker progress) {
        int pbFps = 30;
        List<File> frames = listFrames(ctx, doc);
        int r = 0;
        Pair size;
        // An empty snapshot list is rejected before any encoder or bitmap is created.
        if (frames.isEmpty()) {
            throw new IllegalArgumentException("no time-lapse");
        } else {
            File sizeSource = (File) CollectionsKt.lastOrNull(listFrames(ctx, doc));
            if (sizeSource == null) {
                size = new Pair(0, 0);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the bounds are read, with no pixels decoded, so the output can be sized
                // cheaply.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(sizeSource.getPath(), options);
                // Scales the longer side down to at most 720 and never up, then keeps each side at
                // least 2 and even. 1920×1080 gives scale 0.375 and 720×405, rounded to 720×404,
                // while 400×300 stays 400×300.
                float scale = Math.min(1.0F, 720.0F / Math.max(options.outWidth, options.outHeight));
                Integer valueOf = Integer.valueOf(((Math.max(2, (int) (((float) options.outWidth) * scale)) / 2) * 2));
                Integer valueOf2 = Integer.valueOf(((Math.max(2, (int) (((float) options.outHeight) * scale)) / 2) * 2));
                size = new Pair(valueOf, valueOf2);
            }
            Pair fit = DocumentCodec.fitEncoderSize(((Number) (size.getFirst())).intValue(), ((Number) (size.getSecond())).intValue());
            int w = ((Number) (fit.getFirst())).intValue();
            int h = ((Number) (fit.getSecond())).intValue();
            int total = frames.size();
            // frame index per output frame: the snapshots spread over the playback time, then
            // the last snapshot held for two seconds
            List plan;
            if (total <= 0) {
                plan = CollectionsKt.emptyList();
            } else {
                // Sets the body length: at least 30 output frames, otherwise (playback−2)·30,
                // capped at four output frames per snapshot. With playback 10 and 50 snapshots,
                // max(30, 240) = 240 is capped to 200.
                int min = Math.min(Math.max(pbFps, (playback - 2) * pbFps), total * 4);
                List<Integer> body = new ArrayList<>(min);
                for (int b = 0; b < min; b++) {
                    // Maps output frame b to snapshot b·total/min using integer division, so
                    // indices never decrease and stay below total. With min 200 and 50 snapshots,
                    // each snapshot fills four frames.
                    body.add(Integer.valueOf((int) ((((long) b) * ((long) total)) / ((long) min))));
                }
                List<Integer> holdLast = new ArrayList<>(pbFps * 2);
                for (int i = 0; i < pbFps * 2; i++) {
                    // Appends 60 copies of the last index, so the example plan has 260 entries.
                    holdLast.add(Integer.valueOf(total - 1));
                }
                plan = CollectionsKt.plus(body, holdLast);
            }
            // The bitrate argument is w·h·30·0.12 with a floor of 1,000,000; for 720×404 it is
            // 1,047,168.
            VideoEncoder encoder = new VideoEncoder(out, w, h, pbFps, Math.max(1000000, (int) (((long) w * (long) h) * ((long) Math.max(pbFps, 0xC)) * 0.12d)), null);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            Paint paint = new Paint(2);
            int loadedIdx = -1;
            Bitmap image = null;
            try {
                for (Object o : plan) {
                    int r1 = r + 1;
                    if (r < 0) {
                        B1.m_2.N();
                        throw null;
                    }
                    int planIdx = ((Number) o).intValue();
                    int n = r;
                    // A snapshot is decoded and drawn only when the plan index changes. Repeated
                    // indices re-encode the canvas as it stands, so each run of equal indices
                    // reads the file once.
                    if (planIdx != loadedIdx) {
                        image = BitmapFactory.decodeFile(frames.get(planIdx).getPath());
                        // The canvas is filled first, so the margins and a failed decode (null
                        // image) show a plain fill instead of the previous snapshot.
                        c.drawColor(-16777216);
                        if (image != null) {
                            // Fits the snapshot inside w×h, keeping its aspect ratio, and centres
                            // it. A 1000×500 image in 720×404 gets s = 0.72 and is drawn at
                            // 720×360, with 22 pixels above and below.
                            float s = Math.min((float) w / image.getWidth(), (float) h / image.getHeight());
                            float dw = image.getWidth() * s;
                            float dh = image.getHeight() * s;
                            c.drawBitmap(image, null, new RectF((w - dw) / 2.0f, (h - dh) / 2.0f, (w + dw) / 2.0f, (h + dh) / 2.0f), paint);
                            // The decoded image is freed right after drawing, since the canvas
                            // bitmap now holds its pixels.
                            image.recycle();
                        }
                        loadedIdx = planIdx;
                    }
                    // The timestamp comes from the output index as n·1,000,000/30, so frame 3 is
                    // stamped 100,000.
                    encoder.encodeFrame(bitmap, (((long) n) * 1000000) / ((long) pbFps));
                    // Progress reports the count of frames done, starting at 1, against the plan
                    // length.
                    progress.invoke(r1, plan.size());
                    r = r1;
                }
                // Returns the number of snapshots, not the number of encoded frames.
                return frames.size();
            } finally {
                // The end time is one frame past the last timestamp. It is sent even when encoding
                // throws, and before the canvas bitmap is freed.
                encoder.signalEndOfStream((1000000 * ((long) plan.size())) / ((long) pbFps));
                bitmap.recycle();
            }
        }
    }
}
