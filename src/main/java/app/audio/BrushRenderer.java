/*
 * Records a freehand or replayed brush stroke as 256-pixel alpha mask tiles, then composites those
 * masks over copies of the target layer's tiles so the result can be shown before it is committed.
 * A stroke runs start, then any number of moveTo calls, then flush. moveTo feeds stampAlong, which
 * spaces dabs and calls stampAt. stampAt draws either a transformed path stamp or, through
 * drawDab, round, soft or scattered dabs. Each stamp marks its tiles dirty, and compositeTiles
 * rebuilds only those tiles. flush writes the composited tiles into the layer, gives the replaced
 * tiles to the host as an undo step, and reset clears the per-stroke state.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.syvotia.SnapFinder;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import mathutil.Interp;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import app.history.PatchSink;
import shapes.PathInfo;
import kotlin.jvm.functions.Function1;

/**
 * Brush engine: stamps dabs into 256px alpha tiles and composites them over a layer.
 */
public final class BrushRenderer {

    /**
     * Edge length in pixels of every mask, preview and scratch tile. A coordinate's tile is found
     * by dividing by it and flooring, so x 300 lands in column 1.
     */
    private static final int TILE = 256;

    /**
     * Receives the finished stroke as an undo step in flush.
     */
    public final PatchSink host;

    // ── State ─────────────────────────────────────────────────────────────────

    public final HashMap<Long, Bitmap> tileBitmaps = new HashMap();
    
    /**
     * Canvases that draw into the matching tileBitmaps entry, which holds the stroke's ALPHA_8
     * masks. Both maps gain a key together in stampAt and drawDab and are cleared together in
     * reset, so a key has both or neither.
     */
    public final HashMap<Long, Canvas> tileCanvases = new HashMap();
    
    /**
     * ARGB preview tiles: the layer tile with the stroke composited over it, one per tile touched
     * since start. reset alone leaves them; clearTiles and flush empty them, and flush moves them
     * into the layer.
     */
    public final HashMap<Long, Bitmap> dirtyBitmaps = new HashMap();
    
    /**
     * Keys of tiles whose mask changed since the last compositeTiles, which empties the set after
     * redrawing them.
     */
    public final HashSet<Long> dirtyTiles = new HashSet();

    /**
     * Layer being painted. It is null when no stroke is active, and most methods then return at
     * once.
     */
    public Layer target;
    /**
     * Settings of the current stroke, replaced on every start.
     */
    public BrushSettings settings;
    /**
     * Selection used while compositing. It is null when there is no selection or the selection is
     * empty.
     */
    public AlphaMask overlay;
    /**
     * Repeating grain texture that colours the stroke. It is null when grain is off or the eraser
     * is used.
     */
    public BitmapShader brushShader;

    // Input points and curved pressures of the current stroke
    public final ArrayList<PointF> points = new ArrayList();
    /**
     * Kept index-aligned with points: start and moveTo append to both lists, and reset clears
     * both.
     */
    public final ArrayList<Float> radii   = new ArrayList();

    /**
     * Shape path being replayed. While it is set, moveTo redraws the shape instead of stamping
     * free dabs.
     */
    public PathInfo stroke;
    /**
     * Used by moveTo to snap the end of a line shape relative to the line's first point.
     */
    public SnapFinder snapper;
    /**
     * Looked up at start to find a ruler handle near the first point.
     */
    public SnapFinder rulerSnapper;
    /**
     * Symmetry whose transforms array holds four floats per copy; null draws a single copy.
     */
    public Symmetry pattern;
    /**
     * Ruler handle captured at start. moveTo constrains every later input point to it.
     */
    public RulerHandle activeHandle;
    public Random random;
    /**
     * Seed derived from the start point. replay reseeds random with it, so the same scatter and
     * jitter reappear.
     */
    public int seed;
    /**
     * Counts path stamps so that filled shapes alternate sides.
     */
    public int stampCount;
    /**
     * Direction of travel in radians, set by stampAlong and replay. Closed shapes rotate by it,
     * and shape offsets run perpendicular to it.
     */
    public float angle;
    /**
     * Distance in pixels walked since the last dab. It is kept between stampAlong calls so spacing
     * stays even across input points.
     */
    public float carry;

    // ── Stroke tip ────────────────────────────────────────────────────────────

    public float lastX, lastY, lastRadius;
    /**
     * Fraction of the remaining distance the tip moves per moveTo; 1 means no stabilization.
     */
    public float spacingFactor;
    /**
     * Latest constrained input point and its curved pressure. The tip may lag behind it, and flush
     * lets the tip catch up.
     */
    public float targetX, targetY, targetRadius;
    /**
     * Full radius read by pressureRadius during replay.
     */
    public float baseRadius;

    // ── Cached paints ─────────────────────────────────────────────────────────

    public final Paint dabPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws cached soft masks with bitmap filtering so they scale smoothly to each dab's size.
     */
    public final Paint edgePaint  = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Carries the stroke colour, opacity, transfer mode and grain shader when a mask tile is drawn
     * over a layer tile.
     */
    public final Paint compositePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    // ── Reused scratch objects ────────────────────────────────────────────────

    public final RectF dabRect    = new RectF();

    /**
     * Receives a copy of a mask tile, so the selection overlay is drawn into the copy rather than
     * into the stroke mask itself.
     */
    public final Bitmap scratchBitmap = Bitmap.createBitmap(TILE, TILE, Bitmap.Config.ALPHA_8);

