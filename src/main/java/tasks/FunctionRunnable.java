/*
 * Runs a background task of the gallery (rename, duplicate, restore, ...) on the render executor,
 * the two steps chosen by kind: 3 runs the task and then posts kind 4 to the main thread, which
 * clears the busy flag BrushPanel.launchTask set before queueing it, whether the task ended well
 * or not.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.syvotia.EditorState;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 task;
    public final int kind;

    public FunctionRunnable(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            try {
                task.invoke();
            } finally {
                new Handler(Looper.getMainLooper()).post(new FunctionRunnable(task, 4));
            }
        } else {
            EditorState.setBusy(false);
        }
    }
}
