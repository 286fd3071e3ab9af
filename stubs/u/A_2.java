/*
 * Stands in for the lazy grid's LazyLayoutSemanticState under its minified name: the grid state it
 * reports.
 */
package u;

public final class A_2 implements v.O_2 {
    public final Object state;

    public A_2(Object state) {
        this.state = state;
    }
}
