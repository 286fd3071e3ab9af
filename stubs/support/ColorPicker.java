/*
 * Stands in for androidx.emoji2.text.DefaultEmojiCompatConfig's background loader (the default
 * config's metadata loader), of which the app's emoji task reads the context.
 */
package support;

import android.content.Context;

public final class ColorPicker {
    public final Context context;

    public ColorPicker(Context context) {
        this.context = context.getApplicationContext();
    }
}
