/*
 * Stands in for androidx.emoji2.text.EmojiCompatInitializer, the startup initializer whose
 * lifecycle observer loads EmojiCompat after the first resume.
 */
package androidx.emoji2.text;

public final class EmojiCompatInitializer {
}
