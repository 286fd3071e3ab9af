/*
 * Draws the print and export options as composable content. First comes a flow row of export
 * choices bound to the single-file state. Then comes a description that changes with that choice,
 * a second flow row of cover choices in folder mode, and an optional bleed switch. The three
 * states come from the caller and are read here or handed to child content. Each composer.W call
 * is matched by a composer.p(false) on every path, and the closing p(true) ends the block opened
 * by a0.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrintOptionsContent implements N1.e_2 {
    public final L.c0_2 $bleedState;
    public final L.c0_2 $coverState;
    public final boolean $showBleed;
    public final L.c0_2 $singleFileState;

    public PrintOptionsContent(boolean showBleed, L.c0_2 singleFileState, L.c0_2 coverState, L.c0_2 bleedState) {
        this.$showBleed = showBleed;
        this.$singleFileState = singleFileState;
        this.$coverState = coverState;
        this.$bleedState = bleedState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // Skips when the group has nothing to recompose
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            s.g_2 spacing = s.j_2.g(12);
            X.n_2 modifier = X.n_2.a;
            // Children below are spaced 12 apart under X.b_2.p, while each flow row uses a gap of
            // 8 inside.
            s.w_2 columnPolicy = s.u_2.a(spacing, X.b_2.p, composer, 6);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a.d(composer, modifier);
            w0.i_2 factory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, columnPolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            // keyHash is written again only for a new node or when the stored value differs from
            // it.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materialized);
            float gap = 8;
            L.c0_2 singleFileState = this.$singleFileState;
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null,
                    T.f_2.b(1062515705, new ExportOptionsFlowContent(0, singleFileState), composer), composer,
                    1573296);
            // When T0.b_2.c is true for the single-file state, the text explains one combined
            // file; otherwise it explains numbered pages in a new folder named after the book.
            String description = T0.b_2.c(singleFileState)
                    ? Localizer.localize("One file to read on a screen, send or print. Pages are in order, covers included.",
                    "Un seul fichier \u00e0 lire sur un \u00e9cran, envoyer ou imprimer. Les pages sont dans l'ordre, couvertures comprises.")
                    : Localizer.localize("You choose a folder: a folder with the book's name is created inside, with all the pages numbered in order.",
                    "Tu choisis un dossier : un dossier au nom du livre y est cr\u00e9\u00e9, avec toutes les pages num\u00e9rot\u00e9es dans l'ordre.");
            I.e1_2.b(description, null, AppColors.textMuted, G.a.p(13), null, null, null, 0L, null, null,
                    G.a.p(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            composer.W(1285022375);

            // Cover choices appear only in folder mode, since the single-file text already says
            // covers are included.
            if (!(Boolean) singleFileState.getValue()) {
                s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null,
                        T.f_2.b(1360694398, new ExportOptionsFlowContent(1, this.$coverState), composer), composer,
                        1573296);
            }
            // W and p(false) stay paired whether or not the cover row ran, and the bleed group
            // below follows the same rule.
            composer.p(false);
            composer.W(1285031447);
            if (this.$showBleed) {
                String s = Localizer.localize("Cut the bleed", "Couper le fond perdu");
                L.c0_2 mutableState = this.$bleedState;
                boolean booleanValue = (Boolean) mutableState.getValue();
                composer.W(1285033575);
                Object obj3 = composer.L();
                // The handler is built once, when the slot read by composer.L() holds L.l_2.a, and
                // is stored with g0; later passes reuse that same object.
                if (obj3 == L.l_2.a) {
                    obj3 = new StateSetter4(0, mutableState);
                    composer.g0(obj3);
                }
                Function1 onChange = (Function1) obj3;
                composer.p(false);
                ButtonRow.switchRow(s, booleanValue, onChange,
                        Localizer.localize("Removes the outer band (the one the printer cuts off): the pages get their final size.",
                        "Enl\u00e8ve la bande ext\u00e9rieure (celle que l'imprimeur coupe) : les pages ont leur taille finale."),
                        composer, 384, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
