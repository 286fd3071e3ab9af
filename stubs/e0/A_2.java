/*
 * Stands in for androidx.compose.ui.graphics.GraphicsContext (minified e0.A_2): what
 * LocalGraphicsContext gives. The stand-in draws nothing, so it has no members.
 */
package e0;

public interface A_2 {
}
