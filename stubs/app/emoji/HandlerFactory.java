/*
 * Stands in for androidx.core.os.HandlerCompat.createAsync, placed by R8 in the app's emoji
 * package: a Handler whose messages are not held back by sync barriers.
 */
package app.emoji;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
