/*
 * Stands in for androidx.compose.ui.input.pointer's change tests under a minified name: a(change)
 * the pointer went down, c(change) it went up, consumed or not.
 */
package q0;

public final class p_2 {
    private p_2() {
    }

    public static boolean a(r_2 change) {
        return !change.h && change.d;
    }

    public static boolean c(r_2 change) {
        return change.h && !change.d;
    }
}
