/*
 * The entries of an opened group in a grouped drop-down menu (SettingsLambda kind 0): one menu item
 * per MenuEntry, its label and lot or hint drawn by ContentBlock 0. A tap closes the menu
 * (onPicked) and then runs the entry's action; an instance is that tap.
 */
package app.syvotia;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubMenu implements Function0 {
    public final Function0 action;
    public final Function0 onPicked;

    public SubMenu(Function0 action, Function0 onPicked) {
        this.action = action;
        this.onPicked = onPicked;
    }

    @Override
    public final Object invoke() {
        this.onPicked.invoke();
        this.action.invoke();
        return Unit.INSTANCE;
    }

    /** One drop-down item per entry, in list order. */
    public static final void items(List items, Function0 onPicked, L.p_2 c, int changed) {
        c.W(-1166457702);
        L.W_2 empty = L.l_2.a;
        for (Object item : items) {
            MenuEntry entry = (MenuEntry) item;
            T.a text = T.f_2.b(-1601326870, new ContentBlock(0, entry), c);
            c.W(-1601323531);
            boolean entryChanged = c.f(entry) | c.f(onPicked);
            Object tap = c.L();
            if (entryChanged || tap == empty) {
                tap = new SubMenu(entry.action, onPicked);
                c.g0(tap);
            }
            c.p(false);
            I.q_2.b(text, (Function0) tap, null, null, null, false, null, null, null, c, 6, 508);
        }
        c.p(false);
    }
}
