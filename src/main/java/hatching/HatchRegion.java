/*
 * Region tests of the lesson hatchings, one per kind, as a Function2 of boxed Float x and y that
 * answers whether DrawingLessons.hatchRegion keeps the sample. Each kind describes the shaded part
 * of one drawing with the same numbers as the strokes built beside it: the shadow sides of the
 * cylinders (can 8, still life 9, cylinder 12, mug 14) run from under the top oval down to the
 * front half of the bottom oval, the can's label band staying white; the still-life ball gets a
 * crescent (10) and a ground shadow right of where it touches the table (11); the donut's side band
 * lies between its two front edges (13); the drink is the inside of its surface oval (15); the
 * manga nose gets a small shadow under its tip (16) and the shiny hair is dark above its shine band
 * and inside its outline (17).
 */
package hatching;

import app.audio.DrawingLessons;

import kotlin.jvm.functions.Function2;

public final class HatchRegion implements Function2 {
    public final int kind;

    public HatchRegion(int kind) {
        this.kind = kind;
    }

    // y of the front (lower) half of an oval at x; the oval's centre height outside its width.
    private static float frontEdge(float x, float centerX, float centerY, float radiusX, float radiusY) {
        float u = (x - centerX) / radiusX;
        return centerY + radiusY * (float) Math.sqrt(Math.max(0.0F, 1.0F - u * u));
    }

    // The visible side of a cylinder: below the top oval and above the front of the bottom oval.
    private static boolean cylinderSide(float x, float y, float centerX, float topY, float bottomY, float radiusX,
                                        float radiusY) {
        return y > topY && !DrawingLessons.insideEllipse(x, y, centerX, topY, radiusX, radiusY)
                && y <= frontEdge(x, centerX, bottomY, radiusX, radiusY);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        float x = (Float) p1;
        float y = (Float) p2;
        boolean inside;
        switch (this.kind) {
            case 8:
                // The tin can, 130 by 40 ovals at 140 and 460; the label between the front halves
                // at 260 and 350 is left out.
                inside = cylinderSide(x, y, 300.0F, 140.0F, 460.0F, 130.0F, 40.0F)
                        && !(y >= frontEdge(x, 300.0F, 260.0F, 130.0F, 40.0F)
                        && y <= frontEdge(x, 300.0F, 350.0F, 130.0F, 40.0F));
                break;
            case 9:
                // The still-life cylinder, 62 by 20 ovals at 210 and 440.
                inside = cylinderSide(x, y, 330.0F, 210.0F, 440.0F, 62.0F, 20.0F);
                break;
            case 10:
                // Crescent of the still-life ball (centre (480, 390), radius 80): inside the ball, 5
                // short of its outline, and outside the same circle moved up and left towards the
                // sun, as RingHitTest does for the ball of radius 95.
                inside = (float) Math.hypot(x - 480.0F, y - 390.0F) < 80.0F - 5
                        && (float) Math.hypot(x - (480.0F - 34), y - (390.0F - 34)) > 82.4F;
                break;
            case 11:
                // Ground shadow of that ball: a flat oval on the table line, right of the contact
                // point (480, 470), outside the ball itself.
                inside = DrawingLessons.insideEllipse(x, y, 530.0F, 478.0F, 60.0F, 12.0F)
                        && (float) Math.hypot(x - 480.0F, y - 390.0F) > 80.0F + 3;
                break;
            case 12:
                // The cylinder lesson, 140 by 46 ovals at 150 and 450.
                inside = cylinderSide(x, y, 300.0F, 150.0F, 450.0F, 140.0F, 46.0F);
                break;
            case 13:
                // The donut's side: between the front half of its 210 by 115 top oval at 270 and the
                // same half repeated at 315.
                inside = y > frontEdge(x, 300.0F, 270.0F, 210.0F, 115.0F)
                        && y < frontEdge(x, 300.0F, 315.0F, 210.0F, 115.0F);
                break;
            case 14:
                // The mug, 120 by 36 ovals at 160 and 450.
                inside = cylinderSide(x, y, 270.0F, 160.0F, 450.0F, 120.0F, 36.0F);
                break;
            case 15:
                // The drink: the surface oval (270, 170), 104 by 26, a few units in from its edge.
                inside = DrawingLessons.insideEllipse(x, y, 270.0F, 170.0F, 100.0F, 22.0F);
                break;
            case 16:
                // The shadow under the tip of the nose line that ends at (290, 170).
                inside = DrawingLessons.insideEllipse(x, y, 302.0F, 178.0F, 16.0F, 9.0F);
                break;
            default:
                // The shiny hair: inside the outline (top at (300, 100), sides reaching x 150 and 450
                // at y 330), above the head's centre and outside the shine band, whose upper zigzag
                // reaches 136 from (300, 260).
                inside = DrawingLessons.insideEllipse(x, y, 300.0F, 268.0F, 150.0F, 164.0F) && y < 260.0F
                        && (float) Math.hypot(x - 300.0F, y - 260.0F) > 140.0F;
                break;
        }
        return inside;
    }
}
