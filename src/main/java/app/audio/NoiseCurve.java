/*
 * Produces one noise-based audio sample per call from a time in seconds, with kind choosing the
 * sound and the Integer argument ignored. Kinds 0, 2 and the default use state as a one-pole
 * smoothing filter: each call moves it toward a fresh random value in [-1, 1) by a coefficient, so
 * a smaller coefficient makes the output change more slowly. Kind 1 instead hands state to
 * AudioUtils.advancePhase for a tonal part. The random source and state persist between calls, so
 * samples must be drawn in time order.
 */
package app.audio;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

public final class NoiseCurve implements Function2 {
    public final int kind;
    public final Random random;
    public final Ref.DoubleRef state;

    public NoiseCurve(Random random, Ref.DoubleRef state, int kind) {
        this.kind = kind;
        this.random = random;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                double doubleValue = ((Double) obj).doubleValue();
                ((Integer) obj2).getClass();
                // Half a sine over 0.55 s: 0 at t = 0, peak 1 at t = 0.275, and back to 0 at 0.55.
                // It shapes both the filter coefficient (0.02 up to 0.27) and the output level.
                double sin = Math.sin((doubleValue * 3.141592653589793d) / 0.55d);
                double nextDouble = this.random.nextDouble();
                Ref.DoubleRef state = this.state;
                double d = state.element;
                double d2 = (((nextDouble * 2.0d) - 1.0d) - d) * ((0.25d * sin) + 0.02d);
                double d3 = d + d2;
                state.element = d3;
                return Double.valueOf(d3 * sin * 3.2d);
            case 1:
                double doubleValue2 = ((Double) obj).doubleValue();
                ((Integer) obj2).getClass();
                double exp = Math.exp(doubleValue2 * (-9.0d));
                // A noise click decaying at rate 60 plus a tone whose frequency falls from 175
                // toward 45, both then faded at rate 11.
                return Double.valueOf(((Math.exp((-60.0d) * doubleValue2) * ((this.random.nextDouble() * 2.0d) - 1.0d) * 0.6d) + (AudioUtils.advancePhase(this.state, (130.0d * exp) + 45.0d) * 0.9d)) * Math.exp(doubleValue2 * (-11.0d)));
            case 2:
                double doubleValue3 = ((Double) obj).doubleValue();
                ((Integer) obj2).getClass();
                double noise = (this.random.nextDouble() * 2.0d) - 1.0d;
                // The filter coefficient is 0.15 at t = 0 and eases toward 0.03 as the 0.12 term
                // decays.
                double exp2 = Math.exp(doubleValue3 * (-3.0d)) * 0.12d;
                Ref.DoubleRef phaseState2 = this.state;
                double d8 = phaseState2.element;
                phaseState2.element = ((noise - d8) * (exp2 + 0.03d)) + d8;
                return Double.valueOf(Math.exp(doubleValue3 * (-2.6d)) * phaseState2.element * 4.5d);
            default:
                double doubleValue4 = ((Double) obj).doubleValue();
                ((Integer) obj2).getClass();
                // Times at or past 0.3 are shifted back by 0.3, which restarts the rate-40 decay
                // so a second hit sounds at 0.3 s. The shift is applied once only.
                if (doubleValue4 >= 0.3d) {
                    doubleValue4 -= 0.3d;
                }
                Ref.DoubleRef phaseState = this.state;
                double d4 = this.random.nextDouble() * 2.0d;
                double d5 = phaseState.element;
                double d6 = ((d4 - 1.0d) - d5) * 0.08d;
                double d7 = d5 + d6;
                phaseState.element = d7;
                return Double.valueOf(d7 * Math.exp(doubleValue4 * (-40.0d)) * 3.5d);
        }
    }
}
