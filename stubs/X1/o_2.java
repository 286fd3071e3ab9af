/*
 * Stand-in for kotlinx.coroutines.CompletedExceptionally under its minified name, for the Kotlin
 * code that names it (AppUtils.startUndispatchedOrReturn). The real class is internal to
 * kotlinx.coroutines, so Kotlin code cannot name it; this subclass of it can, so the library
 * treats these values as its own failed completions. a is the cause.
 */
package X1;

import kotlinx.coroutines.CompletedExceptionally;

public class o_2 extends CompletedExceptionally {
    public final Throwable a;

    public o_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
