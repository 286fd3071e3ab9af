/*
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a minified name:
 * COROUTINE_SUSPENDED is the library's own marker, the value a suspend function returns when it
 * suspended.
 */
package F1;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
