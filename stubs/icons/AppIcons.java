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

    public static k0.f_2 arrowIcon() {
        return Icons.named("AutoMirrored.Filled.ArrowBack");
    }

    public static k0.f_2 delete() {
        return Icons.named("Filled.Delete");
    }

    public static k0.f_2 duplicate() {
        return Icons.named("Filled.ContentCopy");
    }

    public static k0.f_2 moveBefore() {
        return Icons.named("AutoMirrored.Filled.KeyboardArrowLeft");
    }

    public static k0.f_2 drawIcon() {
        return Icons.named("Filled.Brush");
    }

    public static k0.f_2 removeIcon() {
        return Icons.named("Filled.Remove");
    }

    public static k0.f_2 close() {
        return Icons.named("Filled.Close");
    }

    public static k0.f_2 listen() {
        return Icons.named("AutoMirrored.Filled.VolumeUp");
    }
}
