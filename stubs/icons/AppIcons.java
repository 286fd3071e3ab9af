/*
 * Stands in for material icon getters under a readable name (the twin of G.a/Q1.a's getters):
 * arrowIcon ArrowBack, delete Delete, duplicate ContentCopy, moveBefore KeyboardArrowLeft,
 * drawIcon Brush, removeIcon Remove, close Close, listen VolumeUp; noteAdd is a cache the app's
 * icon code fills.
 */
package icons;

import composeview.Icons;

public final class AppIcons {

    public static vector.ImageVector noteAdd;

    private AppIcons() {
    }

    public static composeview.VectorIcon arrowIcon() {
        return Icons.named("AutoMirrored.Filled.ArrowBack");
    }

    public static composeview.VectorIcon delete() {
        return Icons.named("Filled.Delete");
    }

    public static composeview.VectorIcon duplicate() {
        return Icons.named("Filled.ContentCopy");
    }

    public static composeview.VectorIcon moveBefore() {
        return Icons.named("AutoMirrored.Filled.KeyboardArrowLeft");
    }

    public static composeview.VectorIcon drawIcon() {
        return Icons.named("Filled.Brush");
    }

    public static composeview.VectorIcon removeIcon() {
        return Icons.named("Filled.Remove");
    }

    public static composeview.VectorIcon close() {
        return Icons.named("Filled.Close");
    }

    public static composeview.VectorIcon listen() {
        return Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
