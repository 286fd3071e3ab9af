/*
 * Builds the second tier of a drawing course. It returns fifteen lessons, and each lesson is a
 * list of exercises. An exercise pairs English and French instructions with a tool and the model
 * strokes the learner traces. buildLessons places every shape at fixed canvas coordinates, where y
 * grows downward (the sun sits at small x and y, "top left"). The static helpers turn corners,
 * ovals and coordinate lists into point lists, fill regions with hatch lines, and cut outlines
 * where another shape covers them. Point tests decide which samples survive. None of the helpers
 * keeps state. createLesson attaches the shared tools list to every lesson, and the caller
 * supplies the lesson placed in the fifth slot.
 */
package app.audio;

import android.graphics.PointF;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import filters.ShapeFilter;
import kotlin.jvm.functions.Function2;
import geometry.Box;
import hatching.HatchRegion;
import masks.TwoShapeRegion;
import mathutil.Interpolation;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds no instance fields. The geometry helpers are static, while buildLessons and
 * stillLifeLesson are instance methods reached through INSTANCE.
 */
public final class DrawingLessons {
    /**
     * The single instance. buildLessons hands it on as `this` to eggPoints and hatchShape.
     */
    public static final DrawingLessons INSTANCE = new DrawingLessons();
    /**
     * Every lesson made by createLesson receives this same list, so all tier-2 exercises offer
     * blue, pen and eraser in that order. Editing it changes every lesson at once.
     */
    public static final List tools = CollectionsKt.listOf(new Tool[]{Tool.BLUE, Tool.PEN, Tool.ERASER});

