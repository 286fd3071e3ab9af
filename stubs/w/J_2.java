/*
 * Stands in for a pager default (minified w.J_2): a is the default page offset fraction, 0.
 */
package w;

public final class J_2 {

    public static final float a = 0f;

    private J_2() {
    }
}
