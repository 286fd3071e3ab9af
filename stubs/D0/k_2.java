/*
 * Stands in for an R8 lambda class of the semantics blocks (minified D0.k_2): sets the content
 * description given to it.
 */
package D0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1<Object, Unit> {

    private final String contentDescription;
    private final int id;

    public k_2(String contentDescription, int id) {
        this.contentDescription = contentDescription;
        this.id = id;
    }

    @Override
    public Unit invoke(Object receiver) {
        ((composeview.Semantics) receiver).contentDescription = contentDescription;
        return Unit.INSTANCE;
    }
}
