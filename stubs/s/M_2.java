/*
 * Stands in for an R8 lambda class of foundation.layout (minified s.M_2): the factory of a
 * composed modifier that pads content by the window insets (the system bars). It gives a
 * windowInsetsPadding element; the stand-in does not measure, so the insets are not resolved.
 */
package s;

import composeview.Modifiers;

import kotlin.jvm.functions.Function3;

public final class M_2 implements Function3<Object, Object, Object, Object> {

    private final int arity;
    private final int id;

    public M_2(int arity, int id) {
        this.arity = arity;
        this.id = id;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return Modifiers.then(modifier, Modifiers.element("windowInsetsPadding", null));
    }
}
