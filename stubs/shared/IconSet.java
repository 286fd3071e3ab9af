/*
 * Merged class: kotlin.io.CloseableKt.closeFinally and a Compose text-unit helper under one
 * invented name. The callers of closeFinally call the real CloseableKt.closeFinally. This file
 * holds the Compose member: sp(Int), the packed TextUnit.
 */
package shared;

public final class IconSet {
    private IconSet() {
    }

    public static long sp(int value) {
        return G.a.p(value);
    }
}
