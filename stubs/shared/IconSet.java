/*
 * Merged class: kotlin.io.CloseableKt.closeFinally and a Compose text-unit helper under one
 * invented name. This file holds the Kotlin part: closeFinally closes the resource after a use
 * block, adding a close failure to the block's own exception as the library does. The Compose
 * member: sp(Int), the packed TextUnit.
 */
package shared;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class IconSet {
    private IconSet() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static long sp(int value) {
        return G.a.p(value);
    }
}
