/*
 * Stands in for the lazy layouts' interval-content step (an R8 lambda group under this minified
 * name: id 3 the lazy list's, id 4 the lazy grid's): runs the latest content lambda on a fresh
 * LazyListScope (t.i_2) or LazyGridScope (u.g_2), which records its items, and returns the scope.
 */
package A;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class u_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int id;
    public final State latestContent;

    public u_2(int id, State latestContent) {
        this.id = id;
        this.latestContent = latestContent;
    }

    @Override
    public Object invoke() {
        Object scope = id == 3 ? new t.i_2() : new u.g_2();
        ((Function1) latestContent.getValue()).invoke(scope);
        return scope;
    }
}
