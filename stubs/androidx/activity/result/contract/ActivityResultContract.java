/*
 * Stands in for androidx.activity.result.contract.ActivityResultContract: how a launcher's input
 * becomes the Intent it starts, how the result Intent becomes the value its callback gets, and an
 * answer that is known without starting anything (a permission already held).
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** A result known at once, so nothing is started; null when the activity must be started. */
    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }
}
