/*
 * Stands in for androidx.emoji2.text.EmojiCompat, which R8 placed in the app's emoji package: the
 * process-wide emoji loader. init() starts loading the metadata through the configuration's load
 * step, which hands the loader a callback bound to this instance (the app's MetadataLoadCallback
 * over a LoaderState): it publishes the result and marks the state loaded (1); reportError marks it
 * failed (2); either way the init callbacks waiting in pendingList are told on the main thread.
 */
package app.emoji;

import android.os.Handler;
import android.os.Looper;

import dispatch.ResultDispatcher;

import kotlin.jvm.functions.Function1;

import support.SignatureCache;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ToneMath {
    /** The configured instance; null until a configuration is installed. */
    public static volatile ToneMath instance;

    public final Object lock = new ReentrantReadWriteLock();
    public final ArrayList<ResultDispatcher.Listener> pendingList = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The configuration's load step: starts its metadata loader for this instance. */
    public final Function1 startLoad;
    public final SignatureCache fetcher;
    public final MenuActionLambda listener;
    /** 0 loading, 1 loaded, 2 failed, 3 not started. */
    public volatile int state = 3;

    public ToneMath(Function1 startLoad, SignatureCache fetcher, MenuActionLambda listener) {
        this.startLoad = startLoad;
        this.fetcher = fetcher;
        this.listener = listener;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static ToneMath getInstance() {
        ToneMath compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return compat;
    }

    /** Starts loading unless a load is already running. */
    public void init() {
        ReadWriteLock rw = (ReadWriteLock) lock;
        rw.writeLock().lock();
        try {
            if (state == 0) {
                return;
            }
            state = 0;
        } finally {
            rw.writeLock().unlock();
        }
        try {
            startLoad.invoke(this);
        } catch (Throwable error) {
            reportError(error);
        }
    }

    public void reportError(Throwable error) {
        ArrayList<ResultDispatcher.Listener> pending = new ArrayList<>();
        ReadWriteLock rw = (ReadWriteLock) lock;
        rw.writeLock().lock();
        try {
            state = 2;
            pending.addAll(pendingList);
            pendingList.clear();
        } finally {
            rw.writeLock().unlock();
        }
        handler.post(new ResultDispatcher(pending, state, error));
    }
}
