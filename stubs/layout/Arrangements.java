/*
 * Stands in for androidx.compose.foundation.layout.Arrangement under a readable name: spacedBy,
 * Top (top, vertical) and Start (start).
 */
package layout;

public final class Arrangements {

    public static final s.g_2 top = s.j_2.c;

    public static final s.g_2 vertical = s.j_2.c;

    public static final s.g_2 start = s.j_2.a;

    private Arrangements() {
    }

    public static s.g_2 spacedBy(float space) {
        return s.j_2.g(space);
    }
}
