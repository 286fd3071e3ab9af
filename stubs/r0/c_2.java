/*
 * Stands in for androidx.compose.ui.input.pointer.util.VelocityTracker under its minified name:
 * one sample tracker per axis (a for x, b for y) and the time of the last change c. Each axis
 * keeps the last 20 samples in a ring (d, newest at index e).
 */
package r0;

public final class c_2 {
    public final Axis a = new Axis();
    public final Axis b = new Axis();
    public long c;

    /** androidx.compose.ui.input.pointer.util.VelocityTracker1D. */
    public static final class Axis {
        public final Object[] d = new Object[20];
        public int e;

        /** Adds the value seen at a time. */
        public void a(long timeMillis, float value) {
            e = (e + 1) % d.length;
            d[e] = new Sample(timeMillis, value);
        }
    }

    /** DataPointAtTime: a value and when it was seen. */
    public static final class Sample {
        public final long time;
        public final float value;

        Sample(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }
}
