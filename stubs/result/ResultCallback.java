/*
 * Stands in for androidx.activity.result.ActivityResultCallback: receives the parsed result of a
 * launch (a Uri, null when cancelled, or a Boolean for a permission).
 */
package result;

public interface ResultCallback {
    void onResult(Object result);
}
