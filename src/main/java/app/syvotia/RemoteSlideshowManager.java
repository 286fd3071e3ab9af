/*
 * Two sections of the settings screen, drawn into a section card (the Java form of
 * HelpAndMemoryContent.kt). Kind 0 is help: a title, a line on the help bubbles, and buttons that
 * show every help bubble again (ActionHandler 0) and replay the guided tour (ActionHandler 1).
 * Any other kind is the memory report, read again on every pass: the chip, the tablet's RAM, the
 * heap given to the app and what is used of it, what the open drawing holds (its layers' pixels
 * and its undo history), and how many full layers of 2048 and 4096 px fit in 55 % of the heap.
 */
package app.syvotia;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.audio.Layer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RemoteSlideshowManager implements N1.e_2 {
    public final Context context;
    /** 0 help, anything else the memory report. */
    public final int kind;

    public RemoteSlideshowManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Whole megabytes, truncated: 1,572,864 bytes read "1 Mo". */
    private static String megabytes(long bytes) {
        return (bytes / 1048576) + " Mo";
    }

    /** One line of the memory report: the label, then the value in bold. */
    private static void infoRow(String label, String value, L.p_2 composer) {
        composer.W(-1417337712);
        X.n_2 base = X.n_2.a;
        s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.n, composer, 54);
        int hash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a.d(composer, androidx.compose.foundation.layout.c_2.d(base, 1.0F));
        w0.i_2 factory = w0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.j0();
        }
        L.d_2.U(composer, w0.j_2.f, rowPolicy);
        L.d_2.U(composer, w0.j_2.e, locals);
        w0.h_2 setHash = w0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(hash))) {
            A.g0_2.q(hash, composer, hash, setHash);
        }
        L.d_2.U(composer, w0.j_2.d, materialized);
        I.e1_2.b(label, null, AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131058);
        I.e1_2.b(value, null, AppColors.text, G.a.p(13), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131026);
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        Context context = this.context;
        X.n_2 base = X.n_2.a;
        s.w_2 columnPolicy = s.u_2.a(s.j_2.g(this.kind == 0 ? 10 : 6), X.b_2.p, composer, 6);
        int hash = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a.d(composer, base);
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
        if (this.kind == 0) {
            composer.W(-1589961432);
            ButtonRow.sectionTitle(Localizer.localize("Help", "Aide"), null, null, composer, 0, 6);
            I.e1_2.b(Localizer.localize("Help bubbles appear the first time you use something, and every \u00ab ? \u00bb opens the help of what is next to it. Each bubble has a Listen button.",
                    "Les bulles d'aide apparaissent la premi\u00e8re fois que tu utilises quelque chose, et chaque \u00ab ? \u00bb ouvre l'aide de ce qui est \u00e0 c\u00f4t\u00e9. Chaque bulle a un bouton \u00c9couter."),
                    null, AppColors.textBody, G.a.p(13), null, null, null, 0L, null, null, G.a.p(19), 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            L.W_2 empty = L.l_2.a;
            // Both actions are keyed on the context only, so the buttons keep them across passes.
            composer.W(-1589950190);
            boolean contextChanged = composer.h(context);
            Object showHelp = composer.L();
            if (contextChanged || showHelp == empty) {
                showHelp = new ActionHandler(context, 0);
                composer.g0(showHelp);
            }
            composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Show the help bubbles again", "Revoir les bulles d'aide"), B1.y_2.t(), false,
                    (Function0) showHelp, null, composer, 384);
            composer.W(-1589944329);
            Object replayTour = composer.L();
            if (contextChanged || replayTour == empty) {
                replayTour = new ActionHandler(context, 1);
                composer.g0(replayTour);
            }
            composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Replay the guided tour", "Revoir la visite guid\u00e9e"), kit.IconSet.restore(), false,
                    (Function0) replayTour, null, composer, 384);
            composer.p(false);
        } else {
            composer.W(-1589935061);
            ButtonRow.sectionTitle(Localizer.localize("This tablet", "Cette tablette"), null, null, composer, 0, 6);
            // Before API 31 only the hardware name is known.
            String chip = Build.VERSION.SDK_INT >= 31 ? Build.SOC_MANUFACTURER + " " + Build.SOC_MODEL : Build.HARDWARE;
            infoRow(Localizer.localize("Chip", "Puce"), chip.trim(), composer);
            long ram;
            try {
                ActivityManager manager = (ActivityManager) context.getSystemService("activity");
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(info);
                ram = info.totalMem;
            } catch (Throwable error) {
                ram = 0L;
            }
            infoRow(Localizer.localize("Tablet memory (RAM)", "M\u00e9moire de la tablette (RAM)"), megabytes(ram), composer);
            Runtime runtime = Runtime.getRuntime();
            // maxMemory is the ceiling the heap may grow to; total minus free is what objects hold
            // now, garbage included.
            infoRow(Localizer.localize("Memory given to the app", "M\u00e9moire accord\u00e9e \u00e0 l'appli"), megabytes(runtime.maxMemory()), composer);
            infoRow(Localizer.localize("Used right now", "Utilis\u00e9e en ce moment"), megabytes(runtime.totalMemory() - runtime.freeMemory()), composer);
            FlipbookEditor live = EditorState.getCurrentEditor();
            composer.W(-1589912870);
            if (live != null) {
                long bytes = live.history.sizeBytes();
                for (Object layer : live.document.panels) {
                    bytes += ((Layer) layer).estimateBytes();
                }
                infoRow(Localizer.localize("Open drawing (pixels + undo)", "Dessin ouvert (pixels + annulation)"), megabytes(bytes), composer);
            }
            composer.p(false);
            // 55 % of the heap over 4 bytes a pixel: a 256 MB heap holds about 8 layers of 2048 px
            // and 2 of 4096 px.
            infoRow(Localizer.localize("Full layers at 2048 px", "Calques pleins en 2048 px"),
                    "\u2248 " + (int) (runtime.maxMemory() * 0.55 / (2048L * 2048L * 4L)), composer);
            infoRow(Localizer.localize("Full layers at 4096 px", "Calques pleins en 4096 px"),
                    "\u2248 " + (int) (runtime.maxMemory() * 0.55 / (4096L * 4096L * 4L)), composer);
            composer.p(false);
        }
        composer.p(true);
        return Unit.INSTANCE;
    }
}
