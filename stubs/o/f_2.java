/*
 * Stands in for the fixed pointer-input key of an image's press handling under a minified name.
 */
package o;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
