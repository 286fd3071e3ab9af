/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridDslKt under a readable name:
 * verticalGrid = LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
 * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content).
 */
package lazy;

import kotlin.jvm.functions.Function1;

public final class Grids {

    private Grids() {
    }

    public static void verticalGrid(u.a columns, X.q_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        composeview.LazyLists.grid(modifier, content, composer);
    }
}
