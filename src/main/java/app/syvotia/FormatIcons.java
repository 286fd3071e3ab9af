/*
 * Maps each BubbleStyle to a font resource id by ordinal: ordinals 0 to 3 map to fixed ids, 4
 * returns null and any other ordinal throws NoWhenBranchMatchedException.
 */
package app.syvotia;

import app.audio.BubbleStyle;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class FormatIcons {
    public static final HashMap cache = new HashMap<>();

    // Font resource id for the given style, or null where the default font is used.
    public static Integer iconResFor(BubbleStyle bubbleStyle) {
        Intrinsics.checkNotNullParameter(bubbleStyle, "f");
        int ordinal = bubbleStyle.ordinal();
        if (ordinal == 0) {
            return Integer.valueOf(2131034113);
        }
        if (ordinal == 1) {
            return Integer.valueOf(2131034112);
        }
        if (ordinal == 2) {
            return Integer.valueOf(2131034114);
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return null;
            }
            // Reached only for an ordinal above 4, so a style added without its own branch makes
            // this method throw.
            throw new NoWhenBranchMatchedException();
        }
        return Integer.valueOf(2131034115);
    }
}
