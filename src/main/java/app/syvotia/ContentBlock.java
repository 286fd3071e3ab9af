/*
 * Builds one of four blocks from a single stored item, with kind deciding both the layout and how
 * item is cast: a MenuEntry row, an A1.h_2 label, a two-language picker tied to MainActivity, or
 * release notes from a Release. Each branch first checks the same flag on the second argument and
 * calls Q() instead of emitting anything when it matches and C() is true. Container branches
 * follow a fixed order: call a0(), then l(constructor) when O is true or j0() otherwise, then
 * write policy, context and modifier through L.d_2.U, emit children, and close with p(true).
 */
package app.syvotia;

import app.book.Release;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import com.brararex.syvotia.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** One block of content to show in a screen. */
public final class ContentBlock implements N1.e_2 {
    /**
     * Values 0, 1 and 2 pick their own branch in h. Every other value, including negatives, falls
     * to the release-notes branch.
     */
    public final int kind;
    /**
     * Cast per branch: MenuEntry for 0, A1.h_2 for 1, MainActivity for 2 and Release otherwise. A
     * mismatched type throws ClassCastException at the cast.
     */
    public final Object item;

    public ContentBlock(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        X.n_2 fillMax = X.n_2.a;
        Object source = this.item;
        L.p_2 $composer;
        switch (this.kind) {
            case 0:
                $composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
                    $composer.Q();
                } else {
                    // The modifier is built from fillMax with 260, and the measure policy below
                    // takes X.b_2.n.
                    X.q_2 modifier = androidx.compose.foundation.layout.c_2.p(fillMax, 260, 0.0f, 2);
                    X.h_2 centerVertically = X.b_2.n;
                    s.d0_2 maybeCachedBoxMeasurePolicy = s.c0_2.b(s.j_2.a, centerVertically, $composer, 48);
                    // P is read before a0() so that the later check against L() can compare with
                    // this position.
                    int i = $composer.P;
                    L.n0_2 compositionContext = $composer.m();
                    X.q_2 modifierMaterialize = X.a.d($composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;

                    // This a0() is matched by the p(true) at the end of the branch. Moving or
                    // dropping either one leaves the pair unbalanced.
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, w0.j_2.f, maybeCachedBoxMeasurePolicy);
                    L.d_2.U($composer, w0.j_2.e, compositionContext);
                    w0.h_2 key = w0.j_2.g;
                    // A.g0_2.q runs when O is true or when L() no longer equals i. Otherwise it is
                    // skipped.
                    if (!(!$composer.O && Intrinsics.areEqual($composer.L(), i))) {
                        A.g0_2.q(i, $composer, i, key);
                    }
                    L.d_2.U($composer, w0.j_2.d, modifierMaterialize);
                    MenuEntry entry = (MenuEntry) source;
                    String label = entry.label;
                    Integer lot = entry.lot;
                    // A non-null lot turns the label AppColors.accent and makes the second line
                    // the lot text in AppColors.highlight. With a null lot, the label is muted and
                    // the second line falls back to entry.hint in AppColors.accent.
                    long color = lot != null ? AppColors.accent : AppColors.textMuted;
                    long jSp = G.a.p(14);
                    I.e1_2.b(label, s.e0_2.a(), color, jSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
                    // Both language arguments are the same, so a lot of 3 reads "lot 3" in either
                    // language.
                    String str = lot != null ? Localizer.localize("lot " + lot, "lot " + lot) : entry.hint;
                    // W and p(false) always run, so the bracket stays balanced even when hint is
                    // null and lot is null and the two calls inside are skipped.
                    $composer.W(-1755499660);
                    if (str != null) {
                        s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(fillMax, 14));
                        I.e1_2.b(str, null, lot != null ? AppColors.highlight : AppColors.accent, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                break;

            case 1:
                $composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
                    $composer.Q();
                } else {
                    // Prefixes the A1.h_2 item's d field with a left arrow, using
                    // AppColors.primary and K0.z_2.l.
                    I.e1_2.b("‹  " + ((kotlin.Pair) source).getFirst(), null, AppColors.primary, 0L, null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131034);
                }
                break;

            case 2:
                $composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
                    $composer.Q();
                } else {
                    // The outer container uses a policy built from s.j_2.g(10) and X.b_2.p, and
                    // holds the header and the nested item container.
                    s.w_2 maybeCachedBoxMeasurePolicy2 = s.u_2.a(s.j_2.g(10), X.b_2.p, $composer, 6);
                    int i2 = $composer.P;
                    L.n0_2 compositionContext2 = $composer.m();
                    X.q_2 modifierMaterialize2 = X.a.d($composer, fillMax);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor2 = w0.j_2.b;

                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor2);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, w0.j_2.f, maybeCachedBoxMeasurePolicy2);
                    L.d_2.U($composer, w0.j_2.e, compositionContext2);
                    w0.h_2 key2 = w0.j_2.g;
                    if (!(!$composer.O && Intrinsics.areEqual($composer.L(), i2))) {
                        A.g0_2.q(i2, $composer, i2, key2);
                    }
                    L.d_2.U($composer, w0.j_2.d, modifierMaterialize2);
                    ButtonRow.sectionTitle(Localizer.localize("Language", "Langue"), null, null, $composer, 0, 6);
                    // The nested container reuses constructor2 and key2 from the outer one but has
                    // its own a0()/p(true) pair, which is why the branch ends with two p(true)
                    // calls.
                    s.d0_2 maybeCachedBoxMeasurePolicy3 = s.c0_2.b(s.j_2.g(8), X.b_2.m, $composer, 6);
                    int i3 = $composer.P;
                    L.n0_2 compositionContext3 = $composer.m();
                    X.q_2 modifierMaterialize3 = X.a.d($composer, fillMax);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor2);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, w0.j_2.f, maybeCachedBoxMeasurePolicy3);
                    L.d_2.U($composer, w0.j_2.e, compositionContext3);
                    if (!(!$composer.O && Intrinsics.areEqual($composer.L(), i3))) {
                        A.g0_2.q(i3, $composer, i3, key2);
                    }
                    L.d_2.U($composer, w0.j_2.d, modifierMaterialize3);
                    // The boolean passed to each Item is true only when Localizer.getLanguage()
                    // equals that item's code. For any language other than "en" or "fr", both are
                    // false.
                    boolean zAreEqual = Intrinsics.areEqual(Localizer.getLanguage(), "en");
                    $composer.W(-766728551);
                    MainActivity activity = (MainActivity) source;
                    boolean zChanged = $composer.h(activity);
                    Object rememberedValue = $composer.L();
                    L.W_2 empty = L.l_2.a;
                    // A new MainActivityAction is made only when h(activity) reports a change or
                    // L() returns the L.l_2.a marker, and it is then stored with g0. Otherwise the
                    // instance from L() is reused. Kind 8 backs the English item and kind 9 the
                    // French one.
                    if (zChanged || rememberedValue == empty) {
                        rememberedValue = new MainActivityAction(activity, 8);
                        $composer.g0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    $composer.p(false);
                    ButtonRow.chip(6, 24, $composer, function0, "English", null, zAreEqual, false);
                    boolean zAreEqual2 = Intrinsics.areEqual(Localizer.getLanguage(), "fr");
                    $composer.W(-766725735);
                    boolean zChanged2 = $composer.h(activity);
                    Object rememberedValue2 = $composer.L();
                    if (zChanged2 || rememberedValue2 == empty) {
                        rememberedValue2 = new MainActivityAction(activity, 9);
                        $composer.g0(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    $composer.p(false);
                    ButtonRow.chip(6, 24, $composer, function02, "Français", null, zAreEqual2, false);
                    $composer.p(true);
                    $composer.p(true);
                }
                break;

            default:
                $composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
                    $composer.Q();
                } else {
                    // The modifier is built from fillMax with 380, then combined through S.c_2.k0
                    // with the value from S.c_2.Z($composer).
                    X.q_2 modifierBackground = S.c_2.k0(androidx.compose.foundation.layout.c_2.h(fillMax, 0.0f, 380, 1), S.c_2.Z($composer));
                    s.w_2 maybeCachedBoxMeasurePolicy4 = s.u_2.a(s.j_2.g(6), X.b_2.p, $composer, 6);
                    int i4 = $composer.P;
                    L.n0_2 compositionContext4 = $composer.m();
                    X.q_2 modifierMaterialize4 = X.a.d($composer, modifierBackground);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor3 = w0.j_2.b;

                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor3);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, w0.j_2.f, maybeCachedBoxMeasurePolicy4);
                    L.d_2.U($composer, w0.j_2.e, compositionContext4);
                    w0.h_2 key3 = w0.j_2.g;
                    if (!(!$composer.O && Intrinsics.areEqual($composer.L(), i4))) {
                        A.g0_2.q(i4, $composer, i4, key3);
                    }
                    L.d_2.U($composer, w0.j_2.d, modifierMaterialize4);
                    I.e1_2.b(Localizer.localize("What's new:", "Les nouveautés :"), null, AppColors.primary, G.a.p(14), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                    $composer.W(-1790656584);
                    boolean isFrench = Intrinsics.areEqual(Localizer.getLanguage(), "fr");
                    Release release = (Release) source;
                    // notesFr is used only when the language is "fr", so every other language gets
                    // notesEn. Each note becomes one bulleted line, and an empty list leaves just
                    // the heading above.
                    Iterator notes = ((Iterable) (isFrench ? release.notesFr : release.notesEn)).iterator();
                    while (notes.hasNext()) {
                        I.e1_2.b("• " + (String) notes.next(), null, AppColors.hintText, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, $composer, 3072, 6, 130034);
                    }
                    $composer.p(false);
                    // UpdateFormat.formatFileSize(release) is evaluated for both language variants
                    // before localize keeps one.
                    String strLocalize = Localizer.localize("How to install (" + UpdateFormat.formatFileSize(release) + " MB):", "Pour installer (" + UpdateFormat.formatFileSize(release) + " Mo) :");
                    long primary = AppColors.primary;
                    K0.z_2 bold = K0.z_2.l;
                    long jSp2 = G.a.p(14);
                    I.e1_2.b(strLocalize, androidx.compose.foundation.layout.a.k(fillMax, 0.0f, 6, 0.0f, 0.0f, 13), primary, jSp2, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 131024);
                    $composer.W(-1790632845);
                    // The three install steps are localized before the array reaches B1.m_2.H.
                    // They are emitted in array order with the same style as the notes.
                    Iterator it = B1.m_2.H(new String[]{Localizer.localize("1. The browser downloads the new version.", "1. Le navigateur télécharge la nouvelle version."), Localizer.localize("2. Open the downloaded file, then press « Update ».", "2. Ouvre le fichier téléchargé, puis appuie sur « Mettre à jour »."), Localizer.localize("3. Reopen Large SyvoTia: your drawings are still there.", "3. Rouvre Large SyvoTia : tes dessins sont toujours là.")}).iterator();
                    while (it.hasNext()) {
                        I.e1_2.b((String) it.next(), null, AppColors.hintText, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, $composer, 3072, 6, 130034);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                break;
        }
        // Every branch breaks to here, so h always returns Unit.INSTANCE.
        return unit;
    }
}
