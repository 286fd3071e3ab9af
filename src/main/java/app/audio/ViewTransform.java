/*
 * Keeps a pan, zoom, rotate and mirror transform from content coordinates to view coordinates,
 * plus its inverse for mapping view points back. The public fields hold the state, and
 * updateMatrix must run after they change before toViewPoint or toContentPoint reflect it;
 * alignPointTo, zoomAt, fitToView and setViewSize each call it themselves. Both mapping methods
 * write into the one shared pointBuffer.
 */
package app.audio;

import android.graphics.Matrix;
import android.graphics.PointF;

import kotlin.ranges.RangesKt;

public final class ViewTransform {
    public final int contentWidth, contentHeight;
    public float scale, translateX, translateY, rotation;
    public boolean flipped;
    public final Matrix matrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();

    public ViewTransform(int width, int height) {
        contentWidth = width;
        contentHeight = height;
        scale = 1f;
    }

    public void updateMatrix() {
        Matrix m = matrix;
        m.reset();
        // The order is mirror and scale, then rotate, then translate, so translateX and translateY
        // are plain view-space offsets.
        m.postScale(flipped ? -scale : scale, scale);
        m.postRotate(rotation);
        m.postTranslate(translateX, translateY);
        m.invert(inverseMatrix);
    }


    public final float[] pointBuffer = new float[2];


    public PointF toContentPoint(float viewX, float viewY) {
        float[] pt = pointBuffer;
        pt[0] = viewX;
        pt[1] = viewY;
        inverseMatrix.mapPoints(pt);
        return new PointF(pt[0], pt[1]);
    }

    public PointF toViewPoint(float contentX, float contentY) {
        float[] pt = pointBuffer;
        pt[0] = contentX;
        pt[1] = contentY;
        matrix.mapPoints(pt);
        return new PointF(pt[0], pt[1]);
    }

    /** Moves the content so that contentPt lands on the given view point. */
    public void alignPointTo(PointF contentPt, float viewX, float viewY) {
        // Because translation is applied last, mapping with zero translation and taking the
        // difference gives the exact offset. Example: scale 2 and no rotation map content (10, 10)
        // to (20, 20), so aligning it to view (100, 100) sets the translation to (80, 80).
        translateX = 0f;
        translateY = 0f;
        updateMatrix();
        PointF current = toViewPoint(contentPt.x, contentPt.y);
        translateX = viewX - current.x;
        translateY = viewY - current.y;
        updateMatrix();
    }

    /** Scales about a view point, keeping the content under it in place. */
    public void zoomAt(float factor, float pivotX, float pivotY) {
        // The content point under the pivot is read before the scale changes; aligning it again
        // afterwards keeps it fixed on screen.
        PointF contentPivot = toContentPoint(pivotX, pivotY);
        scale = RangesKt.coerceIn(scale * factor, 0.05f, 32f);
        alignPointTo(contentPivot, pivotX, pivotY);
    }

    public boolean sized;
    public float scaleX = 1, scaleY = 1;
    public int viewWidth, viewHeight;
    public PointF lastTouch = new PointF();
    public float pivotX, pivotY;

    /** Fits the content into the view with a margin, unrotated and centered. */
    public void fitToView() {
        // Example: a 1048 by 800 view and 500 by 400 content give min(1000/500, 752/400) = 1.88.
        // The flipped flag is left as it is.
        float pad = 24f;
        float available = Math.min(
                (viewWidth - pad * 2) / contentWidth,
                (viewHeight - pad * 2) / contentHeight);
        scale = RangesKt.coerceIn(available, 0.05f, 32f);
        rotation = 0f;
        alignPointTo(new PointF(contentWidth / 2f, contentHeight / 2f),
                viewWidth / 2f, viewHeight / 2f);
    }

    public void setViewSize(int w, int h) {
        // Non-positive sizes are ignored. The first valid size fits the content; later sizes keep
        // the content that sat at the old view centre at the new centre, with scale and rotation
        // unchanged.
        if (w <= 0 || h <= 0) return;
        if (!sized) {
            viewWidth = w;
            viewHeight = h;
            sized = true;
            fitToView();
            return;
        }
        PointF centerContent = toContentPoint(viewWidth / 2f, viewHeight / 2f);
        viewWidth = w;
        viewHeight = h;
        alignPointTo(centerContent, w / 2f, h / 2f);
    }
}
