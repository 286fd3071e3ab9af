/*
 * Builds the Tier 3 perspective lessons. Each Lesson is a list of LessonSteps that pair English
 * and French text with a tool and target strokes, and the strokes are computed from vanishing
 * points on a 600 by 600 page. A few static helpers do all the geometry: pointAtX and lerpPoint
 * move along lines towards a vanishing point, heightAt and facePoint blend between two such lines,
 * and depthToY and intersectX turn depth or height into page positions. buildRoadTiers builds the
 * lessons in teaching order and calls streetCorner for the last one. createTier gives every lesson
 * the same tier number, titles and TOOLS.
 */
package app.audio;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

// Tier 3 lessons: perspective. Coordinates are on a 600x600 page;
// guides are drawn with the blue tool, the rest with the pen.
public final class PerspectiveTiers {

    /**
     * Shared instance, needed because buildRoadTiers is an instance method rather than a static
     * one.
     */
    public static final PerspectiveTiers INSTANCE = new PerspectiveTiers();

    /**
     * Every lesson built through createTier receives this one list, so changing or reordering it
     * changes all fifteen lessons at once. The steps in this file only ever name BLUE or PEN.
     */
    public static final List<Tool> TOOLS =
            B1.m_2.H(new Tool[]{Tool.BLUE, Tool.PEN, Tool.ERASER});

    // Single vanishing point of the one-point lessons
    public static final PointF CENTER = ShapeLessons.point(300, 210);
    // The two vanishing points of the two-point lessons
    public static final PointF LEFT_POINT = ShapeLessons.point(12, 190);
    /**
     * Both vanishing points share y = 190, which is why twoPointHorizonLines can draw one horizon
     * at LEFT_POINT.y and still pass through RIGHT_POINT. Changing only one of the two y values
     * would leave one dot off the horizon. Each point sits 12 units inside its edge of the page.
     */
    public static final PointF RIGHT_POINT = ShapeLessons.point(588, 190);

    // Point of the line a-b that has the given x
    public static PointF pointAtX(PointF a, PointF b, float x) {
        // Interpolates along the line by x: t is how far x lies from a towards b, as a fraction of
        // the x span, and y moves by the same fraction. a.x must differ from b.x; with equal x the
        // float division gives an infinite or NaN y without throwing. t is not clamped, so an x
        // beyond b extrapolates past the vanishing point.
        float ax = a.x;
        // Worked example from streetCorner: a = (230, 470), b = RIGHT_POINT (588, 190) and x = 400
        // give t = 170 / 358 ≈ 0.475.
        float t = (x - ax) / (b.x - ax);
        float ay = a.y;
        // Continuing the example: y = (190 − 470) × 0.475 + 470 ≈ 337.0, so the result is (400,
        // 337.0). x comes back exactly as given, which callers rely on when they read only .x of
        // the result.
        return ShapeLessons.point(x, (b.y - ay) * t + ay);
    }

