/*
 * Dialog bodies shared as composable lambdas: versionHistory lists every release of the app with
 * its notes (the settings screen's "version history" dialog).
 */
package app.syvotia;

public abstract class DialogContents {
    public static final T.a versionHistory = new T.a(-1930651337, StyleContent.versionHistory, false);
}
