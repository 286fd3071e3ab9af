/*
 * Touch hit test that needs two things at once: DrawingLessons.insideEllipse passing with
 * center.x + 55, center.y + 2, 65 and 16, and a distance from (anchorX, anchorY) strictly greater
 * than 98 (95 + 3).
 */
package app.audio;

import android.graphics.PointF;

import kotlin.jvm.functions.Function2;

public final class HandleHitTest implements Function2 {
    public final PointF center;
    public final float anchorX;
    public final float anchorY;

    public HandleHitTest(PointF center, float anchorX, float anchorY) {
        super();
        this.center = center;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public Object invoke(Object x, Object y) {
        float touchX = (Float) x;
        float touchY = (Float) y;
        PointF center = this.center;
        return DrawingLessons.insideEllipse(touchX, touchY, 55 + center.x,
                center.y + 2, 65.0F, 16.0F)
                && (float) Math.hypot(touchX - this.anchorX, touchY - this.anchorY) > 95.0F + 3;
    }
}
