/*
 * Turns a clip shape and a size into an Android Outline and, when needed, a path or rectangle to
 * draw. update records the inputs and marks the state dirty. updateCache runs lazily from draw and
 * getOutline and rebuilds the bounds, corner radius and path from the shape. setPath decides
 * whether the outline can hold a path or an explicit clip is needed. Rounded rectangles in draw
 * reuse one cached path while their bounds and radius stay the same.
 */
package app.ui;

import android.graphics.Outline;
import android.os.Build;
import app.geometry.CornerRadius;
import app.geometry.GeometryRect;
import app.geometry.PackedOffset;
import app.geometry.PackedSize;
import app.geometry.RoundRect;
import app.graphics.AndroidPath;
import app.graphics.ColorPalette;
import app.graphics.DrawScope;
import app.graphics.GenericShape;
import app.graphics.Path;
import app.graphics.RectShape;
import app.graphics.RoundRectShape;
import app.graphics.Shape;
import app.util.AppUtils;
import app.util.FloatPairs;
import app.util.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OutlineClip {
    public final Outline outline = new Outline();
    public Shape clipShape;
    public AndroidPath clipPath;
    public Path pathShape;
    public long topLeft;
    public long size;
    /**
     * Non-zero only for rounded rectangles with uniform corners, in which case draw builds its own
     * rounded path.
     */
    public float cornerRadius;
    /**
     * Cleared by setPath when the outline cannot hold the path, which makes getOutline return
     * null.
     */
    public boolean canUseOutline = true;
    public boolean dirty;
    /**
     * Set when the outline alone cannot clip, either because it was emptied for a non-convex path
     * or because the platform reports it cannot clip.
     */
    public boolean needsClip;
    public boolean hasClip;

    public RoundRect cachedRoundRect;
    public Path cachedPath;

    public OutlineClip() {
        outline.setAlpha(1f);
        topLeft = 0L;
        size = 0L;
    }

    /**
     * Draws the shape's own path if it has one, otherwise a rounded or plain rectangle built from
     * topLeft and size.
     */
    public final void draw(DrawScope drawScope) {
        updateCache();
        Path pathShape = this.pathShape;
        if (pathShape != null) {
            drawScope.drawPath(pathShape, 1);
            return;
        }
        float f = cornerRadius;
        if (f > 0f) {
            Path cachedPath = this.cachedPath;
            RoundRect cachedRoundRect = this.cachedRoundRect;

            boolean matchesCache = false;
            if (cachedPath != null) {
                long topLeft = this.topLeft;
                long size = this.size;
                // The cached path is reused only if its rect has uniform corners, the same edges
                // and the same x radius; for example, topLeft (10, 20) with size 100 by 50 must
                // match edges 10, 20, 110 and 70.
                if (cachedRoundRect != null && AppUtils.hasUniformCircularCorners(cachedRoundRect)
                        && cachedRoundRect.left == PackedOffset.getX(topLeft)
                        && cachedRoundRect.top == PackedOffset.getY(topLeft)
                        && cachedRoundRect.right == (PackedOffset.getX(topLeft) + PackedSize.getWidth(size))
                        && cachedRoundRect.bottom == (PackedOffset.getY(topLeft) + PackedSize.getHeight(size))
                        && CornerRadius.getX(cachedRoundRect.topLeftCornerRadius) == f) {
                    matchesCache = true;
                }
            }
            if (!matchesCache) {
                float tlx = PackedOffset.getX(topLeft);
                float tly = PackedOffset.getY(topLeft);
                float brx = PackedOffset.getX(topLeft) + PackedSize.getWidth(size);
                float bry = PackedOffset.getY(topLeft) + PackedSize.getHeight(size);
                long packed = FloatPairs.pack(f, f);
                float f2 = CornerRadius.getX(packed);
                float f3 = CornerRadius.getY(packed);
                long cr = FloatPairs.pack(f2, f3);
                RoundRect roundRect = new RoundRect(tlx, tly, brx, bry, cr, cr, cr, cr);
                Path target;
                if (cachedPath == null) {
                    target = ColorPalette.createPath();
                } else {
                    // Resets the existing path instead of allocating a new one, so redraws with
                    // new bounds reuse the same native path.
                    AndroidPath nat = (AndroidPath) cachedPath;
                    nat.reset();
                    target = nat;
                }
                Path.addRoundRect(target, roundRect);
                this.cachedRoundRect = roundRect;
                this.cachedPath = target;
                cachedPath = target;
            }
            drawScope.drawPath(cachedPath, 1);
        } else {
            float left = PackedOffset.getX(topLeft);
            float top = PackedOffset.getY(topLeft);
            float right = PackedOffset.getX(topLeft) + PackedSize.getWidth(size);
            float bottom = PackedOffset.getY(topLeft) + PackedSize.getHeight(size);
            drawScope.drawRect(left, top, right, bottom, 1);
        }
    }

    public final Outline getOutline() {
        updateCache();
        // Returns null when clipping is off or the path could not be set on the outline.
        return (!hasClip || !canUseOutline) ? null : outline;
    }

    /**
     * Returns whether the shape itself changed. A clip is active when there is a shape and either
     * clip is set or elevation is positive. A changed size is stored and sets dirty.
     */
    public final boolean update(Shape shape, float alpha, boolean clip, float elevation, long size) {
        outline.setAlpha(alpha);
        boolean shapeChanged = !Intrinsics.areEqual(clipShape, shape);
        if (shapeChanged) {
            clipShape = shape;
            dirty = true;
        }
        if (this.size != size) {
            this.size = size;
            dirty = true;
        }
        boolean shouldClip = shape != null && (clip || elevation > 0f);
        if (hasClip != shouldClip) {
            hasClip = shouldClip;
            dirty = true;
        }
        return shapeChanged;
    }

    public final void updateCache() {
        // Rebuilds only when dirty. The fields below reset first, so a shape that matches no case
        // leaves topLeft at zero, no radius and no path.
        if (!dirty) return;
        topLeft = 0L;
        cornerRadius = 0f;
        pathShape = null;
        dirty = false;
        needsClip = false;

        Shape shape = clipShape;
        Outline ol = outline;
        // A missing shape, an inactive clip or a zero width or height gives an empty outline, and
        // nothing else is derived.
        if (shape == null || !hasClip || !(PackedSize.getWidth(size) > 0f) || !(PackedSize.getHeight(size) > 0f)) {
            ol.setEmpty();
            return;
        }
        canUseOutline = true;
        if (shape instanceof RectShape) {
            GeometryRect rect = ((RectShape) shape).rect;
            float l = rect.left;
            float t = rect.top;
            topLeft = MathUtils.packFloats(l, t);
            // Replaces size with the rect's own size, so draw uses the shape's bounds rather than
            // the value passed to update.
            size = MathUtils.packSize(rect.getWidth(), rect.getHeight());
            ol.setRect(Math.round(l), Math.round(t), Math.round(rect.right), Math.round(rect.bottom));
        } else if (shape instanceof RoundRectShape) {
            RoundRect rr = ((RoundRectShape) shape).roundRect;
            long radius = rr.topLeftCornerRadius;
            float radiusX = CornerRadius.getX(radius);
            float l = rr.left;
            float t = rr.top;
            topLeft = MathUtils.packFloats(l, t);
            size = MathUtils.packSize(rr.getWidth(), rr.getHeight());
            // Uniform corners fit the outline's own round rect; other corners need a path, which
            // is built into the reused clipPath.
            if (AppUtils.hasUniformCircularCorners(rr)) {
                ol.setRoundRect(Math.round(l), Math.round(t), Math.round(rr.right), Math.round(rr.bottom), radiusX);
                cornerRadius = radiusX;
            } else {
                AndroidPath clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = ColorPalette.createPath();
                    this.clipPath = clipPath;
                }
                clipPath.reset();
                Path.addRoundRect(clipPath, rr);
                setPath(clipPath);
            }
        } else if (shape instanceof GenericShape) {
            GenericShape genericShape = (GenericShape) shape;
            setPath(genericShape.path);
        }
    }

    public final void setPath(Path path) {
        Outline outline = this.outline;
        // On SDK 28 and older the outline accepts only convex paths, so a non-convex one empties
        // it and asks the caller to clip instead.
        if (Build.VERSION.SDK_INT <= 28 && !((AndroidPath) path).internalPath.isConvex()) {
            canUseOutline = false;
            outline.setEmpty();
            needsClip = true;
        } else {
            if (!(path instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            outline.setConvexPath(((AndroidPath) path).internalPath);
            // Even a set outline may not support clipping, in which case an explicit clip is still
            // needed.
            needsClip = !outline.canClip();
        }
        pathShape = path;
    }
}
