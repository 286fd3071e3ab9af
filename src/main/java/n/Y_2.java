/*
 * The restart lambda of AppUtils.ImageBox (R8 put it in package n): recomposes it with the
 * arguments, changed flags and defaults it was called with.
 */
package n;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Y_2 implements Function2<Object, Object, Object> {
    public final j0.b_2 painter;
    public final String contentDescription;
    public final X.q_2 modifier;
    public final X.d_2 alignment;
    public final u0.J_2 contentScale;
    public final float alpha;
    public final e0.m_2 colorFilter;
    public final int changed;
    public final int defaults;

    public Y_2(j0.b_2 painter, String contentDescription, X.q_2 modifier, X.d_2 alignment, u0.J_2 contentScale,
               float alpha, e0.m_2 colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AppUtils.ImageBox(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                (L.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
