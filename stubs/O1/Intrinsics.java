/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under a partly renamed minified name (the members
 * keep the minified names of O1.i_2): a areEqual, e checkNotNullParameter, b checkNotNull.
 */
package O1;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
