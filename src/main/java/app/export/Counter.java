/*
 * Bundles many small no-argument callbacks into one Function0 class: each instance carries an
 * index, and invoke() switches on it to run one action. Most branches change editor state held in
 * static members of EditorState, such as the panel mode, the reader page, the dialog or a toast,
 * and then return Unit. Two branches build data instead. Index 3 assembles the full ordered list
 * of bilingual drawing lessons from ShapeLessons, LessonFactory and ArcBuilder strokes. Index 4
 * builds a name-keyed map of vector motif shapes as Android Paths in a unit coordinate space.
 * Indices 15 to 28 delegate to private helpers, and any unmatched index falls back to opening the
 * book screen.
 */
package app.export;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.brararex.syvotia.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.audio.DrawingLessons;
import app.audio.Lesson;
import app.audio.LessonFactory;
import app.audio.LessonStep;
import app.audio.MangaLessons;
import app.audio.PathFactory;
import app.audio.PathShape;
import app.audio.PerspectiveTiers;
import app.audio.ShapeLessons;
import app.audio.Stroke;
import app.audio.Tool;

import app.drawing.ArcBuilder;

import app.holder.Holder;

import app.syvotia.BookPageControls;
import app.syvotia.EditorIcons;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.HolderStore;
import app.syvotia.Localizer;
import app.syvotia.Screen;
import app.syvotia.GuidedTour;
import app.syvotia.ToolSpec;

import app.state.MessageSlot;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The index fixed at construction is the only state, so an instance always runs the same branch.
 * The data branches build a fresh lesson list or motif map on every invoke call rather than
 * caching one.
 */
public final class Counter implements Function0 {

    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases; every other value,
     * negatives included, reaches the default that opens Screen.BOOK.
     */
    public final int index;

    public Counter(int index) {
        this.index = index;
    }

