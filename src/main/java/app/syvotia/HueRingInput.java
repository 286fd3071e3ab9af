/*
 * The pointer-input block of BrushPanel.HueSaturationPicker: it runs collectHueRing
 * (HueRingCollector.kt) in the picker's pointer scope, so each press on the ring sets the hue and
 * each press in the square sets saturation and value, through the picker's HSV buffer, colour
 * state and update counter; every new colour goes to onPick and the end of a drag to onDone.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HueRingInput extends G1.i_2 implements Function2<Object, Object, Object> {
    public final Function0 onDone;
    public final float[] hsv;
    public final Function1 onPick;
    public final MutableState colorState;
    public final MutableState updateCounter;
    /** The pointer scope this copy runs in. */
    public Object scope;
    /** 0 before the gestures start, 1 while they run. */
    public int label;

    public HueRingInput(Function0 onDone, float[] hsv, Function1 onPick, MutableState colorState, MutableState updateCounter,
            Continuation completion) {
        super(2, completion);
        this.onDone = onDone;
        this.hsv = hsv;
        this.onPick = onPick;
        this.colorState = colorState;
        this.updateCounter = updateCounter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HueRingInput) j((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        HueRingInput copy = new HueRingInput(this.onDone, this.hsv, this.onPick, this.colorState, this.updateCounter, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object m(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = HueRingCollectorKt.collectHueRing((PointerInputScope) this.scope, this.onDone, this.hsv, this.onPick,
                        this.colorState, this.updateCounter, this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
