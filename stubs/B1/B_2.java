/*
 * Stand-in for kotlin.collections.SetsKt under a minified name: E is setOf(vararg).
 */
package B1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class B_2 {
    private B_2() {
    }

    public static Set E(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