    public final Canvas scratchCanvas = new Canvas(scratchBitmap);

    /**
     * Places a path stamp: scale first, then rotation, then translation.
     */
    public final Matrix tileMatrix    = new Matrix();
    /**
     * Places the symmetric copies of a path stamp, derived from tileMatrix for each copy.
     */
    public final Matrix patternMatrix = new Matrix();
    /**
     * Working copy of the stamp path, transformed in place for each copy.
     */
    public final Path strokePath = new Path();

    /**
     * Bounds of the transformed path, used to choose which tiles a stamp touches.
     */
    public final RectF pathBounds = new RectF();

    /**
     * Starts with default settings, no stabilization and seed 1. start replaces the settings, seed
     * and generator for every stroke.
     */
    public BrushRenderer(PatchSink host) {
        this.host = host;
        this.settings = new BrushSettings(12f, 1.0f, Color.parseColor("#1A1A2E"),
                false, true, 0.15f, 1.0f, 1.0f, false, 0.1f, 0f, false, 0, 1.0f, null, 0f);
        this.spacingFactor = 1.0f;
        this.random = RandomKt.Random(1);
        this.seed = 1;
        this.dabPaint.setColor(Color.BLACK);
        this.edgePaint.setColor(Color.BLACK);
    }

    /** Radius along a replayed path; with pressure it is thinner towards both ends. */
    public static final float pressureRadius(boolean usePressure, BrushRenderer renderer, float total, float distance) {
        // Scales baseRadius by 0.3 + 0.7 * sin(pi * t)^0.45, where t is the clamped fraction of
        // the path covered. So t = 0 or 1 gives 0.3 * baseRadius, t = 0.5 gives the full radius,
        // and without pressure the radius is constant.
        return !usePressure ? renderer.baseRadius
                : renderer.baseRadius
                * ((float) Math.pow(Math.sin(RangesKt.coerceIn(distance / total, 0f, 1f) * 3.141592653589793), 0.45) * 0.7f + 0.3f);
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Begins a stroke on the layer and stamps the first dab.
     */
    public final void start(Layer layer, BrushSettings brushSettings,
                     float sx, float sy, float sp, AlphaMask sel) {
        // Drops the masks, previews and per-stroke state left by any earlier stroke.
        clearTiles();

        // Snapping & Constraint
        SnapFinder finder = rulerSnapper;
        // When the ruler snapper finds a handle, the stroke begins on that handle's snap point,
        // and moveTo later constrains input to the same handle.
        if (finder != null) {
            activeHandle = (RulerHandle) finder.invoke(sx, sy);
        } else {
            activeHandle = null;
        }
        if (activeHandle != null) {
            if (activeHandle.snapPoint != null) { sx = activeHandle.snapPoint.x; }
            if (activeHandle.snapPoint != null) { sy = activeHandle.snapPoint.y; }
        }

        // An empty selection is treated as none, so compositing skips the scratch pass.
        this.overlay = (sel != null && !sel.isEmpty()) ? sel : null;

        this.target   = layer;
        this.settings = brushSettings;

        // The first point becomes both the tip and the target and carry is zeroed, so the first
        // stampAlong measures its spacing from here.
        float curved = applyCurve(sp);
        lastX = sx; lastY = sy; lastRadius = curved;
        targetX = sx; targetY = sy; targetRadius = curved;
        carry   = 0f;

        // Higher stabilizer levels give a smaller catch-up factor
        int stab = brushSettings.stabilizer;
        // Example: stabilizer 4 gives 4^1.5 = 8, and 8 * 0.6 = 4.8, so the factor is 1 / 5.8,
        // about 0.17. Stabilizer 1 gives 1 / 1.6 = 0.625.
        spacingFactor = stab <= 0 ? 1.0f : 1.0f / (1.0f + (float) Math.pow((float) stab, 1.5f) * 0.6f);

        // Seed from the truncated start point: (10.7, 3.2) gives 10 * 31 + 3 = 313. The same start
        // point always yields the same scatter and jitter.
        seed = ((int) sx) * 31 + (int) sy;
        random = RandomKt.Random(seed);
        stampCount = 0;
        angle  = 0f;
        points.add(new PointF(sx, sy));
        radii.add(curved);

        // Grain applies only when painting; an eraser stroke never gets a shader.
        if (brushSettings.grain > 0f && !brushSettings.eraser) {
            int[] buf = DocumentCodec.sharedBuffer;
            // The noise tile is built once and stored in DocumentCodec.sharedBuffer, so later
            // strokes only rebuild the coloured bitmap.
            if (buf == null) {
                // Smoothed noise tile, shared by all renderers
                Random rng = RandomKt.Random(42);
                // The fixed seed 42 makes the noise identical every time it is built.
                float[] noise = new float[256*256];
                for (int i=0; i<noise.length; i++) noise[i] = rng.nextFloat();
                buf = new int[256*256];

                float[] smooth = new float[256*256];
                for (int y=0; y<256; y++) {
                    for (int x=0; x<256; x++) {
                        float sum = 0;
                        float weightSum = 0;
                        // Blurs over a 3x3 neighbourhood with centre weight 4 and neighbour weight
                        // 1, 12 in total. The modulo wraps neighbours across the edges, so the
                        // tile stays seamless when the shader repeats it.
                        for (int dy=-1; dy<=1; dy++) {
                            for (int dx=-1; dx<=1; dx++) {
                                int nx = (x+dx+256)%256;
                                int ny = (y+dy+256)%256;
                                float w = (dx==0 && dy==0) ? 4f : 1f;
                                sum += noise[ny*256 + nx] * w;
                                weightSum += w;
                            }
                        }
                        smooth[y*256 + x] = sum / weightSum;
                    }
                }

                // Blurred values lie in 0..1 and are scaled to 0..255.
                for (int i=0; i<256*256; i++) {
                    int v = (int) (smooth[i] * 255);
                    buf[i] = RangesKt.coerceIn(v, 0, 255);
                }
                DocumentCodec.sharedBuffer = buf;
            }

            float grain = RangesKt.coerceIn(brushSettings.grain, 0f, 1f);
            int r = (brushSettings.color >> 16) & 0xFF;
            int g = (brushSettings.color >> 8) & 0xFF;
            int b = brushSettings.color & 0xFF;

            int[] pixels = new int[256 * 256];
            for (int i = 0; i < pixels.length; i++) {
                // Contrast is stretched around the middle by 2.2 and clamped, so 0.3 becomes 0.06.
                // Alpha then runs from fully opaque at grain 0 to the noise value itself at grain
                // 1; for example, grain 0.5 with v 0 gives 0.5.
                float v = (buf[i] / 255f - 0.5f) * 2.2f + 0.5f;
                v = RangesKt.coerceIn(v, 0f, 1f);
                float alpha = 1f - grain + v * grain;
                // The stroke's RGB is baked into the texture with grain as alpha. The colour's own
                // alpha is dropped here and applied later through the paint alpha in
                // compositeTiles.
                pixels[i] = ((int) (alpha * 255) << 24) | (r << 16) | (g << 8) | b;
            }
            Bitmap gBmp = Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888);
            // The texture is as large as a tile, so REPEAT lines the pattern up across tile seams.
            brushShader = new BitmapShader(gBmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        } else {
            brushShader = null;
        }

        // The first dab is drawn and composited at once, so a tap leaves a mark without any
        // moveTo.
        stampAt(sx, sy, curved);
        compositeTiles();
    }

    /**
     * Unlike reset, this also discards the composited previews, so nothing from an unfinished
     * stroke can be committed.
     */
    public final void clearTiles() {
        dirtyBitmaps.clear();
        reset();
    }

    /**
     * Finalise the stroke.
     * Commits the composited tiles as an UndoableStep to the host.
     */
    public final void flush(Function1 dest) {
        Layer layer = target;
        if (layer == null) return;

        // Let the stabilized tip catch up with the last input point
        if (spacingFactor < 1.0f) {
            // Each pass moves the tip 0.3 of the way toward the target. A tip 100 px behind ends
            // within 0.5 px after about 15 passes, since 100 * 0.7^15 is about 0.47. The 200-pass
            // cap bounds the loop.
            int max = 200, n = 0;
            while ((float) Math.hypot(targetX - lastX, targetY - lastY) > 0.5f && n++ < max) {
                float nx = Interp.blend(targetX, lastX, 0.3f, lastX);
                float ny = Interp.blend(targetY, lastY, 0.3f, lastY);
                float nr = Interp.blend(targetRadius, lastRadius, 0.3f, lastRadius);
                stampAlong(nx, ny, nr);
            }
            // A final stamp lands exactly on the target, so the stroke reaches the last input
            // point.
            stampAlong(targetX, targetY, lastRadius);
        }

        // Pending dabs are composited before the previews are read.
        compositeTiles();

        HashMap<Long, Bitmap> before = new HashMap();
        // before maps each changed tile key to the layer tile it replaces, or to null where the
        // layer had none; the undo step restores from this map.
        for (Map.Entry<Long, Bitmap> entry : dirtyBitmaps.entrySet()) {
            long key = entry.getKey();
            Bitmap current = entry.getValue();
            Bitmap snapshot = (Bitmap) layer.getCurrentFrameTiles().get(key);

            // Eraser and clipped layers only change tiles that already exist
            if (!settings.eraser && !layer.clipped || snapshot != null) {
                before.put(key, snapshot);
                layer.getCurrentFrameTiles().put(key, current);
            }
        }

        // The composited tiles now belong to the layer.
        dirtyBitmaps.clear();

        // The revision is bumped even when no tile changed.
        layer.revision++;
        BitmapLayerCache command = new BitmapLayerCache(layer.id, before, null);
        // With a dest, the wrapped step is committed even when before is empty. Without one, an
        // empty stroke commits nothing.
        if (dest != null) { host.commit((UndoableStep) dest.invoke(command)); }
        else if (!before.isEmpty()) { host.commit(command); }

        // This clears target, so isActive is false afterwards.
        this.reset();
    }

    /**
     * Clamps pressure to 0..1 and raises it to pressureGamma: 0.5 with gamma 2 gives 0.25. A gamma
     * of exactly 1 skips pow.
     */
    public final float applyCurve(float lp) {
        float lp2 = RangesKt.coerceIn(lp, 0f, 1f);
        return settings.pressureGamma != 1.0f ? (float) Math.pow(lp2, settings.pressureGamma) : lp2;
    }

    /**
     * Draws one dab at (x, y) for pressure lp, with its symmetric copies, into the mask tiles and
     * marks them dirty; compositing is left to the caller. Path stamps take the first branch and
     * return. Otherwise a round dab is drawn once, or once per symmetry copy.
     */
    public final void stampAt(float x, float y, float lp) {
        Layer t = target;
        if (t == null) return;

        BrushSettings b = settings;
        float width = computeWidth(lp);

        // Dab opacity from flow and pressure
        float pressureFlow = b.pressureFlow ? RangesKt.coerceIn(lp, 0f, 1f) * 0.88f + 0.12f : 1.0f;
        // Example: flow 0.5 at zero pressure with pressureFlow gives 0.5 * 0.12 = 0.06, which is
        // alpha 15. The 0.004 floor gives 1.02, so alpha never drops below 1.
        int alpha = (int)(RangesKt.coerceIn(b.flow * pressureFlow, 0.004f, 1f) * 255);
        if (alpha < 1) alpha = 1;

        float[] scatterPts = null;
        if (b.scatter) {
            // One speck per 4 px of radius plus 3, capped at 40: radius 20 gives 8 specks, radius
            // 200 gives 40. Each speck stores x, y and radius.
            int count = Math.min(40, (int) (width / 4 + 3));
            scatterPts = new float[count * 3];
            for (int i = 0; i < count; i++) {
                float sa = random.nextFloat() * 6.2832f;
                // Taking the square root of the uniform roll spreads specks evenly over the disc
                // area instead of bunching them at the centre.
                float dist = (float) Math.sqrt(random.nextFloat()) * width;
                scatterPts[i * 3] = (float) Math.cos(sa) * dist + x;
                scatterPts[i * 3 + 1] = dist * (float) Math.sin(sa) + y;
                float sizeRoll = random.nextFloat();
                // Speck radius runs from 0.5 to 0.5 + max(0.6, size / 90), so it tops out at 1.1
                // for sizes under 54.
                scatterPts[i * 3 + 2] = Math.max(0.6f, b.size / 90f) * sizeRoll + 0.5f;
            }
        }

        // The stamp name indexes the shared shape cache. A name missing from the cache gives null
        // and falls through to round dabs.
        PathShape shape = (b.stamp != null) ? (PathShape) ((Map) PathFactory.SHAPE_CACHE.getValue()).get(b.stamp) : null;
        if (shape != null) {
            float j = RangesKt.coerceIn(b.jitter, 0f, 1f); // 0..1

            // Jitter scales random spreads taken from the shape: radius for size, inset for
            // rotation, spacing for sideways offset. At jitter 0 the size factor is 1 and the
            // offset 0, but the generator is still advanced.
            float sFactor = 1f + (random.nextFloat() * 2f - 1f) * shape.radius * j; // +/- radius
            
            // Closed shapes follow the travel direction; other shapes start from rotation 0 before
            // jitter.
            float baseRot = shape.closed ? angle : 0f;
            float rot = baseRot + (random.nextFloat() * 2f - 1f) * shape.inset * j;

            float spacingOffset = (random.nextFloat() * 2f - 1f) * shape.spacing * j * width;

            if (shape.filled) {
                // Filled shapes alternate 0.55 radius to either side of the path on successive
                // stamps, driven by stampCount.
                spacingOffset += (stampCount % 2 == 0 ? -0.55f : 0.55f) * width;
            }
            stampCount++;

            // Unit vector perpendicular to travel, along which the sideways offset is applied.
            float perpX = -(float) Math.sin(angle);
            float perpY = (float) Math.cos(angle);
            
            // post operations apply in call order, so the shape is scaled and rotated about its
            // own origin before being moved to the dab position. Translating first would make the
            // scale move the position too.
            tileMatrix.reset();
            float dw = width * sFactor;
            tileMatrix.postScale(dw, dw);
            
            tileMatrix.postRotate((float) Math.toDegrees(rot));
            tileMatrix.postTranslate(
                x + perpX * spacingOffset,
                y + perpY * spacingOffset
            );

            int copies = pattern != null ? pattern.transforms.length / 4 : 1;
            for (int c = 0; c < copies; c++) {
                Matrix transform;
                // Copy 0 uses the stamp placement as it is. Each other copy is shifted so the
                // symmetry centre sits at the origin, multiplied by that copy's 2x2 matrix, and
                // shifted back.
                if (pattern != null && c != 0) {
                    patternMatrix.set(tileMatrix);
                    float cx = pattern.cx, cy = pattern.cy;
                    patternMatrix.postTranslate(-cx, -cy);
                    Matrix m = new Matrix();
                    // The four floats fill the top-left 2x2 of a 3x3 matrix that has no
                    // translation part.
                    m.setValues(new float[]{pattern.transforms[c * 4], pattern.transforms[c * 4 + 1], 0, pattern.transforms[c * 4 + 2], pattern.transforms[c * 4 + 3], 0, 0, 0, 1});
                    patternMatrix.postConcat(m);
                    patternMatrix.postTranslate(cx, cy);
                    transform = patternMatrix;
                } else {
                    transform = tileMatrix;
                }

                strokePath.set(shape.path);
                strokePath.transform(transform);
                // Exact bounds limit the stamp to tiles the path really reaches; the 1 px margins
                // below cover anti-aliased edges.
                strokePath.computeBounds(pathBounds, true);

                int marginL = 1, marginR = 1;
                int minCol = (int) Math.floor((pathBounds.left - marginL) / TILE);
                int maxCol = (int) Math.floor((pathBounds.right + marginR) / TILE);
                int minRow = (int) Math.floor((pathBounds.top - marginL) / TILE);
                int maxRow = (int) Math.floor((pathBounds.bottom + marginR) / TILE);

                dabPaint.setAlpha(alpha);
                for (int row = minRow; row <= maxRow; row++) {
                    for (int col = minCol; col <= maxCol; col++) {
                        // Tiles outside the layer's grid are skipped, so stamps past the layer
                        // edge are clipped.
                        if (col < 0 || col >= t.getTileColumns() || row < 0 || row >= t.getTileRows()) continue;
                        long k = DocumentCodec.tileKey(col, row);

                        Canvas canvas = tileCanvases.get(k);
                        // Mask tiles are created on first touch, so only covered tiles use memory.
                        if (canvas == null) {
                            Bitmap bmp = Bitmap.createBitmap(TILE, TILE, Bitmap.Config.ALPHA_8);
                            tileBitmaps.put(k, bmp);
                            canvas = new Canvas(bmp);
                            tileCanvases.put(k, canvas);
                        }
                        
                        canvas.save();
                        // Shifting by the tile origin lets the path be drawn in layer coordinates.
                        // save and restore keep the shift from reaching later stamps.
                        canvas.translate(-(col * TILE), -(row * TILE));
                        canvas.drawPath(strokePath, dabPaint);
                        canvas.restore();
                        dirtyTiles.add(k);
                    }
                }
            }
            // Path stamps never reach drawDab.
            return;
        }

        Symmetry pat = pattern;
        if (pat == null) {
            drawDab(t, x, y, width, alpha, scatterPts);
            return;
        }

        // Symmetry path — scatter points are mapped for every copy
        float[] finalScatter = null;
        if (scatterPts != null) {
            // A copy is needed because each symmetry copy is mapped from the original scatter
            // points, not from the previous copy's.
            finalScatter = Arrays.copyOf(scatterPts, scatterPts.length);
        }

        int copies = pat.transforms.length / 4;
        for (int c = 0; c < copies; c++) {
            if (scatterPts != null && finalScatter != null) {
                for (int i = 0; i < scatterPts.length; i += 3) {
                    // Only speck positions are mapped; speck radii stay the same.
                    finalScatter[i] = pat.mapX(scatterPts[i], scatterPts[i + 1], c);
                    finalScatter[i + 1] = pat.mapY(scatterPts[i], scatterPts[i + 1], c);
                }
            }
            // Every copy, copy 0 included, goes through mapX and mapY.
            drawDab(t, pat.mapX(x, y, c), pat.mapY(x, y, c), width, alpha, finalScatter);
        }

    }

    /**
     * Draws one dab of radius r centred at (cx, cy) into every mask tile its box overlaps. Scatter
     * points replace the dab when given; otherwise it is a hard circle or a cached soft mask
     * stretched to size.
     */
    public final void drawDab(Layer layer, float cx, float cy, float r, int alpha, float[] pts) {
        BrushSettings b = settings;
        
        // Bounding box of the dab
        int marginL = 1, marginR = 1;
        // Example: cx 250 with r 10 spans columns floor(239 / 256) = 0 to floor(261 / 256) = 1, so
        // the dab lands in two tiles. The 1 px margin covers anti-aliasing.
        int minCol = (int) Math.floor((cx - r - marginL) / TILE);
        int maxCol = (int) Math.floor((cx + r + marginR) / TILE);
        int minRow = (int) Math.floor((cy - r - marginL) / TILE);
        int maxRow = (int) Math.floor((cy + r + marginR) / TILE);

        for (int row = minRow; row <= maxRow; row++) {
            for (int col = minCol; col <= maxCol; col++) {
                if (col < 0 || col >= layer.getTileColumns() || row < 0 || row >= layer.getTileRows())
                    continue;
                long k = DocumentCodec.tileKey(col, row);

                Canvas canvas = tileCanvases.get(k);
                if (canvas == null) {
                    Bitmap bmp = Bitmap.createBitmap(TILE, TILE, Bitmap.Config.ALPHA_8);
                    tileBitmaps.put(k, bmp);
                    canvas = new Canvas(bmp);
                    tileCanvases.put(k, canvas);
                }

                float ox = col * TILE;
                float oy = row * TILE;

                // Specks are given in layer coordinates and shifted into tile space; each tile's
                // canvas clips what falls outside it.
                if (pts != null) {
                    dabPaint.setAlpha(alpha);
                    int total = pts.length / 3;
                    for (int i = 0; i < total; i++) {
                        canvas.drawCircle(pts[i * 3] - ox, pts[i * 3 + 1] - oy, pts[i * 3 + 2], dabPaint);
                    }
                } else if (b.hardness >= 0.95f || r < 1.5f) {
                    dabPaint.setAlpha(alpha);
                    canvas.drawCircle(cx - ox, cy - oy, r, dabPaint);
                } else {
                    edgePaint.setAlpha(alpha);
                    float localCX = cx - ox, localCY = cy - oy;
                    dabRect.set(localCX - r, localCY - r, localCX + r, localCY + r);
                    // Soft round masks are cached per hardness step
                    int level = (int) (RangesKt.coerceIn(b.hardness, 0f, 0.95f) * 20);
                    Bitmap mask = (Bitmap) SharedCache.cache.get(level);
                    if (mask == null) {
                        float hh = level / 20f;
                        int px = 128, py = 128;
                        int[] lut = new int[px * py];
                        for (int yy = 0; yy < py; yy++) {
                            for (int xx = 0; xx < px; xx++) {
                                // Distance from the centre of the 128 px mask, normalised so that
                                // 1 is the rim.
                                float d = (float) Math.hypot(xx - 63.5f, yy - 63.5f) / 63.5f;
                                float a = 1f;
                                if (d >= 1f) {
                                    a = 0f;
                                } else if (!(d <= hh)) {
                                    // Inside hh alpha is 1; between hh and the rim it falls off
                                    // with smoothstep. For example, hh 0.5 and d 0.75 give s 0.5
                                    // and alpha 0.5.
                                    float s = 1f - (d - hh) / (1f - hh);
                                    a = (3 - 2 * s) * (s * s);
                                }
                                lut[yy * px + xx] = ((int) (a * 255)) << 24;
                            }
                        }
                        // extractAlpha keeps only the alpha channel, giving a mask that edgePaint
                        // tints. It is stored in SharedCache.cache by level, so later dabs reuse
                        // it.
                        mask = Bitmap.createBitmap(lut, px, py, Bitmap.Config.ARGB_8888).extractAlpha();
                        SharedCache.cache.put(level, mask);
                    }
                    // The 128 px mask is stretched into the dab's 2r square.
                    canvas.drawBitmap(mask, null, dabRect, edgePaint);
                }

                dirtyTiles.add(k);
            }
        }
    }

    /**
     * Rebuilds each dirty tile's preview from the start: first the layer's current tile, then the
     * whole stroke mask drawn with the stroke paint. The mask accumulates every dab and opacity is
     * applied once here, so overlapping dabs never exceed the set opacity.
     */
    public final void compositeTiles() {
        Layer lyr = target;
        if (lyr == null) return;
        Iterator<Long> it = dirtyTiles.iterator();
        if (dirtyTiles.isEmpty()) return;

        BrushSettings b = settings;
        // DST_OUT removes layer alpha where the mask has alpha. SRC_ATOP keeps the layer's own
        // alpha. A null mode is plain source-over.
        Paint ep = compositePaint;

        // Eraser cuts out; clipped layers only paint over existing pixels
        ep.setXfermode(b.eraser ? new PorterDuffXfermode(PorterDuff.Mode.DST_OUT) : 
                      (lyr.clipped ? new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP) : null));

        // With grain, the shader supplies the colour and only the paint alpha still applies.
        // Without grain, the paint colour tints the alpha-only mask.
        ep.setShader(brushShader);
        ep.setColor(b.eraser ? Color.BLACK : b.color);
        // Opacity is multiplied by 255 for the eraser and by the colour's alpha otherwise, so
        // opacity 0.5 with an opaque colour gives 127.
        ep.setAlpha((int) (b.opacity * (b.eraser ? 255 : Color.alpha(b.color))));

        while (it.hasNext()) {
            long tile = it.next();
            // The column comes from the high 32 bits of the key and the row from the low 32 bits.
            int c = (int)(tile >> 32), r = (int)tile;

            // Preview tiles are reused across calls and erased before each redraw, so redrawing
            // the full mask over the original layer tile never doubles the stroke.
            Bitmap disp = dirtyBitmaps.computeIfAbsent(tile, k -> {
                Bitmap prev = Bitmap.createBitmap(TILE, TILE, Bitmap.Config.ARGB_8888);
                return prev;
            });
            disp.eraseColor(0);
            Canvas cv = new Canvas(disp);

            // Draw existing cell
            Bitmap curr = (Bitmap) lyr.getCurrentFrameTiles().get(tile);
            // Where the layer has no tile, the preview starts transparent and the stroke is drawn
            // over nothing.
            if (curr != null) cv.drawBitmap(curr, 0, 0, null);

            // Overlay stroke (through selection clip)
            if (overlay != null) {
                // The scratch tile is shared by all tiles, so it is cleared first.
                scratchCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                scratchCanvas.drawBitmap(tileBitmaps.get(tile), 0, 0, null);
                // The overlay is drawn offset by the tile origin, so it lines up in layer
                // coordinates.
                overlay.drawTo(scratchCanvas, -c * TILE, -r * TILE, TILE, TILE);
                cv.drawBitmap(scratchBitmap, 0, 0, ep);
            } else {
                cv.drawBitmap(tileBitmaps.get(tile), 0, 0, ep);
            }
        }
        dirtyTiles.clear();
    }

