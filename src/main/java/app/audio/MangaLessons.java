/*
 * Builds the lessons of the manga-face tier as plain data. Each lesson is a list of steps, and
 * each step pairs English and French text with a tool and the strokes the learner traces. Static
 * helpers compute stroke geometry from a position and a size: eyelid, iris, eyelid shadow, jaw
 * curves and eyebrow, with mirror flipping a stroke across a vertical line. mangaEye builds most
 * lessons and calls threeQuarter, profile, chibiHead and portrait for the rest, so every call
 * rebuilds all strokes. All lessons go through lesson(), which adds the tier number, the tier
 * titles and the shared tools object.
 */
package app.audio;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import hatching.HatchRegion;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Lessons of the "Manga face" tier: eyes, noses and mouths, face shapes, hair and full heads.
 */
public final class MangaLessons {
    /**
     * Shared instance; mangaEye hands it to circle when drawing the three skulls, where other
     * calls hand this.
     */
    public static final MangaLessons INSTANCE = new MangaLessons();
    /**
     * One object, built from BLUE, PEN and ERASER, that lesson() passes to every Lesson it
     * creates, so all lessons of this tier offer the same three tools in that order.
     */
    public static final List tools = B1.m_2.H(new Tool[]{Tool.BLUE, Tool.PEN, Tool.ERASER});

