/*
 * Provides two pieces of row content, each invoked with a receiver, a composer and change flags.
 * Kind 0, built from a Book, shows the page-list help text in a column and warns when the page
 * count is not a multiple of 4. Kind 1, built from a T.a, draws the gallery's Draw and Learn buttons
 * (ComposableCache.pageComposable) and then that stored content. The single $book field holds whichever object the constructor
 * received, and g casts it by kind.
 */
package app.syvotia;

import app.book.Book;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlowRowContent2
        implements N1.f_2 {
    public final Object $book;

    public final int $kind;

    public FlowRowContent2(T.a book) {
        this.$kind = 1;
        T.a leading = ComposableCache.pageComposable;
        this.$book = book;
    }

    public FlowRowContent2(Book book) {
        this.$kind = 0;
        this.$book = book;

    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
            case 0: {
                u.i_2 test = (u.i_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(test, "$this$item");
                // Flags example: 16 gives 16 & 17 = 16, so composer.C() decides; 17 or 0 goes
                // straight to drawing.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    s.w_2 rows = s.u_2.a(
                            s.j_2.g(6),
                            X.b_2.p,
                            composer,
                            6);
                    int keyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 modifiers =
                            X.a.d(
                                    composer,
                                    X.n_2.a);

                    w0.i_2 factory = w0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(
                                factory);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, w0.j_2.f, rows);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    // keyHash is written only for a new node or when the stored value differs from
                    // it.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.U(composer, w0.j_2.d, modifiers);

                    I.e1_2.b(Localizer.localize("Tap a page to draw it. Hold your finger on a page for more (add, duplicate, move, delete).",
                            "Touche une page pour la dessiner. Garde le doigt sur une page pour plus de choix (ajouter, dupliquer, d\u00e9placer, supprimer)."),
                            null, AppColors.textMuted, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    composer.W(-914655177);
                    Book book = (Book) this.$book;
                    // Example: 10 pages gives 10 % 4 = 2, so the warning asks for 4 - 2 = 2 more,
                    // while 12 pages shows no warning; the count asked for is always 1 to 3.
                    if (book.getPageCount() % 4 != 0) {
                        int b4inc4 = 4 - book.getPageCount() % 4;
                        String str = Localizer.localize(A.g0_2.h(b4inc4, "To print it as a folded booklet, the number of pages must be a multiple of 4: add ", " page(s)."), "Pour l'imprimer en livret pli\u00e9, le nombre de pages doit \u00eatre un multiple de 4 : ajoute " + b4inc4 + " page(s)."
                        );

                        I.e1_2.b(str, null, AppColors.warning, G.a.p(12), null, null, null, 0L, null, null, G.a.p(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    }
                    // Closes the W group opened above whether or not the warning was drawn, then
                    // p(true) ends the column.
                    composer.p(false);
                    composer.p(true);
                }

                return Unit.INSTANCE;
            }
            default: {
                s.P_2 DrawTool = (s.P_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(
                        DrawTool,
                        "$this$FlowRow");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                }else{
                    Integer changed = 6;
                    // The Draw and Learn buttons are always drawn first, before the stored content, and each gets
                    // flags 6.
                    ComposableCache.pageComposable.h(composer, changed);
                    Integer changed1 = 6;
                    ((T.a) this.$book).h(composer, changed1);
                }

                // Leaves the switch so both kinds share the unit return below.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