    /**
     * True from start until flush or reset clears target.
     */
    public final boolean isActive() { return target != null; }

    /**
     * Moves the stroke toward (ex, ey), stamping dabs along the way.
     * While a shape stroke is active, the line is redrawn to the new end point instead.
     */
    public final void moveTo(float ex, float ey, float sp) {
        if (target == null) return;

        // Constraint
        RulerHandle handle = activeHandle;
        // A ruler handle captured at start replaces the input point with a constrained one. Kind 0
        // projects onto a line, kind 1 onto an ellipse, and later kinds lock to a direction from
        // the snap point.
        PointF newTarget = null;
        if (handle != null) {
            Ruler ruler = handle.ruler;
            RulerKind kind = ruler.kind;
            int ordinal = kind.ordinal();
            if (ordinal == 0) {
                newTarget = handle.projectOntoLine(ex, ey);
            } else if (ordinal == 1) {
                newTarget = handle.projectOntoEllipse(ex, ey);
            } else {
                PointF dir = handle.handle;
                PointF origin = handle.snapPoint;
                if (dir == null) {
                    float dx = ex - origin.x;
                    float dy = ey - origin.y;
                    float dist = (float) Math.hypot(dx, dy);
                    // Once the pointer is far enough, lock onto a direction
                    if (dist >= handle.offset) {
                        List rulerPoints = ruler.points;
                        Iterable candidates;
                        // Candidate directions by kind: 2 uses the first ruler point plus
                        // horizontal and vertical; 3 uses two ruler points plus vertical; 4 uses
                        // three ruler points. Other kinds have no candidates, so the point stays
                        // pinned.
                        if (ordinal == 2) {
                            candidates = ArraysKt.asIterable(new PointF[]{
                                    RulerHandle.directionBetween(origin, (PointF) rulerPoints.get(0)),
                                    new PointF(1f, 0f),
                                    new PointF(0f, 1f)});
                        } else if (ordinal == 3) {
                            candidates = ArraysKt.asIterable(new PointF[]{
                                    RulerHandle.directionBetween(origin, (PointF) rulerPoints.get(0)),
                                    RulerHandle.directionBetween(origin, (PointF) rulerPoints.get(1)),
                                    new PointF(0f, 1f)});
                        } else if (ordinal == 4) {
                            candidates = ArraysKt.asIterable(new PointF[]{
                                    RulerHandle.directionBetween(origin, (PointF) rulerPoints.get(0)),
                                    RulerHandle.directionBetween(origin, (PointF) rulerPoints.get(1)),
                                    RulerHandle.directionBetween(origin, (PointF) rulerPoints.get(2))});
                        } else {
                            candidates = CollectionsKt.emptyList();
                        }

                        // Pick the direction most aligned with the movement
                        Iterator candidateIt = candidates.iterator();
                        PointF best = null;
                        if (candidateIt.hasNext()) {
                            best = (PointF) candidateIt.next();
                            if (candidateIt.hasNext()) {
                                // The score is the absolute dot product of candidate and movement
                                // divided by the distance. A later candidate replaces the best
                                // only when strictly higher, so ties keep the earlier one.
                                float bestScore = Math.abs(best.y * dy + best.x * dx) / dist;
                                do {
                                    PointF c = (PointF) candidateIt.next();
                                    float score = Math.abs(c.y * dy + c.x * dx) / dist;
                                    if (Float.compare(bestScore, score) < 0) {
                                        best = c;
                                        bestScore = score;
                                    }
                                } while (candidateIt.hasNext());
                            }
                        }
                        dir = best;
                        // The chosen direction is stored on the handle, so later moves keep the
                        // same axis.
                        handle.handle = dir;
                    }
                }
                if (dir == null) {
                    newTarget = new PointF(origin.x, origin.y);
                } else {
                    // Projects the input onto the line through the origin along dir: origin + dir
                    // * dot(input - origin, dir).
                    float dot = (ex - origin.x) * dir.x;
                    dot = (ey - origin.y) * dir.y + dot;
                    newTarget = new PointF(dir.x * dot + origin.x, dir.y * dot + origin.y);
                }
            }
        }
        if (newTarget != null) {
            ex = newTarget.x;
        }
        if (newTarget != null) {
            ey = newTarget.y;
        }

        // While a shape is set, free stamping is skipped. Only LINE shapes follow the move; other
        // shapes ignore it.
        if (stroke != null) {
            if ((ShapeType) stroke.type == ShapeType.LINE) {
                PointF p1 = (PointF) ((List) stroke.points).get(0);
                SnapFinder finder = snapper;
                PointF snap;
                PathInfo line;
                // A snap result replaces the end point; otherwise a straight line path runs from
                // the first point to the input.
                if (finder != null && (snap = (PointF) finder.invoke(new PointF(ex, ey), p1)) != null) {
                    List list = CollectionsKt.listOf(new PointF[]{p1, snap});
                    line = new PathInfo(ShapeType.LINE, list, false);
                } else {
                    line = DocumentCodec.linePath(p1, new PointF(ex, ey));
                }
                // replay redraws the whole line from scratch on every move.
                replay(line);
            }
            return;
        }

        float curved = applyCurve(sp);
        points.add(new PointF(ex, ey));
        radii.add(curved);

        targetX = ex; targetY = ey; targetRadius = curved;

        // With stabilization the tip moves only part of the way toward the input point.
        float sf = spacingFactor;
        // Without stabilization the tip goes straight to the input.
        if (sf >= 1.0f) {
            stampAlong(ex, ey, curved);
            return;
        }
        // The tip moves spacingFactor of the way. With 0.625, a tip at x 0 and input at x 100
        // moves to 62.5; the rest is covered by later moves or by the catch-up in flush.
        float nx = Interp.blend(ex, lastX, sf, lastX);
        float ny = Interp.blend(ey, lastY, sf, lastY);
        float nr = Interp.blend(curved, lastRadius, sf, lastRadius);
        stampAlong(nx, ny, nr);
    }

