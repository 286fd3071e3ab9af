/*
 * Merged class (R8 put several Kotlin standard-library functions and Compose icon getters into one
 * minified class). This file holds the Kotlin part, each member handing on to the real function:
 * l ResultKt.createFailure, E ResultKt.throwOnFailure, i compareValues, x MapsKt.getValue (throws
 * when the key is absent), A MapsKt.mapCapacity, and the CoroutineContext default methods C (plus),
 * B (Element.minusKey) and m (Element.get). The Compose part: material icon getters (n
 * KeyboardArrowDown, o Casino, p Create, q Folder, r FormatColorFill, s Dashboard, t Help, v
 * MenuBook) and static ImageVector fields the app's own icon code caches its icons in.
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

    // ---- Compose: icon caches and material icon getters ----

    public static k0.f_2 c;
    public static k0.f_2 e;
    public static k0.f_2 h;
    public static k0.f_2 i;
    public static k0.f_2 k;
    public static k0.f_2 m;
    public static k0.f_2 n;

    public static composeview.VectorIcon n() {
        return composeview.Icons.named("Filled.KeyboardArrowDown");
    }

    public static composeview.VectorIcon o() {
        return composeview.Icons.named("Filled.Casino");
    }

    public static composeview.VectorIcon p() {
        return composeview.Icons.named("Filled.Create");
    }

    public static composeview.VectorIcon q() {
        return composeview.Icons.named("Filled.Folder");
    }

    public static composeview.VectorIcon r() {
        return composeview.Icons.named("Filled.FormatColorFill");
    }

    public static composeview.VectorIcon s() {
        return composeview.Icons.named("Filled.Dashboard");
    }

    public static composeview.VectorIcon t() {
        return composeview.Icons.named("AutoMirrored.Filled.Help");
    }

    public static composeview.VectorIcon v() {
        return composeview.Icons.named("AutoMirrored.Filled.MenuBook");
    }
}
