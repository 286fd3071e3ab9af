/*
 * Compose UI functions that draw a saved-book card, a preview strip of a brush stroke, and a
 * padded column holding the color picker. Each function first folds the caller's changed bits into
 * a dirty mask, one small bit group per parameter. When the mask shows every parameter unchanged
 * and composer.C() returns true, it calls composer.Q() and emits nothing; otherwise it builds its
 * layout. It always ends by handing composer.u() a restart object built from its own arguments. In
 * the book card, one menu-open flag box is shared by the card's click lambda, the dismiss lambda
 * and the menu content.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;

import androidx.compose.foundation.layout.FillElement;

import app.audio.BrushSettings;
import app.book.Book;
import app.book.BookEntry;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;

public abstract class BrushPanel {
    public static TextToSpeech textToSpeech;
    public static boolean speechReady;
    public static String speechText;

    // Card for a saved book: cover preview over a page stack, title, page count and date, with an options menu.
    public static final void BookCard(BookEntry e, N1.a onOpen,
            N1.a onRename, N1.a onDuplicate, N1.a onExport, N1.a onDelete,
            L.p_2 composer, int changed) {
        composer.Y(-2102888318);
        int dirty;
        if ((changed & 6) == 0) {
            // For the first parameter, bit 8 of changed picks which of two checks runs on e. A
            // true result adds 4 and a false result adds 2, and the caller's bits are then ORed
            // in. When bits 6 are already set, the caller's changed is used unchanged.
            dirty = (((changed & 8) == 0 ? composer.f(e) : composer.h(e)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Each later parameter gets its own three-bit group, shifted by 3 each time. The value
            // in a group is the low one (16, 128, 1024, 8192, 65536) when the check on that
            // argument returns false, and double that when it returns true.
            dirty |= composer.h(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRename) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.h(onDuplicate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onExport) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDelete) ? 131072 : 65536;
        }

        // 0x12492 is the sum of the low values 2+16+128+1024+8192+65536, and the mask 0x12493 also
        // tests bit 0. The branch therefore matches only when every parameter carries its low
        // value and bit 0 is clear. Even then, the work is skipped only if composer.C() also
        // returns true.
        if ((0x12493 & dirty) == 0x12492 && composer.C()) {
            composer.Q();
        } else {
            composer.W(1623542802);
            Object menuOpenSlot = composer.L();
            L.W_2 tempEmpty = L.l_2.a;
            // A slot equal to the L.l_2.a sentinel means nothing is stored yet. A flag box
            // starting at FALSE is created once and stored, so the menu-open state persists across
            // passes instead of resetting.
            if (menuOpenSlot == tempEmpty) {
                menuOpenSlot = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(menuOpenSlot);
            }
            L.c0_2 menuOpenBox = (L.c0_2) menuOpenSlot;
            composer.p(false);

            z.d_2 cardShape = z.e_2.a(14);
            Book book = e.book;
            X.n_2 base = X.n_2.a;
            X.i_2 centerAlign = X.b_2.d;
            u0.F outerPolicy = s.o_2.e(centerAlign, false);
            int hash0 = composer.P;
            L.n0_2 context0 = composer.m();
            // The same sequence builds every box below. It reads the hash and context, branches on
            // composer.O between l(applier1) and j0(), then writes the policy, the context and the
            // modifier. The hash is rewritten only when composer.O is set or the stored value
            // differs from it.
            X.q_2 outerBox = X.a.d(composer, base);
            w0.i_2 applier1 = w0.j_2.b;
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            w0.h_2 measureKey1 = w0.j_2.f;
            L.d_2.U(composer, measureKey1, outerPolicy);
            w0.h_2 ctxKey1 = w0.j_2.e;
            L.d_2.U(composer, ctxKey1, context0);
            w0.h_2 hashKey1 = w0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.L(), hash0)) {
                A.g0_2.q(hash0, composer, hash0, hashKey1);
            }
            w0.h_2 modKey1 = w0.j_2.d;
            L.d_2.U(composer, modKey1, outerBox);

            X.q_2 cardMod = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base, 1.0F), cardShape);
            long cardBorder = AppColors.surface;
            K0.F cardFill = e0.L_2.a_2;
            X.q_2 borderedCard = androidx.compose.foundation.a.b(cardMod, cardBorder, cardFill);
            float borderWidth = 1;
            X.q_2 styledCard = T0.b_2.t(borderedCard, borderWidth, e0.u_2.b(AppColors.accent, 0.55F), cardShape);

            composer.W(941239454);
            Object openMenuLambdaSlot = composer.L();
            if (openMenuLambdaSlot == tempEmpty) {
                // The menu lambda is created only when the slot holds the sentinel. Later passes
                // therefore reuse the same instance, which is bound to the shared menuOpenBox.
                openMenuLambdaSlot = new EditorContent(28, menuOpenBox);
                composer.g0(openMenuLambdaSlot);
            }
            N1.a openMenu = (N1.a) openMenuLambdaSlot;
            composer.p(false);
            // Both openMenu and the caller's onOpen are attached to the same card modifier, so one
            // card surface drives both the menu flag and opening the book.
            X.q_2 clickableCard = androidx.compose.foundation.a.h(styledCard, openMenu, onOpen);

            int padInt = 12;
            X.q_2 paddedCard = androidx.compose.foundation.layout.a.g(clickableCard, padInt);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
            int hash1 = composer.P;
            L.n0_2 context1 = composer.m();
            X.q_2 cardChildren = X.a.d(composer, paddedCard);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, measureKey1, columnPolicy);
            L.d_2.U(composer, ctxKey1, context1);
            if (composer.O || !O1.i_2.a(composer.L(), hash1)) {
                A.g0_2.q(hash1, composer, hash1, hashKey1);
            }
            L.d_2.U(composer, modKey1, cardChildren);

            X.q_2 fillCard = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // The outer cover frame gets the fixed value 1.3333334, independent of the book's
            // size. This keeps every card's cover area the same shape while the page inside
            // follows the book.
            X.q_2 ratioFrame = androidx.compose.foundation.layout.a.c(fillCard, 1.3333334F, false);
            float gap = 8;
            X.q_2 shadowedFrame = T0.b_2.y(ratioFrame, z.e_2.a(gap));
            long coverFill = AppColors.coverBackground;
            X.q_2 coverStyled = androidx.compose.foundation.a.b(shadowedFrame, coverFill, cardFill);

            u0.F leafMeasure2 = s.o_2.e(X.b_2.h, false);
            int hash2 = composer.P;
            L.n0_2 context2 = composer.m();
            X.q_2 coverBox = X.a.d(composer, coverStyled);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, measureKey1, leafMeasure2);
            L.d_2.U(composer, ctxKey1, context2);
            if (composer.O || !O1.i_2.a(composer.L(), hash2)) {
                A.g0_2.q(hash2, composer, hash2, hashKey1);
            }
            L.d_2.U(composer, modKey1, coverBox);

            androidx.compose.foundation.layout.b_2 colScope2 = androidx.compose.foundation.layout.b_2.a;
            X.q_2 withTop = androidx.compose.foundation.layout.a.i(base, 0.0F, gap, 1);
            X.q_2 withAlign = withTop.e(androidx.compose.foundation.layout.c_2.b);
            // The cast to float happens before the division, so an 800 by 600 book yields
            // 1.3333334 rather than the integer result 1.
            X.q_2 ratioMod = androidx.compose.foundation.layout.a.c(withAlign, (float) book.width / book.height, true);
            u0.F innerLeaf3 = s.o_2.e(centerAlign, false);
            int hash3 = composer.P;
            L.n0_2 context3 = composer.m();
            X.q_2 ratioBox = X.a.d(composer, ratioMod);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, measureKey1, innerLeaf3);
            L.d_2.U(composer, ctxKey1, context3);
            if (composer.O || !O1.i_2.a(composer.L(), hash3)) {
                A.g0_2.q(hash3, composer, hash3, hashKey1);
            }
            L.d_2.U(composer, modKey1, ratioBox);

            // Two offset sheets drawn behind the top page
            composer.W(1041460638);
            // The loop draws two background sheets, the first with offset 8 (gap) and the second
            // with 4. Each sheet passes its offset as both of the first two padding arguments and
            // 0 for the other two.
            Iterator stackedOffsets = B1.m_2.H(new R0.e_2[]{new R0.e_2(gap), new R0.e_2(4)}).iterator();
            while (stackedOffsets.hasNext()) {
                float off = ((R0.e_2) stackedOffsets.next()).d;
                X.q_2 stackWrap = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.c,
                        off, off, 0.0F, 0.0F, 12);
                long stackBg = e0.L_2.d(4292465896L);
                X.q_2 stackFill = androidx.compose.foundation.a.b(stackWrap, stackBg, cardFill);
                long stackStroke = e0.L_2.c(1426063360);
                X.q_2 stackBorder = T0.b_2.t(stackFill, borderWidth, stackStroke, cardFill);
                s.o_2.a(stackBorder, composer, 0);
            }
            composer.p(false);

            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            X.q_2 pageWrap = androidx.compose.foundation.layout.a.k(fillSize, 0.0F, 0.0F, gap, gap, 3);
            // When paperVisible is false, the book's own paperColor is ignored and the shared
            // AppColors.paper is used instead.
            long pageColor = book.paperVisible ? e0.L_2.c(book.paperColor) : AppColors.paper;
            X.q_2 pageFill = androidx.compose.foundation.a.b(pageWrap, pageColor, cardFill);
            long pageStroke = e0.L_2.c(1711276032);
            X.q_2 pageBorder = T0.b_2.t(pageFill, borderWidth, pageStroke, cardFill);
            u0.F pageLayout = s.o_2.e(centerAlign, false);
            int hash4 = composer.P;
            L.n0_2 context4 = composer.m();
            X.q_2 pageBox = X.a.d(composer, pageBorder);
            composer.a0();
            if (composer.O) composer.l(applier1);
            else composer.j0();
            L.d_2.U(composer, w0.j_2.f, pageLayout);
            L.d_2.U(composer, w0.j_2.e, context4);
            w0.h_2 hashKey2 = w0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.L(), hash4)) {
                A.g0_2.q(hash4, composer, hash4, hashKey2);
            }
            L.d_2.U(composer, w0.j_2.d, pageBox);

            composer.W(-1748844264);
            Bitmap cover = e.cover;
            // A null cover draws no image, but the page box with its fill and stroke is still
            // emitted. The book's name becomes the image's content description.
            if (cover != null) {
                e0.g_2 coverBmp = new e0.g_2(cover);
                String coverDesc = book.name;
                T0.b_2.h(coverBmp, coverDesc, fillSize, u0.i_2.a, composer, 24960, 232);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);

            // Strings.localized receives two variants of each text. The label is placed on an
            // accent-colored tag padded by tagPad, which is 6 on all sides and then 6 and 2 inside
            // the background.
            String bookLabel = Strings.localized("BOOK", "LIVRE");
            long labelColor = e0.u_2.c;
            long labelSize = G.a.p(10);
            K0.z_2 labelFont = K0.z_2.l;
            long labelSpacing = G.a.p(1);
            X.q_2 labelStart = colScope2.a(centerAlign);
            float tagPad = 6;
            X.q_2 padLabel = androidx.compose.foundation.layout.a.g(labelStart, tagPad);
            X.q_2 coverTag = T0.b_2.y(padLabel, z.e_2.a(tagPad));
            long coverTagBg = AppColors.accent;
            X.q_2 tagBorder = androidx.compose.foundation.a.b(coverTag, coverTagBg, cardFill);
            X.q_2 labelPadded = androidx.compose.foundation.layout.a.h(tagBorder, tagPad, 2);
            I.e1_2.b(bookLabel, labelPadded, labelColor, labelSize, null, labelFont, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130896);
            composer.p(true);

            X.q_2 topSpace = androidx.compose.foundation.layout.c_2.f(base, gap);
            s.c_2.b(composer, topSpace);
            String bookTitle = book.name;
            long titleColor2 = AppColors.textPrimary;
            K0.z_2 titleFont = K0.z_2.k;
            long titleSize2 = G.a.p(15);
            I.e1_2.b(bookTitle, null, titleColor2, titleSize2, null, titleFont, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);

            // Both variants include the page count. With 12 pages and covers, the second variant
            // reads "12 pages + couv.", because the cover suffix below is localized separately and
            // appended to whichever variant was chosen.
            String pageDesc = Strings.localized(w0.B_2.e(" pages", book.getPageCount()), book.getPageCount() + " pages");
            if (book.hasCover()) {
                String coverWord = Strings.localized(" + covers", " + couv.");
                pageDesc = pageDesc + coverWord;
            }
            // The value 3 is DateFormat.SHORT for both the date and the time. book.modified is
            // taken as milliseconds since the epoch, as Date(long) expects.
            String dateText = DateFormat.getDateTimeInstance(3, 3).format(new Date(book.modified));
            String meta = pageDesc + " \u00b7 " + dateText;
            long metaColor = AppColors.textSecondary;
            long metaSize = G.a.p(12);
            I.e1_2.b(meta, null, metaColor, metaSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);

            composer.p(true);

            // The flag is read on every pass, so any write to menuOpenBox from the card click, the
            // dismiss lambda or BookMenuContent changes what the next pass shows.
            boolean menuOpen2 = (Boolean) menuOpenBox.getValue();
            composer.W(941300383);
            Object menuDismissSlot = composer.L();
            if (menuDismissSlot == tempEmpty) {
                menuDismissSlot = new EditorContent(29, menuOpenBox);
                composer.g0(menuDismissSlot);
            }
            N1.a menuDismiss = (N1.a) menuDismissSlot;
            composer.p(false);
            // The menu content receives all five callbacks plus the shared box, so an action
            // chosen in the menu can also update the open flag.
            I.q_2.a(menuOpen2, menuDismiss, null, 0L, null, null, null, AppColors.surface, 0.0F, 0.0F, null,
                    T.f_2.b(2122392493, new BookMenuContent(onOpen, onRename, onDuplicate, onExport, onDelete, menuOpenBox, 0), composer),
                    composer, 48, 48);
            composer.p(true);
        }

        // The restart object is registered after both branches, including the skipped one. It
        // captures the caller's original changed bits rather than the computed dirty mask.
        L.r0_2 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new BookCardRestart(e, onOpen, onRename, onDuplicate, onExport, onDelete, changed, 0);
        }
    }

    // Preview of a brush stroke rendered with the saved pressure curve.
    public static final void PressureCurveImage(FlipbookEditor c, BrushTool brush, L.p_2 composer, int changed) {
        composer.Y(-889538525);
        int dirty = changed;
        // The two-parameter variant of the same scheme uses 4 or 2 for c and 32 or 16 for brush.
        // The mask 0x13 tests bits 0, 1 and 4. For example, changed 0 with both checks false gives
        // dirty 0x12, which matches, so the body is skipped when composer.C() is true.
        if ((changed & 6) == 0) {
            dirty |= composer.h(c) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(brush) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.C()) {
            composer.Q();
        } else {
            Context ctx = c.appContext;
            // The stored setting defaults to 1 when absent. Through the mapping below, that
            // default gives a gamma of 1.0.
            int curveIdx = S.c_2.e0(ctx).getInt("pressure_curve", 1);

            // Stored curve setting: 0 -> 0.6, 2 -> 1.6, anything else -> 1.0
            float gamma = curveIdx != 0 ? curveIdx != 2 ? 1.0F : 1.6F : 0.6F;
            BrushSettings b = brush.toBrush(gamma, c.color.current());
            composer.W(1496676595);
            // The 600 by 140 bitmap is regenerated only when the check on the new BrushSettings
            // returns true or the slot still holds the sentinel. Otherwise the stored bitmap is
            // reused, which avoids rerendering the stroke on every pass.
            boolean changedRenderer = composer.f(b);
            Object existingBitmap = composer.L();
            Bitmap image;
            if (changedRenderer || existingBitmap == L.l_2.a) {
                image = renderBitmap(b, 600, 140);
                composer.g0(image);
            } else {
                image = (Bitmap) existingBitmap;
            }
            composer.p(false);
            e0.g_2 imgBmp = new e0.g_2(image);
            X.q_2 fillCurve = androidx.compose.foundation.layout.c_2.d(X.n_2.a, 1.0F);
            // The rendered bitmap is 140 tall but is shown in a full-width box of height 70, with
            // the u0.i_2.b value passed as the scale argument.
            X.q_2 curveHeight = androidx.compose.foundation.layout.c_2.f(fillCurve, 70);
            X.q_2 curveShadow = T0.b_2.y(curveHeight, z.e_2.a(8));
            long curveBorder = e0.u_2.c;
            K0.F curveFill = e0.L_2.a_2;
            X.q_2 styledCurve = androidx.compose.foundation.a.b(curveShadow, curveBorder, curveFill);
            u0.J_2 curveScale = u0.i_2.b;
            T0.b_2.h(imgBmp, null, styledCurve, curveScale, composer, 24624, 232);
        }

        L.r0_2 sc = composer.u();
        if (sc != null) {
            sc.d = new ComposableRouter(changed, 8, c, brush);
        }
    }

    // Scrollable, padded column holding the color picker panel.
    public static final void SelectorColumn(FlipbookEditor c, N1.c_2 select, L.p_2 composer, int changed) {
        composer.Y(1063728097);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(c) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(select) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.C()) {
            composer.Q();
        } else {
            FillElement baseMod = androidx.compose.foundation.layout.c_2.c;
            X.q_2 weighted = S.c_2.k0(baseMod, S.c_2.Z(composer));
            X.q_2 padded = androidx.compose.foundation.layout.a.g(weighted, 14);

            s.w_2 colPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer, 6);
            int hashValue = composer.P;
            L.n0_2 compCtx = composer.m();
            X.q_2 colMod = X.a.d(composer, padded);
            w0.i_2 applier = w0.j_2.b;
            composer.a0();
            if (composer.O) composer.l(applier);
            else composer.j0();
            L.d_2.U(composer, w0.j_2.f, colPolicy);
            L.d_2.U(composer, w0.j_2.e, compCtx);
            w0.h_2 hashKey = w0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.L(), hashValue)) {
                A.g0_2.q(hashValue, composer, hashValue, hashKey);
            }
            L.d_2.U(composer, w0.j_2.d, colMod);

            // The flags forward the dirty groups for c (bits 14) and select (bits 0x70) and add
            // 0x180 for the constant false argument. For example, dirty 0x24 becomes 0x4 | 0x20 |
            // 0x180 = 0x1A4.
            ColorPickerPanel(c, select, false, composer, (0x70 & dirty) | 0x180 | (dirty & 14), 0);
            composer.p(true);
        }

        L.r0_2 sc = composer.u();
        if (sc != null) {
            // The restart object receives the caller's changed bits plus select and c, so a later
            // restart repeats this call with the same arguments.
            sc.d = new ComposableAdapter(changed, 3, select, c);
        }
    }
}
