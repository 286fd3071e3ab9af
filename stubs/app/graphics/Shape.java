/*
 * Stands in for androidx.compose.ui.graphics.Outline: the outline a shape gives at a size, a
 * rectangle, a rounded rectangle or a generic path.
 */
package app.graphics;

public abstract class Shape {
}
