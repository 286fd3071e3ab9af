/*
 * Schedules a panel render in two hops. Kind 0 posts a copy of itself with kind 1 to the
 * activity's handler. Kind 1, or any other non-zero kind, hands a PanelRenderTask with the same
 * book and replace flag to the activity's background runner.
 */
package app.export;

import com.brararex.syvotia.MainActivity;

import app.book.Book;
import X1.q_2;

public final class PostRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Book request;
    public final boolean replace;

    public PostRunnable(MainActivity activity, Book request, boolean replace, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.request = request;
        this.replace = replace;
    }

    @Override
    public final void run() {
        MainActivity a = activity;
        boolean replace = this.replace;
        Book request = this.request;

        switch (kind) {
            case 0: {
                // Posting defers the work until the handler reaches this message, instead of
                // starting the render from the caller's stack.
                a.handler.post(new PostRunnable(a, request, replace, 1));
                return;
            }
            default: {
                int flags = MainActivity.DEFAULT_MODE;
                a.runInBackground(
                        new PanelRenderTask(a, request, replace, 1),
                        new q_2(12));
                return;
            }
        }
    }
}
