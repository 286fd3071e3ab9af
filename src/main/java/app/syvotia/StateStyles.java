/*
 * A Compose stability holder of the app's state classes: flags is the stability bit field the
 * Compose compiler gives a class, read by the lambdas only so the class is initialised first;
 * intOf reads the Int held by a state.
 */
package app.syvotia;

public abstract class StateStyles {

    /** The class's stability flags: 0, stable. */
    public static final int flags = 0;

    public static int intOf(L.c0_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
