/*
 * The composable singletons of the previews, one lambda class for the four chosen by kind: the
 * app header as the previews show it (kinds 0 and 1, light and dark) and in its compact toolbar
 * form (kinds 2 and 3). PreviewComposables and ToolbarComposables wrap them in composable lambdas.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public static final ComposableContent previewLight = new ComposableContent(0);
    public static final ComposableContent previewDark = new ComposableContent(1);
    public static final ComposableContent toolbarLight = new ComposableContent(2);
    public static final ComposableContent toolbarDark = new ComposableContent(3);

    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        // The compact flag is the only difference: the toolbar shows the small header.
        ButtonRow.appHeader(6, 0, composer, kind >= 2);
        return Unit.INSTANCE;
    }
}
