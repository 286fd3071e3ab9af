/*
 * Stands in for androidx.compose.animation.EnterExitTransitionKt (minified l.q_2): fadeIn (a),
 * fadeOut (b), slideInHorizontally (c), slideOutHorizontally (d).
 */
package l;

import kotlin.jvm.functions.Function1;

public final class q_2 {

    private q_2() {
    }

    public static v_2 a() {
        return new v_2("fadeIn", null);
    }

    public static w_2 b() {
        return new w_2("fadeOut", null);
    }

    public static v_2 c(Function1 initialOffsetX) {
        return new v_2("slideInHorizontally", initialOffsetX);
    }

    public static w_2 d(Function1 targetOffsetX) {
        return new w_2("slideOutHorizontally", targetOffsetX);
    }
}
