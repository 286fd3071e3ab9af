/*
 * Stands in for the minified RecomposeScopeImpl as returned by endRestartGroup (L.p_2.u()). The
 * files store the restart block in the field d (or call f(block)); the facade composer has given
 * the real scope a block that runs it (see runtime.ScopeUpdate).
 */
package L;

public final class r0_2 extends runtime.ScopeUpdate {

    /** The restart block, written by the files after u() returned. */
    public Object d;

    /** updateScope(block). */
    public final void f(Object block) {
        d = block;
    }

    @Override
    protected Object registered() {
        return d != null ? d : super.registered();
    }
}
