/*
 * Shows the editor's current toast message as a text label with a rounded panel background, shadow
 * and border, drawn inside an animated-visibility scope. invoke reads the shared toast state from
 * EditorState and passes the text, a modifier chain, the text colour and a 14 sp size to the text
 * composable through the supplied composer.
 */
package app.export;

import app.animation.AnimatedVisibilityScope;
import app.syvotia.EditorState;
import app.syvotia.AppColors;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import graphics.ColorPalette;
import kotlin.jvm.internal.Intrinsics;
import material.TextFieldStyle;
import modifier.Fill;
import runtime.Composer;
import shape.Shapes;
import shared.IconSet;

public final class AnimatedLabel implements Function3 {
    public static final AnimatedLabel INSTANCE = new AnimatedLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        String msg = (String) EditorState.toastMessage.getValue();
        // A missing message still draws the label, with empty text, instead of skipping it.
        if (msg == null) {
            msg = "";
        }
        TextFieldStyle.text(msg, androidx.compose.foundation.layout.a.h(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(Fill.INSTANCE, Shapes.rounded(20)), AppColors.panel, ColorPalette.rectangleShape), 1, AppColors.border, Shapes.rounded(20)), 18, 10), AppColors.text, IconSet.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
        return Unit.INSTANCE;
    }
}
