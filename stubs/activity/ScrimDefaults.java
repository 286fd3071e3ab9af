/*
 * Stands in for androidx.activity.EdgeToEdge's DefaultLightScrim and DefaultDarkScrim, the
 * navigation-bar scrims enableEdgeToEdge uses by default.
 */
package activity;

import android.graphics.Color;

public final class ScrimDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimDefaults() {
    }
}
