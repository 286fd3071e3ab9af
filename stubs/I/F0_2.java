/*
 * Stands in for androidx.compose.material3.SliderDefaults (minified I.F0_2): a_2 is the object,
 * c = colors(thumbColor, activeTrackColor, inactiveTrackColor).
 */
package I;

public final class F0_2 {

    public static final F0_2 a_2 = new F0_2();

    private F0_2() {
    }

    public static y0 c(long thumbColor, long activeTrackColor, long inactiveTrackColor,
            androidx.compose.runtime.Composer composer, int changed) {
        return new y0(thumbColor, activeTrackColor, inactiveTrackColor);
    }
}
