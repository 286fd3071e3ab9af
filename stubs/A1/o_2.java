/*
 * Stand-in for kotlin.Unit under its minified name: the field holds the real Unit object, so a
 * value returned through this name is the one kotlin.Unit.INSTANCE.
 */
package A1;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
