/*
 * Stands in for androidx.compose.ui.graphics.Matrix (minified e0.E_2): a holds the 4x4 values.
 */
package e0;

public final class E_2 {

    public final float[] a;

    public E_2(float[] values) {
        this.a = values;
    }
}