    /**
     * Draws a brow as one quadratic curve whose y values are fixed, from 258.9 at the ends rising
     * to the control at 247.4. Only x moves with the argument, so the brow stays at the same
     * height wherever the eye is. With x = 240 the curve runs from 203.2 to 281.4. When mirrored,
     * it is reflected across its own x, so the longer right half becomes the left half.
     */
    public static Stroke eyebrow(float x, boolean mirrored) {
        // The left end sits 36.8 left of x and the right end 41.4 right of it, so the brow is not
        // centered on x; the width 3.45 does not scale with any size.
        Stroke stroke = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(ShapeLessons.INSTANCE, ShapeLessons.point(x - 36.8F, 258.9F), ShapeLessons.point(x, 247.4F), ShapeLessons.point(41.399998F + x, 256.6F)),
                3.45F);
        return mirrored ? mirror(stroke, x) : stroke;
    }

    /**
     * Returns a closed ring of 100 points with the same radius on both axes. It shares its start
     * and end values with arc: -1.5707963267948966 and 4.732388980384689 differ by 2π plus 0.02,
     * so the last point lands a little past the first.
     */
    public static ArrayList circle(MangaLessons lessons, float centerX, float centerY, float radius) {
        return ShapeLessons.arcPoints(centerX, centerY, radius, radius, -1.5707963267948966, 4.732388980384689, 100);
    }

    /**
     * Every lesson of the tier is built here: tier number 4, the tier titles in both languages,
     * the caller's id, titles and points, the shared tools object and the steps in the order
     * given. The order of the steps arguments is the order the learner sees them.
     */
    public static Lesson lesson(String id, String titleEn, String titleFr, int points, LessonStep... steps) {
        List stepList = ArraysKt.asList(steps);
        return new Lesson(id, 4, "Tier 4 · Manga face", "Palier 4 · Visage manga", titleEn, titleFr, points, tools, stepList);
    }

    /**
     * Eyelid and iris of one eye. Style 0 is round, 1 almond, 2 narrow; bit 8 of defaults resets the style,
     * bit 16 resets mirrored.
     */
    public static ArrayList eyeShape(MangaLessons lessons, float x, float y, float size, int style, boolean mirrored, int defaults) {
        // Each flag bit overrides one argument. With defaults 24 (8 plus 16), both are reset, so
        // the call always draws an unmirrored round eye. With 8 alone, only the style is reset, so
        // a mirrored flag of true survives; chibiHead, headWithBangs and portrait use this for the
        // right eye. With 16 alone, the style is kept and mirroring is off, as in the round,
        // almond and narrow eyes of mangaEye.
        if ((defaults & 8) != 0) {
            style = 0;
        }
        if ((defaults & 0x10) != 0) {
            mirrored = false;
        }
        // Lid and iris receive the same x, y, size, style and mirrored values, so the iris always
        // sits under the lid it belongs to, and both flip around the same axis.
        return (ArrayList) CollectionsKt.plus(eyelid(x, y, size, style, mirrored), iris(x, y, size, style, mirrored));
    }

    /**
     * Builds three strokes: the thick upper arch, a short flick at its outer end, and a lower lid.
     * Widths scale with size / 60, so a size-60 eye gets widths 9, 5 and 4, and a size-170 eye
     * gets 25.5, 14.17 and 11.33. Style changes how high the arch rises and how high the lower lid
     * sits.
     */
    public static List eyelid(float x, float y, float size, int style, boolean mirrored) {
        float scale = size / 60.0F;
        float lift;
        // lift sets how far above y the arch's control points rise. Style 0 gives 0.65, 1 gives
        // 0.45, and any other value, including 2 or a negative style, falls back to 0.25. So a
        // round eye arches highest and a narrow one is nearly flat.
        if (style != 0) {
            if (style != 1) {
                lift = 0.25F;
            } else {
                lift = 0.45F;
            }
        } else {
            lift = 0.65F;
        }
        Stroke[] strokes = new Stroke[3];
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        // Worked numbers for x = 270, y = 300, size 170, style 0: the arch starts at the inner
        // corner (100, 313.6), pulls toward controls (185, 189.5) and (355, 181) and ends at
        // (448.5, 279.6). The second control is raised 0.05 × size more than the first, which
        // tilts the arch up toward the outside.
        PointF innerCorner = ShapeLessons.point(x - size, 0.08F * size + y);
        float halfSize = 0.5F * size;
        PointF firstControl = ShapeLessons.point(x - halfSize, y - lift * size);
        PointF secondControl = ShapeLessons.point(halfSize + x, y - (lift + 0.05F) * size);
        float outerX = 1.05F * size + x;
        float outerY = y - 0.12F * size;
        strokes[0] = ShapeLessons.inkStroke(ShapeLessons.cubicCurve(shapes, innerCorner, firstControl, secondControl, ShapeLessons.point(outerX, outerY)), 9.0F * scale);
        // The flick starts exactly where the arch ends, at (outerX, outerY), and runs down and out
        // to x + 1.22 × size, y + 0.06 × size; for the example above, that is (477.4, 310.2).
        strokes[1] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(outerX, outerY), ShapeLessons.point(1.22F * size + x, 0.06F * size + y)), 5.0F * scale);
        // The lower lid rises with the style: lowerShift is 0.25 per style step and the control
        // point moves up by 0.3 per step. For style 0 the lid starts at y + 0.75 × size and the
        // control is at y + 0.86 × size. For style 2 the start moves to y + 0.25 × size and the
        // control to y + 0.26 × size, which brings the lid close to the arch.
        float styleValue = style;
        float lowerShift = 0.25F * styleValue;
        strokes[2] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(x - 0.45F * size, (0.75F - lowerShift) * size + y),
                ShapeLessons.point(0.1F * size + x, (0.86F - styleValue * 0.3F) * size + y), ShapeLessons.point(0.72F * size + x, (0.6F - lowerShift) * size + y)),
                scale * 4.0F);
        List strokeList = B1.m_2.H(strokes);
        // Mirroring reflects every stroke across the line x = x, the eye's own anchor, so the eye
        // stays in place but opens the other way. The reflected strokes replace the originals
        // rather than joining them, so the result still holds three strokes.
        if (mirrored) {
            ArrayList mirroredList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokeList, 10));
            Iterator iterator = strokeList.iterator();
            while (iterator.hasNext()) {
                mirroredList.add(mirror((Stroke) iterator.next(), x));
            }
            strokeList = mirroredList;
        }
        return strokeList;
    }

    /**
     * Draws three ovals of one eye: the iris, a smaller pupil inside it and a small highlight
     * circle. All three come from arc and have widths 4.5, 4 and 3 times size / 60. Style narrows
     * the iris: style 2 takes 80% of the width, and each style step takes 0.12 × size off the
     * height and lifts the center by 0.05 × size. The mirror step works as in eyelid, around the
     * same axis x.
     */
    public static List iris(float x, float y, float size, int style, boolean mirrored) {
        float scale = size / 60.0F;
        float baseRadiusX = size * 0.45F;
        float widthFactor = style == 2 ? 0.8F : 1.0F;
        Stroke[] strokes = new Stroke[3];
        float radiusX = baseRadiusX * widthFactor;
        float styleValue = style;
        // Worked numbers for size 170, style 0 at (270, 300): radii 76.5 by 102, center (278.5,
        // 334). For style 2, the radii become 61.2 by 61.2 and the center moves up to (278.5,
        // 317).
        float radiusY = (0.6F - 0.12F * styleValue) * size;
        float centerX = size * 0.05F + x;
        float centerY = 0.2F * size + y - styleValue * 0.05F * size;
        strokes[0] = ShapeLessons.inkStroke(arc(centerX, centerY, radiusX, radiusY, 60), 4.5F * scale);
        // The pupil shares the iris center, shifted down by 0.04 × size, with 40% of its width and
        // 45% of its height. It uses 30 segments against the iris's 60 because it is smaller.
        strokes[1] = ShapeLessons.inkStroke(arc(centerX, 0.04F * size + centerY, radiusX * 0.4F, radiusY * 0.45F, 30), 4.0F * scale);
        float highlightRadius = size * 0.1F;
        // The highlight sits up and to the left of the center, by 0.17 and 0.22 times size, with a
        // radius of 0.1 × size on both axes. For size 170 at (270, 300) it is a circle of radius
        // 17 around (249.6, 296.6).
        strokes[2] = ShapeLessons.inkStroke(arc(centerX - 0.17F * size, centerY - 0.22F * size, highlightRadius, highlightRadius, 18), scale * 3.0F);
        List strokeList = B1.m_2.H(strokes);
        if (mirrored) {
            ArrayList mirroredList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokeList, 10));
            Iterator iterator = strokeList.iterator();
            while (iterator.hasNext()) {
                mirroredList.add(mirror((Stroke) iterator.next(), x));
            }
            strokeList = mirroredList;
        }
        return strokeList;
    }

    /**
     * Repeats the style-0 iris center and radii from iris instead of calling it: x moves 0.05 ×
     * size toward the open side, y moves 0.2 × size down, and the radii are 0.45 and 0.6 times
     * size. It only matches round eyes, and any change to those numbers in iris has to be made
     * here as well. The mirrored flag flips the sign of both x offsets, in step with a mirrored
     * eyeShape at the same x.
     */
    public static ArrayList eyelidShadow(float x, float y, float size, boolean mirrored) {
        float irisX = (mirrored ? -0.05F : 0.05F) * size + x;
        float irisY = 0.2F * size + y;
        float radiusX = size * 0.45F;
        float radiusY = size * 0.6F;
        float highlightX = (mirrored ? 0.17F : -0.17F) * size + irisX;
        float highlightY = irisY - 0.22F * size;
        // Hatch the iris box; the test keeps the lines inside the iris and away from pupil and highlight.
        return DrawingLessons.hatchRegion(irisX - radiusX, irisY - radiusY, irisX + radiusX, irisY + radiusY, 0.0, 5.0F, 2.0F,
                new CollisionTest(irisX, radiusX, irisY, radiusY, size, highlightX, highlightY));
    }

    /**
     * Builds two cubic curves that mirror each other across centerX and meet at the chin point
     * (centerX, chinY). Each starts 4 units inside the skull edge, at 0.3 × radius below the
     * center, and bends through a cheek control 2 units inside the edge and a control near the
     * chin. chinWidth widens that chin control. The width 6.5 is fixed and does not scale with
     * radius.
     */
    public static List jawCurves(float centerX, float centerY, float radius, float chinY, float chinWidth) {
        Stroke[] strokes = new Stroke[2];
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        float left = centerX - radius;
        float outerInset = 4;
        float startOffset = radius * 0.3F;
        float startY = centerY + startOffset;
        PointF leftStart = ShapeLessons.point(left + outerInset, startY);
        float innerInset = 2;
        // cheekY lies 40% of the way from the chin up to the start height. Teen face in mangaEye
        // (center 300, 200, radius 85, chin 375): the start is at y 225.5, so cheekY = 375 − 149.5
        // × 0.6 = 285.3.
        float cheekY = chinY - (chinY - centerY - startOffset) * 0.6F;
        PointF leftCheek = ShapeLessons.point(left + innerInset, cheekY);
        // For the same teen face, chinWidth 0.4 gives (0.12 + 0.35) × 85 = 39.95, so the chin
        // controls sit at x 260.05 and 339.95 and at y 375 − 12.75 = 362.25. A chinWidth of 0
        // still leaves 0.35 × radius.
        float chinHalfWidth = (chinWidth * 0.3F + 0.35F) * radius;
        float nearChinY = chinY - 0.15F * radius;
        strokes[0] = ShapeLessons.inkStroke(ShapeLessons.cubicCurve(shapes, leftStart, leftCheek, ShapeLessons.point(centerX - chinHalfWidth, nearChinY), ShapeLessons.point(centerX, chinY)), 6.5F);
        float right = radius + centerX;
        strokes[1] = ShapeLessons.inkStroke(ShapeLessons.cubicCurve(shapes, ShapeLessons.point(right - outerInset, startY), ShapeLessons.point(right - innerInset, cheekY),
                ShapeLessons.point(chinHalfWidth + centerX, nearChinY), ShapeLessons.point(centerX, chinY)),
                6.5F);
        return B1.m_2.H(strokes);
    }

    /**
     * Fixes chinWidth at 0.5, which makes the chin control half a radius out from the middle; for
     * radius 140 that is 70 units either side.
     */
    public static List jaw(MangaLessons lessons, float centerX, float centerY, float radius, float chinY) {
        return jawCurves(centerX, centerY, radius, chinY, 0.5F);
    }

    /** Reflects a stroke across the vertical line x = axisX. */
    public static Stroke mirror(Stroke stroke, float axisX) {
        // Keeps the point order, the kind and the width, and replaces each x with 2 × axisX − x.
        // With axis 360, a point at x 380 moves to 340 and one at 300 moves to 420; y is
        // unchanged.
        Iterable points = stroke.points;
        int size = CollectionsKt.collectionSizeOrDefault(points, 10);
        ArrayList mirroredPoints = new ArrayList<>(size);
        for (PointF point : (Iterable<PointF>) points) {
            mirroredPoints.add(ShapeLessons.point(Float.valueOf(2 * axisX - point.x), Float.valueOf(point.y)));
        }
        StrokeKind kind = stroke.kind;
        float width = stroke.width;
        return new Stroke(mirroredPoints, kind, width);
    }

    /**
     * Same start and end values as circle, which give a full loop plus a 0.02 overlap, but the
     * caller picks two radii and the segment count. Small features use fewer segments, such as 14
     * for the sparkle and 60 for a large iris.
     */
    public static ArrayList arc(float centerX, float centerY, float radiusX, float radiusY, int segments) {
        return ShapeLessons.arcPoints(centerX, centerY, radiusX, radiusY, -1.5707963267948966, 4.732388980384689, segments);
    }

    /**
     * Four steps: the head, two low eyes, mouth and blush, then hair. Coordinates are absolute,
     * around a head centered at (300, 280). The ink head is an arc with radii 190 and 180.5,
     * traced over a full blue guide circle of radius 190, so the ink sits slightly inside the
     * guide vertically.
     */
    public final Lesson chibiHead() {
        Tool pen = Tool.PEN;
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        List headStrokes = B1.m_2.H(new Stroke[]{ShapeLessons.inkStroke(ShapeLessons.arcPoints(300.0F, 280.0F, 190.0F, 180.5F, 0.3141592653589793,
                2.827433388230814, 60), 6.5F), ShapeLessons.guideStroke(2.2F, circle(this, 300.0F, 280.0F, 190.0F))});
        LessonStep headStep = new LessonStep("A huge round head", "Une tête toute ronde",
                "Chibi characters are tiny and cute: their head is almost a full circle, and very big.",
                "Les personnages chibi sont petits et mignons : leur tête est presque un rond entier, et très grande.",
                pen, headStrokes);
        // The eyes sit at x 225 and 375, each 75 from the head center, and at y 350, 70 below it.
        // Defaults 24 forces the left eye plain. Defaults 8 keeps mirrored = true, so the right
        // eye opens toward the right side.
        ArrayList eyeStrokes = (ArrayList) CollectionsKt.plus(eyeShape(this, 225.0F, 350.0F, 60.0F, 0, false, 24),
                eyeShape(this, 375.0F, 350.0F, 60.0F, 0, true, 8));
        LessonStep eyesStep = new LessonStep("Low, giant eyes", "Des yeux géants très bas",
                "The eyes are huge and set low, almost at the bottom of the head. That's the secret of cuteness.",
                "Les yeux sont énormes et placés bas, presque en bas de la tête. C'est ça, le secret du mignon.",
                pen, eyeStrokes);
        PointF mouthStart = ShapeLessons.point(288, 420);
        PointF mouthControl = ShapeLessons.point(300, 430);
        List mouthStrokes = B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, mouthStart, mouthControl, ShapeLessons.point(312, 420)), 5.0F));
        Iterable cheekXs = B1.m_2.H(new Float[]{170.0F, 400.0F});
        ArrayList blushStrokes = new ArrayList<>();
        // For each cheek x, three slanted blush strokes run from (strokeX + 8, 412) down to
        // (strokeX, 426), with strokeX = cheekX + 12 × index. For cheek 170, index 1 gives a
        // stroke from (190, 412) to (182, 426). All strokes of both cheeks are gathered into
        // blushStrokes, which then joins the mouth in one step.
        for (Number cheekNumber : (Iterable<Number>) cheekXs) {
            float cheekX = cheekNumber.floatValue();
            IntProgression blushRange = S.c_2.j0(0, 3);
            ArrayList cheekStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blushRange, 10));
            Iterator blushIterator = blushRange.iterator();
            while (((IntIterator) blushIterator).hasNext()) {
                int blushIndex = ((IntIterator) blushIterator).nextInt();
                float strokeX = blushIndex * 12 + cheekX;
                cheekStrokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(Float.valueOf(8 + strokeX), Integer.valueOf(412)),
                        ShapeLessons.point(Float.valueOf(strokeX), Integer.valueOf(426))), 3.0F));
            }
            CollectionsKt.addAll(blushStrokes, cheekStrokes);
        }
        ArrayList mouthAndBlush = (ArrayList) CollectionsKt.plus(mouthStrokes, blushStrokes);
        LessonStep mouthStep = new LessonStep("Tiny mouth, round cheeks", "Bouche minuscule, joues rondes",
                "A tiny mouth between the eyes, no nose, and three little strokes on each cheek for the blush.",
                "Une bouche minuscule entre les yeux, pas de nez, et trois petits traits sur chaque joue pour le rose.",
                pen, mouthAndBlush);
        Stroke[] hairStrokes = new Stroke[3];
        // The hair arc is centered 5 above the head and is 16 wider and 10 taller than the skull
        // radius of 190, so it sits outside the head line. The fringe curve below it passes
        // through the listed x, y pairs, zigzagging between about y 180 and 300.
        hairStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.arcPoints(300.0F, 280.0F - 5, 190.0F + 16, 190.0F + 10, 2.9845130209103035, 6.440264939859075, 80),
                6.5F);
        hairStrokes[1] = ShapeLessons.inkStroke(DrawingLessons.curveFromCoords(122, 300, 165, 200, 200, 260, 245, 180, 280, 250, 320, 175, 350, 250, 395, 190, 425, 260,
                478, 300), 6.0F);
        PointF strandStart = ShapeLessons.point(300, 78);
        PointF strandControl = ShapeLessons.point(330, 20);
        hairStrokes[2] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, strandStart, strandControl, ShapeLessons.point(360, 60)), 5.0F);
        List hairList = B1.m_2.H(hairStrokes);
        return lesson("chibi", "The chibi head", "La tête chibi", 110, headStep, eyesStep, mouthStep,
                new LessonStep("Simple hair", "Des cheveux simples",
                "A round head of hair with a few big locks on the forehead, and a single strand sticking up on top.",
                "Une chevelure ronde avec quelques grosses mèches sur le front, et une seule mèche rebelle sur le dessus.",
                pen, hairList));
    }

    /**
     * Builds the tier's lessons in a fixed order and returns them: eye, eye shapes, shiny iris,
     * noses and mouths, face shapes, then the lesson passed in, face grid, straight hair, spiky
     * hair, ponytail, hair shine, three-quarter, profile, chibi and portrait. Reordering that list
     * changes the order lessons appear. Each lesson is built from absolute coordinates, with most
     * layouts centered near x 300.
     */
    public final List mangaEye(Lesson lesson) {
        Tool pen = Tool.PEN;
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        // The eyelid step and the lower-lid step both take their strokes from a fresh eyelid(270,
        // 300, 170, 0, false) call, each through a different helper with the count 2. Changing
        // those arguments therefore moves both steps together, and the two calls have to stay
        // identical.
        List eyelidStrokes = CollectionsKt.take(eyelid(270.0F, 300.0F, 170.0F, 0, false), 2);
        LessonStep eyelidStep = new LessonStep("The eyelid", "La paupière",
                "Everything starts with the upper eyelid: a thick arch, drawn in one move from the inside corner to the outside, with a little flick at the end.",
                "Tout commence par la paupière du haut : un arc épais, tracé d'un seul geste du coin intérieur vers l'extérieur, avec un petit crochet au bout.",
                pen, eyelidStrokes);
        List lowerLidStrokes = CollectionsKt.drop(eyelid(270.0F, 300.0F, 170.0F, 0, false), 2);
        LessonStep lowerLidStep = new LessonStep("The lower lid", "La paupière du bas",
                "Below, a short, light line. It doesn't close the eye: manga eyes stay open at the corners.",
                "En dessous, un trait court et léger. Il ne ferme pas l'œil : les yeux manga restent ouverts aux coins.",
                pen, lowerLidStrokes);
        // The iris and highlight steps likewise share one set of iris arguments, matching the
        // eyelid above so the iris sits inside that lid.
        List irisStrokes = CollectionsKt.take(iris(270.0F, 300.0F, 170.0F, 0, false), 2);
        LessonStep irisStep = new LessonStep("The iris and the pupil", "L'iris et la pupille",
                "A tall oval for the iris, tucked under the eyelid, then a smaller oval inside for the pupil.",
                "Un grand ovale debout pour l'iris, glissé sous la paupière, puis un ovale plus petit dedans pour la pupille.",
                pen, irisStrokes);
        List highlightStrokes = CollectionsKt.drop(iris(270.0F, 300.0F, 170.0F, 0, false), 2);
        Lesson eyeLesson = lesson("eye", "The manga eye", "L'œil manga", 80, eyelidStep, lowerLidStep, irisStep,
                new LessonStep("The highlight", "Le reflet",
                "A small circle near the top: the light shining in the eye. It's what makes it look alive.",
                "Un petit rond en haut : la lumière qui brille dans l'œil. C'est lui qui le rend vivant.", pen,
                highlightStrokes));
        Tool blue = Tool.BLUE;
        // The guide lines sit at y 140, 310 and 480 and run from x 90 to 510. The three eyes below
        // use exactly these y values, so moving a guide line means moving its eye too.
        Iterable guideYs = B1.m_2.H(new Float[]{140.0F, 310.0F, 480.0F});
        ArrayList guideStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guideYs, 10));
        for (Number guideNumber : (Iterable<Number>) guideYs) {
            float guideY = guideNumber.floatValue();
            guideStrokes.add(ShapeLessons.guideStroke(2.2F,
                    ShapeLessons.linePoints(ShapeLessons.point(Integer.valueOf(90), Float.valueOf(guideY)),
                    ShapeLessons.point(Integer.valueOf(510), Float.valueOf(guideY)))));
        }
        LessonStep guidesStep = new LessonStep("Three guide lines", "Trois lignes de repère",
                "In blue, three horizontal lines: each eye sits on one of them.",
                "En bleu, trois lignes horizontales : chaque œil se pose sur l'une d'elles.", blue, guideStrokes);
        // Defaults 16 keeps each style (0 round, 1 almond, 2 narrow) and only forces mirrored off.
        // All three share x 290 and size 85, so only the style differs.
        ArrayList roundEye = eyeShape(this, 290.0F, 140.0F, 85.0F, 0, false, 16);
        LessonStep roundStep = new LessonStep("Big and round", "Grand et rond",
                "Top: a big round eye, tall iris. It's the eye of a young or kind character.",
                "En haut : un grand œil rond, iris haut. C'est l'œil d'un personnage jeune ou gentil.", pen,
                roundEye);
        ArrayList almondEye = eyeShape(this, 290.0F, 310.0F, 85.0F, 1, false, 16);
        LessonStep almondStep = new LessonStep("Almond", "En amande",
                "Middle: a flatter eyelid and a smaller iris. A calm, cool or grown-up character.",
                "Au milieu : une paupière plus plate et un iris plus petit. Un personnage calme, cool ou plus âgé.",
                pen, almondEye);
        ArrayList narrowEye = eyeShape(this, 290.0F, 480.0F, 85.0F, 2, false, 16);
        Lesson eyeShapesLesson = lesson("eye_shapes", "Three kinds of eyes", "Trois sortes d'yeux", 85, guidesStep, roundStep, almondStep,
                new LessonStep("Narrow", "Étroit",
                "Bottom: an almost flat eyelid, a narrow iris. The look of a rival or a villain!",
                "En bas : une paupière presque plate, un iris étroit. Le regard d'un rival ou d'un méchant !",
                pen, narrowEye));
        // Same size and style as the first eye lesson, 10 higher. eyelidShadow gets the same x, y
        // and size, so its hatching lines up with this iris, whose center is at (278.5, 324).
        ArrayList shinyEye = eyeShape(this, 270.0F, 290.0F, 170.0F, 0, false, 24);
        LessonStep shinyEyeStep = new LessonStep("The eye", "L'œil",
                "Draw the eye like in the first exercise: eyelid, lower lid, iris, pupil and highlight.",
                "Dessine l'œil comme au premier exercice : la paupière, le bas, l'iris, la pupille et le reflet.",
                pen, shinyEye);
        ArrayList shadowStrokes = eyelidShadow(270.0F, 290.0F, 170.0F, false);
        LessonStep shadowStep = new LessonStep("The shadow of the eyelid", "L'ombre de la paupière",
                "The eyelid casts a shadow on the top of the iris: fill it with fine horizontal lines. Go around the pupil and the highlight.",
                "La paupière fait de l'ombre sur le haut de l'iris : remplis-le de traits fins horizontaux. Contourne la pupille et le reflet.",
                pen, shadowStrokes);
        // The sparkle sits at (307.4, 375), 28.9 right of and 51 below the iris center (278.5,
        // 324). That is the opposite side from the highlight, which is 28.9 left of and 37.4 above
        // it. Both offsets are written as plain numbers, so they only fit this eye.
        List sparkleStrokes = B1.m_2.G(ShapeLessons.inkStroke(arc(307.4F, 375.0F, 8.5F, 8.5F, 14), 3.0F));
        LessonStep sparkleStep = new LessonStep("A second sparkle", "Un deuxième éclat",
                "A tiny circle on the bottom of the iris, opposite the first highlight: the eye now really shines.",
                "Un tout petit rond en bas de l'iris, à l'opposé du premier reflet : l'œil brille maintenant pour de vrai.",
                pen, sparkleStrokes);
        IntProgression lashRange = S.c_2.j0(0, 3);
        ArrayList lashStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lashRange, 10));
        Iterator lashIterator = lashRange.iterator();
        while (((IntIterator) lashIterator).hasNext()) {
            int lashIndex = ((IntIterator) lashIterator).nextInt();
            // Each lash tilts further from the horizontal: angle −0.45 − 0.32 × index radians,
            // length 51 (0.3 × 170). Index 0 starts at (414.5, 239) and ends near (460.4, 216.8).
            // The negative sine moves the end to a smaller y, and y grows downward in these
            // layouts, so the lash points up and out. Later lashes start further in and higher:
            // index 1 at (397.5, 218.6), index 2 at (380.5, 198.2).
            double lashAngle = -0.45 - lashIndex * 0.32;
            float lashPosition = lashIndex;
            PointF lashStart = ShapeLessons.point((0.85F - 0.1F * lashPosition) * 170.0F + 270.0F, 290.0F - (lashPosition * 0.12F + 0.3F) * 170.0F);
            float lashStartX = lashStart.x;
            Float lashEndX = (float) Math.cos(lashAngle) * 51.000004F + lashStartX;
            float lashStartY = lashStart.y;
            lashStrokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(lashStart, ShapeLessons.point(lashEndX, Float.valueOf(51.000004F * (float) Math.sin(lashAngle) + lashStartY))), 4.0F));
        }
        Lesson shinyIrisLesson = lesson("shiny_iris", "A shining iris", "L'iris qui brille", 90, shinyEyeStep, shadowStep, sparkleStep,
                new LessonStep("Eyelashes", "Les cils",
                "Three small strokes at the outer corner, pointing outwards: a few lashes are enough.",
                "Trois petits traits au coin extérieur, tournés vers l'extérieur : quelques cils suffisent.",
                pen, lashStrokes));
        Stroke[] noseStrokes = new Stroke[3];
        noseStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(140, 120), ShapeLessons.point(130, 175)), 5.0F);
        noseStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(120, 182), ShapeLessons.point(135, 190), ShapeLessons.point(150, 180)), 4.0F);
        noseStrokes[2] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(300, 115), ShapeLessons.point(290, 170)), 4.0F);
        List noseList = B1.m_2.H(noseStrokes);
        // Three noses in a row: a short line with a curve under it at x 120–150, a line at x
        // 290–300 with hatching in the box (285, 165)–(320, 190) beneath it, and a small hooked
        // curve at x 450–470. All go into one step, so the learner draws them in sequence.
        ArrayList threeNoses = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(noseList,
                DrawingLessons.hatchRegion(285.0F, 165.0F, 320.0F, 190.0F, -30.0, 5.0F, 2.0F, new HatchRegion(16))),
                B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(450, 140), ShapeLessons.point(470, 165), ShapeLessons.point(452, 180)), 5.0F)));
        LessonStep nosesStep = new LessonStep("Three noses", "Trois nez",
                "In manga, the nose is tiny: a short line, a small shadow under it, or just a dot from the side. Draw all three in a row.",
                "En manga, le nez est minuscule : un petit trait, une petite ombre dessous, ou juste un point de côté. Dessine les trois à la suite.",
                pen, threeNoses);
        PointF smileStart = ShapeLessons.point(95, 360);
        PointF smileControl = ShapeLessons.point(140, 395);
        List smileStrokes = B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, smileStart, smileControl, ShapeLessons.point(185, 360)), 6.0F));
        LessonStep smileStep = new LessonStep("A smile", "Un sourire",
                "Below, on the left: a short curve going up at both ends. Small, simple, friendly.",
                "En dessous, à gauche : une courbe courte qui remonte aux deux bouts. Petite, simple, gentille.",
                pen, smileStrokes);
        ArrayList laughTop = DrawingLessons.curveFromCoords(250, 345, 350, 345);
        PointF laughStart = ShapeLessons.point(350, 345);
        PointF laughControl = ShapeLessons.point(300, 440);
        // The straight top from (250, 345) to (350, 345) and the curve back from (350, 345) to
        // (250, 345), bowing down to control y 440, go into a single inkStroke. The outline is
        // therefore one stroke that ends where it began. The tongue is a separate, thinner stroke.
        Stroke laughOutline = ShapeLessons.inkStroke(CollectionsKt.plus(laughTop, ShapeLessons.quadraticCurve(shapes, laughStart, laughControl, ShapeLessons.point(250, 345))), 6.0F);
        PointF tongueStart = ShapeLessons.point(272, 400);
        PointF tongueControl = ShapeLessons.point(300, 380);
        List laughStrokes = B1.m_2.H(new Stroke[]{laughOutline, ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, tongueStart, tongueControl, ShapeLessons.point(328, 400)), 4.0F)});
        LessonStep laughStep = new LessonStep("A laugh", "Un éclat de rire",
                "In the middle: a wide open mouth, like a half moon, with a tongue at the bottom.",
                "Au milieu : une bouche grande ouverte, comme une demi-lune, avec une langue en bas.", pen, laughStrokes);
        List surprisedStrokes = B1.m_2.G(ShapeLessons.inkStroke(arc(460.0F, 370.0F, 22.0F, 28.0F, 40), 6.0F));
        Lesson noseMouthLesson = lesson("nose_mouth", "Noses and mouths", "Nez et bouches", 85, nosesStep, smileStep, laughStep,
                new LessonStep("A surprised « o »", "Un « o » surpris",
                "On the right: a small round mouth. Size changes everything: a tiny « o » is cute, a big one is a scream!",
                "À droite : une petite bouche ronde. La taille change tout : un petit « o » est mignon, un grand c'est un cri !",
                pen, surprisedStrokes));
        // leftX, middleX and rightX place both the three skulls and, further down, the three pairs
        // of eyes, so the eyes stay centered on their skulls.
        Float leftX = 110.0F;
        Float middleX = 300.0F;
        Float rightX = 490.0F;
        Iterable skullXs = B1.m_2.H(new Float[]{leftX, middleX, rightX});
        ArrayList skullStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skullXs, 10));
        Iterator skullIterator = skullXs.iterator();
        while (skullIterator.hasNext()) {
            float skullX = ((Number) skullIterator.next()).floatValue();
            skullStrokes.add(ShapeLessons.guideStroke(2.2F, circle(INSTANCE, skullX, 200.0F, 85.0F)));
        }
        LessonStep skullsStep = new LessonStep("Three skulls", "Trois crânes",
                "In blue, three circles of the same size side by side: the same skull for three different faces.",
                "En bleu, trois ronds de même taille côte à côte : le même crâne pour trois visages différents.",
                blue, skullStrokes);
        // The child's jaw is a half arc around (110, 220), from 0 to π, with radii 84 by 95. The
        // chin therefore lands at y 315, well above the teen's 375 and the adult's 395.
        List childJaw = B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.arcPoints(110.0F, 200.0F + 20, 84.0F, 95.0F, 0.0, 3.141592653589793, 50), 6.0F));
        LessonStep childStep = new LessonStep("A child", "Un enfant",
                "Left: a short, round jaw. The chin is close to the skull: the face looks young.",
                "À gauche : une mâchoire courte et ronde. Le menton est près du crâne : le visage paraît jeune.",
                pen, childJaw);
        // Worked with the jawCurves numbers: the sides start at (219, 225.5) and (381, 225.5) and
        // meet at the chin (300, 375).
        List teenJaw = jawCurves(300.0F, 200.0F, 85.0F, 375.0F, 0.4F);
        LessonStep teenStep = new LessonStep("A teenager", "Un ado",
                "Middle: a longer jaw ending in a soft point. The classic manga face.",
                "Au milieu : une mâchoire plus longue qui finit en pointe douce. Le visage manga classique.", pen,
                teenJaw);
        // The adult jaw passes through fixed points from (406, 225) down to a flat bottom from
        // (465, 395) to (515, 395), then back up to (574, 225), symmetric around the skull center
        // at x 490.
        List adultJaw = B1.m_2.G(ShapeLessons.inkStroke(DrawingLessons.curveFromCoords(406, 225, 418, 330, 465, 395, 515, 395, 562, 330, 574, 225), 6.5F));
        LessonStep adultStep = new LessonStep("An adult", "Un adulte",
                "Right: a long jaw with a corner at the cheek and a wide chin. Stronger, older.",
                "À droite : une longue mâchoire avec un angle à la joue et un menton large. Plus fort, plus âgé.",
                pen, adultJaw);
        Iterable faceXs = B1.m_2.H(new Float[]{leftX, middleX, rightX});
        ArrayList sameEyes = new ArrayList<>();
        Iterator faceIterator = faceXs.iterator();
        // For each skull x, two small ovals (radii 9 by 14) at x − 30 and x + 30 and y 245, 45
        // below the skull center. They are identical on all three faces, so only the jaw differs.
        while (faceIterator.hasNext()) {
            Stroke[] eyePair = new Stroke[2];
            float faceX = ((Number) faceIterator.next()).floatValue();
            float eyeOffset = 30;
            float eyeY = 45 + 200.0F;
            eyePair[0] = ShapeLessons.inkStroke(arc(faceX - eyeOffset, eyeY, 9.0F, 14.0F, 24), 5.0F);
            eyePair[1] = ShapeLessons.inkStroke(arc(faceX + eyeOffset, eyeY, 9.0F, 14.0F, 24), 5.0F);
            CollectionsKt.addAll(sameEyes, B1.m_2.H(eyePair));
        }
        Lesson faceShapesLesson = lesson("face_shapes", "Face shapes", "Les formes de visage", 95, skullsStep, childStep, teenStep, adultStep,
                new LessonStep("The same eyes", "Les mêmes yeux",
                "Put the same little eyes on all three: you'll see how much the jaw alone changes the age.",
                "Mets les mêmes petits yeux sur les trois : tu verras comme la mâchoire seule change l'âge.",
                pen, sameEyes));
        Float gridCenterX = 300.0F;
        // Skull of radius 140 at (300, 230), so the top of the head is at y 90, and the jaw ends
        // at chin y 510. The grid lines below are computed from those two heights.
        ArrayList skullAndJaw = (ArrayList) CollectionsKt.plus(B1.m_2.G(ShapeLessons.guideStroke(2.2F, circle(this, 300.0F, 230.0F, 140.0F))),
                jaw(this, 300.0F, 230.0F, 140.0F, 510.0F));
        LessonStep skullJawStep = new LessonStep("Skull and jaw", "Crâne et mâchoire",
                "Blue skull, then the jaw in ink, like the manga head.",
                "Le crâne en bleu, puis la mâchoire à l'encre, comme pour la tête manga.", pen,
                skullAndJaw);
        // The vertical middle line runs from 90 to 510, the full head height. The eye line at y
        // 300 is halfway between 90 and 510. The nose line at 405 is halfway between the eye line
        // and the chin, and the mouth line is at 445.
        List gridLines = B1.m_2.H(new Stroke[]{ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(gridCenterX, 90.0F), ShapeLessons.point(gridCenterX, 510.0F))),
                ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(150, 300.0F), ShapeLessons.point(450, 300.0F))),
                ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(250, 405), ShapeLessons.point(350, 405))),
                ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(260, 445), ShapeLessons.point(340, 445)))});
        LessonStep gridStep = new LessonStep("The guide lines", "Les lignes de repère",
                "In blue: the middle line, the eye line halfway down the whole head, the nose line halfway between eyes and chin, the mouth line just below.",
                "En bleu : la ligne du milieu, la ligne des yeux à mi-hauteur de toute la tête, la ligne du nez à mi-chemin entre les yeux et le menton, la ligne de la bouche juste en dessous.",
                blue, gridLines);
        // Six short blue ticks, each 20 tall and centered on the eye line at y 300, mark widths
        // along it; ticks are 56 apart except the middle pair at 290 and 310.
        Iterable markXs = B1.m_2.H(new Float[]{178.0F, 234.0F, 290.0F, 310.0F, 366.0F, 422.0F});
        ArrayList markStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markXs, 10));
        for (Number markNumber : (Iterable<Number>) markXs) {
            float markX = markNumber.floatValue();
            float markHalfHeight = 10;
            markStrokes.add(ShapeLessons.guideStroke(2.2F,
                    ShapeLessons.linePoints(ShapeLessons.point(Float.valueOf(markX), Float.valueOf(300.0F - markHalfHeight)),
                    ShapeLessons.point(Float.valueOf(markX), Float.valueOf(markHalfHeight + 300.0F)))));
        }
        LessonStep fiveEyesStep = new LessonStep("Five eyes wide", "Cinq yeux de large",
                "A face is about five eyes wide: one eye, a gap of one eye, one eye. Mark them on the eye line.",
                "Un visage fait environ cinq yeux de large : un œil, un écart d'un œil, un œil. Marque-les sur la ligne des yeux.",
                blue, markStrokes);
        // The features are placed on the grid lines above: eyes at y 300, the nose stroke from y
        // 392 to 408 across the nose line at 405, and the mouth ends at y 445 on the mouth line.
        // Defaults 8 keeps the right eye mirrored.
        ArrayList gridEyes = (ArrayList) CollectionsKt.plus(eyeShape(this, 222.0F, 300.0F, 48.0F, 0, false, 24),
                eyeShape(this, 378.0F, 300.0F, 48.0F, 0, true, 8));
        Stroke[] gridFeatures = new Stroke[2];
        gridFeatures[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(303, 392), ShapeLessons.point(297, 408)), 4.0F);
        PointF gridMouthStart = ShapeLessons.point(280, 445);
        PointF gridMouthControl = ShapeLessons.point(300, 455);
        gridFeatures[1] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, gridMouthStart, gridMouthControl, ShapeLessons.point(320, 445)), 5.0F);
        ArrayList featureStrokes = (ArrayList) CollectionsKt.plus(gridEyes, B1.m_2.H(gridFeatures));
        Lesson faceGridLesson = lesson("face_grid", "Where everything goes", "Où va chaque chose", 100, skullJawStep, gridStep, fiveEyesStep,
                new LessonStep("The features", "Les traits",
                "Now place the eyes, the nose and the mouth exactly on their lines. Everything falls into place.",
                "Place maintenant les yeux, le nez et la bouche exactement sur leurs lignes. Tout tombe juste.", pen,
                featureStrokes));
        // Two cubics form one outline: up the left from (150, 470), over to the top point (300,
        // 92), then down the right to (450, 470). The second curve starts at the point where the
        // first ends, and the result becomes one 6.5-wide stroke.
        ArrayList straightOutline = (ArrayList) CollectionsKt.plus(ShapeLessons.cubicCurve(shapes, ShapeLessons.point(150, 470), ShapeLessons.point(130, 200), ShapeLessons.point(170, 95), ShapeLessons.point(300, 92)),
                CollectionsKt.drop(
                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(300, 92), ShapeLessons.point(430, 95), ShapeLessons.point(470, 200),
                ShapeLessons.point(450, 470)), 1));
        Iterable fringeCurves = B1.m_2.H(new List[]{ShapeLessons.cubicCurve(shapes, ShapeLessons.point(176, 300), ShapeLessons.point(185, 220), ShapeLessons.point(230, 170), ShapeLessons.point(300, 160)),
                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(424, 300), ShapeLessons.point(415, 220), ShapeLessons.point(370, 170),
                ShapeLessons.point(300, 160))});
        Iterable lockCurves = B1.m_2.H(new List[]{ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(240, 175), ShapeLessons.point(220, 230), ShapeLessons.point(214, 285)),
                ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(275, 165), ShapeLessons.point(268, 225), ShapeLessons.point(262, 270)),
                ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(325, 165), ShapeLessons.point(332, 225), ShapeLessons.point(338, 270)),
                ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(360, 175), ShapeLessons.point(380, 230), ShapeLessons.point(386, 285))});
        // headWithBangs draws its eyes, nose and mouth at fixed x values around 300, so this face
        // only lines up with its skull because centerX is 300 here.
        ArrayList straightFace = headWithBangs(300.0F, 250.0F, 130.0F, 510.0F);
        LessonStep straightFaceStep = new LessonStep("A face to dress", "Un visage à coiffer",
                "Draw a simple face: blue skull, jaw, eyes, nose, mouth. Hair always goes on top of a finished head.",
                "Dessine un visage simple : le crâne en bleu, la mâchoire, les yeux, le nez, la bouche. Les cheveux se posent toujours sur une tête finie.",
                pen, straightFace);
        List outlineStrokes = B1.m_2.G(ShapeLessons.inkStroke(straightOutline, 6.5F));
        LessonStep outlineStep = new LessonStep("The outline", "Le contour",
                "Hair is bigger than the skull: draw its outline a finger's width outside the blue circle, down to the shoulders.",
                "Les cheveux sont plus gros que le crâne : trace leur contour à un doigt du rond bleu, jusqu'aux épaules.",
                pen, outlineStrokes);
        ArrayList fringeStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fringeCurves, 10));
        for (List fringeCurve : (Iterable<List>) fringeCurves) {
            fringeStrokes.add(ShapeLessons.inkStroke(fringeCurve, 6.0F));
        }
        LessonStep fringeStep = new LessonStep("The fringe", "La frange",
                "From the middle of the forehead, two curves that fall down to the cheeks: the parting is in the middle.",
                "Du milieu du front, deux courbes qui retombent jusqu'aux joues : la raie est au milieu.", pen, fringeStrokes);
        ArrayList lockStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lockCurves, 10));
        for (List lockCurve : (Iterable<List>) lockCurves) {
            lockStrokes.add(ShapeLessons.inkStroke(lockCurve, 3.5F));
        }
        Lesson straightHairLesson = lesson("straight_hair", "Straight hair", "Les cheveux raides", 100, straightFaceStep, outlineStep, fringeStep,
                new LessonStep("Locks", "Les mèches",
                "A few long strokes in the direction the hair falls. Not too many: four or five are enough.",
                "Quelques longs traits dans le sens où tombent les cheveux. Pas trop : quatre ou cinq suffisent.",
                pen, lockStrokes));
        // Spike tips alternate between a short and a long radius around the top half of the skull.
        IntProgression spikeRange = new IntRange(0, 14);
        ArrayList spikePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spikeRange, 10));
        Iterator spikeIterator = spikeRange.iterator();
        while (((IntIterator) spikeIterator).hasNext()) {
            int spikeIndex = ((IntIterator) spikeIterator).nextInt();
            // Worked values with the skull at (300, 250): index 0 has angle π and the short radius
            // 150, giving (150, 250). Index 7 has angle 1.5π and the long radius 225, giving (300,
            // 13.75) after the 1.05 vertical stretch. So the tips climb from the left side up to a
            // peak above the center.
            double spikeAngle = (spikeIndex * 1.0 / 14 + 1.0) * 3.141592653589793;
            float spikeRadius = 130.0F + (spikeIndex % 2 == 0 ? 20 : 95);
            double spikeDistance = spikeRadius;
            spikePoints.add(ShapeLessons.point(Double.valueOf(Math.cos(spikeAngle) * spikeDistance + 300.0F),
                    Double.valueOf(Math.sin(spikeAngle) * spikeDistance * 1.05F + (260.0F - 10))));
        }
        List fringePoints = B1.m_2.H(new PointF[]{ShapeLessons.point(175, 320), ShapeLessons.point(200, 220), ShapeLessons.point(225, 280), ShapeLessons.point(255, 200),
                ShapeLessons.point(280, 270), ShapeLessons.point(310, 195), ShapeLessons.point(330, 265), ShapeLessons.point(365, 205), ShapeLessons.point(380, 275),
                ShapeLessons.point(410, 215), ShapeLessons.point(425, 320)});
        ArrayList spikyFace = headWithBangs(300.0F, 260.0F, 130.0F, 515.0F);
        LessonStep spikyFaceStep = new LessonStep("The face", "Le visage", "A simple face, like in the last exercise.",
                "Un visage simple, comme à l'exercice d'avant.", pen, spikyFace);
        ArrayList spikeOutline = new ArrayList<>();
        int spikePointIndex = 0;
        // Turns the point list into one polyline. The first point starts the outline, and each
        // later point adds the line from the previous point to it, so the stroke passes through
        // every point in list order. The same loop shape builds the fringe, the shine fringe and
        // the portrait fringe below.
        for (Object spikeElement : spikePoints) {
            int nextSpikePointIndex = spikePointIndex + 1;
            if (spikePointIndex < 0) {
                B1.m_2.N();
                throw null;
            }
            PointF spikePoint = (PointF) spikeElement;
            List spikeSegment;
            if (spikePointIndex == 0) {
                spikeSegment = B1.m_2.G(spikePoint);
            } else {
                spikeSegment = CollectionsKt.drop(ShapeLessons.linePoints((PointF) spikePoints.get(spikePointIndex - 1), spikePoint), 1);
            }
            CollectionsKt.addAll(spikeOutline, spikeSegment);
            spikePointIndex = nextSpikePointIndex;
        }
        List spikeStrokes = B1.m_2.G(ShapeLessons.inkStroke(spikeOutline, 6.5F));
        LessonStep spikesStep = new LessonStep("Big spikes", "De grandes pointes",
                "Around the skull, big spikes that point outwards, long at the top, shorter on the sides. Draw them as one zigzag and keep still: the points become sharp.",
                "Autour du crâne, de grandes pointes tournées vers l'extérieur, longues en haut, plus courtes sur les côtés. Trace-les en un seul zigzag et reste immobile : les pointes deviennent nettes.",
                pen, spikeStrokes);
        ArrayList fringeOutline = new ArrayList<>();
        Iterator fringeIterator = fringePoints.iterator();
        int fringeIndex = 0;
        while (fringeIterator.hasNext()) {
            Object fringeElement = fringeIterator.next();
            int nextFringeIndex = fringeIndex + 1;
            if (fringeIndex < 0) {
                B1.m_2.N();
                throw null;
            }
            PointF fringePoint = (PointF) fringeElement;
            List fringeSegment;
            if (fringeIndex == 0) {
                fringeSegment = B1.m_2.G(fringePoint);
            } else {
                fringeSegment = CollectionsKt.drop(ShapeLessons.linePoints((PointF) fringePoints.get(fringeIndex - 1), fringePoint), 1);
            }
            CollectionsKt.addAll(fringeOutline, fringeSegment);
            fringeIndex = nextFringeIndex;
        }
        List pointedFringeStrokes = B1.m_2.G(ShapeLessons.inkStroke(fringeOutline, 6.0F));
        Lesson spikyHairLesson = lesson("spiky_hair", "Spiky hero hair", "Les pointes de héros", 105, spikyFaceStep, spikesStep,
                new LessonStep("A fringe of points", "Une frange en pointes",
                "On the forehead, smaller points falling down between the eyes. They give the hero his energy.",
                "Sur le front, des pointes plus petites qui tombent entre les yeux. Elles donnent son énergie au héros.",
                pen, pointedFringeStrokes));
        // The hair outline hugs the skull more tightly than in straight hair, and the left and
        // right curves meet at (330, 125) rather than at the center, which tilts the top toward
        // the tie side.
        ArrayList ponytailLeft = ShapeLessons.cubicCurve(shapes, ShapeLessons.point(160, 330), ShapeLessons.point(140, 140), ShapeLessons.point(250, 110), ShapeLessons.point(330, 125));
        ArrayList ponytailOutline = (ArrayList) CollectionsKt.plus(ponytailLeft,
                CollectionsKt.drop(
                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(330, 125), ShapeLessons.point(400, 140), ShapeLessons.point(420, 220), ShapeLessons.point(400, 330)), 1));
        ArrayList tailOuter = ShapeLessons.cubicCurve(shapes, ShapeLessons.point(390, 160), ShapeLessons.point(500, 150), ShapeLessons.point(530, 300), ShapeLessons.point(470, 470));
        Iterable tailCurves = B1.m_2.H(new List[]{tailOuter,
                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(405, 200), ShapeLessons.point(470, 230), ShapeLessons.point(480, 330),
                ShapeLessons.point(470, 470))});
        ArrayList tiePoints = arc(398.0F, 175.0F, 14.0F, 22.0F, 24);
        // The head is centered at x 280, 20 left of the usual 300, with radius 125 and chin 505.
        // The eyes at 222 and 338 and the mouth from 263 to 297 are shifted to match, leaving room
        // for the tail on the right.
        ArrayList ponytailHead = (ArrayList) CollectionsKt.plus(B1.m_2.G(ShapeLessons.guideStroke(2.2F, circle(this, 280.0F, 260.0F, 125.0F))),
                jaw(this, 280.0F, 260.0F, 125.0F, 505.0F));
        float ponytailEyeY = 70 + 260.0F;
        ArrayList ponytailWithEyes = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(ponytailHead, eyeShape(this, 222.0F, ponytailEyeY, 38.0F, 0, false, 24)),
                eyeShape(this, 338.0F, ponytailEyeY, 38.0F, 0, true, 8));
        float ponytailMouthY = 195 + 260.0F;
        ArrayList ponytailFace = (ArrayList) CollectionsKt.plus(ponytailWithEyes,
                B1.m_2.G(ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(263, ponytailMouthY), ShapeLessons.point(280, 204 + 260.0F), ShapeLessons.point(297, ponytailMouthY)), 5.0F)));
        LessonStep ponytailFaceStep = new LessonStep("The face", "Le visage",
                "A simple face, a little to the left: the ponytail needs room on the right.",
                "Un visage simple, un peu à gauche : la queue de cheval a besoin de place à droite.", pen,
                ponytailFace);
        List pulledOutline = B1.m_2.G(ShapeLessons.inkStroke(ponytailOutline, 6.5F));
        PointF firstPullStart = ShapeLessons.point(200, 180);
        PointF firstPullControl = ShapeLessons.point(290, 140);
        ArrayList firstPull = ShapeLessons.quadraticCurve(shapes, firstPullStart, firstPullControl, ShapeLessons.point(385, 170));
        PointF secondPullStart = ShapeLessons.point(215, 215);
        PointF secondPullControl = ShapeLessons.point(300, 165);
        // Both pull lines end at x 385 and 388, next to the tie oval centered at (398, 175), so
        // they read as hair drawn toward it. Both tail curves end at the same point (470, 470).
        Iterable pullCurves = B1.m_2.H(new List[]{firstPull, ShapeLessons.quadraticCurve(shapes, secondPullStart, secondPullControl, ShapeLessons.point(388, 185))});
        ArrayList pullStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pullCurves, 10));
        for (List pullCurve : (Iterable<List>) pullCurves) {
            pullStrokes.add(ShapeLessons.inkStroke(pullCurve, 3.5F));
        }
        ArrayList pulledHair = (ArrayList) CollectionsKt.plus(pulledOutline, pullStrokes);
        LessonStep pulledStep = new LessonStep("Hair pulled back", "Les cheveux tirés",
                "The hair is pulled back towards the tie: the outline hugs the skull, with lines going backwards.",
                "Les cheveux sont tirés vers l'attache : le contour colle au crâne, avec des traits qui partent vers l'arrière.",
                pen, pulledHair);
        List tieStrokes = B1.m_2.G(ShapeLessons.inkStroke(tiePoints, 5.0F));
        LessonStep tieStep = new LessonStep("The tie", "L'élastique", "At the back of the head, a small oval: the hair tie.",
                "À l'arrière de la tête, un petit ovale : l'élastique.", pen, tieStrokes);
        ArrayList tailStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tailCurves, 10));
        for (List tailCurve : (Iterable<List>) tailCurves) {
            tailStrokes.add(ShapeLessons.inkStroke(tailCurve, 6.0F));
        }
        Lesson ponytailLesson = lesson("ponytail", "A ponytail", "La queue de cheval", 105, ponytailFaceStep, pulledStep, tieStep,
                new LessonStep("The tail", "La queue",
                "From the tie, two long curves that fall and meet at a point. It swings: make it curve!",
                "De l'élastique, deux longues courbes qui tombent et se rejoignent en pointe. Elle se balance : fais-la onduler !",
                pen, tailStrokes));
        // The outline's two cubics meet at (300, 100). The eleven fringe points zigzag between y
        // 235 and 330, and the loop below turns them into one stroke.
        PointF[] shineFringeArray = new PointF[11];
        ArrayList shineLeft = ShapeLessons.cubicCurve(shapes, ShapeLessons.point(150, 330), ShapeLessons.point(130, 150), ShapeLessons.point(200, 100), ShapeLessons.point(300, 100));
        ArrayList shineOutline = (ArrayList) CollectionsKt.plus(shineLeft,
                CollectionsKt.drop(
                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(300, 100), ShapeLessons.point(400, 100), ShapeLessons.point(470, 150), ShapeLessons.point(450, 330)), 1));
        shineFringeArray[0] = ShapeLessons.point(165, 330);
        shineFringeArray[1] = ShapeLessons.point(200, 250);
        shineFringeArray[2] = ShapeLessons.point(220, 300);
        shineFringeArray[3] = ShapeLessons.point(250, 240);
        shineFringeArray[4] = ShapeLessons.point(275, 290);
        shineFringeArray[5] = ShapeLessons.point(300, 235);
        shineFringeArray[6] = ShapeLessons.point(325, 290);
        shineFringeArray[7] = ShapeLessons.point(350, 240);
        shineFringeArray[8] = ShapeLessons.point(380, 300);
        shineFringeArray[9] = ShapeLessons.point(400, 250);
        shineFringeArray[10] = ShapeLessons.point(435, 330);
        List shineFringePoints = B1.m_2.H(shineFringeArray);
        // Upper zigzag of the shine band: every other point is pulled up.
        IntProgression upperRange = new IntRange(0, 10);
        ArrayList upperBand = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upperRange, 10));
        Iterator upperIterator = upperRange.iterator();
        while (((IntIterator) upperIterator).hasNext()) {
            int upperIndex = ((IntIterator) upperIterator).nextInt();
            // The angle runs from 1.18π at index 0 to 1.82π at index 10, which are mirror images
            // across the vertical through x 300. At index 0, with radius 122 around (300, 260),
            // the point is about (197.0, 194.6). Odd indices are lifted by 14.
            double upperAngle = (upperIndex * 0.64 / 10 + 1.18) * 3.141592653589793;
            double upperRadius = 140.0F - 18;
            upperBand.add(ShapeLessons.point(Double.valueOf(Math.cos(upperAngle) * upperRadius + 300.0F),
                    Double.valueOf(Math.sin(upperAngle) * upperRadius + (270.0F - 10) - (upperIndex % 2 == 0 ? 0 : 14))));
        }
        // Lower zigzag of the shine band: every other point is pushed down.
        IntProgression lowerRange = new IntRange(0, 10);
        ArrayList lowerBand = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lowerRange, 10));
        Iterator lowerIterator = lowerRange.iterator();
        while (((IntIterator) lowerIterator).hasNext()) {
            int lowerIndex = ((IntIterator) lowerIterator).nextInt();
            // Same angles on a smaller radius, 98, so this line runs under the upper one; index 0
            // gives about (217.3, 207.5). Odd indices are pushed down by 12, so the two zigzags
            // open away from each other.
            double lowerAngle = (lowerIndex * 0.64 / 10 + 1.18) * 3.141592653589793;
            double lowerRadius = 140.0F - 42;
            lowerBand.add(ShapeLessons.point(Double.valueOf(Math.cos(lowerAngle) * lowerRadius + 300.0F),
                    Double.valueOf(Math.sin(lowerAngle) * lowerRadius + (270.0F - 10) + (lowerIndex % 2 == 0 ? 0 : 12))));
        }
        // Hatching fills the box from (140, 100) to (460, 330), which covers the hair area of this
        // lesson, at angle 70. HatchRegion(17) decides which lines are kept.
        ArrayList darkHatching = DrawingLessons.hatchRegion(140.0F, 100.0F, 460.0F, 330.0F, 70.0, 7.0F, 2.2F, new HatchRegion(17));
        Tool shinePen = Tool.PEN;
        Stroke shineSkull = ShapeLessons.guideStroke(2.2F, circle(this, 300.0F, 270.0F, 140.0F));
        Stroke shineOutlineStroke = ShapeLessons.inkStroke(shineOutline, 6.5F);
        ArrayList shineFringeOutline = new ArrayList<>();
        Iterator shineIterator = shineFringePoints.iterator();
        int shineIndex = 0;
        while (shineIterator.hasNext()) {
            Object shineElement = shineIterator.next();
            int nextShineIndex = shineIndex + 1;
            if (shineIndex < 0) {
                B1.m_2.N();
                throw null;
            }
            PointF shinePoint = (PointF) shineElement;
            List shineSegment;
            if (shineIndex == 0) {
                shineSegment = B1.m_2.G(shinePoint);
            } else {
                shineSegment = CollectionsKt.drop(ShapeLessons.linePoints((PointF) shineFringePoints.get(shineIndex - 1), shinePoint), 1);
            }
            CollectionsKt.addAll(shineFringeOutline, shineSegment);
            shineIndex = nextShineIndex;
        }
        List hairOutlineStrokes = B1.m_2.H(new Stroke[]{shineSkull, shineOutlineStroke, ShapeLessons.inkStroke(shineFringeOutline, 6.0F)});
        LessonStep hairOutlineStep = new LessonStep("The hair outline", "Le contour des cheveux",
                "A head of hair seen from the front: the outline around the skull and a pointed fringe.",
                "Une chevelure vue de face : le contour autour du crâne et une frange en pointes.", shinePen, hairOutlineStrokes);
        List bandStrokes = B1.m_2.H(new Stroke[]{ShapeLessons.inkStroke(upperBand, 3.5F), ShapeLessons.inkStroke(lowerBand, 3.5F)});
        // Hair shine is the only lesson built inline inside this list, with the outline step, the
        // two-line band step and the hatching step.
        return B1.m_2.H(new Lesson[]{eyeLesson, eyeShapesLesson, shinyIrisLesson, noseMouthLesson, faceShapesLesson, lesson, faceGridLesson, straightHairLesson, spikyHairLesson, ponytailLesson,
                lesson("hair_shine", "Shiny hair", "Le reflet des cheveux", 110, hairOutlineStep,
                new LessonStep("The shine band", "La bande de reflet",
                "Manga hair shines in a band that follows the round of the head. Draw it in two zigzag lines, one above the other.",
                "Les cheveux manga brillent en une bande qui suit l'arrondi de la tête. Trace-la en deux lignes en zigzag, l'une au-dessus de l'autre.",
                shinePen, bandStrokes),
                new LessonStep("Dark around the shine", "Du sombre autour",
                "Hatch the hair above the band with short strokes in the direction of the hair. The band stays white: it shines even more.",
                "Hachure les cheveux au-dessus de la bande avec des traits courts dans le sens des cheveux. La bande reste blanche : elle brille encore plus.",
                shinePen, darkHatching)), threeQuarter(), profile(), chibiHead(), portrait()});
    }

    /**
     * Builds a finished head for the hair lessons: a blue skull circle, jaw curves with chinWidth
     * 0.5, two size-40 eyes (defaults 24 and 8, so the right eye is mirrored), a nose and a mouth.
     * Only the skull and jaw use centerX; the eyes stay at x 240 and 360 and the nose and mouth
     * around 300. Vertically, features follow centerY: with centerY 250, eyes at 320, nose from
     * 400 to 413 and mouth at 445.
     */
    public final ArrayList headWithBangs(float centerX, float centerY, float radius, float chinY) {
        Stroke[] featureStrokes = new Stroke[2];
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        ArrayList head = (ArrayList) CollectionsKt.plus(B1.m_2.G(ShapeLessons.guideStroke(2.2F, circle(this, centerX, centerY, radius))), jawCurves(centerX, centerY, radius, chinY, 0.5F));
        float eyeY = 70 + centerY;
        ArrayList headWithEyes = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(head, eyeShape(this, 240.0F, eyeY, 40.0F, 0, false, 24)),
                eyeShape(this, 360.0F, eyeY, 40.0F, 0, true, 8));
        featureStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(302, 150 + centerY), ShapeLessons.point(297, 163 + centerY)), 4.0F);
        float mouthY = 195 + centerY;
        featureStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(283, mouthY), ShapeLessons.point(300, centerY + 204), ShapeLessons.point(317, mouthY)), 5.0F);
        return (ArrayList) CollectionsKt.plus(headWithEyes, B1.m_2.H(featureStrokes));
    }

    /**
     * Six steps combine the earlier techniques on one head centered at (300, 230) with radius 130:
     * construction, face and neck, shaded eyes with brows, nose and mouth, hair, and finishing.
     * Coordinates are absolute, so the strokes of each step line up only with this head.
     */
    public final Lesson portrait() {
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        PointF outlineStart = ShapeLessons.point(155, 420);
        PointF outlineControl = ShapeLessons.point(130, 150);
        PointF[] fringeArray = new PointF[11];
        PointF outlineTopControl = ShapeLessons.point(200, 85);
        ArrayList hairOutline = (ArrayList) CollectionsKt.plus(ShapeLessons.cubicCurve(shapes, outlineStart, outlineControl, outlineTopControl, ShapeLessons.point(300, 85)),
                CollectionsKt.drop(
                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(300, 85), ShapeLessons.point(400, 85), ShapeLessons.point(470, 150),
                ShapeLessons.point(445, 420)), 1));
        fringeArray[0] = ShapeLessons.point(170, 300);
        fringeArray[1] = ShapeLessons.point(200, 200);
        fringeArray[2] = ShapeLessons.point(222, 260);
        fringeArray[3] = ShapeLessons.point(255, 180);
        fringeArray[4] = ShapeLessons.point(275, 245);
        fringeArray[5] = ShapeLessons.point(305, 175);
        fringeArray[6] = ShapeLessons.point(325, 245);
        fringeArray[7] = ShapeLessons.point(355, 185);
        fringeArray[8] = ShapeLessons.point(378, 255);
        fringeArray[9] = ShapeLessons.point(405, 205);
        fringeArray[10] = ShapeLessons.point(430, 300);
        List fringePoints = B1.m_2.H(fringeArray);
        Tool blue = Tool.BLUE;
        Stroke[] constructionStrokes = new Stroke[3];
        Float middleX = 300.0F;
        constructionStrokes[0] = ShapeLessons.guideStroke(2.2F, circle(this, 300.0F, 230.0F, 130.0F));
        // The middle line spans y 100 to 480, which is the top of the skull to the chin passed to
        // jawCurves below. The eye line at y 290 lies just above where the eyes are placed, at y
        // 298.
        constructionStrokes[1] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(middleX, 100.0F), ShapeLessons.point(middleX, 480.0F)));
        constructionStrokes[2] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(160, 290), ShapeLessons.point(440, 290)));
        List constructionList = B1.m_2.H(constructionStrokes);
        LessonStep constructionStep = new LessonStep("Construction", "La construction",
                "Blue skull, middle line, eye line: the frame of the whole portrait.",
                "Le crâne en bleu, la ligne du milieu, la ligne des yeux : la charpente de tout le portrait.", blue,
                constructionList);
        Tool pen = Tool.PEN;
        List jawStrokes = jawCurves(300.0F, 230.0F, 130.0F, 480.0F, 0.5F);
        // The neck lines start at y 455, inside the jaw above the chin at 480, and flare slightly
        // to y 530. That is where the shoulder curves start before sweeping out to x 70 and 530.
        Stroke leftNeck = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(262, 455), ShapeLessons.point(258, 530)), 6.0F);
        Stroke rightNeck = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(338, 455), ShapeLessons.point(342, 530)), 6.0F);
        PointF leftShoulderStart = ShapeLessons.point(258, 530);
        PointF leftShoulderControl = ShapeLessons.point(150, 540);
        Stroke leftShoulder = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, leftShoulderStart, leftShoulderControl, ShapeLessons.point(70, 595)), 6.0F);
        PointF rightShoulderStart = ShapeLessons.point(342, 530);
        PointF rightShoulderControl = ShapeLessons.point(450, 540);
        ArrayList faceAndNeck = (ArrayList) CollectionsKt.plus(jawStrokes,
                B1.m_2.H(new Stroke[]{leftNeck, rightNeck, leftShoulder, ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, rightShoulderStart, rightShoulderControl, ShapeLessons.point(530, 595)), 6.0F)}));
        LessonStep faceNeckStep = new LessonStep("Face and neck", "Visage et cou",
                "The jaw down to the chin, then the neck and the line of the shoulders.",
                "La mâchoire jusqu'au menton, puis le cou et la ligne des épaules.", pen, faceAndNeck);
        // Each eye gets its shadow with the same x, y and size. The right eye is mirrored in both
        // calls, through defaults 8 in eyeShape and mirrored = true in eyelidShadow, so the
        // hatching follows the flipped iris. The brows use the eyes' x values, and their fixed y
        // near 250 puts them above these eyes.
        ArrayList eyeStrokes = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(eyeShape(this, 240.0F, 298.0F, 46.0F, 0, false, 24),
                eyeShape(this, 360.0F, 298.0F, 46.0F, 0, true, 8)), eyelidShadow(240.0F, 298.0F, 46.0F, false)),
                eyelidShadow(360.0F, 298.0F, 46.0F, true)), eyebrow(240.0F, false)), eyebrow(360.0F, true));
        LessonStep eyesStep = new LessonStep("Shining eyes", "Des yeux qui brillent",
                "The eyes with their highlights, the iris shaded under the eyelid, and the eyebrows.",
                "Les yeux avec leurs reflets, l'iris ombré sous la paupière, et les sourcils.", pen, eyeStrokes);
        List noseMouthStrokes = B1.m_2.H(new Stroke[]{ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(303, 375), ShapeLessons.point(297, 390)), 4.0F),
                ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(278, 420), ShapeLessons.point(300, 432), ShapeLessons.point(322, 420)), 5.0F)});
        LessonStep noseMouthStep = new LessonStep("Nose and mouth", "Nez et bouche", "A small nose line and a gentle smile.",
                "Un petit trait pour le nez et un sourire tout doux.", pen, noseMouthStrokes);
        Stroke outlineStroke = ShapeLessons.inkStroke(hairOutline, 6.5F);
        ArrayList fringeOutline = new ArrayList<>();
        Iterator fringeIterator = fringePoints.iterator();
        int fringeIndex = 0;
        while (fringeIterator.hasNext()) {
            Object fringeElement = fringeIterator.next();
            int nextFringeIndex = fringeIndex + 1;
            if (fringeIndex < 0) {
                B1.m_2.N();
                throw null;
            }
            PointF fringePoint = (PointF) fringeElement;
            List fringeSegment;
            if (fringeIndex == 0) {
                fringeSegment = B1.m_2.G(fringePoint);
            } else {
                fringeSegment = CollectionsKt.drop(ShapeLessons.linePoints((PointF) fringePoints.get(fringeIndex - 1), fringePoint), 1);
            }
            CollectionsKt.addAll(fringeOutline, fringeSegment);
            fringeIndex = nextFringeIndex;
        }
        List hairStrokes = B1.m_2.H(new Stroke[]{outlineStroke, ShapeLessons.inkStroke(fringeOutline, 6.0F)});
        LessonStep hairStep = new LessonStep("The hair", "Les cheveux",
                "The outline of the hair, beyond the skull, then the fringe in points falling on the forehead.",
                "Le contour des cheveux, au-delà du crâne, puis la frange en pointes qui tombe sur le front.",
                pen, hairStrokes);
        Stroke[] shineStrokes = new Stroke[2];
        shineStrokes[0] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(195, 150), ShapeLessons.point(300, 110), ShapeLessons.point(405, 150)), 3.5F);
        PointF lowerShineStart = ShapeLessons.point(205, 172);
        PointF lowerShineControl = ShapeLessons.point(300, 135);
        shineStrokes[1] = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, lowerShineStart, lowerShineControl, ShapeLessons.point(395, 172)), 3.5F);
        List shineList = B1.m_2.H(shineStrokes);
        // Five short hatch lines, 15 apart, each slanting from (268 + offset, 488) to (262 +
        // offset, 512). Index 0 gives (268, 488)–(262, 512) and index 4 gives (328, 488)–(322,
        // 512). All sit just below the chin at y 480.
        IntProgression chinShadowRange = S.c_2.j0(0, 5);
        ArrayList chinShadowStrokes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chinShadowRange, 10));
        Iterator chinShadowIterator = chinShadowRange.iterator();
        while (((IntIterator) chinShadowIterator).hasNext()) {
            int chinShadowIndex = ((IntIterator) chinShadowIterator).nextInt();
            float shadowOffset = chinShadowIndex * 15.0F;
            chinShadowStrokes.add(ShapeLessons.hatchStroke(2.4F,
                    ShapeLessons.linePoints(ShapeLessons.point(Float.valueOf(268 + shadowOffset), Integer.valueOf(488)),
                    ShapeLessons.point(Float.valueOf(262 + shadowOffset), Integer.valueOf(512)))));
        }
        ArrayList finishingStrokes = (ArrayList) CollectionsKt.plus(shineList, chinShadowStrokes);
        return lesson("portrait", "A full portrait", "Le portrait complet", 160, constructionStep, faceNeckStep, eyesStep, noseMouthStep, hairStep,
                new LessonStep("The finishing touch", "La touche finale",
                "A shine band in the hair and a few strokes of shadow under the chin. Sign your portrait!",
                "Une bande de reflet dans les cheveux et quelques traits d'ombre sous le menton. Signe ton portrait !",
                pen, finishingStrokes));
    }

    /**
     * A side view of a head facing right: a blue skull of radius 140 at (270, 240) with an eye
     * line, one continuous face line, an eye and an ear, then the back of the head and the neck.
     */
    public final Lesson profile() {
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        PointF browStart = ShapeLessons.point(380, 145);
        PointF browControl = ShapeLessons.point(420, 190);
        PointF noseControl = ShapeLessons.point(425, 240);
        ArrayList forehead = ShapeLessons.cubicCurve(shapes, browStart, browControl, noseControl, ShapeLessons.point(430, 280));
        // The face line is joined from four pieces, each starting at the point where the previous
        // one ends: the forehead to (430, 280), the nose and lips to (445, 400), the chin to (390,
        // 450) and the jaw back to (300, 405). Moving any joint means changing both pieces that
        // share it.
        ArrayList withNoseAndLips = (ArrayList) CollectionsKt.plus(forehead,
                CollectionsKt.drop(
                DrawingLessons.curveFromCoords(430, 280, 478, 340, 440, 352, 452, 372, 438,
                384, 445, 400), 1));
        PointF chinStart = ShapeLessons.point(445, 400);
        PointF chinControl = ShapeLessons.point(440, 440);
        ArrayList withChin = (ArrayList) CollectionsKt.plus(withNoseAndLips, CollectionsKt.drop(ShapeLessons.quadraticCurve(shapes, chinStart, chinControl, ShapeLessons.point(390, 450)), 1));
        PointF jawStart = ShapeLessons.point(390, 450);
        PointF jawControl = ShapeLessons.point(330, 452);
        Stroke[] guideStrokes = new Stroke[2];
        ArrayList faceLine = (ArrayList) CollectionsKt.plus(withChin, CollectionsKt.drop(ShapeLessons.quadraticCurve(shapes, jawStart, jawControl, ShapeLessons.point(300, 405)), 1));
        Tool blue = Tool.BLUE;
        guideStrokes[0] = ShapeLessons.guideStroke(2.2F, circle(this, 270.0F, 240.0F, 140.0F));
        guideStrokes[1] = ShapeLessons.guideStroke(2.2F, ShapeLessons.linePoints(ShapeLessons.point(150, 300), ShapeLessons.point(480, 300)));
        List guideList = B1.m_2.H(guideStrokes);
        LessonStep skullStep = new LessonStep("Skull and eye line", "Crâne et ligne des yeux",
                "Seen from the side, the skull is still a circle. Draw it, then the eye line.",
                "Vu de côté, le crâne reste un rond. Trace-le, puis la ligne des yeux.", blue, guideList);
        Tool pen = Tool.PEN;
        List faceLineStrokes = B1.m_2.G(ShapeLessons.inkStroke(faceLine, 6.5F));
        LessonStep faceLineStep = new LessonStep("The face line", "La ligne du visage",
                "From the forehead, one line that goes down the face: the brow, the little pointed nose, the lips, the chin, then back along the jaw.",
                "Du front, un seul trait qui descend le visage : le sourcil, le petit nez pointu, les lèvres, le menton, puis il revient le long de la mâchoire.",
                pen, faceLineStrokes);
        // The eye is a curve through three points forming an open triangle near x 360–410, with a
        // small oval pupil at (385, 305) inside it. The ear oval at (275, 320) sits almost below
        // the skull center at x 270.
        List eyeEarStrokes = B1.m_2.H(new Stroke[]{ShapeLessons.inkStroke(DrawingLessons.curveFromCoords(360, 285, 410, 290, 375, 325), 6.0F),
                ShapeLessons.inkStroke(arc(385.0F, 305.0F, 7.0F, 11.0F, 16), 4.0F), ShapeLessons.inkStroke(arc(275.0F, 320.0F, 24.0F, 40.0F, 40), 5.0F)});
        LessonStep eyeEarStep = new LessonStep("Eye and ear", "Œil et oreille",
                "From the side, the eye is a small triangle open towards the nose. The ear is in the middle of the head, just behind the jaw.",
                "De côté, l'œil est un petit triangle ouvert vers le nez. L'oreille est au milieu de la tête, juste derrière la mâchoire.",
                pen, eyeEarStrokes);
        // The back-of-head arc uses the skull's own center and radius, so it traces part of the
        // blue circle; the two neck strokes run down to y 580.
        Stroke backOfHead = ShapeLessons.inkStroke(ShapeLessons.arcPoints(270.0F, 240.0F, 140.0F, 140.0F, 4.1469023027385274, 8.63937979737193, 80), 6.5F);
        Stroke frontNeck = ShapeLessons.inkStroke(ShapeLessons.linePoints(ShapeLessons.point(330, 448), ShapeLessons.point(345, 580)), 6.0F);
        PointF backNeckStart = ShapeLessons.point(215, 365);
        PointF backNeckControl = ShapeLessons.point(225, 470);
        List neckStrokes = B1.m_2.H(new Stroke[]{backOfHead, frontNeck, ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, backNeckStart, backNeckControl, ShapeLessons.point(205, 580)), 6.0F)});
        return lesson("profile", "The profile", "Le profil", 120, skullStep, faceLineStep, eyeEarStep,
                new LessonStep("Back of the head and neck", "Nuque et cou",
                "Ink the back of the skull, then the neck: it leans forward a little, it's not straight.",
                "Encre l'arrière du crâne, puis le cou : il penche un peu vers l'avant, il n'est pas tout droit.",
                pen, neckStrokes));
    }

    /**
     * A head turned slightly to its right: a blue skull of radius 140 at (290, 240), a middle line
     * bowed to the right and a sagging eye line. Then come the near and far jaw, a full-size near
     * eye and a smaller far eye, and the nose, mouth and ear. The chin point (350, 505) is the
     * lower end of the middle line, and both jaw strokes end there.
     */
    public final Lesson threeQuarter() {
        Stroke[] guideStrokes = new Stroke[3];
        ShapeLessons shapes = ShapeLessons.INSTANCE;
        PointF middleTop = ShapeLessons.point(350, 110);
        PointF middleControl = ShapeLessons.point(395, 300);
        // The middle line runs from (350, 110) to (350, 505) through the control (395, 300), so it
        // sits 60 right of the skull center and bows further right in the middle.
        ArrayList middleLine = ShapeLessons.quadraticCurve(shapes, middleTop, middleControl, ShapeLessons.point(350, 505));
        ArrayList eyeLine = ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(160, 300), ShapeLessons.point(300, 318), ShapeLessons.point(440, 300));
        Tool blue = Tool.BLUE;
        guideStrokes[0] = ShapeLessons.guideStroke(2.2F, circle(this, 290.0F, 240.0F, 140.0F));
        guideStrokes[1] = ShapeLessons.guideStroke(2.2F, middleLine);
        guideStrokes[2] = ShapeLessons.guideStroke(2.2F, eyeLine);
        List guideList = B1.m_2.H(guideStrokes);
        LessonStep skullStep = new LessonStep("Skull and curved lines", "Crâne et lignes courbes",
                "The head turns a little to the right: the middle line curves and moves to the right, and so does the eye line.",
                "La tête tourne un peu vers la droite : la ligne du milieu se courbe et se décale à droite, la ligne des yeux aussi.",
                blue, guideList);
        Tool pen = Tool.PEN;
        // The near side is one cubic from (152, 290) to the chin. The far side is a cubic to the
        // cheek point (418, 420) followed by a quadratic from that same point to the chin,
        // combined into a single stroke.
        List jawStrokes = B1.m_2.H(new Stroke[]{ShapeLessons.inkStroke(ShapeLessons.cubicCurve(shapes, ShapeLessons.point(152, 290), ShapeLessons.point(160, 410), ShapeLessons.point(270, 480),
                ShapeLessons.point(350, 505)), 6.5F),
                ShapeLessons.inkStroke(CollectionsKt.plus(ShapeLessons.cubicCurve(shapes, ShapeLessons.point(428, 300), ShapeLessons.point(432, 360), ShapeLessons.point(410, 395),
                ShapeLessons.point(418, 420)),
                CollectionsKt.drop(ShapeLessons.quadraticCurve(shapes, ShapeLessons.point(418, 420), ShapeLessons.point(400, 470), ShapeLessons.point(350, 505)), 1)), 6.5F)});
        LessonStep jawStep = new LessonStep("The jaw", "La mâchoire",
                "On the near side (left), a long curve down to the chin. On the far side, a short curve with a little cheek bump.",
                "Du côté proche (à gauche), une longue courbe jusqu'au menton. Du côté loin, une courbe courte avec une petite bosse de joue.",
                pen, jawStrokes);
        // The far eye calls eyelid and iris directly with style 1 and mirrored = true, so no
        // defaults bits apply. It is size 30 against the near eye's 46 and sits at x 395, close to
        // the middle line.
        ArrayList eyeStrokes = (ArrayList) CollectionsKt.plus(eyeShape(this, 250.0F, 308.0F, 46.0F, 0, false, 24),
                CollectionsKt.plus(eyelid(395.0F, 308.0F, 30.0F, 1, true), iris(395.0F, 308.0F, 30.0F, 1, true)));
        LessonStep eyesStep = new LessonStep("Near eye, far eye", "Œil proche, œil loin",
                "The near eye is normal size. The far eye is narrower and closer to the middle line: it's turning away.",
                "L'œil proche est de taille normale. L'œil loin est plus étroit et plus près de la ligne du milieu : il s'éloigne.",
                pen, eyeStrokes);
        PointF noseStart = ShapeLessons.point(370, 380);
        PointF noseControl = ShapeLessons.point(380, 400);
        Stroke nose = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, noseStart, noseControl, ShapeLessons.point(366, 408)), 4.5F);
        PointF mouthStart = ShapeLessons.point(325, 445);
        PointF mouthControl = ShapeLessons.point(345, 455);
        Stroke mouth = ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, mouthStart, mouthControl, ShapeLessons.point(368, 443)), 5.0F);
        PointF earStart = ShapeLessons.point(160, 300);
        PointF earControl = ShapeLessons.point(128, 345);
        // The nose hooks right around x 366–380 and the mouth spans x 325–368, both on or near the
        // bowed middle line. The ear curve, from (160, 300) bulging out to control x 128, sits at
        // the near edge of the skull.
        List featureStrokes = B1.m_2.H(new Stroke[]{nose, mouth, ShapeLessons.inkStroke(ShapeLessons.quadraticCurve(shapes, earStart, earControl, ShapeLessons.point(165, 380)), 5.0F)});
        return lesson("three_quarter", "The three-quarter view", "La tête de trois quarts", 120, skullStep, jawStep, eyesStep,
                new LessonStep("Nose, mouth, ear", "Nez, bouche, oreille",
                "Nose and mouth sit on the curved middle line. The ear is on the near side, behind the cheek.",
                "Le nez et la bouche se posent sur la ligne du milieu courbée. L'oreille est du côté proche, derrière la joue.",
                pen, featureStrokes));
    }
}
