/*
 * Stands in for an R8 lambda group that holds two captured values e and f and an id: as a Compose
 * Saver (e saves, f restores) for rememberSaveable, and as a plain pair of values elsewhere.
 */
package C;

public final class w_2 {
    public final Object e;
    public final int id;
    public final Object f;

    public w_2(Object e, int id, Object f) {
        this.e = e;
        this.id = id;
        this.f = f;
    }
}
