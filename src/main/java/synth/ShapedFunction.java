/*
 * Sound curve without state, one sample per call from a time in seconds (first argument; the
 * Integer sample index is not used). Kind 7 is the "magic" effect: a rising glissando of bell-like
 * partials, each struck a little later than the one before and fading on its own.
 */
package synth;

import kotlin.jvm.functions.Function2;

public final class ShapedFunction implements Function2 {
    public final int kind;

    public ShapedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object time, Object index) {
        double t = ((Number) time).doubleValue();
        double sum = 0.0d;
        // Eight notes of a pentatonic run from 1047 Hz, one every 0.09 s, each with its octave.
        double[] steps = {1.0d, 1.125d, 1.25d, 1.5d, 1.6667d, 2.0d, 2.25d, 2.5d};
        for (int i = 0; i < steps.length; i++) {
            double start = i * 0.09d;
            if (t < start) break;
            double local = t - start;
            double f = 1047.0d * steps[i];
            double env = Math.exp(-local * 3.2d);
            sum += env * (Math.sin(2.0d * Math.PI * f * local) + 0.3d * Math.sin(4.0d * Math.PI * f * local));
        }
        return Double.valueOf(sum * 0.16d);
    }
}
