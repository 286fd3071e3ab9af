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

    public static vector.ImageVector arrowIcon() {
        return Icons.named("AutoMirrored.Filled.ArrowBack");
    }

    public static vector.ImageVector delete() {
        return Icons.named("Filled.Delete");
    }

    public static vector.ImageVector duplicate() {
        return Icons.named("Filled.ContentCopy");
    }

    public static vector.ImageVector moveBefore() {
        return Icons.named("AutoMirrored.Filled.KeyboardArrowLeft");
    }

    public static vector.ImageVector drawIcon() {
        return Icons.named("Filled.Brush");
    }

    public static vector.ImageVector removeIcon() {
        return Icons.named("Filled.Remove");
    }

    public static vector.ImageVector close() {
        return Icons.named("Filled.Close");
    }

    public static vector.ImageVector listen() {
        return Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
