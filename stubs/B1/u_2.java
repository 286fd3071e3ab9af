/*
 * Stand-in for kotlin.collections.EmptyMap under a minified name: d is the library's empty map
 * (EmptyMap itself is private, so it comes from MapsKt.emptyMap()).
 */
package B1;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map d = MapsKt.emptyMap();

    private u_2() {
    }
}
