/*
 * Stands in for androidx.activity.result.ActivityResultLauncher: launch(input) starts the
 * registered contract's activity (or permission request). The one launcher class is
 * result.ActivityResultLauncher, which is also e.h_2.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
