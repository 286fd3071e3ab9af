/*
 * Builds drawing lessons as lists of strokes in lesson coordinates, paints strokes onto a canvas,
 * and grades a learner's drawing in two independent ways. The shape grade rasterises a lesson's
 * non-guide strokes into a 200x200 boolean mask with renderMask. matchShape then compares that
 * mask with the learner's mask through chamfer distance fields and yields points capped at 100.
 * The steadiness grade runs scoreStrokes on raw point lists and compares the result, in
 * scoreAgainstLesson, with the lesson's own strokes cached per lesson id; adjustScore then scales
 * the shape points by that excess. pointsForTier, tierForPoints and rankFor turn points and levels
 * into tiers and ranks.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.drawing.ArcBuilder;
import app.export.Counter;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

/**
 * Drawing lessons, ranks and the scoring of drawings against the lessons.
 */
public final class ShapeLessons {
    /**
     * Shared instance; cubeLesson and headLesson are instance methods and pass this on to the
     * curve helpers.
     */
    public static final ShapeLessons INSTANCE = new ShapeLessons();
    public static final kotlin.Lazy levels = B1.m_2.F(new Counter(3));
    /**
     * Maps a lesson id to the scoreStrokes result for that lesson's own strokes.
     * scoreAgainstLesson fills it lazily and only reads or writes it while synchronized on the
     * map; no code here removes entries.
     */
    public static final HashMap cache = new HashMap<>();
    /**
     * Ordered by ascending level, each rank holding a level, an English name, a French name and a
     * numeric value. rankFor scans this list from the end and depends on that order.
     */
    public static final List ranks = B1.m_2.H(new Rank[]{new Rank(1, "Scribbler", "Gribouilleur", 4289308348L),
            new Rank(3, "Apprentice", "Apprenti", 4285519615L), new Rank(5, "Sketcher", "Croqueur", 4281316203L),
            new Rank(8, "Artist", "Dessinateur", 4280970239L), new Rank(12, "Illustrator", "Illustrateur", 4287254015L),
            new Rank(16, "Mangaka", "Mangaka", 4293216333L), new Rank(20, "Sensei", "Sensei", 4294942492L),
            new Rank(25, "Legend", "L\u00e9gende", 4294956103L)});

