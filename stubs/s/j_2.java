/*
 * Stands in for androidx.compose.foundation.layout.Arrangement (minified s.j_2): Start (a), Top
 * (c), Center (d) and spacedBy(dp) (g).
 */
package s;

public final class j_2 {

    public static final g_2 a = new g_2("Start", 0, true, null);

    public static final g_2 c = new g_2("Top", 0, false, null);

    public static final g_2 d = new g_2("Center", 0, false, null);

    private j_2() {
    }

    public static g_2 g(float space) {
        return new g_2(space, true, null);
    }
}
