/*
 * Produces one audio sample per call from a time in seconds (first argument), with kind choosing
 * the sound. The Integer second argument is unboxed but its value is never used. Kinds 0, 1 and
 * the default pass a time-varying frequency and the shared state to AudioUtils.advancePhase, then
 * scale the result by exponential decay. Kinds 2 and 3 step state themselves at 44100 per second
 * and emit a ±0.6 square wave. Because state carries over between calls, each instance must be fed
 * its samples in time order.
 */
package app.audio;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class EnvelopeCurve implements Function2 {
    public final int kind;
    /**
     * Phase kept across calls; it is supplied by the caller, so curves built with the same holder
     * advance one shared phase.
     */
    public final Ref.DoubleRef state;

    public EnvelopeCurve(Ref.DoubleRef state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                double d = -((Double) obj).doubleValue();
                ((Integer) obj2).intValue();
                // Frequency starts at 880 (700 + 180) and falls toward 180 at rate 18, while
                // amplitude decays faster, at rate 28.
                return Double.valueOf(AudioUtils.advancePhase(this.state, (Math.exp(d * 18.0d) * 700.0d) + 180.0d) * Math.exp(d * 28.0d));
            case 1:
                double doubleValue = ((Double) obj).doubleValue();
                ((Integer) obj2).intValue();
                double exp = Math.exp(-doubleValue * 3.0d);
                return Double.valueOf(AudioUtils.advancePhase(this.state, (exp * (Math.sin(doubleValue * 69.11503837897544d) * 140.0d)) + 230.0d) * Math.exp((-doubleValue) * 4.5d) * 0.9d);
            case 2:
                double doubleValue2 = ((Double) obj).doubleValue();
                ((Integer) obj2).getClass();
                Ref.DoubleRef phaseState = this.state;
                // Frequency rises linearly from 260 at t = 0 to 1160 at t = 0.26.
                double d2 = 260.0d + ((900.0d * doubleValue2) / 0.26d);
                phaseState.element = (d2 / 44100.0d) + phaseState.element;
                // The fractional phase picks the square wave's sign, and the (1 - t/0.26) ramp
                // takes the peak from 0.48 at t = 0 down to 0 at t = 0.26.
                return Double.valueOf((1.0d - (doubleValue2 / 0.26d)) * ((phaseState.element % 1.0d) < 0.5d ? 0.6d : -0.6d) * 0.8d);
            case 3:
                double doubleValue3 = ((Double) obj).doubleValue();
                ((Integer) obj2).getClass();
                // Pitch steps from 988 to 1319 at t = 0.08, and decay only begins after that step.
                double d3 = doubleValue3 < 0.08d ? 988.0d : 1319.0d;
                Ref.DoubleRef phaseState2 = this.state;
                double d4 = d3 / 44100.0d;
                phaseState2.element = phaseState2.element + d4;
                return Double.valueOf((Math.exp(-Math.max(0.0d, doubleValue3 - 0.08d) * 7.0d) * ((phaseState2.element % 1.0d) < 0.5d ? 0.6d : -0.6d)) * 0.6d);
            default:
                double d5 = -((Double) obj).doubleValue();
                ((Integer) obj2).intValue();
                // Frequency sweeps from 1760 at t = 0 down toward 160.
                return Double.valueOf(AudioUtils.advancePhase(this.state, (Math.exp(d5 * 7.0d) * 1600.0d) + 160.0d) * Math.exp(d5 * 6.0d) * 0.8d);
        }
    }
}