    // The last lesson of the tier: a building on a street corner
    public static Lesson streetCorner() {
        // Two pavement lines, both starting 50 units below the corner building's foot at (230,
        // 520), one running towards each vanishing point.
        Stroke[] pavementStrokes = new Stroke[2];
        PointF cTop = ShapeLessons.point(230, 60);
        PointF cBot = ShapeLessons.point(230, 470);
        PointF cvlv = LEFT_POINT;
        PointF cvrv = RIGHT_POINT;
        // The corner building's front edge runs at x = 230 from y = 60 to y = 470, so it straddles
        // the horizon at 190. It uses the same two vanishing points as every two-point lesson.
        CornerLayout building = new CornerLayout(cTop, cBot, 80.0F, 380.0F, cvlv, cvrv);
        // The smaller building stands a little to the right of where the
        // bottom line of the first one reaches x = 400.
        PointF base = pointAtX(ShapeLessons.point(230, 470), cvrv, 400.0F);
        // With base at about x = 400, this gap puts the smaller building's front edge at about x =
        // 420.
        float offset = 20;
        // Its top is fixed at y = 160, just above the horizon. Its foot reuses base.y (≈ 337), so
        // it stands on the corner building's bottom line towards the right point.
        PointF sTop = ShapeLessons.point(base.x + offset, 160);
        PointF sBot = ShapeLessons.point(base.x + offset, base.y);
        // The left side edge sits 10 units left of base.x (≈ 390), which keeps the left face
        // narrow. Both of its corners come from pointAtX towards the left point, so its top and
        // bottom edges aim at LEFT_POINT.
        float leftX = base.x - 10;
        // Example: sTop (420, 160) towards LEFT_POINT (12, 190) at x = 390 gives t = 30 / 408 ≈
        // 0.074 and y ≈ 162.2.
        PointF sLeftTop = pointAtX(sTop, cvlv, leftX);
        PointF sLeftBot = pointAtX(sBot, cvlv, leftX);
        // The right face reaches x = 560. From sTop (420, 160) towards RIGHT_POINT this is t = 140
        // / 168 ≈ 0.833 with y = 185. From the foot (420, ≈ 337) the same x gives y ≈ 214.5, so
        // the face narrows towards the point.
        PointF sRightTop = pointAtX(sTop, cvrv, 560.0F);
        PointF sRightBot = pointAtX(sBot, cvrv, 560.0F);
        ShapeLessons.intersect(sLeftTop, cvrv, sRightTop, cvlv);
        ShapeLessons.intersect(sLeftBot, cvrv, sRightBot, cvlv);
        // Left pavement edge: from (230, 520) towards LEFT_POINT, stopped at x = 30. That is t =
        // 200 / 218 ≈ 0.92 of the way, at y ≈ 217.2.
        pavementStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(230, 520),
                pointAtX(ShapeLessons.point(230, 520), cvlv, 30.0F)), 5.0F);
        // Right pavement edge, stopped at x = 580 (t = 350 / 358 ≈ 0.98), so it ends just short of
        // RIGHT_POINT at y ≈ 197.4.
        pavementStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(230, 520),
                pointAtX(ShapeLessons.point(230, 520), cvrv, 580.0F)), 5.0F);
        List pavementLines = B1.m_2.H(pavementStrokes);

        // The first step repeats the shared two-point guides with the blue tool, so horizon and
        // both points are redrawn before anything is inked.
        LessonStep horizonStep = new LessonStep(
                "Horizon and two points",
                "L'horizon et deux points",
                "The last exercise of the tier: horizon and two vanishing points.",
                "Le dernier exercice du palier : l'horizon et les deux points de fuite.",
                Tool.BLUE,
                twoPointHorizonLines());

        // The strokes for the corner building come from the layout's cornerEdges and gridEdges,
        // given to CollectionsKt.plus in that order.
        LessonStep corner = new LessonStep(
                "The corner building",
                "L'immeuble du coin",
                "A tall building right on the corner: front edge, lines to "
                        + "both points, side edges.",
                "Un grand immeuble pile sur le coin : l'arête de devant, "
                        + "les lignes vers les deux points, les arêtes des côtés.",
                Tool.PEN,
                CollectionsKt.plus(building.cornerEdges(), building.gridEdges()));

        // Seven segments of the smaller building. Index 0 is the front edge at width 7. Indexes 1
        // and 2 are the side edges, and 3 to 6 are the top and bottom lines towards each point,
        // all at width 6.
        Stroke[] smallStrokes = new Stroke[7];
        smallStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sTop, sBot), 7.0F);
        smallStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sLeftTop, sLeftBot), 6.0F);
        smallStrokes[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sRightTop, sRightBot), 6.0F);
        smallStrokes[3] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sTop, sLeftTop), 6.0F);
        smallStrokes[4] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sBot, sLeftBot), 6.0F);
        smallStrokes[5] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sTop, sRightTop), 6.0F);
        smallStrokes[6] = ShapeLessons.inkStroke(ShapeLessons.linePoints(sBot, sRightBot), 6.0F);
        // The stroke list is made from smallStrokes through CollectionsKt.drop(…, 1) and
        // CollectionsKt.plus. A second front edge, sTop to sBot, goes in as well, at width 6 rather
        // than the 7 of smallStrokes[0].
        LessonStep corner2 = new LessonStep(
                "A smaller one behind",
                "Un plus petit derrière",
                "Further down the street on the right, a lower building."
                        + " Its edges go to the same two points.",
                "Plus loin dans la rue, à droite, un immeuble moins haut."
                        + " Ses arêtes vont vers les deux mêmes points.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.drop(B1.m_2.H(smallStrokes), 1),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(sTop, sBot), 6.0F)));

        // Right face of the smaller building in the order top front, top right, bottom right,
        // bottom front, so consecutive points are neighbours round the face.
        PointF[] smallRightFace = {sTop, sRightTop, sRightBot, sBot};

        // Uses pavementLines built at the start of the method; it depends on nothing computed in
        // between.
        LessonStep pavement = new LessonStep(
                "The pavement",
                "Le trottoir",
                "In front, the edge of the pavement: two lines from the"
                        + " corner, one to each point.",
                "Devant, le bord du trottoir : deux lignes depuis le coin,"
                        + " une vers chaque point.",
                Tool.PEN,
                pavementLines);

        // Both right faces are hatched with identical arguments (90.0, 12.0F, 2.4F, 5.0F), so the
        // two buildings get the same shading, as the step text asks.
        LessonStep cShade = new LessonStep(
                "Light and shade",
                "Lumière et ombre",
                "Hatch the right sides: one light, the same shadows everywhere.",
                "Hachure les côtés droits : une seule lumière, les mêmes"
                        + " ombres partout.",
                Tool.PEN,
                CollectionsKt.plus(
                        DrawingLessons.hatchPolygon(building.innerPoints(), 90.0, 12.0F, 2.4F, 5.0F),
                        DrawingLessons.hatchPolygon(B1.m_2.H(smallRightFace), 90.0, 12.0F, 2.4F, 5.0F)));

        // Worth 140 points, the highest in this file; the five steps are passed in the order they
        // are listed.
        return createTier("corner",
                "The street corner", "Le coin de rue", 140,
                horizonStep, corner, corner2, pavement, cShade);
    }

    /**
     * Wraps steps into a Lesson with tier number 3, the bilingual tier title and the shared TOOLS;
     * only the id, titles and points differ between callers. The steps keep the varargs order.
     */
    public static Lesson createTier(String id, String titleEn, String titleFr, int points,
                                    LessonStep... steps) {
        // The varargs array goes through ArraysKt.asList, and the result is the step list handed to
        // Lesson.
        List stepList = ArraysKt.asList(steps);
        List tools = TOOLS;
        return new Lesson(id, 3, "Tier 3 \u00b7 Perspective", "Palier 3 \u00b7 Perspective",
                titleEn, titleFr, points, tools, stepList);
    }

    /**
     * Full-width guide at height y, from x = 0 to x = 600 at width 2.4. Every horizon in this file
     * goes through here, so every horizon spans the whole page whatever y is given.
     */
    public static Stroke horizonAt(float y) {
        return ShapeLessons.guideStroke(2.4F, ShapeLessons.linePoints(
                ShapeLessons.point(0, y), ShapeLessons.point(600, y)));
    }

    // Point on the right face of a layout: u goes along the face, v from
    // its top edge (0) to its bottom edge (1).
    public static final PointF facePoint(PerspectiveTiers tiers, CornerLayout layout, float u, float v) {
        // Maps (u, v) onto the right face. u sets x linearly between the front edge (top.x) and
        // the far edge (topRightProjected.x). The top and bottom edge lines towards RIGHT_POINT
        // are sampled at that x, and v blends between them. Because u is linear in page x rather
        // than in depth, equal steps of u are equal on the page.
        PointF top = layout.topLeft;
        PointF right = RIGHT_POINT;
        float topX = top.x;
        // u = 0 gives top.x, so upper is top itself (t = 0); u = 1 gives the far edge's x.
        float x = (layout.topRightProjected.x - topX) * u + topX;
        PointF upper = pointAtX(top, right, x);
        float upperX = upper.x;
        // lower is sampled at upper.x, which equals x exactly, so upper and lower share an x and
        // the result lies on a vertical between them. layout.bottomRight.x must differ from
        // RIGHT_POINT.x.
        PointF lower = pointAtX(layout.bottomRight, right, upperX);
        float upperY = upper.y;
        // v = 0 returns upper and v = 1 returns lower. The house door uses v from 0.35 to 1, so
        // its sill sits on the wall's bottom edge.
        return ShapeLessons.point(upper.x, (lower.y - upperY) * v + upperY);
    }

    // A grid of 4 x 3 windows on a wall that runs from the top-bottom edge
    // towards the vanishing point, up to farX.
    public static final ArrayList windowGrid(PointF vp, PointF top, PointF bottom, float farX) {
        // Twelve closed quads, four columns by three rows, each inked at width 3.5. They are
        // appended column by column, with all rows of column 0 first.
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Column i starts at fraction 0.08 + 0.2i of the wall and spans 0.1125 (0.45 / 4). The
            // starts are 0.08, 0.28, 0.48 and 0.68, and the last column ends at 0.7925, leaving a
            // margin at both ends.
            float start = 0.8F / 4 * i + 0.08F;
            float end = 0.45F / 4 + start;
            float x = top.x;
            // width is signed. For the right-hand street wall, farX (390) is left of top.x (580),
            // so width is −190 and the columns march leftwards. leftX then lies right of rightX,
            // but the four corners still close the same quad.
            float width = farX - x;
            float two = 2;
            // The columns get closer together as the wall goes away
            float leftX = (two - start) * (width * start) + x;
            float rightX = (two - end) * (width * end) + x;
            for (int row = 0; row < 3; row++) {
                PointF[] corners = new PointF[4];
                // Rows span fractions 0.12–0.26, 0.38–0.52 and 0.64–0.78 of the way from the top
                // line to the bottom line, measured at each corner's own x.
                float upper = row * 0.26F + 0.12F;
                float lower = 0.14F + upper;
                // Each corner's height is taken at its own x, so window tops and bottoms slope
                // towards vp instead of lying flat.
                corners[0] = ShapeLessons.point(leftX, heightAt(top, vp, bottom, leftX, upper));
                corners[1] = ShapeLessons.point(rightX, heightAt(top, vp, bottom, rightX, upper));
                corners[2] = ShapeLessons.point(rightX, heightAt(top, vp, bottom, rightX, lower));
                corners[3] = ShapeLessons.point(leftX, heightAt(top, vp, bottom, leftX, lower));
                // Corners run top-left, top-right, bottom-right, bottom-left, so consecutive
                // points are neighbours and the outline does not cross itself.
                list.add(ShapeLessons.inkStroke(DrawingLessons.toPolyline(B1.m_2.H(corners)), 3.5F));
            }
        }
        return list;
    }

    // y at the given x between the top line and the bottom line of a wall
    public static final float heightAt(PointF top, PointF vp, PointF bottom, float x, float t) {
        // Samples the line from top towards vp and the line from bottom towards vp at the same x,
        // then blends by t: 0 gives the top line, 1 the bottom line, values between a proportional
        // height. top.x and bottom.x must each differ from vp.x, or pointAtX divides by zero.
        float y = pointAtX(top, vp, x).y;
        return (pointAtX(bottom, vp, x).y - y) * t + y;
    }

    // x of the vanishing line at the given index, at height y
    public static final float intersectX(ArrayList vanishingLines, PointF centerPoint, int index, float y) {
        // Solves for x at height y by similar triangles on the line from the entry's d point to
        // centerPoint. It uses 590 as that d point's height, so the answer lies on the line only
        // when the d point sits at y = 590. centerPoint.y must differ from 590.
        float x = ((PointF) ((Pair) vanishingLines.get(index)).getFirst()).x;
        // Example: a line from (20, 590) towards tvp (300, 200) at y = 330 gives x = 20 + 280 ×
        // 260 / 390 ≈ 206.7, the same point ShapeLessons.intersect finds where that line meets the back
        // wall.
        return (590.0F - y) * (centerPoint.x - ((PointF) ((Pair) vanishingLines.get(index)).getFirst()).x)
                / (590.0F - centerPoint.y) + x;
    }

    /**
     * Linear interpolation from a (t = 0) to b (t = 1); t is not clamped, so values outside 0..1
     * extrapolate. Example: the corridor corner (20, 20) towards cvp (300, 270) at 0.72 gives
     * (221.6, 200).
     */
    public static PointF lerpPoint(PointF a, PointF b, float t) {
        float x = a.x;
        Float lerpX = (b.x - x) * t + x;
        float y = a.y;
        return ShapeLessons.point(lerpX, (b.y - y) * t + y);
    }

    /**
     * Guide set shared by every two-point lesson: one horizon, then a size-6 dot on LEFT_POINT and
     * one on RIGHT_POINT, in that order.
     */
    public static List twoPointHorizonLines() {
        Stroke[] strokes = new Stroke[3];
        PointF left = LEFT_POINT;
        // A single horizon at LEFT_POINT.y serves both points only because RIGHT_POINT has the
        // same y.
        strokes[0] = horizonAt(left.y);
        strokes[1] = ShapeLessons.circleGuide(left.x, left.y, 6.0F);
        PointF right = RIGHT_POINT;
        strokes[2] = ShapeLessons.circleGuide(right.x, right.y, 6.0F);
        return B1.m_2.H(strokes);
    }

    // The perspective division: y on the page of a given depth
    // (depth 1 lies at the bottom, 590).
    public static float depthToY(float depth) {
        // Perspective division with the horizon at CENTER.y = 210, which gives y = 380 / depth +
        // 210. Depth 1 gives 590, depth 2 gives 400 and depth 5 gives 286; larger depths approach
        // 210 without reaching it. Depth 0 gives an infinite y, and depths below 1 fall below the
        // page.
        float y = CENTER.y;
        return (590.0F - y) / depth + y;
    }

    /**
     * Builds the whole tier. Fourteen lessons are computed here, the last comes from streetCorner,
     * and the given lesson is placed ninth, so the list holds fifteen. Each section keeps its
     * points, guides and steps local and hands them to createTier, so sections can be changed one
     * at a time.
     */
    public final List buildRoadTiers(Lesson lesson) {
        // The road edges start 40 units in from each side on the bottom line (y = 590), and both
        // meet at CENTER.
        PointF roadLeft = ShapeLessons.point(40, 590);
        PointF roadRight = ShapeLessons.point(560, 590);

        // Dotted line
        ArrayList dashes = new ArrayList<>();
        // Each depth v gives a dash from depthToY(v) to depthToY(v + 0.45). v = 1 runs from 590 to
        // ≈ 472 (about 118 long), while v = 5.8 runs from ≈ 275.5 to ≈ 270.8 (under 5 long). The
        // dashes shrink and bunch up even though the depths step evenly by 0.8.
        for (float v : new float[]{1.0F, 1.8F, 2.6F, 3.4F, 4.2F, 5.0F, 5.8F}) {
            // The first argument to S.c_2.s is 7 / v, which is 7 for the front dash and about 1.2
            // at v = 5.8; the second is 2.5.
            dashes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(
                    ShapeLessons.point(300, depthToY(v)),
                    ShapeLessons.point(300, depthToY(v + 0.45F))),
                    S.c_2.s(7 / v, 2.5F)));
        }

        // Telegraph poles
        ArrayList posts = new ArrayList<>();
        PointF center = CENTER;
        // A pole at depth v stands at x = 300 + 290 / v and rises 300 / v from depthToY(v). Its
        // foot is (300 + 290/v, 210 + 380/v) and its top is (300 + 290/v, 210 + 80/v). Both are
        // linear in 1/v, so the feet and the tops each lie on a line through CENTER, as the step
        // text says.
        for (float v : new float[]{1.2F, 1.8F, 2.6F, 3.6F, 5.0F}) {
            float middle = 300;
            // pointAtX returns the given x unchanged and only base.x is read, so this call
            // supplies just x = 30 / v past the road edge's 260 / v offset from the middle.
            // Example: v = 1.2 gives x ≈ 541.7, and the pole runs from y ≈ 526.7 up 250 to ≈
            // 276.7.
            PointF base = pointAtX(roadRight, center, (roadRight.x + 30 - middle) / v + middle);
            posts.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(
                    ShapeLessons.point(base.x, depthToY(v)),
                    ShapeLessons.point(base.x, depthToY(v) - 300.0F / v)),
                    S.c_2.s(6 / v, 2.5F)));
        }

        // The horizon and a thin circle round CENTER are given with the blue tool.
        LessonStep horizonOne = new LessonStep(
                "The horizon and one point",
                "L'horizon et un point",
                "The horizon is the height of your eyes. Draw it straight"
                        + " across, then put a dot in the middle: the vanishing"
                        + " point. Everything that goes away from you runs"
                        + " towards it.",
                "L'horizon, c'est la hauteur de tes yeux. Trace-le bien droit,"
                        + " puis pose un point au milieu : le point de fuite."
                        + " Tout ce qui s'éloigne de toi file vers lui.",
                Tool.BLUE,
                B1.m_2.H(new Stroke[]{horizonAt(center.y),
                        ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, center.x, center.y)}));

        // The road edges run all the way to CENTER, whereas the dashes and poles stop short of the
        // horizon.
        LessonStep edges = new LessonStep(
                "The edges of the road",
                "Les bords de la route",
                "From the bottom of the page, two straight lines that"
                        + " meet at the vanishing point. The road looks"
                        + " narrower far away, but it keeps the same width.",
                "Du bas de la page, deux traits droits qui se rejoignent"
                        + " au point de fuite. La route a l'air plus étroite"
                        + " au loin, mais elle garde la même largeur.",
                Tool.PEN,
                B1.m_2.H(new Stroke[]{
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(roadLeft, center), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(roadRight, center), 6.0F)}));

        // dashes and posts are passed as built, ordered front to back like their depth arrays.
        LessonStep dashLine = new LessonStep(
                "The dashes in the middle",
                "Les pointillés du milieu",
                "On the middle line, dashes that get shorter and closer"
                        + " together as they go away. That's the secret of depth.",
                "Sur la ligne du milieu, des tirets de plus en plus courts"
                        + " et serrés à mesure qu'ils s'éloignent. C'est le"
                        + " secret de la profondeur.",
                Tool.PEN, dashes);

        LessonStep poles = new LessonStep(
                "Poles along the road",
                "Des poteaux le long de la route",
                "Poles of the same height, smaller and smaller as they"
                        + " go away. Their tops follow a line to the"
                        + " vanishing point too.",
                "Des poteaux de même taille, de plus en plus petits"
                        + " à mesure qu'ils s'éloignent. Leurs sommets"
                        + " suivent eux aussi une ligne vers le point de fuite.",
                Tool.PEN, posts);

        // First lesson of the list, worth 70 points, with four steps.
        Lesson roadLesson = createTier("road",
                "The road to the horizon", "La route vers l'horizon", 70,
                horizonOne, edges, dashLine, poles);

        // ---------------- Train tracks -----------------------------------
        // Two rails that run towards a single vanishing point, with
        // horizontal sleepers that get smaller and closer as they go.
        PointF railLeft = ShapeLessons.point(190, 590);
        // The rails start 110 units either side of x = 300 and converge on CENTER, so at depth v
        // they sit at 300 ± 110 / v.
        PointF railRight = ShapeLessons.point(410, 590);
        IntProgression sleeperRange = S.c_2.j0(0, 9);
        ArrayList sleepers = new ArrayList<>();
        Iterator sleeperIterator = sleeperRange.iterator();
        while (((IntIterator) sleeperIterator).hasNext()) {
            // Depths start at 1 (the bottom, y = 590) and step by 0.55 for each index the iterator
            // yields. Example: index 2 gives v = 2.1 and y = 380 / 2.1 + 210 ≈ 391.
            float v = ((IntIterator) sleeperIterator).nextInt() * 0.55F + 1.0F;
            float y = depthToY(v);
            // A half-width of 155 / v against the rails' 110 / v keeps every sleeper overhanging
            // both rails by 45 / v: 45 at the front, less further back.
            float half = 155.0F / v;          // sleeper half-width
            float cx = 300;
            sleepers.add(ShapeLessons.inkStroke(
                    ShapeLessons.linePoints(ShapeLessons.point(cx - half, y), ShapeLessons.point(cx + half, y)),
                    S.c_2.s(8 / v, 2.5F)));
        }
        // Same 70 points as the road. Its horizon step repeats the road's horizon and circle
        // around CENTER.
        Lesson railsLesson = createTier("rails",
                "Train tracks", "Les rails", 70,
                new LessonStep("Horizon and vanishing point",
                        "Horizon et point de fuite",
                        "Like for the road: the horizon straight across, and the"
                                + " vanishing point in the middle.",
                        "Comme pour la route : l'horizon bien droit, et le point"
                                + " de fuite au milieu.",
                        Tool.BLUE,
                        B1.m_2.H(new Stroke[]{horizonAt(center.y),
                                ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, center.x, center.y)})),
                new LessonStep("Two rails",
                        "Deux rails",
                        "Two rails, parallel in real life, meet at the vanishing"
                                + " point. Start from the bottom and slide to the point.",
                        "Deux rails, parallèles en vrai, se rejoignent au point"
                                + " de fuite. Pars du bas et glisse jusqu'au point.",
                        Tool.PEN,
                        B1.m_2.H(new Stroke[]{
                                ShapeLessons.inkStroke(ShapeLessons.linePoints(railLeft, center), 6.0F),
                                ShapeLessons.inkStroke(ShapeLessons.linePoints(railRight, center), 6.0F)})),
                new LessonStep("The sleepers",
                        "Les traverses",
                        "Horizontal sleepers across the rails. The further they are,"
                                + " the closer together and the shorter they get.",
                        "Des traverses horizontales en travers des rails. Plus"
                                + " elles sont loin, plus elles se rapprochent et rétrécissent.",
                        Tool.PEN, sleepers));

        // ---------------- A box in one-point perspective -----------------
        // Only ONE vanishing point. The front face is a FLAT RECTANGLE,
        // then everything runs towards the single point.
        final PointF vp1 = ShapeLessons.point(420, 160);
        // The box's outline, insetEdges, edges and named corners all come from QuadOutline built
        // from these four numbers, vp1 and 0.36. They feed every later step of this lesson.
        QuadOutline box = new QuadOutline(50.0F, 280.0F, 310.0F, 540.0F, vp1, 0.36F);

        // The horizon is drawn at vp1.y, so it keeps passing through this lesson's vanishing point
        // if vp1 moves.
        LessonStep bHorizon = new LessonStep(
                "Horizon and vanishing point",
                "Horizon et point de fuite",
                "Horizon at the top, vanishing point a little to the right.",
                "L'horizon en haut, le point de fuite un peu à droite.",
                Tool.BLUE,
                B1.m_2.H(new Stroke[]{horizonAt(vp1.y),
                        ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, vp1.x, vp1.y)}));

        // Only the outline is given for this step, wrapped through B1.m_2.G.
        LessonStep bFront = new LessonStep(
                "The front face",
                "La face de devant",
                "The face in front of you is a flat rectangle: no perspective"
                        + " on it. Draw it below the horizon and to the left.",
                "La face qui est en face de toi est un simple rectangle :"
                        + " pas de perspective dessus. Dessine-le sous"
                        + " l'horizon, à gauche.",
                Tool.PEN,
                B1.m_2.G(box.outline()));

        LessonStep bLines = new LessonStep(
                "Lines to the point",
                "Des lignes vers le point",
                "From each corner, a light blue line to the vanishing point."
                        + " The box will be built inside them.",
                "De chaque coin, une ligne bleue légère jusqu'au point de"
                        + " fuite. La boîte va se construire dedans.",
                Tool.BLUE,
                box.insetEdges());

        LessonStep bDepth = new LessonStep(
                "The back of the box",
                "Le fond de la boîte",
                "Choose the depth and draw the back edges, parallel to the"
                        + " front ones. Ink what you see: the top and the right"
                        + " side. The hidden edges stay blue.",
                "Choisis la profondeur et trace les bords du fond, parallèles"
                        + " à ceux de devant. Encre ce qu'on voit : le dessus et"
                        + " le côté droit. Les arêtes cachées restent en bleu.",
                Tool.PEN,
                box.edges());

        // The shaded quad lists topRight, topRightInset, bottomRightInset and bottomRight in that
        // order, so consecutive points follow the side of the box; it is hatched with 90.0 and
        // 10.0F.
        LessonStep bShade = new LessonStep(
                "Light and shade",
                "Lumière et ombre",
                "Light from the top left: hatch the right side, which is"
                        + " in the shade.",
                "La lumière vient d'en haut à gauche : hachure le côté"
                        + " droit, qui est à l'ombre.",
                Tool.PEN,
                DrawingLessons.hatchShape(DrawingLessons.INSTANCE, B1.m_2.H(new PointF[]{
                        box.topRight, box.topRightInset,
                        box.bottomRightInset, box.bottomRight}),
                        90.0, 10.0F));

        // Worth 80 points, five steps.
        Lesson box1Lesson = createTier("box1",
                "A box in one-point perspective", "Une boîte à un point de fuite", 80,
                bHorizon, bFront, bLines, bDepth, bShade);

        // ---------------- Above or below your eyes -------------------
        // Below the horizon you see the TOP of objects, above it you
        // see their UNDERSIDE.
        final PointF mid = ShapeLessons.point(300, 270);
        // Both boxes use the same point mid, with the horizon at y = 270; only their four numbers
        // differ, which places one box on each side of the horizon.
        QuadOutline low = new QuadOutline(60.0F, 400.0F, 200.0F, 520.0F, mid, 0.3F);
        QuadOutline high = new QuadOutline(400.0F, 60.0F, 540.0F, 160.0F, mid, 0.3F);

        LessonStep aboveStep = new LessonStep(
                "Eyes in the middle",
                "Les yeux au milieu",
                "The horizon in the middle of the page, and the vanishing"
                        + " point on it.",
                "L'horizon au milieu de la page, et le point de fuite"
                        + " dessus.",
                Tool.BLUE,
                B1.m_2.H(new Stroke[]{horizonAt(mid.y),
                        ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, mid.x, mid.y)}));

        // Strokes for the low box: its outline, then insetEdges, then edges, joined in that order
        // to match the step text.
        LessonStep lowStep = new LessonStep(
                "A box below your eyes",
                "Une boîte sous tes yeux",
                "Bottom left, below the horizon: front face, lines to the"
                        + " point, back. You see its top, like a box on the floor.",
                "En bas à gauche, sous l'horizon : la face de devant, les"
                        + " lignes vers le point, le fond. On voit son dessus,"
                        + " comme une boîte posée par terre.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(
                        B1.m_2.G(low.outline()),
                        low.insetEdges()), low.edges()));

        LessonStep highStep = new LessonStep(
                "A box above your eyes",
                "Une boîte au-dessus des yeux",
                "Top right, above the horizon: the same method. Now you see"
                        + " its underside, like a lamp on the ceiling.",
                "En haut à droite, au-dessus de l'horizon : la même méthode."
                        + " Cette fois on voit son dessous, comme un lustre au"
                        + " plafond.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(
                        B1.m_2.G(high.outline()),
                        high.insetEdges()), high.edges()));

        // The low box is hatched on its right-hand corners and the high box on its left-hand ones.
        // Each quad runs outer, inset, inset, outer, so its points follow the edge of the face.
        LessonStep shades = new LessonStep(
                "Shade the sides",
                "L'ombre des côtés",
                "Hatch the side of each box that faces the vanishing point:"
                        + " it's away from the light.",
                "Hachure le côté de chaque boîte tourné vers le point de"
                        + " fuite : il est loin de la lumière.",
                Tool.PEN,
                CollectionsKt.plus(
                        DrawingLessons.hatchShape(DrawingLessons.INSTANCE, B1.m_2.H(new PointF[]{
                                low.topRight, low.topRightInset,
                                low.bottomRightInset, low.bottomRight}),
                                90.0, 11.0F),
                        DrawingLessons.hatchShape(DrawingLessons.INSTANCE, B1.m_2.H(new PointF[]{
                                high.topLeft, high.topLeftInset,
                                high.bottomLeftInset, high.bottomLeft}),
                                90.0, 11.0F)));

        // Worth 85 points, four steps.
        Lesson aboveBelowLesson = createTier("above_below",
                "Above and below your eyes", "Au-dessus et au-dessous des yeux", 85,
                aboveStep, lowStep, highStep, shades);

        // ---------------- The fence -----------------------------------
        // Posts along a straight line, going away up to the point.
        final PointF fvp = ShapeLessons.point(470, 230);
        // The two guide lines the posts stand between
        final PointF line1 = ShapeLessons.point(30, 560);
        // The guides run from x = 30 at y = 560 and at y = 330 towards fvp. At fraction s the gap
        // between them is 230 × (1 − s): 230 at the first post, about 44 at the last.
        final PointF line2 = ShapeLessons.point(30, 330);
        ArrayList fenceStrokes = new ArrayList<>();
        // Spots are fractions along the guides, and the gaps 0.22, 0.18, 0.14, 0.11, 0.09 and 0.07
        // shrink, so the posts bunch up with distance. The last spot, 0.81, is also where both
        // rails stop, so the rails end at the last post.
        final float[] spots = {0.0F, 0.22F, 0.4F, 0.54F, 0.65F, 0.74F, 0.81F};
        for (float s : spots) {
            // The same s on both guides keeps each post vertical, because line1 and line2 start at
            // the same x and share fvp.
            PointF bot = lerpPoint(line1, fvp, s);
            PointF top = lerpPoint(line2, fvp, s);
            // The first argument to S.c_2.s is (1 − s) × 9, which is 9 for the first post and
            // about 1.7 for the last.
            fenceStrokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(top, bot),
                    S.c_2.s((1 - s) * 9.0F, 3.0F)));
        }
        // The two rails run towards the same point as the posts.
        List fenceRails = B1.m_2.H(new Stroke[]{
                ShapeLessons.inkStroke(ShapeLessons.linePoints(
                        lerpPoint(ShapeLessons.point(30, 400), fvp, 0.0F),
                        lerpPoint(ShapeLessons.point(30, 400), fvp, 0.81F)), 6.0F),
                ShapeLessons.inkStroke(ShapeLessons.linePoints(
                        lerpPoint(ShapeLessons.point(30, 470), fvp, 0.0F),
                        lerpPoint(ShapeLessons.point(30, 470), fvp, 0.81F)), 6.0F)});

        // The blue step draws the horizon through fvp, a circle on it, and the two post guides
        // from line1 and line2.
        LessonStep fenceGuides = new LessonStep(
                "Horizon and vanishing point",
                "Horizon et point de fuite",
                "Horizon a little above the middle, vanishing point on the right.",
                "L'horizon un peu au-dessus du milieu, le point de fuite à droite.",
                Tool.BLUE,
                B1.m_2.H(new Stroke[]{horizonAt(fvp.y),
                        ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, fvp.x, fvp.y),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(line1, fvp)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(line2, fvp))}));

        LessonStep fencePosts = new LessonStep(
                "The posts",
                "Les poteaux",
                "Draw the first post tall on the left, then the others between"
                        + " the two blue lines: smaller and closer together as"
                        + " they go away.",
                "Dessine le premier poteau grand, à gauche, puis les autres"
                        + " entre les deux lignes bleues : plus petits et plus"
                        + " serrés à mesure qu'ils s'éloignent.",
                Tool.PEN,
                fenceStrokes);
        // The rails step is built inline as the third step, and each rail starts at x = 30 because
        // lerpPoint at 0 returns its start. Worth 80 points.
        Lesson fenceLesson = createTier("fence",
                "The fence", "La clôture", 80,
                fenceGuides, fencePosts, new LessonStep("The rails",
                        "Les barres",
                        "Two rails join the posts. They run towards the vanishing"
                                + " point, like everything that goes away.",
                        "Deux barres relient les poteaux. Elles filent vers le"
                                + " point de fuite, comme tout ce qui s'éloigne.",
                        Tool.PEN, fenceRails));

        // ---------------- The corridor --------------------------------
        final PointF cvp = ShapeLessons.point(300, 270);
        // The four corners of the page (clockwise)
        final List<PointF> corners = B1.m_2.H(new PointF[]{
                ShapeLessons.point(20, 20), ShapeLessons.point(580, 20),
                ShapeLessons.point(580, 580), ShapeLessons.point(20, 580)});
        // toV holds one far-wall corner per page corner in the same order, so index i of corners
        // and index i of toV belong to the same wall edge. At 0.72 the far wall runs from (221.6,
        // 200) to (378.4, 356.8), a square 156.8 on a side.
        final ArrayList<PointF> toV = new ArrayList<>();
        for (PointF c : corners) {
            toV.add(lerpPoint(c, cvp, 0.72F));
        }

        // A door on the left wall: vertical edges, top towards the point
        PointF[] doorCorners = new PointF[4];
        // df1 and df2 share x = 20, so interpolating both by the same fraction gives the same x,
        // and the door's sides come out vertical. At 0.25 the near side is at x = 90 from y 187.5
        // to 502.5 (315 tall); at 0.45 the far side is at x = 146 from 209.5 to 440.5 (231 tall).
        PointF df2 = ShapeLessons.point(20, 580);
        PointF df1 = ShapeLessons.point(20, 160);
        doorCorners[0] = lerpPoint(df1, cvp, 0.25F);
        doorCorners[1] = lerpPoint(df1, cvp, 0.45F);
        doorCorners[2] = lerpPoint(df2, cvp, 0.45F);
        doorCorners[3] = lerpPoint(df2, cvp, 0.25F);
        // The corners go near top, far top, far bottom, near bottom, round the door. cDoor uses
        // this same list both for the outline and for the hatching.
        List door = B1.m_2.H(doorCorners);

        // One blue guide from each page corner to cvp; the far wall's corners lie on these guides
        // at 0.72.
        ArrayList cornerGuides = new ArrayList<>();
        for (PointF c : corners) {
            cornerGuides.add(ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(c, cvp)));
        }

        LessonStep cEye = new LessonStep(
                "Eyes in the middle",
                "Les yeux au milieu",
                "We're standing in a corridor: horizon in the middle, vanishing"
                        + " point right in front of us.",
                "On est debout dans un couloir : l'horizon au milieu, le point"
                        + " de fuite droit devant nous.",
                Tool.BLUE,
                CollectionsKt.plus(
                        B1.m_2.H(new Stroke[]{horizonAt(cvp.y),
                                ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, cvp.x, cvp.y)}),
                        cornerGuides));

        // toPolyline receives toV in page-corner order, which the corners list gives clockwise.
        LessonStep cFarWall = new LessonStep(
                "The end wall",
                "Le mur du fond",
                "Far away, the end of the corridor is a small rectangle. Its"
                        + " corners sit on the four blue lines.",
                "Au loin, le fond du couloir est un petit rectangle. Ses"
                        + " coins sont posés sur les quatre lignes bleues.",
                Tool.PEN,
                B1.m_2.G(ShapeLessons.inkStroke(DrawingLessons.toPolyline(toV), 6.0F)));

        // Indices come from B1.m_2.u(corners). Each index pairs a page corner with its own toV
        // entry, so the four wall edges end at the far wall's corners.
        IntProgression cornerIndices = B1.m_2.u(corners);
        ArrayList wallEdges = new ArrayList<>();
        Iterator indexIterator = cornerIndices.iterator();
        while (((IntIterator) indexIterator).hasNext()) {
            int i = ((IntIterator) indexIterator).nextInt();
            wallEdges.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(corners.get(i), toV.get(i)), 6.0F));
        }

        LessonStep cWalls = new LessonStep(
                "The edges of the walls",
                "Les angles des murs",
                "Ink the four lines from the corners of the page to the end"
                        + " wall: floor, ceiling and walls appear.",
                "Encre les quatre lignes des coins de la page jusqu'au mur"
                        + " du fond : le sol, le plafond et les murs apparaissent.",
                Tool.PEN,
                wallEdges);

        LessonStep cDoor = new LessonStep(
                "A door",
                "Une porte",
                "On the left wall, a door: two vertical edges, a top that"
                        + " runs to the vanishing point. The far edge is shorter.",
                "Sur le mur de gauche, une porte : deux bords verticaux,"
                        + " un haut qui file vers le point de fuite. Le"
                        + " bord le plus loin est plus petit.",
                Tool.PEN,
                CollectionsKt.plus(
                        B1.m_2.G(ShapeLessons.inkStroke(DrawingLessons.toPolyline(door), 6.0F)),
                        DrawingLessons.hatchShape(DrawingLessons.INSTANCE, door, 90.0, 10.0F)));

        // Worth 90 points, four steps.
        Lesson corridorLesson = createTier("corridor",
                "The corridor", "Le couloir", 90,
                cEye, cFarWall, cWalls, cDoor);

        // ---------------- The tiled floor ------------------------------
        // The vanishing point high up and equally spaced marks on the
        // bottom line.
        final PointF tvp = ShapeLessons.point(300, 200);
        // Mark k is at x = 20 + 93.3k, so k = 6 gives 579.8. The tiles use line c + 1 for c up to
        // 5, and the rows reach index 6, so at least seven marks are needed.
        IntProgression markRange = new kotlin.ranges.IntRange(0, 6);
        final ArrayList<Float> bottomX = new ArrayList<>();
        Iterator markIterator = markRange.iterator();
        while (((IntIterator) markIterator).hasNext()) {
            bottomX.add(Float.valueOf(((IntIterator) markIterator).nextInt() * 93.3F + 20.0F));
        }
        // Each bottom mark with the end of its vanishing line on the back wall
        final ArrayList<Pair> lines = new ArrayList<>();
        // Each mark at y = 590 is joined towards tvp and cut where that line meets the back wall
        // at y = 330; the mark and the cut point both go into the A1.h_2 entry.
        for (float x : bottomX) {
            PointF base = ShapeLessons.point(x, 590.0F);
            PointF vanish = ShapeLessons.intersect(base, tvp,
                    ShapeLessons.point(0, 330.0F), ShapeLessons.point(600, 330.0F));
            lines.add(new Pair(base, vanish));
        }
        // The diagonal runs from a bottom mark to the back-wall end of a vanishing line, chosen
        // from bottomX through CollectionsKt.first and from lines through CollectionsKt.last.
        PointF diagStart = ShapeLessons.point((Number) CollectionsKt.first(bottomX), 590.0F);
        PointF diagEnd = (PointF) ((Pair) CollectionsKt.last(lines)).getSecond();
        // Where the diagonal crosses the vanishing lines: the heights of the rows
        IntProgression crossRange = S.c_2.j0(1, 6);
        ArrayList crossYs = new ArrayList<>();
        Iterator crossIterator = crossRange.iterator();
        while (((IntIterator) crossIterator).hasNext()) {
            int k = ((IntIterator) crossIterator).nextInt();
            crossYs.add(Float.valueOf(ShapeLessons.intersect(diagStart, diagEnd,
                    ShapeLessons.point(bottomX.get(k), Float.valueOf(590.0F)), tvp).y));
        }
        // 330 goes in with the crossing heights through CollectionsKt.plus, and rowBounds is built
        // from 590 and those heights. Consecutive entries of rowBounds bound one row of tiles.
        ArrayList rowYs = (ArrayList) CollectionsKt.plus(crossYs, 330.0F);
        ArrayList rowBounds = (ArrayList) CollectionsKt.plus(B1.m_2.G(590.0F), CollectionsKt.reversed(CollectionsKt.sorted(rowYs)));

        ArrayList floorRows = new ArrayList<>();
        // rows is one less than the number of bounds, so rowBounds.get(r + 1) always exists; a
        // single bound gives no rows and no tiles.
        int rows = rowBounds.size() - 1;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < 6; c++) {
                // An even (r + c) picks tiles (0,0), (0,2), (1,1) and so on, so no two tiles that
                // share an edge are both hatched.
                if ((r + c) % 2 == 0) {
                    // Checkerboard: shade one tile out of two.
                    float yA = ((Number) rowBounds.get(r)).floatValue();
                    float yB = ((Number) rowBounds.get(r + 1)).floatValue();
                    PointF[] tile = new PointF[4];
                    // A tile's corners are where vanishing lines c and c + 1 reach heights yA and
                    // yB, listed round the tile. c + 1 reaches index 6, so lines must hold at
                    // least seven entries.
                    tile[0] = ShapeLessons.point(intersectX(lines, tvp, c, yA), yA);
                    tile[1] = ShapeLessons.point(intersectX(lines, tvp, c + 1, yA), yA);
                    tile[2] = ShapeLessons.point(intersectX(lines, tvp, c + 1, yB), yB);
                    tile[3] = ShapeLessons.point(intersectX(lines, tvp, c, yB), yB);
                    CollectionsKt.addAll(floorRows,
                            DrawingLessons.hatchPolygon(B1.m_2.H(tile), 0.0, 7.0F, 2.0F, 3.0F));
                }
            }
        }

        // The back-wall line at y = 330 is drawn as a guide, and every vanishing line stops on it.
        LessonStep tunnelHorizon = new LessonStep(
                "Horizon, point, back wall",
                "Horizon, point, mur du fond",
                "Horizon high up, vanishing point in the middle, and the"
                        + " bottom line of the back wall.",
                "L'horizon en haut, le point de fuite au milieu, et la"
                        + " ligne du bas du mur du fond.",
                Tool.BLUE,
                B1.m_2.H(new Stroke[]{horizonAt(tvp.y),
                        ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, tvp.x, tvp.y),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(
                                ShapeLessons.point(0, 330.0F), ShapeLessons.point(600, 330.0F)))}));

        // One ink line per entry of lines, from its d point to its e point, in mark order.
        ArrayList vanishingStrokes = new ArrayList<>();
        for (Pair line : lines) {
            vanishingStrokes.add(ShapeLessons.inkStroke(
                    ShapeLessons.linePoints((PointF) line.getFirst(), (PointF) line.getSecond()), 5.0F));
        }
        // Besides the vanishing lines, the step adds the bottom line between the marks taken
        // through Z and f0, and the back-wall line between the e points of the matching entries.
        LessonStep tiles1 = new LessonStep(
                "Lines to the point",
                "Les lignes vers le point",
                "From evenly spaced marks along the bottom, lines to the"
                        + " vanishing point, stopping at the back wall.",
                "Depuis des repères réguliers en bas, des lignes jusqu'au"
                        + " point de fuite, qui s'arrêtent au mur du fond.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(vanishingStrokes,
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(
                                ShapeLessons.point((Number) CollectionsKt.first(bottomX), 590.0F),
                                ShapeLessons.point((Number) CollectionsKt.last(bottomX), 590.0F)), 5.0F)),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(
                                (PointF) ((Pair) CollectionsKt.first(lines)).getSecond(),
                                (PointF) ((Pair) CollectionsKt.last(lines)).getSecond()), 5.0F)));

        // Only the diagonal is drawn here, with the blue tool; the rows come in the next step.
        LessonStep diag = new LessonStep(
                "The diagonal trick",
                "L'astuce de la diagonale",
                "In blue, one diagonal across the whole floor. Where it"
                        + " crosses each line, draw a horizontal: the rows get"
                        + " closer as they go away, exactly right.",
                "En bleu, une seule diagonale à travers tout le sol. Là"
                        + " où elle croise chaque ligne, trace une horizontale :"
                        + " les rangées se resserrent au loin, pile comme il faut.",
                Tool.BLUE,
                B1.m_2.G(ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(diagStart, diagEnd))));

        Iterable rowList = CollectionsKt.filterNotNull(rowYs);
        ArrayList rowStrokes = new ArrayList<>();
        for (Object item : rowList) {
            float y = ((Number) item).floatValue();
            rowStrokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(
                    ShapeLessons.point(intersectX(lines, tvp, 0, y), y),
                    ShapeLessons.point(intersectX(lines, tvp, 6, y), y)), 4.0F));
        }

        LessonStep rowsStep = new LessonStep(
                "The rows",
                "Les rangées",
                "Ink the horizontal rows, from one side to the other.",
                "Encre les rangées horizontales, d'un bord à l'autre.",
                Tool.PEN,
                rowStrokes);

        LessonStep chequer = new LessonStep(
                "A checkerboard",
                "Un damier",
                "Hatch every other tile, like a checkerboard. The floor"
                        + " really looks flat and deep now.",
                "Hachure une case sur deux, comme un damier. Le sol a"
                        + " maintenant vraiment l'air plat et profond.",
                Tool.PEN,
                floorRows);

        // Worth 95 points, five steps.
        Lesson tilesLesson = createTier("tiles",
                "The tiled floor", "Le carrelage", 95,
                tunnelHorizon, tiles1, diag, rowsStep, chequer);

        // ---------------- A street in one-point perspective -----------
        final PointF svp = ShapeLessons.point(300, 250);
        // Left wall: a tall row of buildings. Right wall: a shorter one
        final PointF leftTopS = ShapeLessons.point(20, 50), leftBottomS = ShapeLessons.point(20, 570);
        // The right row starts at y = 120 against the left row's 50, which makes it the shorter
        // one; both rows share a bottom at 570.
        final PointF rightTopS = ShapeLessons.point(580, 120), rightBottomS = ShapeLessons.point(580, 570);
        // The left row ends at x = 220. From (20, 50) towards (300, 250) that is t = 200 / 280 ≈
        // 0.714 and y ≈ 192.9; the left foot at the same x is y ≈ 341.4.
        PointF leftTopFar = pointAtX(leftTopS, svp, 220.0F);
        PointF leftBottomFar = pointAtX(leftBottomS, svp, 220.0F);
        // The right row ends at x = 390, which is t = 190 / 280 ≈ 0.679: the top there is at y ≈
        // 208.2 and the foot at y ≈ 352.9.
        PointF rightTopFar = pointAtX(rightTopS, svp, 390.0F);
        PointF rightBottomFar = pointAtX(rightBottomS, svp, 390.0F);

        LessonStep sHorizon = new LessonStep(
                "Horizon and point",
                "Horizon et point",
                "We're standing in the middle of a street. Horizon a little"
                        + " above the middle, vanishing point in front of us.",
                "On est au milieu d'une rue. L'horizon un peu au-dessus du"
                        + " milieu, le point de fuite droit devant.",
                Tool.BLUE,
                B1.m_2.H(new Stroke[]{horizonAt(svp.y),
                        ShapeLessons.smallCircleGuide(ShapeLessons.INSTANCE, svp.x, svp.y),
                        // The four corners of the street, towards the point
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(leftTopS, svp)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(leftBottomS, svp)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(rightTopS, svp)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(rightBottomS, svp))}));

        // Each row gets its top and bottom lines plus a closing line between its two far points.
        // Those points share an x, so the closing line is vertical.
        LessonStep sBlocks = new LessonStep(
                "The buildings",
                "Les immeubles",
                "Ink the top and bottom of each row of buildings along the"
                        + " blue lines, and close them with a vertical where"
                        + " the street turns.",
                "Encre le haut et le bas de chaque rangée d'immeubles le"
                        + " long des lignes bleues, et ferme-les par une"
                        + " verticale là où la rue tourne.",
                Tool.PEN,
                B1.m_2.H(new Stroke[]{
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(leftTopS, leftTopFar), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(leftBottomS, leftBottomFar), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(leftTopFar, leftBottomFar), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(rightTopS, rightTopFar), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(rightBottomS, rightBottomFar), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(rightTopFar, rightBottomFar), 6.0F)}));

        // Road edges start from x = 150 and x = 470 on the bottom line and stop short of svp: at x
        // = 260 (y ≈ 340.7) and at x = 350 (y = 350).
        LessonStep sStreetW = new LessonStep(
                "The pavement",
                "Le trottoir",
                "The road between them: two lines to the vanishing point,"
                        + " starting from the bottom corners of the page.",
                "La rue entre les deux : deux lignes vers le point de fuite,"
                        + " qui partent des coins du bas de la page.",
                Tool.PEN,
                B1.m_2.H(new Stroke[]{
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(150, 590),
                                pointAtX(ShapeLessons.point(150, 590), svp, 260.0F)), 5.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(470, 590),
                                pointAtX(ShapeLessons.point(470, 590), svp, 350.0F)), 5.0F)}));

        // The same windowGrid serves both walls. The right wall's far x (390) lies left of its
        // start (580), which windowGrid absorbs through a negative width.
        LessonStep sWindows = new LessonStep(
                "Windows",
                "Les fenêtres",
                "Windows on each façade: vertical sides, tops and bottoms towards the"
                        + " vanishing point. Narrower and narrower as they go away.",
                "Des fenêtres sur chaque façade : des côtés verticaux, le haut et le bas"
                        + " vers le point de fuite. De plus en plus étroites à mesure"
                        + " qu'elles s'éloignent.",
                Tool.PEN,
                CollectionsKt.plus(windowGrid(svp, leftTopS, leftBottomS, 220.0F),
                        windowGrid(svp, rightTopS, rightBottomS, 390.0F)));

        // Worth 100 points, four steps.
        Lesson street1Lesson = createTier("street1",
                "A street in one-point perspective", "Une rue à un point de fuite", 100,
                sHorizon, sBlocks, sStreetW, sWindows);

        // ---------------- Boxes in two-point perspective --------------
        // TWO vanishing points: every horizontal edge goes to either the
        // left point or the right point.
        final PointF lv = LEFT_POINT, rv = RIGHT_POINT;
        // Both boxes use the shared LEFT_POINT and RIGHT_POINT. The bigger box's front edge (370
        // to 540) is longer and lower than the smaller one's (330 to 450).
        CornerLayout smallBox = new CornerLayout(ShapeLessons.point(190, 330), ShapeLessons.point(190, 450),
                110.0F, 290.0F, lv, rv);
        CornerLayout bigBox = new CornerLayout(ShapeLessons.point(420, 370), ShapeLessons.point(420, 540),
                350.0F, 500.0F, lv, rv);

        LessonStep l2Horizon = new LessonStep(
                "Horizon and two points",
                "L'horizon et deux points",
                "Like for the cube: the horizon, and a vanishing point at each end.",
                "Comme pour le cube : l'horizon, et un point de fuite à chaque bout.",
                Tool.BLUE,
                twoPointHorizonLines());

        // Strokes go cornerEdges, gridEdges, sideEdges, topEdges, in that order; the bigger box,
        // the floating box and the table use the same chain.
        LessonStep l2box = new LessonStep(
                "A small box",
                "Une petite boîte",
                "On the left: front edge, lines to both points, side edges."
                        + " Then close the top with crossed lines.",
                "À gauche : l'arête de devant, les lignes vers les deux"
                        + " points, les arêtes des côtés. Puis ferme le dessus"
                        + " avec des lignes croisées.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(smallBox.cornerEdges(), smallBox.gridEdges()),
                        smallBox.sideEdges()), smallBox.topEdges()));

        LessonStep box2 = new LessonStep(
                "A bigger box, closer",
                "Une plus grande, plus près",
                "On the right, a taller box, lower on the page: it's closer"
                        + " to us. Same vanishing points, same method.",
                "À droite, une boîte plus haute, plus bas sur la page :"
                        + " elle est plus près de nous. Mêmes points de fuite,"
                        + " même méthode.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(bigBox.cornerEdges(), bigBox.gridEdges()),
                        bigBox.sideEdges()), bigBox.topEdges()));

        // Both right faces are hatched with the same 90.0 and 11.0F.
        LessonStep l2shade = new LessonStep(
                "Shade them",
                "Les ombres",
                "Light from the left: hatch the right side of each box.",
                "La lumière vient de la gauche : hachure le côté droit"
                        + " de chaque boîte.",
                Tool.PEN,
                CollectionsKt.plus(
                        DrawingLessons.hatchShape(DrawingLessons.INSTANCE, smallBox.innerPoints(), 90.0, 11.0F),
                        DrawingLessons.hatchShape(DrawingLessons.INSTANCE, bigBox.innerPoints(), 90.0, 11.0F)));

        // Worth 110 points, four steps.
        Lesson twoBoxesLesson = createTier("two_boxes",
                "Two boxes", "Deux boîtes", 110,
                l2Horizon, l2box, box2, l2shade);

        // ---------------- A box that floats above your eyes -----------
        // The front edge is up high: we see the underside of the box.
        PointF floatTop = ShapeLessons.point(300, 20);
        // The front edge spans y 20 to 130, entirely above the horizon at 190, so its lines to
        // both points run downwards.
        PointF floatBottom = ShapeLessons.point(300, 130);
        CornerLayout floating = new CornerLayout(floatTop, floatBottom, 205.0F, 405.0F, lv, rv);

        LessonStep floatHorizon = new LessonStep(
                "Horizon and two points",
                "L'horizon et deux points",
                "The horizon and a vanishing point at each end, like for the cube.",
                "L'horizon, et un point de fuite à chaque bout, comme pour le cube.",
                Tool.BLUE,
                twoPointHorizonLines());

        LessonStep floatFront = new LessonStep(
                "Front edge above the horizon",
                "L'arête au-dessus de l'horizon",
                "This time the box floats above your eyes, like a sign on a wall."
                        + " Draw its front edge high on the page.",
                "Cette fois, la boîte flotte au-dessus de tes yeux, comme une enseigne"
                        + " sur un mur. Dessine son arête de devant en haut de la page.",
                Tool.PEN,
                B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.linePoints(floatTop, floatBottom), 7.0F)));

        LessonStep floatSides = new LessonStep(
                "Sides and underside",
                "Les côtés et le dessous",
                "Lines to both points, side edges, then close the bottom:"
                        + " you see the underside of the box.",
                "Des lignes vers les deux points, les arêtes des côtés,"
                        + " puis ferme le bas : on voit le dessous de la boîte.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(floating.cornerEdges(), floating.gridEdges()),
                        floating.sideEdges()), floating.topEdges()));

        // The underside quad is bottomLeftProjected, the front edge's lower end,
        // bottomRightProjected and bottomCross, in that order round the face. It is hatched at
        // 0.0, where the side faces in this file use 90.0.
        LessonStep l3shade = new LessonStep(
                "Dark underside",
                "Le dessous sombre",
                "The light comes from above: the underside is in the shade."
                        + " Hatch it.",
                "La lumière vient d'en haut : le dessous est à l'ombre."
                        + " Hachure-le.",
                Tool.PEN,
                DrawingLessons.hatchShape(DrawingLessons.INSTANCE, B1.m_2.H(new PointF[]{
                        floating.bottomLeftProjected,
                        floatBottom,
                        floating.bottomRightProjected,
                        floating.bottomCross}), 0.0, 9.0F));

        // Worth 110 points, the same as the two boxes.
        Lesson floatingBoxLesson = createTier("floating_box",
                "A box above your eyes", "Une boîte au-dessus des yeux", 110,
                floatHorizon, floatFront, floatSides, l3shade);

        // ---------------- A table in two-point perspective ------------
        // A very flat box for the top, then the legs under the corners.
        final PointF tTop = ShapeLessons.point(300, 300), tFront = ShapeLessons.point(300, 325);
        // The tabletop's front edge is only 25 tall (300 to 325), which is what makes this box a
        // flat slab.
        CornerLayout tl = new CornerLayout(tTop, tFront, 140.0F, 470.0F, lv, rv);

        // Bottom of the front leg, and where the side legs land
        PointF leg = ShapeLessons.point(300, 325 + 170.0F);
        // The front leg's foot is 170 below the edge's lower end, at (300, 495). Each side leg's
        // foot lies on the line from that foot to a vanishing point, at the x of its own top
        // corner, so each leg is vertical.
        PointF legLeftCorner = tl.bottomLeftProjected;
        PointF legBL = pointAtX(leg, lv, legLeftCorner.x);
        PointF legRightCorner = tl.bottomRightProjected;
        PointF legBR = pointAtX(leg, rv, legRightCorner.x);
        // The hidden back foot is where the line from the left foot towards RIGHT_POINT crosses
        // the line from the right foot towards LEFT_POINT; these four feet outline the table's
        // footprint.
        PointF backLeg = ShapeLessons.intersect(legBL, rv, legBR, lv);

        LessonStep tHorizon = new LessonStep(
                "Horizon and two points",
                "L'horizon et deux points",
                "Horizon and the two vanishing points. The table is below"
                        + " our eyes: we'll see its top.",
                "L'horizon et les deux points de fuite. La table est sous nos"
                        + " yeux : on verra son plateau.",
                Tool.BLUE,
                twoPointHorizonLines());

        LessonStep top1 = new LessonStep(
                "The tabletop",
                "Le plateau",
                "The tabletop is a very flat box: a short front edge, then"
                        + " everything towards the two points.",
                "Le plateau, c'est une boîte toute plate : une arête de"
                        + " devant très courte, puis tout vers les deux points.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(tl.cornerEdges(), tl.gridEdges()),
                        tl.sideEdges()), tl.topEdges()));

        LessonStep leg1 = new LessonStep(
                "The front leg",
                "Le pied de devant",
                "Under the front corner, a vertical leg.",
                "Sous le coin de devant, un pied bien vertical.",
                Tool.PEN,
                B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.linePoints(tFront, leg), 7.0F)));

        // Guides run from the front foot to each point. The two visible side legs are inked, and
        // the back leg, from bottomCross down to its foot, stays a guide.
        LessonStep leg2 = new LessonStep(
                "The other legs",
                "Les autres pieds",
                "From the bottom of that leg, blue lines to both points: "
                        + "they give the bottom of the side legs. The back"
                        + " leg is hidden.",
                "Du bas de ce pied, des lignes bleues vers les deux points :"
                        + " elles donnent le bas des pieds de côté. Le pied"
                        + " du fond est caché.",
                Tool.PEN,
                B1.m_2.H(new Stroke[]{
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(leg, lv)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(leg, rv)),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(legLeftCorner, legBL), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(legRightCorner, legBR), 6.0F),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(tl.bottomCross, backLeg))}));

        // Worth 120 points, four steps.
        Lesson tableLesson = createTier("table",
                "A table", "Une table", 120, tHorizon, top1, leg1, leg2);

        // ---------------- A house -------------------------------------
        // A box for the walls, a gable on the left wall, the ridge towards
        // the right point, a door on the right wall.
        final PointF hTop = ShapeLessons.point(250, 300);
        final PointF hBottom = ShapeLessons.point(250, 470);
        CornerLayout hl = new CornerLayout(hTop, hBottom, 110.0F, 480.0F, lv, rv);
        // hBL and hTL are the far corners of the left wall. Together with hTop and hBottom they
        // are the four corners whose diagonals are crossed to find faceMid.
        PointF hBL = hl.bottomLeftProjected;
        PointF hTL = hl.topLeftProjected;
        // Centre of the left wall: its two diagonals cross there.
        PointF faceMid = ShapeLessons.intersect(hTop, hBL, hTL, hBottom);
        // The tip of the gable, straight above that centre
        PointF ridge = ShapeLessons.point(faceMid.x, pointAtX(hTop, lv, faceMid.x).y - 120);
        // hTR is the top far corner of the right wall; it closes the roof and is one corner of the
        // hatched roof slope.
        PointF hTR = hl.topRightProjected;
        // The ridge ends above the centre of the right wall
        PointF roofEnd = pointAtX(ridge, rv,
                ShapeLessons.intersect(hTR, hl.bottomCross, hl.topCross, hl.bottomRightProjected).x);
        // Door corners from facePoint: u from 0.3 to 0.45 along the right wall and v from 0.35 to
        // 1. The door takes the lower 65 percent of the wall's height where it stands and rests on
        // the bottom edge. Its top and bottom follow lines towards RIGHT_POINT.
        PointF[] doorPoints = new PointF[4];
        doorPoints[0] = facePoint(this, hl, 0.3F, 0.35F);
        doorPoints[1] = facePoint(this, hl, 0.45F, 0.35F);
        doorPoints[2] = facePoint(this, hl, 0.45F, 1.0F);
        doorPoints[3] = facePoint(this, hl, 0.3F, 1.0F);
        List houseDoor = B1.m_2.H(doorPoints);

        LessonStep houseHorizon = new LessonStep(
                "Horizon and two points",
                "L'horizon et deux points",
                "Horizon and the two vanishing points. The house sits "
                        + "below our eyes: we'll see a bit of its roof.",
                "L'horizon et les deux points de fuite. La maison est "
                        + "sous nos yeux : on verra un peu de son toit.",
                Tool.BLUE,
                twoPointHorizonLines());

        // Only cornerEdges, gridEdges and sideEdges are inked here; the top of the walls is left
        // out.
        LessonStep walls = new LessonStep(
                "The walls",
                "Les murs",
                "The walls are a box: front edge, both sides. Close the "
                        + "top in blue, it'll be under the roof.",
                "Les murs, c'est une boîte : l'arête de devant, les deux "
                        + "côtés. Ferme le dessus en bleu, il sera sous le toit.",
                Tool.PEN,
                CollectionsKt.plus(CollectionsKt.plus(hl.cornerEdges(), hl.gridEdges()), hl.sideEdges()));

        // The step draws the left wall's two diagonals and the vertical from faceMid up to the
        // ridge tip as guides. The tip sits 120 above the wall's top edge, and it is then inked to
        // hTL and to hTop.
        LessonStep gable = new LessonStep(
                "The gable",
                "Le pignon",
                "Find the middle of the left wall with its two diagonals, "
                        + "in blue. Go straight up to place the tip of the "
                        + "roof, then join it to both top corners.",
                "Trouve le milieu du mur de gauche avec ses deux "
                        + "diagonales, en bleu. Monte tout droit pour placer "
                        + "la pointe du toit, puis relie-la aux deux coins du haut.",
                Tool.PEN,
                B1.m_2.H(new Stroke[]{
                        // Helper diagonals of the left face, in blue
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(hTop, hBL)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(hTL, hBottom)),
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(faceMid, ridge)),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(hTL, ridge), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(ridge, hTop), 6.0F)}));

        // The ridge is a guide all the way to RIGHT_POINT but is inked only as far as roofEnd;
        // roofEnd is then joined to hTR.
        LessonStep eaves = new LessonStep(
                "The roof",
                "Le toit",
                "The ridge runs from the tip towards the right vanishing "
                        + "point. Close the roof down to the back corner.",
                "Le faîte part de la pointe vers le point de fuite de "
                        + "droite. Ferme le toit jusqu'au coin du fond.",
                Tool.PEN,
                B1.m_2.H(new Stroke[]{
                        ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ridge, rv)),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(ridge, roofEnd), 6.0F),
                        ShapeLessons.inkStroke(ShapeLessons.linePoints(roofEnd, hTR), 6.0F)}));

        // Roof slope corners in the order ridge, roofEnd, hTR, hTop go round the slope; it is
        // hatched at −30.0.
        PointF[] roofSlope = {ridge, roofEnd, hTR, hTop};
        LessonStep windows = new LessonStep(
                "A door and some shade",
                "Une porte et de l'ombre",
                "A door on the right wall, its top towards the right point. "
                        + "Then hatch the roof slope that faces away from the light.",
                "Une porte sur le mur de droite, son haut vers le point "
                        + "de droite. Puis hachure le pan de toit qui tourne "
                        + "le dos à la lumière.",
                Tool.PEN,
                CollectionsKt.plus(
                        B1.m_2.G(ShapeLessons.inkStroke(DrawingLessons.toPolyline(houseDoor), 5.0F)),
                        DrawingLessons.hatchPolygon(B1.m_2.H(roofSlope), -30.0, 12.0F, 2.4F, 5.0F)));

        // Worth 125 points, five steps, with the id "house2".
        Lesson houseLesson = createTier("house2",
                "A house", "Une maison", 125, houseHorizon, walls, gable, eaves, windows);

        // ---------------- A tall building -----------------------------
        // Taller than the eyes: it crosses the horizon.
        final PointF bTopExt = ShapeLessons.point(300, 40), bBot = ShapeLessons.point(300, 560);
        // The tower's front edge spans y 40 to 560 and crosses the horizon at 190. Lines from its
        // upper part run down to the points, and lines from its lower part run up.
        CornerLayout bl = new CornerLayout(bTopExt, bBot, 190.0F, 430.0F, lv, rv);

        // Floors: marks on the front edge, and a line from each one
        // towards both vanishing points.
        IntProgression floorRange = S.c_2.j0(1, 7);
        ArrayList floorLines = new ArrayList<>();
        Iterator floorIterator = floorRange.iterator();
        while (((IntIterator) floorIterator).hasNext()) {
            Stroke[] floorStrokes = new Stroke[2];
            // 74.28571 is about 520 / 7, the front edge's length split into seven. Mark k is at y
            // = 40 + 74.28571k, so k = 1 gives ≈ 114.3 and k = 7 would land on the foot at 560.
            float y = ((IntIterator) floorIterator).nextInt() * 74.28571F + 40.0F;
            PointF mark = ShapeLessons.point(300, y);
            // Each mark gets one line towards LEFT_POINT, cut at the x of topLeftProjected, and
            // one towards RIGHT_POINT, cut at the x of topRightProjected, so every floor line ends
            // at those x values.
            floorStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(mark,
                    pointAtX(mark, lv, bl.topLeftProjected.x)), 3.5F);
            floorStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(mark,
                    pointAtX(mark, rv, bl.topRightProjected.x)), 3.5F);
            // The two strokes of each floor are passed together with floorLines, so a floor's left
            // and right lines stay next to each other.
            CollectionsKt.addAll(floorLines, B1.m_2.H(floorStrokes));
        }

        LessonStep towerHorizon = new LessonStep(
                "Horizon and two points",
                "L'horizon et deux points",
                "Horizon and two vanishing points. This building is taller "
                        + "than us: it crosses the horizon.",
                "L'horizon et les deux points de fuite. Cet immeuble est plus "
                        + "grand que nous : il traverse l'horizon.",
                Tool.BLUE,
                twoPointHorizonLines());

        LessonStep tall = new LessonStep(
                "The building",
                "L'immeuble",
                "A very tall front edge, lines to both points, side edges. "
                        + "Above the horizon the lines go down to the points, "
                        + "below they go up.",
                "Une arête de devant très haute, les lignes vers les deux "
                        + "points, les arêtes des côtés. Au-dessus de l'horizon, "
                        + "les lignes descendent vers les points ; en dessous, "
                        + "elles montent.",
                Tool.PEN,
                CollectionsKt.plus(bl.cornerEdges(), bl.gridEdges())
        );

        LessonStep floors = new LessonStep(
                "The floors",
                "Les étages",
                "Mark the floors on the front edge, then draw each floor "
                        + "line towards its vanishing point. They get flatter "
                        + "near the horizon.",
                "Marque les étages sur l'arête de devant, puis trace chaque "
                        + "ligne d'étage vers son point de fuite. Elles "
                        + "s'aplatissent près de l'horizon.",
                Tool.PEN,
                floorLines);

        // The right face is hatched at 90.0 with 12.0F, like the other side faces in this file.
        LessonStep window2 = new LessonStep(
                "The shady side",
                "Le côté à l'ombre",
                "Hatch the right side with vertical lines: the building now "
                        + "stands in the light.",
                "Hachure le côté droit avec des traits verticaux : "
                        + "l'immeuble se dresse maintenant dans la lumière.",
                Tool.PEN,
                DrawingLessons.hatchShape(DrawingLessons.INSTANCE, bl.innerPoints(), 90.0, 12.0F)
        );

        // Worth 130 points, four steps.
        Lesson towerLesson = createTier("tower",
                "A tall building", "Un grand immeuble", 130, towerHorizon, tall, floors, window2);

        // The street corner is built last and uses none of the values computed in this method; it
        // closes the returned list.
        Lesson cornerLesson = streetCorner();

        // The given lesson is placed between the one-point and the
        // two-point lessons.
        return B1.m_2.H(new Lesson[]{
                roadLesson, railsLesson, box1Lesson, aboveBelowLesson, fenceLesson,
                corridorLesson, tilesLesson, street1Lesson, lesson, twoBoxesLesson,
                floatingBoxLesson, tableLesson, houseLesson, towerLesson, cornerLesson});
    }
}
