/*
 * Fetches the latest release on the update executor's thread. The result, either the release or a
 * wrapped failure, is posted back to the main thread as an UpdateCheckTask2 that carries the force
 * flag and the context.
 */
package app.syvotia;

import android.content.Context;
import app.book.ReleaseFetcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class UpdateCheckTask implements Runnable {
    public final Context $ctx;
    public final boolean $force;

    public UpdateCheckTask(Context ctx, boolean force) {
        this.$ctx = ctx;
        this.$force = force;
    }

    @Override
    public void run() {
        Context ctx = this.$ctx;
        Object result;
        try {
            ReleaseFetcher release = ReleaseFetcher.instance;
            // A null context throws here, inside the try, so it becomes a wrapped failure result
            // instead of escaping run.
            Intrinsics.checkNotNull(ctx);
            result = ReleaseFetcher.fetchLatest(ctx);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        UpdateManager.mainHandler.post(new UpdateCheckTask2(this.$force, ctx, result));
    }
}
