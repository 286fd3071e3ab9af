/*
 * The kit's composable singletons, one lambda class for the six chosen by kind: the labels of
 * the dialog buttons ("OK", "Cancel", "Close"; kinds 0 to 2), the divider of the tool panels
 * (kind 3), the body of the version-history dialog (kind 4: every release of Changelog, newest
 * first, with its date and its notes in the current language, in a column that scrolls past 420)
 * and the hint of the bubble text field (kind 5).
 * ButtonStyles, ToolStyles and DialogContents wrap them in composable lambdas.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each shared instance fixes one kind, so a caller picks a composable by choosing the field
 * instead of building a new StyleContent. invoke reads the kind on every call, and any kind other
 * than 0, 1, 2, 3 and 5 falls to the version-history branch.
 */
public final class StyleContent implements Function2 {
    public static final StyleContent buttonStyleFirst = new StyleContent(0);
    public static final StyleContent buttonStyleSecond = new StyleContent(1);
    public static final StyleContent buttonStyleThird = new StyleContent(2);
    public static final StyleContent toolStyleDefault = new StyleContent(3);
    public static final StyleContent versionHistory = new StyleContent(4);
    public static final StyleContent bubbleTextHint = new StyleContent(5);

    public final int kind;

    public StyleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // Only the two low bits of changedArg are tested. When they equal 2 and C() holds, Q runs
        // and the call returns at once, so none of the branches below emits anything.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                // OK is passed as a literal, so it reads the same in both languages. It is also
                // the only label that passes 6 where the localized labels pass 0.
                I.e1_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 1:
                I.e1_2.b(Localizer.localize("Cancel", "Annuler"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                break;
            case 2:
                I.e1_2.b(Localizer.localize("Close", "Fermer"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                break;
            case 3:
                ButtonRow.divider(0, composer);
                break;
            case 5:
                // The hint is the only label that sets a colour, AppColors.hintText, in the third
                // slot; the other labels leave that slot at 0L.
                I.e1_2.b(Localizer.localize("The words of the bubble\u2026", "Les mots de la bulle\u2026"), null, AppColors.hintText, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                break;
            // Kind 4 lands here through default, as does any kind not listed above.
            default: {
                X.n_2 base = X.n_2.a;
                X.q_2 scrolling = S.c_2.k0(androidx.compose.foundation.layout.c_2.h(base, 0.0F, 420, 1), S.c_2.Z(composer));
                // Entries in the column sit 10 apart.
                s.w_2 columnPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer, 6);
                int hash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 materialized = X.a.d(composer, scrolling);
                w0.i_2 factory = w0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, w0.j_2.f, columnPolicy);
                L.d_2.U(composer, w0.j_2.e, locals);
                w0.h_2 setHash = w0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(hash))) {
                    A.g0_2.q(hash, composer, hash, setHash);
                }
                L.d_2.U(composer, w0.j_2.d, materialized);
                // Each release is a Triple. Its first and second parts are joined with a middle
                // dot into an accent heading at size 14, so a Triple of A and B reads "A · B". Its
                // third part is the list of notes. An element of any other type fails the cast.
                for (Object entry : Changelog.releases) {
                    kotlin.Triple release = (kotlin.Triple) entry;
                    I.e1_2.b(release.getFirst() + " \u00b7 " + release.getSecond(), null, AppColors.accent, G.a.p(14), null, K0.z_2.l, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Each note is a Pair of English and French text handed to Localizer.localize,
                    // so only the current language shows. It gets a bullet in front, size 13, and
                    // 18 as line height.
                    for (Object note : (java.util.List) release.getThird()) {
                        kotlin.Pair text = (kotlin.Pair) note;
                        I.e1_2.b("\u2022 " + Localizer.localize((String) text.getFirst(), (String) text.getSecond()), null, AppColors.textBody,
                                G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    }
                }
                // p(true) pairs with the a0 call that opened the column, and it comes after the
                // last note of the last release; the switch then returns Unit like the other
                // kinds.
                composer.p(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
