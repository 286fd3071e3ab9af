/*
 * Stands in for androidx.compose.ui.graphics.Path (R8 placed it in the app's graphics package):
 * a path; addRoundRect adds a rounded rectangle to one.
 */
package app.graphics;

import app.geometry.CornerRadius;
import app.geometry.RoundRect;

public abstract class Path {
    public static void addRoundRect(Path path, RoundRect rect) {
        android.graphics.Path target = ((AndroidPath) path).internalPath;
        float[] radii = {
                CornerRadius.getX(rect.topLeftCornerRadius), CornerRadius.getY(rect.topLeftCornerRadius),
                CornerRadius.getX(rect.topRightCornerRadius), CornerRadius.getY(rect.topRightCornerRadius),
                CornerRadius.getX(rect.bottomRightCornerRadius), CornerRadius.getY(rect.bottomRightCornerRadius),
                CornerRadius.getX(rect.bottomLeftCornerRadius), CornerRadius.getY(rect.bottomLeftCornerRadius)};
        target.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW);
    }
}
