/*
 * Stands in for the library suspend function R8 compiled with SuspendContinuation (which one the
 * callers do not tell): resume has nothing to wait for and returns Unit at once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PcmBuffer {
    private PcmBuffer() {
    }

    public static Object resume(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
