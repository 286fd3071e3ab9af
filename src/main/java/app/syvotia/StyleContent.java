/*
 * The kit's composable singletons, one lambda class for the four chosen by kind: the labels of
 * the dialog buttons ("OK", "Cancel", "Close"; kinds 0 to 2) and the divider of the tool panels
 * (kind 3). ButtonStyles and ToolStyles wrap them in composable lambdas.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleContent implements Function2 {
    public static final StyleContent buttonStyleFirst = new StyleContent(0);
    public static final StyleContent buttonStyleSecond = new StyleContent(1);
    public static final StyleContent buttonStyleThird = new StyleContent(2);
    public static final StyleContent toolStyleDefault = new StyleContent(3);

    public final int kind;

    public StyleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                I.e1_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 1:
                I.e1_2.b(Localizer.localize("Cancel", "Annuler"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                break;
            case 2:
                I.e1_2.b(Localizer.localize("Close", "Fermer"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                break;
            default:
                ButtonRow.divider(0, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
