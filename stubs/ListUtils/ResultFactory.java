/*
 * Stand-in for kotlin.ResultKt under an invented name: createFailure boxes an exception as a
 * failed Result (a real kotlin.Result.Failure).
 */
package ListUtils;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
