/*
 * Screentone patterns, in the order of their labels: dots, parallel lines, crosshatch and grain.
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToneKind {
    DOTS,
    LINES,
    CROSSHATCH,
    GRAIN;

    public static final EnumEntries<ToneKind> all = EnumEntriesKt.enumEntries(values());
}
