/*
 * Maps an input fraction to a MediaUtil.projectPoint result, choosing among three fixed angle setups by
 * mode. The constructor stores start, end and scale unchanged for every call, and endValue is
 * passed before startValue.
 */
package app.audio;

public final class ToneCurve implements N1.c_2 {
    public final int mode;
    public final float startValue;
    public final float endValue;
    public final float scale;

    public ToneCurve(float startValue, float endValue, float scale, int mode) {
        this.mode = mode;
        this.startValue = startValue;
        this.endValue = endValue;
        this.scale = scale;
    }

    // Each mode sweeps one angle across half a turn while the other angle stays fixed.
    @Override
    public final Object i(Object t) {
        // The input must be a Double or the cast throws. Mode 0 uses pi/2 minus p times pi, so p
        // of 0, 0.5 and 1 gives pi/2, 0 and minus pi/2. The other branches use p times pi minus
        // pi/2, fixing the other angle at -0.05 or 0.42. Any mode but 0 or 1 takes the default
        // branch.
        switch (this.mode) {
            case 0:
                Double p = (Double) t;
                return MediaUtil.projectPoint(this.endValue, this.scale, 0.0d, 1.5707963267948966d - (p.doubleValue() * 3.141592653589793d), this.startValue);
            case 1:
                Double p2 = (Double) t;
                return MediaUtil.projectPoint(this.endValue, this.scale, (p2.doubleValue() * 3.141592653589793d) + (-1.5707963267948966d), -0.05d, this.startValue);
            default:
                Double p3 = (Double) t;
                return MediaUtil.projectPoint(this.endValue, this.scale, (p3.doubleValue() * 3.141592653589793d) + (-1.5707963267948966d), 0.42d, this.startValue);
        }
    }
}
