/*
 * Stands in for two Compose UI graphics helpers R8 placed in the app's graphics package: a new
 * empty path, and a 4x4 matrix (16 floats, column-major) from an android.graphics.Matrix.
 */
package app.graphics;

import android.graphics.Matrix;

public final class ColorPalette {
    private ColorPalette() {
    }

    public static AndroidPath createPath() {
        return new AndroidPath(new android.graphics.Path());
    }

    public static void toFloatValues(Matrix matrix, float[] values) {
        float[] v = new float[9];
        matrix.getValues(v);
        values[0] = v[Matrix.MSCALE_X];
        values[1] = v[Matrix.MSKEW_Y];
        values[2] = 0f;
        values[3] = v[Matrix.MPERSP_0];
        values[4] = v[Matrix.MSKEW_X];
        values[5] = v[Matrix.MSCALE_Y];
        values[6] = 0f;
        values[7] = v[Matrix.MPERSP_1];
        values[8] = 0f;
        values[9] = 0f;
        values[10] = 1f;
        values[11] = 0f;
        values[12] = v[Matrix.MTRANS_X];
        values[13] = v[Matrix.MTRANS_Y];
        values[14] = 0f;
        values[15] = v[Matrix.MPERSP_2];
    }
}
