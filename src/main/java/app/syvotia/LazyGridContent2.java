/*
 * Fills a lazy grid scope in a fixed order. It adds an optional header, a section built from the
 * section, page and selected-item states, and one entry backed by itemStateA. Then it adds every
 * selected item, every page, and finally an empty-state placeholder. Each list is read once into a
 * local, so the count passed to l0 and the objects built for it use the same list. The listener
 * and context are passed down to the header and to both item lists.
 */
package app.syvotia;

import android.content.Context;

import java.util.List;
import studio.EditorHost;
import kotlin.Unit;

public final class LazyGridContent2 implements N1.c_2 {
    public final L.c0_2 showHeaderState;
    public final EditorHost listener;
    public final Context context;
    public final L.c0_2 showSectionState;
    public final L.c0_2 pageListState;
    public final L.c0_2 selectedItemsState;
    public final L.c0_2 itemStateA;
    public final L.c0_2 itemStateB;
    public final L.c0_2 itemStateC;
    public final L.c0_2 itemStateD;
    public final L.c0_2 itemStateE;

    public LazyGridContent2(L.c0_2 showHeaderState, EditorHost listener, Context context, L.c0_2 showSectionState, L.c0_2 pageListState, L.c0_2 selectedItemsState, L.c0_2 itemStateA, L.c0_2 itemStateB, L.c0_2 itemStateC, L.c0_2 itemStateD, L.c0_2 itemStateE) {
        this.showHeaderState = showHeaderState;
        this.listener = listener;
        this.context = context;
        this.showSectionState = showSectionState;
        this.pageListState = pageListState;
        this.selectedItemsState = selectedItemsState;
        this.itemStateA = itemStateA;
        this.itemStateB = itemStateB;
        this.itemStateC = itemStateC;
        this.itemStateD = itemStateD;
        this.itemStateE = itemStateE;
    }

    @Override
    public final Object i(Object obj) {
        u.g_2 gridScope = (u.g_2) obj;
        // The header is added only when showHeaderState holds true. The other fixed entries are
        // always added.
        if ((Boolean) this.showHeaderState.getValue()) {
            // The fixed entries use keys X1.q_2(25), (26) and (29), and the item lists build
            // theirs from (27) and (28). The itemStateA entry gets null, so these numbers must
            // stay distinct.
            u.g_2.k0(gridScope, new X1.q_2(25), new T.a(1169736442, new SettingsLambda(this.listener, this.context, this.showHeaderState, 4), true), 5);
        }
        u.g_2.k0(gridScope, new X1.q_2(26), new T.a(-1601879649, new SettingsLambda(this.showSectionState, this.pageListState, this.selectedItemsState), true), 5);
        u.g_2.k0(gridScope, null, new T.a(376092374, new ExportOptionsFlowContent(5, this.itemStateA), true), 7);
        List selected = (List) this.selectedItemsState.getValue();
        // Selected items are added before pages. Both lists use ToolListContent, told apart by its
        // last argument (1 here, 0 for pages) and by their own pair of item states.
        gridScope.l0(selected.size(), new p.J_2(new X1.q_2(27), 16, selected), new ListIndexAccessor(1, selected), new T.a(699646206, new ToolListContent(selected, this.listener, this.context, this.itemStateB, this.itemStateC, 1), true));
        List list = (List) this.pageListState.getValue();
        gridScope.l0(list.size(), new p.J_2(new X1.q_2(28), 17, list), new ListIndexAccessor(2, list), new T.a(699646206, new ToolListContent(list, this.listener, this.context, this.itemStateD, this.itemStateE, 0), true));
        // The placeholder appears only when the section is shown and both lists are empty. For
        // example, with the section on, no pages and one selected item, no placeholder is added.
        if ((Boolean) this.showSectionState.getValue() && ((List) this.pageListState.getValue()).isEmpty() && ((List) this.selectedItemsState.getValue()).isEmpty()) {
            u.g_2.k0(gridScope, new X1.q_2(29), ComposableCache.exerciseComposable, 5);
        }
        return Unit.INSTANCE;
    }
}
