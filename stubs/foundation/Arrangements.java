/*
 * Stands in for androidx.compose.foundation.layout.Arrangement under a readable name: spacedBy.
 */
package foundation;

public final class Arrangements {

    private Arrangements() {
    }

    public static s.g_2 spacedBy(float space) {
        return s.j_2.g(space);
    }
}
