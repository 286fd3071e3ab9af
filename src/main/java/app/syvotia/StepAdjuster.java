/*
 * A no-argument action that calls target.h(step, 1) when kind is 0 and target.h(step, -1) for any
 * other kind; note the constructor takes target, step, kind in that order.
 */
package app.syvotia;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StepAdjuster implements N1.a {
    public final int kind;
    public final Function2 target;
    public final int step;

    public StepAdjuster(Function2 target, int step, int kind) {
        this.kind = kind;
        this.target = target;
        this.step = step;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                this.target.invoke(Integer.valueOf(this.step), 1);
                return Unit.INSTANCE;
            }
            default: {
                this.target.invoke(Integer.valueOf(this.step), -1);
                return Unit.INSTANCE;
            }
        }
    }
}
