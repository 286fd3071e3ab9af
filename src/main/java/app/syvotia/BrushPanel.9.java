/*
 * Builds the app's settings screen as a Compose function: a full-size column holding a header, a
 * scrollable column of setting sections and, when requested, a version-history dialog. Values are
 * remembered across passes: the finger-draw flag and pressure curve are read once from the
 * "syvotia" shared preferences, the dialog's visibility flag starts false, and the backup folder
 * label is rebuilt from ProjectStore. These values are passed into the section builders. The
 * visibility flag is shared by the last section and the dialog callbacks, so any of them can show
 * or hide the dialog.
 */
package app.syvotia;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.book.ProjectStore;
import app.export.ContentComposable;
import app.export.Counter;

public abstract class BrushPanel {
    public static String label;

    /**
     * The caller's changed bits decide whether the body runs at all. actions is passed with its
     * name to O1.i_2.e before it is used, and is then shared by several sections and by the
     * restart callback.
     */
    public static final void SettingsContent(BookInfo actions, L.p_2 composer, int changed) {
        O1.i_2.e(actions, "actions");
        composer.Y(-196738471);
        // When bits 6 are clear, the actions check picks 4 or 2 and ORs it into changed. For
        // example, changed 0 with a false check gives 2, and 2 & 3 == 2. In that case, if
        // composer.C() also holds, only composer.Q() runs and no content is emitted. A true check
        // gives 4, and since 4 & 3 == 0, the full body runs.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(actions) : composer.h(actions)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            x0.a0_2 handler = (x0.a0_2) composer.k(x0.j0_2.p);
            composer.W(-197703176);
            Object fingerDrawSlot = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            // Each remembered value follows the same pattern. The slot is built only when it
            // equals the empty marker, then stored with g0, so later passes reuse the same object
            // and any state it holds.
            if (fingerDrawSlot == empty) {
                // The preference is read only on the first pass, so a value written elsewhere
                // later shows up only through the returned object, not through a fresh read. A
                // missing key gives false.
                fingerDrawSlot = L.d_2.M(w0.B_2.c(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getBoolean("finger_draw", false), policy);
                composer.g0(fingerDrawSlot);
            }
            L.c0_2 fingerDraw = (L.c0_2) fingerDrawSlot;
            Object pressureCurveSlot = A.g0_2.f(composer, false, -197700994);
            if (pressureCurveSlot == empty) {
                // A missing "pressure_curve" key yields 1.
                pressureCurveSlot = L.d_2.K(w0.B_2.c(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .getInt("pressure_curve", 1));
                composer.g0(pressureCurveSlot);
            }
            L.g0_2 pressureCurve = (L.g0_2) pressureCurveSlot;
            Object versionHistorySlot = A.g0_2.f(composer, false, -197698520);
            if (versionHistorySlot == empty) {
                // The dialog starts hidden on every fresh composition; nothing persists this flag.
                versionHistorySlot = L.d_2.M(Boolean.FALSE, policy);
                composer.g0(versionHistorySlot);
            }
            L.c0_2 showVersionHistory = (L.c0_2) versionHistorySlot;
            composer.p(false);
            int refresh = AppSettings.refreshCounter.h();
            composer.W(-197696693);
            boolean refreshChanged = composer.d(refresh);
            Object backupSlot = composer.L();
            // The backup folder label ("parent/name") is recomputed whenever the refresh counter changes.
            if (refreshChanged || backupSlot == empty) {
                ProjectStore store = ProjectStore.INSTANCE;
                O1.i_2.e(context, "ctx");
                Uri backupTreeUri = ProjectStore.getBackupTreeUri(context);
                k1.a backupFolder;
                // The label is null when no backup tree is stored or the folder lookup returns
                // null. Example: a parent named "Documents" with folder "Backups" gives
                // "Documents/Backups", and a folder with no parent gives just "Backups".
                if (backupTreeUri != null && (backupFolder = ProjectStore.findBackupFolder(context, backupTreeUri, false)) != null) {
                    k1.a parentFile = backupFolder.a;
                    String parentName;
                    if (parentFile != null) {
                        parentName = parentFile.f();
                    } else {
                        parentName = null;
                    }
                    String folderName = backupFolder.f();
                    backupSlot = parentName != null ? parentName + "/" + folderName : folderName;
                } else {
                    backupSlot = null;
                }
                composer.g0(backupSlot);
            }
            String backupFolderName = (String) backupSlot;
            Object backSlot = A.g0_2.f(composer, false, -197693975);
            if (backSlot == empty) {
                // Counter(25) is created once and reused as the back callback on every later pass.
                backSlot = new Counter(25);
                composer.g0(backSlot);
            }
            N1.a onBack = (N1.a) backSlot;
            composer.p(false);
            S.c_2.a(false, onBack, composer, 48);
            X.n_2 modifierCompanion = X.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            X.q_2 screenModifier = androidx.compose.foundation.a.a(fillMaxSize, ButtonRow.background);
            s.d_2 verticalArrangement = s.j_2.c;
            X.g_2 horizontalAlignment = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 materialized = X.a.d(composer, screenModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.a0();
            // Each layout node either gets a new node built from nodeConstructor or reuses the
            // existing one. Its measure policy, locals and modifier are then set in that order.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, locals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            // The composite key is written only for a new node or when the stored key differs, so
            // an unchanged node skips this update.
            if (composer.O || !O1.i_2.a(composer.L(), compositeKey)) {
                A.g0_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            // Picks between the English and French title.
            String title = Strings.localized("Settings", "Param\u00e8tres");
            composer.W(-777532824);
            Object headerBackSlot = composer.L();
            if (headerBackSlot == empty) {
                headerBackSlot = new Counter(26);
                composer.g0(headerBackSlot);
            }
            N1.a onHeaderBack = (N1.a) headerBackSlot;
            composer.p(false);
            // The header gets its own remembered Counter(26) callback, separate from the one
            // passed at 82.
            ScreenHeader(title, onHeaderBack, composer, 48);
            // Fills the screen below the header, applies a scroll state obtained from the
            // composer, and pads the result by 18.
            X.q_2 scrollModifier = androidx.compose.foundation.layout.a.g(S.c_2.k0(fillMaxSize, S.c_2.Z(composer)), 18);
            s.w_2 scrollPolicy = s.u_2.a(verticalArrangement, X.b_2.q, composer, 48);
            int scrollKey = composer.P;
            L.n0_2 scrollLocals = composer.m();
            X.q_2 scrollMaterialized = X.a.d(composer, scrollModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, scrollPolicy);
            L.d_2.U(composer, setLocals, scrollLocals);
            if (composer.O || !O1.i_2.a(composer.L(), scrollKey)) {
                A.g0_2.q(scrollKey, composer, scrollKey, setCompositeKey);
            }
            L.d_2.U(composer, setModifier, scrollMaterialized);
            X.q_2 contentModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0F, 720,
                    1), 1.0F);
            // Sections are laid out with 14 units of spacing between them.
            s.w_2 contentPolicy = s.u_2.a(s.j_2.g(14), horizontalAlignment, composer, 6);
            int contentKey = composer.P;
            L.n0_2 contentLocals = composer.m();
            X.q_2 contentMaterialized = X.a.d(composer, contentModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, contentPolicy);
            L.d_2.U(composer, setLocals, contentLocals);
            if (composer.O || !O1.i_2.a(composer.L(), contentKey)) {
                A.g0_2.q(contentKey, composer, contentKey, setCompositeKey);
            }
            L.d_2.U(composer, setModifier, contentMaterialized);
            // Sections appear in call order. The input section receives both remembered preference
            // values, the backup section receives the computed label (possibly null), and the last
            // section receives the visibility flag so it can open the dialog.
            ButtonRow.Section(null, T.f_2.b(1383017715, new ActionsSection(2, actions), composer), composer, 48);
            ButtonRow.Section(null, T.f_2.b(-842811606, new ActionsWithContext(actions, context, 1), composer), composer, 48);
            ButtonRow.Section(null, T.f_2.b(-784829333, new InputPreferences(context, fingerDraw, pressureCurve), composer), composer, 48);
            ButtonRow.Section(null, T.f_2.b(-726847060, new RemoteSlideshowManager(context, 0), composer), composer, 48);
            ButtonRow.Section(null, T.f_2.b(-668864787, new SettingsSection(backupFolderName, actions, 2), composer), composer, 48);
            ButtonRow.Section(null, T.f_2.b(-610882514, new RemoteSlideshowManager(context, 1), composer), composer, 48);
            // The auto-update setting sits between two sections rather than being wrapped in a
            // Section.
            ToolPanels.autoUpdateSetting(0, composer);
            ButtonRow.Section(null, T.f_2.b(-552900241, new SettingsSection(handler, 3, showVersionHistory), composer), composer, 48);
            // A fixed 20-unit spacer ends the scrolling content.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20));
            // Three closes match the three nodes opened above (screen column, scroll column,
            // content column). Removing one would leave the layout unbalanced.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The dialog is emitted outside the column, after all three nodes have closed, and is
            // driven only by the shared flag.
            if ((Boolean) showVersionHistory.getValue()) {
                String dialogTitle = Strings.localized("Version history", "Historique des versions");
                composer.W(-197290309);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    // Both callbacks are handed the same flag, so either one can change it and
                    // control whether the dialog stays open.
                    dismissSlot = new VersionClickAction(13, showVersionHistory);
                    composer.g0(dismissSlot);
                }
                N1.a onDismiss = (N1.a) dismissSlot;
                Object confirmSlot = A.g0_2.f(composer, false, -197289189);
                if (confirmSlot == empty) {
                    confirmSlot = new VersionClickAction(14, showVersionHistory);
                    composer.g0(confirmSlot);
                }
                N1.a onConfirm = (N1.a) confirmSlot;
                composer.p(false);
                ButtonRow.MessageDialog(dialogTitle, null, "OK", onDismiss, onConfirm, null, false, DialogContents.versionHistory, composer, 12807552, 66);
            }
        }
        // Both branches reach this point. When a scope is returned, it gets a ContentComposable
        // holding the same actions and changed values, so this function can be run again with its
        // original arguments.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentComposable(actions, changed, 1);
        }
    }
}
