/*
 * Stands in for TextUnit's sp(Int) under a readable (mis)name.
 */
package graphics;

public final class IconSet {

    private IconSet() {
    }

    public static long sp(int value) {
        return G.a.p(value);
    }
}
