/*
 * Dialog contents shared as composable lambdas: versionHistory lists every release of the app with
 * its notes (the settings screen's "version history" dialog); bubbleTextHint is the placeholder of
 * the bubble editor's text field.
 */
package app.syvotia;

public abstract class DialogContents {
    public static final T.a versionHistory = new T.a(-1930651337, StyleContent.versionHistory, false);
    public static final T.a bubbleTextHint = new T.a(1219553301, StyleContent.bubbleTextHint, false);
}
