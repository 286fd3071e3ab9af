/*
 * Touch hit test on boxed Float coordinates that checks the distance to two separate centers.
 */
package app.audio;

import kotlin.jvm.functions.Function2;

public final class RingHitTest implements Function2 {
    public final float innerX;
    public final float innerY;
    public final float outerX;
    public final float outerY;

    public RingHitTest(float innerX, float innerY, float outerX, float outerY) {
        super();
        this.innerX = innerX;
        this.innerY = innerY;
        this.outerX = outerX;
        this.outerY = outerY;
    }

    // Close to the first center and away from the second one.
    @Override
    public Object invoke(Object x, Object y) {
        float cx = (Float) x;
        float cy = (Float) y;
        // 95 − 5 makes the first limit 90, and both comparisons are strict, so a touch exactly 90
        // from the first center or exactly 97.85 from the second fails.
        return (float) Math.hypot(cx - this.innerX, cy - this.innerY) < 95.0F - 5
                && (float) Math.hypot(cx - this.outerX, cy - this.outerY) > 97.85F;
    }
}
