/*
 * Provides the content of two flow rows, picked by constructor. Kind 0 shows every rank in
 * ShapeLessons.ranks as a chip; a chip is locked or unlocked by comparing its threshold with
 * index, and it is highlighted when it is the stored rank. Kind 1 builds selection buttons for a
 * FlipbookEditor: select all is always shown, and deselect, invert, fill and erase appear only
 * when the editor has a selection and index is not negative. Each button's EditorAction is reused
 * from the composer unless a change is reported.
 */
package app.syvotia;

import app.audio.Rank;
import app.audio.ShapeLessons;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SelectionMenuContent implements N1.f_2 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Kind 0: each rank's threshold is compared with index, and rank is the chip to highlight.
     */
    public SelectionMenuContent(int index, Rank rank) {
        this.kind = 0;
        this.index = index;
        this.target = rank;
    }

    /**
     * Kind 1: index must be zero or more for the selection-only buttons to appear.
     */
    public SelectionMenuContent(int index, FlipbookEditor editor) {
        this.kind = 1;
        this.target = editor;
        this.index = index;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                s.P_2 scope = (s.P_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // When the masked changed bits equal 16 and composer.C() is true, composer.Q() is
                // called and no chips are drawn on this pass.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Ranks are drawn in list order; an empty list leaves the row empty.
                    Iterator iterator = ((List) ShapeLessons.ranks).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Rank rank = (Rank) next;
                        // A rank unlocks once its threshold is at or below index: with index 30, a
                        // rank at 30 is open and a rank at 50 is locked.
                        boolean unlocked = rank.level <= this.index;
                        z.d_2 shape = z.e_2.a(12);
                        String prefix = unlocked ? "" : "🔒 ";
                        L.j0_2 language = Localizer.languageState;
                        // The label joins an optional lock prefix, the name in the current
                        // language and the threshold, so a locked rank at 50 reads as the prefix,
                        // the name, then " · 50".
                        String label = prefix + Localizer.localize(rank.name, rank.nameFr) + " · " + rank.level;
                        long textColor = unlocked ? e0.u_2.c : AppColors.textHidden;
                        long fontSize = G.a.p(11);
                        // Highlighting uses reference equality with the stored rank. Only that
                        // exact object gets weight K0.z_2.l instead of K0.z_2.i, factor 0.75 on
                        // its colour instead of 0.3, and the e0.u_2.c border instead of e0.u_2.f.
                        K0.z_2 weight = rank == ((Rank) this.target) ? K0.z_2.l : K0.z_2.i;
                        X.q_2 clipped = T0.b_2.y(X.n_2.a, shape);
                        // Locked ranks ignore the rank colour and always use
                        // AppColors.surfaceVariant.
                        long background = unlocked ? e0.u_2.b(e0.L_2.d(rank.color), (((Rank) this.target) == rank) ? 0.75F : 0.3F) : AppColors.surfaceVariant;
                        I.e1_2.b(label, androidx.compose.foundation.layout.a.h(T0.b_2.t(androidx.compose.foundation.a.b(clipped, background, e0.L_2.a_2), 1, ((Rank) this.target) == rank ? e0.u_2.c : e0.u_2.f, shape), 9, 4), textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131024);
                    }
                }
                return unit;
            }
            default: {
                s.P_2 scope = (s.P_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String selectAllLabel = Localizer.localize("Select all", "Tout sélectionner");
                    // Each W call here has its own key and is paired with p(false) once the action
                    // has been read; each later button repeats this pattern with a different key.
                    composer.W(1670279194);
                    boolean editorChanged = composer.h((FlipbookEditor) this.target);
                    Object cached = composer.L();
                    L.W_2 empty = L.l_2.a;
                    // A new EditorAction is made only when composer.h reports a change for the
                    // editor or composer.L() returns the L.l_2.a marker; otherwise the object from
                    // L() is reused, and any new one is handed to g0. Code 18 is used for select
                    // all, and codes 19 to 22 below for deselect, invert, fill and erase.
                    if (editorChanged || cached == empty) {
                        cached = new EditorAction(18, (FlipbookEditor) this.target);
                        composer.g0(cached);
                    }
                    Function0 onSelectAll = (Function0) cached;
                    composer.p(false);
                    k0.f_2 icon = G.a.l;
                    // The icon is built only while G.a.l is null and is then stored there, so
                    // later passes on any instance skip this work; the builder declares a 24 by 24
                    // size and viewport.
                    if (icon == null) {
                        k0.e_2 builder = new k0.e_2("Filled.SelectAll", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                        int defaultFillType = k0.H_2.a;
                        e0.T_2 brush = new e0.T_2(e0.u_2.b);
                        k0.g_2 path = new k0.g_2();
                        path.i(3f, 5f);
                        path.f(2f);
                        path.g(5f, 3f);
                        path.d(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                        path.b();
                        path.i(3f, 13f);
                        path.f(2f);
                        path.m(-2f);
                        path.g(3f, 11f);
                        path.m(2f);
                        path.b();
                        path.i(7f, 21f);
                        path.f(2f);
                        path.m(-2f);
                        path.g(7f, 19f);
                        path.m(2f);
                        path.b();
                        path.i(3f, 9f);
                        path.f(2f);
                        path.g(5f, 7f);
                        path.g(3f, 7f);
                        path.m(2f);
                        path.b();
                        path.i(13f, 3f);
                        path.f(-2f);
                        path.m(2f);
                        path.f(2f);
                        path.g(13f, 3f);
                        path.b();
                        path.i(19f, 3f);
                        path.m(2f);
                        path.f(2f);
                        path.d(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                        path.b();
                        path.i(5f, 21f);
                        path.m(-2f);
                        path.g(3f, 19f);
                        path.d(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                        path.b();
                        path.i(3f, 17f);
                        path.f(2f);
                        path.m(-2f);
                        path.g(3f, 15f);
                        path.m(2f);
                        path.b();
                        path.i(9f, 3f);
                        path.g(7f, 3f);
                        path.m(2f);
                        path.f(2f);
                        path.g(9f, 3f);
                        path.b();
                        path.i(11f, 21f);
                        path.f(2f);
                        path.m(-2f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(19f, 13f);
                        path.f(2f);
                        path.m(-2f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(19f, 21f);
                        path.d(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(19f, 9f);
                        path.f(2f);
                        path.g(21f, 7f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(19f, 17f);
                        path.f(2f);
                        path.m(-2f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(15f, 21f);
                        path.f(2f);
                        path.m(-2f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(15f, 5f);
                        path.f(2f);
                        path.g(17f, 3f);
                        path.f(-2f);
                        path.m(2f);
                        path.b();
                        path.i(7f, 17f);
                        path.f(10f);
                        path.g(17f, 7f);
                        path.g(7f, 7f);
                        path.m(10f);
                        path.b();
                        path.i(9f, 9f);
                        path.f(6f);
                        path.m(6f);
                        path.g(9f, 15f);
                        path.g(9f, 9f);
                        path.b();
                        // The single finished path is added to the builder before builder.b()
                        // produces the icon that is stored.
                        k0.e_2.a(builder, path.a, 0, brush, null, 1f, 0, 2, 1f);
                        icon = G.a.l = builder.b();
                    }
                    // Select all is shown on every pass, whether or not anything is selected.
                    LayerPanelKt.ActionChip(selectAllLabel, false, onSelectAll, icon, composer, 48, 0);
                    // The remaining buttons act on an existing selection, so they appear only when
                    // hasSelection() is true and index is zero or more; otherwise the row holds
                    // select all alone.
                    if (((FlipbookEditor) this.target).hasSelection() && this.index >= 0) {
                        String deselectLabel = Localizer.localize("Deselect", "Désélectionner");
                        composer.W(1670284537);
                        boolean deselectChanged = composer.h((FlipbookEditor) this.target);
                        Object deselectCached = composer.L();
                        if (deselectChanged || deselectCached == empty) {
                            deselectCached = new EditorAction(19, (FlipbookEditor) this.target);
                            composer.g0(deselectCached);
                        }
                        Function0 onDeselect = (Function0) deselectCached;
                        composer.p(false);
                        // Unlike select all, the deselect, invert, fill and erase icons come from
                        // helper calls made on every pass rather than from a field cached here.
                        LayerPanelKt.ActionChip(deselectLabel, false, onDeselect, B1.m_2.p(), composer, 48, 0);
                        String invertLabel = Localizer.localize("Invert", "Inverser");
                        composer.W(1670288192);
                        boolean invertChanged = composer.h((FlipbookEditor) this.target);
                        Object invertCached = composer.L();
                        if (invertChanged || invertCached == empty) {
                            invertCached = new EditorAction(20, (FlipbookEditor) this.target);
                            composer.g0(invertCached);
                        }
                        Function0 onInvert = (Function0) invertCached;
                        composer.p(false);
                        LayerPanelKt.ActionChip(invertLabel, false, onInvert, G.b_2.g(), composer, 48, 0);
                        String fillLabel = Localizer.localize("Fill with the colour", "Remplir avec la couleur");
                        composer.W(1670293118);
                        boolean fillChanged = composer.h((FlipbookEditor) this.target);
                        Object fillCached = composer.L();
                        if (fillChanged || fillCached == empty) {
                            fillCached = new EditorAction(21, (FlipbookEditor) this.target);
                            composer.g0(fillCached);
                        }
                        Function0 onFill = (Function0) fillCached;
                        composer.p(false);
                        LayerPanelKt.ActionChip(fillLabel, false, onFill, B1.y_2.r(), composer, 48, 0);
                        String eraseLabel = Localizer.localize("Erase inside", "Effacer l'intérieur");
                        composer.W(1670297702);
                        boolean eraseChanged = composer.h((FlipbookEditor) this.target);
                        Object eraseCached = composer.L();
                        if (eraseChanged || eraseCached == empty) {
                            eraseCached = new EditorAction(22, (FlipbookEditor) this.target);
                            composer.g0(eraseCached);
                        }
                        Function0 onErase = (Function0) eraseCached;
                        composer.p(false);
                        LayerPanelKt.ActionChip(eraseLabel, false, onErase, Q1.a.u(), composer, 48, 0);
                    }
                }
                return unit;
            }
        }
    }
}
