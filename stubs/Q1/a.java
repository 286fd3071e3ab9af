/*
 * Merged class (R8 put kotlin.math, kotlin.TuplesKt and Compose icon getters into one minified
 * class). This file holds the Kotlin part: A and z are roundToInt for a float and a double, C is
 * TuplesKt.to, which makes a real kotlin.Pair. The Compose icon getters and icon-cache fields of
 * this class are added by the UI stand-in work.
 */
package Q1;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.math.MathKt;

public final class a {
    private a() {
    }

    public static int A(float x) {
        return MathKt.roundToInt(x);
    }

    public static int z(double x) {
        return MathKt.roundToInt(x);
    }

    public static Pair C(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