    /**
     * Returns the dab radius: half the size, times a factor from minPressure to 1 when
     * pressureSize is on. Example: size 12, minPressure 0.2 and pressure 0.5 give 6 * 0.6 = 3.6.
     * The result is never below 0.5.
     */
    public final float computeWidth(float lp) {
        float p2 = settings.pressureSize ? settings.minPressure + (1f - settings.minPressure) * RangesKt.coerceIn(lp, 0f, 1f) : 1.0f;
        return Math.max(0.5f, settings.size * 0.5f * p2); // radius
    }

    /** Redraws the whole stroke from a path, e.g. a line shape being dragged. */
    public final void replay(PathInfo partial) {
        // Reset all tiles
        for (Bitmap b : tileBitmaps.values()) b.eraseColor(0);
        // Every existing mask tile is marked dirty, so compositeTiles rebuilds even tiles the new
        // path no longer reaches.
        dirtyTiles.addAll(tileBitmaps.keySet());

        // Reseeding from seed and zeroing stampCount make jitter and alternation repeat exactly on
        // each replay.
        random = RandomKt.Random(seed);
        stampCount = 0;
        if (DocumentCodec.pathPoints(partial).size() > 1) {
            List<PointF> head = DocumentCodec.pathPoints(partial);
            // The first segment's angle orients closed stamps placed before stampAlong sets its
            // own angle.
            angle = (float) Math.atan2(head.get(1).y - head.get(0).y, head.get(1).x - head.get(0).x);
        }
        List<PointF> pts = DocumentCodec.pathPoints(partial);
        carry = 0f;
        // fixedWidth paths, and brushes without pressureSize, keep a constant radius.
        boolean usePressure = !partial.fixedWidth && settings.pressureSize;
        // The length is floored at 1, so the ratio in pressureRadius never divides by zero.
        float tl=0f, nomLen = RangesKt.coerceAtLeast(DocumentCodec.polylineLength(pts), 1f);

        lastX = pts.get(0).x; lastY = pts.get(0).y;
        lastRadius = pressureRadius(usePressure, this, nomLen, 0f);
        stampAt(lastX, lastY, lastRadius);
        for (int i=1; i<pts.size(); i++) {
            PointF prev = pts.get(i-1), cur = pts.get(i);
            float seg = (float) Math.hypot(cur.x - prev.x, cur.y - prev.y);
            // With pressure, each segment is split every 6 px so the taper is sampled along long
            // segments; a 30 px segment gives 5 sub-steps. Without pressure there is one step per
            // segment.
            int sN = usePressure ? Math.max(1, (int)(seg/6f)) : 1;
            for (int s=1; s<=sN; s++) {
                float f = (float)s/sN;
                stampAlong(Interp.blend(cur.x, prev.x, f, prev.x),
                        Interp.blend(cur.y, prev.y, f, prev.y),
                        pressureRadius(usePressure, this, nomLen, f*seg+tl));
            }
            tl += seg;
        }

        // A factor of 1 makes flush skip the catch-up and makes later moves stamp straight to the
        // input.
        spacingFactor = 1.0f;
        targetX = lastX; targetY = lastY; targetRadius = lastRadius;
        // Setting stroke makes moveTo send further input back here.
        stroke = partial;
        compositeTiles();
    }

