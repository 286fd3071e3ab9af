/*
 * A pointer-input block that swallows every touch on its area, so nothing underneath reacts:
 * under the guided tour's scrim (TutorialScreensKt.GuidedTourOverlay) and the busy overlay
 * (AppUtils.AppRoot). Kind 2 is the block itself: it waits for events in an event scope run by kind
 * 3, which consumes every change of every event, for as long as the area is shown.
 */
package app.syvotia;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class PointerBlocker extends G1.i_2 implements Function2<Object, Object, Object> {
    /** 2: the pointer-input block; 3: the event loop inside its event scope. */
    public final int kind;
    /** The receiver: the pointer-input scope (kind 2) or the event scope (kind 3). */
    public Object L$0;
    /** 0 at the start, 1 once waiting. */
    public int label;

    public PointerBlocker(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PointerBlocker) j((Continuation) completion, receiver)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        PointerBlocker block = new PointerBlocker(this.kind, completion);
        block.L$0 = value;
        return block;
    }

    @Override
    public final Object m(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.kind == 2) {
            if (this.label == 0) {
                this.label = 1;
                Object done = ((PointerInputScope) this.L$0).awaitPointerEventScope(new PointerBlocker(3, null), this);
                if (done == suspended) {
                    return done;
                }
            }
            return Unit.INSTANCE;
        }
        AwaitPointerEventScope events = (AwaitPointerEventScope) this.L$0;
        if (this.label == 1) {
            consumeAll((PointerEvent) result);
        }
        while (true) {
            this.label = 1;
            Object event = events.awaitPointerEvent(PointerEventPass.Main, this);
            if (event == suspended) {
                return event;
            }
            consumeAll((PointerEvent) event);
        }
    }

    private static void consumeAll(PointerEvent event) {
        for (Object change : event.getChanges()) {
            ((PointerInputChange) change).consume();
        }
    }
}
