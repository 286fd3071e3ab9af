/*
 * Merged class (R8 put several Kotlin standard-library functions and Compose icon getters into one
 * minified class). This file holds the Kotlin part, each member handing on to the real function:
 * l ResultKt.createFailure, E ResultKt.throwOnFailure, i compareValues, x MapsKt.getValue (throws
 * when the key is absent), A MapsKt.mapCapacity, and the CoroutineContext default methods C (plus),
 * B (Element.minusKey) and m (Element.get). The Compose icon getters and icon-cache fields of this
 * class are added by the UI stand-in work.
 */
package B1;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;

public final class y_2 {
    private y_2() {
    }

    /** The boxed failed Result (a real kotlin.Result.Failure). */
    public static Object l(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int i(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static Object x(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int A(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static CoroutineContext C(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    public static CoroutineContext B(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext.Element m(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }
}
