/*
 * Stands in for androidx.emoji2.text.EmojiCompat's ListenerDispatcher: tells each waiting init
 * callback that loading succeeded (state 1) or failed with the given error.
 */
package dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultDispatcher implements Runnable {
    public final List<Listener> listeners;
    public final int loadState;
    public final Throwable error;

    @SuppressWarnings("unchecked")
    public ResultDispatcher(Collection listeners, int loadState, Throwable error) {
        this.listeners = new ArrayList<>(listeners);
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        for (Listener listener : listeners) {
            if (loadState == 1) {
                listener.onInitialized();
            } else {
                listener.onFailed(error);
            }
        }
    }

    /** EmojiCompat.InitCallback. */
    public abstract static class Listener {
        public void onInitialized() {
        }

        public void onFailed(Throwable error) {
        }
    }
}
