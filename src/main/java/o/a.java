/*
 * The restart lambda of AppUtils.SuccessContent (R8 put it in a lambda group of package o, ids 0
 * and 1 for its two exits): recomposes it with the arguments and changed flags it was called with.
 */
package o;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a implements Function2<Object, Object, Object> {
    public final m_2 state;
    public final Function0 onClick;
    public final X.q_2 modifier;
    public final A.c0_2 contentModifier;
    public final int changed;
    public final int id;

    public a(m_2 state, Function0 onClick, X.q_2 modifier, A.c0_2 contentModifier, int changed, int id) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AppUtils.SuccessContent(state, onClick, modifier, contentModifier, (L.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
