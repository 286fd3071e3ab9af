/*
 * Builds UI content for one of two lambdas, chosen by kind. Kind 0 is made from a Player and a
 * FlipbookEditor and runs in a FlowRow. It emits one Chip per tool in the player's project and
 * then one more fixed chip when isPaged is false. Kind 1 is made from a Book and an L.c0_2 holding
 * a String and runs in AnimatedVisibility. It lays out a row with an icon button and a column of
 * the book title and the held text, followed by a localized reading hint.
 */
package app.syvotia;

import java.util.List;

import app.export.ActionTask;
import app.export.Counter;
import app.book.Book;
import app.audio.Tool;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolPanelContent2 implements N1.f_2 {
    public final int kind;
    public final Object owner;
    /**
     * In kind 0 this hides the extra Fill/Tones/Selection chip. In kind 1 it picks the scroll hint
     * over the page-turn hints.
     */
    public final boolean isPaged;
    /**
     * Holds a FlipbookEditor for kind 0, but for kind 1 it holds the L.c0_2 whose String is shown
     * under the title.
     */
    public final Object editor;

    public ToolPanelContent2(Player owner, boolean isPaged, FlipbookEditor editor) {
        this.kind = 0;
        this.owner = owner;
        this.isPaged = isPaged;
        this.editor = editor;
    }

    public ToolPanelContent2(boolean isPaged, Book owner, L.c0_2 editor) {
        this.kind = 1;
        this.isPaged = isPaged;
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public final Object g(Object o1, Object o2, Object o3) {
        Unit unit = Unit.INSTANCE;
        boolean isPaged = this.isPaged;
        Object editor = this.editor;
        Object owner = this.owner;
        // Compared by identity with what composer.L() returns. A match means no stored object yet,
        // so a new one is built and handed to composer.g0.
        L.W_2 empty = L.l_2.a;
        switch (kind) {
            case 0: {
                s.P_2 flowRowScope = (s.P_2) o1;
                L.p_2 composer = (L.p_2) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When (changed & 0x11) equals 16 and composer.C() returns true, only composer.Q()
                // runs and no chips are emitted. For example, changed 16 gives 16 & 17 = 16, so
                // C() decides; changed 17 gives 17, so the full body always runs.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(979111126);
                    Player player = (Player) owner;
                    for (Tool tool : (List<Tool>) player.project.tools) {
                        FlipbookEditor flipbookEditor = (FlipbookEditor) editor;
                        // The name test varies with each tool, but active comes from the editor's
                        // current tool, so it is the same for every chip. A brush named like the
                        // tool's resource name still leaves the chip unselected if that current
                        // tool is inactive.
                        boolean selected = flipbookEditor.currentRenderer().settings.id.equals(tool.resourceName)
                                && flipbookEditor.getTool().active;
                        L.j0_2 languageState = Localizer.languageState;
                        String label = Localizer.localize(tool.label, tool.labelFr);
                        composer.W(1251360737);
                        // The non-short-circuit | calls both composer.h(player) and
                        // composer.f(tool). A new ActionTask(player, 18, tool) replaces the stored
                        // one when either returns true or nothing is stored yet.
                        boolean invalid = composer.h(player) | composer.f(tool);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new ActionTask(player, 18, tool);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, label, null, selected, false);
                    }
                    // Comes after the loop and pairs with W(979111126). Inside the loop, every
                    // W(1251360737) is followed by a p(false) before its Chip.
                    composer.p(false);
                    if (!isPaged) {
                        String label = Localizer.localize("Fill \u00b7 Tones \u00b7 Selection",
                                "Pot \u00b7 Trames \u00b7 S\u00e9lection");
                        composer.W(979119767);
                        Object remembered = composer.L();
                        // This Counter captures nothing, so it is built only when nothing is
                        // stored yet; there is no invalidation check.
                        if (remembered == empty) {
                            remembered = new Counter(18);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        ButtonRow.chip(25008, 8, composer, onClick, label, null, false, false);
                    }
                }
                return unit;
            }
            default: {
                l.j_2 animatedScope = (l.j_2) o1;
                L.p_2 composer = (L.p_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                X.n_2 modifierRoot = X.n_2.a;
                // The row's style chain starts from modifierRoot, which the hint and spacer later
                // reuse as their base.
                X.q_2 rowStyle = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F), e0.L_2.d(3423275536L),
                        e0.L_2.a_2), 8, 6);
                X.h_2 verticalAlignment = X.b_2.n;
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, verticalAlignment, composer, 48);
                int rowKeyHash = composer.P;
                L.n0_2 rowLocals = composer.m();
                X.q_2 rowModifier = X.a.d(composer, rowStyle);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                // Emits the row node. After a0, l(nodeFactory) runs when composer.O is true and j0
                // runs otherwise. The measure policy, locals, key hash and modifier are then set
                // in that order. The column at 636 repeats the same steps with the same setters.
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.U(composer, setMeasurePolicy, rowPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.U(composer, setLocals, rowLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                // The key hash is written only when composer.O is true or the value from
                // composer.L() differs from rowKeyHash.
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                    A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.U(composer, setModifier, rowModifier);
                composer.W(-2104847676);
                Object remembered = composer.L();
                // The icon button's Counter(29) is built once, only when nothing is stored yet,
                // and reused after that.
                if (remembered == empty) {
                    remembered = new Counter(29);
                    composer.g0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                I.s0_2.c(onClick, null, false, null, null, ScreenComposables.backIconExtra, composer, 196614);
                X.q_2 columnStyle = s.e0_2.a();
                s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
                int columnKeyHash = composer.P;
                L.n0_2 columnLocals = composer.m();
                X.q_2 columnModifier = X.a.d(composer, columnStyle);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setMeasurePolicy, columnPolicy);
                L.d_2.U(composer, setLocals, columnLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                    A.g0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                L.d_2.U(composer, setModifier, columnModifier);
                Book book = (Book) owner;
                // The title is drawn at size 18. The next line casts the held value to String, so
                // a holder with any other type throws ClassCastException.
                I.e1_2.b(book.name, null, AppColors.title, G.a.p(18), null, K0.z_2.k, null, 0L, null, null, 0L,
                        0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
                I.e1_2.b((String) ((L.c0_2) editor).getValue(), null, AppColors.textSecondary, G.a.p(12), null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
                // Comes after the two texts and before the hint, matching the second a0. The hint
                // and spacer follow it, and the p(true) at the end matches the first a0.
                composer.p(true);
                // isPaged wins over manga. For isPaged false and manga true, the left-edge text is
                // chosen; for both false, the right-edge text.
                String hint = isPaged ? Localizer.localize("Scroll down to read", "Fais d\u00e9filer vers le bas pour lire")
                        : book.rtl
                        ? Localizer.localize("Manga: tap the left edge to turn the page",
                        "Manga : touche le bord gauche pour tourner la page")
                        : Localizer.localize("Tap the right edge to turn the page",
                        "Touche le bord droit pour tourner la page");
                long hintColor = AppColors.hintText;
                long hintSize = G.a.p(12);
                I.e1_2.b(hint, androidx.compose.foundation.layout.a.k(modifierRoot, 0.0F, 0.0F, 10, 0.0F, 11), hintColor,
                        hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierRoot, 4));
                composer.p(true);
                return unit;
            }
        }
    }
}
