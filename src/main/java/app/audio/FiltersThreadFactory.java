/*
 * Makes the worker threads of FilterUtils.EXECUTOR: daemon threads named "filters-<n>" at a lower
 * priority, so tile filtering never keeps the process alive nor slows the drawing thread.
 */
package app.audio;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class FiltersThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "filters-" + count.incrementAndGet());
        t.setDaemon(true);
        t.setPriority(Thread.NORM_PRIORITY - 1);
        return t;
    }
}
