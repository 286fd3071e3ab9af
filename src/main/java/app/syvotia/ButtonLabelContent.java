/*
 * Provides two kinds of composable content chosen by kind. Kind 0 draws the text as a text
 * button's label in the button text color. Any other kind builds a composed modifier that ties two
 * remembered callbacks to the text: one registered as a disposable effect and one applied to the
 * modifier.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import functions.ComposableFunction3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.RowScope;
import material.TextFieldStyle;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import ui.Modifier;

public final class ButtonLabelContent implements ComposableFunction3 {
    public final int kind;
    public final String text;

    /**
     * The argument order is text first, then kind, which is the reverse of the field order.
     */
    public ButtonLabelContent(String string, int kind) {
        this.kind = kind;
        text = string;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // If the changed flags masked with 0x11 equal 16 and the composer can skip,
                    // the earlier label is kept and no new text is emitted.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppColors.buttonText;
                        TextFieldStyle.text(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            // Every non-zero kind treats the first argument as a Modifier and returns a Modifier
            // rather than Unit.
            default:
                {
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    // The outer group is opened here and closed just before the return, so both
                    // inner groups nest inside it.
                    composer.startReplaceGroup(-2069690299);
                    composer.startReplaceGroup(218987209);
                    String text = this.text;
                    boolean textChanged = composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.empty;
                    // The effect callback is rebuilt only when the text changes, so it keeps the
                    // same identity across recompositions with equal text.
                    if (textChanged || remembered == empty) {
                        remembered = new TipAction(text, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 effect = (Function1) remembered;
                    composer.end(false);
                    // The effect is keyed on the text, so it is disposed and started again
                    // whenever the text changes.
                    ComposeRuntime.disposableEffect(text, effect, composer);
                    composer.startReplaceGroup(218989446);
                    // This is a second changed check on the same text; it has its own slot,
                    // separate from the check above.
                    boolean textChangedAgain = composer.changed(text);
                    Object rememberedLayout = composer.rememberedValue();
                    if (textChangedAgain || rememberedLayout == empty) {
                        rememberedLayout = new TipAction(text, 2);
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    Function1 layoutCallback = (Function1) rememberedLayout;
                    composer.end(false);
                    // The layout callback is combined with the incoming modifier, and the result
                    // is returned as the composed modifier.
                    Modifier result = androidx.compose.ui.layout.a.d(modifier, layoutCallback);
                    composer.end(false);
                    return result;
                }
        }
    }
}
