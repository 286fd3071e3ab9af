/*
 * Runs a background task of the gallery (rename, duplicate, restore, ...) on the render executor
 * (kind 3), then posts CounterRunnable's default kind to the main thread, which clears the busy
 * flag BrushPanel.launchTask set before queueing it and raises the gallery revision so the lists
 * are read again, whether the task ended well or not.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.export.CounterRunnable;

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
        try {
            task.invoke();
        } finally {
            new Handler(Looper.getMainLooper()).post(new CounterRunnable(kind));
        }
    }
}
