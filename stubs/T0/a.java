/*
 * Stands in for an R8-merged class: alpha (i), two floats packed in a long as Compose packs
 * CornerRadius and Size (a), the scrollable modifier of lazy layouts (J), and the lazy entry points LazyColumn (b), LazyRow (d) and
 * LazyVerticalGrid (e).
 */
package T0;

import androidx.compose.runtime.Composer;

import composeview.Modifiers;

import kotlin.jvm.functions.Function1;

public final class a {

    private a() {
    }

    /** alpha(alpha). */
    public static X.n_2 i(X.q_2 modifier, float alpha) {
        return Modifiers.then(modifier, Modifiers.element("alpha", null, alpha));
    }

    /** CornerRadius(x, y) / Size(width, height). */
    public static long a(float first, float second) {
        return d0.c_2.pack(first, second);
    }

    /** scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource,
     * bringIntoViewSpec) of a lazy layout: an element keeping the state. */
    public static X.n_2 J(X.q_2 modifier, Object state, Object orientation, boolean enabled, boolean reverseDirection,
            Object flingBehavior, Object interactionSource, Object bringIntoView, Composer composer, int changed) {
        Modifiers.Element element = Modifiers.element("scrollable", state);
        element.enabled = enabled;
        return Modifiers.then(modifier, element);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content). */
    public static void b(X.q_2 modifier, t.y_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        composeview.LazyLists.list("LazyColumn", modifier, state, content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content). */
    public static void d(X.q_2 modifier, t.y_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        composeview.LazyLists.list("LazyRow", modifier, state, content, composer);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content). */
    public static void e(u.a columns, X.q_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed) {
        composeview.LazyLists.grid(modifier, content, composer);
    }
}
