/*
 * Stateless Kotlin Function0 singleton whose invoke always returns null, so INSTANCE can be shared
 * anywhere.
 */
package app.audio;

import kotlin.jvm.functions.Function0;

/** Function that always returns null */
public final class NullTag implements Function0<Object> {
    public static final NullTag INSTANCE = new NullTag();

    @Override
    public final Object invoke() {
        return null;
    }
}
