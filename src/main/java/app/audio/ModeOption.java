/*
 * The built-in sound effects a flipbook image can carry. A cue names one as "b:" plus the
 * lower-case constant name; AudioUtils.synthesize renders it by ordinal, so the order is fixed.
 * prefix is the emoji shown before the English or French name on the sound chips.
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModeOption {
    POP("\uD83D\uDCAC", "Pop", "Pop"),
    BOING("\uD83E\uDD98", "Boing", "Boing"),
    WHOOSH("\uD83D\uDCA8", "Whoosh", "Whoosh"),
    PUNCH("\uD83D\uDC4A", "Punch", "Coup de poing"),
    JUMP("\u2B06\uFE0F", "Jump", "Saut"),
    COIN("\uD83E\uDE99", "Coin", "Pi\u00e8ce"),
    LASER("\u26A1", "Laser", "Laser"),
    BOOM("\uD83D\uDCA5", "Boom", "Boum"),
    MAGIC("\u2728", "Magic", "Magie"),
    KNOCK("\uD83D\uDEAA", "Knock knock", "Toc toc");

    public static final EnumEntries<ModeOption> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<ModeOption> all = entries;

    public final String prefix;
    public final String english;
    public final String french;

    ModeOption(String prefix, String english, String french) {
        this.prefix = prefix;
        this.english = english;
        this.french = french;
    }
}
