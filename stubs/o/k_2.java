/*
 * Stands in for the success state of an asynchronously loaded image under a minified name: a is
 * the loaded image.
 */
package o;

public final class k_2 extends l_2 {
    public final Object a;

    public k_2(Object image) {
        this.a = image;
    }
}
