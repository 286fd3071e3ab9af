/*
 * Models a jointed figure and draws it on an Android Canvas. computePoints turns the root
 * position, the unit and the per-bone angles into sixteen joint positions by walking the parent
 * table. draw renders those points as ellipses, lines and rounded limbs, and hands the head-shaped
 * pieces to MediaUtil.drawHand. Instances are immutable apart from the angles array they hold;
 * withPose and copy build new figures. The HEAD kind skips the skeleton entirely in both
 * computePoints and draw.
 */
package app.audio;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Jointed figure posed by one angle per joint and drawn from ellipses and rounded limbs.
 * All segment lengths and sizes scale with {@code unit}.
 */
public final class Mannequin {

    public final HandKind kind;
    public final BodyType type;
    public final float x, y;
    public final float unit;
    /**
     * Absolute direction in radians of each bone, indexed by child joint minus one. computePoints
     * reads indices 0 to 14, so it needs at least fifteen entries. The constructor stores the
     * caller's array itself rather than a copy.
     */
    public final float[] angles;
    public final float yaw, pitch;

    public Mannequin(HandKind kind, BodyType type, float x, float y, float unit,
                     float[] angles, float yaw, float pitch) {
        this.kind = kind;
        this.type = type;
        this.x = x;
        this.y = y;
        this.unit = unit;
        this.angles = angles;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** Returns a copy that takes the pose's joint angles, converted from degrees to radians. */
    public Mannequin withPose(HandStyle s) {
        // Only the first fifteen pose angles are read, one per non-root joint; a shorter source
        // array throws ArrayIndexOutOfBoundsException.
        float[] a = new float[15];
        float[] src = s.angles;
        for (int i = 0; i < 15; i++) a[i] = (float) Math.toRadians(src[i]);
        // 223 keeps every value of this figure except the angles
        return copy(this, null, 0f, 0f, 0f, a, 0f, 0f, 223);
    }

    /** Parent joint of each joint; the root joint has none. */
    public static final int[] parentIndices = {-1, 0, 1, 2, 1, 4, 5, 1, 7, 8, 0, 10, 11, 0, 13, 14};

    /**
     * Places the root at (x, y) and each later joint at its bone length from its parent, along
     * angles[i - 1]; these angles are absolute and are not added to the parent's angle. Every
     * parent index is lower than its child's, so one forward pass always finds the parent already
     * placed. Example: torsoLength 2, unit 10 and angles[0] of 0 put joint 1 at (x + 20, y).
     */
    public List<PointF> computePoints() {
        if (kind == HandKind.HEAD) {
            // A HEAD figure has no skeleton: just the origin and a point one unit to its right.
            return (List<PointF>) CollectionsKt.listOf(new PointF[]{new PointF(x, y), new PointF(x + unit, y)});
        }
        PointF[] pts = new PointF[16];
        // Only pts[0] keeps this starting value; the loop below replaces every other entry.
        for (int i = 0; i < 16; i++) pts[i] = new PointF(x, y);
        for (int i = 1; i < 16; i++) {
            PointF p = pts[parentIndices[i]];
            float len = 0;
            switch (i) {
                case 1: len = type.torsoLength * unit; break;
                case 2: len = type.neckLength * unit; break;
                case 3: len = 0.5f * unit; break;
                case 4: case 7: len = type.shoulderOffset * unit; break;
                case 5: case 8: len = type.upperArmLength * unit; break;
                case 6: case 9: len = type.forearmLength * unit; break;
                case 10: case 13: len = type.hipOffset * unit; break;
                case 11: case 14: len = type.thighLength * unit; break;
                case 12: case 15: len = type.shinLength * unit; break;
            }
            float a = angles[i - 1];
            pts[i] = new PointF(p.x + len * (float) Math.cos(a), p.y + len * (float) Math.sin(a));
        }
        return (List<PointF>) ArraysKt.toList(pts);
    }

    /**
     * Draws back to front, so later shapes cover earlier ones: two ellipses, the connecting lines,
     * the eight limbs, hands and feet, the piece at joint 3, and finally the small joint circles.
     * drawJoint and drawLimb skip the fill when p is null.
     */
    public void draw(Canvas c, Paint line, Paint p) {
        if (kind == HandKind.HEAD) {
            MediaUtil.drawHand(c, x, y, unit, yaw, pitch, 0f, line, p, true);
            return;
        }
        List<PointF> j = computePoints();
        // Direction of the bone from the root to joint 1; adding a quarter turn below sets the x
        // radius of the next two ellipses perpendicular to that bone.
        float aH = (float) Math.atan2(j.get(1).y - j.get(0).y, j.get(1).x - j.get(0).x);

        // CHIBI figures shrink the y radius of the first ellipse to 60 percent.
        float headSmall = (type == BodyType.CHIBI) ? 0.6f : 1.0f;
        float headRX = type.hipOffset * 1.35f * unit;
        float headRY = unit * 0.38f * headSmall;
        float tiltRad = aH + (float) (Math.PI / 2);

        drawJoint(p, c, line, j.get(0).x, j.get(0).y, headRX, headRY, tiltRad);

        float jawW = type.shoulderOffset * 0.85f * unit;
        float jawH = Math.min(type.torsoLength * 0.42f, 0.62f) * unit;
        PointF jawCenter = new PointF(
                calc.Lerp.interpolate(j.get(0).x, j.get(1).x, 0.32f, j.get(1).x),
                calc.Lerp.interpolate(j.get(0).y, j.get(1).y, 0.32f, j.get(1).y));
        drawJoint(p, c, line, jawCenter.x, jawCenter.y, jawW, jawH, tiltRad);

        c.drawLine(j.get(0).x, j.get(0).y, j.get(2).x, j.get(2).y, line);

        // Straight connectors from joint 1 to joints 4 and 7, and from the root to joints 10 and
        // 13; each Pair holds boxed indices that are read back through Number.
        List<Pair> legacyLines = (List<Pair>) CollectionsKt.listOf(new Pair[]{
                new Pair(1, 4), new Pair(1, 7),
                new Pair(0, 10), new Pair(0, 13)});

        for (Pair l : legacyLines) {
            int u = ((Number) l.getFirst()).intValue();
            int v = ((Number) l.getSecond()).intValue();
            float y0 = j.get(u).y;
            float y1 = j.get(v).y;
            float x0 = j.get(u).x;
            float x1 = j.get(v).x;
            c.drawLine(x0, y0, x1, y1, line);
        }

        float limbScale = (type == BodyType.CHIBI) ? 0.62f : 1.0f;
        float upperRX = 0.30f * unit * limbScale;
        float lowerRX = 0.25f * unit * limbScale;
        float fHipX = 0.44f * unit * limbScale;
        float ankRX = 0.36f * unit * limbScale;
        float handRX = 0.17f * unit * limbScale;
        float handRY = 0.20f * unit * limbScale;
        // Feet reuse the upper-limb width as their x radius.
        float footW = upperRX;
        float footH = unit * 0.13f * limbScale;

        // Each call draws the bone from a parent joint to its child, covering the four chains
        // 4-5-6, 7-8-9, 10-11-12 and 13-14-15.
        drawLimb(p, c, line, j.get(4), j.get(5), upperRX);
        drawLimb(p, c, line, j.get(5), j.get(6), lowerRX);
        drawLimb(p, c, line, j.get(7), j.get(8), upperRX);
        drawLimb(p, c, line, j.get(8), j.get(9), lowerRX);
        drawLimb(p, c, line, j.get(10), j.get(11), fHipX);
        drawLimb(p, c, line, j.get(11), j.get(12), ankRX);
        drawLimb(p, c, line, j.get(13), j.get(14), fHipX);
        drawLimb(p, c, line, j.get(14), j.get(15), ankRX);

        for (Integer l : (List<Integer>) CollectionsKt.listOf(new Integer[]{6, 9})) {
            int i = (int) l;
            drawJoint(p, c, line, j.get(i).x, j.get(i).y, handRX, handRY, 0f);
        }

        for (Integer l : (List<Integer>) CollectionsKt.listOf(new Integer[]{12, 15})) {
            int i = (int) l;
            // Pushes each foot 0.18 units away from the root's x. A foot exactly level with the
            // root counts as being on the +x side.
            float footX = j.get(i).x + ((j.get(i).x >= j.get(0).x) ? 1 : -1) * 0.18f * unit;
            float footY = j.get(i).y + unit * 0.06f;
            drawJoint(p, c, line, footX, footY, footW, footH, 0f);
        }

        // Direction from joint 2 to joint 3 plus a quarter turn, passed as the rotation for the
        // piece drawn at joint 3.
        float neckAngle = (float) Math.atan2(j.get(3).y - j.get(2).y, j.get(3).x - j.get(2).x) + (float) (Math.PI / 2);
        MediaUtil.drawHand(c, j.get(3).x, j.get(3).y, unit * 0.5f * ((type == BodyType.CHIBI) ? 1.05f : 1f), yaw, pitch, neckAngle, line, p, false);

        for (Integer l : (List<Integer>) CollectionsKt.listOf(new Integer[]{5, 8, 11, 14})) {
            int i = (int) l;
            // Drawn last with the line paint only, so the markers at joints 5, 8, 11 and 14 sit on
            // top of the limbs.
            c.drawCircle(j.get(i).x, j.get(i).y, unit * 0.09f, line);
        }
    }

    /**
     * Builds the ellipse centred on the origin, rotates it there, and only then translates it.
     * This way the rotation turns the ellipse in place instead of swinging it around the canvas
     * origin. A null fill draws only the outline.
     */
    public static void drawJoint(Paint fill, Canvas c, Paint line, float cx, float cy, float rx, float ry, float rotRad) {
        Path path = new Path();
        RectF oval = new RectF(-rx, -ry, rx, ry);
        path.addOval(oval, Path.Direction.CW);
        Matrix m = new Matrix();
        m.setRotate((float) Math.toDegrees(rotRad));
        m.postTranslate(cx, cy);
        path.transform(m);
        if (fill != null) c.drawPath(path, fill);
        c.drawPath(path, line);
    }

    /**
     * Draws a capsule of uniform width from a to b: a rounded rectangle whose corner radius is
     * half the width, so each end is a half circle centred on a or b. Example: a (0, 0), b (30,
     * 40) and width 10 give len 50 and rectangle (-5, -5, 55, 5), rotated about 53.13 degrees and
     * moved to a. When a equals b the shape becomes a circle of diameter 10.
     */
    public static void drawLimb(Paint fill, Canvas c, Paint line, PointF a, PointF b, float widthAtA) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float len = (float) Math.hypot(dx, dy);

        float halfW = widthAtA / 2;
        float h = halfW;
        RectF r = new RectF(-halfW, -halfW, len + h, h);
        Path path = new Path();
        path.addRoundRect(r, h, h, Path.Direction.CW);
        Matrix m = new Matrix();
        m.setRotate((float) Math.toDegrees((float) Math.atan2(b.y - a.y, b.x - a.x)));
        m.postTranslate(a.x, a.y);
        path.transform(m);

        if (fill != null) c.drawPath(path, fill);
        c.drawPath(path, line);
    }

