/*
 * Stands in for an R8 lambda class of Arrangement.spacedBy (minified s.i_2): the alignment
 * function of a spaced arrangement, kept as its R8 arity and id.
 */
package s;

public final class i_2 {

    public final int arity;
    public final int id;

    public i_2(int arity, int id) {
        this.arity = arity;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).arity == arity && ((i_2) other).id == id;
    }

    @Override
    public int hashCode() {
        return arity * 31 + id;
    }
}
