/*
 * Stand-in for kotlin.ResultKt under an invented name: throwOnFailure throws the exception a
 * failed Result holds and passes any other value.
 */
package collections;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
