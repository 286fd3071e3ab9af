/*
 * The restart lambda of AppUtils.LazyList (R8 put it in a lambda group of package t): recomposes
 * the list with the arguments and changed flags it was called with.
 */
package t;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one LazyList call so that invoke can repeat that exact call when its
 * scope restarts, with the composer it is handed.
 */
public final class l_2 implements Function2<Object, Object, Object> {
    public final X.q_2 modifier;
    public final y_2 state;
    public final s.Y_2 contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final p.Y_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondBoundsItemCount;
    public final X.c_2 horizontalAlignment;
    public final s.h_2 verticalArrangement;
    public final X.h_2 verticalAlignment;
    public final s.f_2 horizontalArrangement;
    public final Function1 content;
    /**
     * The changed flags come as two words because LazyList takes more parameters than one int has
     * flag slots for: changed covers the first ones and changed1 the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters the first call left to their defaults, passed back unchanged so
     * the same defaults apply again.
     */
    public final int defaults;

    public l_2(X.q_2 modifier, y_2 state, s.Y_2 contentPadding, boolean reverseLayout, boolean isVertical,
            p.Y_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, X.c_2 horizontalAlignment,
            s.h_2 verticalArrangement, X.h_2 verticalAlignment, s.f_2 horizontalArrangement, Function1 content,
            int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the first flag word gets bit 0 (changed | 1), the Compose bit that forces the
        // restarted call to run rather than skip; changed1 has no such bit and only goes through
        // updateChangedFlags.
        AppUtils.LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
                content, (L.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        // The restart has no result, but Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
