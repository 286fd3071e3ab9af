/*
 * Renders the empty-state entry of the drawings list as one lazy-list item: a localized,
 * caption-colored 15sp text telling the user to tap "New drawing".
 */
package app.syvotia;

import kotlin.Unit;
import functions.ComposableFunction3;
import graphics.IconSet;
import lazy.ItemScope;
import material.TextFieldStyle;
import runtime.Composer;
import ui.Fill;
import ui.Modifier;

public final class EmptyDrawingsItem implements ComposableFunction3 {
    /**
     * A single shared instance with no state of its own, wrapped by ComposableCache.
     */
    public static final EmptyDrawingsItem INSTANCE = new EmptyDrawingsItem();

    @Override
    public Object invoke(Object scope, Object obj, Object obj2) {
        ItemScope item = (ItemScope) scope;
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // With three parameters the skip test masks flags with 17. The body is skipped only when
        // the result equals 16 and the composer can skip. The ItemScope argument is cast but not
        // used otherwise.
        if ((flags & 17) != 16 || !composer.isSkipping()) {
            String emptyDrawingsText = Localizer.localize("No drawing yet. Tap \"New drawing\" to start!", "Aucun dessin pour l'instant. Touche « Nouveau dessin » pour commencer !");
            long caption = AppColors.caption;
            long emptyDrawingsSize = IconSet.sp(15);
            Modifier modifier = Fill.INSTANCE;
            TextFieldStyle.text(emptyDrawingsText, androidx.compose.foundation.layout.a.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13), caption, emptyDrawingsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
