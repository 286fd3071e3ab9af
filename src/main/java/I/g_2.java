/*
 * The restart lambda of AppUtils.LazySaveableStateHost (R8 put it in a lambda group of package I,
 * id 1): recomposes the host with its content and the changed flags it was called with.
 */
package I;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2<Object, Object, Object> {
    public final T.a content;
    public final int changed;
    public final int id;

    public g_2(T.a content, int changed, int id) {
        this.content = content;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AppUtils.LazySaveableStateHost(content, (L.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
