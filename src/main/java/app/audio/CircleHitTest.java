/*
 * Touch hit test that is true when boxed Float coordinates fall strictly within 99 (95 + 4) of the
 * stored center, so a touch at exactly 99 misses.
 */
package app.audio;

import kotlin.jvm.functions.Function2;

public final class CircleHitTest implements Function2 {
    public final float centerX;
    public final float centerY;

    public CircleHitTest(float centerX, float centerY) {
        super();
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public Object invoke(Object x, Object y) {
        float dx = (Float) x - this.centerX;
        float dy = (Float) y - this.centerY;
        return (float) Math.hypot(dx, dy) < 95.0F + 4;
    }
}
