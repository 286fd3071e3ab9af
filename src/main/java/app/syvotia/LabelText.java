/*
 * Draws a single text label whose color depends on whether it is highlighted. kind picks one of
 * three branches, and in the code shown all three draw the same text with the same color rule.
 * Each branch skips drawing when the changed flags report nothing new and the composer allows
 * skipping.
 */
package app.syvotia;

import functions.ComposableFunction2;
import kotlin.Unit;
import material.TextFieldStyle;
import runtime.Composer;

/**
 * Holds the kind, text and highlight flag that each recomposition reads.
 */
public final class LabelText implements ComposableFunction2 {
    public final int kind;
    public final String text;
    public final boolean highlighted;

    public LabelText(int kind, String text, boolean highlighted) {
        this.kind = kind;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) param1;
                    // When the low two bits of the changed mask equal 2 and the composer is
                    // skipping, the previous output is kept and the text call is skipped.
                    if ((((Number) param2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Highlighted labels use the selected text color and all others use the
                        // normal one; for example, highlighted true gives AppColors.textSelected.
                        long color = highlighted ? AppColors.textSelected : AppColors.text;
                        TextFieldStyle.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            // Same drawing as case 0; only the kind value used to reach it differs.
            case 1:
                {
                    Composer composer = (Composer) param1;
                    if ((((Number) param2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = highlighted ? AppColors.textSelected : AppColors.text;
                        TextFieldStyle.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 ends up here, so an unexpected kind still draws the label
            // rather than failing.
            default:
                {
                    Composer composer = (Composer) param1;
                    if ((((Number) param2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = highlighted ? AppColors.textSelected : AppColors.text;
                        TextFieldStyle.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
