/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under a minified name: a is areEqual, e
 * checkNotNullParameter, d checkNotNullExpressionValue and b checkNotNull (each throws the
 * library's exception).
 */
package O1;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
