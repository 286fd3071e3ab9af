/*
 * Stands in for androidx.compose.foundation.lazy.LazyListIntervalContent (minified t.i_2): the
 * LazyListScope a LazyColumn/LazyRow content lambda fills; c holds the intervals.
 */
package t;

import kotlin.jvm.functions.Function4;

public final class i_2 {

    public final composeview.IntervalList c = new composeview.IntervalList();

    /** item(content): one item, whose content gets (scope, composer, changed) without an index. */
    public void item(Object content) {
        Function4<Object, Object, Object, Object, Object> single = (scope, index, composer, changed) -> {
            composeview.Content.invoke(content, (androidx.compose.runtime.Composer) composer, (Integer) changed, scope);
            return kotlin.Unit.INSTANCE;
        };
        c.a(1, new g_2(null, o_2.g, single));
    }
}
