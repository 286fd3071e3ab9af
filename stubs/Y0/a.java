/*
 * Stands in for androidx.core.app.NotificationManagerCompat under its minified name: a is the
 * platform NotificationManager of the context.
 */
package Y0;

import android.app.NotificationManager;
import android.content.Context;

public final class a {
    public final NotificationManager a;

    public a(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
