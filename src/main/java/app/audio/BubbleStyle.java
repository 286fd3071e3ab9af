/*
 * Lettering fonts for text and speech bubbles, in the order FormatIcons maps to font resources:
 * Comic Neue, Bangers, Patrick Hand and Permanent Marker, then a plain bold face that uses the
 * system font. label is the name shown on the font chips. The bubble shapes are BubbleStyle2.
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BubbleStyle {
    COMIC("Comic"),
    BANGERS("Bangers"),
    HAND("Hand"),
    MARKER("Marker"),
    BOLD("Bold");

    public static final EnumEntries<BubbleStyle> all = EnumEntriesKt.enumEntries(values());

    public final String label;

    BubbleStyle(String label) {
        this.label = label;
    }
}
