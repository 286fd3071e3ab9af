/*
 * Stands in for androidx.compose.ui.graphics.Outline.Rounded.
 */
package app.graphics;

import app.geometry.RoundRect;

/**
 * Holds only the rounded rectangle; Compose's Outline.Rounded also gives bounds and, for unequal
 * corners, a path.
 */
public final class RoundRectShape extends Shape {
    public final RoundRect roundRect;

    public RoundRectShape(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
