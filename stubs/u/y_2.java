/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridState under its minified name, with
 * the parts the grid's layout reads: the modifiers that wait for remeasure and for the first layout
 * (i, j, and k's i), the beyond-bounds info (l), the interaction source (d) and the prefetch
 * state (m).
 */
package u;

public final class y_2 {
    public final X.q_2 i = X.n_2.a;
    public final X.q_2 j = X.n_2.a;
    public final Remeasurement k = new Remeasurement();
    public final Object l = new Object();
    public final Object d = new Object();
    public final Object m = new Object();

    /** The remeasurement handle, whose modifier i lets the state ask for a new layout. */
    public static final class Remeasurement {
        public final X.q_2 i = X.n_2.a;
    }
}
