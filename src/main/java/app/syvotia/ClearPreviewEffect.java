/*
 * Coroutine body that moves a pending tip out of the editor's banner. When
 * FlipbookEditor.messageBanner holds a Tip, the tip is passed to
 * BookPageControls.addTipIfNotDismissed with the captured context and scope, and then the banner
 * is cleared. h builds a fresh instance through j and runs it through m.
 */
package app.syvotia;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClearPreviewEffect extends G1.i_2 implements N1.e_2 {
    public final FlipbookEditor this$0;
    public final Context $context;
    public final V.u_2 $scope;

    public ClearPreviewEffect(FlipbookEditor flipbookEditor, Context context, V.u_2 scope, Continuation continuation) {
        super(2, continuation);
        this.this$0 = flipbookEditor;
        this.$context = context;
        this.$scope = scope;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ClearPreviewEffect effect = (ClearPreviewEffect) j((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ClearPreviewEffect(this.this$0, this.$context, this.$scope, continuation);
    }

    @Override
    public final Object m(Object result) {
        B1.y_2.E(result);
        FlipbookEditor flipbookEditor = this.this$0;
        Tip tip = (Tip) flipbookEditor.messageBanner.getValue();
        // With no tip, nothing changes. The tip is read and handed on before setBanner(null) runs,
        // so the banner value is not lost before it is passed along.
        if (tip != null) {
            BookPageControls.addTipIfNotDismissed(this.$context, this.$scope, tip, true);
            flipbookEditor.setBanner(null);
        }
        return Unit.INSTANCE;
    }
}
