/*
 * Stands in for the lazy grid's LazyLayoutBeyondBoundsState under its minified name: the grid
 * state it reads.
 */
package u;

public final class d_2 {
    public final Object state;

    public d_2(Object state) {
        this.state = state;
    }
}
