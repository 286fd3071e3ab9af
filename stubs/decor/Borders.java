/*
 * Stands in for androidx.compose.foundation.BorderKt under a readable name (the twin of T0.b_2.t).
 */
package decor;

public final class Borders {

    private Borders() {
    }

    public static X.n_2 border(X.q_2 modifier, float width, long color, e0.Q_2 shape) {
        return T0.b_2.t(modifier, width, color, shape);
    }
}