    /**
     * Measures how shaky a drawing is: the mean distance of the resampled points from a local quadratic fit
     * (relative to the drawing size) and the number of sharp corners per drawing size.
     * Returns null when the drawing is too small or too short.
     */
    public static Pair scoreStrokes(ArrayList strokes) {
        // The bounding box over every point of every stroke fixes the drawing size that scales all
        // thresholds below. With no points at all, the extremes keep their start values, so size
        // comes out negative and the method returns null at the size test.
        Iterator iterator = strokes.iterator();
        float minX = Float.MAX_VALUE;
        // -3.4028235E38F is -Float.MAX_VALUE, so any real point replaces it.
        float maxX = -3.4028235E38F;
        float maxY = -3.4028235E38F;
        float minY = Float.MAX_VALUE;
        while (iterator.hasNext()) {
            for (PointF p : (List<PointF>) iterator.next()) {
                minX = Math.min(minX, p.x);
                minY = Math.min(minY, p.y);
                maxX = Math.max(maxX, p.x);
                maxY = Math.max(maxY, p.y);
            }
        }
        // size is the larger side of the box, so every threshold below is proportional to the
        // drawing and the final metrics do not depend on how big it was drawn; a 30 by 500 box
        // gives size 500.
        float size = Math.max(maxX - minX, maxY - minY);
        if (size < 20.0F) {
            return null;
        }
        // Resampling spacing is 0.4% of the size, so a drawing of size 500 is resampled every 2
        // units. Every later count of points converts to length through this step.
        float step = 0.004F * size;
        int corners = 0;
        float totalLength = 0.0F;
        double samples = 0.0;
        double deviation = 0.0;
        // Each stroke is resampled, filtered, split at corners and measured against local
        // quadratic fits. corners, totalLength, samples and deviation accumulate across all
        // strokes.
        for (List stroke : (ArrayList<List>) strokes) {
            // A stroke with fewer than two points is not resampled, and the length test below then
            // drops it.
            if (stroke.size() >= 2) {
                // resample the stroke at a fixed spacing
                ArrayList resampled = new ArrayList<>();
                // The first input point is always kept, so the resampled stroke starts exactly
                // where the input does.
                resampled.add(new PointF(((PointF) stroke.get(0)).x, ((PointF) stroke.get(0)).y));
                int count = stroke.size();
                int k = 1;
                // carried is the path length travelled since the last emitted point. It is handed
                // from one input segment to the next so the spacing stays even across input point
                // boundaries.
                float carried = 0.0F;
                while (k < count) {
                    int previous = k - 1;
                    float x = ((PointF) stroke.get(previous)).x;
                    float y = ((PointF) stroke.get(previous)).y;
                    float x1 = ((PointF) stroke.get(k)).x;
                    float y1 = ((PointF) stroke.get(k)).y;
                    // remaining is the length from the current position to the end of this input
                    // segment; it is recomputed after each emitted point.
                    float remaining = (float) Math.hypot(x1 - x, y1 - y);
                    float reached;
                    while (true) {
                        // Points are emitted while the carried length plus what is left of this
                        // segment still reaches one step. When it doesn't, reached becomes the
                        // carried length for the next segment.
                        reached = carried + remaining;
                        if (!(reached >= step)) {
                            break;
                        }
                        // t is the share of the remaining length that completes one step. With
                        // step 2, carried 0.5 and remaining 6, t is 1.5 / 6 = 0.25. After an
                        // emission carried resets to 0, so later points in the same segment use a
                        // full step.
                        float t = (step - carried) / remaining;
                        x = A.g0_2.a(x1, x, t, x);
                        y = A.g0_2.a(y1, y, t, y);
                        resampled.add(new PointF(x, y));
                        remaining = (float) Math.hypot(x1 - x, y1 - y);
                        carried = 0.0F;
                    }
                    k++;
                    carried = reached;
                }
                // From here on the stroke is the evenly spaced copy, so index distances measure
                // length: n points span (n - 1) * step.
                stroke = resampled;
            }
            // A stroke counts only if its resampled length is at least 4% of the size. Since step
            // is 0.4% of the size, this needs about 11 points: with size 500 and step 2, ten gaps
            // give a length of 20.
            if (stroke.size() >= 8 && !((stroke.size() - 1) * step < 0.04F * size)) {
                // totalLength sums the lengths of counted strokes only; it later normalises the
                // corner count.
                totalLength += (stroke.size() - 1) * step;
                // 0.025 * size / step is always 6.25, so span does not depend on the drawing size;
                // at least 2 is used. span is the point distance behind turning angles, corner
                // spacing and corner trimming.
                int span = Math.max(2, Q1.a.A(0.025F * size / step));
                // Entries outside span..size - span - 1 stay 0, so points within span of either
                // end are never corners.
                float[] angles = new float[stroke.size()];
                int angleEnd = stroke.size() - span;
                // The turning angle at k compares the chord from k - span to k with the chord from
                // k to k + span. It is 0 on a straight run, about 1.57 at a right angle and pi on
                // a full reversal.
                for (int k = span; k < angleEnd; k++) {
                    float x = ((PointF) stroke.get(k)).x;
                    int before = k - span;
                    float inX = x - ((PointF) stroke.get(before)).x;
                    float inY = ((PointF) stroke.get(k)).y - ((PointF) stroke.get(before)).y;
                    int after = k + span;
                    float outX = ((PointF) stroke.get(after)).x - ((PointF) stroke.get(k)).x;
                    float outY = ((PointF) stroke.get(after)).y - ((PointF) stroke.get(k)).y;
                    // The dot product is divided by the product of the chord lengths, with 0.001
                    // as the lowest divisor so coinciding points do not divide by zero. The ratio
                    // passes through S.c_2.v with -1 and 1 before acos.
                    angles[k] = (float) Math.acos(S.c_2.v((inY * outY + inX * outX)
                            / Math.max(0.001F, (float) Math.hypot(inX, inY) * (float) Math.hypot(outX, outY)), -1.0F, 1.0F));
                }
                // local maxima of the turning angle above 55 degrees are corners
                ArrayList cornerIndices = new ArrayList<>();
                int cornerEnd = stroke.size() - span;
                candidates: for (int k = span; k < cornerEnd; k++) {
                    // 0.9599311 rad is 55 degrees. A candidate is skipped as soon as any index the
                    // neighbourhood from k - span to k + span yields has a larger angle, so only
                    // local peaks remain; equal neighbours do not disqualify it.
                    if (angles[k] > 0.9599311F) {
                        IntProgression neighbourhood = new IntRange(k - span, k + span);
                        if (!(neighbourhood instanceof Collection) || !((Collection) neighbourhood).isEmpty()) {
                            Iterator neighbours = neighbourhood.iterator();
                            while (((IntIterator) neighbours).hasNext()) {
                                if (!(angles[((IntIterator) neighbours).nextInt()] <= angles[k])) {
                                    continue candidates;
                                }
                            }
                        }
                        // A peak is recorded only if it lies more than span points after the
                        // previous recorded corner, so a plateau of equal peak angles gives one
                        // corner. With span 6, peaks at 40 and 44 keep only 40.
                        if (cornerIndices.isEmpty() || k - ((Number) CollectionsKt.last(cornerIndices)).intValue() > span) {
                            cornerIndices.add(Integer.valueOf(k));
                        }
                    }
                }
                List segments;
                // Without corners the whole resampled stroke is measured as one piece.
                if (cornerIndices.isEmpty()) {
                    segments = B1.m_2.G(stroke);
                } else {
                    ArrayList pieces = new ArrayList<>();
                    Iterator cornerIterator = cornerIndices.iterator();
                    int start = 0;
                    while (cornerIterator.hasNext()) {
                        Object next = cornerIterator.next();
                        int corner = ((Number) next).intValue();
                        // Each corner removes span points on both sides, so no fit below straddles
                        // the bend, and a piece is kept only if it is non-empty. With span 6,
                        // corners at 20 and 30 give subList(0, 14), nothing between them because
                        // 24 is not above 26, and then the tail from 36.
                        int pieceEnd = corner - span;
                        if (pieceEnd > start) {
                            pieces.add(stroke.subList(start, pieceEnd));
                        }
                        start = corner + span;
                    }
                    if (start < stroke.size()) {
                        pieces.add(stroke.subList(start, stroke.size()));
                    }
                    segments = pieces;
                }
                // The corner count comes from the pieces, not from cornerIndices. Corners that
                // leave no piece between them, or sit so near the end that no tail remains,
                // therefore add less than one each.
                corners += segments.size() - 1;
                for (List segment : (List<List>) segments) {
                    // Pieces under 6 points are too short to fit and add no samples.
                    if (segment.size() >= 6) {
                        // radius, in points, is the smaller of 0.12 * size and half the piece
                        // length, divided by step: up to 30 points, or half the piece's gaps, and
                        // at least 3. A 21-point piece has 20 gaps and gives 10 before Q1.a.A.
                        int radius = Math.max(3, Q1.a.A(Math.min(0.12F * size, (segment.size() - 1) * step * 0.5F) / step));
                        int count = segment.size();
                        for (int k = 0; k < count; k++) {
                            // The window is cut at both ends of the piece, so near an end it is
                            // one-sided and k is off its centre.
                            int from = Math.max(0, k - radius);
                            int to = Math.min(B1.m_2.v(segment), k + radius);
                            // At least five points are needed so the three-coefficient fit has
                            // more points than unknowns. Points that fail this add nothing to
                            // samples or deviation.
                            if (to - from >= 4) {
                                // least-squares quadratic fit of x around point k
                                double n;
                                double t1;
                                double t2;
                                double t3;
                                double t4;
                                double sx;
                                double stx;
                                double st2x;
                                // Offsets are measured from k, so the fitted constant term is the
                                // smoothed x at k itself. n and t1..t4 sum offset^0 to offset^4;
                                // sx, stx and st2x sum x, offset * x and offset^2 * x.
                                if (from <= to) {
                                    int j = from;
                                    n = 0.0;
                                    t1 = 0.0;
                                    t2 = 0.0;
                                    t3 = 0.0;
                                    t4 = 0.0;
                                    sx = 0.0;
                                    stx = 0.0;
                                    st2x = 0.0;
                                    while (true) {
                                        double offset = j - k;
                                        double value = ((PointF) segment.get(j)).x;
                                        double offset2 = offset * offset;
                                        n += (double) 1;
                                        t1 += offset;
                                        t2 += offset2;
                                        t3 = offset2 * offset + t3;
                                        t4 = offset2 * offset2 + t4;
                                        sx += value;
                                        stx = offset * value + stx;
                                        st2x = value * offset2 + st2x;
                                        if (j == to) {
                                            break;
                                        }
                                        j++;
                                    }
                                } else {
                                    n = 0.0;
                                    t1 = 0.0;
                                    t2 = 0.0;
                                    t3 = 0.0;
                                    t4 = 0.0;
                                    sx = 0.0;
                                    stx = 0.0;
                                    st2x = 0.0;
                                }
                                // The normal equations of x(o) = a + b*o + c*o^2 have the
                                // symmetric matrix [[n,t1,t2],[t1,t2,t3],[t2,t3,t4]]. determinantX
                                // is that matrix's determinant expanded along the first row, and
                                // minorX is the cofactor both expansions share.
                                double minorX = t2 * t4 - t3 * t3;
                                double determinantX = (t1 * t3 - t2 * t2) * t2 + (n * minorX - (t1 * t4 - t3 * t2) * t1);
                                // Cramer's rule solves for a alone by replacing the first column
                                // with (sx, stx, st2x). For a symmetric window such as offsets
                                // -2..2, t1 and t3 are 0, but the formula also covers one-sided
                                // windows. A near-zero determinant falls back to the point itself,
                                // which adds zero deviation.
                                float fitX = Math.abs(determinantX) < 1e-09 ? ((PointF) segment.get(k)).x
                                        : (float) (((stx * t3 - st2x * t2) * t2 + (sx * minorX - (t4 * stx - t3 * st2x) * t1))
                                        / determinantX);
                                // least-squares quadratic fit of y around point k
                                double ny;
                                double u1;
                                double u2;
                                double u3;
                                double u4;
                                double sy;
                                double suy;
                                double su2y;
                                if (from <= to) {
                                    ny = 0.0;
                                    u1 = 0.0;
                                    u2 = 0.0;
                                    u3 = 0.0;
                                    u4 = 0.0;
                                    sy = 0.0;
                                    suy = 0.0;
                                    su2y = 0.0;
                                    while (true) {
                                        // The same sums are built for y over the same window. The
                                        // loop advances from directly, and from is recomputed for
                                        // the next k.
                                        double offset = from - k;
                                        double value = ((PointF) segment.get(from)).y;
                                        double offset2 = offset * offset;
                                        ny += (double) 1;
                                        u1 += offset;
                                        u2 += offset2;
                                        u3 = offset2 * offset + u3;
                                        u4 = offset2 * offset2 + u4;
                                        sy += value;
                                        suy = offset * value + suy;
                                        su2y = value * offset2 + su2y;
                                        if (from == to) {
                                            break;
                                        }
                                        from++;
                                    }
                                } else {
                                    ny = 0.0;
                                    u1 = 0.0;
                                    u2 = 0.0;
                                    u3 = 0.0;
                                    u4 = 0.0;
                                    sy = 0.0;
                                    suy = 0.0;
                                    su2y = 0.0;
                                }
                                double minorY = u2 * u4 - u3 * u3;
                                double determinantY = (u1 * u3 - u2 * u2) * u2 + (ny * minorY - (u1 * u4 - u3 * u2) * u1);
                                float fitY = Math.abs(determinantY) < 1e-09 ? ((PointF) segment.get(k)).y
                                        : (float) (((suy * u3 - su2y * u2) * u2
                                        + (sy * minorY - (u4 * suy - u3 * su2y) * u1)) / determinantY);
                                // deviation adds the distance between the point and its fitted
                                // position. A steady line or arc stays close to its local
                                // quadratic, while a tremor pushes points off it.
                                deviation += (double) (float) Math.hypot(((PointF) segment.get(k)).x - fitX,
                                        ((PointF) segment.get(k)).y - fitY);
                                // samples counts only points that got a fit, so the mean below
                                // ignores window-starved ends.
                                samples += 1.0;
                            }
                        }
                    }
                }
            }
        }
        Pair result;
        // Counted ink shorter than 10% of the size in total makes the drawing unmeasurable and
        // returns null, as drawings under 20 units across already did.
        if (totalLength < 0.1F * size) {
            result = null;
        } else {
            float wobble;
            // With fewer than 10 fitted points the wobble is reported as 0 instead of averaged.
            if (samples < 10.0) {
                wobble = 0.0F;
            } else {
                // wobble is the mean distance from the fit relative to the size: a mean of 1 unit
                // on size 500 gives 0.002.
                wobble = (float) (deviation / samples / size);
            }
            // The second value is corners per size-length of ink: 3 corners over a total length of
            // twice the size give 1.5.
            result = new Pair(wobble, corners / (totalLength / size));
        }
        return result;
    }

    /**
     * Cumulative points needed to reach a tier: 40 * tier * (tier - 1). Tier 1 needs 0, tier 2
     * needs 80, tier 3 needs 240 and tier 4 needs 480.
     */
    public static int pointsForTier(int tier) {
        return (tier - 1) * (tier * 40);
    }

