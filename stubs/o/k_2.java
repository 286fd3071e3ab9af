/*
 * Stands in for the success state of an asynchronously loaded image under a minified name: a is
 * the loaded image.
 */
package o;

public final class k_2 extends l_2 {
    public final e0.g_2 a;

    public k_2(e0.g_2 image) {
        this.a = image;
    }
}
