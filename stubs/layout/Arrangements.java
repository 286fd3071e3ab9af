/*
 * Stands in for androidx.compose.foundation.layout.Arrangement under a readable name: spacedBy,
 * Top (top, vertical) and Start (start).
 */
package layout;

public final class Arrangements {

    public static final VerticalArrangement top = (VerticalArrangement) s.j_2.c;

    public static final VerticalArrangement vertical = (VerticalArrangement) s.j_2.c;

    public static final s.g_2 start = (s.g_2) s.j_2.a;

    private Arrangements() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return s.j_2.g(space);
    }
}
