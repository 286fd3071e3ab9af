/*
 * The receiver the stand-in's containers give their content (FlowRowScope, AnimatedVisibilityScope,
 * LazyItemScope under each of their names, LazyItemScopeImpl): one object that is every scope name the content
 * lambdas cast their first argument to.
 */
package composeview;

public final class Scope extends t.c_2 implements s.P_2, l.j_2, app.animation.AnimatedVisibilityScope, u.i_2,
        androidx.compose.foundation.lazy.LazyItemScope, lazy.ItemScope {

    public static final Scope INSTANCE = new Scope();

    private Scope() {
    }
}
