/*
 * Merged class (R8 put kotlin.math, kotlin.TuplesKt and Compose icon getters into one minified
 * class). This file holds the Kotlin part: A and z are roundToInt for a float and a double, C is
 * TuplesKt.to, which makes a real kotlin.Pair. The Compose part: material icon getters (o
 * KeyboardArrowLeft, p KeyboardArrowUp, r CheckCircle, s Close, t ContentCopy, u Delete, v Edit,
 * x VolumeUp) and static ImageVector fields the app's own icon code caches its icons in.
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

    // ---- Compose: icon caches and material icon getters ----

    public static k0.f_2 b;
    public static k0.f_2 g;
    public static k0.f_2 o;
    public static k0.f_2 q;
    public static k0.f_2 r;

    public static composeview.VectorIcon o() {
        return composeview.Icons.named("AutoMirrored.Filled.KeyboardArrowLeft");
    }

    public static composeview.VectorIcon p() {
        return composeview.Icons.named("Filled.KeyboardArrowUp");
    }

    public static composeview.VectorIcon r() {
        return composeview.Icons.named("Filled.CheckCircle");
    }

    public static composeview.VectorIcon s() {
        return composeview.Icons.named("Filled.Close");
    }

    public static composeview.VectorIcon t() {
        return composeview.Icons.named("Filled.ContentCopy");
    }

    public static composeview.VectorIcon u() {
        return composeview.Icons.named("Filled.Delete");
    }

    public static composeview.VectorIcon v() {
        return composeview.Icons.named("Filled.Edit");
    }

    public static composeview.VectorIcon x() {
        return composeview.Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
