/*
 * Stand-in for kotlin.collections.MapsKt and kotlin.ResultKt under an invented name: mapCapacity
 * (the HashMap capacity for an expected size) and createFailure (a real kotlin.Result.Failure).
 */
package collections;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class StdlibUtils {
    private StdlibUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
