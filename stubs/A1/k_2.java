/*
 * Stand-in for the kotlin.Result helpers under a minified name. a is Result.exceptionOrNull for a
 * boxed result value: the exception of a Result.Failure (made by ResultKt.createFailure), else
 * null.
 */
package A1;

import kotlin.Result;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
