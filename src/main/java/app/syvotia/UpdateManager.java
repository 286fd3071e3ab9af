/*
 * Keeps the update-check status, the latest release, the last error and the dismissed flag in
 * observable state shared with the UI, and runs checks on a single background thread.
 * checkForUpdates moves the status to CHECKING and queues an UpdateCheckTask, whose result comes
 * back through the main-thread handler. resetUpdateState and errorMessage help present the outcome
 * after a check.
 */
package app.syvotia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.book.BilingualException;
import app.book.Release;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;
import runtime.ComposeRuntime;
import runtime.EmptyMarker;
import runtime.MessageSlot;

/** Holds the update-check state and runs update checks in the background. */
public final class UpdateManager {
    /**
     * This may be null, and ActionHandler's update action then runs its task directly.
     */
    public static Function1 callback;
    public static final UpdateManager instance = new UpdateManager();
    public static final MessageSlot status = ComposeRuntime.mutableStateOf(UpdateState.IDLE, EmptyMarker.INSTANCE);
    public static final MessageSlot latestInfo = ComposeRuntime.mutableStateOf(null, EmptyMarker.INSTANCE);
    public static final MessageSlot updateError = ComposeRuntime.mutableStateOf(null, EmptyMarker.INSTANCE);
    public static final MessageSlot dismissed = ComposeRuntime.mutableStateOf(Boolean.FALSE, EmptyMarker.INSTANCE);
    /**
     * Has only one thread, so queued checks run one after another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A call made while the status is CHECKING returns at once. The status is set before the task
     * is queued, so repeated calls during a check are ignored. The task receives the application
     * context, not the caller's context.
     */
    public static void checkForUpdates(Context ctx, boolean force) {
        if (getStatus() == UpdateState.CHECKING) {
            return;
        }
        Context appContext = ctx.getApplicationContext();
        status.setValue(UpdateState.CHECKING);
        updateError.setValue(null);
        executor.execute(new UpdateCheckTask(appContext, force));
    }

    /**
     * Always clears dismissed. The status changes only when it is ERROR: it becomes AVAILABLE if a
     * release is already known and IDLE otherwise.
     */
    public static void resetUpdateState() {
        setDismissed(false);
        if (getStatus() == UpdateState.ERROR) {
            MessageSlot latest = latestInfo;
            status.setValue((Release) latest.getValue() != null ? UpdateState.AVAILABLE : UpdateState.IDLE);
        }
    }

    /**
     * A BilingualException supplies its own English and French messages. Any other Throwable gets
     * a localized prefix followed by its message, or by its class simple name when the message is
     * null, for example "Something went wrong: IOException".
     */
    public static String errorMessage(Throwable e) {
        if (e instanceof BilingualException) {
            MessageSlot s = Localizer.languageState;
            return Localizer.localize(((BilingualException) e).messageEn, ((BilingualException) e).messageFr);
        } else {
            String prefix = Localizer.localize("Something went wrong: ", "Un problème est survenu : ");
            String message = e.getMessage();
            return prefix.concat(message != null ? message : e.getClass().getSimpleName());
        }
    }

    public static UpdateState getStatus() {
        return (UpdateState) status.getValue();
    }

    public static void setDismissed(boolean z) {
        dismissed.setValue(z);
    }
}