    /**
     * Clears the per-stroke state but keeps dirtyBitmaps, settings, seed and spacingFactor;
     * clearTiles also empties dirtyBitmaps.
     */
    public final void reset() {
        tileBitmaps.clear();
        tileCanvases.clear();
        dirtyTiles.clear();
        target = null; overlay = null;
        brushShader = null;
        points.clear(); radii.clear();
        stroke = null;
        activeHandle = null;
    }

    /**
     * Walk from lastXY to (x,y), stamping dabs at spacing intervals.
     * The distance left over after the last dab is kept in carry for the next call.
     */
    public final void stampAlong(float ex, float ey, float elp) {
        float dx = ex - lastX, dy = ey - lastY;
        float dist = (float) Math.hypot(dx, dy);
        // Moves under 0.01 px only update the pressure, leaving the tip, angle and carry
        // unchanged.
        if (dist < 0.01f) { lastRadius = elp; return; }
        angle = (float) Math.atan2(dy, dx); // Use angle matching the direction of travel for elongated stamps

        float t = 0f;
        while (true) {
            float startRadius = lastRadius;
            // Pressure is interpolated between the previous and new end by the distance walked.
            // The step is the dab diameter times the spacing setting, at least 0.5 px.
            float r = computeWidth(t / dist * (elp - startRadius) + startRadius);
            float step = Math.max(0.5f, r * 2f * settings.spacing);
            float prevCarry = carry;
            // The first dab comes step - carry from the start, so spacing continues from the
            // previous call. Example: step 2, dist 5, carry 0 give dabs at 2 and 4, and carry
            // becomes 1; the next call's first dab is 1 px in, 2 px from the last dab.
            float next = step - prevCarry + t;
            if (next > dist) {
                // Stores the distance since the last dab. When no dab fits, carry grows by the
                // whole segment.
                carry = dist - t + prevCarry;
                lastX = ex; lastY = ey; lastRadius = elp;
                return;
            }
            // Carry is used up by the first dab; later steps are full length.
            carry = 0f;
            float frac = next / dist;
            // The dab position and pressure use the same fraction of the segment.
            stampAt(dx * frac + lastX, dy * frac + lastY, Interp.blend(elp, lastRadius, frac, lastRadius));
            t = next;
        }
    }
}