    /**
     * Builds each motif as a Path in a space of roughly -1..1 on both axes, with y growing
     * downward as on an Android canvas. Each Path is wrapped in a PathShape with its own name and
     * parameters. The result is a LinkedHashMap from that name to the shape, so lookups by name
     * and iteration in declaration order both work.
     */
    private final Object buildMotifs() {
        int i;

        // grass: five blades
        Path grassPath = PathFactory.union(
            PathFactory.blade(-0.55f, -0.80f, -0.55f, 0.10f),
            PathFactory.blade(-0.20f, -0.35f, -1.00f, 0.12f),
            PathFactory.blade(0.12f, 0.25f, -0.85f, 0.11f),
            PathFactory.blade(0.45f, 0.75f, -0.60f, 0.10f),
            PathFactory.blade(-0.05f, 0.05f, -0.45f, 0.09f)
        );
        // Five blades merged into one outline by PathFactory.union. The motif draws as a single
        // filled shape rather than five overlapping ones.
        PathShape grassShape = new PathShape("grass", grassPath, false, 0.25f, 0.35f, 0.15f, false, 68);

        // leaves: almond leaf shape with a center vein
        Path leafBase = new Path();
        // The two quadratic curves meet at (-1,0) and (1,0). A quad's midpoint is a quarter of
        // each end plus half the control point, so the control at y=-0.95 puts the top edge at
        // y=-0.475. The bottom edge mirrors it, giving an almond 2 wide and about 0.95 tall.
        leafBase.moveTo(-1.0f, 0.0f);
        leafBase.quadTo(0.0f, -0.95f, 1.0f, 0.0f);
        leafBase.quadTo(0.0f, 0.95f, -1.0f, 0.0f);
        leafBase.close();
        // A thin strip along the long axis: about 0.07 tall at x=-0.75, narrowing to 0.02 at
        // x=0.75. It is subtracted below so the vein shows as a gap in the fill.
        Path vein = PathFactory.quad(-0.75f, -0.035f, 0.75f, -0.010f, 0.75f, 0.010f, -0.75f, 0.035f);
        // op changes the path it is called on. The vein is therefore cut from this copy, which
        // becomes the leaf outline.
        Path leafPath = new Path(leafBase);
        leafPath.op(vein, Path.Op.DIFFERENCE);
        PathShape leafShape = new PathShape("leaves", leafPath, false, (float) Math.PI, 0.35f, 0.50f, false, 68);

        // stars: classic 5-point star, pre-rotated to point up
        Path starPath = new Path();
        // Ten vertices alternate between the outer radius 1.0 and the inner radius 0.42, giving
        // five points and five notches.
        int armCount = 10;
        for (i = 0; i < armCount; i++) {
            float r = (i % 2 == 0) ? 1.0f : 0.42f;
            // Each vertex sits 36 degrees (π/5) after the last, starting at -π/2. With y downward,
            // i=0 lands at (0,-1), the top tip. i=1 is the first inner notch at -54 degrees, about
            // (0.25,-0.34).
            double angle = -Math.PI / 2.0 + i * Math.PI / 5.0;
            float px = (float) (r * Math.cos(angle));
            float py = (float) (r * Math.sin(angle));
            if (i == 0) starPath.moveTo(px, py);
            else starPath.lineTo(px, py);
        }
        starPath.close();
        PathShape starShape = new PathShape("stars", starPath, false, (float) Math.PI, 0.60f, 1.20f, false, 68);

        // sparkles: one large cross plus one small bright cross
        Path bigSparkle = PathFactory.sparkle(0.00f, 0.00f, 1.00f);
        // The small cross is centred up and to the right of the large one, at (0.72,-0.62) with
        // size 0.30 against 1.00. The union then merges the two into one outline.
        Path smallSparkle = PathFactory.sparkle(0.72f, -0.62f, 0.30f);
        Path sparklePath = PathFactory.union(bigSparkle, smallSparkle);
        PathShape sparkleShape = new PathShape(
            "sparkles", sparklePath, false, 0.30f, 0.70f, 1.30f, false, 68
        );

        // hearts: two cubic lobes plus tapered point
        Path heartPath = new Path();
        // Starts at the bottom tip (0,0.95), since y grows downward. The second curve climbs to
        // the left lobe, which reaches near y=-0.95, and ends at the dip (0,-0.42). The next two
        // curves mirror the first two across x=0 and return to the tip.
        heartPath.moveTo(0.00f, 0.95f);
        heartPath.cubicTo(-0.55f, 0.55f, -1.05f, 0.15f, -0.95f, -0.30f);
        heartPath.cubicTo(-0.85f, -0.85f, -0.15f, -0.95f, 0.00f, -0.42f);
        heartPath.cubicTo(0.15f, -0.95f, 0.85f, -0.85f, 0.95f, -0.30f);
        heartPath.cubicTo(1.05f, 0.15f, 0.55f, 0.55f, 0.00f, 0.95f);
        heartPath.close();
        PathShape heartShape = new PathShape(
            "hearts", heartPath, false, 0.45f, 0.45f, 0.90f, false, 68
        );

        // flowers: five petal ovals around an open center
        int petalCount = 5;
        // Each petal is an oval above the origin spanning y -0.95..-0.12, then rotated. The
        // rotation is angle+π/2 in degrees, so i=0 turns by 0 and keeps its petal pointing up, i=1
        // turns by 72, and so on.
        Path petals = new Path();
        for (i = 0; i < petalCount; i++) {
            Path petal = new Path();
            petal.addOval(new RectF(-0.30f, -0.95f, 0.30f, -0.12f), Path.Direction.CW);
            Matrix rotation = new Matrix();
            double angle = -Math.PI / 2.0 + i * 2.0 * Math.PI / petalCount;
            rotation.setRotate((float) Math.toDegrees(angle + Math.PI / 2.0));
            petal.transform(rotation);
            // Petals are unioned one at a time, so overlaps near the centre merge instead of
            // leaving seams.
            petals.op(petal, Path.Op.UNION);
        }
        Path centerHole = PathFactory.circle(0.00f, 0.00f, 0.36f);
        Path petalRing = new Path(petals);
        // Removing a circle of radius 0.36 and then adding back one of radius 0.24 leaves an empty
        // ring 0.12 wide between the centre disc and the petals.
        petalRing.op(centerHole, Path.Op.DIFFERENCE);
        Path center = PathFactory.circle(0.00f, 0.00f, 0.24f);
        Path flowerPath = PathFactory.union(petalRing, center);
        PathShape flowerShape = new PathShape("flowers", flowerPath, false, (float) Math.PI, 0.45f, 0.80f, false, 68);

        // clouds: union of smooth circles plus a rounded base
        Path cloudBase = new Path();
        // A rounded rectangle from y 0.05 to 0.50 gives the cloud a flat base. The four circles of
        // different radii give the bumpy top; all five are merged into one outline.
        cloudBase.addRoundRect(new RectF(-0.85f, 0.05f, 0.95f, 0.50f), 0.25f, 0.25f, Path.Direction.CW);
        Path cloudPath = PathFactory.union(
            PathFactory.circle(-0.55f, 0.15f, 0.38f),
            PathFactory.circle(-0.10f, -0.20f, 0.50f),
            PathFactory.circle(0.45f, -0.05f, 0.42f),
            PathFactory.circle(0.70f, 0.25f, 0.28f),
            cloudBase
        );
        PathShape cloudShape = new PathShape("clouds", cloudPath, false, 0.08f, 0.35f, 0.35f, false, 68);

        // bubbles: clean ring plus a short arc highlight
        Path bubbleOuter = PathFactory.circle(0.00f, 0.00f, 1.00f);
        // Subtracting the radius 0.84 disc from the radius 1.0 disc leaves a ring 0.16 thick.
        Path bubbleInner = PathFactory.circle(0.00f, 0.00f, 0.84f);
        Path bubbleOutline = new Path(bubbleOuter);
        bubbleOutline.op(bubbleInner, Path.Op.DIFFERENCE);
        Path tail = new Path();
        // addArc traces the radius 0.62 circle from 200 to 260 degrees, in Android's clockwise
        // degrees. arcTo comes back along the radius 0.50 circle from 260 to 200 degrees. Closing
        // the path makes a curved band in the upper left, between those radii, as the highlight.
        tail.addArc(new RectF(-0.62f, -0.62f, 0.62f, 0.62f), 200.0f, 60.0f);
        tail.arcTo(new RectF(-0.50f, -0.50f, 0.50f, 0.50f), 260.0f, -60.0f);
        tail.close();
        Path bubblePath = PathFactory.union(bubbleOutline, tail);
        PathShape bubbleShape = new PathShape(
            "bubbles", bubblePath, false, 0.30f, 0.75f, 1.30f, false, 68
        );

        // snow: six rotated flakes plus a center hub
        int snowAxes = 6;
        // Each arm is a bar 0.12 wide (twice barThick) from the centre to y=-armLen, plus two side
        // quads that branch off at 0.62 of the arm length. The whole arm is then rotated.
        float armLen = 1.0f;
        float barThick = 0.06f;
        Path flakes = new Path();
        for (i = 0; i < snowAxes; i++) {
            Matrix rot = new Matrix();
            // With 6 axes, the rotations are 0, 60, 120 and so on up to 300 degrees, so the arms
            // are evenly spaced all around.
            rot.setRotate(i * (360.0f / snowAxes));
            Path bar = new Path();
            bar.addRect(new RectF(-barThick, -armLen, barThick, 0.0f), Path.Direction.CW);
            Path flake = PathFactory.union(
                bar,
                PathFactory.quad(
                    0.0f, -armLen * 0.62f,
                    -0.32f, -armLen * 0.88f,
                    -0.37f, -armLen * 0.82f,
                    -0.04f, -armLen * 0.52f
                ),
                PathFactory.quad(
                    0.0f, -armLen * 0.62f,
                    0.32f, -armLen * 0.88f,
                    0.37f, -armLen * 0.82f,
                    0.04f, -armLen * 0.52f
                )
            );
            flake.transform(rot);
            flakes.op(flake, Path.Op.UNION);
        }
        // A radius 0.16 hub covers the spot where all six bars overlap at the origin.
        Path snowPath = PathFactory.union(flakes, PathFactory.circle(0.0f, 0.0f, 0.16f));
        PathShape snowShape = new PathShape("snow", snowPath, false, (float) Math.PI, 0.60f, 1.40f, false, 68);

        // scales: fish scale from two large arcs
        Path scale = new Path();
        // The first arc runs on radius 0.90 from -90 to +90 degrees through the right side, from
        // top to bottom. arcTo then joins a line to radius 0.66 and runs back from 90 to -90
        // degrees. The closed result is a right-half band 0.24 thick.
        scale.addArc(new RectF(-0.90f, -0.90f, 0.90f, 0.90f), -90.0f, 180.0f);
        scale.arcTo(new RectF(-0.66f, -0.66f, 0.66f, 0.66f), 90.0f, -180.0f);
        scale.close();
        // Scales, fur, paws and dots pass true as the third PathShape argument, while the other
        // motifs pass false. Paws alone pass true for the later boolean.
        PathShape scaleShape = new PathShape(
            "scales", scale, true, 0.00f, 0.10f, 0.00f, false, 104
        );

        // fur: layered wavy fur bands
        Path fur = new Path();
        // Each pair is (start y, amplitude) for one band. The band runs from x=-1.5 to x=1.5,
        // which is wider than the unit range the other motifs use.
        List<Pair<Float, Float>> bands = CollectionsKt.listOf(
            new Pair<>(-0.45f, 0.12f),
            new Pair<>(0.00f, -0.10f),
            new Pair<>(0.42f, 0.08f)
        );
        for (Pair<Float, Float> band : bands) {
            float y = band.getFirst();
            float amp = band.getSecond();
            Path bandPath = new Path();
            bandPath.moveTo(-1.5f, y);
            // Both edges go from (-1.5,y) to (1.5,y+2*amp), with control points 0.12 apart in y.
            // That makes a thin lens. For the first band (y=-0.45, amp=0.12) the ends are at
            // y=-0.45 and -0.21, and the controls are at y=-0.39 and -0.27.
            bandPath.quadTo(0.0f, y + amp - 0.06f, 1.5f, y + 2.0f * amp);
            bandPath.quadTo(0.0f, y + amp + 0.06f, -1.5f, y);
            bandPath.close();
            fur.op(bandPath, Path.Op.UNION);
        }
        PathShape furShape = new PathShape("fur", fur, true, 0.25f, 0.25f, 0.35f, false, 64);

        // paws: palm plus four toes
        Path palm = new Path();
        // The palm oval spans x -0.75..0.05. The four toes sit to its right, between x 0.12 and
        // 0.66, placed symmetrically above and below y=0, so the paw points toward +x.
        palm.addOval(new RectF(-0.75f, -0.42f, 0.05f, 0.42f), Path.Direction.CW);
        Path toe1 = new Path();
        toe1.addOval(new RectF(0.12f, -0.72f, 0.42f, -0.36f), Path.Direction.CW);
        Path toe2 = new Path();
        toe2.addOval(new RectF(0.32f, -0.36f, 0.66f, -0.06f), Path.Direction.CW);
        Path toe3 = new Path();
        toe3.addOval(new RectF(0.32f, 0.06f, 0.66f, 0.36f), Path.Direction.CW);
        Path toe4 = new Path();
        toe4.addOval(new RectF(0.12f, 0.36f, 0.42f, 0.72f), Path.Direction.CW);
        Path paw = PathFactory.union(palm, toe1, toe2, toe3, toe4);
        PathShape pawShape = new PathShape("paws", paw, true, 0.15f, 0.08f, 0.00f, true, 32);

        // dots: simple filled circle
        Path dot = PathFactory.circle(0.00f, 0.00f, 0.42f);
        // A single circle of radius 0.42 centred at the origin.
        PathShape dotShape = new PathShape(
            "dots", dot, true, 0.00f, 0.05f, 0.00f, false, 104
        );

        // The order of this list becomes the iteration order of the returned map.
        List<PathShape> shapes = CollectionsKt.listOf(
            grassShape, leafShape,
            starShape, sparkleShape, heartShape,
            flowerShape, cloudShape,
            bubbleShape, snowShape,
            scaleShape, furShape, pawShape,
            dotShape
        );
        // keyed by motif name, in declaration order
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shapes, 10));
        // The capacity grows the 13-entry count so every entry fits under the default load factor
        // without a resize. It is never allowed below 16.
        Map<String, PathShape> data = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (PathShape item : shapes) {
            // Each shape is keyed by its own name field. A later entry with a name already present
            // would replace the earlier one; the thirteen names here are all distinct.
            data.put(item.name, item);
        }
        return data;
    }

    /**
     * Switches the editor to the LEARN screen through setPanelMode, then returns Unit for the
     * Function0 contract.
     */
    private final Object navigateLearn() {
        MessageSlot value = EditorState.panelMode;
        EditorState.setPanelMode(Screen.LEARN);
        return Unit.INSTANCE;
    }

    /**
     * Also switches to the LEARN screen with setPanelMode; it has the same effect as
     * navigateLearn.
     */
    private final Object navigateLearnDirect() {
        MessageSlot value = EditorState.panelMode;
        EditorState.setPanelMode(Screen.LEARN);
        return Unit.INSTANCE;
    }

    /**
     * Switches the editor to the GALLERY screen through setPanelMode.
     */
    private final Object navigateGallery() {
        MessageSlot value = EditorState.panelMode;
        EditorState.setPanelMode(Screen.GALLERY);
        return Unit.INSTANCE;
    }

    /**
     * Shows a toast whose text Localizer.localize picks from the English and French strings. The
     * panel mode is left unchanged.
     */
    private final Object showLockedMessage() {
        MessageSlot value = EditorState.panelMode;
        EditorState.showToast(
                Localizer.localize("Locked for this exercise", "Verrouillé pour cet exercice")
        );
        return Unit.INSTANCE;
    }

    /**
     * Builds the "eraser" editor icon through EditorIcons.createIcon and returns it to the caller
     * instead of Unit.
     */
    private final Object createEraserTool() {
        return EditorIcons.createIcon("eraser", new ToolSpec(10));
    }

    /**
     * Builds the "inkpen" editor icon and returns it.
     */
    private final Object createInkpenTool() {
        return EditorIcons.createIcon("inkpen", new ToolSpec(13));
    }

    /**
     * Builds the "air" editor icon and returns it.
     */
    private final Object createAirTool() {
        return EditorIcons.createIcon("air", new ToolSpec(12));
    }

    /**
     * Builds the "panels" editor icon and returns it.
     */
    private final Object createPanelsTool() {
        return EditorIcons.createIcon("panels", new ToolSpec(14));
    }

    /**
     * Builds the "symmetry" editor icon and returns it.
     */
    private final Object createSymmetryTool() {
        return EditorIcons.createIcon("symmetry", new ToolSpec(9));
    }

    /**
     * Builds the "speed" editor icon and returns it.
     */
    private final Object createSpeedTool() {
        return EditorIcons.createIcon("speed", new ToolSpec(11));
    }

    /**
     * Restores the screen stored in lastPanelMode by passing its current value back to
     * setPanelMode. The value is cast to Screen before the call.
     */
    private final Object openCurrentScreen() {
        EditorState.setPanelMode((Screen) EditorState.lastPanelMode.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Performs the same restore from lastPanelMode as openCurrentScreen.
     */
    private final Object openCurrentScreenAgain() {
        EditorState.setPanelMode((Screen) EditorState.lastPanelMode.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Goes through switchPanel rather than setPanelMode to reach the STYLUS screen.
     */
    private final Object selectStylusTool() {
        MessageSlot value = EditorState.panelMode;
        EditorState.switchPanel(Screen.STYLUS);
        return Unit.INSTANCE;
    }

    /**
     * Switches the editor to the BOOK screen, the same effect as the default branch of invoke.
     */
    private final Object navigateBook() {
        MessageSlot value = EditorState.panelMode;
        EditorState.setPanelMode(Screen.BOOK);
        return Unit.INSTANCE;
    }

    /**
     * Runs the action chosen by index. Every branch returns a value: Unit for the state-changing
     * actions, a List of lessons for 3, a Map of motifs for 4, and an icon object for 19 to 24.
     */
    @Override
    public final Object invoke() {
        Screen settings = Screen.SETTINGS;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                int count = MainActivity.instanceCount;
                // The reader page is reset to 0 before the panel changes, so the READER screen
                // always opens on its first page.
                EditorState.readerPage.i(0);
                EditorState.setPanelMode(Screen.READER);
                return unit;
            }
            case 1: {
                // Setting the dialog value to null clears whatever dialog is open.
                EditorState.dialog.setValue(null);
                return unit;
            }
            case 2: {
                // Does nothing and returns Unit.
                return unit;
            }
            case 3: {
                List tools = LessonFactory.tools;
                // The shared ShapeLessons instance is passed to smallCircleGuide and cubicCurve
                // throughout this branch.
                ShapeLessons shapes = ShapeLessons.INSTANCE;

                // "The perfect circle"
                List<Pair<Integer, Integer>> circleOffsets = CollectionsKt.listOf(
                        new Pair<>(0, -1),
                        new Pair<>(1, 0),
                        new Pair<>(0, 1),
                        new Pair<>(-1, 0)
                );
                // One short tick per compass direction on the radius 190 circle around (300,300).
                // Each tick is 28 long and crosses the circle's path. The top offset (0,-1) gives
                // a horizontal tick from (286,110) to (314,110). The right offset (1,0) gives a
                // vertical tick from (490,286) to (490,314).
                ArrayList circleMarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(circleOffsets, 10));
                for (Pair<Integer, Integer> offset : circleOffsets) {
                    int dx = offset.getFirst().intValue();
                    int dy = offset.getSecond().intValue();
                    ArrayList tick;
                    if (dx == 0) {
                        float half = 14;
                        Float left = 300.0f - half;
                        float y = dy * 190.0f + 300.0f;
                        tick = ShapeLessons.linePoints(ShapeLessons.point(left, y), ShapeLessons.point(300.0f + half, y));
                    } else {
                        float x = dx * 190.0f + 300.0f;
                        Float boxedX = x;
                        float half = 14;
                        tick = ShapeLessons.linePoints(ShapeLessons.point(boxedX, 300.0f - half), ShapeLessons.point(x, 300.0f + half));
                    }
                    circleMarks.add(ShapeLessons.guideStroke(3.0f, tick));
                }
                Tool blue = Tool.BLUE;
                Tool pen = Tool.PEN;
                // These three tools are handed to the circle Lesson constructor directly. The
                // other lessons are built through LessonFactory.makeLesson without a tool list.
                List<Tool> lessonTools = CollectionsKt.listOf(blue, pen, Tool.ERASER);
                LessonStep circleMarksStep = new LessonStep(
                        "The centre and four marks",
                        "Le centre et quatre repères",
                        "With the blue pencil, put a small dot in the centre, then four marks at the same distance: top, right, bottom, left. They will guide your hand.",
                        "Avec le crayon bleu, pose un petit point au centre, puis quatre repères à la même distance : en haut, à droite, en bas, à gauche. Ils guideront ta main.",
                        blue,
                        CollectionsKt.plus(CollectionsKt.listOf(ShapeLessons.circleGuide(300.0f, 300.0f, 4.0f)), circleMarks)
                );
                // Four quarter arcs, each starting π/2 later than the previous one. Each arc is
                // trimmed by 0.06 rad at both ends, so the draft leaves small gaps at the four
                // marks. The first runs from -π/2+0.06 (just past the top mark) to -0.06 (just
                // before the right mark).
                IntRange quarters = new IntRange(0, 3);
                ArrayList quarterArcs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quarters, 10));
                IntIterator quarterIterator = quarters.iterator();
                while (quarterIterator.hasNext()) {
                    double start = quarterIterator.nextInt() * 3.141592653589793 / 2;
                    quarterArcs.add(ShapeLessons.guideStroke(2.2f,
                            ShapeLessons.arcPoints(300.0f, 300.0f, 190.0f, 190.0f, start + -1.5707963267948966 + 0.06, start - 0.06, 0)));
                }
                LessonStep circleArcsStep = new LessonStep(
                        "Four light arcs",
                        "Quatre arcs légers",
                        "Join the marks with four quarter circles, without pressing. It's a draft: if it wobbles, no problem, the blue will disappear.",
                        "Relie les repères par quatre quarts de cercle, sans appuyer. C'est un brouillon : s'il tremble, ce n'est pas grave, le bleu disparaîtra.",
                        blue,
                        quarterArcs
                );
                // The ink circle starts at -π/2, the top, and ends at 4.7324, which is 3π/2 plus
                // 0.02. The stroke therefore closes slightly past its starting point instead of
                // leaving a gap.
                LessonStep circleInkStep = new LessonStep(
                        "Around in one go",
                        "Le tour d'un seul geste",
                        "Take the pen. Start at the top and go around in one move, moving your whole arm from the shoulder, not just the wrist. A quick move gives a rounder circle than a slow one.",
                        "Prends la plume. Pars du haut et fais le tour en un seul geste, en bougeant tout le bras depuis l'épaule, pas seulement le poignet. Un geste rapide donne un rond plus régulier qu'un geste lent.",
                        pen,
                        CollectionsKt.listOf(ShapeLessons.inkStroke(
                                ShapeLessons.arcPoints(300.0f, 300.0f, 190.0f, 190.0f, -1.5707963267948966, 4.732388980384689, 140),
                                7.0f))
                );
                List<Pair<Integer, Integer>> smallOffsets = CollectionsKt.listOf(
                        new Pair<>(0, -1),
                        new Pair<>(1, 0),
                        new Pair<>(0, 1),
                        new Pair<>(-1, 0)
                );
                // The marks sit at radius 95, half of 190, at (300,205), (395,300), (300,395) and
                // (205,300). The inked arc is also radius 95 and overshoots a full turn, this time
                // by 0.03 rad.
                ArrayList smallMarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(smallOffsets, 10));
                for (Pair<Integer, Integer> offset : smallOffsets) {
                    smallMarks.add(ShapeLessons.circleGuide(offset.getFirst().intValue() * 95 + 300.0f,
                            offset.getSecond().intValue() * 95 + 300.0f, 3.0f));
                }
                List smallCircle = CollectionsKt.plus(smallMarks,
                        ShapeLessons.inkStroke(
                                ShapeLessons.arcPoints(300.0f, 300.0f, 95.0f, 95.0f, -1.5707963267948966, 4.74238898038469, 90),
                                6.0f));
                List circleSteps = CollectionsKt.listOf(new LessonStep[]{circleMarksStep, circleArcsStep, circleInkStep,
                        new LessonStep("The same, smaller", "La même chose, en petit",
                                "In the centre, draw a circle half the size with the same method: four marks, then one move. It works at every size.",
                                "Au centre, trace un rond deux fois plus petit avec la même méthode : quatre repères, puis un seul geste. Elle marche à toutes les tailles.",
                                pen, smallCircle)});
                // Only this lesson carries an explicit tier label and tool list, and it is built
                // directly. It is listed third in the returned list even though it is built first.
                Lesson circleLesson = new Lesson("circle", 1, "Tier 1 · The stylus", "Palier 1 · Le stylet",
                        "The perfect circle", "Le rond parfait", 60, lessonTools, circleSteps);

                // "Straight lines"
                List lineDots = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.smallCircleGuide(shapes, 100.0f, 110.0f), ShapeLessons.smallCircleGuide(shapes, 500.0f, 110.0f),
                        ShapeLessons.smallCircleGuide(shapes, 110.0f, 210.0f), ShapeLessons.smallCircleGuide(shapes, 490.0f, 490.0f),
                        ShapeLessons.smallCircleGuide(shapes, 110.0f, 490.0f), ShapeLessons.smallCircleGuide(shapes, 490.0f, 210.0f)});
                // The six dots pair up as the top line (100,110)→(500,110) and two diagonals. The
                // diagonals are (110,210)→(490,490) and (110,490)→(490,210), which cross to form
                // the X.
                LessonStep lineDotsStep = new LessonStep("Six target dots", "Six points de visée",
                        "With the blue pencil, put two dots far apart at the top, then two pairs of dots for an X below.",
                        "Avec le crayon bleu, pose deux points bien écartés en haut, puis deux paires de points pour un X en dessous.",
                        blue, lineDots);
                List firstLine = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        ShapeLessons.linePoints(ShapeLessons.point(100, 110), ShapeLessons.point(500, 110)), 6.0f));
                LessonStep firstLineStep = new LessonStep("A line in one go", "Un trait d'un seul geste",
                        "Pen tip on the first dot, eyes on the second one — not on the pen! Then go in one quick move. A slow line wobbles, a quick one is straight.",
                        "Pointe de la plume sur le premier point, les yeux sur le second — pas sur la plume ! Puis vas-y d'un geste rapide. Un trait lent tremble, un trait rapide est droit.",
                        pen, firstLine);
                Stroke[] diagonals = new Stroke[2];
                PointF diagonalStart = ShapeLessons.point(110, 210);
                // As every ArcBuilder.line call in this branch reads, the two leading numbers are
                // the end point given y first, then x. Here (490,490) ends the first diagonal. The
                // second call's (210,490) ends at x=490, y=210, matching the dots.
                diagonals[0] = ArcBuilder.line(490, 490, diagonalStart, 6.0f);
                PointF diagonalStart2 = ShapeLessons.point(110, 490);
                diagonals[1] = ArcBuilder.line(210, 490, diagonalStart2, 6.0f);
                List diagonalLines = CollectionsKt.listOf(diagonals);
                Lesson linesLesson = LessonFactory.makeLesson("lines", "Straight lines", "Les traits droits", 40,
                        lineDotsStep, firstLineStep,
                        new LessonStep("The big X", "Le grand X",
                                "Same thing twice for the diagonals. Tip: move your whole arm, keep your wrist still. Before drawing, you can make the move in the air just above the screen.",
                                "Même chose deux fois pour les diagonales. Astuce : bouge tout le bras, garde le poignet immobile. Avant de tracer, tu peux faire le geste dans l'air, juste au-dessus de l'écran.",
                                pen, diagonalLines));

                // "Hatching"
                List frame = CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f,
                        LessonFactory.polylinePoints(150, 150, 450, 150, 450, 450, 150, 450, 150, 150)));
                LessonStep frameStep = new LessonStep("A frame", "Un cadre",
                        "With the blue pencil, draw a big square: it holds the hatching. Hatching is how manga artists make grey with only black lines.",
                        "Au crayon bleu, trace un grand carré : il va contenir les hachures. Les hachures, c'est la façon de faire du gris avec seulement des traits noirs, comme dans les mangas.",
                        blue, frame);
                // Ten vertical lines at x = 165, 195, …, 435, spaced 30 apart. Each runs from
                // y=165 to y=435, 15 inside the frame's 150..450 edges on every side.
                IntRange columns = RangesKt.until(0, 10);
                ArrayList verticalLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columns, 10));
                IntIterator columnIterator = columns.iterator();
                while (columnIterator.hasNext()) {
                    float x = columnIterator.nextInt() * 30.0f + 165.0f;
                    verticalLines.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(
                            ShapeLessons.point(Float.valueOf(x), Integer.valueOf(165)),
                            ShapeLessons.point(Float.valueOf(x), Integer.valueOf(435))), 4.0f));
                }
                LessonStep verticalStep = new LessonStep("Lines side by side", "Des traits côte à côte",
                        "With the pen, draw vertical lines from top to bottom, all with the same gap. Look at the previous line, not at the pen: that keeps the gaps even.",
                        "À la plume, trace des traits verticaux de haut en bas, tous avec le même écart. Regarde le trait d'avant, pas la plume : c'est ça qui garde les écarts égaux.",
                        pen, verticalLines);
                // Ten horizontal lines use the same 30 spacing and inset, crossing the vertical
                // ones to make the cross-hatching grid.
                IntRange rows = RangesKt.until(0, 10);
                ArrayList horizontalLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                IntIterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    float y = rowIterator.nextInt() * 30.0f + 165.0f;
                    horizontalLines.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(
                            ShapeLessons.point(Integer.valueOf(165), Float.valueOf(y)),
                            ShapeLessons.point(Integer.valueOf(435), Float.valueOf(y))), 4.0f));
                }
                Lesson hatchingLesson = LessonFactory.makeLesson("hatching", "Hatching", "Les hachures", 50,
                        frameStep, verticalStep,
                        new LessonStep("The grid (cross-hatching)", "La grille (croisillons)",
                                "Now the same thing across. Two layers of lines make a darker grey: that's cross-hatching.",
                                "Maintenant la même chose en travers. Deux couches de traits donnent un gris plus foncé : ce sont les croisillons.",
                                pen, horizontalLines));

                // "The oval"
                Stroke[] cross = new Stroke[6];
                // The long arm spans x 120..480 at y=300 and the short one spans y 200..400 at
                // x=300. The dots mark the four ends, so the half-lengths are 180 and 100.
                cross[0] = ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(ShapeLessons.point(120, 300), ShapeLessons.point(480, 300)));
                cross[1] = ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(ShapeLessons.point(300, 200), ShapeLessons.point(300, 400)));
                cross[2] = ShapeLessons.circleGuide(120.0f, 300.0f, 4.0f);
                cross[3] = ShapeLessons.circleGuide(480.0f, 300.0f, 4.0f);
                cross[4] = ShapeLessons.circleGuide(300.0f, 200.0f, 4.0f);
                cross[5] = ShapeLessons.circleGuide(300.0f, 400.0f, 4.0f);
                List crossStrokes = CollectionsKt.listOf(cross);
                LessonStep crossStep = new LessonStep("Width and height", "La largeur et la hauteur",
                        "With the blue pencil, draw a cross: a long line across and a shorter one up and down. They say how wide and how tall the oval is.",
                        "Au crayon bleu, trace une croix : un long trait en travers et un plus court de haut en bas. Ils disent la largeur et la hauteur de l'ovale.",
                        blue, crossStrokes);
                // The values 180 and 100 passed here equal the half-lengths of the blue cross
                // arms, so the inked oval meets the cross's four ends.
                List flatOval = CollectionsKt.listOf(ShapeLessons.inkStroke(LessonFactory.circlePoints(300.0f, 180.0f, 100.0f, 120), 7.0f));
                LessonStep flatOvalStep = new LessonStep("The flat oval", "L'ovale couché",
                        "With the pen, go through the four ends of the cross in one move, like the circle, but squashed. The ends are round, never pointed.",
                        "À la plume, passe par les quatre bouts de la croix d'un seul geste, comme pour le rond, mais écrasé. Les bouts sont arrondis, jamais pointus.",
                        pen, flatOval);
                // With 55 against 80 the egg is narrower than it is tall, unlike the flat oval's
                // 180 against 100.
                List egg = CollectionsKt.listOf(ShapeLessons.inkStroke(LessonFactory.circlePoints(300.0f, 55.0f, 80.0f, 80), 6.0f));
                Lesson ovalLesson = LessonFactory.makeLesson("oval", "The oval", "L'ovale", 50,
                        crossStep, flatOvalStep,
                        new LessonStep("The egg", "L'œuf",
                                "Inside, draw a standing oval, a bit like an egg. Faces, eyes and bodies in manga all start with ovals!",
                                "Dedans, dessine un ovale debout, un peu comme un œuf. En manga, les visages, les yeux et les corps commencent tous par des ovales !",
                                pen, egg));

                // "The square"
                List corners = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.smallCircleGuide(shapes, 110.0f, 110.0f), ShapeLessons.smallCircleGuide(shapes, 490.0f, 110.0f),
                        ShapeLessons.smallCircleGuide(shapes, 490.0f, 490.0f), ShapeLessons.smallCircleGuide(shapes, 110.0f, 490.0f)});
                // The corners are 380 apart on each axis, so the square's diagonals meet at
                // (300,300).
                LessonStep cornersStep = new LessonStep("Four corners", "Quatre coins",
                        "With the blue pencil, put four dots at the corners of a square. Check: the gaps should be the same on each side.",
                        "Au crayon bleu, pose quatre points aux coins d'un carré. Vérifie : les écarts doivent être les mêmes de chaque côté.",
                        blue, corners);
                Stroke[] sides = new Stroke[4];
                PointF topLeft = ShapeLessons.point(110, 110);
                // Each side starts at the corner given as a PointF and ends at the next corner
                // clockwise. Following the y-then-x reading, (490,110) ends side 2 at x=110,
                // y=490, the bottom-left.
                sides[0] = ArcBuilder.line(110, 490, topLeft, 8.0f);
                PointF topRight = ShapeLessons.point(490, 110);
                sides[1] = ArcBuilder.line(490, 490, topRight, 8.0f);
                PointF bottomRight = ShapeLessons.point(490, 490);
                sides[2] = ArcBuilder.line(490, 110, bottomRight, 8.0f);
                PointF bottomLeft = ShapeLessons.point(110, 490);
                sides[3] = ArcBuilder.line(110, 110, bottomLeft, 8.0f);
                List sideLines = CollectionsKt.listOf(sides);
                LessonStep sidesStep = new LessonStep("Four sides", "Quatre côtés",
                        "With the pen, join the dots: one quick line for each side, like in « Straight lines ». Small gaps or overlaps at the corners are fine.",
                        "À la plume, relie les points : un trait rapide pour chaque côté, comme dans « Les traits droits ». Un petit trou ou un petit dépassement aux coins, ce n'est pas grave.",
                        pen, sideLines);
                Stroke[] squareDiagonals = new Stroke[2];
                PointF diagonalFrom = ShapeLessons.point(110, 110);
                // Following the same reading, the diagonals are (110,110)→(490,490) and
                // (490,110)→(110,490).
                squareDiagonals[0] = ArcBuilder.line(490, 490, diagonalFrom, 6.0f);
                PointF diagonalFrom2 = ShapeLessons.point(490, 110);
                squareDiagonals[1] = ArcBuilder.line(490, 110, diagonalFrom2, 6.0f);
                List squareDiagonalLines = CollectionsKt.listOf(squareDiagonals);
                Lesson squareLesson = LessonFactory.makeLesson("square", "The square", "Le carré", 50,
                        cornersStep, sidesStep,
                        new LessonStep("The diagonals", "Les diagonales",
                                "Join the opposite corners. If your square is right, the two lines cross exactly in its middle: a handy trick to find the centre of anything.",
                                "Relie les coins opposés. Si ton carré est juste, les deux traits se croisent pile en son milieu : une astuce pratique pour trouver le centre de n'importe quoi.",
                                pen, squareDiagonalLines));

                // "The triangle"
                List trianglePoints = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.smallCircleGuide(shapes, 300.0f, 110.0f), ShapeLessons.smallCircleGuide(shapes, 110.0f, 460.0f),
                        ShapeLessons.smallCircleGuide(shapes, 490.0f, 460.0f)});
                // The apex is at (300,110) and the base corners at (110,460) and (490,460), so the
                // base is level.
                LessonStep trianglePointsStep = new LessonStep("Three points", "Trois points",
                        "With the blue pencil, one dot at the top in the middle, and two at the bottom, far apart and at the same height.",
                        "Au crayon bleu, un point en haut au milieu, et deux en bas, bien écartés et à la même hauteur.",
                        blue, trianglePoints);
                Stroke[] triangleSides = new Stroke[3];
                PointF apex = ShapeLessons.point(300, 110);
                // The three sides go apex → bottom right → bottom left → apex. Under the y-then-x
                // reading of the leading pair, (460,490) ends the first side at x=490, y=460.
                triangleSides[0] = ArcBuilder.line(460, 490, apex, 6.0f);
                PointF baseRight = ShapeLessons.point(490, 460);
                triangleSides[1] = ArcBuilder.line(460, 110, baseRight, 6.0f);
                PointF baseLeft = ShapeLessons.point(110, 460);
                triangleSides[2] = ArcBuilder.line(110, 300, baseLeft, 6.0f);
                List triangleLines = CollectionsKt.listOf(triangleSides);
                LessonStep triangleStep = new LessonStep("The big triangle", "Le grand triangle",
                        "With the pen, three quick lines from dot to dot. Turn the tablet if a direction is awkward: artists do it all the time!",
                        "À la plume, trois traits rapides de point en point. Tourne la tablette si un sens est difficile : les dessinateurs le font tout le temps !",
                        pen, triangleLines);
                // The vertices are the side midpoints. The left side gives
                // ((300+110)/2,(110+460)/2)=(205,285), the right side gives (395,285) and the base
                // gives (300,460). The last point repeats the first to close the outline.
                List innerTriangle = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        LessonFactory.polylinePoints(205, 285, 395, 285, 300, 460, 205, 285), 5.0f));
                Lesson triangleLesson = LessonFactory.makeLesson("triangle", "The triangle", "Le triangle", 50,
                        trianglePointsStep, triangleStep,
                        new LessonStep("The triangle inside", "Le triangle dedans",
                                "Find the middle of each side and join them: an upside-down triangle appears, and the big one is cut into four.",
                                "Trouve le milieu de chaque côté et relie-les : un triangle à l'envers apparaît, et le grand est coupé en quatre.",
                                pen, innerTriangle));

                // "Waves"
                List<Float> guideHeights = CollectionsKt.listOf(new Float[]{170.0f, 310.0f, 440.0f});
                // Three level guides from x=80 to x=520, at the heights 170, 310 and 440.
                ArrayList guideLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guideHeights, 10));
                for (Number height : guideHeights) {
                    float y = height.floatValue();
                    guideLines.add(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(
                            ShapeLessons.point(Integer.valueOf(80), Float.valueOf(y)),
                            ShapeLessons.point(Integer.valueOf(520), Float.valueOf(y)))));
                }
                LessonStep guideLinesStep = new LessonStep("Three guide lines", "Trois lignes de repère",
                        "With the blue pencil, three straight lines across the page: the waves will go up and down around them.",
                        "Au crayon bleu, trois lignes droites en travers de la page : les vagues vont monter et descendre autour d'elles.",
                        blue, guideLines);
                // The first value 170 matches the top guide height. The smaller waves below use
                // 310 and 440, the other two guides, with smaller values in the other two
                // parameters and thinner strokes.
                List bigWave = CollectionsKt.listOf(ShapeLessons.inkStroke(LessonFactory.sinePoints(170.0f, 55.0f, 147.0f), 6.0f));
                LessonStep bigWaveStep = new LessonStep("The big wave", "La grande vague",
                        "With the pen, one smooth move from left to right, up and down like a sea snake. Keep the same rhythm: the bumps are all the same size.",
                        "À la plume, un seul geste souple de gauche à droite, en haut, en bas, comme un serpent de mer. Garde le même rythme : les bosses ont toutes la même taille.",
                        pen, bigWave);
                List smallWaves = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.inkStroke(LessonFactory.sinePoints(310.0f, 35.0f, 110.0f), 5.0f),
                        ShapeLessons.inkStroke(LessonFactory.sinePoints(440.0f, 20.0f, 73.0f), 4.0f)});
                Lesson wavesLesson = LessonFactory.makeLesson("waves", "Waves", "Les vagues", 50,
                        guideLinesStep, bigWaveStep,
                        new LessonStep("Smaller and smaller", "De plus en plus petites",
                                "Two more waves, smaller and quicker. Small waves need a light hand: let the pen glide.",
                                "Encore deux vagues, plus petites et plus serrées. Les petites vagues demandent une main légère : laisse glisser la plume.",
                                pen, smallWaves));

                // "The mountains"
                Stroke[] groundAndPeaks = new Stroke[4];
                // The ground line runs across y=450. The middle peak at (320,150) is the highest,
                // and the side peaks at y 230 and 240 are lower.
                groundAndPeaks[0] = ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(ShapeLessons.point(60, 450), ShapeLessons.point(540, 450)));
                groundAndPeaks[1] = ShapeLessons.smallCircleGuide(shapes, 150.0f, 230.0f);
                groundAndPeaks[2] = ShapeLessons.smallCircleGuide(shapes, 320.0f, 150.0f);
                groundAndPeaks[3] = ShapeLessons.smallCircleGuide(shapes, 480.0f, 240.0f);
                List groundStrokes = CollectionsKt.listOf(groundAndPeaks);
                LessonStep groundStep = new LessonStep("Ground and peaks", "Le sol et les sommets",
                        "With the blue pencil, a line for the ground, then a dot at the top of each mountain: a big one in the middle, smaller ones on the sides.",
                        "Au crayon bleu, une ligne pour le sol, puis un point en haut de chaque montagne : une grande au milieu, des plus petites sur les côtés.",
                        blue, groundStrokes);
                // Each peak mark is one vertex of the polyline. The valleys (230,360) and
                // (410,330) lie between them, and the line starts and ends on the ground at y=450.
                List zigzag = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        LessonFactory.polylinePoints(60, 450, 150, 230, 230, 360, 320, 150, 410, 330, 480, 240, 540, 450), 6.0f));
                LessonStep zigzagStep = new LessonStep("The zigzag", "Le zigzag",
                        "With the pen, climb and go down from peak to valley, with sharp points at the top. Stop at each point for a split second: it keeps them sharp.",
                        "À la plume, monte et descends de sommet en vallée, avec des pointes bien nettes en haut. Arrête-toi un instant à chaque pointe : c'est ce qui les garde pointues.",
                        pen, zigzag);
                // The small zigzag spans x 285..361 at y about 214..240, just below the big peak
                // at (320,150).
                List snowLine = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        LessonFactory.polylinePoints(285, 232, 305, 215, 322, 240, 342, 214, 361, 232), 5.0f));
                Lesson mountainsLesson = LessonFactory.makeLesson("mountains", "The mountains", "Les montagnes", 50,
                        groundStep, zigzagStep,
                        new LessonStep("Snow on top", "La neige au sommet",
                                "On the big mountain, a little zigzag from one side to the other: the edge of the snow. It's the detail that makes it a mountain!",
                                "Sur la grande montagne, un petit zigzag d'un bord à l'autre : la limite de la neige. C'est le détail qui en fait une vraie montagne !",
                                pen, snowLine));

                // "The spiral": 281 points, 3.5 turns outwards from the centre
                IntRange spiralSteps = new IntRange(0, 280);
                // t runs from 0 to 1 over the 281 indices. The angle grows by 7π and the radius
                // from 8 to 170. t=0 gives (300,267), just above the centre, and t=1 gives angle
                // 6.5π, pointing down, at (300,445). The radius gains about 46 per turn.
                ArrayList spiral = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spiralSteps, 10));
                IntIterator spiralIterator = spiralSteps.iterator();
                while (spiralIterator.hasNext()) {
                    double t = spiralIterator.nextInt() / 280.0;
                    double angle = 21.991148575128552 * t + -1.5707963267948966;
                    double radius = 162 * t + 8;
                    spiral.add(ShapeLessons.point(Math.cos(angle) * radius + 300, Math.sin(angle) * radius + 275));
                }
                // The limit circle has radius 175, five more than the spiral's final radius of
                // 170, so the inked spiral stays inside it.
                List spiralLimits = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.circleGuide(300.0f, 275.0f, 4.0f),
                        ShapeLessons.guideStroke(2.2f, ShapeLessons.arcPoints(300.0f, 275.0f, 175.0f, 175.0f, 0.0, 6.283185307179586, 90))});
                LessonStep spiralLimitStep = new LessonStep("Centre and limit", "Le centre et la limite",
                        "With the blue pencil, a dot in the centre and a big light circle: the spiral must not go past it.",
                        "Au crayon bleu, un point au centre et un grand rond léger : la spirale ne doit pas le dépasser.",
                        blue, spiralLimits);
                List spiralInk = CollectionsKt.listOf(ShapeLessons.inkStroke(spiral, 5.0f));
                LessonStep spiralStep = new LessonStep("Turn and turn again", "Tourne, tourne",
                        "With the pen, start at the centre and turn outwards without lifting the pen. The gap between two turns stays the same, like a snail's shell.",
                        "À la plume, pars du centre et tourne vers l'extérieur sans lever la plume. L'écart entre deux tours reste le même, comme une coquille d'escargot.",
                        pen, spiralInk);
                Stroke[] snail = new Stroke[3];
                // The body oval and both antennae are placed below the spiral, whose lowest point
                // is y=445. Under the y-then-x reading, the antennae end at (505,405) and
                // (555,420).
                snail[0] = ShapeLessons.inkStroke(LessonFactory.circlePoints(505.0f, 250.0f, 45.0f, 100), 5.0f);
                PointF antennaStart = ShapeLessons.point(480, 475);
                snail[1] = ArcBuilder.line(405, 505, antennaStart, 4.0f);
                PointF antennaStart2 = ShapeLessons.point(510, 482);
                snail[2] = ArcBuilder.line(420, 555, antennaStart2, 4.0f);
                List snailStrokes = CollectionsKt.listOf(snail);
                Lesson spiralLesson = LessonFactory.makeLesson("spiral", "The spiral", "La spirale", 60,
                        spiralLimitStep, spiralStep,
                        new LessonStep("A snail?", "Un escargot ?",
                                "Bonus: under the spiral, a long flat oval for the body and two little antennae. You've just drawn a snail!",
                                "Bonus : sous la spirale, un long ovale couché pour le corps et deux petites antennes. Tu viens de dessiner un escargot !",
                                pen, snailStrokes));

                // "The star": five points on a circle, joined skipping one each time
                PointF starCentre = ShapeLessons.point(300, 315);
                // Each point is 72 degrees after the previous, starting at the top, on radius 220
                // around (300,315). Point 0 is (300,95). Point 2, at 54 degrees, is about
                // (429,493), the bottom right.
                IntRange starArms = RangesKt.until(0, 5);
                ArrayList starPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(starArms, 10));
                IntIterator starIterator = starArms.iterator();
                while (starIterator.hasNext()) {
                    double angle = starIterator.nextInt() * 2 * 3.141592653589793 / 5 + -1.5707963267948966;
                    double radius = 220.0f;
                    starPoints.add(ShapeLessons.point(Math.cos(angle) * radius + starCentre.x,
                            Math.sin(angle) * radius + starCentre.y));
                }
                // Visiting every second point (0,2,4,1,3) and returning to 0 draws the
                // five-pointed star in one continuous path. That order matches the step text: top,
                // bottom right, left, right, bottom left, top.
                List<Integer> starOrder = CollectionsKt.listOf(new Integer[]{0, 2, 4, 1, 3, 0});
                ArrayList starOutline = new ArrayList<>();
                int lastSegment = starOrder.size() - 1;
                int next;
                // Each pass joins one pair of consecutive order entries. The loop stops one before
                // the end, so the six entries make five segments.
                for (int segment = 0; segment < lastSegment; segment = next) {
                    PointF from = (PointF) starPoints.get(starOrder.get(segment).intValue());
                    next = segment + 1;
                    List points = ShapeLessons.linePoints(from, (PointF) starPoints.get(starOrder.get(next).intValue()));
                    if (segment != 0) {
                        // skip the point shared with the previous segment
                        points = CollectionsKt.drop(points, 1);
                    }
                    CollectionsKt.addAll(starOutline, points);
                }
                List starCircle = CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f,
                        ShapeLessons.arcPoints(starCentre.x, starCentre.y, 220.0f, 220.0f, 0.0, 6.283185307179586, 90)));
                // Each computed star point also gets a blue mark, shown together with the guide
                // circle in the first step.
                ArrayList starMarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(starPoints, 10));
                for (PointF p : (ArrayList<PointF>) starPoints) {
                    starMarks.add(ShapeLessons.smallCircleGuide(shapes, p.x, p.y));
                }
                LessonStep starPointsStep = new LessonStep("Five points on a circle", "Cinq pointes sur un rond",
                        "With the blue pencil, a light circle, then five dots on it, evenly spaced: one at the top, then around like a clock.",
                        "Au crayon bleu, un rond léger, puis cinq points dessus, bien répartis : un en haut, puis tout autour comme une horloge.",
                        blue, CollectionsKt.plus(starCircle, starMarks));
                List starInk = CollectionsKt.listOf(ShapeLessons.inkStroke(starOutline, 6.0f));
                LessonStep starStep = new LessonStep("Without lifting the pen", "Sans lever la plume",
                        "With the pen, start at the top and always skip one point: top, bottom right, left, right, bottom left, and back to the top. Five lines, one move!",
                        "À la plume, pars du haut et saute toujours une pointe : en haut, en bas à droite, à gauche, à droite, en bas à gauche, et retour en haut. Cinq traits, un seul geste !",
                        pen, starInk);
                // A small circle of radius 55, centred 5 below the star centre. Its end angle
                // overshoots a full turn by nothing beyond 3π/2, so it closes exactly at the top.
                List badge = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        ShapeLessons.arcPoints(starCentre.x, starCentre.y + 5, 55.0f, 55.0f, -1.5707963267948966, 4.71238898038469, 50),
                        5.0f));
                Lesson starLesson = LessonFactory.makeLesson("star", "The star", "L'étoile", 60,
                        starPointsStep, starStep,
                        new LessonStep("The heart of the star", "Le cœur de l'étoile",
                                "In the middle there's a pentagon (five sides). Draw a small circle inside it: a sheriff's badge!",
                                "Au milieu, il y a un pentagone (cinq côtés). Dessine un petit rond dedans : un badge de shérif !",
                                pen, badge));

                // "The heart": left side from two curves, right side mirrored around x = 300
                PointF dip = ShapeLessons.point(300, 210);
                PointF bumpControl = ShapeLessons.point(270, 120);
                PointF bumpControl2 = ShapeLessons.point(130, 110);
                // The second curve begins at (120,240), where the first one ends, so its first
                // point is dropped. The joined list then has no repeated point at the seam.
                List leftSide = CollectionsKt.plus(
                        ShapeLessons.cubicCurve(shapes, dip, bumpControl, bumpControl2, ShapeLessons.point(120, 240)),
                        CollectionsKt.drop(
                                ShapeLessons.cubicCurve(shapes, ShapeLessons.point(120, 240), ShapeLessons.point(115, 340),
                                        ShapeLessons.point(240, 410), ShapeLessons.point(300, 490)),
                                1));
                ArrayList rightSide = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leftSide, 10));
                // Mirrors each point across x=300 by taking 600-x. (120,240) becomes (480,240),
                // and the dip and the tip, both at x=300, stay where they are. The right side
                // keeps the left side's point order, so it also starts at the dip.
                for (PointF p : (List<PointF>) leftSide) {
                    rightSide.add(ShapeLessons.point(Float.valueOf(600 - p.x), Float.valueOf(p.y)));
                }
                // The blue centre line runs from y=140 to y=520, past both marks, the dip at
                // (300,210) and the tip at (300,490).
                List heartMarks = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(ShapeLessons.point(300, 140), ShapeLessons.point(300, 520))),
                        ShapeLessons.smallCircleGuide(shapes, 300.0f, 210.0f), ShapeLessons.smallCircleGuide(shapes, 300.0f, 490.0f)});
                LessonStep heartMarksStep = new LessonStep("Three marks", "Trois repères",
                        "With the blue pencil, a light vertical line in the middle, a dot near the top for the dip, and one at the bottom for the tip.",
                        "Au crayon bleu, une ligne verticale légère au milieu, un point en haut pour le creux, et un en bas pour la pointe.",
                        blue, heartMarks);
                List leftInk = CollectionsKt.listOf(ShapeLessons.inkStroke(leftSide, 6.0f));
                LessonStep leftStep = new LessonStep("The left side", "Le côté gauche",
                        "With the pen, from the dip: up into a big round bump, then down in a long curve to the tip. One move.",
                        "À la plume, depuis le creux : monte en une grosse bosse ronde, puis redescends en longue courbe jusqu'à la pointe. Un seul geste.",
                        pen, leftInk);
                List rightInk = CollectionsKt.listOf(ShapeLessons.inkStroke(rightSide, 6.0f));
                Lesson heartLesson = LessonFactory.makeLesson("heart", "The heart", "Le cœur", 60,
                        heartMarksStep, leftStep,
                        new LessonStep("The right side", "Le côté droit",
                                "The same, mirrored. The hard part: making both sides alike. Look at the left side while you draw the right one.",
                                "Pareil, en miroir. Le plus dur : que les deux côtés se ressemblent. Regarde le côté gauche pendant que tu dessines le droit.",
                                pen, rightInk));

                // "The sun"
                List sunCentre = CollectionsKt.listOf(ShapeLessons.circleGuide(300.0f, 300.0f, 4.0f));
                // The four marks are at radius 110, the same radius as the inked disc that
                // follows.
                List<Pair<Integer, Integer>> sunOffsets = CollectionsKt.listOf(
                        new Pair<>(0, -1),
                        new Pair<>(1, 0),
                        new Pair<>(0, 1),
                        new Pair<>(-1, 0)
                );
                ArrayList sunMarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sunOffsets, 10));
                for (Pair<Integer, Integer> offset : sunOffsets) {
                    sunMarks.add(ShapeLessons.circleGuide(offset.getFirst().intValue() * 110.0f + 300.0f,
                            offset.getSecond().intValue() * 110.0f + 300.0f, 3.0f));
                }
                LessonStep sunCentreStep = new LessonStep("The centre", "Le centre",
                        "With the blue pencil, a dot in the centre and four marks around it for the circle, like in « The perfect circle ».",
                        "Au crayon bleu, un point au centre et quatre repères autour pour le rond, comme dans « Le rond parfait ».",
                        blue, CollectionsKt.plus(sunCentre, sunMarks));
                // Like the circle lesson's ink, the disc starts at the top and runs 0.02 rad past
                // a full turn.
                List disc = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        ShapeLessons.arcPoints(300.0f, 300.0f, 110.0f, 110.0f, -1.5707963267948966, 4.732388980384689, 100), 7.0f));
                LessonStep discStep = new LessonStep("The disc", "Le disque", "With the pen, the circle in one move.",
                        "À la plume, le rond d'un seul geste. Pense à bouger le bras depuis l'épaule.",
                        pen, disc);
                // Twelve rays, 30 degrees (π/6) apart, starting at the top. Each runs from radius
                // 145 to 230, leaving a gap of 35 outside the radius 110 disc. The first ray goes
                // from (300,155) to (300,70).
                IntRange rayIndices = RangesKt.until(0, 12);
                ArrayList rays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rayIndices, 10));
                IntIterator rayIterator = rayIndices.iterator();
                while (rayIterator.hasNext()) {
                    double angle = rayIterator.nextInt() * 3.141592653589793 / 6 + -1.5707963267948966;
                    double centre = 300.0f;
                    double inner = 145;
                    PointF rayStart = ShapeLessons.point(Math.cos(angle) * inner + centre, Math.sin(angle) * inner + centre);
                    double outer = 230;
                    rays.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(rayStart,
                            ShapeLessons.point(Double.valueOf(Math.cos(angle) * outer + centre), Double.valueOf(Math.sin(angle) * outer + centre))),
                            5.0f));
                }
                Lesson sunLesson = LessonFactory.makeLesson("sun", "The sun", "Le soleil", 60,
                        sunCentreStep, discStep,
                        new LessonStep("Twelve rays", "Douze rayons",
                                "Twelve short straight rays, all pointing away from the centre, with a small gap from the disc. Start with the four at top, bottom, left and right, then fill in.",
                                "Douze rayons droits et courts, tous tournés vers l'extérieur, avec un petit espace avant le disque. Commence par les quatre en haut, en bas, à gauche, à droite, puis complète.",
                                pen, rays));

                // "The house"
                List houseMarks = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.smallCircleGuide(shapes, 150.0f, 280.0f), ShapeLessons.smallCircleGuide(shapes, 450.0f, 280.0f),
                        ShapeLessons.smallCircleGuide(shapes, 450.0f, 500.0f), ShapeLessons.smallCircleGuide(shapes, 150.0f, 500.0f),
                        ShapeLessons.smallCircleGuide(shapes, 300.0f, 120.0f)});
                // The four wall marks match the corners of the wall rectangle, and the fifth
                // (300,120) is the roof apex.
                LessonStep houseMarksStep = new LessonStep("Walls and roof marks", "Repères des murs et du toit",
                        "With the blue pencil, four dots for the walls and one higher up in the middle for the top of the roof.",
                        "Au crayon bleu, quatre points pour les murs et un plus haut, au milieu, pour le haut du toit.",
                        blue, houseMarks);
                // The closed rectangle spans x 150..450 and y 280..500.
                List walls = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        LessonFactory.polylinePoints(150, 280, 450, 280, 450, 500, 150, 500, 150, 280), 6.0f));
                LessonStep wallsStep = new LessonStep("The walls", "Les murs",
                        "With the pen, a rectangle: the square of exercise 5, but wider. Straight, quick lines.",
                        "À la plume, un rectangle : le carré de l'exercice 5, mais plus large. Des traits droits et rapides.",
                        pen, walls);
                // The roof starts at x=125 and ends at x=475, 25 past each wall. Its ends at y=290
                // sit just below the wall tops at y=280.
                List roof = CollectionsKt.listOf(ShapeLessons.inkStroke(LessonFactory.polylinePoints(125, 290, 300, 120, 475, 290), 6.0f));
                LessonStep roofStep = new LessonStep("The roof", "Le toit",
                        "A big upside-down V that goes a little past the walls on each side, so the rain doesn't wet them!",
                        "Un grand V à l'envers qui dépasse un peu des murs de chaque côté, pour que la pluie ne les mouille pas !",
                        pen, roof);
                Stroke[] openings = new Stroke[3];
                // The door is an open three-sided polyline that starts and ends on the ground line
                // y=500. The two windows are closed 55-by-55 squares placed on either side of it.
                openings[0] = ShapeLessons.inkStroke(LessonFactory.polylinePoints(265, 500, 265, 395, 335, 395, 335, 500), 5.0f);
                openings[1] = ShapeLessons.inkStroke(LessonFactory.polylinePoints(180, 320, 235, 320, 235, 375, 180, 375, 180, 320), 5.0f);
                openings[2] = ShapeLessons.inkStroke(LessonFactory.polylinePoints(365, 320, 420, 320, 420, 375, 365, 375, 365, 320), 5.0f);
                List openingStrokes = CollectionsKt.listOf(openings);
                Lesson houseLesson = LessonFactory.makeLesson("house", "The house", "La maison", 60,
                        houseMarksStep, wallsStep, roofStep,
                        new LessonStep("Door and windows", "Porte et fenêtres",
                                "A door in the middle that touches the ground, and two square windows. A house is just simple shapes put together.",
                                "Une porte au milieu qui touche le sol, et deux fenêtres carrées. Une maison, ce n'est que des formes simples assemblées.",
                                pen, openingStrokes));

                // "The flower": five petals, each clipped where it meets the heart
                PointF flowerCentre = ShapeLessons.point(300, 230);
                // Petal centres sit 112 from the flower centre (300,230), every 72 degrees from
                // straight up. Petal 1, at -18 degrees, is centred near (406.5,195.4).
                IntRange petalIndices = RangesKt.until(0, 5);
                ArrayList petals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(petalIndices, 10));
                IntIterator petalIterator = petalIndices.iterator();
                while (petalIterator.hasNext()) {
                    double angleDeg = petalIterator.nextInt() * 72.0 + -90.0;
                    double angle = Math.toRadians(angleDeg);
                    float petalDist = 112;
                    float px = flowerCentre.x + petalDist * (float) Math.cos(angle);
                    float py = flowerCentre.y + petalDist * (float) Math.sin(angle);
                    List petal = LessonFactory.ellipsePoints(px, py, 70.0f, 38.0f, angleDeg, Math.PI, 80);
                    ArrayList clip = new ArrayList<>();
                    // Keeps only the petal points more than 48 from the centre, the heart radius
                    // 45 plus 3. A point at (300,190) is 40 away and is dropped, while the petal's
                    // far end at (300,118) is 112 away and kept.
                    for (Object element : petal) {
                        PointF p = (PointF) element;
                        if ((float) Math.hypot(p.x - flowerCentre.x, p.y - flowerCentre.y) > 45.0f + 3) {
                            clip.add(element);
                        }
                    }
                    petals.add(ShapeLessons.inkStroke(clip, 6.0f));
                }
                // The guide circle of radius 185 marks how far the petal tips reach. The blue stem
                // line runs from y=290 down to y=580.
                List flowerGuides = CollectionsKt.listOf(new Stroke[]{
                        ShapeLessons.circleGuide(flowerCentre.x, flowerCentre.y, 4.0f),
                        ShapeLessons.guideStroke(2.2f, ShapeLessons.arcPoints(flowerCentre.x, flowerCentre.y, 185.0f, 185.0f, 0.0, 6.283185307179586, 90)),
                        ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(ShapeLessons.point(300, 290), ShapeLessons.point(300, 580)))});
                LessonStep flowerGuidesStep = new LessonStep("Heart and limit", "Le cœur et la limite",
                        "With the blue pencil, a dot for the heart of the flower, a big light circle for the tips of the petals, and a line for the stem.",
                        "Au crayon bleu, un point pour le cœur de la fleur, un grand rond léger pour le bout des pétales, et une ligne pour la tige.",
                        blue, flowerGuides);
                // The heart circle has radius 45, the same value the petal clip uses. It
                // overshoots a full turn by 0.03 rad.
                List flowerHeart = CollectionsKt.listOf(ShapeLessons.inkStroke(
                        ShapeLessons.arcPoints(flowerCentre.x, flowerCentre.y, 45.0f, 45.0f, -1.5707963267948966, 4.74238898038469, 50),
                        6.0f));
                LessonStep flowerHeartStep = new LessonStep("The heart", "Le cœur", "With the pen, a small circle in the middle.",
                        "À la plume, un petit rond au milieu, d'un seul geste comme les grands.", pen, flowerHeart);
                LessonStep petalsStep = new LessonStep("Five petals", "Cinq pétales",
                        "Five long ovals around the heart, like the star's five points. Each petal starts and ends at the heart.",
                        "Cinq ovales allongés autour du cœur, placés comme les cinq pointes de l'étoile. Chaque pétale part du cœur et y revient.",
                        pen, petals);
                PointF stemTop = ShapeLessons.point(300, 277);
                PointF stemControl = ShapeLessons.point(285, 450);
                // The stem runs from just below the heart, at (300,277), down to about (305,585)
                // by the y-then-x reading, bending toward the control point (285,450).
                Stroke stem = ShapeLessons.inkStroke(ArcBuilder.curve(585, 305, shapes, stemTop, stemControl), 6.0f);
                PointF leafBase = ShapeLessons.point(296, 500);
                PointF leafControl = ShapeLessons.point(330, 420);
                // Both leaf edges start at (296,500) on the stem and end at the same tip,
                // (400,425) under the same reading. Their different control points, (330,420) and
                // (370,500), bow them apart into a leaf shape.
                Stroke leafUpper = ShapeLessons.inkStroke(ArcBuilder.curve(425, 400, shapes, leafBase, leafControl), 5.0f);
                PointF leafBase2 = ShapeLessons.point(296, 500);
                PointF leafControl2 = ShapeLessons.point(370, 500);
                List stemAndLeaf = CollectionsKt.listOf(new Stroke[]{stem, leafUpper,
                        ShapeLessons.inkStroke(ArcBuilder.curve(425, 400, shapes, leafBase2, leafControl2), 5.0f)});

                // The built-in lessons come first, in this order, with fishLesson at the end. The
                // lists from DrawingLessons, PerspectiveTiers and MangaLessons are then appended
                // in turn, each with the matching ShapeLessons lesson (sphere, cube, head) placed
                // among its own. The lesson at position 0 is "lines", not "circle".
                return CollectionsKt.plus(
                        CollectionsKt.plus(
                                CollectionsKt.plus(
                                        CollectionsKt.listOf(new Lesson[]{
                                            linesLesson,
                                            hatchingLesson,
                                            circleLesson,
                                            ovalLesson,
                                            squareLesson,
                                            triangleLesson,
                                            wavesLesson,
                                            mountainsLesson,
                                            spiralLesson,
                                            starLesson,
                                            heartLesson,
                                            sunLesson,
                                            houseLesson,
                                            LessonFactory.makeLesson("flower", "The flower", "La fleur", 70,
                                                    flowerGuidesStep, flowerHeartStep, petalsStep,
                                                    new LessonStep("Stem and leaf", "La tige et la feuille",
                                                            "A long, slightly curved stem, then a leaf: two curves that meet in a point.",
                                                            "Une longue tige un peu courbée, puis une feuille : deux courbes qui se rejoignent en pointe.",
                                                            pen, stemAndLeaf)),
                                            LessonFactory.fishLesson()
                                        }),
                                        DrawingLessons.INSTANCE.buildLessons(ShapeLessons.sphereLesson())),
                                PerspectiveTiers.INSTANCE.buildRoadTiers(shapes.cubeLesson())),
                        MangaLessons.INSTANCE.mangaEye(shapes.headLesson()));
            }
            case 4: {
                // Returns a new motif map on each call; see buildMotifs.
                return buildMotifs();
            }
            case 5: {
                MessageSlot value = EditorState.panelMode;
                // Opens SETTINGS through switchPanel. Cases 10 and 13 do the same.
                EditorState.switchPanel(settings);
                return unit;
            }
            case 6: {
                Holder holder = HolderStore.holder;
                // Returns Unit without changing any state.
                return unit;
            }
            case 7: {
                MessageSlot value = EditorState.panelMode;
                // Same effect as navigateLearn: the panel mode becomes LEARN.
                EditorState.setPanelMode(Screen.LEARN);
                return unit;
            }
            case 8: {
                MessageSlot value = EditorState.panelMode;
                // Same effect as selectStylusTool: switchPanel moves to STYLUS.
                EditorState.switchPanel(Screen.STYLUS);
                return unit;
            }
            case 9: {
                ArrayList palette = BookPageControls.palette;
                // Returns Unit without changing any state.
                return unit;
            }
            case 10: {
                MessageSlot value = EditorState.panelMode;
                EditorState.switchPanel(settings);
                return unit;
            }
            case 11: {
                ExecutorService executor = FlipbookEditor.renderExecutor;
                // Returns Unit without changing any state.
                return unit;
            }
            case 12: {
                // The gallery's "Guided tour" button: starts the "gallery" tour with the welcome
                // steps, as ActionHandler does.
                GuidedTour.startTour("gallery", GuidedTour.welcomeSteps());
                return unit;
            }
            case 13: {
                MessageSlot value = EditorState.panelMode;
                EditorState.switchPanel(settings);
                return unit;
            }
            case 14: {
                MessageSlot value = EditorState.panelMode;
                // Same effect as navigateGallery: the panel mode becomes GALLERY.
                EditorState.setPanelMode(Screen.GALLERY);
                return unit;
            }
            case 15: {
                return navigateLearn();
            }
            case 16: {
                return navigateLearnDirect();
            }
            case 17: {
                return navigateGallery();
            }
            case 18: {
                return showLockedMessage();
            }
            case 19: {
                // Unlike the navigation cases, 19 to 24 return the icon object that EditorIcons
                // built, not Unit.
                return createEraserTool();
            }
            case 20: {
                return createInkpenTool();
            }
            case 21: {
                return createAirTool();
            }
            case 22: {
                return createPanelsTool();
            }
            case 23: {
                return createSymmetryTool();
            }
            case 24: {
                return createSpeedTool();
            }
            case 25: {
                // Reopens the screen stored in lastPanelMode; case 26 does the same through
                // openCurrentScreenAgain.
                return openCurrentScreen();
            }
            case 26: {
                return openCurrentScreenAgain();
            }
            case 27: {
                return selectStylusTool();
            }
            case 28: {
                return navigateBook();
            }
            default: {
                // Any index outside 0..28 lands here and opens BOOK, the same effect as
                // navigateBook in case 28.
                MessageSlot value = EditorState.panelMode;
                EditorState.setPanelMode(Screen.BOOK);
                return unit;
            }
        }
    }
}
