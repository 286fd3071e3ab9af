/*
 * Stand-in for kotlin.Unit under a partly renamed minified name (same object as A1.o_2.a): both
 * fields hold the real kotlin.Unit.INSTANCE.
 */
package A1;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
