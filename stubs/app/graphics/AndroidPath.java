/*
 * Stands in for androidx.compose.ui.graphics.AndroidPath: a Compose path over an
 * android.graphics.Path.
 */
package app.graphics;

public final class AndroidPath extends Path {
    public final android.graphics.Path internalPath;

    public AndroidPath(android.graphics.Path internalPath) {
        this.internalPath = internalPath;
    }

    public void reset() {
        internalPath.reset();
    }
}
