/*
 * Merged class: kotlin.ranges.RangesKt.coerceIn and Compose widget helpers under one invented
 * name. This file holds the Kotlin part: coerceIn clamps a float into [min, max] (the real
 * function, which throws when min > max). The Compose members (scroll states, scroll modifiers,
 * back handler, canvas) are added by the UI stand-in work.
 */
package misc;

import kotlin.ranges.RangesKt;

public final class Widgets {
    private Widgets() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
