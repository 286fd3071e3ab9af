/*
 * The restart lambda of AppUtils.LazyGrid (R8 put it in a lambda group of package u): recomposes
 * the grid with the arguments and changed flags it was called with.
 */
package u;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in the constructor, so each replay passes exactly the values
 * of the call that built this object.
 */
public final class j_2 implements Function2<Object, Object, Object> {
    public final X.q_2 modifier;
    public final y_2 state;
    public final c_2 cells;
    public final s.Y_2 contentPadding;
    public final boolean reverseLayout;
    public final p.Y_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final s.h_2 verticalArrangement;
    public final s.f_2 horizontalArrangement;
    public final Function1 content;
    /**
     * The packed change flags of the earlier call, in two words, kept exactly as they were passed.
     */
    public final int changed;
    public final int changed1;

    public j_2(X.q_2 modifier, y_2 state, c_2 cells, s.Y_2 contentPadding, boolean reverseLayout, p.Y_2 flingBehavior,
            boolean userScrollEnabled, s.h_2 verticalArrangement, s.f_2 horizontalArrangement, Function1 content,
            int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.cells = cells;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set in the first flag word only, which marks the replay as forced so the grid
        // recomposes even when its arguments are equal. changed1 gets no such bit. Both words pass
        // through updateChangedFlags before being handed back, and the composer is passed between
        // the content lambda and the flags.
        AppUtils.LazyGrid(modifier, state, cells, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                verticalArrangement, horizontalArrangement, content, (L.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        // Function2 has to return an object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
