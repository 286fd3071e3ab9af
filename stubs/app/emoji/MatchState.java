/*
 * Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer (emoji metadata) as R8 placed it in
 * the app's emoji package: the glyph entry an emoji span visitor is handed with each match.
 */
package app.emoji;

public final class MatchState {
}
