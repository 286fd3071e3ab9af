/*
 * Turns a page rectangle and a layout description into panel polygons, each a flat float array of
 * alternating x and y values, and provides geometry helpers for those polygons. layoutPanels can
 * first carve off a side column. splitColumns then cuts the area into horizontal bands, and
 * splitRow cuts each band into panels. Every cut goes through splitPolygonByLine, which clips the
 * polygon twice with clipPolygon to leave a gap between the pieces. layoutFromSpec supplies the
 * LayoutSpec, either a preset or a randomly built one. The other methods hit-test, bound, convert
 * and render the polygons, and renderTiles$default draws panel borders into 256-pixel tiles.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PanelGeometry {
    /**
     * Built once in the static block. layoutFromSpec searches it in list order by id, so the
     * first template whose id matches wins.
     */
    public static final List<PanelTemplate> presets;
    public static final PanelGeometry instance = new PanelGeometry();
    public static final PanelGeometry INSTANCE = instance;

    static {
        // Each RowSpec takes a weight that sets its share of the area height, then its column
        // weights (null for an undivided row), then its row slant and column slant.
        RowSpec rowSpec = new RowSpec(1.0f, null, 0.0f, 0.0f, 14);
        LayoutSpec layoutSpec = new LayoutSpec(B1.m_2.G(rowSpec), 0, 0.0f, 14, 0);
        PanelTemplate panelTemplate = new PanelTemplate("one", "One big panel", "Une grande case", layoutSpec);
        PanelTemplate panelTemplate2 = new PanelTemplate("two", "2 strips", "2 bandes", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14)}), 0, 0.0f, 14, 0));
        PanelTemplate panelTemplate3 = new PanelTemplate("three", "3 strips", "3 bandes", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14)}), 0, 0.0f, 14, 0));
        PanelTemplate panelTemplate4 = new PanelTemplate("four", "4 panels", "4 cases", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(1.0f, B1.m_2.H(new Float[]{1.0f, 1.0f}), 0.0f, 0.0f, 12), new RowSpec(1.0f, B1.m_2.H(new Float[]{1.0f, 1.0f}), 0.0f, 0.0f, 12)}), 0, 0.0f, 14, 0));
        PanelTemplate panelTemplate5 = new PanelTemplate("six", "6 panels", "6 cases", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(1.0f, B1.m_2.H(new Float[]{1.0f, 1.0f}), 0.0f, 0.0f, 12), new RowSpec(1.0f, B1.m_2.H(new Float[]{1.0f, 1.0f}), 0.0f, 0.0f, 12), new RowSpec(1.0f, B1.m_2.H(new Float[]{1.0f, 1.0f}), 0.0f, 0.0f, 12)}), 0, 0.0f, 14, 0));
        // Row weights 0.9, 1.3 and 0.9 sum to 3.1, so the undivided middle row gets 1.3/3.1, about
        // 42 percent of the height. The top row's two columns split 1.4 to 1.0.
        PanelTemplate panelTemplate6 = new PanelTemplate("classic", "Classic manga", "Manga classique", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(0.9f, B1.m_2.H(new Float[]{1.4f, 1.0f}), 0.0f, 0.0f, 12), new RowSpec(1.3f, null, 0.0f, 0.0f, 14), new RowSpec(0.9f, B1.m_2.H(new Float[]{1.0f, 1.0f, 1.0f}), 0.0f, 0.0f, 12)}), 0, 0.0f, 14, 0));
        // A row's slant tilts the cut below that row by that fraction of the area height across
        // its width, so 0.07 and -0.06 lean the two band cuts in opposite directions. The slant of
        // the last row is never used.
        PanelTemplate panelTemplate7 = new PanelTemplate("action", "Action!", "Action !", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(0.8f, B1.m_2.H(new Float[]{1.0f, 1.3f}), 0.07f, 0.15f), new RowSpec(1.3f, null, -0.06f, 0.0f, 10), new RowSpec(0.9f, B1.m_2.H(new Float[]{1.2f, 1.0f}), 0.0f, 0.12f, 4)}), 0, 0.0f, 14, 0));
        // sideColumn 1 puts the extra column on the right, taking 0.38 of the width (see
        // layoutPanels).
        PanelTemplate panelTemplate8 = new PanelTemplate("column", "Tall panel", "Grande colonne", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14)}), 1, 0.38f, 8, 0));
        PanelTemplate panelTemplate9 = new PanelTemplate("yonkoma", "4-koma (4 in a row)", "Yonkoma (4 cases)", new LayoutSpec(B1.m_2.H(new RowSpec[]{new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14), new RowSpec(1.0f, null, 0.0f, 0.0f, 14)}), 0, 0.0f, 14, 0));
        presets = B1.m_2.H(new PanelTemplate[]{panelTemplate, panelTemplate2, panelTemplate3, panelTemplate4, panelTemplate5, panelTemplate6, panelTemplate7, panelTemplate8, panelTemplate9});
    }

    // Shoelace formula over interleaved x/y coordinates.
    public static float polygonArea(float[] points) {
        // Any trailing odd value is ignored, and abs makes the vertex winding irrelevant. For the
        // unit square 0,0 1,0 1,1 0,1 the cross terms are 0, 1, 1 and 0, so the sum is 2 and the
        // area is 1. An empty array gives 0.
        int length = points.length / 2;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            int next = (i + 1) % length;
            float product = points[i * 2] * points[(next * 2) + 1];
            int nextOffset = next * 2;
            sum += product - (points[nextOffset] * points[(i * 2) + 1]);
        }
        return Math.abs(sum) / 2;
    }

    /**
     * Starts from the first vertex instead of an empty RectF so the origin never leaks into the
     * union, which means an empty array fails at p[0]. A new RectF is returned, so
     * renderTiles$default can inset it in place.
     */
    public static RectF boundsOf(float[] p) {
        Intrinsics.checkNotNullParameter(p, "p");
        RectF rectF = new RectF(p[0], p[1], p[0], p[1]);
        int length = p.length / 2;
        for (int i = 0; i < length; i++) {
            rectF.union(p[i * 2], p[(i * 2) + 1]);
        }
        return rectF;
    }

    /**
     * Main-area panels come first in the result and side-column panels after them, so findPanelAt
     * treats side-column panels as topmost. columnGap separates panels within a row and also
     * separates the side column from the rest, while rowGap separates stacked rows.
     */
    public static List layoutPanels(RectF rectF, LayoutSpec layoutSpec, float columnGap, float rowGap) {
        ArrayList arrayList = new ArrayList();
        float[] rectToPoints = rectToPoints(rectF);
        int side = layoutSpec.sideColumn;
        if (side != 0) {
            float fraction = layoutSpec.sideColumnWidth;
            // A negative sideColumn measures from the left edge and a positive one from the right.
            // On a page 1000 wide starting at 0, with side 1 and fraction 0.38, the cut falls at x
            // = 620.
            float x = side < 0 ? rectF.left + (rectF.width() * fraction) : rectF.right - (rectF.width() * fraction);
            // The cut runs from bottom to top, which points its normal toward +x. So first is the
            // part left of x and second the part right of it, each pulled back by half of
            // columnGap.
            Pair halves = splitPolygonByLine(rectToPoints, x, rectF.bottom, x, rectF.top, columnGap, 0.0f);
            float[] first = (float[]) halves.getFirst();
            float[] second = (float[]) halves.getSecond();
            float[] column = side < 0 ? first : second;
            // If either side vanishes, the side column is dropped and the whole rectangle comes
            // back as a single panel.
            if (column == null) {
                return B1.m_2.G(rectToPoints(rectF));
            }
            rectToPoints = side < 0 ? second : first;
            if (rectToPoints == null) {
                return B1.m_2.G(rectToPoints(rectF));
            }
            // A sideColumnPanels value below 1 still yields one panel. The column is stacked into
            // that many equal-weight undivided rows.
            int count = 1;
            int panels = layoutSpec.sideColumnPanels;
            if (panels >= 1) {
                count = panels;
            }
            ArrayList arrayList2 = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                arrayList2.add(new RowSpec(1.0f, null, 0.0f, 0.0f, 14));
            }
            CollectionsKt.addAll(arrayList, splitColumns(column, arrayList2, columnGap, rowGap));
        }
        // Inserting at index 0 puts the main-area panels ahead of any side-column panels already
        // in the list.
        arrayList.addAll(0, splitColumns(rectToPoints, layoutSpec.rows, columnGap, rowGap));
        return arrayList;
    }

    // Keeps the part of the polygon where normalX * x + normalY * y >= offset.
    public static float[] clipPolygon(float normalX, float normalY, float offset, float[] points) {
        // Walks each edge from vertex i to vertex i+1. The start vertex is kept when it is on the
        // kept side, and the crossing point is added when the edge changes side. Points exactly on
        // the line count as kept.
        ArrayList arrayList = new ArrayList();
        int length = points.length / 2;
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            float x1 = points[i2];
            float y1 = points[i2 + 1];
            int i3 = ((i + 1) % length) * 2;
            float x2 = points[i3];
            float y2 = points[i3 + 1];
            float nextSide = (normalY * y2) + (normalX * x2) - offset;
            float side = (normalY * y1) + (normalX * x1) - offset;
            boolean inside = side >= 0.0f;
            if (inside) {
                arrayList.add(Float.valueOf(x1));
                arrayList.add(Float.valueOf(y1));
            }
            boolean nextInside = nextSide >= 0.0f;
            if (inside != nextInside) {
                // t is the fraction along the edge where the signed distance reaches zero. The two
                // signs differ here, so the denominator is never zero. For example, keeping x >= 4
                // on the edge 0,0 to 10,0 gives side -4, nextSide 6, t = 0.4, and the crossing at
                // 4,0.
                float t = side / (side - nextSide);
                arrayList.add(Float.valueOf(((x2 - x1) * t) + x1));
                arrayList.add(Float.valueOf(((y2 - y1) * t) + y1));
            }
        }
        // Fewer than three vertices encloses no area, and this case is reported as null rather
        // than as an empty array.
        if (arrayList.size() < 6) {
            return null;
        }
        return CollectionsKt.toFloatArray(arrayList);
    }

    /**
     * This is the z component of (b - a) x (c - a). Its sign tells which side of line a-b the
     * point c is on, and it is zero when the three points are collinear.
     */
    public static final float crossProduct(float ax, float ay, float bx, float by, float cx, float cy) {
        return ((cy - ay) * (bx - ax)) - ((cx - ax) * (by - ay));
    }

    /**
     * Uses even-odd ray casting toward +x, toggling inside at each crossed edge. The strict y
     * comparisons count a shared vertex only once and skip horizontal edges, so yj - yi is never
     * zero in the division. A point lying exactly on an edge may land either way.
     */
    public static boolean containsPoint(float[] p, float x, float y) {
        Intrinsics.checkNotNullParameter(p, "p");
        int length = p.length / 2;
        int j = length - 1;
        boolean inside = false;
        for (int i = 0; i < length; i++) {
            int i3 = i * 2;
            float xi = p[i3];
            float yi = p[i3 + 1];
            int i4 = j * 2;
            float xj = p[i4];
            float yj = p[i4 + 1];
            if (yi > y != yj > y && x < ((((y - yi) * (xj - xi)) / (yj - yi)) + xi)) {
                inside = !inside;
            }
            j = i;
        }
        return inside;
    }

    public static float strokeWidthFor(int width, int height) {
        // A 1000 by 2000 image gives 1000 * 0.004 = 4. A shorter side of 300 gives 1.2, which is
        // raised to the floor of 2.
        return Math.max(2.0f, Math.min(width, height) * 0.004f);
    }

    /**
     * With guides, every side is inset by bleed plus margin, so width 1000 with bleed 10 and
     * margin 20 gives left 30 and right 970. Without guides the inset is 5 percent of the shorter
     * side, which is 50 on a 1000 by 1500 page.
     */
    public static RectF pageBounds(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        PageGuides pageGuides = doc.guides;
        int height = doc.height;
        int width = doc.width;
        if (pageGuides != null) {
            int bleed = pageGuides.bleed;
            int margin = pageGuides.margin;
            return new RectF(bleed + margin, bleed + margin, (width - bleed) - margin, (height - bleed) - margin);
        }
        float min = Math.min(width, height) * 0.05f;
        return new RectF(min, min, width - min, height - min);
    }

    // Topmost (last) panel containing the point, or -1.
    public static int findPanelAt(PanelLayer panelLayer, float x, float y) {
        List list = panelLayer.panels;
        // Starts past the end and walks backwards. After previous() returns element k, nextIndex()
        // is k, so the index of the matching panel is what gets returned.
        ListIterator iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            if (containsPoint((float[]) iterator.previous(), x, y)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    /**
     * Needs at least one vertex. close() adds the edge back to the first vertex, matching the
     * implicit closing edge the other methods assume.
     */
    public static Path toPath(float[] p) {
        Intrinsics.checkNotNullParameter(p, "p");
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        int length = p.length / 2;
        for (int i = 1; i < length; i++) {
            path.lineTo(p[i * 2], p[(i * 2) + 1]);
        }
        path.close();
        return path;
    }

    public static float[] rectToPoints(RectF rectF) {
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;
        // Vertices run top-left, top-right, bottom-right, bottom-left. renderTiles$default relies
        // on this exact order and on the length 8 to recognise an axis-aligned rectangle.
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }

    // Renders the panel borders into 256x256 tiles; a null bitmap marks a tile with nothing to draw.
    public static HashMap renderTiles$default(PanelGeometry panelGeometry, PanelLayer panelLayer, int width, int height, int fillColor, RectF rectF, int mask) {
        // When bit 32 of mask is set, rectF is ignored and every tile is visited. Otherwise, tiles
        // that miss rectF get no map entry at all, which differs from the null entries stored
        // below.
        RectF clip = (mask & 32) != 0 ? null : rectF;
        // Calling getClass() makes a null panelGeometry throw before any work is done.
        panelGeometry.getClass();
        HashMap hashMap = new HashMap();
        List list = panelLayer.panels;
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            paths.add(toPath((float[]) it.next()));
        }
        ArrayList strokeBounds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            RectF boundsOf = boundsOf((float[]) it2.next());
            // panelLayer.opacity serves as the stroke width. Each bound is widened by it on every
            // side because a stroke is centred on the path and spills outside the polygon.
            float outset = -panelLayer.opacity;
            boundsOf.inset(outset, outset);
            strokeBounds.add(boundsOf);
        }
        ArrayList panelBounds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            panelBounds.add(boundsOf((float[]) it3.next()));
        }
        // paint erases panel interiors, so on a locked layer fillColor survives only outside the
        // panels. paint2 draws the opaque black borders.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(panelLayer.opacity);
        paint2.setAntiAlias(true);
        paint2.setStrokeJoin(Paint.Join.MITER);
        paint2.setStrokeMiter(10.0f);
        // Rounds up so partial tiles on the right and bottom edges are included; a width of 600
        // gives (600 + 255) / 256 = 3 columns.
        int columns = (width + 255) / 256;
        int rows = (height + 255) / 256;
        RectF tile = new RectF();
        for (int row = 0; row < rows; row++) {
            tileLoop:
            for (int column = 0; column < columns; column++) {
                long key = DocumentCodec.tileKey(column, row);
                tile.set(column * 256, row * 256, (column + 1) * 256, (row + 1) * 256);
                if (clip != null && !RectF.intersects(clip, tile)) {
                    continue;
                }
                boolean touchesBorder = false;
                Iterator it4 = strokeBounds.iterator();
                while (it4.hasNext()) {
                    if (RectF.intersects((RectF) it4.next(), tile)) {
                        touchesBorder = true;
                        break;
                    }
                }
                boolean locked = panelLayer.locked;
                // An unlocked layer draws only borders, so a tile that no widened bound reaches is
                // stored as null without allocating a bitmap. A locked layer still needs its fill
                // there.
                if (!locked && !touchesBorder) {
                    hashMap.put(Long.valueOf(key), null);
                    continue;
                }
                // A tile lying well inside an axis-aligned rectangular panel needs no bitmap.
                for (int index = 0; index < panelBounds.size(); index++) {
                    RectF bounds = (RectF) panelBounds.get(index);
                    if (bounds.contains(tile)) {
                        float[] floatArray = (float[]) list.get(index);
                        // This test matches the vertex order of rectToPoints, so only rectangles
                        // laid out that way qualify.
                        if (floatArray.length == 8 && floatArray[1] == floatArray[3] && floatArray[5] == floatArray[7] && floatArray[0] == floatArray[6] && floatArray[2] == floatArray[4]) {
                            float inset = panelLayer.opacity;
                            // The tile must clear every edge by the stroke width so no border
                            // reaches it, and any locked fill there would be erased anyway. With
                            // bounds 0 to 1000 and width 4, a tile from 256 to 512 passes but a
                            // tile starting at 0 does not.
                            if (tile.left >= bounds.left + inset && tile.top >= bounds.top + inset && tile.right <= bounds.right - inset && tile.bottom <= bounds.bottom - inset) {
                                hashMap.put(Long.valueOf(key), null);
                                // The labelled continue moves on to the next tile rather than the
                                // next panel, which skips the bitmap below.
                                continue tileLoop;
                            }
                        }
                    }
                }
                Bitmap createBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(createBitmap);
                // Shifting by the tile origin lets the paths stay in page coordinates.
                canvas.translate(-tile.left, -tile.top);
                // The fill must come before the erase. In the reverse order the fill would cover
                // the panel interiors.
                if (locked) {
                    canvas.drawColor(fillColor);
                    Iterator it6 = paths.iterator();
                    while (it6.hasNext()) {
                        canvas.drawPath((Path) it6.next(), paint);
                    }
                }
                Iterator it7 = paths.iterator();
                int index = 0;
                while (it7.hasNext()) {
                    int nextIndex = index + 1;
                    Path path = (Path) it7.next();
                    // Only panels whose widened bounds reach this tile are stroked, and they are
                    // stroked in list order.
                    if (RectF.intersects((RectF) strokeBounds.get(index), tile)) {
                        canvas.drawPath(path, paint2);
                    }
                    index = nextIndex;
                }
                // A bitmap that DocumentCodec.isBlank reports as blank is discarded, and null is
                // stored in its place.
                hashMap.put(Long.valueOf(key), DocumentCodec.isBlank(createBitmap) ? null : createBitmap);
            }
        }
        return hashMap;
    }

    // Snaps a segment to horizontal or vertical when it is within 7 degrees of either.
    public static float[] snapSegment(PanelGeometry panelGeometry, float x1, float y1, float x2, float y2) {
        // getClass() only serves to make a null panelGeometry throw.
        panelGeometry.getClass();
        float degrees = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        float halfTurn = 180;
        // Folds the angle into [0, 180) so opposite directions compare alike. A segment from 0,0
        // to 5,-100 gives about -87.1 degrees, which folds to 92.9; that is within 7 of 90, so the
        // segment snaps vertical.
        float angle = (((degrees % halfTurn) + halfTurn) % halfTurn);
        // The first point is kept, and the second point takes its y (horizontal) or its x
        // (vertical). At 175 degrees the segment counts as horizontal, since 175 is above 173. A
        // zero-length segment gives angle 0 and comes back unchanged.
        return (angle < 7.0f || angle > halfTurn - 7.0f) ? new float[]{x1, y1, x2, y1} : Math.abs(angle - 90) < 7.0f ? new float[]{x1, y1, x1, y2} : new float[]{x1, y1, x2, y2};
    }

    // "t:<id>" picks a preset, "r:<seed>" builds a random layout for the given aspect.
    public static LayoutSpec layoutFromSpec(String str, float aspect) {
        // Stays null for a null string, an unknown prefix, a preset id matching no template, or a
        // seed text for which StringsKt.toIntOrNull gives null.
        LayoutSpec layoutSpec = null;
        if (str != null) {
            if (str.startsWith("t:")) {
                String substring = str.substring(2);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Iterator it = presets.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((PanelTemplate) obj).id.equals(substring)) {
                        break;
                    }
                }
                PanelTemplate panelTemplate = (PanelTemplate) obj;
                return panelTemplate != null ? panelTemplate.spec : null;
            }
            if (str.startsWith("r:")) {
                String substring2 = str.substring(2);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                Number seed = StringsKt.toIntOrNull(substring2);
                if (seed != null) {
                    kotlin.random.Random random = G.c_2.d(seed.intValue());
                    // Aspects below 0.75 get one row cut only into columns. Each column weight is
                    // 0.7 plus 0.7 times a draw, and a draw under 0.4 adds a column slant of 0.05
                    // plus about 0.1 times another draw.
                    if (aspect < 0.75f) {
                        int count = aspect < 0.45f ? random.nextInt(3, 5) : random.nextInt(2, 5);
                        ArrayList arrayList = new ArrayList(count);
                        for (int i = 0; i < count; i++) {
                            arrayList.add(Float.valueOf((random.nextFloat() * 0.7f) + 0.7f));
                        }
                        float columnSlant = random.nextFloat() < 0.4f ? (random.nextFloat() * 0.10000001f) + 0.05f : 0.0f;
                        layoutSpec = new LayoutSpec(B1.m_2.G(new RowSpec(1.0f, arrayList, 0.0f, columnSlant, 4)), 0, 0.0f, 14, 0);
                    } else {
                        boolean slanted = random.nextFloat() < 0.55f;
                        int rowCount;
                        if (aspect > 2.2f) {
                            rowCount = random.nextInt(4, 7);
                        } else {
                            // The repeated entries give 3 and 4 rows more slots in the list than
                            // 2.
                            rowCount = ((Number) B1.m_2.H(new Integer[]{2, 3, 3, 3, 4, 4}).get(random.nextInt(0, 6))).intValue();
                        }
                        int side;
                        // A side column is only possible with at least three rows and an aspect of
                        // at most 2.2. Because && short-circuits, the draw is only taken when both
                        // of those hold.
                        if (rowCount >= 3 && aspect <= 2.2f && random.nextFloat() < 0.22f) {
                            side = random.nextBits(1) != 0 ? 1 : -1;
                        } else {
                            side = 0;
                        }
                        ArrayList arrayList2 = new ArrayList(rowCount);
                        // hadBigRow allows at most one big row. A big row is a single panel
                        // weighted 1.3 plus 0.5 times a draw; the other rows are weighted 0.75
                        // plus about 0.4 times a draw.
                        boolean hadBigRow = false;
                        for (int row = 0; row < rowCount; row++) {
                            boolean big = !hadBigRow && random.nextFloat() < 0.35f;
                            if (big) {
                                hadBigRow = true;
                            }
                            int columnCount;
                            if (!big) {
                                // With a side column, a row holds one panel when a draw is under
                                // 0.6 and two otherwise. Without a side column, the count comes
                                // from the six-entry list.
                                if (side == 0) {
                                    columnCount = ((Number) B1.m_2.H(new Integer[]{1, 2, 2, 2, 3, 3}).get(random.nextInt(0, 6))).intValue();
                                } else if (!(random.nextFloat() < 0.6f)) {
                                    columnCount = 2;
                                } else {
                                    columnCount = 1;
                                }
                            } else {
                                columnCount = 1;
                            }
                            float weight = big ? (random.nextFloat() * 0.5f) + 1.3f : (random.nextFloat() * 0.39999998f) + 0.75f;
                            ArrayList arrayList3 = new ArrayList(columnCount);
                            for (int i5 = 0; i5 < columnCount; i5++) {
                                arrayList3.add(Float.valueOf((random.nextFloat() * 0.8f) + 0.7f));
                            }
                            // The last row gets no slant, since splitColumns never cuts below it,
                            // and the short-circuit skips the draw for it as well.
                            float slant = (slanted && row < rowCount - 1 && random.nextFloat() < 0.6f) ? (random.nextFloat() * 0.14f) + (-0.07f) : 0.0f;
                            float columnSlant = (slanted && columnCount > 1 && random.nextFloat() < 0.55f) ? (random.nextFloat() * 0.120000005f) + 0.06f : 0.0f;
                            arrayList2.add(new RowSpec(weight, arrayList3, slant, columnSlant));
                        }
                        // The side column width is 0.3 plus about 0.12 times a draw, as a share of
                        // the area width. It holds two panels when a draw is under 0.3 and one
                        // otherwise.
                        layoutSpec = new LayoutSpec(arrayList2, side, (random.nextFloat() * 0.119999975f) + 0.3f, random.nextFloat() < 0.3f ? 2 : 1);
                    }
                }
            }
        }
        return layoutSpec;
    }

    // Cuts the polygon along the line with a gap of the given width; pieces not larger than minArea become null.
    public static Pair splitPolygonByLine(float[] points, float x1, float y1, float x2, float y2, float gap, float minArea) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float length = (float) Math.hypot(dx, dy);
        // A line shorter than 0.001 has no usable direction, so the polygon comes back whole with
        // nothing on the other side.
        if (length < 0.001f) {
            return new Pair(points, null);
        }
        // The normal is the direction turned 90 degrees, and offset is its dot product with the
        // first point, so every point on the line gives exactly offset. A cut from 5,10 up to 5,0
        // has normal 1,0 and offset 5, so second keeps x >= 5 + gap/2 and first keeps x <= 5 -
        // gap/2.
        float normalX = (-dy) / length;
        float normalY = dx / length;
        float offset = (y1 * normalY) + (x1 * normalX);
        float halfGap = gap / 2;
        float[] second = clipPolygon(normalX, normalY, offset + halfGap, points);
        // With minArea 0, as every call in this class passes, only zero-area slivers are dropped.
        if (second != null && !(polygonArea(second) > minArea)) {
            second = null;
        }
        // Negating both the normal and the offset flips the kept side, so first is the opposite
        // half-plane, pulled back by the other half of the gap.
        float[] first = clipPolygon(-normalX, -normalY, -(offset - halfGap), points);
        if (first != null && !(polygonArea(first) > minArea)) {
            first = null;
        }
        return new Pair(first, second);
    }

    public static List splitRow(float[] points, RowSpec rowSpec, float gap) {
        // Zero or one column weight leaves the row as a single panel.
        if (rowSpec.columns.size() <= 1) {
            return B1.m_2.G(points);
        }
        ArrayList arrayList = new ArrayList();
        // Cut positions come from the bounds of the whole row, not of the shrinking remainder.
        // With weights 1.4 and 1.0, the cut lands 1.4/2.4, about 58 percent, across the row.
        RectF boundsOf = boundsOf(points);
        List list = rowSpec.columns;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = list.iterator();
        float total = 0.0f;
        while (it.hasNext()) {
            total += ((Number) it.next()).floatValue();
        }
        int lastIndex = B1.m_2.v(list);
        float position = 0.0f;
        float[] remaining = points;
        for (int i = 0; i < lastIndex && remaining != null; i++) {
            position += ((Number) list.get(i)).floatValue();
            float x = (boundsOf.width() * position / total) + boundsOf.left;
            // The alternating sign leans neighbouring cuts in opposite directions. With width 300
            // and columnSlant 0.1 the shift is 15, so cut 0 runs from x - 15 at the bottom to x +
            // 15 at the top.
            float shift = (((boundsOf.width() * rowSpec.columnSlant) / 2) * (i % 2 == 0 ? 1 : -1));
            // Running the cut upward puts the finished panel on the left as first, and the rest on
            // the right as second, which gets cut further. The clip treats the line as infinite,
            // so its endpoints only set the direction.
            Pair halves = splitPolygonByLine(remaining, x - shift, boundsOf.bottom + 1.0f, x + shift, boundsOf.top - 1.0f, gap, 0.0f);
            float[] piece = (float[]) halves.getFirst();
            remaining = (float[]) halves.getSecond();
            // A dropped sliver is skipped, and if the remainder vanishes the loop stops, giving
            // fewer panels.
            if (piece != null) {
                arrayList.add(piece);
            }
        }
        if (remaining != null) {
            arrayList.add(remaining);
        }
        return arrayList;
    }

    /**
     * Cuts the polygon into bands from top to bottom by row weight and hands each band to
     * splitRow, so panels come out row by row, left to right.
     */
    public static ArrayList splitColumns(float[] points, List list, float columnGap, float rowGap) {
        ArrayList arrayList = new ArrayList();
        RectF boundsOf = boundsOf(points);
        Iterator it = list.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += (double) ((RowSpec) it.next()).weight;
        }
        float total = (float) d;
        int i = 0;
        float position = 0.0f;
        float[] remaining = points;
        for (Object obj : list) {
            int i2 = i + 1;
            RowSpec rowSpec = (RowSpec) obj;
            // A vanished remainder ends the layout early. The last row is never cut below and
            // takes whatever remains.
            if (remaining == null) {
                break;
            } else if (i == B1.m_2.v(list)) {
                CollectionsKt.addAll(arrayList, splitRow(remaining, rowSpec, columnGap));
                break;
            } else {
                position += rowSpec.weight;
                // With height 1000 and weights 0.9, 1.3 and 0.9, the first cut sits 1000 * 0.9 /
                // 3.1, about 290, below the top, and the second about 710 below it.
                float y = (boundsOf.height() * position / total) + boundsOf.top;
                // The cut runs left to right, so its right end sits height * slant lower than its
                // left end. first is the band above the cut and second is the rest below.
                float shift = (boundsOf.height() * rowSpec.slant) / 2;
                Pair halves = splitPolygonByLine(remaining, boundsOf.left - 1.0f, y - shift, boundsOf.right + 1.0f, shift + y, rowGap, 0.0f);
                float[] piece = (float[]) halves.getFirst();
                remaining = (float[]) halves.getSecond();
                if (piece != null) {
                    CollectionsKt.addAll(arrayList, splitRow(piece, rowSpec, columnGap));
                }
            }
            i = i2;
        }
        return arrayList;
    }
}
