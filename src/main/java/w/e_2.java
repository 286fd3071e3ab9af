/*
 * The restart lambda of AppUtils.Pager (R8 put it in a lambda group of package w): recomposes the
 * pager with the arguments and changed flags it was called with.
 */
package w;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the sixteen values of one Pager call: fourteen arguments and two flag words. Every
 * field is final, so a replay always sees the inputs of the call that created it.
 */
public final class e_2 implements Function2<Object, Object, Object> {
    public final X.q_2 modifier;
    public final d_2 state;
    public final s.Y_2 contentPadding;
    public final boolean reverseLayout;
    public final q.g_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    public final k_2 pageSize;
    public final p0.a pageNestedScrollConnection;
    public final Function1 key;
    public final X.h_2 verticalAlignment;
    public final q.l_2 snapPosition;
    public final T.a pageContent;
    /**
     * The two packed change-flag words of the earlier call, stored as passed and adjusted only
     * when invoke runs.
     */
    public final int changed;
    public final int changed1;

    public e_2(X.q_2 modifier, d_2 state, s.Y_2 contentPadding, boolean reverseLayout, q.g_2 flingBehavior,
            boolean userScrollEnabled, int beyondViewportPageCount, float pageSpacing, k_2 pageSize,
            p0.a pageNestedScrollConnection, Function1 key, X.h_2 verticalAlignment, q.l_2 snapPosition, T.a pageContent,
            int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.pageNestedScrollConnection = pageNestedScrollConnection;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Pager's parameter order differs from the field order. The float spacing and the int page
        // count come first, then both flag words and the composer, then the remaining arguments in
        // a mixed order, so any change to Pager's parameters has to be mirrored here argument by
        // argument. Only the first word gets the force bit, and both words go through
        // updateChangedFlags.
        AppUtils.Pager(pageSpacing, beyondViewportPageCount, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), (L.p_2) composer, key, pageContent, verticalAlignment,
                modifier, pageNestedScrollConnection, flingBehavior, snapPosition, contentPadding, state, pageSize,
                reverseLayout, userScrollEnabled);
        // Function2 needs a return value, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
