/*
 * Stands in for the minified CompositionLocalMap: the current composition-local map a layout node
 * is given through its SetResolvedCompositionLocals setter. It wraps the real map; equality is the
 * real map's, so the node setter only runs again when the locals changed. runtime.CompositionContext
 * is the readable name of the same thing.
 */
package L;

import androidx.compose.runtime.CompositionLocalMap;

public final class n0_2 implements runtime.CompositionContext {

    private final CompositionLocalMap locals;

    public n0_2(CompositionLocalMap locals) {
        this.locals = locals;
    }

    @Override
    public CompositionLocalMap getLocals() {
        return locals;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).locals.equals(locals);
    }

    @Override
    public int hashCode() {
        return locals.hashCode();
    }
}
