/*
 * Builds the page viewer inside a box whose measured bounds choose the layout. When the project's
 * kind is "webtoon", pages are shown one per pager item. Otherwise they are grouped into spreads
 * and shown in a slides pager with a gesture layer. Both branches write a position text into one
 * remembered pageLabel state. An animated overlay, visible while labelState holds true, then
 * renders ToolPanelContent2 with that text. Each helper object (count, effect, gesture and page
 * blocks) is kept in the composer and rebuilt only when the inputs checked just before it change.
 */
package app.syvotia;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.book.Book;
import app.audio.LessonAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PageViewContent implements N1.f_2 {
    public final Book project;
    /**
     * pageIndex is the page to open on: in the spread branch it is turned into a spread index, and
     * in the webtoon branch it is passed through S.c_2.w with the page bounds.
     */
    public final int pageIndex;
    /**
     * pageState is handed to the effect, strip and page-render blocks and is one of the inputs
     * that decides whether they are rebuilt.
     */
    public final BitmapCache pageState;
    /**
     * panelCallback is used only as the scope given to PagerLayerPage, and a change to it rebuilds
     * that gesture block.
     */
    public final CoroutineScope panelCallback;
    /**
     * labelState supplies the overlay's visibility in both branches and is also captured by the
     * gesture and tap blocks.
     */
    public final L.c0_2 labelState;

    public PageViewContent(Book project, int pageIndex, BitmapCache pageState, CoroutineScope panelCallback, L.c0_2 labelState) {
        this.project = project;
        this.pageIndex = pageIndex;
        this.pageState = pageState;
        this.panelCallback = panelCallback;
        this.labelState = labelState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        s.t_2 $this$BoxWithConstraints = (s.t_2) obj;
        L.p_2 $composer = (L.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        int i = $changed;
        // When the two low bits of $changed are zero, $composer.f on the scope adds 4 or 2, so the
        // skip test below always works on a set value.
        if (($changed & 6) == 0) {
            i |= $composer.f($this$BoxWithConstraints) ? 4 : 2;
        }
        Unit unit = Unit.INSTANCE;
        // The body is skipped through $composer.Q() only when the masked flags equal 18 and
        // $composer.C() is true; otherwise everything below runs again.
        if ((i & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // The two values compared are the ones later used as heightPx (a()) and widthPx (b()),
            // so landscape needs b() strictly larger and a square box counts as portrait.
            boolean isLandscape = Float.compare($this$BoxWithConstraints.b(), $this$BoxWithConstraints.a()) > 0;
            R0.b_2 density = (R0.b_2) $composer.k(x0.j0_2.f);
            Book project = this.project;
            boolean isWebtoon = project.kind.equals("webtoon");
            $composer.W(-140415868);
            Object it = $composer.L();
            L.W_2 empty = L.l_2.a;
            // The label state is created only when the stored value is the empty marker, so it
            // lives across passes and both branches write into the same object.
            if (it == empty) {
                it = L.d_2.M("", L.W_2.i);
                $composer.g0(it);
            }
            L.c0_2 pageLabel = (L.c0_2) it;
            $composer.p(false);
            ArrayList pages = project.pages;
            int ph = project.height;
            int pw = project.width;
            int startPage = this.pageIndex;
            BitmapCache pageState = this.pageState;
            L.S0_2 visibleState;
            if (!isWebtoon) {
                visibleState = this.labelState;
                $composer.W(-57251693);
                List viewSpreads;
                // In landscape the spreads come from T0.b_2.h0(project); the portrait path makes
                // each page its own spread, so three pages give [[0],[1],[2]].
                if (isLandscape) {
                    viewSpreads = T0.b_2.h0(project);
                } else {
                    // One single-page spread per page index
                    kotlin.ranges.IntProgression indices = B1.m_2.u(pages);
                    ArrayList singles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    Iterator indexIterator = indices.iterator();
                    while (((IntIterator) indexIterator).hasNext()) {
                        singles.add(B1.m_2.G(Integer.valueOf(((IntIterator) indexIterator).nextInt())));
                    }
                    viewSpreads = singles;
                }
                // jumpTarget becomes the index of the first spread containing startPage: with
                // [[0],[1,2],[3,4]] and page 3 it ends at 2, and a page in no spread goes through
                // the -1 sentinel to 0.
                Iterator spreadIterator = viewSpreads.iterator();
                int jumpTarget = 0;
                while (true) {
                    if (!spreadIterator.hasNext()) {
                        jumpTarget = -1;
                        break;
                    }
                    if (((List) spreadIterator.next()).contains(startPage)) {
                        break;
                    }
                    jumpTarget++;
                }
                if (jumpTarget < 0) {
                    jumpTarget = 0;
                }
                $composer.W(-140390220);
                boolean invalid = $composer.h(viewSpreads);
                Object countValue = $composer.L();
                // The count lambda is rebuilt whenever viewSpreads changes, and the same object is
                // pushed into slidesState.G on every pass.
                if (invalid || countValue == empty) {
                    countValue = new LessonAction(6, viewSpreads);
                    $composer.g0(countValue);
                }
                Function0 totalCount = (Function0) countValue;
                $composer.p(false);
                float pagerDefault = w.J_2.a;
                Object[] inputs = new Object[0];
                C.w_2 saver = w.d_2.H;
                boolean initialChanged = $composer.d(jumpTarget) | $composer.c(0.0F) | $composer.f(totalCount);
                Object initial = $composer.L();
                if (initialChanged || initial == empty) {
                    initial = new w.I_2(jumpTarget, 0.0F, totalCount);
                    $composer.g0(initial);
                }
                // slidesState comes from T0.b_2.b0 with the saver w.d_2.H and the remembered w.I_2
                // factory holding jumpTarget, a 0.0F offset and totalCount.
                w.d_2 slidesState = (w.d_2) T0.b_2.b0(inputs, saver, (Function0) initial, $composer, 0, 4);
                slidesState.G.setValue(totalCount);
                int heightPx = density.h($this$BoxWithConstraints.a());
                // The longer project side is scaled to the box's pixel height, multiplying before
                // the integer division: pw 1000, ph 1500 and heightPx 900 give 1500 * 900 / 1500 =
                // 900, which then goes to S.c_2.w with 256 and 4096.
                int bitmapWidth = S.c_2.w(Math.max(pw, ph) * heightPx / ph, 256, 4096);
                List spread = (List) viewSpreads.get(S.c_2.w(slidesState.j(), 0, B1.m_2.v(viewSpreads)));
                $composer.W(-140381552);
                boolean projectChanged = $composer.h(project);
                Object labelValue = $composer.L();
                if (projectChanged || labelValue == empty) {
                    labelValue = new ChapterTextLookup(project, 2);
                    $composer.g0(labelValue);
                }
                Function1 pageLabelOf = (Function1) labelValue;
                $composer.p(false);
                // The label is CollectionsKt.joinToString over the spread with " · " and
                // ChapterTextLookup, then slidesState.j() plus one and the spread count, so index 2
                // of 12 spreads gives " (3 / 12)".
                pageLabel.setValue(CollectionsKt.joinToString(spread, " · ", "", "", -1, "...", pageLabelOf) + "   (" + (slidesState.j() + 1) + " / "
                        + viewSpreads.size() + ")");
                Integer currentSlide = slidesState.j();
                $composer.W(-140375088);
                // SelectedItemsCollector is rebuilt when slidesState, viewSpreads, pageState or
                // bitmapWidth change, and it is handed to L.d_2.f together with the current slide
                // number.
                boolean effectChanged = $composer.f(slidesState) | $composer.h(viewSpreads) | $composer.h(pageState) | $composer.d(bitmapWidth);
                Object effectValue = $composer.L();
                if (effectChanged || effectValue == empty) {
                    effectValue = new SelectedItemsCollector(slidesState, viewSpreads, this.pageState, bitmapWidth, null);
                    $composer.g0(effectValue);
                }
                Function2 effectBlock = (Function2) effectValue;
                $composer.p(false);
                L.d_2.f($composer, effectBlock, currentSlide);
                boolean rtl = project.rtl;
                X.q_2 fillMax = androidx.compose.foundation.layout.c_2.c;
                Integer spreadCountKey = viewSpreads.size();
                Boolean rtlKey = project.rtl;
                $composer.W(-140363603);
                boolean projectChanged2 = $composer.h(project);
                CoroutineScope scope = this.panelCallback;
                // PagerLayerPage is rebuilt when the project, panelCallback, slidesState or
                // spreads change; labelState is captured but not checked.
                boolean gestureChanged = projectChanged2 | $composer.h(scope) | $composer.f(slidesState) | $composer.h(viewSpreads);
                Object gestureValue = $composer.L();
                if (gestureChanged || gestureValue == empty) {
                    gestureValue = new ProgressTaskLauncher(project, scope, slidesState, viewSpreads, labelState, null);
                    $composer.g0(gestureValue);
                }
                Function2 gestureBlock = (Function2) gestureValue;
                $composer.p(false);
                q0.h_2 pointerInputDefault = q0.y_2.a;
                // SuspendPointerInputElement is keyed on the spread count and the rtl flag, so the
                // gesture handler restarts when either of them changes.
                X.q_2 modifier = fillMax.e(new SuspendPointerInputElement(spreadCountKey, rtlKey, gestureBlock, 4));
                S.c_2.e(0.0F, 1, 24576, 3072, $composer, null,
                        T.f_2.b(-1672691901, new PagerLayerPage(project, viewSpreads, pageState, bitmapWidth), $composer), null,
                        modifier, null, null, null, null, slidesState, null, false, rtl);
                $composer.p(false);
            } else {
                $composer.W(-57855852);
                int widthPx = density.h($this$BoxWithConstraints.b());
                // In webtoon mode the scale comes from the width: pw 800, ph 12000 and widthPx
                // 1080 give 12000 * 1080 / 800 = 16200, with no bounds applied.
                int bitmapWidth = Math.max(pw, ph) * widthPx / pw;
                t.y_2 pagerState = t.B_2.a(S.c_2.w(startPage, 0, B1.m_2.v(pages)), $composer, 2);
                // The webtoon label is pagerState.d.b.h() plus one over the page count, so index 3
                // of 20 shows "Page 4 / 20".
                pageLabel.setValue(Localizer.localize("Page ", "Page ") + (pagerState.d.b.h() + 1) + " / " + pages.size());
                FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                $composer.W(-140402263);
                Object tapValue = $composer.L();
                // The tap block has no rebuild checks, so it is built once and keeps the
                // labelState from the first pass.
                if (tapValue == empty) {
                    tapValue = new ScopeLauncher2(labelState, null);
                    $composer.g0(tapValue);
                }
                Function2 tapBlock = (Function2) tapValue;
                $composer.p(false);
                X.q_2 modifier = q0.y_2.a(fillMax, unit, tapBlock);
                $composer.W(-140400950);
                // PageListBuilder is rebuilt when the project, pageState or bitmapWidth
                // change.
                boolean pageChanged = $composer.h(project) | $composer.h(pageState) | $composer.d(bitmapWidth);
                Object pageValue = $composer.L();
                if (pageChanged || pageValue == empty) {
                    pageValue = new PageListBuilder(bitmapWidth, project, pageState);
                    $composer.g0(pageValue);
                }
                Function1 pageContent = (Function1) pageValue;
                $composer.p(false);
                visibleState = labelState;
                T0.a.b(modifier, pagerState, null, false, null, null, null, false, pageContent, $composer, 0);
                $composer.p(false);
            }
            // Both branches set visibleState to labelState, so the overlay always follows that
            // state, and the cast requires it to hold a Boolean.
            boolean visible = (Boolean) visibleState.getValue();
            l.v_2 enter = l.q_2.a();
            l.w_2 exit = l.q_2.b();
            X.i_2 center = X.b_2.e;
            androidx.compose.animation.a.c(visible, androidx.compose.foundation.layout.b_2.a.a(center), enter, exit, null,
                    T.f_2.b(-1011938603, new ToolPanelContent2(isWebtoon, project, pageLabel), $composer), $composer, 200064, 16);
        }
        return unit;
    }
}
