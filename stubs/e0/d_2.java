/*
 * Stands in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (minified e0.d_2): a gives
 * the android.graphics.Canvas behind a Compose canvas.
 */
package e0;

public final class d_2 {

    private d_2() {
    }

    public static android.graphics.Canvas a(Object canvas) {
        return (android.graphics.Canvas) canvas;
    }
}
