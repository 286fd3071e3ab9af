/*
 * A page edge as a curve over t in 0..1, for the tick fans of the perspective rulers. Kind 0 is
 * the vertical edge at x = a, from the top (0) down to the height b; kind 1 the horizontal edge at
 * y = b, from the left (0) across to the width a.
 */
package app.syvotia;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

public final class TickOrigin implements Function1 {
    public final float a;
    public final float b;
    public final int kind;

    public TickOrigin(float a, float b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        float position = ((Number) t).floatValue();
        return kind == 0 ? new PointF(a, position * b) : new PointF(position * a, b);
    }
}
