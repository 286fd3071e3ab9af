/*
 * Stands in for androidx.compose.foundation.BorderKt under a readable name (the twin of T0.b_2.t).
 */
package decor;

public final class Borders {

    private Borders() {
    }

    public static ui.Modifier border(X.q_2 modifier, float width, long color, K0.F shape) {
        return X.n_2.of(T0.b_2.t(modifier, width, color, shape));
    }
}
