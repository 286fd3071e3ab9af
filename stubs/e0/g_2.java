/*
 * Stands in for androidx.compose.ui.graphics.AndroidImageBitmap (minified e0.g_2): a holds the
 * real android.graphics.Bitmap.
 */
package e0;

public final class g_2 {

    public final android.graphics.Bitmap a;

    public g_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a);
    }
}
