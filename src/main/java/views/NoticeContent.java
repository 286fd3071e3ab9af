/*
 * What AppUtils.Notice shows while it is visible: the last toast (EditorState.toastMessage) in a
 * rounded pill at the bottom of the screen, in the panel colour.
 */
package views;

import app.syvotia.AppColors;
import app.syvotia.EditorState;
import kotlin.Unit;

public final class NoticeContent implements N1.f_2 {
    public static final T.a content = new T.a(-1190571373, new NoticeContent(), false);

    @Override
    public final Object g(Object scope, Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Number) changedObj).intValue();
        String message = (String) EditorState.toastMessage.getValue();
        z.d_2 pill = z.e_2.a(20);
        X.n_2 base = X.n_2.a;
        X.q_2 modifier = androidx.compose.foundation.layout.a.h(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(
                androidx.compose.foundation.layout.a.k(base, 0.0F, 0.0F, 0.0F, 32, 7), pill), AppColors.panel, pill), 1, AppColors.panelBorder,
                pill), 18, 10);
        I.e1_2.b(message == null ? "" : message, modifier, AppColors.text, G.a.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131056);
        return Unit.INSTANCE;
    }
}
