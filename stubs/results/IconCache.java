/*
 * Stand-in for kotlin.ResultKt under an invented name: failure and wrapFailure are createFailure,
 * which boxes an exception as a failed Result (a real kotlin.Result.Failure).
 */
package results;

import kotlin.ResultKt;

public final class IconCache {
    private IconCache() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
