/*
 * Stands in for androidx.activity.result.ActivityResultLauncher under its minified name; a(input)
 * is launch(input). The one launcher class is result.ActivityResultLauncher.
 */
package e;

public abstract class h_2 extends androidx.activity.result.ActivityResultLauncher {
    public final void a(Object input) {
        launch(input);
    }
}
