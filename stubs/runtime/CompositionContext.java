/*
 * Stands in for the composition-local map (androidx.compose.runtime.CompositionLocalMap) under the
 * readable name some files give it: what currentCompositionLocalMap() returns and what the
 * SetResolvedCompositionLocals setter of a layout node receives. Not the real CompositionContext.
 * L.n0_2 is the one implementation.
 */
package runtime;

public interface CompositionContext {

    /** The real map this wraps. */
    androidx.compose.runtime.CompositionLocalMap getLocals();
}
