/*
 * Stands in for an R8-merged class: clip (y), border (t), clipToBounds (z) and Image(bitmap) (h)
 * of Compose, rememberSaveable (b0), ContextCompat.checkSelfPermission (x), the reading of a
 * boolean state (c), and the app's own page helpers that landed here: the label of a book page
 * (X) and the grouping of a book's pages into spreads (h0).
 */
package T0;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.book.Book;
import app.book.BookPage;
import app.book.PageKind;
import app.syvotia.Localizer;

import composeview.Modifiers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class b_2 {

    private b_2() {
    }

    /** clip(shape). */
    public static X.n_2 y(X.q_2 modifier, e0.Q_2 shape) {
        return Modifiers.then(modifier, Modifiers.element("clip", shape));
    }

    /** clipToBounds(). */
    public static X.n_2 z(X.q_2 modifier) {
        return Modifiers.then(modifier, Modifiers.element("clip", e0.L_2.a_2));
    }

    /** border(width, color, shape). */
    public static X.n_2 t(X.q_2 modifier, float width, long color, e0.Q_2 shape) {
        return Modifiers.then(modifier, Modifiers.element("border", new Object[]{new e0.u_2(color), shape}, width));
    }

    /** Image(bitmap, contentDescription, modifier, contentScale). */
    public static void h(e0.g_2 bitmap, String contentDescription, X.q_2 modifier, u0.J_2 contentScale, Composer composer,
            int changed, int defaults) {
        composeview.Controls.image(bitmap, contentDescription, modifier, composer);
    }

    /** The value of a Boolean state. */
    public static boolean c(L.c0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init made, kept while the inputs stay
     * equal. The stand-in has no saved-instance registry, so the saver is not used.
     */
    public static Object b0(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(0x2a8b39fe);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= c.f(input);
        }
        Object value = c.L();
        if (inputsChanged || value == L.l_2.a) {
            value = init.invoke();
            c.g0(value);
        }
        c.p(false);
        return value;
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int x(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * The label of a page of a book: the cover, the inside covers and the back cover by name
     * (short forms when compact), an inner page as "Page n" (or "P. n") with n its 1-based
     * position among the book's pages of kind PAGE.
     */
    public static String X(Book book, BookPage page, boolean compact) {
        switch (page.role) {
            case COVER:
                return Localizer.localize("Cover", "Couverture");
            case INSIDE_FRONT:
                return compact ? Localizer.localize("Inside", "2e couv.") : Localizer.localize("Inside front cover", "2e de couverture");
            case PAGE: {
                String prefix = compact ? "P. " : "Page ";
                List inner = new ArrayList();
                for (Object item : book.pages) {
                    if (((BookPage) item).role == PageKind.PAGE) {
                        inner.add(item);
                    }
                }
                return Localizer.localize(prefix, prefix) + (inner.indexOf(page) + 1);
            }
            case INSIDE_BACK:
                return compact ? Localizer.localize("Inside", "3e couv.") : Localizer.localize("Inside back cover", "3e de couverture");
            case BACK_COVER:
                return compact ? Localizer.localize("Back", "4e couv.") : Localizer.localize("Back cover", "4e de couverture");
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The book's pages grouped into spreads of indices: the first page alone, then pairs, and a
     * back cover (when the last page is one and the book has more than one page) alone at the end.
     */
    public static List h0(Book book) {
        List pages = book.pages;
        int size = pages.size();
        if (size == 0) {
            return Collections.emptyList();
        }
        List spreads = new ArrayList();
        spreads.add(Collections.singletonList(0));
        int backCover = ((BookPage) pages.get(size - 1)).role == PageKind.BACK_COVER && size > 1 ? size - 1 : -1;
        int end = backCover >= 0 ? backCover : size;
        for (int index = 1; index < end; index += 2) {
            spreads.add(index + 1 < end ? Arrays.asList(index, index + 1) : Collections.singletonList(index));
        }
        if (backCover >= 0) {
            spreads.add(Collections.singletonList(backCover));
        }
        return spreads;
    }
}