    /** Each value whose bit is set in mask is taken from self instead of from the argument. */
    public static Mannequin copy(
            Mannequin self, BodyType  type, float x, float y, float unit,
            float[] angles, float yaw, float pitch, int mask) {
        // kind always comes from self, and bit 0x1 is never tested. Example: mask 223 sets 0x2,
        // 0x4, 0x8, 0x10, 0x40 and 0x80 but not 0x20, so only the angles come from the arguments.
        BodyType newType = (mask & 0x2) != 0 ? self.type : type;
        float newX = (mask & 0x4) != 0 ? self.x : x;
        float newY = (mask & 0x8) != 0 ? self.y : y;
        float newUnit = (mask & 0x10) != 0 ? self.unit : unit;
        float[] newAngles = (mask & 0x20) != 0 ? self.angles : angles;
        float newYaw = (mask & 0x40) != 0 ? self.yaw : yaw;
        float newPitch = (mask & 0x80) != 0 ? self.pitch : pitch;
        return new Mannequin(self.kind, newType, newX, newY, newUnit, newAngles, newYaw, newPitch);
    }

    @Override
    public boolean equals(Object o) {
        // Floats are compared with ==, and angles by content through Arrays.equals, so two figures
        // built from separate but equal arrays are equal.
        if (o instanceof Mannequin) {
            Mannequin other = (Mannequin) o;
            if (kind == other.kind && type == other.type && x == other.x && y == other.y && unit == other.unit
                    && Arrays.equals(angles, other.angles) && yaw == other.yaw && pitch == other.pitch) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes only kind, type, x and the angle contents. Equal figures still hash alike, because
        // equals checks all of these too.
        int h = kind.hashCode() * 31;
        h = (type.hashCode() + h) * 31;
        h = calc.Lerp.mixHash(x, h, 31);
        return Arrays.hashCode(angles) + h;
    }

    @Override
    public String toString() {
        String s = Arrays.toString(angles);
        return "Mannequin(kind=" + kind + ", type=" + type + ", x=" + x + ", y=" + y + ", unit=" + unit + ", angles=" + s
                + ", yaw=" + yaw + ", pitch=" + pitch + ")";
    }

}
