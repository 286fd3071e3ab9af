/*
 * Stands in for rememberScrollState and verticalScroll under a readable (mis)name (the twins of
 * S.c_2.Z and k0).
 */
package scroll;

public final class MathUtils {

    private MathUtils() {
    }

    public static composeview.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return S.c_2.Z(composer);
    }

    public static X.n_2 verticalScroll(X.q_2 modifier, composeview.ScrollState state) {
        return S.c_2.k0(modifier, state);
    }
}
