/*
 * Stands in for the restart scope that Composer.endRestartGroup returns (RecomposeScopeImpl seen
 * as ScopeUpdateScope). The files register the restart block by writing a field (updateScope,
 * block, or d on L.r0_2) after endRestartGroup returned; the facade composer has already handed
 * the real scope a block that reads these fields when the scope recomposes, so the app's block
 * runs with the facade of the recomposing composer.
 */
package runtime;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate implements androidx.compose.runtime.ScopeUpdateScope {

    /** The restart block as the readable files write it. */
    public Object updateScope;

    /** The restart block under the other spelling. */
    public Object block;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        this.updateScope = block;
    }

    /** The block last written, whichever field the file used. */
    protected Object registered() {
        return updateScope != null ? updateScope : block;
    }

    /** Runs the registered block for a recomposition of the scope. */
    public final void restart(androidx.compose.runtime.Composer real, int changed) {
        Object registered = registered();
        if (registered == null) {
            return;
        }
        L.p_2 composer = L.p_2.of(real);
        ((Function2) registered).invoke(composer, changed);
        composer.refresh();
    }
}
