/*
 * The effect behind AppUtils.Notice, started again for every new toast (EditorState.toastCount):
 * it shows the notice, waits 2.5 seconds and hides it. The first run (count 0, no toast yet) shows
 * nothing. A newer toast cancels the wait and starts its own.
 */
package views;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class NoticeEffect extends G1.i_2 implements Function2<Object, Object, Object> {
    public final int trigger;
    public final L.c0_2 visible;
    /** 0 before the wait, 1 while waiting. */
    public int label;

    public NoticeEffect(int trigger, L.c0_2 visible, Continuation completion) {
        super(2, completion);
        this.trigger = trigger;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoticeEffect) j((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new NoticeEffect(this.trigger, this.visible, completion);
    }

    @Override
    public final Object m(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.trigger == 0) {
                    return Unit.INSTANCE;
                }
                this.visible.setValue(Boolean.TRUE);
                this.label = 1;
                Object waited = DelayKt.delay(2500L, this);
                if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return waited;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
