/*
 * Builds lesson data from geometry: point generators for ellipses, circles, polylines and sine
 * waves feed ShapeLessons helpers that make guide or ink strokes, strokes are grouped into
 * bilingual LessonSteps, and makeLesson wraps the steps into a tier-1 Lesson sharing one tool
 * list. fishLesson is a complete example laid out on shared coordinates, so each step starts where
 * the previous one ended.
 */
package app.audio;

import static app.audio.ShapeLessons.INSTANCE;
import static app.audio.ShapeLessons.arcPoints;
import static app.audio.ShapeLessons.circleGuide;
import static app.audio.ShapeLessons.guideStroke;
import static app.audio.ShapeLessons.inkStroke;
import static app.audio.ShapeLessons.linePoints;
import static app.audio.ShapeLessons.point;
import static app.audio.ShapeLessons.quadraticCurve;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class LessonFactory {
    /**
     * Shared by every Lesson makeLesson builds: blue pencil, pen and eraser.
     */
    public static final List tools = B1.m_2.H(new Tool[]{Tool.BLUE, Tool.PEN, Tool.ERASER});

    public static ArrayList ellipsePoints(float cx, float cy, float rx, float ry, double rotationDeg, double startAngle,
                                          int pointCount) {
        double rad = Math.toRadians(rotationDeg);
        double cosR = Math.cos(rad);
        double sinR = Math.sin(rad);
        IntProgression range = new IntRange(0, pointCount);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IntIterator) it).hasNext()) {
            // Points are spaced 2π / pointCount apart from startAngle; each (rx cos, ry sin) is
            // rotated by rotationDeg about the origin and then shifted to (cx, cy). For example cx
            // 300, cy 200, radius 100, start -π/2 and no rotation put the first point at (300,
            // 100).
            double angle = ((IntIterator) it).nextInt() * 6.283185307179586 / pointCount + startAngle;
            double x0 = Math.cos(angle) * (double) rx;
            double y0 = Math.sin(angle) * (double) ry;
            result.add(point(Double.valueOf(x0 * cosR + (double) cx - y0 * sinR),
                    Double.valueOf(y0 * cosR + (x0 * sinR + (double) cy))));
        }
        return result;
    }

    // Points start at the top; the horizontal center is fixed at 300.
    public static ArrayList circlePoints(float cy, float rx, float ry, int pointCount) {
        return ellipsePoints(300.0F, cy, rx, ry, 0.0, -1.5707963267948966, pointCount);
    }

    /**
     * Every lesson built here is tier 1 with the same labels and tools; only id, names, duration
     * and steps vary.
     */
    public static Lesson makeLesson(String id, String nameEn, String nameFr, int durationMinutes, LessonStep... steps) {
        return new Lesson(id, 1, "Tier 1 · The stylus", "Palier 1 · Le stylet", nameEn, nameFr, durationMinutes,
                tools, ArraysKt.asList(steps));
    }

    public static Lesson fishLesson() {
        Tool toolBlue = Tool.BLUE;
        List strokesNose = B1.m_2.H(new Stroke[]{
                circleGuide(130.0F, 300.0F, 6.0F),
                circleGuide(420.0F, 300.0F, 6.0F),
                guideStroke(2.2F, linePoints(point(100, 300), point(520, 300)))
        });
        LessonStep stepNose = new LessonStep("Nose and tail", "Le nez et la queue",
                "With the blue pencil, two dots on the same line: the nose on the left, the start of the tail on the right.",
                "Au crayon bleu, deux points sur une même ligne : le nez à gauche, "
                        + "le début de la queue à droite.",
                toolBlue, strokesNose);

        Tool toolPen = Tool.PEN;
        List strokesBody = B1.m_2.H(new Stroke[]{
                inkStroke(quadraticCurve(INSTANCE, point(130, 300), point(275, 165), point(420, 300)), 6.0F),
                inkStroke(quadraticCurve(INSTANCE, point(130, 300), point(275, 435), point(420, 300)), 6.0F)
        });
        LessonStep stepBody = new LessonStep("The body", "Le corps",
                "With the pen, two curves from nose to tail: the back above, the belly below. "
                        + "Together they make a lemon shape.",
                "À la plume, deux courbes du nez à la queue : le dos en haut, "
                        + "le ventre en bas. Ensemble, elles font une forme de citron.",
                toolPen, strokesBody);

        // The tail outline starts and ends at (420, 300), the point where the body curves meet.
        List strokesTail = B1.m_2.G(inkStroke(polylinePoints(420, 300, 515, 215, 485, 300, 515, 385, 420, 300), 6.0F));
        LessonStep stepTail = new LessonStep("The tail", "La queue",
                "A triangle with a notch: out, in, out again, and back to the body. "
                        + "Remember the zigzag!",
                "Un triangle avec une encoche : on sort, on rentre, on ressort, "
                        + "et retour au corps. Souviens-toi du zigzag !",
                toolPen, strokesTail);

        List strokesEye = B1.m_2.H(new Stroke[]{
                inkStroke(arcPoints(195.0F, 282.0F, 13.0F, 13.0F, -1.5707963267948966,
                        4.812388980384689, 30), 6.0F),
                inkStroke(arcPoints(185.0F, 300.0F, 70.0F, 70.0F,
                        -0.75, 0.75, 30), 5.0F)
        });
        LessonStep stepEye = new LessonStep("Eye and gill", "L'œil et l'ouïe",
                "A small circle for the eye near the nose, and a curve behind it for the gill. "
                        + "Now it's alive!",
                "Un petit rond pour l'œil près du nez, et une courbe derrière pour l'ouïe. "
                        + "Maintenant, il est vivant !",
                toolPen, strokesEye);

        return makeLesson("fish", "The fish", "Le poisson", 60, stepNose, stepBody, stepTail, stepEye);
    }

    // Joins straight segments between consecutive (x, y) pairs, skipping each repeated start point.
    public static ArrayList polylinePoints(Number... coords) {
        ArrayList result = new ArrayList();
        // Each pair of numbers is one point, so 10 numbers give 5 points and 4 segments; an odd
        // trailing number is ignored, and fewer than 4 numbers give no segments and an empty list.
        int segmentCount = coords.length / 2 - 1;
        for (int i = 0; i < segmentCount; i++) {
            List segment = linePoints(point(coords[i * 2], coords[i * 2 + 1]),
                    point(coords[i * 2 + 2], coords[i * 2 + 3]));
            if (i != 0) {
                segment = CollectionsKt.drop(segment, 1);
            }
            CollectionsKt.addAll(result, segment);
        }
        return result;
    }

    public static final ArrayList sinePoints(float yBase, float amplitude, float width) {
        IntProgression range = new IntRange(0, 110);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IntIterator) it).hasNext()) {
            // x runs from 80 in steps of 4 (440 / 110); y is a sine of the distance from x = 80
            // with period width, so width 220 at x = 135 gives sin(π/2) and y = yBase + amplitude.
            float step = ((IntIterator) it).nextInt() * 440.0F / 110 + 80.0F;
            result.add(point(Float.valueOf(step),
                    Double.valueOf(Math.sin((step - 80) * 6.283185307179586 / width) * amplitude + yBase)));
        }
        return result;
    }
}
