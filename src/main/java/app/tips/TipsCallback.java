/*
 * Shows a tip the user asked for on the paint screen: the Help menu's topics hand their Tip to
 * it, and it puts the tip first in the screen's list of pending tips, even a tip dismissed
 * before (the tip card then shows it). kind is the slot of its lambda group; the paint screen
 * builds kind 6.
 */
package app.tips;

import android.content.Context;

import app.syvotia.BookPageControls;
import app.syvotia.Tip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TipsCallback implements Function1<Object, Unit> {
    public final Context context;
    public final int kind;
    public final V.u_2 tips;

    public TipsCallback(Context context, int kind, V.u_2 tips) {
        this.context = context;
        this.kind = kind;
        this.tips = tips;
    }

    @Override
    public final Unit invoke(Object tip) {
        BookPageControls.addTipIfNotDismissed(context, tips, (Tip) tip, true);
        return Unit.INSTANCE;
    }
}
