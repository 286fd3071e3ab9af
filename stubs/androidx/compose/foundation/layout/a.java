/*
 * Stands in for androidx.compose.foundation.layout's PaddingKt and AspectRatioKt (R8-merged,
 * minified a): padding in its forms, aspectRatio, and PaddingValues (b). Elements keep the dp
 * values as start, top, end, bottom.
 */
package androidx.compose.foundation.layout;

import composeview.Modifiers;

public final class a {

    private a() {
    }

    private static X.n_2 padding(X.q_2 modifier, float start, float top, float end, float bottom) {
        return Modifiers.then(modifier, Modifiers.element("padding", null, start, top, end, bottom));
    }

    /** padding(all). */
    public static X.n_2 g(X.q_2 modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static X.n_2 h(X.q_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (0). */
    public static X.n_2 i(X.q_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0 : horizontal;
        float v = (defaults & 2) != 0 ? 0 : vertical;
        return padding(modifier, h, v, h, v);
    }

    /** padding(start, top, end, bottom) with defaults (0). */
    public static X.n_2 k(X.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    /** padding(start, top, end, bottom). */
    public static X.n_2 j(X.q_2 modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /** aspectRatio(ratio, matchHeightConstraintsFirst). */
    public static X.n_2 c(X.q_2 modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return Modifiers.then(modifier, Modifiers.element("aspectRatio", matchHeightConstraintsFirst, ratio));
    }

    /** PaddingValues(horizontal, vertical) with defaults (0). */
    public static s.Y_2 b(float horizontal, float vertical, int defaults, int unused) {
        float h = (defaults & 1) != 0 ? 0 : horizontal;
        float v = (defaults & 2) != 0 ? 0 : vertical;
        return new s.Y_2(h, v, h, v);
    }
}
