/*
 * Fills the content slot of a composable with the current composer: kinds 0 and 1 build a
 * five-item menu (Open, Rename, Duplicate, Export, Delete) for a DropdownMenu scope, and kind 2
 * draws a card for each document template in a FlowRow scope. The five Object fields hold N1.a
 * callbacks for the menus but L.c0_2 states for the template row, so the constructor used fixes
 * how g must cast them. In every branch the per-item action is cached on the composer and rebuilt
 * only when its input changes.
 */
package app.syvotia;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;

public final class DropdownMenuContent implements N1.f_2 {
    public final int kind;

    /**
     * Typed as Object because the two constructors store different types here; g casts them back
     * according to kind.
     */
    public final Object onOpen,
            onRename,
            onDuplicate,
            onExport,
            onDelete;
    /**
     * In the menus it goes to each DismissAction with the item's callback; in the template row it
     * is the state compared with each template to mark the selected one.
     */
    public final L.c0_2 selection;


    /**
     * Menu constructor; kind should be 0 or 1, since any other value reaches the default branch,
     * which casts these fields to L.c0_2.
     */
    public DropdownMenuContent(Function0 onOpen, Function0 onRename, Function0 onDuplicate, Function0 onExport, Function0 onDelete, L.c0_2 state, int kind) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.onRename = onRename;
        this.onDuplicate = onDuplicate;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.selection = state;
    }

    /**
     * Template-row constructor: kind is fixed at 2, and note that selection comes first here but
     * last in the other constructor.
     */
    public DropdownMenuContent(L.c0_2 selection, L.c0_2 onOpen, L.c0_2 onRename, L.c0_2 onDuplicate, L.c0_2 onExport, L.c0_2 onDelete) {
        this.kind = 2;
        this.onOpen = onOpen;
        this.onRename = onRename;
        this.onDuplicate = onDuplicate;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.selection = selection;
    }

    @Override
    public final Object g(Object obj1, Object obj2, Object obj3) {
        switch(this.kind){
            case 0:
                s.x_2 dropdownScope = (s.x_2) obj1;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                // Early exit: when bits 0 and 4 of the last argument give 16 and composer.C() is
                // true, composer.Q() is called and nothing is built. With 16 or 18 the check
                // passes; with 17 it fails because bit 0 is set.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                // Entries are built in display order, each from an icon, a localized label and the
                // matching callback.
                Triple[] entries = new Triple[5];
                k0.f_2 imageVector = B1.m_2.s();
                String localize = Localizer.localize("Open", "Ouvrir");
                Function0 function0 = (Function0) this.onOpen;
                entries[0] = new Triple(imageVector, localize, function0);
                k0.f_2 imageVector2 = Q1.a.v();
                String localize2 = Localizer.localize("Rename", "Renommer");
                Function0 function02 = (Function0) this.onRename;
                entries[1] = new Triple(imageVector2, localize2, function02);
                k0.f_2 imageVector3 = Q1.a.t();
                String localize3 = Localizer.localize("Duplicate", "Dupliquer");
                Function0 function03 = (Function0) this.onDuplicate;
                entries[2] = new Triple(imageVector3, localize3, function03);
                k0.f_2 imageVector4 = G.a.j();
                String localize4 = Localizer.localize("Export PDF", "Exporter en PDF");
                Function0 function04 = (Function0) this.onExport;
                entries[3] = new Triple(imageVector4, localize4, function04);
                k0.f_2 imageVector5 = Q1.a.u();
                String localize5 = Localizer.localize("Delete", "Supprimer");
                Function0 function05 = (Function0) this.onDelete;
                entries[4] = new Triple(imageVector5, localize5, function05);
                // Iterates the List that B1.m_2.H returns for the array; each entry's d, e and f
                // are read back as the icon, label and callback in the order they were stored.
                for (Triple entry : (List<Triple>) B1.m_2.H(entries)) {
                    k0.f_2 imageVector6 = (k0.f_2) entry.getFirst();
                    String str = (String) entry.getSecond();
                    Function0 function06 = (Function0) entry.getThird();
                    // Marks the Delete item by comparing its icon with Q1.a.u(), the same call
                    // that supplied the Delete icon above; the flag goes to both the label and the
                    // icon renderer.
                    boolean isDelete = Intrinsics.areEqual(imageVector6, Q1.a.u());
                    T.a label = T.f_2.b(1698720384, new TextComposable(str, true, isDelete), composer);
                    composer.W(-1531140892);
                    // The cached DismissAction is rebuilt only when composer.f reports the
                    // callback changed or composer.L returns L.l_2.a; otherwise the stored one is
                    // reused, and g0 stores a new one.
                    boolean changed = composer.f(function06);
                    Object cached = composer.L();
                    if (changed || cached == L.l_2.a) {
                        cached = new DismissAction(function06, this.selection, 1);
                        composer.g0(cached);
                    }
                    composer.p(false);
                    // Each item gets the label lambda, the cached action and an icon lambda; the
                    // trailing numeric arguments are passed through unchanged.
                    I.q_2.b(label, (Function0) cached, null, T.f_2.b(726695235, new IconComposable(imageVector6, isDelete, 2), composer), null, false, null, null, null, composer, 3078, 500);
                }
                return Unit.INSTANCE;
            // Same menu as kind 0 except the export label reads Export PNG and the item lambdas,
            // DismissAction and IconComposable get their own kind numbers.
            case 1:
                s.x_2 dropdownScope2 = (s.x_2) obj1;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dropdownScope2, "$this$DropdownMenu");
                // Same early-exit test on bits 0 and 4 as in kind 0.
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                Triple[] entries2 = new Triple[5];
                k0.f_2 imageVector7 = B1.m_2.s();
                String localize6 = Localizer.localize("Open", "Ouvrir");
                Function0 function07 = (Function0) this.onOpen;
                entries2[0] = new Triple(imageVector7, localize6, function07);
                k0.f_2 imageVector8 = Q1.a.v();
                String localize7 = Localizer.localize("Rename", "Renommer");
                Function0 function08 = (Function0) this.onRename;
                entries2[1] = new Triple(imageVector8, localize7, function08);
                k0.f_2 imageVector9 = Q1.a.t();
                String localize8 = Localizer.localize("Duplicate", "Dupliquer");
                Function0 function09 = (Function0) this.onDuplicate;
                entries2[2] = new Triple(imageVector9, localize8, function09);
                k0.f_2 imageVector10 = G.a.j();
                String localize9 = Localizer.localize("Export PNG", "Exporter en PNG");
                Function0 function010 = (Function0) this.onExport;
                entries2[3] = new Triple(imageVector10, localize9, function010);
                k0.f_2 imageVector11 = Q1.a.u();
                String localize10 = Localizer.localize("Delete", "Supprimer");
                Function0 function011 = (Function0) this.onDelete;
                entries2[4] = new Triple(imageVector11, localize10, function011);
                for (Triple entry2 : (List<Triple>) B1.m_2.H(entries2)) {
                    k0.f_2 imageVector12 = (k0.f_2) entry2.getFirst();
                    String str2 = (String) entry2.getSecond();
                    Function0 function012 = (Function0) entry2.getThird();
                    // Delete detection works the same way as in kind 0, by matching the Q1.a.u()
                    // icon.
                    boolean isDelete2 = Intrinsics.areEqual(imageVector12, Q1.a.u());
                    T.a label2 = T.f_2.b(1368829232, new TextComposable(str2, true, isDelete2), composer2);
                    composer2.W(1132080326);
                    // A new DismissAction is built only on a changed callback or when L returns
                    // L.l_2.a, as in kind 0.
                    boolean changed2 = composer2.f(function012);
                    Object cached2 = composer2.L();
                    if (changed2 || cached2 == L.l_2.a) {
                        cached2 = new DismissAction(function012, this.selection, 2);
                        composer2.g0(cached2);
                    }
                    composer2.p(false);
                    I.q_2.b(label2, (Function0) cached2, null, T.f_2.b(437125005, new IconComposable(imageVector12, isDelete2, 3), composer2), null, false, null, null, null, composer2, 3078, 500);
                }
                return Unit.INSTANCE;
            default:
                s.P_2 flowRowScope = (s.P_2) obj1;
                L.p_2 composer3 = (L.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Same early-exit test on bits 0 and 4 as the menus.
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.Q();
                    return Unit.INSTANCE;
                }
                for (ProjectType projectType : (List<ProjectType>) PresetTable.projectTypes) {
                    L.c0_2 mutableState = this.selection;
                    // A template is selected when it equals the current value of selection by
                    // Intrinsics.areEqual.
                    boolean isSelected = Intrinsics.areEqual(projectType, (ProjectType) mutableState.getValue());
                    composer3.W(-1410279834);
                    // The cached TipSelectAction is keyed on the template itself through
                    // composer.h, and rebuilt only when that reports a change or nothing usable is
                    // cached.
                    boolean changed3 = composer3.h(projectType);
                    Object cached3 = composer3.L();
                    if (changed3 || cached3 == L.l_2.a) {
                        L.c0_2 mutableState2 = (L.c0_2) this.onOpen;
                        L.c0_2 mutableState3 = (L.c0_2) this.onRename;
                        L.c0_2 mutableState4 = (L.c0_2) this.onDuplicate;
                        L.c0_2 mutableState5 = (L.c0_2) this.onExport;
                        L.c0_2 mutableState6 = (L.c0_2) this.onDelete;
                        // Here the five fields are the L.c0_2 states from the second constructor;
                        // a menu-built instance would fail these casts.
                        TipSelectAction tipAction = new TipSelectAction(projectType, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6);
                        composer3.g0(tipAction);
                        cached3 = tipAction;
                    }
                    composer3.p(false);
                    // Draws one card with its selection flag and the cached click action.
                    PresetTable.projectTypeCard(projectType, isSelected, (Function0) cached3, composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
