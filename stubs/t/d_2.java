/*
 * Stands in for the LazyLayoutSemanticState of a lazy list or pager (R8 merged the two, told
 * apart by id) under its minified name: the state it reports and the scroll direction.
 */
package t;

public final class d_2 implements v.O_2 {
    public final Object state;
    public final boolean isVertical;
    public final int id;

    public d_2(Object state, boolean isVertical, int id) {
        this.state = state;
        this.isVertical = isVertical;
        this.id = id;
    }
}