    // Cuts every stroke wherever the test says a point is erased; pieces need at least two points.
    public static ArrayList splitStrokes(List strokes, Function2 isErased) {
        // Each stroke is walked point by point, and points that pass the test collect in current.
        // An erased point closes current as a piece when it holds two or more points, and the
        // erased point itself joins no piece. With points p1..p5 and only p3 erased, the pieces
        // are [p1, p2] and [p4, p5]. With only p2 erased, [p1] is dropped and [p3, p4, p5]
        // remains. The test's result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean.
        ArrayList result = new ArrayList<>();
        for (Stroke stroke : (List<Stroke>) strokes) {
            ArrayList pieces = new ArrayList<>();
            ArrayList current = new ArrayList<>();
            Iterator iterator = stroke.points.iterator();
            StrokeKind kind;
            float width;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Every piece cut from this stroke carries the stroke's own kind and width, so
                // hatch, guide and ink strokes keep their look after cutting.
                kind = stroke.kind;
                width = stroke.width;
                if (!hasNext) {
                    break;
                }
                PointF point = (PointF) iterator.next();
                if ((Boolean) isErased.invoke(point.x, point.y)) {
                    if (current.size() > 1) {
                        pieces.add(new Stroke(current, kind, width));
                    }
                    // A fresh list is made instead of clearing current, because the piece just
                    // added still holds the old list. Clearing it would empty that piece.
                    current = new ArrayList<>();
                    continue;
                }
                current.add(point);
            }
            // Flushes the run left after the last point. A stroke with no erased points comes out
            // as one piece with all its points. A stroke with fewer than two points comes out as
            // nothing.
            if (current.size() > 1) {
                pieces.add(new Stroke(current, kind, width));
            }
            // The pieces of each stroke are added before the next stroke is read, so the output
            // keeps the input's stroke order.
            CollectionsKt.addAll(result, pieces);
        }
        return result;
    }

    // Closes the polygon by repeating its first corner and turns it into a dense polyline.
    public static ArrayList toPolyline(List polygon) {
        // Appending the first corner makes the last segment return to the start. Four corners
        // become five points, or ten numbers, which curveFromCoords joins into four straight
        // segments.
        ArrayList closed = (ArrayList) CollectionsKt.plus(polygon, CollectionsKt.first(polygon));
        ArrayList coords = new ArrayList<>();
        Iterator iterator = closed.iterator();
        while (iterator.hasNext()) {
            // Each point is flattened into an x, y pair, so the whole outline becomes the flat
            // coordinate sequence that curveFromCoords reads in pairs.
            Float[] pair = new Float[2];
            PointF point = (PointF) iterator.next();
            pair[0] = point.x;
            pair[1] = point.y;
            CollectionsKt.addAll(coords, CollectionsKt.listOf(pair));
        }
        Float[] values = (Float[]) coords.toArray(new Float[0]);
        return curveFromCoords(Arrays.copyOf(values, values.length));
    }

    // An oval whose upper half is a little narrower, like an egg.
    public static ArrayList eggPoints(DrawingLessons lessons, float centerX, float centerY, float radiusX, float radiusY) {
        // Step i gives the angle i·2π/120 − π/2. So i = 0 starts at the top, where sin = −1 and
        // cos = 0, giving exactly (centerX, centerY − radiusY). Each later step turns by 3
        // degrees.
        IntProgression steps = new IntRange(0, 120);
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        Iterator iterator = steps.iterator();
        while (((IntIterator) iterator).hasNext()) {
            double angle = ((IntIterator) iterator).nextInt() * 6.283185307179586 / 120 + -1.5707963267948966;
            double sin = Math.sin(angle);
            float dx = (float) Math.cos(angle) * radiusX;
            float sinValue = (float) sin;
            // The x offset is scaled by 1 + 0.13·sin: 0.87 at the top and 1.13 at the bottom,
            // while y stays a plain ellipse. At i = 15 the angle is −π/4 and sin ≈ −0.707. That
            // gives x = centerX + 0.707·radiusX·0.908 and y = centerY − 0.707·radiusY. Where sin =
            // 0 the factor is 1, so the left and right extremes are exactly centerX ∓ radiusX.
            points.add(ShapeLessons.point(Float.valueOf((0.13F * sinValue + 1) * dx + centerX),
                    Float.valueOf(sinValue * radiusY + centerY)));
        }
        return points;
    }

    public static Lesson createLesson(String id, String titleEn, String titleFr, int reward, LessonStep... exercises) {
        // The tier number, the bilingual tier heading and the tool list are the same for every
        // lesson here; only id, titles, reward and exercises vary. Exercises keep the order in
        // which they are passed.
        List exerciseList = ArraysKt.asList(exercises);
        List toolList = DrawingLessons.tools;
        return new Lesson(id, 2, "Tier 2 \u00b7 Shapes and volumes", "Palier 2 \u00b7 Formes et volumes", titleEn,
                titleFr, reward, toolList, exerciseList);
    }

    // The lower (front) half of an oval.
    public static ArrayList frontHalfOval(float centerX, float centerY, float radiusX, float radiusY) {
        // Used for the visible front edge of every base, label and thickness line in these
        // lessons, always with 60 samples.
        return ShapeLessons.arcPoints(centerX, centerY, radiusX, radiusY, 0.0, 3.141592653589793, 60);
    }

    // A whole oval, starting at the top.
    public static ArrayList ovalPoints(float centerX, float centerY, float radiusX, float radiusY) {
        // Uses 100 samples for a full oval. The ball outlines pass the same start and end angles
        // to arcPoints directly, with their own sample counts.
        return ShapeLessons.arcPoints(centerX, centerY, radiusX, radiusY, -1.5707963267948966, 4.732388980384689, 100);
    }

    /**
     * The side length is fixed at 210, and corners run clockwise on screen from the given top-left
     * corner. For corner (70, 70) the list is (70, 70), (280, 70), (280, 280), (70, 280). The
     * given PointF goes into the list as the first corner itself.
     */
    public static final List squareAt(PointF corner) {
        PointF[] corners = new PointF[4];
        float x = corner.x;
        float size = 210;
        PointF topRight = ShapeLessons.point(x + size, corner.y);
        PointF bottomRight = ShapeLessons.point(corner.x + size, corner.y + size);
        Float left = corner.x;
        float y = corner.y;
        corners[0] = corner;
        corners[1] = topRight;
        corners[2] = bottomRight;
        corners[3] = ShapeLessons.point(left, y + size);
        return CollectionsKt.listOf(corners);
    }

    // Fills the rectangle with parallel lines at the given angle, keeping only the runs the test accepts.
    public static ArrayList hatchRegion(float left, float top, float right, float bottom, double angle, float spacing,
            float strokeWidth, Function2 inside) {
        // Lines are laid in a frame rotated by angle around the rectangle's center. along moves
        // along a line in the direction (cos, sin), and offset moves across lines in the direction
        // (−sin, cos).
        double radians = Math.toRadians(angle);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float negativeSin = -sin;
        float divisor = 2;
        float centerX = (left + right) / divisor;
        float centerY = (top + bottom) / divisor;
        // reach is half the rectangle's diagonal plus 4, so running both loops from −reach to
        // +reach covers every corner at any angle. For a 210 by 210 square, reach = 148.49 + 4 =
        // 152.49. At spacing 26 that gives offsets −152.49 + 26k for k = 0..11, or twelve lines.
        float reach = (float) Math.hypot(right - left, bottom - top) / divisor + 4;
        ArrayList strokes = new ArrayList<>();
        float offset;
        float start = offset = -reach;
        // Each pass is one hatch line. spacing must be positive, or offset never passes reach and
        // the loop does not end.
        for (; offset <= reach; offset += spacing) {
            ArrayList run = new ArrayList<>();
            // Samples each line every 4 units. With angle 90, cos is about 0 and sin is 1, so x =
            // centerX − offset and y = centerY + along: vertical lines stepping across in x. With
            // angle 0, x = centerX + along and y = centerY + offset: horizontal lines stepping
            // down in y.
            for (float along = start; along <= reach; along += 4.0F) {
                float x = cos * along + (negativeSin * offset + centerX);
                float y = sin * along + (cos * offset + centerY);
                // A sample counts only if it lies inside the rectangle and the region test accepts
                // it. The rectangle check is evaluated first, so the test is only called for
                // points inside the rectangle. The test's Boolean result is unboxed, so null is
                // not allowed.
                if (left <= x && x <= right && top <= y && y <= bottom && (Boolean) inside.invoke(x, y)) {
                    run.add(ShapeLessons.point(Float.valueOf(x), Float.valueOf(y)));
                } else {
                    if (run.size() > 2) {
                        // A run breaks at the first rejected sample, and only runs of more than
                        // two samples, at least 8 units long, become strokes. The run is copied
                        // here because it is cleared right after. The flush after the loop can
                        // hand over the list itself, since a new one is made for the next line.
                        strokes.add(ShapeLessons.hatchStroke(strokeWidth, new ArrayList<>(run)));
                    }
                    run.clear();
                }
            }
            if (run.size() > 2) {
                strokes.add(ShapeLessons.hatchStroke(strokeWidth, run));
            }
        }
        return strokes;
    }

    public static ArrayList hatchPolygon(List polygon, double angle, float spacing, float strokeWidth, float margin) {
        // Finds the polygon's bounding box in four passes: min x, max x, min y and max y. An empty
        // polygon throws NoSuchElementException on the first pass.
        Iterator iterator = polygon.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float minX = ((PointF) iterator.next()).x;
        while (iterator.hasNext()) {
            minX = Math.min(minX, ((PointF) iterator.next()).x);
        }
        Iterator iterator1 = polygon.iterator();
        if (!iterator1.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxX = ((PointF) iterator1.next()).x;
        while (iterator1.hasNext()) {
            maxX = Math.max(maxX, ((PointF) iterator1.next()).x);
        }
        Iterator iterator2 = polygon.iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        float minY = ((PointF) iterator2.next()).y;
        while (iterator2.hasNext()) {
            minY = Math.min(minY, ((PointF) iterator2.next()).y);
        }
        Iterator iterator3 = polygon.iterator();
        if (!iterator3.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxY = ((PointF) iterator3.next()).y;
        while (iterator3.hasNext()) {
            maxY = Math.max(maxY, ((PointF) iterator3.next()).y);
        }
        // The box only bounds the sampling. The ShapeHitTest built from the polygon and margin
        // decides which samples inside the box are kept. For squareAt((320, 70)) the box is
        // 320..530 by 70..280.
        return hatchRegion(minX, minY, maxX, maxY, angle, spacing, strokeWidth, new ShapeHitTest(polygon, margin));
    }

    public static ArrayList hatchShape(DrawingLessons lessons, List polygon, double angle, float spacing) {
        // Shorthand with the hatch width 2.4 and margin 5 that the lessons use for every polygon
        // fill.
        return hatchPolygon(polygon, angle, spacing, 2.4F, 5.0F);
    }

    public static boolean insideEllipse(float x, float y, float centerX, float centerY, float radiusX, float radiusY) {
        // Dividing the offsets by the radii turns the ellipse into the unit circle. The test is
        // strict, so boundary points count as outside. For center (0, 0) and radii 10 and 5, the
        // point (6, 3) gives 0.36 + 0.36 = 0.72, which is inside. A zero radius makes the division
        // infinite or NaN, and the comparison is then false.
        float dx = (x - centerX) / radiusX;
        float dy = (y - centerY) / radiusY;
        return dy * dy + dx * dx < 1.0F;
    }

    // Even-odd ray casting.
    public static boolean containsPoint(float x, float y, List poly) {
        // previous starts at the last vertex, so the first edge checked closes the polygon from
        // last to first. For an empty list the loop never runs and the result is false.
        int previous = CollectionsKt.getLastIndex(poly);
        int size = poly.size();
        boolean inside = false;
        for (int i = 0; i < size; i++) {
            PointF current = (PointF) poly.get(i);
            PointF before = (PointF) poly.get(previous);
            float currentY = current.y;
            int beforeAbove = 1;
            // Each vertex is classed as having y greater than the point's y or not, and an edge
            // counts only when its ends fall in different classes. A vertex lying exactly on the
            // line is therefore counted once. Horizontal edges never qualify, so beforeY −
            // currentY is never zero in the division.
            int currentAbove = currentY > y ? 1 : 0;
            float beforeY = before.y;
            if (!(beforeY > y)) {
                beforeAbove = 0;
            }
            if (currentAbove != beforeAbove) {
                float beforeX = before.x;
                float currentX = current.x;
                // The right side is the x where the edge meets the horizontal line through the
                // point, and each crossing to the right of the point flips inside. For the square
                // (0,0), (10,0), (10,10), (0,10) and the point (5, 5), only the vertical edges
                // straddle y = 5. They cross at x = 0 and x = 10, only x = 10 lies to the right,
                // and the result is true.
                if (x < (y - currentY) * (beforeX - currentX) / (beforeY - currentY) + currentX) {
                    inside ^= true;
                }
            }
            previous = i;
        }
        return inside;
    }

    // Joins consecutive (x, y) pairs with straight segments.
    public static ArrayList curveFromCoords(Number... coords) {
        ArrayList points = new ArrayList<>();
        // n numbers give n/2 − 1 segments, so a trailing odd number is ignored and fewer than four
        // numbers give an empty list. Eight numbers, as in the ground-shadow outline, give three
        // segments through four points.
        int segments = coords.length / 2 - 1;
        for (int i = 0; i < segments; i++) {
            int index = i * 2;
            List segment = ShapeLessons.linePoints(ShapeLessons.point(coords[index], coords[index + 1]),
                    ShapeLessons.point(coords[index + 2], coords[index + 3]));
            if (i != 0) {
                // Every segment after the first starts where the previous one ended, so its first
                // point is dropped and each joint appears once in the polyline.
                segment = CollectionsKt.drop(segment, 1);
            }
            CollectionsKt.addAll(points, segment);
        }
        return points;
    }

    public static float distanceToSegment(float x, float y, PointF a, PointF b) {
        float bx = b.x;
        float ax = a.x;
        float dx = bx - ax;
        float by = b.y;
        float ay = a.y;
        float dy = by - ay;
        // Projects the point onto the line through a and b, clamps the parameter t to 0..1 so the
        // nearest point stays on the segment, and measures the distance to that point. For a = (0,
        // 0) and b = (10, 0), the point (4, 3) gives t = 0.4 and distance 3. The point (15, 3)
        // gives t = 1.5, clamped to 1, and distance hypot(5, 3) ≈ 5.83.
        float lengthSquared = dy * dy + dx * dx;
        float t = 0.0F;
        // A segment with squared length under 0.001 keeps t = 0 and measures to a, which avoids
        // dividing by nearly zero.
        if (!(lengthSquared < 0.001F)) {
            t = RangesKt.coerceIn(((y - ay) * dy + (x - ax) * dx) / lengthSquared, 0.0F, 1.0F);
        }
        return (float) Math.hypot(x - (dx * t + a.x), y - (dy * t + a.y));
    }

    public final List buildLessons(Lesson fifthLesson) {
        // Builds thirteen lessons in place, then fills a fifteen-slot array with them, the
        // passed-in fifthLesson and stillLifeLesson's result. The array index, not the building
        // order, sets the lesson order.
        PointF[] frontCorners = new PointF[4];
        PointF frontBottomLeft = ShapeLessons.point(140.0F, 490.0F);
        PointF frontBottomRight = ShapeLessons.point(390.0F, 490.0F);
        // The front face is 250 by 250 with its top-left corner at (140, 240). The back square is
        // the same size moved 110 right and 110 up.
        PointF frontTopLeft = frontCorners[0] = ShapeLessons.point(140.0F, 240.0F);
        PointF frontTopRight = frontCorners[1] = ShapeLessons.point(390.0F, 240.0F);
        frontCorners[2] = frontBottomRight;
        frontCorners[3] = frontBottomLeft;
        PointF backTopLeft = ShapeLessons.point(250.0F, 130.0F);
        PointF backTopRight = ShapeLessons.point(500.0F, 130.0F);
        PointF backBottomRight = ShapeLessons.point(500.0F, 380.0F);
        PointF backBottomLeft = ShapeLessons.point(250.0F, 380.0F);
        Tool pen = Tool.PEN;
        List frontSquareStrokes = CollectionsKt.listOf(
                ShapeLessons.inkStroke(toPolyline(CollectionsKt.listOf(frontCorners)), 6.0F));
        PointF[] backCorners = {backTopLeft, backTopRight, backBottomRight, backBottomLeft};
        LessonStep frontSquare = new LessonStep("The front square", "Le carr\u00e9 de devant",
                "A box starts as a square. Draw it with the pen, four straight lines, each in one quick move.",
                "Une bo\u00eete, \u00e7a commence par un carr\u00e9. Trace-le \u00e0 la plume : quatre traits droits, chacun d'un seul geste rapide.",
                pen, frontSquareStrokes);
        Tool blue = Tool.BLUE;
        List backSquareStrokes = CollectionsKt.listOf(
                ShapeLessons.guideStroke(2.2F, toPolyline(CollectionsKt.listOf(backCorners))));
        Stroke[] joinStrokes = new Stroke[5];
        LessonStep backSquare = new LessonStep("The back square", "Le carr\u00e9 de derri\u00e8re",
                "In blue, draw the same square again, shifted up and to the right. It's the back of the box: some of its edges will stay hidden.",
                "En bleu, redessine le m\u00eame carr\u00e9, d\u00e9cal\u00e9 vers le haut et vers la droite. C'est le fond de la bo\u00eete : une partie de ses bords restera cach\u00e9e.",
                blue, backSquareStrokes);
        // The back square's left edge at x = 250 and bottom at y = 380 fall inside the front
        // face's span of 140..390 by 240..490. So only three joins and the back square's top and
        // right edges are inked, and the bottom-left join is left out.
        joinStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(frontTopLeft, backTopLeft), 6.0F);
        joinStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(frontTopRight, backTopRight), 6.0F);
        joinStrokes[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(frontBottomRight, backBottomRight), 6.0F);
        joinStrokes[3] = ShapeLessons.inkStroke(ShapeLessons.linePoints(backTopLeft, backTopRight), 6.0F);
        joinStrokes[4] = ShapeLessons.inkStroke(ShapeLessons.linePoints(backTopRight, backBottomRight), 6.0F);
        List joinStrokeList = CollectionsKt.listOf(joinStrokes);
        // Exercises run in the order given to createLesson: front square, back square, then joins.
        Lesson boxLesson = createLesson("box", "From square to box", "Du carr\u00e9 \u00e0 la bo\u00eete", 60, frontSquare,
                backSquare,
                new LessonStep("Join the corners", "Relie les coins",
                        "With the pen, join the corners you can see: top left, top right and bottom right. All these lines are parallel. Then ink the top and right edges of the back square.",
                        "\u00c0 la plume, relie les coins qu'on voit : en haut \u00e0 gauche, en haut \u00e0 droite et en bas \u00e0 droite. Tous ces traits sont parall\u00e8les. Puis encre le haut et la droite du carr\u00e9 de derri\u00e8re.",
                        pen, joinStrokeList));

        PointF[] squareCorners = new PointF[4];
        // The four square origins form a 2 by 2 grid at 70 and 320, listed row by row. With side
        // 210, the squares sit 40 apart.
        Integer near = 70;
        squareCorners[0] = ShapeLessons.point(near, near);
        Integer far = 320;
        squareCorners[1] = ShapeLessons.point(far, near);
        squareCorners[2] = ShapeLessons.point(near, far);
        squareCorners[3] = ShapeLessons.point(far, far);
        List squareOrigins = CollectionsKt.listOf(squareCorners);
        int squareCount = CollectionsKt.collectionSizeOrDefault(squareOrigins, 10);
        ArrayList squareGuides = new ArrayList<>(squareCount);
        for (PointF origin : (List<PointF>) squareOrigins) {
            squareGuides.add(ShapeLessons.guideStroke(2.2F, toPolyline(squareAt(origin))));
        }
        LessonStep fourSquares = new LessonStep("Four squares", "Quatre carr\u00e9s",
                "In blue, draw four squares. From white to dark grey, they will show every shade you need to give volume to a shape.",
                "En bleu, trace quatre carr\u00e9s. Du blanc au gris fonc\u00e9, ils vont montrer toutes les nuances qu'il faut pour donner du volume \u00e0 une forme.",
                blue, squareGuides);
        // Square 0 gets no hatching. Squares 1 and 2 share the angle −45, and halving the spacing
        // from 26 to 13 is what makes square 2 darker.
        ArrayList lightHatching = hatchPolygon(squareAt((PointF) squareOrigins.get(1)), -45.0, 26.0F, 2.4F, 5.0F);
        LessonStep lightGrey = new LessonStep("Light grey", "Gris clair",
                "The first square stays white. In the second, draw diagonal lines far apart, all in the same direction.",
                "Le premier carr\u00e9 reste blanc. Dans le deuxi\u00e8me, trace des diagonales bien espac\u00e9es, toutes dans le m\u00eame sens.",
                pen, lightHatching);
        ArrayList mediumHatching = hatchPolygon(squareAt((PointF) squareOrigins.get(2)), -45.0, 13.0F, 2.4F, 5.0F);
        LessonStep mediumGrey = new LessonStep("Medium grey", "Gris moyen",
                "In the third square, the same lines, twice as close. Keep the gaps even: look at the previous line, not at the pen.",
                "Dans le troisi\u00e8me carr\u00e9, les m\u00eames traits, deux fois plus serr\u00e9s. Garde des \u00e9carts r\u00e9guliers : regarde le trait d'avant, pas la plume.",
                pen, mediumHatching);
        // Square 3 is hatched twice over the same box, at −45 and +45 with spacing 13, so the two
        // sets cross. The lists are joined in that order.
        ArrayList darkHatching = (ArrayList) CollectionsKt.plus(
                hatchPolygon(squareAt((PointF) squareOrigins.get(3)), -45.0, 13.0F, 2.4F, 5.0F),
                hatchPolygon(squareAt((PointF) squareOrigins.get(3)), 45.0, 13.0F, 2.4F, 5.0F));
        Lesson greysLesson = createLesson("greys", "Four greys", "L'\u00e9chelle des gris", 60, fourSquares, lightGrey,
                mediumGrey,
                new LessonStep("Dark grey", "Gris fonc\u00e9",
                        "In the last square, close lines, then a second layer crossing the first. That's cross-hatching: the darkest shadows in manga.",
                        "Dans le dernier carr\u00e9, des traits serr\u00e9s, puis une deuxi\u00e8me couche qui croise la premi\u00e8re. Ce sont les hachures crois\u00e9es : les ombres les plus sombres des mangas.",
                        pen, darkHatching));

        PointF[] shadowCorners = new PointF[4];
        Box shadedBox = new Box(130.0F, 250.0F, 230.0F, 210.0F, 110.0F, -90.0F);
        PointF groundFront = (PointF) shadedBox.frontBottomRight;
        PointF groundBack = (PointF) shadedBox.backBottomRight;
        // The cast shadow starts from the box's bottom-right edge, front and back. Its far edge is
        // that edge moved 90 right and 40 down. Corners go front, back, moved back, moved front,
        // so the outline goes around without crossing itself.
        float shadowDx = 90;
        Float shadowBackX = groundBack.x + shadowDx;
        float shadowDy = 40;
        PointF shadowBack = ShapeLessons.point(shadowBackX, groundBack.y + shadowDy);
        Float shadowFrontX = groundFront.x + shadowDx;
        float groundFrontY = groundFront.y;
        shadowCorners[0] = groundFront;
        shadowCorners[1] = groundBack;
        shadowCorners[2] = shadowBack;
        shadowCorners[3] = ShapeLessons.point(shadowFrontX, groundFrontY + shadowDy);
        List shadowPolygon = CollectionsKt.listOf(shadowCorners);
        ArrayList boxStrokes = (ArrayList) CollectionsKt.plus(shadedBox.guideStrokes(), Box.outline(shadedBox));
        PointF[] frontFace = new PointF[4];
        LessonStep theBox = new LessonStep("The box", "La bo\u00eete",
                "Draw the box like in the last exercise: front square, back square in blue, then the lines you can see in ink.",
                "Dessine la bo\u00eete comme \u00e0 l'exercice d'avant : le carr\u00e9 de devant, celui de derri\u00e8re en bleu, puis les traits qu'on voit \u00e0 l'encre.",
                pen, boxStrokes);
        // A 22-radius circle near the top left marks the light. It is joined with the front-face
        // hatching, so both appear in the same exercise.
        List sunStrokes = CollectionsKt.listOf(ShapeLessons.guideStroke(3.0F,
                ShapeLessons.arcPoints(70.0F, 90.0F, 22.0F, 22.0F, 0.0, 6.283185307179586, 24)));
        frontFace[0] = (PointF) shadedBox.frontTopLeft;
        frontFace[1] = (PointF) shadedBox.frontTopRight;
        frontFace[2] = groundFront;
        frontFace[3] = (PointF) shadedBox.frontBottomLeft;
        ArrayList frontHatching = (ArrayList) CollectionsKt.plus(sunStrokes,
                hatchShape(this, CollectionsKt.listOf(frontFace), 90.0, 24.0F));
        LessonStep lightTopLeft = new LessonStep("Light from the top left", "La lumi\u00e8re en haut \u00e0 gauche",
                "The sun is at the top left: the top stays white, the front gets a light grey. Draw spaced vertical lines on the front face.",
                "Le soleil est en haut \u00e0 gauche : le dessus reste blanc, le devant prend un gris clair. Trace des traits verticaux espac\u00e9s sur la face de devant.",
                pen, frontHatching);
        ArrayList sideHatching = hatchShape(this, shadedBox.sideFace(), 90.0, 10.0F);
        LessonStep darkSide = new LessonStep("The dark side", "Le c\u00f4t\u00e9 sombre",
                "The right side faces away from the sun: it's the darkest. Fill it with close, parallel lines.",
                "Le c\u00f4t\u00e9 droit tourne le dos au soleil : c'est le plus sombre. Remplis-le de traits serr\u00e9s et parall\u00e8les.",
                pen, sideHatching);
        Float outlineStartX = groundBack.x;
        Float outlineStartY = groundBack.y;
        // The outline runs from the box's back bottom-right corner out to the two moved corners
        // and back to the front bottom-right corner, so the edge along the box is not drawn twice.
        // Horizontal hatching at spacing 10 then fills the same polygon.
        ArrayList groundShadow = (ArrayList) CollectionsKt.plus(
                CollectionsKt.listOf(ShapeLessons.inkStroke(curveFromCoords(outlineStartX, outlineStartY,
                        ((PointF) shadowPolygon.get(2)).x, ((PointF) shadowPolygon.get(2)).y,
                        ((PointF) shadowPolygon.get(3)).x, ((PointF) shadowPolygon.get(3)).y, groundFront.x,
                        groundFront.y), 5.0F)),
                hatchShape(this, shadowPolygon, 0.0, 10.0F));
        Lesson shadedBoxLesson = createLesson("shaded_box", "The shaded box", "La bo\u00eete ombr\u00e9e", 70, theBox,
                lightTopLeft, darkSide,
                new LessonStep("The shadow on the ground", "L'ombre au sol",
                        "The box hides the light: its shadow falls on the ground, to the right. Draw its outline, then hatch it.",
                        "La bo\u00eete cache la lumi\u00e8re : son ombre tombe au sol, vers la droite. Trace son contour, puis remplis-la de hachures.",
                        pen, groundShadow));

        // Several locals from here on are reused as plain numbers by later lessons: hatchInset,
        // edgeInset, axisOverhang, axisUnderhang, rimInsetX, rimInsetY, shadowDx, shadowDy,
        // shadowMargin, castDy, contactOffset and contactLift. Changing one moves shapes in other
        // lessons too.
        float hatchInset = 55;
        Stroke[] cylinderGuides = new Stroke[3];
        Float axisX = 300.0F;
        float edgeInset = 4;
        Float cylinderRight = 440.0F;
        Float cylinderTop = 150.0F;
        Float cylinderBottom = 450.0F;
        // Hatches x from 355 to 436, which is 55 right of the axis to 4 inside the right side at
        // 440, and y from 150 to 496. Lines are vertical at spacing 11, and the region test
        // decides where each line stops.
        ArrayList cylinderHatching = hatchRegion(hatchInset + 300.0F, 150.0F, 440.0F - edgeInset, 496.0F, 90.0, 11.0F,
                2.4F, new HatchRegion(12));
        float axisOverhang = 70;
        // The blue axis runs from y = 80 to 530, 70 above the top oval and 80 below the bottom
        // one.
        PointF axisTop = ShapeLessons.point(axisX, 150.0F - axisOverhang);
        float axisUnderhang = 80;
        cylinderGuides[0] = ShapeLessons.guideStroke(2.2F,
                ShapeLessons.linePoints(axisTop, ShapeLessons.point(axisX, axisUnderhang + 450.0F)));
        cylinderGuides[1] = ShapeLessons.guideStroke(2.2F, ovalPoints(300.0F, 150.0F, 140.0F, 46.0F));
        cylinderGuides[2] = ShapeLessons.guideStroke(2.2F, ovalPoints(300.0F, 450.0F, 140.0F, 46.0F));
        List cylinderGuideList = CollectionsKt.listOf(cylinderGuides);
        LessonStep axisAndOvals = new LessonStep("The axis and two ovals", "L'axe et deux ovales",
                "In blue, draw a vertical line, then two identical flat ovals on it: the top and the bottom of the cylinder.",
                "En bleu, trace un trait vertical, puis deux ovales aplatis identiques dessus : le haut et le bas du cylindre.",
                blue, cylinderGuideList);
        List topOval = CollectionsKt.listOf(ShapeLessons.inkStroke(ovalPoints(300.0F, 150.0F, 140.0F, 46.0F), 6.0F));
        Stroke[] cylinderSides = new Stroke[3];
        LessonStep cylinderTopExercise = new LessonStep("The top", "Le dessus",
                "Ink the top oval completely: you see the whole lid. Go around in one move, like the circle of tier 1.",
                "Encre l'ovale du haut en entier : on voit tout le couvercle. Fais le tour d'un seul geste, comme le rond du palier 1.",
                pen, topOval);
        // The sides at x = 160 and 440 are 300 ∓ 140, the ends of both ovals, so the lines meet
        // them at their widest points.
        cylinderSides[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(160.0F, cylinderTop),
                ShapeLessons.point(160.0F, cylinderBottom)), 6.0F);
        cylinderSides[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(cylinderRight, cylinderTop),
                ShapeLessons.point(cylinderRight, cylinderBottom)), 6.0F);
        cylinderSides[2] = ShapeLessons.inkStroke(frontHalfOval(300.0F, 450.0F, 140.0F, 46.0F), 6.0F);
        List cylinderSideList = CollectionsKt.listOf(cylinderSides);
        Lesson cylinderLesson = createLesson("cylinder", "The cylinder", "Le cylindre", 70, axisAndOvals,
                cylinderTopExercise,
                new LessonStep("The sides and the bottom", "Les c\u00f4t\u00e9s et le bas",
                        "Two vertical lines for the sides, then only the front half of the bottom oval: the back half is hidden behind the cylinder.",
                        "Deux traits verticaux pour les c\u00f4t\u00e9s, puis seulement la moiti\u00e9 de devant de l'ovale du bas : celle de derri\u00e8re est cach\u00e9e par le cylindre.",
                        pen, cylinderSideList),
                new LessonStep("The shadow side", "Le c\u00f4t\u00e9 \u00e0 l'ombre",
                        "Light from the left: the right side of the cylinder is in the shade. Draw vertical hatching there, following the round of the bottom.",
                        "La lumi\u00e8re vient de la gauche : le c\u00f4t\u00e9 droit du cylindre est \u00e0 l'ombre. Fais-y des hachures verticales, qui suivent l'arrondi du bas.",
                        pen, cylinderHatching));

        PointF tip = ShapeLessons.point(300, 80);
        IntProgression rayIndices = RangesKt.until(0, 10);
        ArrayList rays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rayIndices, 10));
        Iterator rayIterator = rayIndices.iterator();
        while (((IntIterator) rayIterator).hasNext()) {
            // Ten rays, i = 0..9, at angles (0.04 + 0.045·i)·π, from about 0.126 to 1.398 radians.
            // Both cos and sin are positive, so every rim point lies right of the base's center
            // and below it. The radii are scaled by 0.96, so the point sits just inside the 160 by
            // 48 base oval.
            double angle = (((IntIterator) rayIterator).nextInt() * 0.045 + 0.04) * 3.141592653589793;
            PointF rim = ShapeLessons.point((float) Math.cos(angle) * 160.0F * 0.96F + 300.0F,
                    48.0F * (float) Math.sin(angle) * 0.96F + 450.0F);
            // Each ray covers 30% to 97% of the way from tip to rim point. For i = 0 the rim point
            // is about (452.4, 455.8), so the ray runs from about (345.7, 192.7) to (447.8,
            // 444.5).
            PointF rayStart = ShapeLessons.point(Float.valueOf((rim.x - tip.x) * 0.3F + tip.x),
                    Float.valueOf((rim.y - tip.y) * 0.3F + tip.y));
            PointF rayEnd = ShapeLessons.point(Float.valueOf((rim.x - tip.x) * 0.97F + tip.x),
                    Float.valueOf((rim.y - tip.y) * 0.97F + tip.y));
            rays.add(ShapeLessons.hatchStroke(2.4F, ShapeLessons.linePoints(rayStart, rayEnd)));
        }
        Stroke[] coneGuides = new Stroke[3];
        ShapeLessons coneShapes = ShapeLessons.INSTANCE;
        coneGuides[0] = ShapeLessons.guideStroke(2.2F, ovalPoints(300.0F, 450.0F, 160.0F, 48.0F));
        coneGuides[1] = ShapeLessons.smallCircleGuide(coneShapes, tip.x, tip.y);
        coneGuides[2] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(tip, ShapeLessons.point(300.0F, 450.0F)));
        List coneGuideList = CollectionsKt.listOf(coneGuides);
        LessonStep baseAndTip = new LessonStep("The base and the tip", "La base et la pointe",
                "In blue, a flat oval for the base, and a dot right above its centre for the tip.",
                "En bleu, un ovale aplati pour la base, et un point juste au-dessus de son centre pour la pointe.", blue,
                coneGuideList);
        // The side lines end at 300 ∓ 160, the ends of the base oval.
        List coneSides = CollectionsKt.listOf(new Stroke[]{
                ShapeLessons.inkStroke(ShapeLessons.linePoints(tip, ShapeLessons.point(140.0F, 450.0F)), 6.0F),
                ShapeLessons.inkStroke(ShapeLessons.linePoints(tip, ShapeLessons.point(460.0F, 450.0F)), 6.0F)});
        LessonStep twoSides = new LessonStep("Two sides", "Deux c\u00f4t\u00e9s",
                "With the pen, two straight lines from the tip down to the left and right ends of the oval.",
                "\u00c0 la plume, deux traits droits de la pointe jusqu'aux bouts gauche et droit de l'ovale.", pen,
                coneSides);
        List coneBaseFront = CollectionsKt.listOf(
                ShapeLessons.inkStroke(frontHalfOval(300.0F, 450.0F, 160.0F, 48.0F), 6.0F));
        Lesson coneLesson = createLesson("cone", "The cone", "Le c\u00f4ne", 75, baseAndTip, twoSides,
                new LessonStep("The front of the base", "Le devant de la base",
                        "Ink only the front half of the oval. The back half is hidden: let it disappear with the blue.",
                        "Encre seulement la moiti\u00e9 de devant de l'ovale. Celle de derri\u00e8re est cach\u00e9e : laisse-la dispara\u00eetre avec le bleu.",
                        pen, coneBaseFront),
                new LessonStep("Lines towards the tip", "Des traits vers la pointe",
                        "On the shadow side, draw lines that all point to the tip, like the folds of an umbrella. They show that the cone is round.",
                        "Du c\u00f4t\u00e9 de l'ombre, trace des traits qui filent tous vers la pointe, comme les baleines d'un parapluie. Ils montrent que le c\u00f4ne est rond.",
                        pen, rays));

        Stroke[] canStrokes = new Stroke[5];
        float canInset = 60;
        Float canAxisX = 300.0F;
        Float canTop = 140.0F;
        Float canRight = 430.0F;
        Float canBottom = 460.0F;
        // Hatches x from 360 to 426 and y from 200 to 500, vertical at spacing 12. The blue axis
        // below spans y = 80 to 530, using canInset above the top and the cylinder's axisOverhang
        // below.
        ArrayList canHatching = hatchRegion(canInset + 300.0F, canInset + 140.0F, 430.0F - edgeInset, 500.0F, 90.0,
                12.0F, 2.4F, new HatchRegion(8));
        canStrokes[0] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(
                ShapeLessons.point(canAxisX, 140.0F - canInset), ShapeLessons.point(canAxisX, axisOverhang + 460.0F)));
        canStrokes[1] = ShapeLessons.inkStroke(ovalPoints(300.0F, 140.0F, 130.0F, 40.0F), 6.0F);
        canStrokes[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(170.0F, canTop),
                ShapeLessons.point(170.0F, canBottom)), 6.0F);
        canStrokes[3] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(canRight, canTop),
                ShapeLessons.point(canRight, canBottom)), 6.0F);
        canStrokes[4] = ShapeLessons.inkStroke(frontHalfOval(300.0F, 460.0F, 130.0F, 40.0F), 6.0F);
        List canStrokeList = CollectionsKt.listOf(canStrokes);
        LessonStep canCylinder = new LessonStep("A cylinder", "Un cylindre",
                "Draw a cylinder like before: blue axis and ovals, then the top oval, the sides and the front of the bottom in ink.",
                "Dessine un cylindre comme avant : l'axe et les ovales en bleu, puis l'ovale du haut, les c\u00f4t\u00e9s et le devant du bas \u00e0 l'encre.",
                pen, canStrokeList);
        float rimInsetX = 14;
        float rimInsetY = 8;
        // The rim shrinks the radii by 14 and 8, giving 116 by 32, and is inked with a thinner
        // width of 4.
        List rim = CollectionsKt.listOf(ShapeLessons.inkStroke(
                ovalPoints(300.0F, 140.0F, 130.0F - rimInsetX, 40.0F - rimInsetY), 4.0F));
        LessonStep theRim = new LessonStep("The rim", "Le rebord",
                "A can has a rim: draw a second oval just inside the first one, a little smaller.",
                "Une bo\u00eete de conserve a un rebord : trace un deuxi\u00e8me ovale juste \u00e0 l'int\u00e9rieur du premier, un peu plus petit.",
                pen, rim);
        // The label lines are front halves of the can's own 130 by 40 oval at y = 260 and 350, so
        // they bend like the bottom edge.
        List label = CollectionsKt.listOf(new Stroke[]{
                ShapeLessons.inkStroke(frontHalfOval(300.0F, 260.0F, 130.0F, 40.0F), 5.0F),
                ShapeLessons.inkStroke(frontHalfOval(300.0F, 350.0F, 130.0F, 40.0F), 5.0F)});
        Lesson canLesson = createLesson("can", "The tin can", "La bo\u00eete de conserve", 80, canCylinder, theRim,
                new LessonStep("The label", "L'\u00e9tiquette",
                        "Two front half-ovals across the can for the label. They curve like the bottom: that's what makes the can look round.",
                        "Deux demi-ovales de devant en travers de la bo\u00eete pour l'\u00e9tiquette. Ils sont arrondis comme le bas : c'est ce qui rend la bo\u00eete bien ronde.",
                        pen, label),
                new LessonStep("The shadow side", "Le c\u00f4t\u00e9 \u00e0 l'ombre",
                        "Vertical hatching on the right, above and below the label. The label stays white: it shines.",
                        "Des hachures verticales \u00e0 droite, au-dessus et au-dessous de l'\u00e9tiquette. L'\u00e9tiquette reste blanche : elle brille.",
                        pen, canHatching));

        // eggOutline serves both as the inked egg and as the polygon the table line is tested
        // against. The second outline is centered 55 left and 60 up, using hatchInset and
        // canInset, with radii 5% and 2% larger.
        ArrayList eggOutline = eggPoints(this, 290.0F, 270.0F, 135.0F, 185.0F);
        ArrayList eggShadowOutline = eggPoints(this, 290.0F - hatchInset, 270.0F - canInset, 141.75F, 188.7F);
        // The hatch box 155..452 by 85..455 covers the egg. Vertically that is 270 ∓ 185, and
        // sideways the wider lower half reaches at most 290 + 1.13·135 ≈ 442.6.
        ArrayList eggHatching = hatchRegion(155.0F, 85.0F, 452.0F, 455.0F, -45.0, 11.0F, 2.4F,
                new TwoShapeRegion(eggOutline, eggShadowOutline, 2));
        float tableY = 455.0F + rimInsetY;
        // The four marks are the egg's extremes: top and bottom at 270 ∓ 185, and left and right
        // at 290 ∓ 135, where sin = 0 and the width factor is 1.
        List eggGuides = CollectionsKt.listOf(new Stroke[]{ShapeLessons.circleGuide(290.0F, 85.0F, 3.0F),
                ShapeLessons.circleGuide(290.0F, 455.0F, 3.0F), ShapeLessons.circleGuide(155.0F, 270.0F, 3.0F),
                ShapeLessons.circleGuide(425.0F, 270.0F, 3.0F),
                ShapeLessons.guideStroke(2.2F, eggPoints(this, 290.0F, 270.0F, 135.0F, 185.0F))});
        LessonStep eggOval = new LessonStep("An oval, narrower at the top", "Un ovale, plus fin en haut",
                "An egg is an oval that is a little narrower at the top. In blue, put four marks, then draw it lightly.",
                "Un \u0153uf, c'est un ovale un peu plus fin en haut. En bleu, pose quatre rep\u00e8res, puis trace-le l\u00e9g\u00e8rement.",
                blue, eggGuides);
        List eggInk = CollectionsKt.listOf(ShapeLessons.inkStroke(eggOutline, 7.0F));
        LessonStep inkEgg = new LessonStep("Ink the egg", "Encre l'\u0153uf",
                "Go over it with the pen in one move. If your hand is unsure, do it in two halves that meet at the top.",
                "Repasse-le \u00e0 la plume d'un seul geste. Si ta main h\u00e9site, fais-le en deux moiti\u00e9s qui se rejoignent en haut.",
                pen, eggInk);
        LessonStep eggCrescent = new LessonStep("The crescent of shadow", "Le croissant d'ombre",
                "Light from the top left: hatch a crescent on the bottom right, like on the ball. The rest stays white.",
                "La lumi\u00e8re vient d'en haut \u00e0 gauche : hachure un croissant en bas \u00e0 droite, comme sur la boule. Le reste reste blanc.",
                pen, eggHatching);
        // tableY is 463 (455 + rimInsetY). The arc is centered at (350, 459) with radii 135 and
        // 24, sweeping from −0.05 to π + 0.05, a little more than a half turn.
        ArrayList tableArc = ShapeLessons.arcPoints(canInset + 290.0F, tableY - edgeInset, 135.0F, 24.0F, -0.05,
                3.191592653589793, 60);
        // Only the part of the table line that the egg does not cover.
        ArrayList visibleTableArc = new ArrayList<>();
        for (Object element : tableArc) {
            PointF point = (PointF) element;
            if (!containsPoint(point.x, point.y, eggOutline)) {
                visibleTableArc.add(element);
            }
        }
        List tableStroke = CollectionsKt.listOf(ShapeLessons.inkStroke(visibleTableArc, 5.0F));
        float shadowMargin = 20;
        // Horizontal hatching at spacing 8 in the box from x 310 to 480 and from y 443 to 483,
        // which is 20 either side of the table height. The test is built from that height and the
        // egg outline.
        ArrayList eggShadow = (ArrayList) CollectionsKt.plus(tableStroke,
                hatchRegion(290.0F + shadowMargin, tableY - shadowMargin, 290.0F + 190, tableY + shadowMargin, 0.0,
                        8.0F, 2.4F, new ShapeHitTest(tableY, eggOutline)));
        Lesson eggLesson = createLesson("egg", "The egg", "L'\u0153uf", 75, eggOval, inkEgg, eggCrescent,
                new LessonStep("On the table", "Pos\u00e9 sur la table",
                        "A flat shadow under the egg, pushed to the right: the egg is now resting on something.",
                        "Une ombre aplatie sous l'\u0153uf, pouss\u00e9e vers la droite : maintenant l'\u0153uf est pos\u00e9 sur quelque chose.",
                        pen, eggShadow));

        Stroke[] baseGuides = new Stroke[3];
        ShapeLessons pyramidShapes = ShapeLessons.INSTANCE;
        PointF[] rightFaceCorners = new PointF[3];
        // The base corners are left, front, right and back. The back corner at (260, 340) appears
        // only in the blue base guide, and no edge is inked to it.
        PointF apex = ShapeLessons.point(300, 90);
        rightFaceCorners[0] = apex;
        PointF baseLeft = ShapeLessons.point(120, 430);
        PointF baseFront = ShapeLessons.point(360, 480);
        rightFaceCorners[1] = baseFront;
        PointF baseRight = ShapeLessons.point(500, 390);
        rightFaceCorners[2] = baseRight;
        PointF baseBack = ShapeLessons.point(260, 340);
        List rightFace = CollectionsKt.listOf(rightFaceCorners);
        baseGuides[0] = ShapeLessons.guideStroke(2.2F,
                toPolyline(CollectionsKt.listOf(new PointF[]{baseLeft, baseFront, baseRight, baseBack})));
        baseGuides[1] = ShapeLessons.smallCircleGuide(pyramidShapes, apex.x, apex.y);
        float divisor = 2;
        // The center guide ends at the midpoint of the left and right corners, (310, 410).
        Float baseCenterX = (baseLeft.x + baseRight.x) / divisor;
        baseGuides[2] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(apex,
                ShapeLessons.point(baseCenterX, (baseLeft.y + baseRight.y) / divisor)));
        List baseGuideList = CollectionsKt.listOf(baseGuides);
        Stroke[] edges = new Stroke[3];
        LessonStep theBase = new LessonStep("The base", "La base",
                "In blue, draw the base: a slanted square seen from above, like a tile on the floor.",
                "En bleu, trace la base : un carr\u00e9 pench\u00e9 vu d'un peu au-dessus, comme un carreau sur le sol.",
                blue, baseGuideList);
        edges[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(apex, baseLeft), 6.0F);
        edges[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(apex, baseFront), 6.0F);
        edges[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(apex, baseRight), 6.0F);
        List edgeList = CollectionsKt.listOf(edges);
        Stroke[] bottomEdges = new Stroke[2];
        LessonStep theEdges = new LessonStep("The edges", "Les ar\u00eates",
                "Put the tip above the centre, then ink three edges from the tip down to the corners you can see.",
                "Place la pointe au-dessus du centre, puis encre trois ar\u00eates de la pointe jusqu'aux coins qu'on voit.",
                pen, edgeList);
        bottomEdges[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(baseLeft, baseFront), 6.0F);
        bottomEdges[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(baseFront, baseRight), 6.0F);
        List bottomEdgeList = CollectionsKt.listOf(bottomEdges);
        LessonStep theBottom = new LessonStep("The bottom edges", "Le bas",
                "Ink the two front edges of the base. The back corner stays hidden: no ink there.",
                "Encre les deux bords de devant de la base. Le coin de derri\u00e8re reste cach\u00e9 : pas d'encre l\u00e0-bas.",
                pen, bottomEdgeList);
        // The hatch angle is the direction from apex to front corner, atan2(390, 60) ≈ 81.25
        // degrees, so the lines run parallel to the face's left edge.
        ArrayList faceHatching = hatchShape(this, rightFace,
                Math.toDegrees(Math.atan2(baseFront.y - apex.y, baseFront.x - apex.x)), 10.0F);
        Lesson pyramidLesson = createLesson("pyramid", "The pyramid", "La pyramide", 75, theBase, theEdges, theBottom,
                new LessonStep("The dark face", "La face sombre",
                        "The right face turns its back to the light: fill it with close hatching, parallel to its left edge.",
                        "La face de droite tourne le dos \u00e0 la lumi\u00e8re : remplis-la de hachures serr\u00e9es, parall\u00e8les \u00e0 son bord gauche.",
                        pen, faceHatching));

        Box bigBox = new Box(90.0F, 300.0F, 300.0F, 180.0F, 110.0F, -80.0F);
        ShapeLessons.point(160.0F, 280.0F);
        ShapeLessons.point(330.0F, 280.0F);
        ShapeLessons.point(160.0F, 120.0F);
        ShapeLessons.point(330.0F, 120.0F);
        ShapeLessons.point(230.0F, 70.0F);
        ShapeLessons.point(400.0F, 70.0F);
        ShapeLessons.point(400.0F, 230.0F);
        ShapeLessons.point(230.0F, 230.0F);
        float bigTopFrontY = ((PointF) bigBox.frontTopLeft).y;
        float bigTopMiddleY = Interpolation.interpolate(((PointF) bigBox.backTopLeft).y, bigTopFrontY, 0.5F,
                bigTopFrontY);
        Box smallBox = new Box(160.0F + shadowMargin, bigTopMiddleY - 160.0F, 170.0F, 160.0F, 70.0F, -50.0F);
        // Guides stay whole. The big box's outline is cut by splitStrokes wherever the ShapeFilter
        // built from the small box returns true.
        ArrayList bigBoxStrokes = (ArrayList) CollectionsKt.plus(bigBox.guideStrokes(),
                splitStrokes(Box.outline(bigBox), new ShapeFilter(2, smallBox)));
        LessonStep bigBoxExercise = new LessonStep("The big box", "La grande bo\u00eete",
                "Start with the bottom box, low and wide: front rectangle, then the top and the side.",
                "Commence par la bo\u00eete du bas, basse et large : le rectangle de devant, puis le dessus et le c\u00f4t\u00e9.",
                pen, bigBoxStrokes);
        ArrayList smallBoxStrokes = (ArrayList) CollectionsKt.plus(smallBox.guideStrokes(), Box.outline(smallBox));
        LessonStep smallBoxExercise = new LessonStep("A smaller box on top", "Une plus petite dessus",
                "Its front stands in the middle of the big box's top. Its slanted edges are parallel to those of the big box.",
                "Son devant se pose au milieu du dessus de la grande bo\u00eete. Ses ar\u00eates en biais sont parall\u00e8les \u00e0 celles de la grande.",
                pen, smallBoxStrokes);
        ArrayList sideHatchings = (ArrayList) CollectionsKt.plus(hatchShape(this, bigBox.sideFace(), 90.0, 11.0F),
                hatchShape(this, smallBox.sideFace(), 90.0, 11.0F));
        PointF[] castCorners = new PointF[4];
        LessonStep darkSides = new LessonStep("The dark sides", "Les c\u00f4t\u00e9s sombres",
                "Both right sides are in the shade: close vertical hatching on each.",
                "Les deux c\u00f4t\u00e9s droits sont \u00e0 l'ombre : des hachures verticales serr\u00e9es sur chacun.",
                pen, sideHatchings);
        // Same construction as the ground shadow, moved 45 right and 10 down instead.
        PointF smallFront = (PointF) smallBox.frontBottomRight;
        PointF smallBack = (PointF) smallBox.backBottomRight;
        float castDx = 45;
        Float castBackX = smallBack.x + castDx;
        float castDy = 10;
        PointF castBack = ShapeLessons.point(castBackX, smallBack.y + castDy);
        Float castFrontX = smallFront.x + castDx;
        float smallFrontY = smallFront.y;
        castCorners[0] = smallFront;
        castCorners[1] = smallBack;
        castCorners[2] = castBack;
        castCorners[3] = ShapeLessons.point(castFrontX, smallFrontY + castDy);
        Iterable castPolygon = CollectionsKt.listOf(castCorners);
        ArrayList clampedCast = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(castPolygon, 10));
        // The cast shadow stays on the top of the big box.
        for (PointF corner : (Iterable<PointF>) castPolygon) {
            // Each corner's x is capped at 6 left of the big box's back top-right corner, and y is
            // kept. A corner at x = 400 with that corner at x = 390 moves to 384.
            clampedCast.add(ShapeLessons.point(Float.valueOf(Math.min(corner.x, ((PointF) bigBox.backTopRight).x - 6)),
                    Float.valueOf(corner.y)));
        }
        ArrayList castHatching = hatchShape(this, clampedCast, -45.0, 12.0F);
        Lesson stackLesson = createLesson("stack", "Stacked boxes", "Les bo\u00eetes empil\u00e9es", 85, bigBoxExercise,
                smallBoxExercise, darkSides,
                new LessonStep("Its shadow on the big box", "Son ombre sur la grande bo\u00eete",
                        "The small box throws a shadow onto the top of the big one, to the right. Hatch it lightly.",
                        "La petite bo\u00eete fait de l'ombre sur le dessus de la grande, vers la droite. Hachure-la l\u00e9g\u00e8rement.",
                        pen, castHatching));

        Box lowBox = new Box(150.0F, 330.0F, 230.0F, 160.0F, 100.0F, -80.0F);
        PointF lowTopLeft = (PointF) lowBox.frontTopLeft;
        // ballX is frontTopLeft.x + 165. ballY works out to frontTopLeft.y − 127 (−40 − 95 + 8),
        // so ballBottom, 95 lower, is frontTopLeft.y − 32. The hatch box is the ball's 190 by 190
        // bounding square, matching the outline's radius of 95.
        float ballX = lowTopLeft.x + 115.0F + 50.0F;
        float ballY = -40.0F + lowTopLeft.y - 95.0F + rimInsetY;
        float ballBottom = ballY + 95.0F;
        ArrayList ballHatching = hatchRegion(ballX - 95.0F, ballY - 95.0F, ballX + 95.0F, ballBottom, -45.0, 11.0F, 2.4F,
                new RingHitTest(ballX, ballY, ballX - shadowDy, ballY - shadowDy));
        float contactOffset = 30;
        Float contactX = ballX + contactOffset;
        float contactLift = 6;
        // The contact point sits 30 right of the ball's center and 6 above its bottom.
        PointF contact = ShapeLessons.point(contactX, ballBottom - contactLift);
        // The low box's outline is cut by splitStrokes wherever the CircleHitTest built from
        // the ball's center returns true.
        ArrayList lowBoxStrokes = (ArrayList) CollectionsKt.plus(lowBox.guideStrokes(),
                splitStrokes(Box.outline(lowBox), new CircleHitTest(ballX, ballY)));
        Stroke[] ballStrokes = new Stroke[2];
        LessonStep lowBoxExercise = new LessonStep("The box", "La bo\u00eete",
                "Draw a low box: front rectangle, top and right side.",
                "Dessine une bo\u00eete basse : le rectangle de devant, le dessus et le c\u00f4t\u00e9 droit.", pen,
                lowBoxStrokes);
        ballStrokes[0] = ShapeLessons.circleGuide(ballX, ballY, 4.0F);
        ArrayList ballOutline = ShapeLessons.arcPoints(ballX, ballY, 95.0F, 95.0F, -1.5707963267948966,
                4.732388980384689, 110);
        ballStrokes[1] = ShapeLessons.inkStroke(ballOutline, 6.0F);
        List ballStrokeList = CollectionsKt.listOf(ballStrokes);
        LessonStep ballOnTop = new LessonStep("The ball on top", "La boule dessus",
                "The ball rests in the middle of the top. Draw its circle in one move; the part of the box behind it disappears.",
                "La boule est pos\u00e9e au milieu du dessus. Trace son rond d'un seul geste ; la partie de la bo\u00eete derri\u00e8re elle dispara\u00eet.",
                pen, ballStrokeList);
        LessonStep shadeBall = new LessonStep("Shade the ball", "L'ombre de la boule",
                "Light from the top left: a crescent of hatching on the bottom right of the ball.",
                "La lumi\u00e8re vient d'en haut \u00e0 gauche : un croissant de hachures en bas \u00e0 droite de la boule.",
                pen, ballHatching);
        float contactPointX = contact.x;
        float contactPointY = contact.y;
        // The contact-shadow box runs from 10 left to 120 right of the contact point and from 20
        // above to 30 below it. The side face then gets vertical hatching at spacing 11.
        ArrayList boxShadows = (ArrayList) CollectionsKt.plus(
                hatchRegion(contactPointX - castDy, contactPointY - shadowMargin, contactPointX + 120,
                        contactPointY + contactOffset, 0.0, 7.0F, 2.4F, new HandleHitTest(contact, ballX, ballY)),
                hatchShape(this, lowBox.sideFace(), 90.0, 11.0F));
        Lesson ballOnBoxLesson = createLesson("ball_on_box", "Ball on a box", "La boule sur la bo\u00eete", 90,
                lowBoxExercise, ballOnTop, shadeBall,
                new LessonStep("Shadows on the box", "Les ombres sur la bo\u00eete",
                        "The ball throws a small oval of shadow on the top, to the right of where it touches. Then hatch the right side of the box.",
                        "La boule fait une petite ombre ovale sur le dessus, \u00e0 droite de l'endroit o\u00f9 elle touche. Puis hachure le c\u00f4t\u00e9 droit de la bo\u00eete.",
                        pen, boxShadows));

        Stroke[] glassGuides = new Stroke[3];
        Float glassAxisX = 300.0F;
        float glassAxisExtra = 50;
        Float glassRimY = 120.0F;
        PointF glassAxisTop = ShapeLessons.point(glassAxisX, 120.0F - glassAxisExtra);
        Float glassFootY = 470.0F;
        // The axis spans y = 70 to 520, 50 past each oval.
        glassGuides[0] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(glassAxisTop,
                ShapeLessons.point(glassAxisX, glassAxisExtra + 470.0F)));
        glassGuides[1] = ShapeLessons.guideStroke(2.2F, ovalPoints(300.0F, 120.0F, 115.0F, 32.0F));
        glassGuides[2] = ShapeLessons.guideStroke(2.2F, ovalPoints(300.0F, 470.0F, 80.0F, 22.0F));
        List glassGuideList = CollectionsKt.listOf(glassGuides);
        Stroke[] glassInk = new Stroke[4];
        LessonStep twoOvals = new LessonStep("Two ovals of different sizes", "Deux ovales de tailles diff\u00e9rentes",
                "In blue, the axis, a wide oval at the top and a smaller one at the bottom: a glass is wider at the rim.",
                "En bleu, l'axe, un ovale large en haut et un plus petit en bas : un verre est plus large en haut.",
                blue, glassGuideList);
        glassInk[0] = ShapeLessons.inkStroke(ovalPoints(300.0F, 120.0F, 115.0F, 32.0F), 6.0F);
        // The sides go from the rim oval's ends (300 ∓ 115) at y = 120 to the foot oval's ends
        // (300 ∓ 80) at y = 470, so the outline narrows downward.
        glassInk[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(185.0F, glassRimY),
                ShapeLessons.point(220.0F, glassFootY)), 6.0F);
        glassInk[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(415.0F, glassRimY),
                ShapeLessons.point(380.0F, glassFootY)), 6.0F);
        glassInk[3] = ShapeLessons.inkStroke(frontHalfOval(300.0F, 470.0F, 80.0F, 22.0F), 6.0F);
        List glassInkList = CollectionsKt.listOf(glassInk);
        LessonStep theGlass = new LessonStep("The glass", "Le verre",
                "Ink the whole top oval, the two slanted sides and the front half of the bottom.",
                "Encre tout l'ovale du haut, les deux c\u00f4t\u00e9s pench\u00e9s et la moiti\u00e9 de devant du bas.",
                pen, glassInkList);
        List water = CollectionsKt.listOf(ShapeLessons.inkStroke(ovalPoints(300.0F, 260.0F, 101.0F, 28.0F), 4.0F));
        LessonStep waterInside = new LessonStep("Water inside", "De l'eau dedans",
                "Draw the water's surface: a whole oval, a little narrower, lower down. Through the glass, you see all of it.",
                "Dessine la surface de l'eau : un ovale entier, un peu plus \u00e9troit, plus bas. \u00c0 travers le verre, on la voit en entier.",
                pen, water);
        Stroke[] leftReflections = new Stroke[2];
        // The first left reflection runs from (213, 180) to (242, 430), and the second from (229,
        // 200) to (254, 380). Both stay inside the slanted left side.
        leftReflections[0] = ShapeLessons.hatchStroke(3.0F, ShapeLessons.linePoints(
                ShapeLessons.point(185.0F + 28, canInset + 120.0F), ShapeLessons.point(220.0F + 22, 470.0F - shadowDy)));
        Float secondReflectionX = 185.0F + 44;
        float firstGlintY = axisUnderhang + 120.0F;
        leftReflections[1] = ShapeLessons.hatchStroke(3.0F, ShapeLessons.linePoints(
                ShapeLessons.point(secondReflectionX, firstGlintY), ShapeLessons.point(220.0F + 34, 470.0F - shadowDx)));
        List leftReflectionList = CollectionsKt.listOf(leftReflections);
        IntProgression glintIndices = RangesKt.until(0, 6);
        ArrayList glints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(glintIndices, 10));
        Iterator glintIterator = glintIndices.iterator();
        while (((IntIterator) glintIterator).hasNext()) {
            // Six glints at y = 200, 245, …, 425. At y = 200, sideX = 415 − 80·35/350 = 407, so
            // the glint runs from (381, 200) to (401, 214), ending 6 inside the edge.
            float glintY = ((IntIterator) glintIterator).nextInt() * 45.0F + firstGlintY;
            // x of the slanted right side at this height
            float sideX = 415.0F - (glintY - 120.0F) * 35.0F / 350.0F;
            glints.add(ShapeLessons.hatchStroke(3.0F,
                    ShapeLessons.linePoints(ShapeLessons.point(Float.valueOf(sideX - 26), Float.valueOf(glintY)),
                            ShapeLessons.point(Float.valueOf(sideX - contactLift), Float.valueOf(glintY + rimInsetX)))));
        }
        ArrayList reflections = (ArrayList) CollectionsKt.plus(leftReflectionList, glints);
        Lesson glassLesson = createLesson("glass", "The glass", "Le verre", 85, twoOvals, theGlass, waterInside,
                new LessonStep("Reflections", "Les reflets",
                        "Glass shines: two thin vertical strokes on the left side, and a few short lines on the right edge. Leave lots of white.",
                        "Le verre brille : deux traits fins verticaux du c\u00f4t\u00e9 gauche, et quelques petits traits sur le bord droit. Garde beaucoup de blanc.",
                        pen, reflections));

        Float donutTopY = 270.0F;
        // Vertical hatching over the box 90..510 by 270..430, which spans the oval's full width of
        // 300 ∓ 210.
        ArrayList donutHatching = hatchRegion(90.0F, 270.0F, 510.0F, 430.0F, 90.0, 11.0F, 2.4F, new HatchRegion(13));
        Tool donutPen = Tool.PEN;
        List donutTop = CollectionsKt.listOf(ShapeLessons.inkStroke(ovalPoints(300.0F, 270.0F, 210.0F, 115.0F), 6.0F));
        LessonStep flatOval = new LessonStep("A big flat oval", "Un grand ovale aplati",
                "In ink, a big flat oval: the top of the donut, seen from above.",
                "\u00c0 l'encre, un grand ovale aplati : le dessus du donut, vu d'un peu au-dessus.", donutPen,
                donutTop);
        // The hole is an oval 4 below the top's center. The wall is an extra arc 10 lower, from π
        // to 2π, where sine is negative, so it lies on the upper side on screen. Its radii are 90%
        // and 80% of the hole's.
        List hole = CollectionsKt.listOf(new Stroke[]{
                ShapeLessons.inkStroke(ovalPoints(300.0F, 4 + 270.0F, 75.0F, 32.0F), 6.0F),
                ShapeLessons.inkStroke(ShapeLessons.arcPoints(300.0F, 14 + 270.0F, 67.5F, 25.6F, 3.141592653589793,
                        6.283185307179586, 60), 4.0F)});
        Stroke[] thickness = new Stroke[3];
        LessonStep theHole = new LessonStep("The hole", "Le trou",
                "In the middle, a small oval for the hole. Its top half is a little thicker: it's the inside wall you can see.",
                "Au milieu, un petit ovale pour le trou. Sa moiti\u00e9 du haut est un peu plus \u00e9paisse : c'est la paroi int\u00e9rieure qu'on voit.",
                donutPen, hole);
        // The top oval's front half is repeated 45 lower, at 315. Its ends are joined by verticals
        // at x = 90 and 510, from 270 to 315.
        thickness[0] = ShapeLessons.inkStroke(frontHalfOval(300.0F, 315.0F, 210.0F, 115.0F), 6.0F);
        thickness[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(90.0F, donutTopY),
                ShapeLessons.point(90.0F, 315.0F)), 6.0F);
        thickness[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(510.0F, donutTopY),
                ShapeLessons.point(510.0F, 315.0F)), 6.0F);
        List thicknessList = CollectionsKt.listOf(thickness);
        LessonStep itsThickness = new LessonStep("Its thickness", "Son \u00e9paisseur",
                "A donut is thick: draw the front half of the same oval again, lower down, and join it at both ends.",
                "Un donut, c'est \u00e9pais : redessine la moiti\u00e9 de devant du m\u00eame ovale, plus bas, et rejoins-la aux deux bouts.",
                donutPen, thicknessList);
        LessonStep[] donutExercises = new LessonStep[4];
        LessonStep edgeShadow = new LessonStep("Shadow under the edge", "L'ombre sous le bord",
                "The side of the donut is in the shade, darker on the right. Hatch the band between the two front edges.",
                "Le c\u00f4t\u00e9 du donut est \u00e0 l'ombre, plus sombre \u00e0 droite. Hachure la bande entre les deux bords de devant.",
                donutPen, donutHatching);
        donutExercises[0] = flatOval;
        donutExercises[1] = theHole;
        donutExercises[2] = itsThickness;
        donutExercises[3] = edgeShadow;
        Lesson donutLesson = createLesson("donut", "The donut", "Le donut", 95, donutExercises);

        Stroke[] mugStrokes = new Stroke[6];
        Float mugAxisX = 270.0F;
        Float mugRight = 390.0F;
        Float mugTop = 160.0F;
        Float mugBottom = 450.0F;
        HatchRegion mugRegion = new HatchRegion(14);
        // Hatches x from 315 to 386 and y from 160 to 486, vertical at spacing 11.
        ArrayList mugHatching = hatchRegion(45 + 270.0F, 160.0F, 390.0F - 4, 486.0F, 90.0, 11.0F, 2.4F, mugRegion);
        ShapeLessons mugShapes = ShapeLessons.INSTANCE;
        float handleX = 390.0F - 2;
        float handleOffset = 60;
        // The outer handle runs from (388, 220) to (388, 400) through middle points (500, 200) and
        // (510, 390). The inner one runs from (390, 260) to (390, 355) through (450, 255) and
        // (455, 350). All four ends lie on or 2 inside the side at x = 390.
        PointF outerStart = ShapeLessons.point(Float.valueOf(handleX), handleOffset + 160.0F);
        PointF outerControl1 = ShapeLessons.point(390.0F + 110, 40 + 160.0F);
        PointF outerControl2 = ShapeLessons.point(390.0F + 120, 450.0F - handleOffset);
        float handleEndInset = 50;
        ArrayList outerHandle = ShapeLessons.cubicCurve(mugShapes, outerStart, outerControl1, outerControl2,
                ShapeLessons.point(Float.valueOf(handleX), 450.0F - handleEndInset));
        float innerInset = 100;
        PointF innerStart = ShapeLessons.point(mugRight, innerInset + 160.0F);
        Float innerControlX = 390.0F + handleOffset;
        float innerControlInset = 95;
        ArrayList innerHandle = ShapeLessons.cubicCurve(mugShapes, innerStart,
                ShapeLessons.point(innerControlX, innerControlInset + 160.0F),
                ShapeLessons.point(390.0F + 65, 450.0F - innerInset), ShapeLessons.point(mugRight, 450.0F - innerControlInset));
        Tool mugPen = Tool.PEN;
        // The blue axis spans y = 110 to 510, 50 above the top and 60 below the bottom.
        mugStrokes[0] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(
                ShapeLessons.point(mugAxisX, 160.0F - handleEndInset), ShapeLessons.point(mugAxisX, handleOffset + 450.0F)));
        mugStrokes[1] = ShapeLessons.guideStroke(2.2F, ovalPoints(270.0F, 450.0F, 120.0F, 36.0F));
        mugStrokes[2] = ShapeLessons.inkStroke(ovalPoints(270.0F, 160.0F, 120.0F, 36.0F), 6.0F);
        PointF mugLeftTop = ShapeLessons.point(150.0F, mugTop);
        mugStrokes[3] = ShapeLessons.inkStroke(ShapeLessons.linePoints(mugLeftTop, ShapeLessons.point(150.0F, mugBottom)),
                6.0F);
        mugStrokes[4] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(mugRight, mugTop),
                ShapeLessons.point(mugRight, mugBottom)), 6.0F);
        mugStrokes[5] = ShapeLessons.inkStroke(frontHalfOval(270.0F, 450.0F, 120.0F, 36.0F), 6.0F);
        List mugStrokeList = CollectionsKt.listOf(mugStrokes);
        Stroke[] handleStrokes = new Stroke[2];
        LessonStep mugCylinder = new LessonStep("A cylinder", "Un cylindre",
                "A mug is a cylinder: blue axis and ovals, then the top oval, the sides and the front of the bottom in ink.",
                "Une tasse, c'est un cylindre : l'axe et les ovales en bleu, puis l'ovale du haut, les c\u00f4t\u00e9s et le devant du bas \u00e0 l'encre.",
                mugPen, mugStrokeList);
        handleStrokes[0] = ShapeLessons.inkStroke(outerHandle, 6.0F);
        handleStrokes[1] = ShapeLessons.inkStroke(innerHandle, 6.0F);
        List handleList = CollectionsKt.listOf(handleStrokes);
        LessonStep theHandle = new LessonStep("The handle", "L'anse",
                "On the right, a big C for the outside of the handle, then a smaller C inside it. Both start and end on the side of the mug.",
                "\u00c0 droite, un grand C pour l'ext\u00e9rieur de l'anse, puis un C plus petit dedans. Les deux partent du c\u00f4t\u00e9 de la tasse et y reviennent.",
                mugPen, handleList);
        float drinkInset = 10;
        // The drink surface is an oval at (270, 170) with radii 104 by 26, plus hatching at −30
        // degrees, spacing 12, over the box 150..390 by 124..206.
        ArrayList drink = (ArrayList) CollectionsKt.plus(
                CollectionsKt.listOf(ShapeLessons.inkStroke(
                        ovalPoints(270.0F, 160.0F + drinkInset, 120.0F - 16, 36.0F - drinkInset), 4.0F)),
                hatchRegion(150.0F, 124.0F, 390.0F, 196.0F + drinkInset, -30.0, 12.0F, 2.4F, new HatchRegion(15)));
        LessonStep hotChocolate = new LessonStep("Hot chocolate", "Le chocolat chaud",
                "Inside, a slightly smaller oval, just under the rim: the surface of the drink. Hatch it lightly.",
                "\u00c0 l'int\u00e9rieur, un ovale un peu plus petit, juste sous le bord : la surface de la boisson. Hachure-la l\u00e9g\u00e8rement.",
                mugPen, drink);
        // Final order: box, greys, shaded box, cylinder, the passed-in lesson, cone, can, egg,
        // pyramid, stack, ball on box, glass, donut, mug, still life.
        Lesson[] lessons = new Lesson[15];
        lessons[0] = boxLesson;
        lessons[1] = greysLesson;
        Lesson mugLesson = createLesson("mug", "The mug", "La tasse", 95, mugCylinder, theHandle, hotChocolate,
                new LessonStep("The shadow side", "Le c\u00f4t\u00e9 \u00e0 l'ombre",
                        "Vertical hatching on the right side of the mug, behind the handle.",
                        "Des hachures verticales sur le c\u00f4t\u00e9 droit de la tasse, derri\u00e8re l'anse.", mugPen,
                        mugHatching));
        Lesson stillLife = stillLifeLesson();
        lessons[2] = shadedBoxLesson;
        lessons[3] = cylinderLesson;
        lessons[4] = fifthLesson;
        lessons[5] = coneLesson;
        lessons[6] = canLesson;
        lessons[7] = eggLesson;
        lessons[8] = pyramidLesson;
        lessons[9] = stackLesson;
        lessons[10] = ballOnBoxLesson;
        lessons[11] = glassLesson;
        lessons[12] = donutLesson;
        lessons[13] = mugLesson;
        lessons[14] = stillLife;
        return CollectionsKt.listOf(lessons);
    }

    public final Lesson stillLifeLesson() {
        // Redraws a box, a cylinder and a ball on one table line and hatches all their shaded
        // parts in one exercise, with every fill falling to the right.
        Box box = new Box(60.0F, 330.0F, 160.0F, 140.0F, 60.0F, -50.0F);
        Stroke[] setup = new Stroke[2];
        PointF sun = ShapeLessons.point(60, 70);
        Tool blue = Tool.BLUE;
        Integer tableStart = 20;
        float tableDrop = 10;
        // The table guide sits at y = 480 and runs from x = 20 to 580.
        float tableY = tableDrop + 470.0F;
        setup[0] = ShapeLessons.guideStroke(2.2F,
                ShapeLessons.linePoints(ShapeLessons.point(tableStart, tableY), ShapeLessons.point(580, tableY)));
        setup[1] = ShapeLessons.guideStroke(3.0F,
                ShapeLessons.arcPoints(sun.x, sun.y, 24.0F, 24.0F, 0.0, 6.283185307179586, 24));
        List setupList = CollectionsKt.listOf(setup);
        LessonStep tableAndLight = new LessonStep("The table and the light", "La table et la lumi\u00e8re",
                "In blue, a horizontal line for the table, and a small sun at the top left. One light for everything: all the shadows will agree.",
                "En bleu, un trait horizontal pour la table, et un petit soleil en haut \u00e0 gauche. Une seule lumi\u00e8re pour tout : toutes les ombres seront d'accord.",
                blue, setupList);
        Tool pen = Tool.PEN;
        List boxOutline = Box.outline(box);
        LessonStep aBox = new LessonStep("A box", "Une bo\u00eete", "On the left, a small box: front, top and right side.",
                "\u00c0 gauche, une petite bo\u00eete : le devant, le dessus et le c\u00f4t\u00e9 droit.", pen, boxOutline);
        // The cylinder's sides at 330 ∓ 62 meet the ends of its 62 by 20 ovals. The top oval is
        // whole, and the bottom is only its front half.
        List cylinder = CollectionsKt.listOf(new Stroke[]{
                ShapeLessons.inkStroke(ovalPoints(330.0F, 210.0F, 62.0F, 20.0F), 6.0F),
                ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(268.0F, 210.0F),
                        ShapeLessons.point(268.0F, 440.0F)), 6.0F),
                ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(392.0F, 210.0F),
                        ShapeLessons.point(392.0F, 440.0F)), 6.0F),
                ShapeLessons.inkStroke(frontHalfOval(330.0F, 440.0F, 62.0F, 20.0F), 6.0F)});
        LessonStep aCylinder = new LessonStep("A cylinder", "Un cylindre",
                "In the middle, a tall cylinder: whole top oval, two sides, front of the bottom.",
                "Au milieu, un cylindre haut : l'ovale du haut en entier, deux c\u00f4t\u00e9s, le devant du bas.", pen,
                cylinder);
        // The ball has radius 80 and is centered at (480, 390), so its bottom is at 470, 10 above
        // the table line.
        List ball = CollectionsKt.listOf(ShapeLessons.inkStroke(
                ShapeLessons.arcPoints(480.0F, 390.0F, 80.0F, 80.0F, -1.5707963267948966, 4.732388980384689, 100),
                6.0F));
        LessonStep aBall = new LessonStep("A ball", "Une boule", "On the right, a ball resting on the table, drawn in one move.",
                "\u00c0 droite, une boule pos\u00e9e sur la table, trac\u00e9e d'un seul geste.", pen, ball);
        // Four hatch sets are joined in order. First the box's side face, vertical at spacing 11.
        // Then the cylinder's right part, 348..389 by 210..460, vertical. Then the ball's lower
        // right, 400..560 by 310..470, at −45. Last the ground shadow, 470..590 by 445..492,
        // horizontal at spacing 8.
        ArrayList shadows = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                hatchPolygon(box.sideFace(), 90.0, 11.0F, 2.4F, 5.0F),
                hatchRegion(18 + 330.0F, 210.0F, 392.0F - 3, 460.0F, 90.0, 11.0F, 2.4F, new HatchRegion(9))),
                hatchRegion(400.0F, 310.0F, 560.0F, 470.0F, -45.0, 11.0F, 2.4F, new HatchRegion(10))),
                hatchRegion(480.0F - tableDrop, 470.0F - 25, 590.0F, 22 + 470.0F, 0.0, 8.0F, 2.4F, new HatchRegion(11)));
        return createLesson("still_life", "Three shapes, one light", "Trois formes, une lumi\u00e8re", 120, tableAndLight,
                aBox, aCylinder, aBall,
                new LessonStep("One light, three shadows", "Une lumi\u00e8re, trois ombres",
                        "Every shape is dark on the right, and every shadow falls to the right. Hatch them all in the same direction.",
                        "Chaque forme est sombre \u00e0 droite, et chaque ombre tombe vers la droite. Hachure-les toutes dans le m\u00eame sens.",
                        pen, shadows));
    }
}
