/*
 * Maps a fraction to a point that moves along one axis while the other axis stays fixed at the
 * origin. Mode 0 varies y and keeps originX; any other mode varies x and keeps originY.
 */
package app.syvotia;

import android.graphics.PointF;

public final class OriginPointMapper implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final float originX;
    public final float originY;

    public OriginPointMapper(float originX, float originY, int mode) {
        this.mode = mode;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {

                float f = ((Float) p1).floatValue();
                // y works out to originY times (1.6f minus 0.3): with originY 100, f 0 gives -30,
                // f 0.5 gives 50 and f 1 gives 130.
                return new PointF(this.originX, (-this.originY) * 0.3f + 1.6f * this.originY * f);
            }
            default: {
                float f = ((Float) p1).floatValue();
                return new PointF((-this.originX) * 0.3f + 1.6f * this.originX * f, this.originY);
            }
        }
    }
}
