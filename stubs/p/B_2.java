/*
 * Stands in for a constant of the drag gesture detectors (minified p.B_2): g is the default
 * onDragCancel, which does nothing.
 */
package p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class B_2 {

    public static final Function0<Unit> g = () -> Unit.INSTANCE;

    private B_2() {
    }
}
