/*
 * Stands in for the painter of a loaded image under a minified name: the painter it draws with.
 */
package o;

public final class g_2 {
    public final Object painter;

    public g_2(Object painter) {
        this.painter = painter;
    }
}
