/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: compare of two ints.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

public final class IconCache {
    private IconCache() {
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }
}