    /**
     * Samples an ellipse around (cx, cy) with radii rx and ry; index i gives the angle start +
     * (end - start) * i / segments. Since the y axis points down on an Android canvas, angle pi/2
     * lies below the centre.
     */
    public static ArrayList arcPoints(float cx, float cy, float rx, float ry, double start, double end, int segments) {
        if (segments <= 0) {
            // A zero or negative segments value derives a count from the arc length on the larger
            // radius divided by 6, at least 16. A full circle of radius 60 gives about 62.8 before
            // Q1.a.z.
            segments = Math.max(16, Q1.a.z(Math.abs(end - start) * Math.max(rx, ry) / 6));
        }
        IntProgression range = new IntRange(0, segments);
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            double angle = (end - start) * ((IntIterator) iterator).nextInt() / segments + start;
            points.add(point(Double.valueOf(Math.cos(angle) * rx + cx), Double.valueOf(Math.sin(angle) * ry + cy)));
        }
        return points;
    }

    /**
     * Scans a row-major 200x200 mask, index row * 200 + col, for its inclusive bounding box and
     * set-pixel count. An empty mask gives null, which matchShape treats as nothing drawn.
     */
    public static Bounds boundsOf(boolean[] mask) {
        int minX = 200;
        int minY = 200;
        int maxX = -1;
        int maxY = -1;
        int count = 0;
        for (int row = 0; row < 200; row++) {
            for (int col = 0; col < 200; col++) {
                if (mask[row * 200 + col]) {
                    count++;
                    minX = Math.min(minX, col);
                    maxX = Math.max(maxX, col);
                    minY = Math.min(minY, row);
                    maxY = Math.max(maxY, row);
                }
            }
        }
        return count > 0 ? new Bounds(minX, minY, maxX, maxY, count) : null;
    }

    /** Intersection of line ab with line cd. */
    public static PointF intersect(PointF a, PointF b, PointF c, PointF d) {
        float ax = a.x;
        float bx = b.x;
        float dxAB = ax - bx;
        float cy = c.y;
        float dy = d.y;
        float ay = a.y;
        float by = b.y;
        float cx = c.x;
        float dx = d.x;
        float dxCD = cx - dx;
        // crossAB and crossCD are the 2D cross products of each line's endpoints, and denominator
        // is zero for parallel lines. In that case float division yields infinite or NaN
        // coordinates instead of an exception.
        float denominator = (cy - dy) * dxAB - (ay - by) * dxCD;
        float crossAB = ax * by - ay * bx;
        float crossCD = cx * dy - cy * dx;
        // The lines are treated as infinite, so the point may lie outside both segments; the y
        // coordinate uses the y differences in place of the x differences.
        return point((dxCD * crossAB - dxAB * crossCD) / denominator,
                ((c.y - d.y) * crossAB - (a.y - b.y) * crossCD) / denominator);
    }

    /** Point on line ab at the given x. */
    public static final PointF pointAtX(PointF a, PointF b, float x) {
        float ax = a.x;
        // t is how far x lies from a.x towards b.x and may fall outside 0..1. With a = (300, 330),
        // b = (12, 170) and x = 185, t = 115 / 288 ≈ 0.399 and y ≈ 266.1. Equal x at a and b makes
        // t infinite or NaN.
        float t = (x - ax) / (b.x - ax);
        Float boxedX = x;
        float ay = a.y;
        return point(boxedX, (b.y - ay) * t + ay);
    }

    /**
     * Samples the cubic Bezier curve with weights u^3, 3u^2t, 3ut^2 and t^3, where u = 1 - t and t
     * is the index divided by 48.
     */
    public static ArrayList cubicCurve(ShapeLessons lessons, PointF p0, PointF p1, PointF p2, PointF p3) {
        IntProgression range = new IntRange(0, 48);
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            float t = (float) ((IntIterator) iterator).nextInt() / 48;
            float u = 1 - t;
            float w0 = u * u * u;
            float x0 = p0.x * w0;
            float threeU = 3 * u;
            // w1 is u * 3u * t, the 3u^2t weight, and w2 reuses threeU for 3ut^2.
            float w1 = u * threeU * t;
            float x1 = p1.x * w1 + x0;
            float w2 = threeU * t * t;
            float x2 = p2.x * w2 + x1;
            float w3 = t * t * t;
            Float x = p3.x * w3 + x2;
            float y0 = w0 * p0.y;
            float y1 = w1 * p1.y + y0;
            float y2 = w2 * p2.y + y1;
            points.add(point(x, Float.valueOf(w3 * p3.y + y2)));
        }
        return points;
    }

    /** Two-pass chamfer distance (weights 3 and 4) of every pixel to the nearest set pixel, in pixels. */
    public static float[] distanceField(boolean[] mask) {
        float[] distances = new float[40000];
        int k = 0;
        for (int i = 0; i < 40000; i++) {
            // Set pixels start at 0 and all others at 1e9. An empty mask therefore leaves every
            // value near 1e9 / 3, which earns zero credit in matchShape.
            distances[i] = mask[i] ? 0.0F : 1E09F;
        }
        // Forward pass from top-left to bottom-right. Each pixel takes the smallest of itself and
        // its left, upper, upper-left (index - 201) and upper-right (index - 199) neighbours plus
        // 3 for a straight step or 4 for a diagonal. Row-major order means those neighbours are
        // already updated in this pass.
        for (int row = 0; row < 200; row++) {
            for (int col = 0; col < 200; col++) {
                int index = row * 200 + col;
                float distance = distances[index];
                if (col > 0) {
                    distance = Math.min(distance, distances[index - 1] + 3);
                }
                if (row > 0) {
                    distance = Math.min(distance, distances[index - 200] + 3);
                    if (col > 0) {
                        distance = Math.min(distance, distances[index - 201] + 4);
                    }
                    if (col < 199) {
                        distance = Math.min(distance, distances[index - 199] + 4);
                    }
                }
                distances[index] = distance;
            }
        }
        // The backward pass mirrors the forward one from the bottom-right using the right, lower,
        // lower-right (+201) and lower-left (+199) neighbours. Without it, pixels above or left of
        // every set pixel would keep 1e9.
        for (int row = 199; -1 < row; row--) {
            for (int col = 199; -1 < col; col--) {
                int index = row * 200 + col;
                float distance = distances[index];
                if (col < 199) {
                    distance = Math.min(distance, distances[index + 1] + 3);
                }
                if (row < 199) {
                    distance = Math.min(distance, distances[index + 200] + 3);
                    if (col < 199) {
                        distance = Math.min(distance, distances[index + 201] + 4);
                    }
                    if (col > 0) {
                        distance = Math.min(distance, distances[index + 199] + 4);
                    }
                }
                distances[index] = distance;
            }
        }
        // Dividing by 3 turns a straight step into 1 pixel and a diagonal into 4/3. A pixel two
        // columns right of a set pixel ends at 6 / 3 = 2, and one diagonal step away at about
        // 1.33.
        for (; k < 40000; k++) {
            distances[k] /= 3.0F;
        }
        return distances;
    }

    public static Stroke circleGuide(float x, float y, float radius) {
        // A closed circle guide of width 3 sampled in 14 angular steps over a full turn.
        return guideStroke(3.0F, arcPoints(x, y, radius, radius, 0.0, 6.283185307179586, 14));
    }

    public static Stroke smallCircleGuide(ShapeLessons lessons, float x, float y) {
        // Same guide with the radius fixed at 6.
        return circleGuide(x, y, 6.0F);
    }

    /** Draws the stroke up to the given length and returns the last point drawn. */
    public static PointF drawStroke(Canvas c, Stroke s, float scale, float maxLength, Paint paint) {
        // length is the stroke's whole length held in s.length and only feeds the taper. drawn
        // tracks the length drawn so far in stroke units.
        float length = ((Number) s.length.getValue()).floatValue();
        // These setters change the caller's Paint, which keeps the style, cap, colour and last
        // width after the call.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        StrokeKind guide = StrokeKind.GUIDE;
        StrokeKind kind = s.kind;
        paint.setColor(kind == guide ? -1640133633 : -15066578);
        List points = s.points;
        int size = points.size();
        PointF last = null;
        float drawn = 0.0F;
        // The loop stops once maxLength is reached. Fewer than two points, or a maxLength of 0 or
        // less, draws nothing and returns null.
        for (int i = 1; i < size && !(drawn >= maxLength); i++) {
            PointF from = (PointF) points.get(i - 1);
            PointF to = (PointF) points.get(i);
            float segment = (float) Math.hypot(to.x - from.x, to.y - from.y);
            // fraction shortens only the segment that crosses maxLength: with 4 units left and a
            // 10-unit segment it is 0.4, and the loop ends after it. The 0.001 floor keeps a
            // zero-length segment from dividing by zero.
            float fraction = Math.min(1.0F, (maxLength - drawn) / Math.max(segment, 0.001F));
            float x = from.x;
            float endX = A.g0_2.a(to.x, x, fraction, x);
            float y = from.y;
            float endY = A.g0_2.a(to.y, y, fraction, y);
            // progress is where the middle of this segment falls along the whole stroke, passed
            // through S.c_2.v with 0 and 1.
            float progress = S.c_2.v((segment / 2 + drawn) / length, 0.0F, 1.0F);
            float taper;
            if (kind == guide) {
                taper = 1.0F;
            } else {
                // ink strokes are thinner at both ends
                taper = (float) Math.pow(Math.sin(progress * 3.141592653589793), 0.45) * 0.68F + 0.32F;
            }
            // Width and coordinates are multiplied by scale only when drawn; the returned point
            // stays in stroke units.
            paint.setStrokeWidth(s.width * taper * scale);
            c.drawLine(from.x * scale, from.y * scale, endX * scale, endY * scale, paint);
            drawn += segment;
            last = new PointF(endX, endY);
        }
        return last;
    }

    public static void drawStrokeFully(Canvas canvas, Stroke stroke, float scale, Paint paint) {
        // Float.MAX_VALUE as the limit means the whole stroke is drawn.
        drawStroke(canvas, stroke, scale, Float.MAX_VALUE, paint);
    }

    /**
     * The kind decides how a stroke is treated elsewhere. GUIDE strokes are drawn untapered in
     * their own colour and left out of renderMask and the reference metrics, while HATCH and INK
     * strokes count in both.
     */
    public static Stroke guideStroke(float width, ArrayList points) {
        return new Stroke(points, StrokeKind.GUIDE, width);
    }

    public static Stroke hatchStroke(float width, ArrayList points) {
        return new Stroke(points, StrokeKind.HATCH, width);
    }

    /**
     * Unlike the two builders above, this one takes any List of points, such as the oval pieces in
     * sphereLesson.
     */
    public static Stroke inkStroke(List pts, float width) {
        return new Stroke(pts, StrokeKind.INK, width);
    }

    /**
     * Returns the highest tier whose pointsForTier does not exceed points, stepping up from 1. 100
     * points stops at tier 2 because tier 3 needs 240, and anything below 80, negatives included,
     * gives 1.
     */
    public static int tierForPoints(int points) {
        int tier = 1;
        while (true) {
            int next = tier + 1;
            if (pointsForTier(next) > points) {
                return tier;
            }
            tier = next;
        }
    }

    public static ArrayList linePoints(PointF a, PointF b) {
        // count is the line length over 6 passed to Q1.a.A, at least 8: a 300-unit line gives 50
        // before rounding, and a short one still uses 8.
        int count = Math.max(8, Q1.a.A((float) Math.hypot(b.x - a.x, b.y - a.y) / 6));
        IntProgression range = new IntRange(0, count);
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            // t is the index over count, so points are spaced evenly from a towards b.
            float t = (float) ((IntIterator) iterator).nextInt() / count;
            float ax = a.x;
            Float x = (b.x - ax) * t + ax;
            float ay = a.y;
            points.add(point(x, Float.valueOf((b.y - ay) * t + ay)));
        }
        return points;
    }

    /** Marks the dark, mostly opaque pixels of a 200x200 bitmap. */
    public static boolean[] toMask(Bitmap bitmap) {
        // Reads exactly the top-left 200x200 pixels with stride 200, so the bitmap must be at
        // least that size for getPixels to succeed.
        int[] pixels = new int[40000];
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        boolean[] mask = new boolean[40000];
        for (int i = 0; i < 40000; i++) {
            int pixel = pixels[i];
            boolean dark;
            // pixel >>> 24 is the alpha byte. A pixel counts when alpha is above 60 and red +
            // green + blue is below 600 of a possible 765, so faint, light and fully transparent
            // pixels stay false.
            if (pixel >>> 24 > 60) {
                int red = Color.red(pixel);
                int redGreen = Color.green(pixels[i]) + red;
                if (Color.blue(pixels[i]) + redGreen < 600) {
                    dark = true;
                } else {
                    dark = false;
                }
            } else {
                dark = false;
            }
            mask[i] = dark;
        }
        return mask;
    }

    /**
     * Accepts any boxed number so callers can mix ints, floats and doubles; doubles are narrowed
     * to float.
     */
    public static PointF point(Number x, Number y) {
        return new PointF(x.floatValue(), y.floatValue());
    }

    /**
     * Quadratic Bezier curve with weights u^2, 2ut and t^2, where t is the index over 40.
     */
    public static ArrayList quadraticCurve(ShapeLessons lessons, PointF p0, PointF p1, PointF p2) {
        IntProgression range = new IntRange(0, 40);
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            float t = (float) ((IntIterator) iterator).nextInt() / 40;
            float u = 1 - t;
            float w0 = u * u;
            float x0 = p0.x * w0;
            float w1 = 2 * u * t;
            float x1 = p1.x * w1 + x0;
            float w2 = t * t;
            Float x = p2.x * w2 + x1;
            float y0 = w0 * p0.y;
            float y1 = w1 * p1.y + y0;
            points.add(point(x, Float.valueOf(w2 * p2.y + y1)));
        }
        return points;
    }

    /**
     * Walks the ranks from the highest level down and returns the first whose level is at most the
     * given one. Level 10 gives the level-8 rank and anything from 25 up gives the last. A level
     * below 1 matches none and throws NoSuchElementException.
     */
    public static Rank rankFor(int level) {
        List all = ShapeLessons.ranks;
        ListIterator iterator = all.listIterator(all.size());
        while (iterator.hasPrevious()) {
            Rank rank = (Rank) iterator.previous();
            if (rank.level <= level) {
                return rank;
            }
        }
        throw new NoSuchElementException("List contains no element matching the predicate.");
    }

    /** Renders the non-guide strokes of the lesson's steps up to the given one into a 200x200 mask. */
    public static boolean[] renderMask(Lesson lesson, int step) {
        // A fresh ARGB_8888 bitmap starts fully transparent, so only painted pixels can pass
        // toMask's alpha test.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Steps are painted over each other in list order, so the order of lesson.steps defines
        // each step's cumulative target.
        Iterator iterator = CollectionsKt.take(lesson.steps, step + 1).iterator();
        while (iterator.hasNext()) {
            Iterable strokes = ((LessonStep) iterator.next()).strokes;
            ArrayList visible = new ArrayList<>();
            for (Object o : strokes) {
                if (((Stroke) o).kind != StrokeKind.GUIDE) {
                    visible.add(o);
                }
            }
            for (Stroke stroke : (ArrayList<Stroke>) visible) {
                List points = stroke.points;
                // Widths are raised to at least 6 before drawing at scale 1/3, so a 2.4-wide hatch
                // still paints 6 * 0.333 = 2 pixels wide.
                float width = Math.max(stroke.width, 6.0F);
                StrokeKind kind = stroke.kind;
                // Scale 1/3 maps lesson coordinates, which reach about 600 in the builders below,
                // into the 200-pixel bitmap. A new Stroke carries the raised width, so the
                // lesson's own stroke keeps its width.
                drawStroke(canvas, new Stroke(points, kind, width), 0.33333334F, Float.MAX_VALUE, paint);
            }
        }
        return toMask(bitmap);
    }

    /**
     * Compares a drawing with the target mask: the drawing is scaled and centred onto the target, then coverage
     * (target pixels near the drawing) and precision (drawing pixels near the target) give the points.
     */
    public static Score matchShape(boolean[] target, boolean[] drawn, int tier) {
        Bounds targetBounds = boundsOf(target);
        Score score;
        if (targetBounds == null) {
            // An empty target gives 0 points, zero coverage and precision, and scales of 1; so
            // does a drawing under 15 pixels, below.
            score = new Score(0.0F, 0.0F, 1.0F, 1.0F, 0);
        } else {
            Bounds drawnBounds = boundsOf(drawn);
            if (drawnBounds != null && drawnBounds.count >= 15) {
                int maxX = targetBounds.maxX;
                int minX = targetBounds.minX;
                int width = maxX - minX;
                int maxY = targetBounds.maxY;
                int minY = targetBounds.minY;
                int height = maxY - minY;
                float targetSize = Math.max(width, height);
                int drawnMaxX = drawnBounds.maxX;
                int drawnMinX = drawnBounds.minX;
                int drawnWidth = drawnMaxX - drawnMinX;
                int drawnMaxY = drawnBounds.maxY;
                int drawnMinY = drawnBounds.minY;
                int drawnHeight = drawnMaxY - drawnMinY;
                // scale fits the drawing's larger side onto the target's larger side and keeps its
                // proportions: a 120-pixel target and a 60-pixel drawing give 2.
                float scale = targetSize / Math.max(1, Math.max(drawnWidth, drawnHeight));
                // Each per-axis scale would match the target's exact width or height on its own.
                // Each is passed to S.c_2.v with bounds 1.2 times either side of scale.
                float rawScaleX = (float) width / Math.max(1, drawnWidth);
                float minScale = scale / 1.2F;
                float maxScale = scale * 1.2F;
                float scaleX = S.c_2.v(rawScaleX, minScale, maxScale);
                float scaleY = S.c_2.v((float) height / Math.max(1, drawnHeight), minScale, maxScale);
                // Bounding box centres: each drawn pixel is placed relative to the drawing centre,
                // scaled, and moved to the target centre.
                float drawnCenterX = (drawnMinX + drawnMaxX) / 2.0F;
                float drawnCenterY = (drawnMinY + drawnMaxY) / 2.0F;
                float targetCenterX = (minX + maxX) / 2.0F;
                float targetCenterY = (minY + maxY) / 2.0F;
                boolean[] mapped = new boolean[40000];
                float maxStretch = Math.max(scaleX, scaleY);
                float two = 2;
                // Enlarging leaves gaps between mapped pixels, so each is stamped as a square of
                // side 2 * spread + 1. A stretch of 1 gives spread 0, a single pixel; 3 gives a
                // 3x3 block and 5 gives 5x5.
                int spread = Math.max(0, (int) (float) Math.ceil(maxStretch / two) - 1);
                for (int row = 0; row < 200; row++) {
                    for (int col = 0; col < 200; col++) {
                        if (drawn[row * 200 + col]) {
                            // Each set drawn pixel is mapped on its own; several may land on the
                            // same pixel, which then counts once in mappedCount.
                            int mappedX = Q1.a.A((col - drawnCenterX) * scaleX + targetCenterX);
                            int mappedY = Q1.a.A((row - drawnCenterY) * scaleY + targetCenterY);
                            int first = -spread;
                            if (first <= spread) {
                                int dy = first;
                                while (true) {
                                    if (first <= spread) {
                                        int dx = first;
                                        while (true) {
                                            int px = mappedX + dx;
                                            int py = mappedY + dy;
                                            // Stamps falling outside the 200x200 grid are dropped,
                                            // not wrapped.
                                            if (px >= 0 && px < 200 && py >= 0 && py < 200) {
                                                mapped[py * 200 + px] = true;
                                            }
                                            if (dx == spread) {
                                                break;
                                            }
                                            dx++;
                                        }
                                    }
                                    if (dy == spread) {
                                        break;
                                    }
                                    dy++;
                                }
                            }
                        }
                    }
                }
                // targetDistances gives each mapped pixel's distance to the target, and
                // mappedDistances each target pixel's distance to the mapped drawing. Using both
                // makes the comparison two-sided.
                float[] targetDistances = distanceField(target);
                float[] mappedDistances = distanceField(mapped);
                // Base tolerance is 2.5% of the target's larger side, passed through S.c_2.v with
                // 2 and 4, so a 120-pixel target gives 3. Higher tiers shrink it by up to 40%:
                // tier 4 gives (1 - 0.25 * 0.4) * 3 = 2.7.
                float baseTolerance = S.c_2.v(Math.max(width, height) * 0.025F, 2.0F, 4.0F);
                float tolerance = (1.0F - S.c_2.v((tier - 1) / 12.0F, 0.0F, 1.0F) * 0.4F) * baseTolerance;
                float coveredSum = 0.0F;
                float preciseSum = 0.0F;
                int targetCount = 0;
                int mappedCount = 0;
                // One pass over all 40000 indices fills both sums, since target and mapped share
                // the same grid.
                for (int k = 0; k < 40000; k++) {
                    if (target[k]) {
                        targetCount++;
                        float distance = mappedDistances[k];
                        // A pixel earns full credit within the tolerance, none at twice the
                        // tolerance or beyond, and a linear share in between. With tolerance 3, a
                        // distance of 4 earns 1 - 1/3 ≈ 0.67.
                        coveredSum = (distance <= tolerance ? 1.0F : distance >= tolerance * two ? 0.0F
                                : 1.0F - (distance - tolerance) / tolerance) + coveredSum;
                    }
                    if (mapped[k]) {
                        mappedCount++;
                        float distance = targetDistances[k];
                        preciseSum = (distance <= tolerance ? 1.0F : distance >= tolerance * two ? 0.0F
                                : 1.0F - (distance - tolerance) / tolerance) + preciseSum;
                    }
                }
                // coverage is the mean credit over target pixels, how much of the lesson was
                // drawn. precision is the mean over mapped pixels, how much of the drawing lies on
                // the lesson. Math.max(1, ...) keeps an empty count from dividing by zero.
                float coverage = coveredSum / Math.max(1, targetCount);
                float precision = preciseSum / Math.max(1, mappedCount);
                double inkRatio = (double) mappedCount / Math.max(1, targetCount);
                // More than 1.6 times the target's pixel count in mapped pixels is damped by (1.6
                // / ratio)^0.8; a ratio of 3.2 multiplies the points by about 0.57.
                double overdrawPenalty = inkRatio > 1.6 ? Math.pow(1.6 / inkRatio, 0.8) : 1.0;
                // The exponent rises from 1.2 at tier 1 to 1.6 from tier 13, so imperfect coverage
                // and precision cost more at higher tiers.
                double exponent = S.c_2.v((tier - 1) / 12.0F, 0.0F, 1.0F) * 0.4 + 1.2;
                double precisionScore = Math.pow(precision, exponent) * 100;
                // Points are coverage and precision raised to that exponent, times 100 and the
                // overdraw factor, capped at 100. At tier 1, coverage 0.9 and precision 0.8 give
                // 0.881 * 76.5 ≈ 67.
                int points = Math.min(100, Q1.a.z(Math.pow(coverage, exponent) * precisionScore * overdrawPenalty));
                score = new Score(coverage, precision, scaleX, scaleY, points);
            } else {
                score = new Score(0.0F, 0.0F, 1.0F, 1.0F, 0);
            }
        }
        return score;
    }

    public static Lesson sphereLesson() {
        // Hatches fill part of the ball, centre (300, 270) and radius 170, with parallel lines
        // along (cos -45°, sin -45°), up and to the right on screen. Successive lines are offset
        // 16 units apart along the perpendicular (cos 45°, sin 45°).
        ArrayList hatches = new ArrayList<>();
        PointF direction = point(Math.cos(-0.7853981633974483), Math.sin(-0.7853981633974483));
        for (float offset = -170.0F; offset <= 170.0F; offset += 16.0F) {
            float startX = (float) Math.cos(0.7853981633974483) * offset + 300.0F;
            float startY = (float) Math.sin(0.7853981633974483) * offset + 270.0F;
            ArrayList run = new ArrayList<>();
            // Each line is walked in 4-unit steps. Points join the current run while they are
            // inside the ball, 6 units short of its outline, and outside the radius-173.4 circle
            // around (230, 200). What remains is a crescent at the bottom right.
            for (float along = -170.0F; along <= 170.0F; along += 4.0F) {
                float x = direction.x * along + startX;
                float y = direction.y * along + startY;
                boolean insideBall = (float) Math.hypot(x - 300.0F, y - 270.0F) < 170.0F - 6;
                boolean litSide = (float) Math.hypot(x - 230.0F, y - 200.0F) < 173.4F;
                if (insideBall && !litSide) {
                    run.add(point(Float.valueOf(x), Float.valueOf(y)));
                } else {
                    // Leaving that region closes the run. A copy is stored because run is cleared
                    // and reused, and single-point runs are dropped.
                    if (run.size() > 1) {
                        hatches.add(hatchStroke(2.4F, new ArrayList<>(run)));
                    }
                    run.clear();
                }
            }
            // A run still open at the end of a line is stored without copying, since the next line
            // starts a new list.
            if (run.size() > 1) {
                hatches.add(hatchStroke(2.4F, run));
            }
        }
        PointF sun = point(95, 70);
        // The ground shadow is an ellipse 150 by 30 centred at (360, 452), below and right of the
        // ball, over angles -0.12 pi to 1.12 pi in 80 steps.
        ArrayList groundOval = arcPoints(300.0F + 60, 440.0F + 12, 150.0F, 30.0F, -0.37699111843077515, 3.518583772020569, 80);
        ArrayList visibleOval = new ArrayList<>();
        for (Object o : groundOval) {
            PointF p = (PointF) o;
            // Only points farther than 173 from the ball centre are kept, so the part behind the
            // ball is left out.
            if ((float) Math.hypot(p.x - 300.0F, p.y - 270.0F) > 3 + 170.0F) {
                visibleOval.add(o);
            }
        }
        ArrayList ovalPieces = new ArrayList<>();
        Collection piece = new ArrayList<>();
        int size = visibleOval.size();
        for (int k = 0; k < size; k++) {
            if (k > 0) {
                float x = ((PointF) visibleOval.get(k)).x;
                int previous = k - 1;
                // A jump above 20 units between consecutive kept points marks where the ball cut
                // the oval, so a new piece starts there.
                if ((float) Math.hypot(x - ((PointF) visibleOval.get(previous)).x,
                        ((PointF) visibleOval.get(k)).y - ((PointF) visibleOval.get(previous)).y) > 20.0F) {
                    ovalPieces.add(piece);
                    piece = new ArrayList<>();
                }
            }
            piece.add(visibleOval.get(k));
        }
        ovalPieces.add(piece);
        Tool[] toolArray = new Tool[3];
        Tool blue = Tool.BLUE;
        toolArray[0] = blue;
        Tool pen = Tool.PEN;
        toolArray[1] = pen;
        toolArray[2] = Tool.ERASER;
        List tools = B1.m_2.H(toolArray);
        // Four unit offsets, (0,-1), (1,0), (0,1) and (-1,0), place radius-3 guide circles at the
        // top, right, bottom and left of the outline.
        Pair[] marks = new Pair[4];
        marks[0] = new Pair(Integer.valueOf(0), Integer.valueOf(-1));
        marks[1] = new Pair(Integer.valueOf(1), Integer.valueOf(0));
        marks[2] = new Pair(Integer.valueOf(0), Integer.valueOf(1));
        marks[3] = new Pair(Integer.valueOf(-1), Integer.valueOf(0));
        Iterable markList = B1.m_2.H(marks);
        ArrayList markStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markList, 10));
        for (Pair mark : (Iterable<Pair>) markList) {
            markStrokes.add(circleGuide(((Number) mark.getFirst()).intValue() * 170.0F + 300.0F,
                    ((Number) mark.getSecond()).intValue() * 170.0F + 270.0F, 3.0F));
        }
        // The outline ink circle, added after the four marks, starts at the top (-pi/2) and runs
        // 0.02 rad past a full turn.
        ArrayList outlineStrokes = (ArrayList) CollectionsKt.plus(markStrokes,
                inkStroke(arcPoints(300.0F, 270.0F, 170.0F, 170.0F, -1.5707963267948966, 4.732388980384689, 130), 7.0F));
        LessonStep outlineStep = new LessonStep("The outline", "Le contour",
                "A ball is first a circle: four marks, then one move with the pen, like in tier 1.",
                "Une boule, c'est d'abord un rond : quatre rep\u00e8res, puis un seul geste \u00e0 la plume, comme au palier 1.",
                pen, outlineStrokes);
        // Angles 0 to pi with y pointing down give the lower half of a 170 by 48 ellipse, the
        // front of the equator.
        List equatorStrokes = B1.m_2.G(guideStroke(2.2F, arcPoints(300.0F, 270.0F, 170.0F, 48.0F, 0.0, 3.141592653589793, 60)));
        LessonStep equatorStep = new LessonStep("The equator", "L'\u00e9quateur",
                "In blue, draw a flat oval across the middle, like a belt around the ball. Only the front half: the back is hidden. Suddenly the circle looks round in 3D.",
                "En bleu, trace un ovale aplati au milieu, comme une ceinture autour de la boule. Seulement la moiti\u00e9 de devant : celle de derri\u00e8re est cach\u00e9e. D'un coup, le rond a l'air d'une boule.",
                blue, equatorStrokes);
        Stroke[] lightStrokeArray = new Stroke[2];
        lightStrokeArray[0] = guideStroke(3.0F, arcPoints(sun.x, sun.y, 22.0F, 22.0F, 0.0, 6.283185307179586, 24));
        float sunX = sun.x;
        float rayStart = 24;
        // The ray starts 24 units right of and below the sun centre (95, 70), just outside the
        // radius-22 sun, and ends at (206.5, 176.5), short of the ball.
        lightStrokeArray[1] = guideStroke(2.2F, linePoints(point(sunX + rayStart, sun.y + rayStart), point(206.5F, 176.5F)));
        List lightStrokes = B1.m_2.H(lightStrokeArray);
        LessonStep lightStep = new LessonStep("Where's the light?", "D'o\u00f9 vient la lumi\u00e8re ?",
                "Choose where the light comes from: here, a sun at the top left. Draw a small blue sun and a line towards the ball. The side facing the sun stays white.",
                "Choisis d'o\u00f9 vient la lumi\u00e8re : ici, un soleil en haut \u00e0 gauche. Dessine un petit soleil bleu et une ligne vers la boule. Le c\u00f4t\u00e9 tourn\u00e9 vers le soleil reste blanc.",
                blue, lightStrokes);
        LessonStep shadeStep = new LessonStep("The shadow on the ball", "L'ombre sur la boule",
                "Opposite the sun, the ball is in the shade: a crescent on the bottom right. Fill it with fine parallel lines, all in the same direction, close together. That's hatching.",
                "\u00c0 l'oppos\u00e9 du soleil, la boule est \u00e0 l'ombre : un croissant en bas \u00e0 droite. Remplis-le de traits fins et parall\u00e8les, tous dans le m\u00eame sens, bien serr\u00e9s. \u00c7a s'appelle des hachures.",
                pen, hatches);
        // One-point pieces cannot form a stroke and are dropped; each remaining piece becomes a
        // 5-wide ink stroke.
        ArrayList longPieces = new ArrayList<>();
        for (Object o : ovalPieces) {
            if (((List) o).size() > 1) {
                longPieces.add(o);
            }
        }
        ArrayList shadowStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longPieces, 10));
        for (List shadowPiece : (ArrayList<List>) longPieces) {
            shadowStrokes.add(inkStroke(shadowPiece, 5.0F));
        }
        // Step order matters: renderMask builds a step's target from that step and all earlier
        // ones.
        List steps = B1.m_2.H(new LessonStep[]{outlineStep, equatorStep, lightStep, shadeStep,
                new LessonStep("The shadow on the ground", "L'ombre sur le sol",
                "The ball hides the light from the ground: draw a flat oval under it, pushed to the right. It's hidden behind the ball, so only draw the part you can see.",
                "La boule cache la lumi\u00e8re au sol : dessine un ovale aplati dessous, pouss\u00e9 vers la droite. Il passe derri\u00e8re la boule, alors ne dessine que la partie qu'on voit.",
                pen, shadowStrokes)});
        // The id "sphere" is also the cache key in scoreAgainstLesson, and the 2 matches the tier
        // number in the title.
        return new Lesson("sphere", 2, "Tier 2 \u00b7 Shapes and volumes", "Palier 2 \u00b7 Formes et volumes",
                "The shaded ball", "La boule ombr\u00e9e", 80, tools, steps);
    }

    /**
     * How much shakier the drawing is than the lesson's own strokes, or null when the drawing can't be measured.
     * The lesson's reference values are cached by lesson id.
     */
    public static Float scoreAgainstLesson(Lesson lesson, ArrayList strokes) {
        // The drawing is measured first, so an unmeasurable drawing returns null without touching
        // the cache.
        Pair drawnMetrics = scoreStrokes(strokes);
        if (drawnMetrics == null) {
            return null;
        }
        HashMap cache = ShapeLessons.cache;
        Pair reference;
        // The lookup and any computation run under the map's lock, so concurrent callers compute
        // each lesson's reference once. The reference is then used outside the lock.
        synchronized (cache) {
            String id = lesson.id;
            Object cached = cache.get(id);
            if (cached == null) {
                // Reference metrics come from the non-guide strokes of every step, whichever step
                // is being drawn.
                Iterable steps = lesson.steps;
                ArrayList allPoints = new ArrayList<>();
                for (LessonStep step : (Iterable<LessonStep>) steps) {
                    Iterable stepStrokes = step.strokes;
                    ArrayList drawable = new ArrayList<>();
                    for (Object o : stepStrokes) {
                        if (((Stroke) o).kind != StrokeKind.GUIDE) {
                            drawable.add(o);
                        }
                    }
                    ArrayList pointLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drawable, 10));
                    for (Stroke stroke : (ArrayList<Stroke>) drawable) {
                        pointLists.add(stroke.points);
                    }
                    // pointLists is passed to CollectionsKt.addAll together with allPoints, the
                    // list scored below.
                    CollectionsKt.addAll(allPoints, pointLists);
                }
                Pair computed = scoreStrokes(allPoints);
                // A lesson whose own strokes cannot be measured caches zeros for both values, so
                // the drawing's values count in full.
                cached = computed == null ? new Pair(Float.valueOf(0.0F), Float.valueOf(0.0F)) : computed;
                cache.put(id, cached);
            }
            reference = (Pair) cached;
        }
        // The excess of the drawing's d over the reference's d never drops below 0, so a drawing
        // steadier than the lesson gains nothing.
        float wobbleExcess = Math.max(0.0F, ((Number) drawnMetrics.getFirst()).floatValue() - ((Number) reference.getFirst()).floatValue());
        // The drawing's e must exceed 1.15 times the reference's e plus 0.5 before it counts, and
        // the surplus is weighted 0.0009. An e of 3 against a reference of 2 gives (3 - 2.3 - 0.5)
        // * 0.0009 = 0.00018, added to the d excess.
        return Math.max(0.0F, ((Number) drawnMetrics.getSecond()).floatValue() - ((Number) reference.getSecond()).floatValue() * 1.15F - 0.5F) * 0.0009F
                + wobbleExcess;
    }

    /**
     * Scales a matchShape score by steadiness, where wobble is the value from scoreAgainstLesson.
     * A null wobble, from a drawing that could not be measured, leaves the points unchanged.
     */
    public static Score adjustScore(Score score, Float wobble, int tier) {
        float smoothness;
        if (wobble == null) {
            smoothness = 1.0F;
        } else {
            float progress = (tier - 1) / 12.0F;
            // low and high bound the wobble range and shrink with tier, from 0.0002 and 0.0035 at
            // tier 1 to 0.0001 and 0.002 from tier 13.
            float low = 0.0002F - S.c_2.v(progress, 0.0F, 1.0F) * 0.0001F;
            float high = 0.0035F - S.c_2.v(progress, 0.0F, 1.0F) * 0.0015F;
            // smoothness falls from 1 at low to 0 at high; at tier 1, a wobble of 0.00185 is
            // halfway and gives 0.5.
            smoothness = 1.0F - S.c_2.v((wobble - low) / (high - low), 0.0F, 1.0F);
        }
        // Lost smoothness removes 80% of its share of the points at tier 1, rising to 100% at tier
        // 13. Smoothness 0.5 at tier 1 gives factor 1 - 0.5 * 0.8 = 0.6, so 100 points become 60.
        float factor = 1.0F - (1.0F - smoothness) * (S.c_2.v((tier - 1) / 12.0F, 0.0F, 1.0F) * 0.2F + 0.8F);
        int points = Q1.a.A(score.points * factor);
        float strokeWScale = score.strokeWScale;
        float strokeHScale = score.strokeHScale;
        float coverage = score.coverage;
        float precision = score.precision;
        // This is the other Score constructor, which also stores smoothness; coverage, precision
        // and both scales carry over unchanged.
        return new Score(points, coverage, precision, strokeWScale, strokeHScale, smoothness);
    }

    public final Lesson cubeLesson() {
        // Horizon at y 170, with vanishing points at x 12 and 588 on it. The front edge stands at
        // x 300 from y 330 to 445, below the horizon, so the top of the cube shows.
        Integer leftX = 12;
        Float horizon = 170.0F;
        PointF leftVanish = point(leftX, horizon);
        PointF rightVanish = point(588, horizon);
        Integer centerX = 300;
        PointF frontTop = point(centerX, 330);
        PointF frontBottom = point(centerX, 445);
        // Side corners lie on the lines from the front edge ends to each vanishing point, at x 185
        // on the left and 435 on the right. The left top works out near (185, 266.1).
        PointF leftTop = pointAtX(frontTop, leftVanish, 185.0F);
        PointF leftBottom = pointAtX(frontBottom, leftVanish, 185.0F);
        PointF rightTop = pointAtX(frontTop, rightVanish, 435.0F);
        PointF rightBottom = pointAtX(frontBottom, rightVanish, 435.0F);
        // The back corner is where the line from the left top to the right vanishing point crosses
        // the line from the right top to the left vanishing point.
        PointF backCorner = intersect(leftTop, rightVanish, rightTop, leftVanish);
        IntProgression range = new IntRange(1, 7);
        ArrayList shadeHatches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            // t is the index over 8, the share of the way from the front edge towards the right
            // edge.
            float t = ((IntIterator) iterator).nextInt() / 8.0F;
            float topX = frontTop.x;
            Float hatchTopX = (rightTop.x - topX) * t + topX;
            float topY = frontTop.y;
            float hatchTopY = A.g0_2.a(rightTop.y, topY, t, topY);
            // inset moves each hatch 8 units below the top edge and 8 above the bottom edge, so
            // the hatches stay off the outline.
            float inset = 8;
            PointF hatchTop = point(hatchTopX, hatchTopY + inset);
            float bottomX = frontBottom.x;
            Float hatchBottomX = (rightBottom.x - bottomX) * t + bottomX;
            float bottomY = frontBottom.y;
            shadeHatches.add(hatchStroke(2.4F, linePoints(hatchTop,
                    point(hatchBottomX, Float.valueOf((rightBottom.y - bottomY) * t + bottomY - inset)))));
        }
        Tool[] toolArray = new Tool[3];
        Tool blue = Tool.BLUE;
        toolArray[0] = blue;
        Tool pen = Tool.PEN;
        toolArray[1] = pen;
        toolArray[2] = Tool.ERASER;
        List tools = B1.m_2.H(toolArray);
        // The horizon guide spans the full width from 0 to 600 at the same y as the vanishing
        // points.
        List horizonStrokes = B1.m_2.G(guideStroke(2.4F, linePoints(point(0, horizon), point(600, horizon))));
        LessonStep horizonStep = new LessonStep("The horizon", "L'horizon",
                "The horizon line is the height of your eyes. Draw it nice and straight, from edge to edge (keep the stylus still at the end: it straightens).",
                "La ligne d'horizon, c'est la hauteur de tes yeux. Trace-la bien droite, d'un bord \u00e0 l'autre (garde le stylet immobile \u00e0 la fin : elle se redresse).",
                blue, horizonStrokes);
        List vanishStrokes = B1.m_2.H(new Stroke[]{circleGuide(leftVanish.x, 170.0F, 6.0F), circleGuide(rightVanish.x, 170.0F, 6.0F)});
        LessonStep vanishStep = new LessonStep("The two vanishing points", "Les deux points de fuite",
                "Look at train tracks: they're parallel, but far away they seem to meet at one point. That's a vanishing point, and it's always on the horizon. Put two: a small circle at the far left, another at the far right. The further apart, the less the cube is distorted.",
                "Regarde des rails de train : ils sont parall\u00e8les, mais au loin ils semblent se rejoindre en un seul point. C'est un point de fuite, et il est toujours sur l'horizon. Pose-en deux : un petit rond tout au bout \u00e0 gauche, un autre tout au bout \u00e0 droite. Plus ils sont \u00e9cart\u00e9s, moins le cube est d\u00e9form\u00e9.",
                blue, vanishStrokes);
        List frontEdgeStrokes = B1.m_2.G(inkStroke(linePoints(frontTop, frontBottom), 7.0F));
        LessonStep frontEdgeStep = new LessonStep("The front edge", "L'ar\u00eate de devant",
                "The edge closest to us is vertical. It's below the horizon: so we'll see the top of the cube, like a box on a table.",
                "L'ar\u00eate la plus proche de nous est verticale. Elle est sous l'horizon : on verra donc le dessus du cube, comme une bo\u00eete pos\u00e9e sur une table.",
                pen, frontEdgeStrokes);
        // Four guides run from the ends of the front edge to both vanishing points; the side edges
        // and top corners lie on them.
        List recedingStrokes = B1.m_2.H(new Stroke[]{guideStroke(2.2F, linePoints(frontTop, leftVanish)),
                guideStroke(2.2F, linePoints(frontBottom, leftVanish)), guideStroke(2.2F, linePoints(frontTop, rightVanish)),
                guideStroke(2.2F, linePoints(frontBottom, rightVanish))});
        LessonStep recedingStep = new LessonStep("The receding lines", "Les fuyantes",
                "The sides of the cube go away from us: they run towards the vanishing points, like the tracks. From the top and bottom of the edge, draw four light lines. Make a perfect line, then slide to the vanishing point: it snaps to it by itself.",
                "Les c\u00f4t\u00e9s du cube s'\u00e9loignent de nous : ils filent vers les points de fuite, comme les rails. Du haut et du bas de l'ar\u00eate, trace quatre lignes l\u00e9g\u00e8res. Fais une ligne parfaite, puis glisse jusqu'au point de fuite : elle s'y aimante toute seule.",
                blue, recedingStrokes);
        List sideEdgeStrokes = B1.m_2.H(new Stroke[]{inkStroke(linePoints(leftTop, leftBottom), 6.0F),
                inkStroke(linePoints(rightTop, rightBottom), 6.0F), inkStroke(linePoints(leftBottom, frontBottom), 6.0F),
                inkStroke(linePoints(frontBottom, rightBottom), 6.0F)});
        LessonStep sideEdgeStep = new LessonStep("The side edges", "Les ar\u00eates des c\u00f4t\u00e9s",
                "Two verticals cut the receding lines: that's the width of the cube. The right side is a bit wider, we see it more from the front.",
                "Deux verticales coupent les fuyantes : voil\u00e0 la largeur du cube. Le c\u00f4t\u00e9 droit est un peu plus large, on le voit plus de face.",
                pen, sideEdgeStrokes);
        List topGuideStrokes = B1.m_2.H(new Stroke[]{guideStroke(2.2F, linePoints(leftTop, rightVanish)),
                guideStroke(2.2F, linePoints(rightTop, leftVanish))});
        LessonStep topStep = new LessonStep("Closing the top", "Fermer le dessus",
                "From the top corners, draw two crossed receding lines: the left one goes to the right point, the right one to the left point. Where they cross is the back corner.",
                "Des coins du haut, trace deux fuyantes crois\u00e9es : la gauche part vers le point de droite, la droite vers le point de gauche. L\u00e0 o\u00f9 elles se croisent, c'est le coin du fond.",
                blue, topGuideStrokes);
        LessonStep[] stepArray = new LessonStep[7];
        Stroke[] topEdges = new Stroke[4];
        topEdges[0] = inkStroke(linePoints(frontTop, leftTop), 6.0F);
        topEdges[1] = inkStroke(linePoints(leftTop, backCorner), 6.0F);
        topEdges[2] = inkStroke(linePoints(backCorner, rightTop), 6.0F);
        topEdges[3] = inkStroke(linePoints(rightTop, frontTop), 6.0F);
        // The top edges come first and the hatches after them, all in one inking step.
        ArrayList inkingStrokes = (ArrayList) CollectionsKt.plus(B1.m_2.H(topEdges), shadeHatches);
        LessonStep inkingStep = new LessonStep("Inking the top and the shade", "L'encrage du dessus et l'ombre",
                "Ink the four edges of the top, then hatch the right side with fine, even lines: it's in the shade. The cube now has volume.",
                "Encre les quatre bords du dessus, puis hachure le c\u00f4t\u00e9 droit avec des traits fins et r\u00e9guliers : il est \u00e0 l'ombre. Le cube a maintenant du volume.",
                pen, inkingStrokes);
        // The array order fixes the step sequence that renderMask accumulates for each step's
        // target.
        stepArray[0] = horizonStep;
        stepArray[1] = vanishStep;
        stepArray[2] = frontEdgeStep;
        stepArray[3] = recedingStep;
        stepArray[4] = sideEdgeStep;
        stepArray[5] = topStep;
        stepArray[6] = inkingStep;
        List steps = B1.m_2.H(stepArray);
        return new Lesson("cube", 3, "Tier 3 \u00b7 Perspective", "Palier 3 \u00b7 Perspective", "The two-point cube",
                "Le cube \u00e0 deux points de fuite", 110, tools, steps);
    }

    public final Lesson headLesson() {
        // The head is built around a radius-135 skull circle centred at (300, 235), with the chin
        // at (300, 500).
        Integer centerX = 300;
        PointF chin = point(centerX, 500);
        IntProgression range = new IntRange(0, 13);
        ArrayList hairOutline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            int k = ((IntIterator) iterator).nextInt();
            // Angles run from 1.03 pi towards 1.97 pi. With y pointing down these lie above the
            // centre, tracing the top of the head from left to right.
            double angle = (k * 0.94 / 13 + 1.03) * 3.141592653589793;
            // Even indices sit 16 beyond the skull radius and odd ones 40, so the outline
            // alternates into spikes. The centre is raised 4 units to (300, 231).
            int reach = k % 2 == 0 ? 16 : 40;
            double cx = 300.0F;
            double radius = 135.0F + reach;
            hairOutline.add(point(Double.valueOf(Math.cos(angle) * radius + cx), Double.valueOf(Math.sin(angle) * radius + 235.0F - 4)));
        }
        // A fixed zigzag of points forms the fringe, alternating higher and lower across the
        // forehead.
        List fringe = B1.m_2.H(new PointF[]{point(168, centerX), point(195, 205), point(215, 262), point(245, 190), point(262, 250),
                point(centerX, 180), point(322, 248), point(352, 192), point(372, 262), point(402, 210), point(430, 302)});
        Tool[] toolArray = new Tool[3];
        Tool blue = toolArray[0] = Tool.BLUE;
        Tool pen = toolArray[1] = Tool.PEN;
        toolArray[2] = Tool.ERASER;
        List tools = B1.m_2.H(toolArray);
        List skullStrokes = B1.m_2.G(guideStroke(2.4F, arcPoints(300.0F, 235.0F, 135.0F, 135.0F, -1.5707963267948966, 4.71238898038469, 120)));
        LessonStep skullStep = new LessonStep("The skull: a big circle", "Le cr\u00e2ne : un grand rond",
                "Everything starts with the skull: a big light circle in blue. It's the top of the head, the chin will come below.",
                "Tout commence par le cr\u00e2ne : un grand rond l\u00e9ger en bleu. Il occupe le haut de la t\u00eate, le menton viendra en dessous.",
                blue, skullStrokes);
        Stroke[] axisArray = new Stroke[3];
        Float axisX = 300.0F;
        float overhang = 10;
        // The vertical axis overhangs 10 units past y 100 and past the chin. The second guide is
        // the eye line at y 300, and the third, thinner one marks y 420.
        axisArray[0] = guideStroke(2.2F, linePoints(point(axisX, 100.0F - overhang), point(300.0F, chin.y + overhang)));
        axisArray[1] = guideStroke(2.2F, linePoints(point(150, 300.0F), point(450, 300.0F)));
        axisArray[2] = guideStroke(1.6F, linePoints(point(225, 420), point(375, 420)));
        List axisStrokes = B1.m_2.H(axisArray);
        LessonStep axisStep = new LessonStep("The axis and the eye line", "L'axe et la ligne des yeux",
                "A vertical line in the middle, down to the chin: the face is the same on both sides. Then the eye line, halfway between the top of the skull and the chin.",
                "Une ligne verticale au milieu, jusqu'au menton : le visage est sym\u00e9trique de chaque c\u00f4t\u00e9. Puis la ligne des yeux, \u00e0 mi-hauteur entre le haut du cr\u00e2ne et le menton.",
                blue, axisStrokes);
        Stroke[] jawArray = new Stroke[2];
        float jawInset = 4;
        Float jawLeftX = 165.0F + jawInset;
        float jawTopY = 235.0F + 40;
        PointF jawLeftTop = point(jawLeftX, jawTopY);
        float controlInset = 2;
        // Each jaw curve starts 4 units inside the skull side at y 275 and ends at the chin. The
        // right curve mirrors the left about x 300, so both meet in a point.
        jawArray[0] = inkStroke(cubicCurve(this, jawLeftTop, point(165.0F + controlInset, 400), point(250, 455), chin), 6.5F);
        jawArray[1] = inkStroke(cubicCurve(this, point(435.0F - jawInset, jawTopY), point(435.0F - controlInset, 400), point(350, 455), chin), 6.5F);
        List jawStrokes = B1.m_2.H(jawArray);
        LessonStep jawStep = new LessonStep("The jaw", "La m\u00e2choire",
                "From the sides of the skull, go down to the chin in two soft curves that meet in a point: the fine jaw of manga characters. Keep the stylus still at the end: the curve becomes smooth.",
                "Des c\u00f4t\u00e9s du cr\u00e2ne, descends vers le menton en deux courbes douces qui se rejoignent en pointe : la m\u00e2choire fine des personnages de manga. Garde le stylet immobile \u00e0 la fin : la courbe devient lisse.",
                pen, jawStrokes);
        Stroke[] eyeArray = new Stroke[8];
        PointF leftLidStart = point(200, 298);
        PointF leftLidControl = point(240, 272);
        eyeArray[0] = inkStroke(ArcBuilder.curve(292, 285, this, leftLidStart, leftLidControl), 9.0F);
        PointF rightLidStart = point(400, 298);
        PointF rightLidControl = point(360, 272);
        eyeArray[1] = inkStroke(ArcBuilder.curve(292, 315, this, rightLidStart, rightLidControl), 9.0F);
        // The irises are 19 by 27 ellipses traced from the top through a full turn. The highlights
        // are radius-6 circles up and to the left of each iris centre.
        eyeArray[2] = inkStroke(arcPoints(246.0F, 322.0F, 19.0F, 27.0F, -1.5707963267948966, 4.71238898038469, 50), 5.0F);
        eyeArray[3] = inkStroke(arcPoints(354.0F, 322.0F, 19.0F, 27.0F, -1.5707963267948966, 4.71238898038469, 50), 5.0F);
        eyeArray[4] = inkStroke(arcPoints(240.0F, 312.0F, 6.0F, 6.0F, 0.0, 6.283185307179586, 16), 3.0F);
        eyeArray[5] = inkStroke(arcPoints(348.0F, 312.0F, 6.0F, 6.0F, 0.0, 6.283185307179586, 16), 3.0F);
        PointF leftBrowStart = point(212, 262);
        PointF leftBrowControl = point(240, 248);
        eyeArray[6] = inkStroke(ArcBuilder.curve(256, 272, this, leftBrowStart, leftBrowControl), 4.0F);
        PointF rightBrowStart = point(388, 262);
        PointF rightBrowControl = point(360, 248);
        eyeArray[7] = inkStroke(ArcBuilder.curve(256, 328, this, rightBrowStart, rightBrowControl), 4.0F);
        List eyeStrokes = B1.m_2.H(eyeArray);
        LessonStep eyeStep = new LessonStep("The big eyes", "Les grands yeux",
                "On the eye line, one eye apart: a thick arched eyelid, a tall oval iris, a small highlight. Manga eyes are big and a little below the middle of the skull.",
                "Sur la ligne des yeux, \u00e0 un \u0153il d'\u00e9cart : une paupi\u00e8re \u00e9paisse en arc, un iris en ovale haut, un petit reflet. Les yeux manga sont grands et un peu plus bas que le milieu du cr\u00e2ne.",
                pen, eyeStrokes);
        Stroke[] faceArray = new Stroke[2];
        PointF noseStart = point(303, 375);
        faceArray[0] = ArcBuilder.line(392, 297, noseStart, 4.0F);
        PointF mouthStart = point(280, 422);
        PointF mouthControl = point(centerX, 432);
        faceArray[1] = inkStroke(ArcBuilder.curve(422, 320, this, mouthStart, mouthControl), 5.0F);
        List faceStrokes = B1.m_2.H(faceArray);
        LessonStep faceStep = new LessonStep("Nose and mouth", "Le nez et la bouche",
                "In manga, the nose is just a small line, and the mouth a short curve on the blue line. The less you draw, the cuter the face.",
                "En manga, le nez n'est qu'un petit trait, et la bouche une courbe courte sur la ligne bleue. Moins on en met, plus le visage para\u00eet mignon.",
                pen, faceStrokes);
        Stroke[] earArray = new Stroke[4];
        PointF leftEarStart = point(166, 302);
        PointF leftEarControl = point(146, 340);
        earArray[0] = inkStroke(ArcBuilder.curve(372, 172, this, leftEarStart, leftEarControl), 5.0F);
        PointF rightEarStart = point(434, 302);
        PointF rightEarControl = point(454, 340);
        earArray[1] = inkStroke(ArcBuilder.curve(372, 428, this, rightEarStart, rightEarControl), 5.0F);
        // The left neck line runs from (262, 466) down to (258, 585).
        earArray[2] = inkStroke(linePoints(point(262, 466), point(258, 585)), 6.0F);
        PointF neckRightStart = point(338, 466);
        earArray[3] = ArcBuilder.line(585, 342, neckRightStart, 6.0F);
        List earStrokes = B1.m_2.H(earArray);
        LessonStep earStep = new LessonStep("Ears and neck", "Les oreilles et le cou",
                "The ears go between the eye line and the bottom of the nose. The neck starts under the ears, a bit narrower than the head.",
                "Les oreilles se placent entre la ligne des yeux et le bas du nez. Le cou part de sous les oreilles, un peu moins large que la t\u00eate.",
                pen, earStrokes);
        LessonStep[] stepArray = new LessonStep[7];
        List hairStrokes = B1.m_2.H(new Stroke[]{inkStroke(hairOutline, 6.5F), inkStroke(fringe, 6.0F)});
        LessonStep hairStep = new LessonStep("Spiky hair", "Les cheveux en m\u00e8ches",
                "Hair goes beyond the skull: it has volume. Draw the outline in spikes, then the fringe in locks falling on the forehead. Draw each zigzag in one go and keep still: the points become sharp, and the ends snap to the jaw.",
                "Les cheveux d\u00e9passent du cr\u00e2ne : ils ont du volume. Trace le contour en pointes, puis la frange en m\u00e8ches qui tombent sur le front. Fais chaque zigzag d'un trait et reste immobile : les pointes deviennent nettes, et les bouts se collent \u00e0 la m\u00e2choire.",
                pen, hairStrokes);
        // As in the other lessons, renderMask accumulates these steps in this order.
        stepArray[0] = skullStep;
        stepArray[1] = axisStep;
        stepArray[2] = jawStep;
        stepArray[3] = eyeStep;
        stepArray[4] = faceStep;
        stepArray[5] = earStep;
        stepArray[6] = hairStep;
        List steps = B1.m_2.H(stepArray);
        return new Lesson("head", 4, "Tier 4 \u00b7 Manga face", "Palier 4 \u00b7 Visage manga",
                "The manga head, front view", "La t\u00eate manga de face", 160, tools, steps);
    }
}
