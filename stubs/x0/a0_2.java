/*
 * Stands in for androidx.compose.ui.platform.UriHandler (minified x0.a0_2): opens a link. The host
 * provides one that starts an ACTION_VIEW intent.
 */
package x0;

public interface a0_2 {

    /** openUri(uri). */
    void a(String uri);

    default void openUri(String uri) {
        a(uri);
    }
}
