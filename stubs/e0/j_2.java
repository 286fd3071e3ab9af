/*
 * Stands in for androidx.compose.ui.graphics.AndroidPath (minified e0.j_2): a holds the real
 * android.graphics.Path.
 */
package e0;

public final class j_2 {

    public final android.graphics.Path a;

    public j_2(android.graphics.Path path) {
        this.a = path;
    }
}
