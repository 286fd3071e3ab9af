/*
 * Stands in for androidx.compose.ui.graphics.Outline.Rectangle.
 */
package app.graphics;

import app.geometry.GeometryRect;

/**
 * Holds only the rectangle; Compose's Outline.Rectangle also gives it as bounds.
 */
public final class RectShape extends Shape {
    public final GeometryRect rect;

    public RectShape(GeometryRect rect) {
        this.rect = rect;
    }
}
