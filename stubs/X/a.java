/*
 * Stands in for androidx.compose.ui.ComposedModifierKt (minified X.a): d = materializeModifier
 * (expands composed elements by calling their factories with the composer), b = Modifier.composed.
 */
package X;

import androidx.compose.runtime.Composer;

import composeview.Modifiers;

import kotlin.jvm.functions.Function3;

public final class a {

    private a() {
    }

    /** materializeModifier(composer, modifier). */
    public static n_2 d(Composer composer, q_2 modifier) {
        boolean composed = false;
        for (Object element : modifier.elements()) {
            if (element instanceof Modifiers.Element && ((Modifiers.Element) element).kind.equals("composed")) {
                composed = true;
                break;
            }
        }
        if (!composed) {
            // Compose returns the modifier itself when nothing in it is composed; this stub
            // returns it unchanged only when it already is an n_2, and otherwise copies its
            // elements into a new n_2.
            return n_2.of(modifier);
        }
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(0x48ae8da7);
        n_2 result = n_2.a;
        for (Object element : modifier.elements()) {
            if (element instanceof Modifiers.Element && ((Modifiers.Element) element).kind.equals("composed")) {
                Object made = ((Function3) ((Modifiers.Element) element).data).invoke(n_2.a, c, 0);
                c.refresh();
                result = result.e(d(c, (q_2) made));
            } else {
                result = result.plus(element);
            }
        }
        c.p(false);
        return result;
    }

    /** Modifier.composed(factory): factory(modifier, composer, changed) gives the modifier. */
    public static n_2 b(q_2 modifier, Function3 factory) {
        return Modifiers.then(modifier, Modifiers.element("composed", factory));
    }
}
