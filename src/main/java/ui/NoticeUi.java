/*
 * The update window, drawn by AppUtils.AppRoot over every screen. It shows while
 * UpdateManager.dismissed is true (the window is open: set when a new version is announced, or by
 * the gallery banner's and the settings' install buttons) and a release is known: what is new and
 * how to install it (ContentBlock 3), the error of a failed install under the title, "Install"
 * (ActionHandler: the browser downloads the APK) and "Later" (ResetAction 3 closes it).
 */
package ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.book.Release;
import app.syvotia.ActionHandler;
import app.syvotia.ButtonRow;
import app.syvotia.ComposableRenderer;
import app.syvotia.ContentBlock;
import app.syvotia.Localizer;
import app.syvotia.ResetAction;
import app.syvotia.UpdateManager;
import app.syvotia.UpdateState;
import kotlin.jvm.functions.Function0;

public abstract class NoticeUi {

    public static final void NoticeHost(int changed, L.p_2 composer) {
        composer.Y(1052386467);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            Release release = (Release) UpdateManager.latestInfo.getValue();
            composer.W(-1183327120);
            if (((Boolean) UpdateManager.dismissed.getValue()).booleanValue() && release != null) {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                String title = Localizer.localize("Version " + release.version + " is available", "La version " + release.version + " est disponible");
                // The error of a failed install stays in the window, above the notes.
                String error = UpdateManager.getStatus() == UpdateState.ERROR ? (String) UpdateManager.updateError.getValue() : null;
                L.W_2 empty = L.l_2.a;
                composer.W(-1183317461);
                boolean contextChanged = composer.h(context);
                Object install = composer.L();
                if (contextChanged || install == empty) {
                    install = new ActionHandler(context);
                    composer.g0(install);
                }
                composer.p(false);
                composer.W(-1183314343);
                Object later = composer.L();
                if (later == empty) {
                    later = new ResetAction(3);
                    composer.g0(later);
                }
                composer.p(false);
                ButtonRow.dialog(title, error, Localizer.localize("Install", "Installer"), (Function0) install, (Function0) later,
                        Localizer.localize("Later", "Plus tard"), false, T.f_2.b(-1183305907, new ContentBlock(3, release), composer), composer,
                        0, 64);
            }
            composer.p(false);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRenderer(changed, 6);
        }
    }
}
