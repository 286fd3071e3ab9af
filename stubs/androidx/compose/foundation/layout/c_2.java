/*
 * Stands in for androidx.compose.foundation.layout.SizeKt (minified c_2): fillMax* elements and
 * functions, size, width, height and their ...In variants. Each adds an element with its dp values.
 */
package androidx.compose.foundation.layout;

import composeview.Modifiers;

public final class c_2 {

    /** fillMaxWidth(). */
    public static final FillElement b = new FillElement("fillMaxWidth", 1.0F);

    /** fillMaxSize(). */
    public static final FillElement c = new FillElement("fillMaxSize", 1.0F);

    private static final FillElement HEIGHT = new FillElement("fillMaxHeight", 1.0F);

    private c_2() {
    }

    /** fillMaxWidth(fraction). */
    public static X.n_2 d(X.q_2 modifier, float fraction) {
        return Modifiers.of(modifier).e(fraction == 1.0F ? b : new FillElement("fillMaxWidth", fraction));
    }

    /** fillMaxHeight(). */
    public static X.n_2 b(X.q_2 modifier) {
        return Modifiers.of(modifier).e(HEIGHT);
    }

    /** fillMaxSize(). */
    public static X.n_2 c(X.q_2 modifier) {
        return Modifiers.of(modifier).e(c);
    }

    /** fillMaxWidth(). */
    public static X.n_2 e(X.q_2 modifier) {
        return Modifiers.of(modifier).e(b);
    }

    /** size(dp). */
    public static X.n_2 k(X.q_2 modifier, float size) {
        return Modifiers.then(modifier, Modifiers.element("size", null, size, size));
    }

    /** size(width, height). */
    public static X.n_2 l(X.q_2 modifier, float width, float height) {
        return Modifiers.then(modifier, Modifiers.element("size", null, width, height));
    }

    /** width(dp). */
    public static X.n_2 o(X.q_2 modifier, float width) {
        return Modifiers.then(modifier, Modifiers.element("width", null, width));
    }

    /** height(dp). */
    public static X.n_2 f(X.q_2 modifier, float height) {
        return Modifiers.then(modifier, Modifiers.element("height", null, height));
    }

    /** widthIn(min, max); a default (bit 1 min, bit 2 max) is unspecified (NaN). */
    public static X.n_2 p(X.q_2 modifier, float min, float max, int defaults) {
        return Modifiers.then(modifier, Modifiers.element("widthIn", null, (defaults & 1) != 0 ? Float.NaN : min,
                (defaults & 2) != 0 ? Float.NaN : max));
    }

    /** heightIn(min, max); a default (bit 1 min, bit 2 max) is unspecified (NaN). */
    public static X.n_2 h(X.q_2 modifier, float min, float max, int defaults) {
        return Modifiers.then(modifier, Modifiers.element("heightIn", null, (defaults & 1) != 0 ? Float.NaN : min,
                (defaults & 2) != 0 ? Float.NaN : max));
    }
}
