/*
 * Shapes of the selection tool, in the order of their icons: rectangle, ellipse, free lasso and
 * magic wand (a flood fill by colour).
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PatternKind {
    RECT,
    ELLIPSE,
    LASSO,
    WAND;

    public static final EnumEntries<PatternKind> all = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PatternKind> entries() {
        return all;
    }
}
