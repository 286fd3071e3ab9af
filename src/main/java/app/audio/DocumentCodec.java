/*
 * Document storage and pixel work, merged into one holder.
 *
 * The .lpb project format is a zip: "document.json" first (the document's settings, frames,
 * folders and layers, with each layer's flags, text and the list of its tiles per frame), then
 * "thumbnail.png" (the page, at most 256 pixels on its longer side), then one PNG per 256-pixel
 * tile under "tiles/<layer index>/<frame index>/<column>_<row>.png", and the sound clips under
 * "sound/". toJson (also encode and export) captures a document as an ExportResult: the JSON plus
 * the bitmaps to write, so the file itself can be written later off the main thread by write or
 * writeZip. read and readDocument rebuild the Document; readInfo and readThumbnail stop after the
 * JSON and thumbnail and give a Pair of FileInfo and thumbnail for the gallery.
 *
 * Animation export: exportDocument writes a flipbook as an MP4 video with its sound
 * (VideoEncoder, AudioUtils.renderMix, MediaUtil.encodeAac), an animated GIF (GifEncoder) or an
 * animated WebP (WebpEncoder); buildFrameSequence lists its frames tick by tick, computeSize and
 * fitEncoderSize size it.
 *
 * Pixel work: renderPixels, renderScaled and encodeBitmap (PNG, JPG, WebP, BMP) for exports;
 * floodFill for the bucket and the magic wand; applyGradient, renderRadialTiles and rasterizeShape
 * paint a Mask region into tiles (gradient, screentone, manga effect lines); buildLayout,
 * textBounds, drawText and rasterize lay out and draw text and speech bubbles; transformDocument
 * resizes, moves or turns a whole document. Geometry helpers serve shape recognition and rulers:
 * tileKey, distanceToSegment, polylineLength, transformPoint, angleAt, snapAngle, averageDistance,
 * resample, pathPoints, linePath, makeLine.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.emoji.ExportResult;
import app.snapshot.LayerSnapshot;
import app.syvotia.FormatIcons;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shapes.PathInfo;

public final class DocumentCodec {
    public static final String DOCUMENT_ENTRY = "document.json";
    public static final String THUMBNAIL_ENTRY = "thumbnail.png";
    /** Longer side of the stored thumbnail. */
    public static final int THUMBNAIL_SIZE = 256;

    /** A reusable pixel buffer for the brush engine's noise tile. */
    public static int[] sharedBuffer;

    private DocumentCodec() {
    }

    // ---------------------------------------------------------------- geometry

    /** Key of the tile at (column, row): the column in the high 32 bits, the row in the low 32. */
    public static long tileKey(int col, int row) {
        return ((long) col << 32) | (row & 0xffffffffL);
    }

    /** Distance from p to the segment a-b (to a when the segment is a point). */
    public static float distanceToSegment(PointF p, PointF a, PointF b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float len2 = dx * dx + dy * dy;
        if (len2 < 1e-6f) return (float) Math.hypot(p.x - a.x, p.y - a.y);
        float t = ((p.x - a.x) * dx + (p.y - a.y) * dy) / len2;
        t = Math.max(0f, Math.min(1f, t));
        return (float) Math.hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
    }

    public static float polylineLength(List<PointF> points) {
        float total = 0f;
        for (int i = 1; i < points.size(); i++) {
            PointF a = points.get(i - 1);
            PointF b = points.get(i);
            total += (float) Math.hypot(b.x - a.x, b.y - a.y);
        }
        return total;
    }

    /**
     * The point (u, v) of the axes turned by (cos, sin) around (cx, cy): u runs along the turned
     * x axis and v along the turned y axis.
     */
    public static PointF transformPoint(float cx, float cos, float sin, float cy, float u, float v) {
        return new PointF(cx + u * cos - v * sin, cy + u * sin + v * cos);
    }

    /** How much the path turns at b, in degrees: 0 straight on, 180 straight back. */
    public static double angleAt(PointF a, PointF b, PointF c) {
        double h1 = Math.atan2(b.y - a.y, b.x - a.x);
        double h2 = Math.atan2(c.y - b.y, c.x - b.x);
        double d = Math.abs(Math.toDegrees(h2 - h1)) % 360.0d;
        return d > 180.0d ? 360.0d - d : d;
    }

    /** b moved around a so that the line a-b points at a multiple of 15 degrees, same length. */
    public static PointF snapAngle(PointF a, PointF b) {
        double len = Math.hypot(b.x - a.x, b.y - a.y);
        double step = Math.toRadians(15.0d);
        double angle = Math.round(Math.atan2(b.y - a.y, b.x - a.x) / step) * step;
        return new PointF((float) (a.x + len * Math.cos(angle)), (float) (a.y + len * Math.sin(angle)));
    }

    /** Mean distance from the points of stroke to the polyline path. */
    public static float averageDistance(List<PointF> stroke, List<PointF> path) {
        if (stroke.isEmpty() || path.isEmpty()) return 0f;
        double sum = 0;
        for (PointF p : stroke) {
            float best;
            if (path.size() == 1) {
                best = (float) Math.hypot(p.x - path.get(0).x, p.y - path.get(0).y);
            } else {
                best = Float.MAX_VALUE;
                for (int i = 1; i < path.size(); i++) {
                    best = Math.min(best, distanceToSegment(p, path.get(i - 1), path.get(i)));
                }
            }
            sum += best;
        }
        return (float) (sum / stroke.size());
    }

    /** Points every spacing pixels along the polyline, from its first point to its last. */
    public static ArrayList<PointF> resample(List<PointF> points, float spacing) {
        ArrayList<PointF> out = new ArrayList<>();
        if (points.isEmpty()) return out;
        PointF first = points.get(0);
        out.add(new PointF(first.x, first.y));
        if (spacing <= 0f) {
            for (int i = 1; i < points.size(); i++) out.add(new PointF(points.get(i).x, points.get(i).y));
            return out;
        }
        float carried = 0f;
        for (int i = 1; i < points.size(); i++) {
            PointF a = points.get(i - 1);
            PointF b = points.get(i);
            float seg = (float) Math.hypot(b.x - a.x, b.y - a.y);
            float pos = spacing - carried;
            while (pos <= seg) {
                float t = pos / seg;
                out.add(new PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t));
                pos += spacing;
            }
            carried = seg - (pos - spacing);
        }
        PointF last = points.get(points.size() - 1);
        PointF tail = out.get(out.size() - 1);
        if (out.size() == 1 || Math.hypot(last.x - tail.x, last.y - tail.y) > spacing * 0.01f) {
            out.add(new PointF(last.x, last.y));
        }
        return out;
    }

    /** The points to draw for a shape; a closed shape ends back on its first point. */
    public static List<PointF> pathPoints(PathInfo info) {
        List<PointF> pts = new ArrayList<>((List<PointF>) info.points);
        if (info.closed && pts.size() > 1) {
            PointF a = pts.get(0);
            PointF b = pts.get(pts.size() - 1);
            if (a.x != b.x || a.y != b.y) pts.add(new PointF(a.x, a.y));
        }
        return pts;
    }

    /** A straight line shape from a to b. */
    public static PathInfo linePath(PointF a, PointF b) {
        return new PathInfo(ShapeType.LINE, new ArrayList<>(Arrays.asList(a, b)), false);
    }

    public static PathInfo makeLine(PointF a, PointF b) {
        return linePath(a, b);
    }

    // ---------------------------------------------------------------- document helpers

    /** The first "base n" (n from 1) that no layer of the document is named. */
    public static String nextLayerName(Document doc, String base) {
        for (int n = 1; ; n++) {
            String name = base + " " + n;
            boolean taken = false;
            for (Object o : doc.panels) {
                if (name.equals(((Layer) o).name)) {
                    taken = true;
                    break;
                }
            }
            if (!taken) return name;
        }
    }

    /** The layer set as it is now, for a LayerSetStep. */
    public static LayerSnapshot snapshot(Document doc) {
        ArrayList tags = new ArrayList();
        for (Object o : doc.panels) tags.add(((Layer) o).tag);
        return new LayerSnapshot(new ArrayList(doc.panels), tags, new ArrayList(doc.layerStates), doc.pageIndex);
    }

    /** A new ruler of the given kind, placed where it fits a width × height page. */
    public static Ruler createRuler(RulerKind kind, int width, int height) {
        float w = width;
        float h = height;
        List<PointF> pts;
        float minor = 0f;
        switch (kind) {
            case LINE:
                pts = Arrays.asList(new PointF(w * 0.2f, h * 0.5f), new PointF(w * 0.8f, h * 0.5f));
                break;
            case ELLIPSE:
                pts = Arrays.asList(new PointF(w * 0.5f, h * 0.5f), new PointF(w * 0.8f, h * 0.5f));
                minor = Math.min(w, h) * 0.15f;
                break;
            case P1:
                pts = Arrays.asList(new PointF(w * 0.5f, h * 0.4f));
                break;
            case P2:
                pts = Arrays.asList(new PointF(-w * 0.2f, h * 0.4f), new PointF(w * 1.2f, h * 0.4f));
                break;
            default:
                pts = Arrays.asList(new PointF(-w * 0.2f, h * 0.35f), new PointF(w * 1.2f, h * 0.35f),
                        new PointF(w * 0.5f, h * 1.6f));
                break;
        }
        return new Ruler(kind, new ArrayList<>(pts), minor);
    }

    // ---------------------------------------------------------------- the .lpb format

    public static ExportResult toJson(Document doc, Bitmap thumbnail) {
        try {
            LinkedHashMap<String, Object> data = new LinkedHashMap<>();
            JSONObject o = new JSONObject();
            o.put("app", "Large SyvoTia").put("format", 1).put("type", "drawing");
            o.put("id", doc.id).put("name", doc.name).put("kind", doc.kind);
            o.put("width", doc.width).put("height", doc.height);
            o.put("background", colorString(doc.background)).put("drawBackground", doc.drawBackground);
            o.put("fps", doc.fps).put("frameIndex", doc.frameIndex).put("pageIndex", doc.pageIndex);
            o.put("created", doc.createdAt).put("modified", doc.modifiedAt);
            JSONArray frames = new JSONArray();
            for (String f : doc.frames) frames.put(f);
            o.put("frames", frames);
            JSONObject durations = new JSONObject();
            for (Map.Entry<String, Integer> e : doc.frameDurations.entrySet()) durations.put(e.getKey(), e.getValue());
            o.put("frameDurations", durations);
            o.put("guides", doc.guides == null ? JSONObject.NULL
                    : new JSONObject().put("bleed", doc.guides.bleed).put("margin", doc.guides.margin));
            JSONArray folders = new JSONArray();
            for (Layer2 f : doc.layerStates) {
                folders.put(new JSONObject().put("id", f.layerId).put("name", f.name).put("visible", f.visible)
                        .put("opacity", (double) f.opacity).put("locked", f.locked).put("hidden", f.hidden));
            }
            o.put("folders", folders);
            JSONArray layers = new JSONArray();
            int li = 0;
            for (Object obj : doc.panels) {
                Layer l = (Layer) obj;
                JSONObject lo = new JSONObject();
                lo.put("id", l.id).put("name", l.name).put("tag", l.tag == null ? JSONObject.NULL : l.tag)
                        .put("source", l.sourcePath == null ? JSONObject.NULL : l.sourcePath)
                        .put("visible", l.visible).put("locked", l.locked).put("alphaLocked", l.alphaLocked)
                        .put("clipped", l.clipped).put("shared", l.shared).put("opacity", (double) l.opacity)
                        .put("blend", l.blendMode.name());
                if (l.owner != null) lo.put("text", textJson(l.owner));
                JSONArray tiles = new JSONArray();
                int fi = 0;
                for (Map.Entry<String, HashMap<Long, Bitmap>> fe : l.tiles.entrySet()) {
                    JSONArray keys = new JSONArray();
                    for (Map.Entry<Long, Bitmap> te : fe.getValue().entrySet()) {
                        if (te.getValue() == null) continue;
                        long k = te.getKey();
                        int col = (int) (k >> 32);
                        int row = (int) k;
                        keys.put(new JSONArray().put(col).put(row));
                        data.put("tiles/" + li + "/" + fi + "/" + col + "_" + row + ".png", te.getValue());
                    }
                    if (keys.length() > 0) {
                        tiles.put(new JSONObject().put("frame", fe.getKey()).put("dir", fi).put("keys", keys));
                    }
                    fi++;
                }
                lo.put("tiles", tiles);
                layers.put(lo);
                li++;
            }
            o.put("layers", layers);
            if (doc.layer != null) o.put("panels", panelJson(doc.layer));
            if (doc.settings != null) o.put("ruler", rulerJson(doc.settings));
            if (doc.ruler != null) o.put("mannequin", mannequinJson(doc.ruler));
            if (doc.sound != null) o.put("sound", soundJson(doc.sound, data));
            Bitmap thumb = thumbnail != null ? thumbnail : Document.renderBitmap(doc, THUMBNAIL_SIZE, null, false, 2);
            LinkedHashMap<String, Object> ordered = new LinkedHashMap<>();
            ordered.put(THUMBNAIL_ENTRY, thumb);
            ordered.putAll(data);
            return new ExportResult(o, ordered);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static ExportResult encode(Document doc, Bitmap thumbnail) {
        return toJson(doc, thumbnail);
    }

    public static ExportResult export(Document doc, Bitmap thumbnail) {
        return toJson(doc, thumbnail);
    }

    /** Writes the project zip: the JSON, the thumbnail, the tiles and the sounds. */
    public static void writeZip(ExportResult result, OutputStream out) {
        try {
            writeZipEntries(result, out);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static void writeZipEntries(ExportResult result, OutputStream out) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(out);
        // The tiles are PNGs already, so deflating them again would only cost time.
        zip.setLevel(1);
        zip.putNextEntry(new ZipEntry(DOCUMENT_ENTRY));
        zip.write(result.json.toString().getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) result.data).entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            zip.putNextEntry(new ZipEntry(e.getKey()));
            if (v instanceof Bitmap) {
                ((Bitmap) v).compress(Bitmap.CompressFormat.PNG, 100, zip);
            } else {
                zip.write((byte[]) v);
            }
            zip.closeEntry();
        }
        zip.finish();
        zip.flush();
    }

    public static void write(ExportResult result, OutputStream out) {
        writeZip(result, out);
    }

    public static Document readDocument(InputStream in) {
        try {
            return readZip(in);
        } catch (IOException | JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private static Document readZip(InputStream in) throws IOException, JSONException {
        HashMap<String, byte[]> entries = new HashMap<>();
        ZipInputStream zip = new ZipInputStream(in);
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (THUMBNAIL_ENTRY.equals(entry.getName())) continue;
            entries.put(entry.getName(), readAll(zip));
        }
        byte[] json = entries.get(DOCUMENT_ENTRY);
        if (json == null) throw new IOException("Not a project: no " + DOCUMENT_ENTRY);
        return fromJson(new JSONObject(new String(json, StandardCharsets.UTF_8)), entries);
    }

    public static Document read(InputStream in) {
        return readDocument(in);
    }

    /**
     * The gallery's view of a project file: a Pair of its FileInfo and its thumbnail. With
     * withThumbnail the file must hold a readable thumbnail, or this throws; without, the
     * thumbnail is null and only the JSON is read.
     */
    public static Pair<FileInfo, Bitmap> readInfo(InputStream in, boolean withThumbnail) {
        try {
            return readHeader(in, withThumbnail);
        } catch (IOException | JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private static Pair<FileInfo, Bitmap> readHeader(InputStream in, boolean withThumbnail) throws IOException, JSONException {
        ZipInputStream zip = new ZipInputStream(in);
        JSONObject json = null;
        Bitmap thumb = null;
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (DOCUMENT_ENTRY.equals(entry.getName())) {
                json = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8));
            } else if (withThumbnail && THUMBNAIL_ENTRY.equals(entry.getName())) {
                byte[] b = readAll(zip);
                thumb = BitmapFactory.decodeByteArray(b, 0, b.length);
            }
            if (json != null && (!withThumbnail || thumb != null)) break;
        }
        if (json == null) throw new IOException("Not a project: no " + DOCUMENT_ENTRY);
        if (withThumbnail && thumb == null) throw new IOException("No thumbnail");
        JSONArray frames = json.optJSONArray("frames");
        FileInfo info = new FileInfo(json.getString("id"), json.optString("name", ""), json.getInt("width"),
                json.getInt("height"), json.optLong("modified", 0L), json.optLong("created", 0L),
                frames == null ? 1 : frames.length());
        return new Pair<>(info, thumb);
    }

    public static Pair<FileInfo, Bitmap> readThumbnail(InputStream in, boolean withThumbnail) {
        return readInfo(in, withThumbnail);
    }

    private static Document fromJson(JSONObject o, Map<String, byte[]> entries) throws JSONException {
        int width = o.getInt("width");
        int height = o.getInt("height");
        Document doc = new Document(o.getString("id"), o.optString("name", ""), width, height,
                parseColor(o.optString("background", "#FFFFFFFF")), o.optLong("created", System.currentTimeMillis()));
        doc.modifiedAt = o.optLong("modified", doc.createdAt);
        doc.kind = o.optString("kind", "illustration");
        doc.drawBackground = o.optBoolean("drawBackground", true);
        doc.fps = o.optInt("fps", 8);
        JSONArray frames = o.optJSONArray("frames");
        if (frames != null && frames.length() > 0) {
            doc.frames.clear();
            for (int i = 0; i < frames.length(); i++) doc.frames.add(frames.getString(i));
        }
        JSONObject durations = o.optJSONObject("frameDurations");
        if (durations != null) {
            for (Iterator<String> it = durations.keys(); it.hasNext(); ) {
                String k = it.next();
                doc.frameDurations.put(k, durations.getInt(k));
            }
        }
        JSONObject g = o.optJSONObject("guides");
        if (g != null) doc.guides = new PageGuides(g.getInt("bleed"), g.getInt("margin"));
        JSONArray folders = o.optJSONArray("folders");
        if (folders != null) {
            for (int i = 0; i < folders.length(); i++) {
                JSONObject f = folders.getJSONObject(i);
                doc.layerStates.add(new Layer2(f.getString("id"), f.isNull("name") ? null : f.optString("name"),
                        f.optBoolean("visible", true), (float) f.optDouble("opacity", 1.0d), f.optBoolean("locked"),
                        f.optBoolean("hidden")));
            }
        }
        JSONArray layers = o.optJSONArray("layers");
        if (layers != null) {
            for (int li = 0; li < layers.length(); li++) {
                JSONObject lo = layers.getJSONObject(li);
                Layer l = new Layer(lo.getString("id"), width, height, lo.optString("name", ""));
                l.tag = lo.isNull("tag") ? null : lo.optString("tag", null);
                l.sourcePath = lo.isNull("source") ? null : lo.optString("source", null);
                l.visible = lo.optBoolean("visible", true);
                l.locked = lo.optBoolean("locked");
                l.alphaLocked = lo.optBoolean("alphaLocked");
                l.clipped = lo.optBoolean("clipped");
                l.shared = lo.optBoolean("shared");
                l.opacity = (float) lo.optDouble("opacity", 1.0d);
                l.blendMode = LayerBlendMode.valueOf(lo.optString("blend", "NORMAL"));
                JSONObject text = lo.optJSONObject("text");
                if (text != null) l.owner = textFromJson(text);
                JSONArray tiles = lo.optJSONArray("tiles");
                if (tiles != null) {
                    for (int i = 0; i < tiles.length(); i++) {
                        JSONObject t = tiles.getJSONObject(i);
                        HashMap<Long, Bitmap> map = new HashMap<>();
                        JSONArray keys = t.getJSONArray("keys");
                        int dir = t.getInt("dir");
                        for (int k = 0; k < keys.length(); k++) {
                            JSONArray cr = keys.getJSONArray(k);
                            int col = cr.getInt(0);
                            int row = cr.getInt(1);
                            byte[] png = entries.get("tiles/" + li + "/" + dir + "/" + col + "_" + row + ".png");
                            if (png == null) continue;
                            Bitmap b = BitmapFactory.decodeByteArray(png, 0, png.length);
                            if (b != null) map.put(tileKey(col, row), b);
                        }
                        l.tiles.put(t.getString("frame"), map);
                    }
                }
                doc.panels.add(l);
            }
        }
        if (doc.panels.isEmpty()) doc.panels.add(new Layer(width, height, "Layer 1"));
        JSONObject panels = o.optJSONObject("panels");
        if (panels != null) doc.layer = panelFromJson(panels);
        JSONObject ruler = o.optJSONObject("ruler");
        if (ruler != null) doc.settings = rulerFromJson(ruler);
        JSONObject mannequin = o.optJSONObject("mannequin");
        if (mannequin != null) doc.ruler = mannequinFromJson(mannequin);
        JSONObject sound = o.optJSONObject("sound");
        if (sound != null) doc.sound = soundFromJson(sound, entries);
        // setFrame clamps the index and hands the frame to every layer.
        doc.setFrame(o.optInt("frameIndex", 0));
        doc.pageIndex = Math.max(0, Math.min(o.optInt("pageIndex", 0), doc.panels.size() - 1));
        return doc;
    }

    private static JSONObject textJson(TextObj t) throws JSONException {
        return new JSONObject().put("text", t.text).put("style", t.style.name()).put("font", t.font.name())
                .put("size", (double) t.size).put("color", t.color).put("cx", (double) t.centerX)
                .put("cy", (double) t.centerY).put("width", (double) t.width).put("tail", t.tail)
                .put("tx", (double) t.textX).put("ty", (double) t.textY).put("angle", (double) t.angle)
                .put("outline", t.outline);
    }

    private static TextObj textFromJson(JSONObject o) throws JSONException {
        return new TextObj(o.optString("text", ""), BubbleStyle2.valueOf(o.optString("style", "NONE")),
                BubbleStyle.valueOf(o.optString("font", "COMIC")), (float) o.optDouble("size", 48d), o.optInt("color", Color.BLACK),
                (float) o.optDouble("cx"), (float) o.optDouble("cy"), (float) o.optDouble("width", 400d),
                o.optBoolean("tail"), (float) o.optDouble("tx"), (float) o.optDouble("ty"),
                (float) o.optDouble("angle"), o.optBoolean("outline"));
    }

    private static JSONObject panelJson(PanelLayer p) throws JSONException {
        JSONArray polys = new JSONArray();
        for (Object poly : p.panels) {
            JSONArray a = new JSONArray();
            for (float v : (float[]) poly) a.put((double) v);
            polys.put(a);
        }
        JSONObject o = new JSONObject().put("id", p.layerId).put("polygons", polys)
                .put("opacity", (double) p.opacity).put("locked", p.locked).put("x", (double) p.x).put("y", (double) p.y)
                .put("label", p.label == null ? JSONObject.NULL : p.label);
        if (p.bounds != null) {
            o.put("bounds", new JSONArray().put((double) p.bounds.left).put((double) p.bounds.top)
                    .put((double) p.bounds.right).put((double) p.bounds.bottom));
        }
        return o;
    }

    private static PanelLayer panelFromJson(JSONObject o) throws JSONException {
        ArrayList polys = new ArrayList();
        JSONArray a = o.getJSONArray("polygons");
        for (int i = 0; i < a.length(); i++) {
            JSONArray pa = a.getJSONArray(i);
            float[] poly = new float[pa.length()];
            for (int k = 0; k < poly.length; k++) poly[k] = (float) pa.getDouble(k);
            polys.add(poly);
        }
        JSONArray b = o.optJSONArray("bounds");
        RectF bounds = b == null ? null : new RectF((float) b.getDouble(0), (float) b.getDouble(1),
                (float) b.getDouble(2), (float) b.getDouble(3));
        return new PanelLayer(o.optString("id", null), polys, bounds, (float) o.optDouble("opacity", 4d),
                o.optBoolean("locked"), (float) o.optDouble("x"), (float) o.optDouble("y"),
                o.isNull("label") ? null : o.optString("label", null));
    }

    private static JSONObject rulerJson(Ruler r) throws JSONException {
        JSONArray pts = new JSONArray();
        for (PointF p : r.points) pts.put(new JSONArray().put((double) p.x).put((double) p.y));
        return new JSONObject().put("kind", r.kind.name()).put("points", pts).put("minor", (double) r.minorRadius);
    }

    private static Ruler rulerFromJson(JSONObject o) throws JSONException {
        ArrayList<PointF> pts = new ArrayList<>();
        JSONArray a = o.getJSONArray("points");
        for (int i = 0; i < a.length(); i++) {
            JSONArray p = a.getJSONArray(i);
            pts.add(new PointF((float) p.getDouble(0), (float) p.getDouble(1)));
        }
        return new Ruler(RulerKind.valueOf(o.getString("kind")), pts, (float) o.optDouble("minor"));
    }

    private static JSONObject mannequinJson(Mannequin m) throws JSONException {
        JSONArray angles = new JSONArray();
        for (float v : m.angles) angles.put((double) v);
        return new JSONObject().put("kind", m.kind.name()).put("type", m.type.name()).put("x", (double) m.x)
                .put("y", (double) m.y).put("unit", (double) m.unit).put("angles", angles)
                .put("yaw", (double) m.yaw).put("pitch", (double) m.pitch);
    }

    private static Mannequin mannequinFromJson(JSONObject o) throws JSONException {
        JSONArray a = o.getJSONArray("angles");
        float[] angles = new float[Math.max(15, a.length())];
        for (int i = 0; i < a.length(); i++) angles[i] = (float) a.getDouble(i);
        return new Mannequin(HandKind.valueOf(o.getString("kind")), BodyType.valueOf(o.getString("type")),
                (float) o.getDouble("x"), (float) o.getDouble("y"), (float) o.getDouble("unit"), angles,
                (float) o.optDouble("yaw"), (float) o.optDouble("pitch"));
    }

    private static JSONObject soundJson(FilterSettings s, Map<String, Object> data) throws JSONException {
        JSONObject o = new JSONObject().put("label", s.label).put("strength", (double) s.strength);
        if (s.data != null) {
            data.put("sound/music.bin", s.data);
            o.put("music", true);
        }
        JSONArray cues = new JSONArray();
        for (Object c : s.layers) {
            SoundCue cue = (SoundCue) c;
            cues.put(new JSONObject().put("frame", cue.frameId).put("sound", cue.sound).put("volume", (double) cue.volume));
        }
        o.put("cues", cues);
        JSONArray clips = new JSONArray();
        int i = 0;
        for (Object e : s.params.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (!(entry.getValue() instanceof byte[])) continue;
            data.put("sound/clip" + i + ".wav", entry.getValue());
            clips.put(new JSONObject().put("key", entry.getKey()).put("entry", "sound/clip" + i + ".wav"));
            i++;
        }
        o.put("clips", clips);
        return o;
    }

    private static FilterSettings soundFromJson(JSONObject o, Map<String, byte[]> entries) throws JSONException {
        FilterSettings s = new FilterSettings();
        s.label = o.optString("label", "");
        s.strength = (float) o.optDouble("strength", 0.8d);
        if (o.optBoolean("music")) s.data = entries.get("sound/music.bin");
        JSONArray cues = o.optJSONArray("cues");
        if (cues != null) {
            for (int i = 0; i < cues.length(); i++) {
                JSONObject c = cues.getJSONObject(i);
                s.layers.add(new SoundCue(c.getString("frame"), c.getString("sound"), (float) c.optDouble("volume", 1d)));
            }
        }
        JSONArray clips = o.optJSONArray("clips");
        if (clips != null) {
            for (int i = 0; i < clips.length(); i++) {
                JSONObject c = clips.getJSONObject(i);
                byte[] b = entries.get(c.getString("entry"));
                if (b != null) s.params.put(c.getString("key"), b);
            }
        }
        return s;
    }

    /** Rethrows a checked exception without declaring it, as the stores around this class do. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** ARGB as "#AARRGGBB", the way book.json writes its paper colour. */
    public static String colorString(int argb) {
        return String.format(Locale.ROOT, "#%08X", argb);
    }

    public static int parseColor(String s) {
        String hex = s.startsWith("#") ? s.substring(1) : s;
        long v = Long.parseLong(hex, 16);
        if (hex.length() <= 6) v |= 0xFF000000L;
        return (int) v;
    }

    // ---------------------------------------------------------------- rendering and export

    /**
     * The document's pixels, width × height ARGB: all visible layers, or only the current one,
     * without the paper.
     */
    public static int[] renderPixels(Document doc, boolean allLayers) {
        Bitmap b = Bitmap.createBitmap(doc.width, doc.height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Document.renderTo(doc, c, allLayers ? null : doc.currentPage(), null, false, 0);
        int[] px = new int[doc.width * doc.height];
        b.getPixels(px, 0, doc.width, 0, 0, doc.width, doc.height);
        b.recycle();
        return px;
    }

    /**
     * The page as exported: scaled by spec.scale, sketch layers left out, on the paper when it is
     * shown. Without transparency the page is never transparent: hidden paper gives white.
     */
    public static Bitmap renderScaled(Document doc, ExportSpec spec) {
        float scale = spec.scale > 0f ? spec.scale : 1f;
        int w = Math.max(1, Math.round(doc.width * scale));
        int h = Math.max(1, Math.round(doc.height * scale));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        boolean transparent = spec.transparent && (spec.format == null || spec.format.supportsTransparency);
        if (!transparent) c.drawColor(doc.drawBackground ? doc.background | 0xFF000000 : Color.WHITE);
        c.scale(w / (float) doc.width, h / (float) doc.height);
        Document.renderTo(doc, c, null, null, true, 0);
        return out;
    }

    /** Writes bitmap in the spec's format; formats without transparency go onto white. */
    public static void encodeBitmap(Bitmap bitmap, ExportSpec spec, OutputStream out) {
        try {
            compress(bitmap, spec, out);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static void compress(Bitmap bitmap, ExportSpec spec, OutputStream out) throws IOException {
        ExportFormat format = spec.format == null ? ExportFormat.PNG : spec.format;
        int quality = Math.max(0, Math.min(100, spec.quality));
        switch (format) {
            case PNG:
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                break;
            case JPG:
                flatten(bitmap).compress(Bitmap.CompressFormat.JPEG, quality, out);
                break;
            case WEBP:
                bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY
                        : Bitmap.CompressFormat.WEBP, quality, out);
                break;
            default:
                writeBmp(flatten(bitmap), out);
                break;
        }
        out.flush();
    }

    private static Bitmap flatten(Bitmap b) {
        Bitmap o = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(o);
        c.drawColor(Color.WHITE);
        c.drawBitmap(b, 0, 0, null);
        return o;
    }

    /** A 24-bit uncompressed Windows bitmap, rows bottom-up, each padded to 4 bytes. */
    private static void writeBmp(Bitmap b, OutputStream out) throws IOException {
        int w = b.getWidth();
        int h = b.getHeight();
        int rowSize = (w * 3 + 3) & ~3;
        int imageSize = rowSize * h;
        byte[] header = new byte[54];
        header[0] = 'B';
        header[1] = 'M';
        putInt(header, 2, 54 + imageSize);
        putInt(header, 10, 54);
        putInt(header, 14, 40);
        putInt(header, 18, w);
        putInt(header, 22, h);
        header[26] = 1;
        header[28] = 24;
        putInt(header, 34, imageSize);
        putInt(header, 38, 2835);
        putInt(header, 42, 2835);
        out.write(header);
        int[] row = new int[w];
        byte[] line = new byte[rowSize];
        for (int y = h - 1; y >= 0; y--) {
            b.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = row[x];
                line[x * 3] = (byte) c;
                line[x * 3 + 1] = (byte) (c >> 8);
                line[x * 3 + 2] = (byte) (c >> 16);
            }
            out.write(line);
        }
    }

    private static void putInt(byte[] a, int off, int v) {
        a[off] = (byte) v;
        a[off + 1] = (byte) (v >> 8);
        a[off + 2] = (byte) (v >> 16);
        a[off + 3] = (byte) (v >> 24);
    }

    /** True when every pixel is fully transparent. */
    public static boolean isBlank(Bitmap b) {
        int w = b.getWidth();
        int[] row = new int[w];
        for (int y = 0; y < b.getHeight(); y++) {
            b.getPixels(row, 0, w, 0, y, w, 1);
            for (int c : row) {
                if ((c >>> 24) != 0) return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- animation export

    /**
     * The flipbook's frames in play order, one entry per tick (1 / fps second): each frame id
     * repeated over its hold, the whole strip played max(1, repeat) times.
     */
    public static ArrayList buildFrameSequence(Document doc, int repeat) {
        ArrayList sequence = new ArrayList();
        for (int pass = 0; pass < Math.max(1, repeat); pass++) {
            for (String frame : doc.frames) {
                int hold = doc.durationOf(frame);
                for (int i = 0; i < hold; i++) sequence.add(frame);
            }
        }
        return sequence;
    }

    /**
     * The size of the exported animation: the document's own for maxSide 0 (or when it is already
     * smaller), otherwise scaled down so that its longer side is maxSide.
     */
    public static Pair computeSize(Document doc, int maxSide) {
        int longer = Math.max(doc.width, doc.height);
        if (maxSide <= 0 || longer <= maxSide) return new Pair(doc.width, doc.height);
        float scale = maxSide / (float) longer;
        return new Pair(Math.max(1, Math.round(doc.width * scale)), Math.max(1, Math.round(doc.height * scale)));
    }

    /**
     * A frame size H.264 encoders take: scaled down, keeping the proportions, to fit 1920 × 1080
     * either way round (the size every device encodes), then both sides cut down to a multiple of
     * 16, the macroblock size many hardware encoders need for buffer input.
     */
    public static Pair fitEncoderSize(int width, int height) {
        int longer = Math.max(width, height);
        int shorter = Math.min(width, height);
        float scale = Math.min(1f, Math.min(1920f / longer, 1080f / shorter));
        int w = Math.max(16, (int) (width * scale) / 16 * 16);
        int h = Math.max(16, (int) (height * scale) / 16 * 16);
        return new Pair(w, h);
    }

    /**
     * Writes the flipbook as an animation. MP4 goes to fd: every tick of buildFrameSequence (with
     * spec.repeat passes) is a video frame at doc.fps, and the sound, when the document has some,
     * is mixed by AudioUtils.renderMix (the music decoded with cacheDir for its temporary file),
     * encoded by MediaUtil.encodeAac and muxed beside it; spec.high doubles the bitrate. GIF and
     * WebP go to out, one image per frame shown for its hold, looping forever; spec.high raises
     * the WebP quality. progress gets (frames done, frame count) after every frame.
     */
    public static void exportDocument(Document doc, AnimSpec spec, BufferedOutputStream out, FileDescriptor fd,
                                      Function2 progress, File cacheDir) {
        try {
            writeAnimation(doc, spec, out, fd, progress, cacheDir);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static void writeAnimation(Document doc, AnimSpec spec, BufferedOutputStream out, FileDescriptor fd,
                                       Function2 progress, File cacheDir) throws IOException {
        Pair size = computeSize(doc, spec.maxSide);
        int width = ((Number) size.getFirst()).intValue();
        int height = ((Number) size.getSecond()).intValue();
        if (spec.format == AnimFormat.MP4) {
            Pair fit = fitEncoderSize(width, height);
            int w = ((Number) fit.getFirst()).intValue();
            int h = ((Number) fit.getSecond()).intValue();
            ArrayList sequence = buildFrameSequence(doc, spec.repeat);
            TrackInfo audio = null;
            FilterSettings sound = doc.sound;
            if (sound != null && !sound.isEmpty()) {
                float[] mix = AudioUtils.renderMix(doc, sound, spec.repeat,
                        (bytes, seconds) -> AudioUtils.decodeAudio((byte[]) bytes, ((Number) seconds).doubleValue(), cacheDir));
                audio = MediaUtil.encodeAac(mix);
            }
            // The time-lapse's rate (0.12 bit per pixel per frame, at least 1 Mbit/s), twice that
            // in high quality.
            int bitrate = Math.max(1000000, (int) ((long) w * h * Math.max(doc.fps, 12) * (spec.high ? 0.24d : 0.12d)));
            VideoEncoder encoder = new VideoEncoder(fd, w, h, doc.fps, bitrate, audio);
            Bitmap frame = null;
            String shown = null;
            try {
                for (int i = 0; i < sequence.size(); i++) {
                    String id = (String) sequence.get(i);
                    // A frame held over several ticks is drawn once.
                    if (!id.equals(shown)) {
                        if (frame != null) frame.recycle();
                        frame = renderFrame(doc, id, w, h);
                        shown = id;
                    }
                    encoder.encodeFrame(frame, i * 1000000L / doc.fps);
                    progress.invoke(i + 1, sequence.size());
                }
            } finally {
                encoder.signalEndOfStream(sequence.size() * 1000000L / doc.fps);
                if (frame != null) frame.recycle();
            }
            return;
        }
        GifEncoder gif = spec.format == AnimFormat.GIF ? new GifEncoder(out, width, height) : null;
        WebpEncoder webp = spec.format == AnimFormat.WEBP ? new WebpEncoder(out, width, height, spec.high ? 95 : 80) : null;
        if (gif == null && webp == null) throw new IllegalArgumentException("PNG frames are written one file each");
        int ticks = 0;
        for (int i = 0; i < doc.frames.size(); i++) {
            String id = doc.frames.get(i);
            int hold = doc.durationOf(id);
            Bitmap frame = renderFrame(doc, id, width, height);
            // Each frame ends where its ticks end, rounded on the whole timeline so that the
            // rounding never adds up: at 3 fps, holds of 1 give 33, 34 and 33 hundredths.
            if (gif != null) {
                gif.addFrame(frame, (int) (Math.round((ticks + hold) * 100d / doc.fps) - Math.round(ticks * 100d / doc.fps)));
            } else {
                webp.addFrame(frame, (int) (Math.round((ticks + hold) * 1000d / doc.fps) - Math.round(ticks * 1000d / doc.fps)));
            }
            frame.recycle();
            ticks += hold;
            progress.invoke(i + 1, doc.frames.size());
        }
        if (gif != null) gif.finish();
        else webp.finish();
    }

    /**
     * One animation frame at width × height: the paper (white when hidden, an animation has no
     * transparency), then the frame's layers without sketches, scaled to fit and centred.
     */
    private static Bitmap renderFrame(Document doc, String frame, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(doc.drawBackground ? doc.background | 0xFF000000 : Color.WHITE);
        float scale = Math.min(width / (float) doc.width, height / (float) doc.height);
        canvas.translate((width - doc.width * scale) / 2f, (height - doc.height * scale) / 2f);
        canvas.scale(scale, scale);
        Document.renderTo(doc, canvas, null, frame, true, 4);
        return bitmap;
    }

    // ---------------------------------------------------------------- fill

    /**
     * The area a bucket click at (x, y) fills in width × height pixels: an ImageData whose pixel
     * bytes are 1 inside and 0 outside, with the count of filled pixels. Pixels join while their
     * colour stays within the tolerance of the clicked one (4-connected). With gap closing, lines
     * are first thickened by half the gap so the fill cannot leak through small openings, then the
     * fill grows back to the lines; expand then pushes it further, under the lines. Null when
     * (x, y) is outside the image.
     */
    public static ImageData floodFill(int[] pixels, int width, int height, int x, int y, FillSettings settings) {
        if (x < 0 || y < 0 || x >= width || y >= height) return null;
        int n = width * height;
        int seed = pixels[y * width + x];
        float tol = Math.max(0f, Math.min(1f, settings.tolerance)) * 255f;
        byte[] fillable = new byte[n];
        for (int i = 0; i < n; i++) {
            if (colorDistance(pixels[i], seed) <= tol) fillable[i] = 1;
        }
        byte[] region;
        int gap = Math.max(0, settings.gapClosing);
        if (gap > 0) {
            int half = (gap + 1) / 2;
            byte[] walls = new byte[n];
            for (int i = 0; i < n; i++) walls[i] = (byte) (fillable[i] == 0 ? 1 : 0);
            byte[] thick = dilateSquare(walls, width, height, half);
            byte[] open = new byte[n];
            for (int i = 0; i < n; i++) open[i] = (byte) (fillable[i] == 1 && thick[i] == 0 ? 1 : 0);
            if (open[y * width + x] == 1) {
                region = scanFill(open, width, height, x, y);
                grow(region, fillable, width, height, half + 1);
            } else {
                region = scanFill(fillable, width, height, x, y);
            }
        } else {
            region = scanFill(fillable, width, height, x, y);
        }
        if (settings.expand > 0) grow(region, null, width, height, settings.expand);
        int count = 0;
        for (int i = 0; i < n; i++) if (region[i] == 1) count++;
        return new ImageData(width, height, count, region);
    }

    /** How far apart two colours are, 0 to 255: the largest difference of premultiplied channels. */
    private static float colorDistance(int a, int b) {
        int aa = a >>> 24;
        int ba = b >>> 24;
        float d = Math.abs(aa - ba);
        d = Math.max(d, Math.abs(((a >> 16) & 255) * aa - ((b >> 16) & 255) * ba) / 255f);
        d = Math.max(d, Math.abs(((a >> 8) & 255) * aa - ((b >> 8) & 255) * ba) / 255f);
        d = Math.max(d, Math.abs((a & 255) * aa - (b & 255) * ba) / 255f);
        return d;
    }

    /** Scanline fill of the 1-pixels 4-connected to (x, y). */
    private static byte[] scanFill(byte[] allowed, int w, int h, int x, int y) {
        byte[] out = new byte[w * h];
        int[] stack = new int[64];
        int sp = 0;
        stack[sp++] = y * w + x;
        while (sp > 0) {
            int p = stack[--sp];
            int py = p / w;
            int px = p % w;
            if (out[p] == 1 || allowed[p] == 0) continue;
            int left = px;
            while (left > 0 && allowed[py * w + left - 1] == 1 && out[py * w + left - 1] == 0) left--;
            int right = px;
            while (right < w - 1 && allowed[py * w + right + 1] == 1 && out[py * w + right + 1] == 0) right++;
            for (int i = left; i <= right; i++) out[py * w + i] = 1;
            for (int dy = -1; dy <= 1; dy += 2) {
                int ny = py + dy;
                if (ny < 0 || ny >= h) continue;
                boolean inRun = false;
                for (int i = left; i <= right; i++) {
                    int q = ny * w + i;
                    boolean ok = allowed[q] == 1 && out[q] == 0;
                    if (ok && !inRun) {
                        if (sp == stack.length) stack = Arrays.copyOf(stack, sp * 2);
                        stack[sp++] = q;
                    }
                    inRun = ok;
                }
            }
        }
        return out;
    }

    /** The 1-pixels of mask grown by r in every direction (a square of side 2r + 1). */
    private static byte[] dilateSquare(byte[] mask, int w, int h, int r) {
        byte[] horiz = new byte[w * h];
        for (int y = 0; y < h; y++) {
            int last = -r - 1;
            for (int x = 0; x < w + r; x++) {
                if (x < w && mask[y * w + x] == 1) last = x;
                int target = x - r;
                if (target >= 0 && target < w) {
                    // A set pixel within r on the right was seen, or one within r on the left.
                    boolean hit = x - last <= 2 * r && last >= target - r;
                    if (hit) horiz[y * w + target] = 1;
                }
            }
        }
        byte[] out = new byte[w * h];
        for (int x = 0; x < w; x++) {
            int last = -r - 1;
            for (int y = 0; y < h + r; y++) {
                if (y < h && horiz[y * w + x] == 1) last = y;
                int target = y - r;
                if (target >= 0 && target < h) {
                    if (y - last <= 2 * r && last >= target - r) out[target * w + x] = 1;
                }
            }
        }
        return out;
    }

    /**
     * Grows region in place by steps pixels (8-connected), only into allowed pixels (any pixel when
     * allowed is null), walking from the region so it never jumps over a wall.
     */
    private static void grow(byte[] region, byte[] allowed, int w, int h, int steps) {
        int[] frontier = new int[256];
        int size = 0;
        for (int i = 0; i < region.length; i++) {
            if (region[i] == 1) {
                if (size == frontier.length) frontier = Arrays.copyOf(frontier, size * 2);
                frontier[size++] = i;
            }
        }
        for (int s = 0; s < steps && size > 0; s++) {
            int[] next = new int[Math.max(16, size)];
            int nsize = 0;
            for (int f = 0; f < size; f++) {
                int p = frontier[f];
                int px = p % w;
                int py = p / w;
                for (int dy = -1; dy <= 1; dy++) {
                    int ny = py + dy;
                    if (ny < 0 || ny >= h) continue;
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = px + dx;
                        if (nx < 0 || nx >= w) continue;
                        int q = ny * w + nx;
                        if (region[q] == 1 || (allowed != null && allowed[q] == 0)) continue;
                        region[q] = 1;
                        if (nsize == next.length) next = Arrays.copyOf(next, nsize * 2);
                        next[nsize++] = q;
                    }
                }
            }
            frontier = next;
            size = nsize;
        }
    }

    // ---------------------------------------------------------------- painting a mask into tiles

    /** Pixel colour at (x, y) of the region; 0 where nothing is painted. */
    private interface Shader {
        int colorAt(int x, int y);
    }

    /** The mask's region painted by shader, as the 256-pixel tiles it touches (empty ones left out). */
    private static HashMap<Long, Bitmap> paintTiles(Mask mask, Shader shader) {
        HashMap<Long, Bitmap> tiles = new HashMap<>();
        if (mask.right < mask.left || mask.bottom < mask.top) return tiles;
        int[] px = new int[65536];
        for (int row = mask.top / 256; row <= mask.bottom / 256; row++) {
            for (int col = mask.left / 256; col <= mask.right / 256; col++) {
                Arrays.fill(px, 0);
                boolean any = false;
                for (int y = 0; y < 256; y++) {
                    int iy = row * 256 + y;
                    if (iy < mask.top || iy > mask.bottom || iy >= mask.height) continue;
                    for (int x = 0; x < 256; x++) {
                        int ix = col * 256 + x;
                        if (ix < mask.left || ix > mask.right || ix >= mask.width) continue;
                        int cov = mask.coverage(ix, iy);
                        if (cov == 0) continue;
                        int c = shader.colorAt(ix, iy);
                        int a = (c >>> 24) * cov / 255;
                        if (a == 0) continue;
                        px[y * 256 + x] = a << 24 | (c & 0xffffff);
                        any = true;
                    }
                }
                if (any) {
                    Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                    b.setPixels(px, 0, 256, 0, 0, 256, 256);
                    tiles.put(tileKey(col, row), b);
                }
            }
        }
        return tiles;
    }

    /**
     * A gradient over the region: the colour at the start point fading toward the end point, to
     * transparent or to white. With a tone the gradient is drawn as screentone whose density falls
     * from the tone's value to nothing.
     */
    public static HashMap<Long, Bitmap> applyGradient(GradientSpec spec, Mask region) {
        final int color = spec.color;
        final ToneSpec tone = spec.tone;
        return paintTiles(region, (x, y) -> {
            float t = spec.progressAt(x + 0.5f, y + 0.5f);
            if (tone != null) {
                float cover = toneCoverage(tone.kind, tone.value * (1f - t), tone.spacing, tone.angle, x, y);
                return alphaScaled(color, cover);
            }
            if (spec.endMode == Background.WHITE) {
                int r = Math.round(Color.red(color) + (255 - Color.red(color)) * t);
                int g = Math.round(Color.green(color) + (255 - Color.green(color)) * t);
                int b = Math.round(Color.blue(color) + (255 - Color.blue(color)) * t);
                int a = Math.round(Color.alpha(color) + (255 - Color.alpha(color)) * t);
                return Color.argb(a, r, g, b);
            }
            return alphaScaled(color, 1f - t);
        });
    }

    /** Screentone over the region in the tone's colour. */
    public static HashMap<Long, Bitmap> renderRadialTiles(ToneSpec tone, Mask region) {
        return paintTiles(region, (x, y) -> alphaScaled(tone.color,
                toneCoverage(tone.kind, tone.value, tone.spacing, tone.angle, x, y)));
    }

    private static int alphaScaled(int color, float f) {
        int a = Math.round((color >>> 24) * Math.max(0f, Math.min(1f, f)));
        return a << 24 | (color & 0xffffff);
    }

    /**
     * How much of pixel (x, y) a tone of the given density (0 to 1 of the area inked) covers:
     * dots on a grid of spacing pixels turned by angle degrees, parallel lines, crossed lines, or
     * random grain.
     */
    public static float toneCoverage(ToneKind kind, float density, float spacing, float angle, int x, int y) {
        float d = Math.max(0f, Math.min(1f, density));
        if (d <= 0f) return 0f;
        if (d >= 1f) return 1f;
        float s = Math.max(2f, spacing);
        double a = Math.toRadians(angle);
        float cx = x + 0.5f;
        float cy = y + 0.5f;
        float u = (float) (cx * Math.cos(a) + cy * Math.sin(a)) / s;
        float v = (float) (-cx * Math.sin(a) + cy * Math.cos(a)) / s;
        switch (kind) {
            case DOTS: {
                float fu = u - (float) Math.floor(u) - 0.5f;
                float fv = v - (float) Math.floor(v) - 0.5f;
                float dist = (float) Math.hypot(fu, fv) * s;
                float radius = (float) Math.sqrt(d / Math.PI) * s;
                return Math.max(0f, Math.min(1f, radius - dist + 0.5f));
            }
            case LINES:
                return lineCover(v, d, s);
            case CROSSHATCH: {
                // Two crossing sets each inking part of the area so the pair covers about d.
                float each = 1f - (float) Math.sqrt(1f - d);
                return Math.max(lineCover(v, each, s), lineCover(u, each, s));
            }
            default: {
                int h = x * 374761393 + y * 668265263;
                h = (h ^ (h >>> 13)) * 1274126177;
                h ^= h >>> 16;
                return ((h & 0xffff) / 65535f) < d ? 1f : 0f;
            }
        }
    }

    private static float lineCover(float v, float density, float spacing) {
        float f = Math.abs(v - (float) Math.floor(v) - 0.5f) * spacing;
        float half = density * spacing / 2f;
        return Math.max(0f, Math.min(1f, half - f + 0.5f));
    }

    /**
     * Manga effect lines inside the region, between the gesture's start (x1, y1) and end (x2, y2):
     * focus lines closing in on the start, speed lines along the gesture, or a burst around the
     * start. Painted in the spec's colour and cut to the region.
     */
    public static HashMap<Long, Bitmap> rasterizeShape(EffectSpec spec, float x1, float y1, float x2, float y2, Mask region) {
        RectF frame = new RectF(region.left, region.top, region.right + 1, region.bottom + 1);
        List<Path> paths = buildEffectPaths(spec, x1, y1, x2, y2, region.width, region.height, frame);
        HashMap<Long, Bitmap> tiles = new HashMap<>();
        if (region.right < region.left || region.bottom < region.top) return tiles;
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setColor(spec.color);
        Paint cut = new Paint(Paint.ANTI_ALIAS_FLAG);
        cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int[] px = new int[65536];
        for (int row = region.top / 256; row <= region.bottom / 256; row++) {
            for (int col = region.left / 256; col <= region.right / 256; col++) {
                Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.translate(-col * 256f, -row * 256f);
                for (int i = 0; i < paths.size(); i++) {
                    c.drawPath(paths.get(i), spec.kind == EffectKind.BURST && i == 1 ? cut : ink);
                }
                b.getPixels(px, 0, 256, 0, 0, 256, 256);
                boolean any = false;
                for (int y = 0; y < 256; y++) {
                    for (int x = 0; x < 256; x++) {
                        int i = y * 256 + x;
                        int cov = region.coverage(col * 256 + x, row * 256 + y);
                        if (cov < 255) px[i] = ((px[i] >>> 24) * cov / 255) << 24 | (px[i] & 0xffffff);
                        if ((px[i] >>> 24) != 0) any = true;
                    }
                }
                if (any) {
                    b.setPixels(px, 0, 256, 0, 0, 256, 256);
                    tiles.put(tileKey(col, row), b);
                } else {
                    b.recycle();
                }
            }
        }
        return tiles;
    }

    /**
     * The outlines of an effect in a width × height picture framed by frame. FOCUS: count wedges
     * from beyond the frame toward (x1, y1), stopping at the distance of (x2, y2). SPEED: count thin
     * streaks along the direction from (x1, y1) to (x2, y2). BURST: a spiky balloon around (x1, y1)
     * reaching out to (x2, y2), then the same balloon shrunk by the thickness, to cut out white.
     * Jitter varies lengths and widths, repeatably from the seed.
     */
    public static List<Path> buildEffectPaths(EffectSpec spec, float x1, float y1, float x2, float y2, int width, int height, RectF frame) {
        ArrayList<Path> paths = new ArrayList<>();
        Random rnd = new Random(spec.seed);
        int count = Math.max(3, spec.count);
        float jitter = Math.max(0f, Math.min(1f, spec.jitter));
        float thick = Math.max(0.5f, spec.thickness);
        float dist = (float) Math.hypot(x2 - x1, y2 - y1);
        switch (spec.kind) {
            case FOCUS: {
                float outer = 0f;
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
                for (float[] c : corners) outer = Math.max(outer, (float) Math.hypot(c[0] - x1, c[1] - y1));
                outer += 10f;
                float inner = Math.max(1f, dist);
                for (int i = 0; i < count; i++) {
                    double a = (i + (rnd.nextFloat() - 0.5f) * jitter) * 2 * Math.PI / count;
                    float w = thick * (1f - jitter * 0.7f * rnd.nextFloat());
                    float r0 = inner * (1f + jitter * 0.6f * rnd.nextFloat());
                    double spread = w / 2f / outer;
                    Path p = new Path();
                    p.moveTo(x1 + outer * (float) Math.cos(a - spread), y1 + outer * (float) Math.sin(a - spread));
                    p.lineTo(x1 + outer * (float) Math.cos(a + spread), y1 + outer * (float) Math.sin(a + spread));
                    p.lineTo(x1 + r0 * (float) Math.cos(a), y1 + r0 * (float) Math.sin(a));
                    p.close();
                    paths.add(p);
                }
                break;
            }
            case SPEED: {
                float dx = dist < 1e-3f ? 1f : (x2 - x1) / dist;
                float dy = dist < 1e-3f ? 0f : (y2 - y1) / dist;
                float nx = -dy;
                float ny = dx;
                float cx = frame.centerX();
                float cy = frame.centerY();
                float half = (float) Math.hypot(frame.width(), frame.height()) / 2f;
                for (int i = 0; i < count; i++) {
                    float off = ((i + 0.5f) / count * 2f - 1f) * half + (rnd.nextFloat() - 0.5f) * jitter * 2f * half / count;
                    float len = half * 2f * (1f - jitter * 0.8f * rnd.nextFloat());
                    float start = -half + (half * 2f - len) * rnd.nextFloat();
                    float w = thick * (1f - jitter * 0.6f * rnd.nextFloat());
                    float bx = cx + nx * off + dx * start;
                    float by = cy + ny * off + dy * start;
                    float ex = bx + dx * len;
                    float ey = by + dy * len;
                    float mx = (bx + ex) / 2f;
                    float my = (by + ey) / 2f;
                    Path p = new Path();
                    p.moveTo(bx, by);
                    p.lineTo(mx + nx * w / 2f, my + ny * w / 2f);
                    p.lineTo(ex, ey);
                    p.lineTo(mx - nx * w / 2f, my - ny * w / 2f);
                    p.close();
                    paths.add(p);
                }
                break;
            }
            default: {
                float r = Math.max(4f, dist);
                float[] spikes = new float[count];
                for (int i = 0; i < count; i++) spikes[i] = 1f + jitter * 0.5f * rnd.nextFloat();
                paths.add(star(x1, y1, r * 1.25f, r * 0.85f, spikes, 0f));
                paths.add(star(x1, y1, r * 1.25f - thick * 2f, r * 0.85f - thick, spikes, thick));
                break;
            }
        }
        return paths;
    }

    private static Path star(float cx, float cy, float outer, float inner, float[] spikes, float shrink) {
        Path p = new Path();
        int n = spikes.length;
        for (int i = 0; i < n * 2; i++) {
            double a = i * Math.PI / n - Math.PI / 2;
            float r = i % 2 == 0 ? outer * spikes[i / 2] - shrink * (spikes[i / 2] - 1f) : inner;
            float px = cx + Math.max(0f, r) * (float) Math.cos(a);
            float py = cy + Math.max(0f, r) * (float) Math.sin(a);
            if (i == 0) p.moveTo(px, py);
            else p.lineTo(px, py);
        }
        p.close();
        return p;
    }

    // ---------------------------------------------------------------- text and bubbles

    private static Typeface typefaceOf(BubbleStyle font) {
        Object cached;
        synchronized (FormatIcons.cache) {
            cached = FormatIcons.cache.get(font);
        }
        return cached instanceof Typeface ? (Typeface) cached : Typeface.DEFAULT_BOLD;
    }

    /** The text laid out in lines as wide as the object, centred, in its font, size and colour. */
    public static StaticLayout buildLayout(TextObj t) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typefaceOf(t.font));
        paint.setTextSize(Math.max(1f, t.size));
        paint.setColor(t.color);
        String text = t.text == null ? "" : t.text;
        int width = Math.max(1, (int) t.width);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build();
    }

    /** Padding between the text and its bubble. */
    private static float bubblePad(TextObj t) {
        return t.style == BubbleStyle2.NONE ? 4f : Math.max(12f, t.size * 0.45f);
    }

    /** Unturned box of the text and its bubble (the tail not included), centred on the object. */
    public static RectF textBounds(TextObj t, StaticLayout layout) {
        float pad = bubblePad(t);
        float w = Math.max(t.width, layout.getWidth()) / 2f + pad;
        float h = layout.getHeight() / 2f + pad;
        if (t.style == BubbleStyle2.SPEECH || t.style == BubbleStyle2.THOUGHT || t.style == BubbleStyle2.SHOUT) {
            // Round bubbles reach past the text's corners.
            w *= 1.2f;
            h *= 1.25f;
        }
        return new RectF(t.centerX - w, t.centerY - h, t.centerX + w, t.centerY + h);
    }

    /** Draws the bubble, its tail toward (textX, textY) when set, and the text, turned by angle. */
    public static void drawText(Canvas c, TextObj t, StaticLayout layout) {
        RectF box = textBounds(t, layout);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.WHITE);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.BLACK);
        line.setStrokeWidth(Math.max(2f, t.size / 14f));
        line.setStrokeJoin(Paint.Join.ROUND);
        c.save();
        c.rotate(t.angle, t.centerX, t.centerY);
        Path bubble = null;
        switch (t.style) {
            case SPEECH:
                bubble = new Path();
                bubble.addOval(box, Path.Direction.CW);
                if (t.tail) addTail(bubble, t, box);
                break;
            case THOUGHT:
                bubble = cloud(box);
                break;
            case SHOUT: {
                float[] spikes = new float[18];
                Arrays.fill(spikes, 1f);
                for (int i = 0; i < spikes.length; i += 2) spikes[i] = 1.12f;
                bubble = star(0, 0, 1f, 0.82f, spikes, 0f);
                Matrix m = new Matrix();
                m.setScale(box.width() / 2f * 1.15f, box.height() / 2f * 1.15f);
                m.postTranslate(box.centerX(), box.centerY());
                bubble.transform(m);
                if (t.tail) addTail(bubble, t, box);
                break;
            }
            case BOX:
                bubble = new Path();
                bubble.addRect(box, Path.Direction.CW);
                break;
            default:
                break;
        }
        if (bubble != null) {
            c.drawPath(bubble, fill);
            c.drawPath(bubble, line);
        }
        if (t.style == BubbleStyle2.THOUGHT && t.tail) {
            // Thought bubbles trail off in shrinking circles toward the speaker.
            for (int i = 1; i <= 3; i++) {
                float f = i / 4f;
                float px = box.centerX() + (t.textX - box.centerX()) * (0.45f + f * 0.5f);
                float py = box.centerY() + (t.textY - box.centerY()) * (0.45f + f * 0.5f);
                float r = t.size * (0.35f - f * 0.2f);
                c.drawCircle(px, py, r, fill);
                c.drawCircle(px, py, r, line);
            }
        }
        c.translate(t.centerX - layout.getWidth() / 2f, t.centerY - layout.getHeight() / 2f);
        if (t.outline) {
            TextPaint p = layout.getPaint();
            int color = p.getColor();
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(Math.max(2f, t.size / 8f));
            p.setColor(Color.WHITE);
            layout.draw(c);
            p.setStyle(style);
            p.setColor(color);
        }
        layout.draw(c);
        c.restore();
    }

    private static void addTail(Path bubble, TextObj t, RectF box) {
        float cx = box.centerX();
        float cy = box.centerY();
        double a = Math.atan2(t.textY - cy, t.textX - cx);
        float base = Math.min(box.width(), box.height()) * 0.18f;
        Path tail = new Path();
        tail.moveTo(cx + (float) Math.cos(a + Math.PI / 2) * base, cy + (float) Math.sin(a + Math.PI / 2) * base);
        tail.lineTo(t.textX, t.textY);
        tail.lineTo(cx + (float) Math.cos(a - Math.PI / 2) * base, cy + (float) Math.sin(a - Math.PI / 2) * base);
        tail.close();
        bubble.op(tail, Path.Op.UNION);
    }

    private static Path cloud(RectF box) {
        Path p = new Path();
        RectF core = new RectF(box);
        core.inset(box.width() * 0.08f, box.height() * 0.1f);
        p.addOval(core, Path.Direction.CW);
        int bumps = 10;
        float rx = box.width() / 2f;
        float ry = box.height() / 2f;
        for (int i = 0; i < bumps; i++) {
            double a = i * 2 * Math.PI / bumps;
            float bx = box.centerX() + (float) Math.cos(a) * rx * 0.82f;
            float by = box.centerY() + (float) Math.sin(a) * ry * 0.82f;
            Path bump = new Path();
            bump.addCircle(bx, by, Math.min(rx, ry) * 0.38f, Path.Direction.CW);
            p.op(bump, Path.Op.UNION);
        }
        return p;
    }

    /** The text drawn onto a width × height layer, as the 256-pixel tiles it touches. */
    public static HashMap<Long, Bitmap> rasterize(TextObj t, int width, int height) {
        StaticLayout layout = buildLayout(t);
        RectF box = textBounds(t, layout);
        // Turned boxes and tails reach past the box: take the circle around it and the tail point.
        float r = (float) Math.hypot(box.width(), box.height()) / 2f + 8f;
        float left = Math.min(box.centerX() - r, t.textX - 8f);
        float top = Math.min(box.centerY() - r, t.textY - 8f);
        float right = Math.max(box.centerX() + r, t.textX + 8f);
        float bottom = Math.max(box.centerY() + r, t.textY + 8f);
        HashMap<Long, Bitmap> tiles = new HashMap<>();
        int c0 = Math.max(0, (int) Math.floor(left / 256));
        int r0 = Math.max(0, (int) Math.floor(top / 256));
        int c1 = Math.min((width - 1) / 256, (int) Math.floor(right / 256));
        int r1 = Math.min((height - 1) / 256, (int) Math.floor(bottom / 256));
        for (int row = r0; row <= r1; row++) {
            for (int col = c0; col <= c1; col++) {
                Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.translate(-col * 256f, -row * 256f);
                drawText(c, t, layout);
                if (isBlank(b)) {
                    b.recycle();
                } else {
                    tiles.put(tileKey(col, row), b);
                }
            }
        }
        return tiles;
    }

    // ---------------------------------------------------------------- whole-document transforms

    /**
     * A copy of the document on a width × height page with every layer's pixels, texts, panels,
     * ruler and mannequin moved by matrix; scale is the matrix's size factor, for lengths such as
     * text sizes and panel borders. Ids stay, so the result replaces the document.
     */
    public static Document transformDocument(Document doc, int width, int height, Matrix matrix, PageGuides guides, float scale) {
        Document out = new Document(doc.id, doc.name, width, height, doc.background, doc.createdAt);
        out.copyFrom(doc);
        out.modifiedAt = doc.modifiedAt;
        out.guides = guides;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (Object o : doc.panels) {
            Layer l = (Layer) o;
            Layer n = new Layer(l.id, width, height, l.name);
            n.tag = l.tag;
            n.sourcePath = l.sourcePath;
            n.visible = l.visible;
            n.locked = l.locked;
            n.alphaLocked = l.alphaLocked;
            n.clipped = l.clipped;
            n.shared = l.shared;
            n.opacity = l.opacity;
            n.blendMode = l.blendMode;
            n.owner = l.owner == null ? null : transformText(l.owner, matrix, scale);
            for (Map.Entry<String, HashMap<Long, Bitmap>> fe : l.tiles.entrySet()) {
                n.tiles.put(fe.getKey(), transformTiles(fe.getValue(), width, height, matrix, paint));
            }
            out.panels.add(n);
        }
        if (doc.layer != null) {
            PanelLayer p = doc.layer;
            ArrayList polys = new ArrayList();
            for (Object poly : p.panels) {
                float[] pts = ((float[]) poly).clone();
                matrix.mapPoints(pts);
                polys.add(pts);
            }
            RectF bounds = null;
            if (p.bounds != null) {
                bounds = new RectF(p.bounds);
                matrix.mapRect(bounds);
            }
            out.layer = new PanelLayer(p.layerId, polys, bounds, p.opacity * scale, p.locked, p.x * scale, p.y * scale, p.label);
        }
        if (doc.settings != null) {
            Ruler r = doc.settings;
            ArrayList<PointF> pts = new ArrayList<>();
            for (PointF pt : r.points) pts.add(map(matrix, pt.x, pt.y));
            out.settings = new Ruler(r.kind, pts, r.minorRadius * scale);
        }
        if (doc.ruler != null) {
            Mannequin m = doc.ruler;
            PointF at = map(matrix, m.x, m.y);
            out.ruler = new Mannequin(m.kind, m.type, at.x, at.y, m.unit * scale, m.angles.clone(), m.yaw, m.pitch);
        }
        out.setFrame(doc.frameIndex);
        out.pageIndex = doc.pageIndex;
        return out;
    }

    private static PointF map(Matrix m, float x, float y) {
        float[] p = {x, y};
        m.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    private static TextObj transformText(TextObj t, Matrix m, float scale) {
        PointF c = map(m, t.centerX, t.centerY);
        PointF tail = map(m, t.textX, t.textY);
        return new TextObj(t.text, t.style, t.font, t.size * scale, t.color, c.x, c.y, t.width * scale, t.tail,
                tail.x, tail.y, t.angle, t.outline);
    }

    private static HashMap<Long, Bitmap> transformTiles(HashMap<Long, Bitmap> src, int width, int height, Matrix m, Paint paint) {
        HashMap<Long, Bitmap> out = new HashMap<>();
        HashMap<Long, Canvas> canvases = new HashMap<>();
        int cols = (width + 255) / 256;
        int rows = (height + 255) / 256;
        for (Map.Entry<Long, Bitmap> e : src.entrySet()) {
            if (e.getValue() == null) continue;
            long k = e.getKey();
            float sx = (int) (k >> 32) * 256f;
            float sy = (int) k * 256f;
            RectF r = new RectF(sx, sy, sx + 256f, sy + 256f);
            m.mapRect(r);
            for (int row = Math.max(0, (int) Math.floor(r.top / 256)); row <= Math.min(rows - 1, (int) Math.floor(r.bottom / 256)); row++) {
                for (int col = Math.max(0, (int) Math.floor(r.left / 256)); col <= Math.min(cols - 1, (int) Math.floor(r.right / 256)); col++) {
                    long dk = tileKey(col, row);
                    Canvas c = canvases.get(dk);
                    if (c == null) {
                        Bitmap b = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                        out.put(dk, b);
                        c = new Canvas(b);
                        c.translate(-col * 256f, -row * 256f);
                        c.concat(m);
                        canvases.put(dk, c);
                    }
                    c.drawBitmap(e.getValue(), sx, sy, paint);
                }
            }
        }
        out.values().removeIf(DocumentCodec::isBlank);
        return out;
    }
}
