/*
 * The icons of the sound cue rows in the music and sound-effects panel, as the composable content
 * of their IconButtons: preview shows a speaker (the button plays the cue's sound) and remove a
 * cross (the button takes the cue off the image). Each draws one 20-unit Icon in light purple,
 * labelled for screen readers in the current language.
 */
package app.syvotia;

import composition.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundCueIcons {
    public static final ComposableLambdaImpl preview = new ComposableLambdaImpl(-1786650219,
            (Function2<Object, Object, Object>) (composer, changed) -> icon(composer, changed, Q1.a.x(),
                    Localizer.localize("Listen", "\u00c9couter")), false);
    public static final ComposableLambdaImpl remove = new ComposableLambdaImpl(-1786645396,
            (Function2<Object, Object, Object>) (composer, changed) -> icon(composer, changed, Q1.a.s(),
                    Localizer.localize("Remove", "Retirer")), false);

    private SoundCueIcons() {
    }

    private static Object icon(Object composerArg, Object changedArg, vector.ImageVector icon, String label) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            I.L_2.a(icon, label, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 20), PaintColors.lightPurple, composer,
                    48, 0);
        }
        return Unit.INSTANCE;
    }
}
