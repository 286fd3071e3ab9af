/*
 * Stands in for the library flusher R8 placed beside the app's dispatch runnable: flush runs the
 * work queued on it once, in order.
 */
package app.dispatch;

import java.util.ArrayList;

public class Flusher {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public static void flush(Flusher flusher) {
        ArrayList<Runnable> work = new ArrayList<>(flusher.pending);
        flusher.pending.clear();
        for (Runnable task : work) {
            task.run();
        }
    }
}
