/*
 * The restart lambda of AppUtils.StateBox (R8 put it in a lambda group of package I): recomposes
 * the box with the arguments and changed flags it was called with.
 */
package I;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class I_2 implements Function2<Object, Object, Object> {
    public final o.m_2 state;
    public final Function0 onClick;
    public final A.c0_2 contentModifier;
    public final X.q_2 modifier;
    public final boolean interactive;
    public final T.a content;
    public final int changed;

    public I_2(o.m_2 state, Function0 onClick, A.c0_2 contentModifier, X.q_2 modifier, boolean interactive, T.a content, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.contentModifier = contentModifier;
        this.modifier = modifier;
        this.interactive = interactive;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AppUtils.StateBox(state, onClick, contentModifier, modifier, interactive, content, (L.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
