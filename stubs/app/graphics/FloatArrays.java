/*
 * Stands in for androidx.compose.ui.graphics.Matrix's constructor (R8 placed it in the app's
 * graphics package): a 4x4 identity matrix as 16 floats.
 */
package app.graphics;

public final class FloatArrays {
    private FloatArrays() {
    }

    public static float[] allocate() {
        return new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }
}
