/*
 * Draws one of three settings panels through the single h(instance, item) entry point. The branch
 * is fixed by kind, which the chosen constructor sets: 0 for export options, 1 for the menu
 * actions, 2 for music and sound effects. Each constructor packs its arguments into state and arg1
 * to arg4 in its own order. h copies those fields into p1 to p4 and casts them back to the types
 * its branch expects, so the field a value lands in must match the cast in that branch. Every
 * branch casts instance to L.p_2, builds its layout nodes with the same repeated call sequence,
 * and keeps its handlers by comparing what composer.L() returns with selectedItem.
 */
package app.syvotia;

import android.content.Context;
import android.net.Uri;

import app.audio.AudioUtils;
import app.audio.Document;
import app.audio.ExportFormat;
import app.audio.FilterSettings;
import app.audio.ModeOption;
import app.audio.SoundCue;
import app.book.ProjectStore;
import app.export.ActionHandler2;
import app.export.ActionTask;
import app.export.Counter;
import app.export.SyvotiaTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Composable content for three screens, chosen by {@link #kind}: the export options (0),
 * the menu's restore / import / guided tour / settings actions (1), and the music and
 * sound-effect settings (2).
 */
public final class ExportSettingsContent implements N1.e_2 {

    // Which of the three bodies this instance runs.
    public final int kind;
    /**
     * Its meaning follows kind. For 0 it is the selected export format, for 1 it is the state
     * handed to the restore task, and for 2 it is the recording flag that drives the
     * hold-to-record area. Every constructor assigns it.
     */
    public final L.c0_2 state;

    // The remaining constructor arguments; their meaning depends on kind.
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * arg4 holds transparent for kind 0, restoreState for kind 1 and the possibly null music for
     * kind 2. Only the kind 2 branch checks it for null before use.
     */
    public final Object arg4;

    /**
     * Export options.
     *
     * @param state       the selected export format.
     * @param document    the document being exported.
     * @param sizeState   the size option state.
     * @param quality     the target quality.
     * @param transparent whether the background is left transparent.
     */
    public ExportSettingsContent(L.c0_2 state, Document document, L.f0_2 sizeState, L.g0_2 quality,
            L.c0_2 transparent) {
        // arg1 to arg4 follow the parameter order here. Case 0 of h relies on that order when it
        // casts p1 to Document, p2 to L.f0_2, p3 to L.g0_2 and p4 to L.c0_2.
        this.kind = 0;
        this.state = state;
        this.arg1 = document;
        this.arg2 = sizeState;
        this.arg3 = quality;
        this.arg4 = transparent;
    }

    /**
     * Menu actions: restore from backup, import, guided tour and settings.
     *
     * @param context      the context used to look up the backup location.
     * @param launcher     handed to the restore action.
     * @param state        handed to the restore action.
     * @param restoreState handed to the restore action.
     * @param activity     runs the import action.
     */
    public ExportSettingsContent(Context context, s.t_2 launcher, L.c0_2 state, L.c0_2 restoreState,
            EditorHost activity) {
        // activity goes into arg3 and restoreState into arg4, out of parameter order. Case 1 reads
        // p3 as the EditorHost and p4 as the restore state, so swapping these assignments would
        // make those casts throw ClassCastException.
        this.kind = 1;
        this.arg1 = context;
        this.arg2 = launcher;
        this.state = state;
        this.arg4 = restoreState;
        this.arg3 = activity;
    }

    /**
     * Music and sound-effect settings.
     *
     * @param music     the current music, or null when there is none.
     * @param activity  runs the choose / change music actions.
     * @param editor    the flipbook editor.
     * @param context   handed to the hold-to-record handler.
     * @param recording whether a voice recording is in progress.
     */
    public ExportSettingsContent(FilterSettings music, EditorHost activity, FlipbookEditor editor, Context context,
            L.c0_2 recording) {
        // Another ordering: music in arg4, activity in arg1, editor in arg2, context in arg3 and
        // the recording flag in state. The default branch of h casts p1 to EditorHost, p2 to
        // FlipbookEditor, p3 to Context and p4 to FilterSettings to match.
        this.kind = 2;
        this.arg4 = music;
        this.arg1 = activity;
        this.arg2 = editor;
        this.arg3 = context;
        this.state = recording;
    }

    /**
     * Entry point for all three bodies. instance must be an L.p_2 and item a Number, or the casts
     * at the top of each branch throw. Any kind other than 0 or 1 falls to the default body, which
     * only fits instances built by the third constructor. Every path, drawn or skipped, returns
     * the Unit.INSTANCE value held in result.
     */
    @Override
    public final Object h(Object instance, Object item) {
        // The fields are read once into locals. Each local's type depends on kind, so it is cast
        // only inside the branch that knows that type.
        Object p1 = this.arg1;
        Object p2 = this.arg2;
        Object p3 = this.arg3;
        Object p4 = this.arg4;
        // The composer's empty marker for remembered values.
        L.W_2 selectedItem = L.l_2.a;
        // modifier is the base X.n_2.a value. Every branch either extends it, for semantics
        // labels, sizes and scrolling, or passes it unchanged to child rows.
        X.n_2 modifier = X.n_2.a;
        // result is also the second argument to q0.y_2.a in the default branch, next to the press
        // handler.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
        case 0: {
            L.p_2 composer = (L.p_2) instance;
            // The body is skipped, and only composer.Q() runs, when the low two bits of item are 2
            // and composer.C() returns true. For example, item 6 gives 6 & 3 == 2. Any other item
            // value, such as 0, 1 or 3, always draws the panel whatever C() would return.
            if ((((Number) item).intValue() & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                // Column policy with a spacing of 10 through s.j_2.g. From hash down to the last
                // L.d_2.U is the node setup used for every column, row and box in this file. It
                // reads composer.P and composer.m(), calls a0(), picks l(constructor) or j0() by
                // composer.O, then applies policy, locals, hash and modifier through the w0.j_2
                // setters.
                s.w_2 columnPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, composer, 6);
                int hash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 materialized = X.a.d(composer, modifier);
                w0.i_2 constructor = w0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, w0.j_2.f, columnPolicy);
                L.d_2.U(composer, w0.j_2.e, locals);
                w0.h_2 setHash = w0.j_2.g;
                // The hash step runs through A.g0_2.q when composer.O is true, or when
                // Intrinsics.areEqual reports that the value read from composer.L() differs from
                // hash. Otherwise it is skipped. The same test appears in every node setup below.
                if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                    A.g0_2.q(hash, composer, hash, setHash);
                }
                L.d_2.U(composer, w0.j_2.d, materialized);
                // Format section: a header, then the flow of format options built by
                // ExportOptionsFlowContent from formatState, then a one-line description of the
                // current choice.
                ButtonRow.sectionTitle(Localizer.localize("Format", "Format"), null, null, composer, 0, 6);
                float spacing = 8;
                L.c0_2 formatState = this.state;
                // The flow uses the same spacing of 8 in both directions. Its content object is
                // wrapped by T.f_2.b together with a fixed integer and the composer.
                s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null,
                        T.f_2.b(1537429424, new ExportOptionsFlowContent(2, formatState), composer), composer, 1573296);
                // The description follows the ordinal of the selected ExportFormat. Ordinals 0 to
                // 3 each have an English and a French text, and any other ordinal throws
                // NoWhenBranchMatchedException. Adding a format constant without a matching branch
                // therefore makes this panel throw as soon as that format is selected.
                int ordinal = ((ExportFormat) formatState.getValue()).ordinal();
                String description;
                if (ordinal == 0) {
                    description = Localizer.localize("Perfect quality, keeps transparency. The best choice for a drawing.",
                            "Qualit\u00e9 parfaite, garde la transparence. Le meilleur choix pour un dessin.");
                } else if (ordinal == 1) {
                    description = Localizer.localize("Small file, readable everywhere; no transparency, slight loss.",
                            "Fichier l\u00e9ger, lisible partout ; pas de transparence, l\u00e9g\u00e8re perte.");
                } else if (ordinal == 2) {
                    description = Localizer.localize("Very small file for the web, keeps transparency.",
                            "Fichier tr\u00e8s l\u00e9ger pour le web, garde la transparence.");
                } else if (ordinal == 3) {
                    description = Localizer.localize("Old format, very big file, no compression.",
                            "Ancien format, fichier tr\u00e8s lourd, sans compression.");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                I.e1_2.b(description, null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null,
                        G.a.p(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                ButtonRow.sectionTitle(Localizer.localize("Size", "Taille"), null, null, composer, 0, 6);
                // Size section: OptionMenuContent gets the document from p1 and the size state
                // from p2, and fills a flow laid out with the same spacing of 8.
                s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null,
                        T.f_2.b(1540145191, new OptionMenuContent((Document) p1, 0, (L.f0_2) p2), composer), composer,
                        1573296);
                // The W call here is matched by the p(false) right after the if block, which runs
                // whether or not supportsQuality is set. The transparency block below follows the
                // same shape.
                composer.W(361527798);
                // The quality row appears only for formats with supportsQuality set. Its value is
                // quality.h(), its text is String.valueOf of that same value, and its range comes
                // from w0.B_2.a with the bounds 50 and 100.
                if (((ExportFormat) formatState.getValue()).supportsQuality) {
                    String qualityLabel = Localizer.localize("Quality", "Qualit\u00e9");
                    L.g0_2 quality = (L.g0_2) p3;
                    float qualityValue = quality.h();
                    String qualityText = String.valueOf(quality.h());
                    kotlin.ranges.ClosedFloatingPointRange range = w0.B_2.a(50.0F, 100.0F, composer, 361531145);
                    Object rememberedQuality = composer.L();
                    // The ActionHandler2 wrapping quality is created and passed to g0 only when
                    // composer.L() yields selectedItem. On later passes the stored object is read
                    // back and cast to N1.c_2.
                    if (rememberedQuality == selectedItem) {
                        rememberedQuality = new ActionHandler2(3, quality);
                        composer.g0(rememberedQuality);
                    }
                    Function1 onQualityChange = (Function1) rememberedQuality;
                    composer.p(false);
                    ButtonRow.sliderRow(qualityLabel, qualityValue, qualityText, range, onQualityChange, null, composer,
                            24576, 32);
                }
                // This call runs on both paths of the supportsQuality test, keeping the count of W
                // and p calls the same either way.
                composer.p(false);
                composer.W(361532565);
                // The transparent-background switch appears only for formats with
                // supportsTransparency set. checked is read from p4 on every pass, while the
                // StateSetter4 handler built on the same state is created only when nothing is
                // stored yet.
                if (((ExportFormat) formatState.getValue()).supportsTransparency) {
                    String transparentLabel = Localizer.localize("Transparent background", "Fond transparent");
                    L.c0_2 transparent = (L.c0_2) p4;
                    boolean checked = (Boolean) transparent.getValue();
                    composer.W(361535301);
                    Object rememberedToggle = composer.L();
                    if (rememberedToggle == selectedItem) {
                        rememberedToggle = new StateSetter4(2, transparent);
                        composer.g0(rememberedToggle);
                    }
                    Function1 onToggle = (Function1) rememberedToggle;
                    composer.p(false);
                    // The fourth argument is the explanatory line under the switch, also given in
                    // English and French.
                    ButtonRow.switchRow(transparentLabel, checked, onToggle,
                            Localizer.localize("Without the paper: only what you drew.",
                                    "Sans le papier : seulement ce que tu as dessin\u00e9."), composer, 384, 0);
                }
                composer.p(false);
                // The column's node setup is closed by p(true) once all its children are drawn.
                // Every node setup in this file ends the same way, so a child row added inside
                // must keep its own setup and p(true) balanced.
                composer.p(true);
            }
            break;
        }
        case 1: {
            L.p_2 composer = (L.p_2) instance;
            if ((((Number) item).intValue() & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                // The W before the backup check is matched by the p(false) after it. The pairing
                // holds whether or not getBackupTreeUri returns a location and the restore button
                // is drawn.
                composer.W(-1605718225);
                ProjectStore projectStore = ProjectStore.INSTANCE;
                Context context = (Context) p1;
                Uri backupUri = ProjectStore.getBackupTreeUri(context);
                // Restoring is only offered once a backup location is known.
                if (backupUri != null) {
                    // The restore icon is built as a 24 by 24 vector named "Filled.Restore" only
                    // when G.a.k is null, then stored back there. Later passes find it non-null
                    // and skip the path building entirely.
                    k0.f_2 restoreIcon = G.a.k;
                    if (restoreIcon == null) {
                        k0.e_2 builder = new k0.e_2("Filled.Restore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = k0.H_2.a;
                        e0.T_2 fill = new e0.T_2(e0.u_2.b);
                        k0.g_2 path = A.g0_2.o(13.0F, 3.0F);
                        path.d(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.g(1.0F, 12.0F);
                        path.h(3.89F, 3.89F);
                        path.h(0.07F, 0.14F);
                        path.g(9.0F, 12.0F);
                        path.g(6.0F, 12.0F);
                        path.d(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.k(7.0F, 3.13F, 7.0F, 7.0F);
                        path.k(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.d(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                        path.h(-1.42F, 1.42F);
                        path.c(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                        path.d(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.k(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.b();
                        path.i(12.0F, 8.0F);
                        path.m(5.0F);
                        path.h(4.28F, 2.54F);
                        path.h(0.72F, -1.21F);
                        path.h(-3.5F, -2.08F);
                        path.g(13.5F, 8.0F);
                        path.g(12.0F, 8.0F);
                        path.b();
                        k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        restoreIcon = builder.b();
                        G.a.k = restoreIcon;
                    }
                    String restoreLabel = Localizer.localize("Restore from backup", "Restaurer depuis la sauvegarde");
                    composer.W(-1605714072);
                    s.t_2 launcher = (s.t_2) p2;
                    // Both checks always run, because | does not short-circuit. A true result from
                    // either, or the selectedItem marker, builds a new SyvotiaTask from the
                    // current launcher, context, this.state and the restore state in p4.
                    boolean restoreChanged = composer.f(launcher) | composer.h(context);
                    Object rememberedRestore = composer.L();
                    if (restoreChanged || rememberedRestore == selectedItem) {
                        SyvotiaTask task = new SyvotiaTask(launcher, context, this.state, (L.c0_2) p4, 2);
                        composer.g0(task);
                        rememberedRestore = task;
                    }
                    Function0 onRestore = (Function0) rememberedRestore;
                    composer.p(false);
                    ButtonRow.iconButton(restoreIcon, restoreLabel, onRestore, false, false, 0, 0, composer, 0, 120);
                }
                composer.p(false);
                // The import button sits in its own box. The box is tagged "import" by
                // withSemanticsLabel, aligned with the value held in center, and built with the
                // full node setup that ends with p(true) right after the button.
                X.q_2 importModifier = TutorialScreensKt.tourTarget(modifier, "import");
                X.i_2 center = X.b_2.d;
                u0.F importPolicy = s.o_2.e(center, false);
                int importHash = composer.P;
                L.n0_2 importLocals = composer.m();
                X.q_2 importMaterialized = X.a.d(composer, importModifier);
                // constructor is declared here and reused by the settings box further down, which
                // shares setPolicy, setLocals, setHash and setModifier as well.
                w0.i_2 constructor = w0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                w0.h_2 setPolicy = w0.j_2.f;
                L.d_2.U(composer, setPolicy, importPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.U(composer, setLocals, importLocals);
                w0.h_2 setHash = w0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), importHash)) {
                    A.g0_2.q(importHash, composer, importHash, setHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.U(composer, setModifier, importMaterialized);
                // Same lazy build as the restore icon, here for "Filled.FileOpen": the vector is
                // built only when B1.y_2.n is null, then cached there.
                k0.f_2 fileOpenIcon = B1.y_2.n;
                if (fileOpenIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.FileOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = new k0.g_2();
                    path.i(14.0F, 2.0F);
                    path.e(6.0F);
                    path.c(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
                    path.m(16.0F);
                    path.d(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                    path.e(15.0F);
                    path.m(-8.0F);
                    path.f(5.0F);
                    path.l(8.0F);
                    path.g(14.0F, 2.0F);
                    path.b();
                    path.i(13.0F, 9.0F);
                    path.l(3.5F);
                    path.g(18.5F, 9.0F);
                    path.e(13.0F);
                    path.b();
                    path.i(17.0F, 21.66F);
                    path.l(16.0F);
                    path.f(5.66F);
                    path.m(2.0F);
                    path.f(-2.24F);
                    path.h(2.95F, 2.95F);
                    path.h(-1.41F, 1.41F);
                    path.g(19.0F, 19.41F);
                    path.h(0.0F, 2.24F);
                    path.e(17.0F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    fileOpenIcon = builder.b();
                    B1.y_2.n = fileOpenIcon;
                }
                String importLabel = Localizer.localize("Import a project (.lpb, .lpbook)",
                        "Importer un projet (.lpb, .lpbook)");
                composer.W(1220809562);
                EditorHost activity = (EditorHost) p3;
                // The import handler MainActivityAction is rebuilt when the composer.h check on
                // activity reports true or nothing is stored yet. It therefore always wraps the
                // activity passed in this call.
                boolean activityChanged = composer.h(activity);
                Object rememberedImport = composer.L();
                if (activityChanged || rememberedImport == selectedItem) {
                    rememberedImport = new MainActivityAction(activity, 7);
                    composer.g0(rememberedImport);
                }
                Function0 onImport = (Function0) rememberedImport;
                composer.p(false);
                ButtonRow.iconButton(fileOpenIcon, importLabel, onImport, false, false, 0, 0, composer, 0, 120);
                composer.p(true);
                // The tour icon comes from B1.y_2.t(). The tour and settings handlers are Counter
                // objects, created once through the selectedItem test with no dependency check,
                // since they capture nothing from this instance.
                k0.f_2 tourIcon = B1.y_2.t();
                String tourLabel = Localizer.localize("Guided tour", "Visite guid\u00e9e");
                composer.W(-1605691467);
                Object rememberedTour = composer.L();
                if (rememberedTour == selectedItem) {
                    rememberedTour = new Counter(12);
                    composer.g0(rememberedTour);
                }
                Function0 onTour = (Function0) rememberedTour;
                composer.p(false);
                ButtonRow.iconButton(tourIcon, tourLabel, onTour, false, false, 0, 0, composer, 384, 120);
                // The settings button gets a second box tagged "settings", laid out with the same
                // center value and node setup as the import box and closed by its own p(true).
                X.q_2 settingsModifier = TutorialScreensKt.tourTarget(modifier, "settings");
                u0.F settingsPolicy = s.o_2.e(center, false);
                int settingsHash = composer.P;
                L.n0_2 settingsLocals = composer.m();
                X.q_2 settingsMaterialized = X.a.d(composer, settingsModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setPolicy, settingsPolicy);
                L.d_2.U(composer, setLocals, settingsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), settingsHash)) {
                    A.g0_2.q(settingsHash, composer, settingsHash, setHash);
                }
                L.d_2.U(composer, setModifier, settingsMaterialized);
                k0.f_2 settingsIcon = G.b_2.u();
                String settingsLabel = Localizer.localize("Settings", "Param\u00e8tres");
                composer.W(1220819203);
                Object rememberedSettings = composer.L();
                if (rememberedSettings == selectedItem) {
                    rememberedSettings = new Counter(13);
                    composer.g0(rememberedSettings);
                }
                Function0 onSettings = (Function0) rememberedSettings;
                composer.p(false);
                ButtonRow.iconButton(settingsIcon, settingsLabel, onSettings, false, false, 0, 0, composer, 384, 120);
                composer.p(true);
            }
            break;
        }
        default: {
            L.p_2 composer = (L.p_2) instance;
            if ((((Number) item).intValue() & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                // The scrolling column's modifier starts from layout.c_2.h(modifier, 0.0F, 560, 1)
                // and goes through S.c_2.k0 with S.c_2.Z(composer). gap, 10, is reused for the
                // record row below.
                X.q_2 scrollModifier = S.c_2.k0(androidx.compose.foundation.layout.c_2.h(modifier, 0.0F, 560, 1),
                        S.c_2.Z(composer));
                float gap = 10;
                s.w_2 columnPolicy = s.u_2.a(s.j_2.g(gap), X.b_2.p, composer, 6);
                int hash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 materialized = X.a.d(composer, scrollModifier);
                w0.i_2 constructor = w0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                w0.h_2 setPolicy = w0.j_2.f;
                L.d_2.U(composer, setPolicy, columnPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.U(composer, setLocals, locals);
                w0.h_2 setHash = w0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                    A.g0_2.q(hash, composer, hash, setHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.U(composer, setModifier, materialized);
                ButtonRow.sectionTitle(Localizer.localize("Music", "Musique"), null, null, composer, 0, 6);
                // music may be null. data is then null as well, and the panel shows the choose
                // button and hint in place of the current-music row and volume slider.
                FilterSettings music = (FilterSettings) p4;
                byte[] data = music != null ? music.data : null;
                X.h_2 centerVertically = X.b_2.n;
                FlipbookEditor editor = (FlipbookEditor) p2;
                EditorHost activity = (EditorHost) p1;
                if (data == null) {
                    // No music chosen yet: a button to pick one and a short explanation.
                    composer.W(1797364898);
                    // The choose handler is a MainActivityAction on activity. It is rebuilt on the
                    // same terms as the import handler, when the composer.h check on activity
                    // reports true.
                    String chooseLabel = Localizer.localize("Choose a music", "Choisir une musique");
                    k0.f_2 musicIcon = G.b_2.o();
                    composer.W(-773301483);
                    boolean activityChanged = composer.h(activity);
                    Object rememberedChoose = composer.L();
                    if (activityChanged || rememberedChoose == selectedItem) {
                        rememberedChoose = new MainActivityAction(activity, 11);
                        composer.g0(rememberedChoose);
                    }
                    Function0 onChoose = (Function0) rememberedChoose;
                    composer.p(false);
                    ButtonRow.actionButton(chooseLabel, musicIcon, true, onChoose, null, composer, 384);
                    I.e1_2.b(Localizer.localize(
                            "A music file from the tablet (mp3, m4a, ogg, wav). It starts with the first image.",
                            "Un fichier de musique de la tablette (mp3, m4a, ogg, wav). Elle part avec la premi\u00e8re image."),
                            null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, G.a.p(16), 0, false,
                            0, 0, null, null, composer, 3072, 6, 130034);
                    composer.p(false);
                } else {
                    // Music is present, so music is non-null for the rest of this block. The block
                    // draws a row with icon, title, Change and Remove, then a volume row. The W
                    // opened here is closed by the p(false) that follows the volume row's p(true).
                    composer.W(1797841089);
                    s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), centerVertically, composer, 54);
                    int rowHash = composer.P;
                    L.n0_2 rowLocals = composer.m();
                    X.q_2 rowMaterialized = X.a.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, setPolicy, rowPolicy);
                    L.d_2.U(composer, setLocals, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                        A.g0_2.q(rowHash, composer, rowHash, setHash);
                    }
                    L.d_2.U(composer, setModifier, rowMaterialized);
                    k0.f_2 musicIcon = G.b_2.o();
                    long accent = AppColors.accent;
                    I.L_2.a(musicIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), accent, composer,
                            432, 0);
                    String label = music.label;
                    // StringsKt.isBlank decides whether the stored label is used. When it returns
                    // true, the localized "Music" text replaces the label.
                    String title = StringsKt.isBlank(label) ? Localizer.localize("Music", "Musique") : label;
                    long titleColor = AppColors.text;
                    long titleSize = G.a.p(14);
                    // The file name stays on one line so the Change and Remove buttons keep their place.
                    I.e1_2.b(title, s.e0_2.a(), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, null, composer, 3072, 3072, 122864);
                    String changeLabel = Localizer.localize("Change", "Changer");
                    composer.W(1791071252);
                    boolean changeChanged = composer.h(activity);
                    Object rememberedChange = composer.L();
                    if (changeChanged || rememberedChange == selectedItem) {
                        rememberedChange = new MainActivityAction(activity, 12);
                        composer.g0(rememberedChange);
                    }
                    Function0 onChange = (Function0) rememberedChange;
                    composer.p(false);
                    // Change reuses activity through MainActivityAction, checked against activity.
                    // Both text buttons get the same 48 and 24 sizes.
                    ButtonRow.chip(48, 24, composer, onChange, changeLabel, null, false, false);
                    String removeLabel = Localizer.localize("Remove", "Retirer");
                    composer.W(1791073904);
                    boolean editorChanged = composer.h(editor);
                    Object rememberedRemove = composer.L();
                    if (editorChanged || rememberedRemove == selectedItem) {
                        // Remove is an EditorAction on the editor rather than on activity, so it
                        // is rebuilt when the composer.h check on editor reports true.
                        rememberedRemove = new EditorAction(27, editor);
                        composer.g0(rememberedRemove);
                    }
                    Function0 onRemove = (Function0) rememberedRemove;
                    composer.p(false);
                    ButtonRow.chip(48, 24, composer, onRemove, removeLabel, null, false, false);
                    composer.p(true);
                    // Volume state, re-created from the stored volume whenever the editor's revision changes.
                    int revision = editor.revision.h();
                    composer.W(-773271076);
                    boolean revisionChanged = composer.d(revision);
                    Object rememberedVolume = composer.L();
                    if (revisionChanged || rememberedVolume == selectedItem) {
                        // The volume state starts from music.strength, passed to L.d_2.J. Moving
                        // the slider changes this state; the stored strength is only read again
                        // when the revision check or the selectedItem marker rebuilds it.
                        rememberedVolume = L.d_2.J(music.strength);
                        composer.g0(rememberedVolume);
                    }
                    L.f0_2 volume = (L.f0_2) rememberedVolume;
                    composer.p(false);
                    s.d0_2 volumeRowPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
                    int volumeHash = composer.P;
                    L.n0_2 volumeLocals = composer.m();
                    X.q_2 volumeMaterialized = X.a.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, setPolicy, volumeRowPolicy);
                    L.d_2.U(composer, setLocals, volumeLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), volumeHash)) {
                        A.g0_2.q(volumeHash, composer, volumeHash, setHash);
                    }
                    L.d_2.U(composer, setModifier, volumeMaterialized);
                    String volumeLabel = Localizer.localize("Volume", "Volume");
                    long labelColor = AppColors.textSecondary;
                    long labelSize = G.a.p(13);
                    I.e1_2.b(volumeLabel, androidx.compose.foundation.layout.c_2.o(modifier, 70), labelColor, labelSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // The slider shows volume.h(). onVolumeChange wraps volume and depends only on
                    // it. onVolumeDone, an ActionTask on editor and volume, depends on both and is
                    // passed as the slider's seventh argument.
                    float volumeValue = volume.h();
                    X.q_2 sliderModifier = s.e0_2.a();
                    I.F0_2 sliderDefaults = I.F0_2.a_2;
                    I.y0 sliderColors = I.F0_2.c(accent, AppColors.highlight, 0L, composer, 1020);
                    composer.W(1791085161);
                    boolean volumeChanged = composer.f(volume);
                    Object rememberedSetVolume = composer.L();
                    if (volumeChanged || rememberedSetVolume == selectedItem) {
                        rememberedSetVolume = new ActionHandler2(12, volume);
                        composer.g0(rememberedSetVolume);
                    }
                    Function1 onVolumeChange = (Function1) rememberedSetVolume;
                    composer.p(false);
                    composer.W(1791086390);
                    boolean applyChanged = composer.h(editor) | composer.f(volume);
                    Object rememberedApply = composer.L();
                    if (applyChanged || rememberedApply == selectedItem) {
                        rememberedApply = new ActionTask(editor, 26, volume);
                        composer.g0(rememberedApply);
                    }
                    Function0 onVolumeDone = (Function0) rememberedApply;
                    composer.p(false);
                    I.P0_2.b(volumeValue, onVolumeChange, sliderModifier, false, null, 0, onVolumeDone, sliderColors,
                            null, composer, 0, 312);
                    // The percentage is volume.h() * 100 cast to int, which truncates toward zero.
                    // For example, 0.756 gives 75.6, shown as 75, and 1.0 gives 100.
                    I.e1_2.b(w0.B_2.e(" %", (int) (volume.h() * 100)), null, AppColors.dimText, G.a.p(12), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(true);
                    composer.p(false);
                }
                // The header adds 1 to the current frame index in both languages, so index 0 reads
                // as image 1 and index 4 as image 5.
                L.g0_2 frameIndex = editor.currentFrameIndex;
                ButtonRow.sectionTitle(Localizer.localize(A.g0_2.i("Sound effects on image ", frameIndex.h() + 1),
                        "Bruitages sur l'image " + (frameIndex.h() + 1)), null, null, composer, 0, 6);
                I.e1_2.b(Localizer.localize("Tap a sound to put it on this image: it plays when the image appears.",
                        "Touche un bruitage pour le poser sur cette image : il part quand l'image appara\u00eet."),
                        null, AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0,
                        false, 0, 0, null, null, composer, 3072, 6, 130034);
                float chipSpacing = 8;
                // EditorContentLambda kind 6 (the sound chips) builds the chip flow from the editor
                // with spacing 8 in both directions, through the same T.f_2.b wrapping as the
                // export flows.
                s.I_2.a(null, s.j_2.g(chipSpacing), s.j_2.g(chipSpacing), 0, 0, null,
                        T.f_2.b(869006801, new EditorContentLambda(6, editor), composer), composer, 1573296);
                // Hold-to-record area; its look follows the recording state.
                float corner = 14;
                // shape comes from z.e_2.a(corner). The same corner value of 14 is later passed to
                // layout.a.g for the record area's modifier.
                z.d_2 shape = z.e_2.a(corner);
                X.q_2 clipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), shape);
                L.c0_2 recording = this.state;
                // The background and border both follow recording. When it is true, both come from
                // AppColors.error, the background through e0.u_2.b with 0.25. Otherwise the
                // background is AppColors.surface and the border AppColors.outline.
                long background;
                if ((Boolean) recording.getValue()) {
                    background = e0.u_2.b(AppColors.error, 0.25F);
                } else {
                    background = AppColors.surface;
                }
                X.q_2 withBackground = androidx.compose.foundation.a.b(clipped, background, e0.L_2.a_2);
                float borderWidth = 1;
                X.q_2 bordered = T0.b_2.t(withBackground, borderWidth,
                        ((Boolean) recording.getValue()).booleanValue() ? AppColors.error : AppColors.outline,
                        shape);
                composer.W(-773218570);
                Context context = (Context) p3;
                // The gesture handler is rebuilt when any of the three composer.h checks, on
                // context, activity and editor, reports true. The recording state is handed to
                // HoldToRecordGesture but is not part of that check.
                boolean gestureChanged = composer.h(context) | composer.h(activity) | composer.h(editor);
                Object rememberedGesture = composer.L();
                if (gestureChanged || rememberedGesture == selectedItem) {
                    rememberedGesture = new HoldToRecordGesture(context, activity, editor, recording, null);
                    composer.g0(rememberedGesture);
                }
                Function2 onPress = (Function2) rememberedGesture;
                composer.p(false);
                // q0.y_2.a takes the bordered modifier, result and onPress. Its output then goes
                // through layout.a.g with corner before the row's node setup uses it.
                X.q_2 recordModifier = androidx.compose.foundation.layout.a.g(q0.y_2.a(bordered, result, onPress),
                        corner);
                s.d0_2 recordRowPolicy = s.c0_2.b(s.j_2.g(gap), centerVertically, composer, 54);
                int recordHash = composer.P;
                L.n0_2 recordLocals = composer.m();
                X.q_2 recordMaterialized = X.a.d(composer, recordModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setPolicy, recordRowPolicy);
                L.d_2.U(composer, setLocals, recordLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), recordHash)) {
                    A.g0_2.q(recordHash, composer, recordHash, setHash);
                }
                L.d_2.U(composer, setModifier, recordMaterialized);
                // Lazily built "Filled.Mic" vector, cached in G.c_2.e like the other icons in this
                // file.
                k0.f_2 micIcon = G.c_2.e;
                if (micIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = A.g0_2.o(12.0F, 14.0F);
                    path.d(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                    path.g(15.0F, 5.0F);
                    path.d(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    path.j(9.0F, 3.34F, 9.0F, 5.0F);
                    path.m(6.0F);
                    path.d(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                    path.b();
                    path.i(17.3F, 11.0F);
                    path.d(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                    path.j(6.7F, 14.0F, 6.7F, 11.0F);
                    path.g(5.0F, 11.0F);
                    path.d(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                    path.g(11.0F, 21.0F);
                    path.f(2.0F);
                    path.m(-3.28F);
                    path.d(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                    path.f(-1.7F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    micIcon = builder.b();
                    G.c_2.e = micIcon;
                }
                // The icon tint, the label text and the label colour each read recording
                // separately, and all switch between AppColors.error and their idle values.
                long micTint = ((Boolean) recording.getValue()).booleanValue() ? AppColors.error
                        : AppColors.accent;
                I.L_2.a(micIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 26), micTint, composer, 432,
                        0);
                I.e1_2.b(((Boolean) recording.getValue()).booleanValue()
                        ? Localizer.localize("\u25cf Recording\u2026 release to finish",
                                "\u25cf J'enregistre\u2026 l\u00e2che pour finir")
                        : Localizer.localize("Hold to record your voice (8 s max)",
                                "Garde appuy\u00e9 pour enregistrer ta voix (8 s maximum)"), null,
                        ((Boolean) recording.getValue()).booleanValue() ? AppColors.error
                                : AppColors.text, G.a.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
                composer.p(true);
                // The sound cues placed on the current image.
                FilterSettings bookMusic = editor.document.sound;
                ArrayList cues;
                List frameCues;
                // These cues come from editor.document.sound, not from the music argument. When
                // that music or its cue list is null, frameCues takes CollectionsKt.emptyList().
                // Each cue's frameId is compared with currentFrameId() through
                // Intrinsics.areEqual, keeping order: with cues on frames F, G, F and current
                // frame F, frameCues holds the first and third cue.
                if (bookMusic != null && (cues = bookMusic.layers) != null) {
                    ArrayList matching = new ArrayList<>();
                    frameCues = matching;
                    for (Object cue : cues) {
                        if (Intrinsics.areEqual(((SoundCue) cue).frameId, editor.document.currentFrameId())) {
                            matching.add(cue);
                        }
                    }
                } else {
                    frameCues = CollectionsKt.emptyList();
                }
                composer.W(-773161168);
                // The "On this image" heading and the cue rows are drawn only when frameCues is
                // non-empty. The W before the test is still matched by a p(false) either way.
                if (!frameCues.isEmpty()) {
                    I.e1_2.b(Localizer.localize("On this image:", "Sur cette image :"), null, AppColors.accent,
                            G.a.p(13), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    // Every cue gets its own row, with the full node setup repeated inside the
                    // loop and closed by p(true) after its two icon buttons.
                    for (SoundCue cue : (List<SoundCue>) frameCues) {
                        s.d0_2 cueRowPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
                        int cueHash = composer.P;
                        L.n0_2 cueLocals = composer.m();
                        X.q_2 cueMaterialized = X.a.d(composer, modifier);
                        w0.i_2 cueConstructor = w0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(cueConstructor);
                        } else {
                            composer.j0();
                        }
                        L.d_2.U(composer, w0.j_2.f, cueRowPolicy);
                        L.d_2.U(composer, w0.j_2.e, cueLocals);
                        w0.h_2 cueSetHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), cueHash)) {
                            A.g0_2.q(cueHash, composer, cueHash, cueSetHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, cueMaterialized);
                        HashMap sounds = AudioUtils.cache;
                        // When AudioUtils.findSoundId returns null, the row shows a fixed prefix and
                        // the localized "Your voice" text. Otherwise it shows the effect's emoji,
                        // a space and its English or French name through Localizer.localize.
                        ModeOption effect = AudioUtils.findSoundId(cue.sound);
                        String cueName;
                        if (effect != null) {
                            L.j0_2 localizerState = Localizer.languageState;
                            String effectName = Localizer.localize(effect.english, effect.french);
                            cueName = effect.prefix + " " + effectName;
                        } else {
                            cueName = "\ud83c\udfa4 ".concat(Localizer.localize("Your voice", "Ta voix"));
                        }
                        long cueColor = AppColors.text;
                        long cueSize = G.a.p(14);
                        I.e1_2.b(cueName, s.e0_2.a(), cueColor, cueSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131056);
                        composer.W(-1786653353);
                        // The preview and remove handlers both depend on editor and on this cue,
                        // so each row keeps handlers tied to its own cue. They differ only in the
                        // last EntryAction argument, 0 or 1, and in the icon passed to
                        // I.s0_2.c.
                        boolean previewChanged = composer.h(editor) | composer.f(cue);
                        Object rememberedPreview = composer.L();
                        if (previewChanged || rememberedPreview == selectedItem) {
                            rememberedPreview = new EntryAction(editor, cue, 0);
                            composer.g0(rememberedPreview);
                        }
                        Function0 onPreview = (Function0) rememberedPreview;
                        composer.p(false);
                        I.s0_2.c(onPreview, null, false, null, null, SoundCueIcons.preview, composer, 196608);
                        composer.W(-1786648530);
                        boolean removeChanged = composer.h(editor) | composer.f(cue);
                        Object rememberedRemoveCue = composer.L();
                        if (removeChanged || rememberedRemoveCue == selectedItem) {
                            rememberedRemoveCue = new EntryAction(editor, cue, 1);
                            composer.g0(rememberedRemoveCue);
                        }
                        Function0 onRemoveCue = (Function0) rememberedRemoveCue;
                        composer.p(false);
                        I.s0_2.c(onRemoveCue, null, false, null, null, SoundCueIcons.remove, composer, 196608);
                        composer.p(true);
                    }
                }
                composer.p(false);
                ArrayList allCues;
                int size;
                // size counts every cue in the music argument. It is zero when music or its
                // cue list is null, so the whole-book line below is never shown without music.
                if (music != null && (allCues = music.layers) != null) {
                    size = allCues.size();
                } else {
                    size = 0;
                }
                composer.W(-773136718);
                // The whole-book count appears only when it exceeds the number of cues on this
                // image. With 5 cues in total and 2 here, the line shows 5; with 2 and 2, nothing
                // is drawn.
                if (size > frameCues.size()) {
                    L.j0_2 localizerState = Localizer.languageState;
                    I.e1_2.b(Localizer.localize(
                            w0.B_2.e(" sound effects in the whole flipbook (\u266a on the images).", size),
                            size + " bruitages dans tout le flipbook (\u266a sur les images)."), null,
                            AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058);
                }
                composer.p(false);
                // This closing hint is always drawn. The p(true) after it ends the scrolling
                // column opened at the start of this branch.
                I.e1_2.b(Localizer.localize(
                        "The sound plays with \u25b6 and goes into the MP4 video. GIF and WebP stay silent.",
                        "Le son se joue avec \u25b6 et va dans la vid\u00e9o MP4. Le GIF et le WebP restent muets."),
                        null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, G.a.p(16), 0, false,
                        0, 0, null, null, composer, 3072, 6, 130034);
                composer.p(true);
            }
            break;
        }
        }
        // Whatever the kind and whether the body was drawn or skipped, the same result object is
        // returned.
        return result;
    }
}
