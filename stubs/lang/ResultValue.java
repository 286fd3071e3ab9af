/*
 * Stand-in for kotlin.Result's helpers under an invented name: exceptionOrNull of a boxed result
 * value is the exception of a Result.Failure, else null.
 */
package lang;

import kotlin.Result;

public final class ResultValue {
    private ResultValue() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
