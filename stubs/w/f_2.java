/*
 * Stands in for the pager's page-count lambda (an R8 lambda group under this minified name, ids 0
 * and 1, one for the measure policy and one for the item provider): the pager state's page count.
 */
package w;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<Object> {
    public final d_2 state;
    public final int id;

    public f_2(d_2 state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return state.pageCount();
    }
}
