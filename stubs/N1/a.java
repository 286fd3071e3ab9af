/*
 * Stand-in for kotlin.jvm.functions.Function0 under its minified name, whose method is a(): the
 * app's lambda classes implement a(), and invoke() hands on to it, so each of them is a real
 * Function0. Code that holds, casts or calls a function uses kotlin.jvm.functions.Function0 and
 * invoke().
 */
package N1;

import kotlin.jvm.functions.Function0;

public interface a extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
