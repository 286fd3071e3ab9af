/*
 * Stands in for androidx.compose.ui.graphics.Outline.Generic.
 */
package app.graphics;

/**
 * Holds only the path; Compose's Outline.Generic also gives the path's bounds.
 */
public final class GenericShape extends Shape {
    public final Path path;

    public GenericShape(Path path) {
        this.path = path;
    }
}
