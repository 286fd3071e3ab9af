/*
 * Stands in for TextUnit's helpers under a readable name: sp(Int) and TextUnit(value, type) (pack).
 */
package kit;

public final class Units {

    private Units() {
    }

    public static long sp(int value) {
        return G.a.p(value);
    }

    public static long pack(long type, float value) {
        return G.a.t(type, value);
    }
}
