/*
 * Builds the contents of a per-image dropdown menu for a FlipbookEditor: copy, insert an empty
 * image before or after, move left or right, and delete. A divider follows, then a column for
 * picking a hold factor from ×1 to ×4 with a hint line. Each action object is stored in the
 * composer's remembered slot and rebuilt only when the editor, image index or factor it captures
 * changes, so the callbacks keep their identity across passes. Every composer.W call is paired
 * with a later composer.p(false), and the nested column and row each end with composer.p(true).
 */
package app.syvotia;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMenuContent implements N1.f_2 {
    public final FlipbookEditor editor;
    /**
     * Position of the image this menu belongs to. It gates Move left and Move right, and it is
     * captured by the move, delete and factor actions.
     */
    public final int index;
    public final L.c0_2 pageState;
    /**
     * The chip whose factor equals this value is drawn selected, so a value outside 1 to 4 leaves
     * every chip unselected.
     */
    public final int selectedIndex;

    public ImageMenuContent(int index, int selectedIndex, L.c0_2 pageState, FlipbookEditor editor) {
        this.editor = editor;
        this.index = index;
        this.pageState = pageState;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Emits one menu row. A text slot built from label, enabled and destructive and an icon slot
     * built from icon and destructive are passed to I.q_2.b, together with a click handler that
     * wraps action in a DismissAction built with state.
     */
    public static final void addDropdownItem(L.c0_2 state,
                                             k0.f_2 icon, String label,
                                             boolean destructive, boolean enabled, Function0 action,
                                             L.p_2 composer, int changedFlags,
                                             int defaults) {
        composer.W(-389865375);
        // Bits 4 and 8 of defaults request the default values of destructive and enabled.
        if ((defaults & 4) != 0) {
            destructive = false;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        T.a text = T.f_2.b(-252672367, new TextComposable(label, enabled, destructive), composer);
        composer.W(-1104396012);
        boolean actionChanged = composer.f(action);
        Object rememberedValue = composer.L();
        // A new DismissAction is stored only when composer.f(action) reports a change or the slot
        // still holds L.l_2.a. Otherwise the earlier wrapper is reused.
        if (actionChanged || rememberedValue == L.l_2.a) {
            rememberedValue = new DismissAction(action, state, 0);
            composer.g0(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.p(false);
        I.q_2.b(text, onClick, null, T.f_2.b(148088366, new IconComposable(icon, destructive, 1), composer), null, enabled, null, null, null, composer, 3078, 468);
        composer.p(false);
    }

    @Override
    public final Object g(Object scopeObj, Object composerObj, Object changedObj) {
        s.x_2 dropdownMenu = (s.x_2) scopeObj;
        L.p_2 composer = (L.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
        // When bit 0x10 of changed is set, bit 0x01 is clear and composer.C() returns true, only
        // composer.Q() runs and nothing is emitted. For example, changed 16 can skip this way,
        // while 17 or 0 always rebuilds the whole menu.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            k0.f_2 copyIcon = Q1.a.t();
            String copyLabel = Localizer.localize("Copy this image (after it)", "Copier cette image (juste après)");
            composer.W(-233988156);
            FlipbookEditor editor = this.editor;
            // The copy action captures only the editor, so it is rebuilt when composer.h(editor)
            // reports a change or the slot still holds empty.
            boolean changed2 = composer.h(editor);
            Object rememberedValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (changed2 || rememberedValue == empty) {
                // Kind 7 here and kinds 8 and 9 below select which editor operation
                // ClickHandler runs; each is paired with the label shown beside it.
                rememberedValue = new ClickHandler(7, editor);
                composer.g0(rememberedValue);
            }
            Function0 copyAction = (Function0) rememberedValue;
            composer.p(false);
            L.c0_2 pageState = this.pageState;
            // Defaults 12 replaces the passed false with enabled true, so copy and the two
            // empty-image entries are always enabled.
            addDropdownItem(pageState, copyIcon, copyLabel, false, false, copyAction, composer, 0, 12);
            k0.f_2 emptyBeforeIcon = B1.m_2.l();
            String emptyBeforeLabel = Localizer.localize("Empty image before", "Image vide avant");
            composer.W(-233984460);
            boolean changed3 = composer.h(editor);
            Object rememberedValue2 = composer.L();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickHandler(8, editor);
                composer.g0(rememberedValue2);
            }
            Function0 emptyBeforeAction = (Function0) rememberedValue2;
            composer.p(false);
            addDropdownItem(pageState, emptyBeforeIcon, emptyBeforeLabel, false, false, emptyBeforeAction, composer, 0, 12);
            k0.f_2 emptyAfterIcon = B1.m_2.l();
            String emptyAfterLabel = Localizer.localize("Empty image after", "Image vide après");
            composer.W(-233980315);
            boolean changed4 = composer.h(editor);
            Object rememberedValue3 = composer.L();
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new ClickHandler(9, editor);
                composer.g0(rememberedValue3);
            }
            Function0 emptyAfterAction = (Function0) rememberedValue3;
            composer.p(false);
            addDropdownItem(pageState, emptyAfterIcon, emptyAfterLabel, false, false, emptyAfterAction, composer, 0, 12);
            k0.f_2 moveLeftIcon = Q1.a.o();
            String moveLeftLabel = Localizer.localize("Move left", "Déplacer à gauche");
            int index = this.index;
            // Move left is offered only from the second image onward; at index 0 it is disabled.
            boolean canMoveLeft = index > 0;
            composer.W(-233975718);
            // The move and delete actions capture index, so composer.d(index) joins the change
            // check. Without it, a menu reused for another image would keep acting on the old
            // position.
            boolean changed5 = composer.h(editor) | composer.d(index);
            Object rememberedValue4 = composer.L();
            if (changed5 || rememberedValue4 == empty) {
                rememberedValue4 = new EditorAction3(editor, index, 4);
                composer.g0(rememberedValue4);
            }
            Function0 moveLeftAction = (Function0) rememberedValue4;
            composer.p(false);
            // Defaults 4 resets only destructive, so the computed canMoveLeft is kept.
            addDropdownItem(pageState, moveLeftIcon, moveLeftLabel, false, canMoveLeft, moveLeftAction, composer, 0, 4);
            k0.f_2 moveRightIcon = B1.m_2.m();
            String moveRightLabel = Localizer.localize("Move right", "Déplacer à droite");
            L.g0_2 frameCount = editor.frameCount;
            // With 5 frames, index 4 is the last and cannot move right because 4 < 4 is false,
            // while index 3 can.
            boolean canMoveRight = index < frameCount.h() - 1;
            composer.W(-233970855);
            boolean changed6 = composer.h(editor) | composer.d(index);
            Object rememberedValue5 = composer.L();
            if (changed6 || rememberedValue5 == empty) {
                rememberedValue5 = new EditorAction3(editor, index, 5);
                composer.g0(rememberedValue5);
            }
            Function0 moveRightAction = (Function0) rememberedValue5;
            composer.p(false);
            addDropdownItem(pageState, moveRightIcon, moveRightLabel, false, canMoveRight, moveRightAction, composer, 0, 4);
            k0.f_2 deleteIcon = Q1.a.u();
            String deleteLabel = Localizer.localize("Delete this image", "Supprimer cette image");
            // This entry is disabled when frameCount is 1 or less, so the menu never offers to
            // delete the only remaining image.
            boolean canDelete = frameCount.h() > 1;
            composer.W(-233965928);
            boolean changed7 = composer.h(editor) | composer.d(index);
            Object rememberedValue6 = composer.L();
            if (changed7 || rememberedValue6 == empty) {
                rememberedValue6 = new EditorAction3(editor, index, 6);
                composer.g0(rememberedValue6);
            }
            Function0 deleteAction = (Function0) rememberedValue6;
            composer.p(false);
            // Defaults 0 keeps both passed values, which makes this the only entry drawn with
            // destructive true.
            addDropdownItem(pageState, deleteIcon, deleteLabel, true, canDelete, deleteAction, composer, 384, 0);
            ButtonRow.divider(0, composer);
            X.n_2 modifierCompanion = X.n_2.a;
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a.h(modifierCompanion, 14, 8);
            float spacing = 6;
            s.w_2 columnMeasurePolicy = s.u_2.a(s.j_2.g(spacing), X.b_2.p, composer, 6);
            int compositeKeyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            // When composer.O is true, a node is created from nodeConstructor; otherwise
            // composer.j0() is called. The measure policy, local map, composite key hash and
            // modifier are then applied in that order, and the row below repeats the same steps.
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnMeasurePolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, localMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The key hash is written only for a newly created node, or when the value read back
            // from the composer differs from compositeKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                A.g0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            I.e1_2.b(Localizer.localize("Hold this image", "Tenir cette image"),
                null, AppColors.text, G.a.p(14), null,
                null, null, 0L, null, null,
                0L, 0, false, 0, 0,
                null, null,
                composer, 3072, 0, 131058);
            // The factor chips sit in a row nested inside the column, placed after the label and
            // sharing the same spacing of 6.
            s.d0_2 rowMeasurePolicy = s.c0_2.b(s.j_2.g(spacing), X.b_2.m, composer, 6);
            int compositeKeyHash2 = composer.P;
            L.n0_2 localMap2 = composer.m();
            X.q_2 materialized2 = X.a.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
            L.d_2.U(composer, setLocalMap, localMap2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash2)) {
                A.g0_2.q(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, materialized2);
            composer.W(1746679500);
            // One chip per hold factor, from ×1 to ×4.
            Iterator it = new kotlin.ranges.IntRange(1, 4).iterator();
            while (((IntIterator) it).hasNext()) {
                int factor = ((IntIterator) it).nextInt();
                String factorLabel = A.g0_2.i("×", factor);
                // For selectedIndex 2, only the ×2 chip is selected.
                boolean isSelected = this.selectedIndex == factor;
                composer.W(642349666);
                // Each factor's action captures editor, index and factor, and is rebuilt when any
                // of them changes.
                boolean changed8 = composer.h(editor) | composer.d(index) | composer.d(factor);
                Object rememberedValue7 = composer.L();
                if (changed8 || rememberedValue7 == empty) {
                    rememberedValue7 = new GridCellAction(index, factor, pageState, editor);
                    composer.g0(rememberedValue7);
                }
                Function0 factorAction = (Function0) rememberedValue7;
                composer.p(false);
                ButtonRow.chip(0, 24, composer, factorAction, factorLabel, null, isSelected, false);
            }
            // This composer.p(false) closes the group opened by composer.W(1746679500) before the
            // loop. The composer.p(true) calls end the row here and, after the hint, the column.
            composer.p(false);
            composer.p(true);
            String holdHint = Localizer.localize("Stays on screen longer, without drawing it again.",
                "Reste plus longtemps à l'écran, sans la redessiner.");
            long hintColor = AppColors.hintText;
            long hintSize = G.a.p(11);
            I.e1_2.b(holdHint, null, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                131058);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
