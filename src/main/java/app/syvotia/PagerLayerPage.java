/*
 * Renders one pager page as a row in Compose, with one PagePreview for each layer index listed for
 * that page. The second argument of c picks the entry in pages, and the third is the composer. For
 * a right-to-left book, the entry's order goes through CollectionsKt.reversed before the previews
 * are emitted.
 */
package app.syvotia;

import androidx.compose.foundation.layout.FillElement;

import app.book.Book;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PagerLayerPage implements N1.g_2 {
    public final Book layerSource;
    /**
     * Held as Object but read as a List, where each element is itself an iterable of layer
     * indices.
     */
    public final Object pages;
    public final BitmapCache pageRenderer;
    public final int startIndex;

    public PagerLayerPage(Book book, List list, BitmapCache bitmapCache, int i) {
        this.layerSource = book;
        this.pages = list;
        this.pageRenderer = bitmapCache;
        this.startIndex = i;
    }

    @Override
    public final Object c(Object obj, Comparable comparable, Object obj3, Object obj4) {
        int pageIdx = ((Number) comparable).intValue();
        L.p_2 composer = (L.p_2) obj3;
        ((Number) obj4).intValue();
        Book book = this.layerSource;
        boolean rtl = book.rtl;
        Object page = ((List) this.pages).get(pageIdx);
        // For a book where rtl is false, the stored list is used directly in its stored order.
        Iterable layerIndices = rtl ? CollectionsKt.reversed((Iterable) page) : (List) page;
        X.q_2 paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, 0.0f, 8, 1);
        s.d0_2 rowPolicy = s.c0_2.b(s.j_2.d, X.b_2.n, composer, 54);
        int compositeKey = composer.P;
        L.n0_2 localMap = composer.m();
        X.q_2 materializedModifier = X.a.d(composer, paddedModifier);
        w0.k_2.c.getClass();
        w0.i_2 nodeFactory = w0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.j0();
        }
        L.d_2.U(composer, w0.j_2.f, rowPolicy);
        L.d_2.U(composer, w0.j_2.e, localMap);
        w0.h_2 setCompositeKey = w0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
            A.g0_2.q(compositeKey, composer, compositeKey, setCompositeKey);
        }
        L.d_2.U(composer, w0.j_2.d, materializedModifier);
        composer.W(-2104863030);
        // Every preview gets the same renderer, book, startIndex and fill modifier. Only the layer
        // index differs between them.
        for (Number number : (Iterable<Number>) layerIndices) {
            int layerIndex = number.intValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            FlipbookComposables.PagePreview(this.pageRenderer, book, layerIndex, this.startIndex, fillElement, composer, 24640);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
