/*
 * Stands in for androidx.compose.foundation's BackgroundKt and ClickableKt (R8-merged, minified
 * androidx.compose.foundation.a): background with a colour (b, c) or a brush (a), clickable (f)
 * and combinedClickable (h). Each adds an element to the modifier; the click elements keep their
 * callbacks for the driver.
 */
package androidx.compose.foundation;

import composeview.Modifiers;

import kotlin.jvm.functions.Function0;

public final class a {

    private a() {
    }

    /** background(color, shape). */
    public static X.n_2 b(X.q_2 modifier, long color, e0.Q_2 shape) {
        return Modifiers.then(modifier, Modifiers.element("background", new Object[]{new e0.u_2(color), shape}));
    }

    /** background(color) with the rectangle shape. */
    public static X.n_2 c(X.q_2 modifier, long color) {
        return b(modifier, color, e0.L_2.a_2);
    }

    /** background(brush). */
    public static X.n_2 a(X.q_2 modifier, Object brush) {
        return Modifiers.then(modifier, Modifiers.element("background", new Object[]{brush, e0.L_2.a_2}));
    }

    /** clickable(enabled, onClickLabel, onClick, defaults). */
    public static X.n_2 f(X.q_2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        Modifiers.Element element = new Modifiers.Element("clickable");
        element.enabled = (defaults & 1) != 0 || enabled;
        element.onClick = onClick;
        element.data = onClickLabel;
        return Modifiers.then(modifier, element);
    }

    /** combinedClickable(onLongClick, onClick). */
    public static X.n_2 h(X.q_2 modifier, Function0 onLongClick, Function0 onClick) {
        Modifiers.Element element = new Modifiers.Element("combinedClickable");
        element.onClick = onClick;
        element.onLongClick = onLongClick;
        return Modifiers.then(modifier, element);
    }
}
