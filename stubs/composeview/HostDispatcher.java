/*
 * Stands in for Compose UI's AndroidUiDispatcher (part of the composeview host).
 * The coroutine dispatcher of a ComposeHostView's recomposer and effects: blocks are queued and
 * run on the main looper (one posted drain at a time), and the host's driver can drain the queue
 * directly when it settles the screen.
 */
package composeview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HostDispatcher extends CoroutineDispatcher {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean posted;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            if (posted) {
                return;
            }
            posted = true;
        }
        handler.post(this::drain);
    }

    /** Runs the queued blocks, and those they queue; true when any ran. */
    public boolean drain() {
        boolean ran = false;
        while (true) {
            Runnable block;
            synchronized (queue) {
                block = queue.poll();
                if (block == null) {
                    posted = false;
                    return ran;
                }
            }
            ran = true;
            block.run();
        }
    }
}
