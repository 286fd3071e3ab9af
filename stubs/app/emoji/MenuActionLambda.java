/*
 * Stands in for the emoji2 listener set (EmojiCompat's init callbacks / span watchers) that R8
 * placed in the app's emoji package.
 */
package app.emoji;

import java.util.LinkedHashSet;

public final class MenuActionLambda extends LinkedHashSet<Object> {
}
