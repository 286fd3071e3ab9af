/*
 * Compose UI functions that track their own parameter change flags. Each one folds the caller's
 * $changed bits and the composer's comparisons into $dirty. It skips when every parameter is
 * unchanged and the composer allows skipping, and otherwise emits its content. At the end it
 * registers a restart lambda that recomposes with the same arguments. PagePreview loads a page
 * variant's bitmap from a BitmapCache. GalleryCard creates that cache and the page view around it,
 * and the two dialogs show the flipbook sound settings and the time-lapse offer. renderExecutor is
 * one shared background dispatcher.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.FilterSettings;
import app.audio.TimeLapse;
import app.book.Book;
import app.book.BookPage;
import app.export.Counter;
import app.export.SyvotiaTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import studio.EditorHost;
import kotlinx.coroutines.CoroutineScope;

public abstract class FlipbookComposables {
    /** Coroutine dispatcher backed by a single background thread. */
    public static final X1.Q_2 renderExecutor;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        renderExecutor = new X1.Q_2(newSingleThreadExecutor);
    }

    /** Shows the bitmap of one page variant from {@code cache}, with a progress indicator
     *  until it is loaded. */
    public static final void PagePreview(BitmapCache cache, Book book, int pageIndex, int variant, X.q_2 modifier, L.p_2 composer, int $changed) {
        int $dirty;
        composer.Y(-19595711);
        // Each parameter owns a group of flag bits: cache uses mask 6, book 48, pageIndex 384,
        // variant 3072 and modifier 24576. If the caller gave no verdict, the composer compares
        // the value and sets the "changed" or "same" bit; for pageIndex these are 256 and 128.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(cache) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // Bit 64 chooses which composer comparison is used for book, f or h.
            $dirty |= (($changed & 64) == 0 ? composer.f(book) : composer.h(book)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.d(pageIndex) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.d(variant) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // 9362 is the "same" bit of all five parameters (2+16+128+1024+8192). Together with bit 0
        // being clear and composer.C() being true, the whole body is skipped.
        if (($dirty & 9363) == 9362 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1093831410);
            L.W_2 EMPTY = L.l_2.a;
            // The bitmap state is rebuilt when pageIndex or variant changed. It starts from
            // whatever cache.cached returns now, which may be null.
            int changed = (($dirty & 896) == 256 ? 1 : 0) | (($dirty & 7168) == 2048 ? 1 : 0);
            Object rememberedValue = composer.L();
            if (changed != 0 || rememberedValue == EMPTY) {
                rememberedValue = L.d_2.M(cache.getCachedBitmap(pageIndex, variant), L.W_2.i);
                composer.g0(rememberedValue);
            }
            L.c0_2 bitmap$delegate = (L.c0_2) rememberedValue;
            composer.p(false);
            composer.W(-1093828670);
            // The loader is remembered again when the page, the variant, the state holder or the
            // cache changes.
            boolean changed2 = ($dirty & 7168) == 2048 | (($dirty & 896) == 256 | (composer.f(bitmap$delegate) | composer.h(cache)));
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == EMPTY) {
                BitmapLoader bitmapLoader = new BitmapLoader(cache, pageIndex, variant, bitmap$delegate, null);
                composer.g0(bitmapLoader);
                rememberedValue2 = bitmapLoader;
            }
            composer.p(false);
            // The loader is handed to L.d_2.g together with pageIndex and variant as its keys.
            L.d_2.g(Integer.valueOf(pageIndex), Integer.valueOf(variant), (Function2) rememberedValue2, composer);
            // The aspect ratio is computed in float, so a 1200×800 book gives 1.5 rather than the
            // integer 1.
            X.q_2 moda = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c(modifier, (float) book.width / (float) book.height, false), e0.u_2.c, e0.L_2.a_2);
            u0.F boxMeasurePolicy = s.o_2.e(X.b_2.h, false);
            int compositeKeyHash = composer.P;
            L.n0_2 fillBox = composer.m();
            X.q_2 materializeModifier = X.a.d(composer, moda);
            w0.i_2 constructor = w0.j_2.b;
            composer.a0();
            if (composer.O) composer.l(constructor);
            else composer.j0();
            L.d_2.U(composer, w0.j_2.f, boxMeasurePolicy);
            L.d_2.U(composer, w0.j_2.e, fillBox);
            w0.h_2 set$updater3 = w0.j_2.g;
            // The composite key hash is written when the node is inserted or when the stored hash
            // differs.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                A.g0_2.q(compositeKeyHash, composer, compositeKeyHash, set$updater3);
            }
            L.d_2.U(composer, w0.j_2.d, materializeModifier);
            Bitmap bitmap = (Bitmap) bitmap$delegate.getValue();
            // Until the bitmap arrives, a progress indicator in the accent color is shown in its
            // place.
            if (bitmap != null) {
                composer.W(1813580790);
                e0.g_2 image = new e0.g_2(bitmap);
                // pageIndex must be a valid index into book.pages.
                String pageLabel = T0.b_2.X(book, (BookPage) book.pages.get(pageIndex), false);
                u0.J_2 contentScale = u0.i_2.a;
                T0.b_2.h(image, pageLabel, androidx.compose.foundation.layout.c_2.c, contentScale, composer, 24960, 232);
                composer.p(false);
            } else {
                composer.W(2136716801);
                I.q0_2.a(null, AppColors.accent, 0.0F, 0L, 0, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Recomposition calls PagePreview again with the same arguments and the original
            // $changed.
            Function2 block = new ThemeContentWrapper(cache, book, pageIndex, variant, modifier, $changed);
            scope.d = block;
        }
    }

    public static final void GalleryCard(Book book, int pageIndex, L.p_2 composer, int $changed) {
        int $dirty;
        composer.Y(85380519);
        // book uses mask 6, with bit 8 choosing the comparison; pageIndex uses mask 48.
        if (($changed & 6) == 0) {
            $dirty = (((($changed & 8) == 0) ? composer.f(book) : composer.h(book)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.d(pageIndex) ? 32 : 16;
        }
        // 18 means both parameters reported the same; the body runs unless that holds and skipping
        // is allowed.
        if (($dirty & 19) != 18 || !composer.C()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-700481366);
            // The cache is keyed on book.id only, so a different Book object with the same id
            // keeps the old cache.
            boolean changed = composer.f(book.id);
            Object rememberedValue = composer.L();
            L.W_2 EMPTY = L.l_2.a;
            if (changed || rememberedValue == EMPTY) {
                rememberedValue = new BitmapCache(context, book);
                composer.g0(rememberedValue);
            }
            BitmapCache cache = (BitmapCache) rememberedValue;
            Object rememberedValue2 = A.g0_2.f(composer, false, -700479705);
            if (rememberedValue2 == EMPTY) {
                // showVariants starts as true and is created only once.
                rememberedValue2 = L.d_2.M(Boolean.TRUE, L.W_2.i);
                composer.g0(rememberedValue2);
            }
            L.c0_2 showVariants$delegate = (L.c0_2) rememberedValue2;
            composer.p(false);
            // The coroutine scope from L.d_2.y is wrapped in L.y_2 and remembered, so
            // recompositions reuse the same scope.
            Object scope = composer.L();
            if (scope == EMPTY) {
                CoroutineScope coroutineScope = L.d_2.y(composer);
                L.y_2 holder = new L.y_2(coroutineScope);
                composer.g0(holder);
                scope = holder;
            }
            CoroutineScope scope2 = ((L.y_2) scope).d;
            composer.W(-700476793);
            Object rememberedValue3 = composer.L();
            if (rememberedValue3 == EMPTY) {
                // Created once and then reused as the onBack function.
                rememberedValue3 = new Counter(28);
                composer.g0(rememberedValue3);
            }
            Function0 onBack = (Function0) rememberedValue3;
            composer.p(false);
            boolean open = false;
            S.c_2.a(open, onBack, composer, 48);
            long color = e0.L_2.d(4278913552L);
            X.q_2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, color, e0.L_2.a_2);
            // The content lambda receives the book, the page, the cache, the coroutine scope and
            // the showVariants state.
            s.c_2.a(background, null, false, T.f_2.b(178056701, new PageViewContent(book, pageIndex, cache, scope2, showVariants$delegate), composer), composer, 3078);
        } else {
            composer.Q();
        }
        L.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // On recomposition, ToolBarLambda calls back with the same book, page and flags.
            Function2 block = new ToolBarLambda(book, pageIndex, $changed);
            restartScope.d = block;
        }
    }

    /** Dialog with the flipbook's sound settings. */
    public static final void FlipbookSoundDialog(FlipbookEditor viewModel, EditorHost actions, Function0 onDismiss, L.p_2 composer, int $changed) {
        int $dirty;
        // actions and onDismiss must not be null; viewModel is not checked here.
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(-30117894);
        if (($changed & 6) == 0) {
            $dirty = (((($changed & 8) == 0) ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // 146 means viewModel, actions and onDismiss all reported the same (2+16+128).
        if (($dirty & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The returned value is not used; only the read of pageRevision happens here.
            viewModel.pageRevision.h();
            // The selection may be null and is passed on unchanged to the content.
            FilterSettings sound = viewModel.document.sound;
            composer.W(-1200628190);
            Object rememberedValue = composer.L();
            if (rememberedValue == L.l_2.a) {
                // The expanded flag starts as false and is kept across recompositions.
                rememberedValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(rememberedValue);
            }
            L.c0_2 settingsExpanded = (L.c0_2) rememberedValue;
            composer.p(false);
            // Both OK and dismiss call onDismiss. The onDismiss flag bits (128 and 256) are
            // shifted by 3 to 1024 and 2048, and by 6 to 8192 and 16384, to fill the dialog's
            // fourth and fifth parameter slots.
            ButtonRow.dialog(Localizer.localize("Flipbook sound \uD83C\uDFB5", "Son du flipbook \uD83C\uDFB5"), null, "OK", onDismiss, onDismiss, null, false, T.f_2.b(-642356468, new ExportSettingsContent(sound, actions, viewModel, ctx, settingsExpanded), composer), composer, $dirty << 3 & 7168 | 12779904 | 57344 & $dirty << 6, 66);
        }
        L.r0_2 it = composer.u();
        if (it != null) {
            // Kind 2 of ComposeAction restarts this dialog.
            Function2 block = new ComposeAction(viewModel, actions, onDismiss, $changed, 2);
            it.d = block;
        }
    }

    /** Dialog that offers to make the time-lapse video once at least two pictures were captured. */
    public static final void TimeLapseDialog(FlipbookEditor viewModel, EditorHost actions, Function0 onDismiss, L.p_2 composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(-1119044279);
        if (($changed & 6) == 0) {
            $dirty = (((($changed & 8) == 0) ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-2119191812);
            Object rememberedValue = composer.L();
            L.W_2 EMPTY = L.l_2.a;
            // The picture count is read once under the TimeLapse lock and then remembered, so it
            // does not update while the dialog stays open.
            if (rememberedValue == EMPTY) {
                TimeLapse timeLapse = TimeLapse.instance;
                String docId = viewModel.document.id;
                synchronized (timeLapse) {
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    Intrinsics.checkNotNullParameter(docId, "docId");
                    rememberedValue = TimeLapse.listFrames(ctx, docId).size();
                }
                composer.g0(rememberedValue);
            }
            int captured = ((Number) rememberedValue).intValue();
            composer.p(false);
            composer.W(-2119189915);
            Object rememberedValue2 = composer.L();
            if (rememberedValue2 == EMPTY) {
                // The default stride is 30 for more than 200 pictures and 15 otherwise: 150
                // pictures give 15, 201 give 30.
                rememberedValue2 = L.d_2.M(captured > 200 ? 30 : 15, L.W_2.i);
                composer.g0(rememberedValue2);
            }
            L.c0_2 stride$delegate = (L.c0_2) rememberedValue2;
            composer.p(false);
            composer.W(-2119187508);
            // With fewer than two pictures only an info dialog appears. It says time-lapse is off
            // when the "time_lapse" preference, which defaults to true, is false, and otherwise
            // asks the user to draw more.
            if (captured < 2) {
                SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                String name = "time_lapse";
                String str = !prefs.getBoolean(name, true) ? Localizer.localize("The time-lapse is switched off (Settings \u2192 Drawing).", "Le time-lapse est désactivé (Paramètres \u2192 Dessin).") : Localizer.localize("Not yet: the time-lapse builds itself while you draw (one picture at each little pause). Draw a bit more, then come back!", "Pas encore : le time-lapse se construit pendant que tu dessines (une image à chaque petite pause). Dessine encore un peu, puis reviens !");
                ButtonRow.dialog(Localizer.localize("Time-lapse \uD83C\uDFAC", "Time-lapse \uD83C\uDFAC"), str, "OK", onDismiss, onDismiss, null, false, null, composer, $dirty << 3 & 7168 | 196992 | $dirty << 6 & 57344, 192);
                // Closes the group opened before this check, because the early return bypasses the
                // close in the other branch.
                composer.p(false);
                L.r0_2 early = composer.u();
                if (early != null) {
                    // This path returns early, so it registers its own restart lambda (kind 0);
                    // the one at the end is never reached.
                    Function2 block = new ComposeAction(viewModel, actions, onDismiss, $changed, 0);
                    early.d = block;
                }
                return;
            } else {
                composer.p(false);
                String str2 = Localizer.localize("Time-lapse \uD83C\uDFAC", "Time-lapse \uD83C\uDFAC");
                String str3 = Localizer.localize("Make the video", "Créer la vidéo");
                composer.W(-2119163778);
                // The confirm callback is rebuilt when onDismiss, viewModel or actions changed.
                // When the flags for viewModel or actions are not settled, composer.h decides.
                int changed = (($dirty & 896) == 256 ? 1 : 0) | (($dirty & 14) != 4 && (($dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (($dirty & 112) != 32 && (($dirty & 64) == 0 || !composer.h(actions)) ? 0 : 1);
                Object rememberedValue3 = composer.L();
                if (changed != 0 || rememberedValue3 == EMPTY) {
                    // Kind 4 of SyvotiaTask receives the dismiss callback, the editor, the
                    // actions and the stride state.
                    SyvotiaTask block = new SyvotiaTask(onDismiss, viewModel, actions, stride$delegate, 4);
                    composer.g0(block);
                    rememberedValue3 = block;
                }
                Function0 onConfirm = (Function0) rememberedValue3;
                composer.p(false);
                // The explainer content shows the picture count and lets the user work with the
                // stride state.
                ButtonRow.dialog(str2, null, str3, onConfirm, onDismiss, null, false, T.f_2.b(-1034494117, new VideoExplainerContent(captured, stride$delegate), composer), composer, $dirty << 6 & 57344 | 12582912, 98);
            }
        }
        L.r0_2 it = composer.u();
        if (it != null) {
            // Kind 1 of ComposeAction restarts the normal and skipped paths of this dialog.
            Function2 block = new ComposeAction(viewModel, actions, onDismiss, $changed, 1);
            it.d = block;
        }
    }
}
