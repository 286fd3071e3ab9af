/*
 * Caches the values of a matrix that target fills in for a given owner, and the values of its
 * inverse, and recomputes each only after invalidate marks them dirty. getInverseMatrixValues
 * builds on getMatrixValues, so the two stay in step. Two Matrix objects take turns so that a
 * fresh result can be compared with the previous one.
 */
package app.ui;

import android.graphics.Matrix;
import app.graphics.ColorPalette;
import app.graphics.FloatArrays;
import kotlin.jvm.functions.Function2;

public final class MatrixCache {
    public final Function2 target;

    public Matrix matrix;
    public Matrix lastMatrix;

    public float[] matrixValues;
    public boolean matrixDirty = true;

    public float[] inverseValues;
    /**
     * False when the last inversion failed; the inverse getter then returns null.
     */
    public boolean inverseValid = true;
    public boolean inverseDirty = true;

    public MatrixCache(Function2 function) {
        this.target = function;
    }

    // gets the allocated inverse matrix values array, recalculates if dirty
    public final float[] getInverseMatrixValues(Object owner) {
        boolean success;
        float[] arr = inverseValues;
        if (arr == null) {
            arr = FloatArrays.allocate();
            inverseValues = arr;
        }
        if (inverseDirty) {
            // Calls getMatrixValues first, so a dirty matrix is refreshed before it is inverted.
            success = ViewUtils.invertMatrix(getMatrixValues(owner), arr);
            inverseValid = success;
            inverseDirty = false;
        }
        return inverseValid ? arr : null;
    }

    // gets the allocated values array, recalculates if dirty
    public final float[] getMatrixValues(Object owner) {
        float[] arr = matrixValues;
        if (arr == null) {
            arr = FloatArrays.allocate();
            matrixValues = arr;
        }
        if (!matrixDirty) return arr;
        Matrix mat = matrix;
        if (mat == null) {
            mat = new Matrix();
            matrix = mat;
        }
        target.invoke(owner, mat);
        Matrix lastMat = lastMatrix;
        // An unchanged matrix leaves arr as it was; otherwise the values are copied in and the two
        // matrices swap roles, with the old one becoming scratch for the next call.
        if (lastMat == null || !mat.equals(lastMat)) {
            ColorPalette.toFloatValues(mat, arr);
            matrix = lastMat;
            lastMatrix = mat;
        }
        matrixDirty = false;
        return arr;
    }

    // marks the matrix as dirty
    public final void invalidate() {
        matrixDirty = true;
        inverseDirty = true;
    }
}
