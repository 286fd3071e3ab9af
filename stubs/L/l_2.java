/*
 * Stands in for the minified Composer.Companion: a holds the Empty marker, the stub sentinel
 * that L.p_2.L() returns when nothing is remembered yet.
 */
package L;

public final class l_2 {

    public static final W_2 a = runtime.EmptyMarker.EMPTY;

    private l_2() {
    }
}
