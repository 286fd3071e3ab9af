/*
 * Draws one block of a settings screen each time h is called, and variant picks the block. Variant
 * 0 passes first and a ButtonLabelContent built from second to I.s0_2.d. Variant 1 lays out an
 * optional title above optional content, 2 the backup-folder block, 3 the about block, and any
 * other value the updates block. The two untyped fields hold whatever the chosen branch casts them
 * to, so a constructor call must pair its variant with matching objects. Most branches open a node
 * with a0, fill it through L.d_2.U, and cache their callbacks in slots read through L().
 */
package app.syvotia;

import studio.EditorHost;

import android.content.Context;
import app.book.Release;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSection implements N1.e_2 {
    /**
     * Picks the branch in h. Only 0 to 3 have their own case; every other value, including the 4
     * set by the Context constructor, reaches the updates block.
     */
    public final int variant;
    /**
     * Cast per branch: N1.a in 0, a nullable N1.e_2 in 1, the EditorHost in 2, x0.a0_2 in 3,
     * Context in the updates block. An object of another type fails at that cast when h runs.
     */
    public final Object first;
    /**
     * A String in variants 0, 1 and 2, where 1 and 2 handle null. It is an L.c0_2 in variant 3 and
     * in the updates block, which reads it as a Boolean state.
     */
    public final Object second;

    /**
     * Builds the updates block. The context is used for the check action and the preference
     * setter, and mutableState backs the "check when the app opens" switch.
     */
    public SettingsSection(Context context, L.c0_2 mutableState) {
        this.variant = 4;
        UpdateManager updateManager = UpdateManager.instance;
        this.first = context;
        this.second = mutableState;
    }

    /**
     * Stores its arguments in the order first, variant, second.
     */
    public SettingsSection(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the String in second and the object in first, the reverse of the parameter order, for
     * branches that read second as text.
     */
    public SettingsSection(String str, Object obj, int i) {
        this.variant = i;
        this.second = str;
        this.first = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each case repeats the same layout preamble instead of sharing it, so a change to one
        // block's structure must be made in that case alone.
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // The body runs unless the low two bits of obj2 equal 2 and C() also returns true;
                // then only Q() is called. For example, obj2 = 6 gives 6 & 3 = 2, so C() decides,
                // while obj2 = 1 always runs the body.
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    // The lambda gets the String from second and index 0. The block built from it
                    // is the content argument, ahead of the trailing composer and flag.
                    I.s0_2.d((Function0) this.first, null, false, null, null, null, null, null, null, T.f_2.b(-691736808, new ButtonLabelContent((String) this.second, 0), composer), composer, 805306368);
                } else {
                    composer.Q();
                }
                // Every branch returns the same Unit.INSTANCE, so callers get no result from h.
                return Unit.INSTANCE;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                if (((((Number) obj2).intValue() & 3) != 2) || !composer2.C()) {
                    X.n_2 fill = X.n_2.a;
                    // A column-like policy from s.j_2.c and X.b_2.p. The nested W/p calls below
                    // must stay balanced: each W is matched by p(false), and the node opened by a0
                    // is closed by the final p(true).
                    s.w_2 measurePolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer2, 0);
                    int compoundKeyHash = composer2.P;
                    L.n0_2 contextRef = composer2.m();
                    X.q_2 modifier = X.a.d(composer2, fill);
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer2.a0();
                    // O chooses between l(factory), which creates the node, and j0(), which reuses
                    // it. Either way, the U calls that follow store the policy, the context ref
                    // and the modifier under keys f, e and d.
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    L.d_2.U(composer2, w0.j_2.f, measurePolicy);
                    L.d_2.U(composer2, w0.j_2.e, contextRef);
                    w0.h_2 key = w0.j_2.g;
                    // The key g entry is rewritten only when O is set or the stored value from L()
                    // differs from compoundKeyHash. Otherwise an unchanged hash skips the write.
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), compoundKeyHash)) {
                        A.g0_2.q(compoundKeyHash, composer2, compoundKeyHash, key);
                    }
                    L.d_2.U(composer2, w0.j_2.d, modifier);
                    composer2.W(-1817774479);
                    String str = (String) this.second;
                    // A null title adds no text, but the W/p group around it is still opened and
                    // closed.
                    if (str != null) {
                        I.e1_2.b(str, null, 0L, G.a.p(14), null, null, null, 0L, null, null, G.a.p(20), 0, false, 0, 0, null, null, composer2, 3072, 6, 130038);
                    }
                    composer2.p(false);
                    composer2.W(-1817771805);
                    Function2 composableFunction2 = (Function2) this.first;
                    // With a null content, the spacer and the content call are both skipped.
                    if (composableFunction2 != null) {
                        composer2.W(-1817771105);
                        // The 12 spacer appears only when both title and content exist. Title and
                        // content give text, spacer, content; a null title gives content alone;
                        // both null give an empty node.
                        if (str != null) {
                            s.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(fill, 12));
                        }
                        composer2.p(false);
                        // The content is called with this composer and flag 0, inside the node
                        // opened above.
                        composableFunction2.invoke(composer2, 0);
                    }
                    composer2.p(false);
                    // Closes the node opened by a0.
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            case 2:
                L.p_2 composer3 = (L.p_2) obj;
                if (((((Number) obj2).intValue() & 3) != 2) || !composer3.C()) {
                    // Children of the backup block are spaced by 10.
                    s.g_2 spacedBy2 = s.j_2.g(10);
                    X.n_2 fill2 = X.n_2.a;
                    s.w_2 measurePolicy2 = s.u_2.a(spacedBy2, X.b_2.p, composer3, 6);
                    int compoundKeyHash2 = composer3.P;
                    L.n0_2 contextRef2 = composer3.m();
                    X.q_2 modifier2 = X.a.d(composer3, fill2);
                    w0.k_2.c.getClass();
                    w0.i_2 factory2 = w0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(factory2);
                    } else {
                        composer3.j0();
                    }
                    L.d_2.U(composer3, w0.j_2.f, measurePolicy2);
                    L.d_2.U(composer3, w0.j_2.e, contextRef2);
                    w0.h_2 key2 = w0.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.L(), compoundKeyHash2)) {
                        A.g0_2.q(compoundKeyHash2, composer3, compoundKeyHash2, key2);
                    }
                    L.d_2.U(composer3, w0.j_2.d, modifier2);
                    ButtonRow.sectionTitle(Localizer.localize("Backup folder", "Dossier de sauvegarde"), null, null, composer3, 0, 6);
                    String str2 = (String) this.second;
                    // A set folder gives the prefix followed by the path; for example, "/Pictures"
                    // gives "A copy of each drawing is saved in: /Pictures" in English. A null
                    // folder gives the warning that drawings live only inside the app.
                    String folder2 = (str2 == null || (folder2 = Localizer.localize("A copy of each drawing is saved in: ", "Une copie de chaque dessin est enregistrée dans : ").concat(str2)) == null) ? Localizer.localize("No backup folder yet. Drawings are only kept inside the app: uninstalling it would delete them.", "Pas encore de dossier de sauvegarde. Les dessins ne sont gardés que dans l'appli : la désinstaller les effacerait.") : folder2;
                    // The colour follows the same null test: success when a folder is set, warning
                    // when it is not.
                    I.e1_2.b(folder2, null, str2 != null ? AppColors.success : AppColors.warning, G.a.p(13), null, null, null, 0L, null, null, G.a.p(19), 0, false, 0, 0, null, null, composer3, 3072, 6, 130034);
                    String button = str2 == null ? Localizer.localize("Choose the folder", "Choisir le dossier") : Localizer.localize("Change folder", "Changer de dossier");
                    k0.f_2 folderIcon = B1.m_2.s();
                    // True only while no folder is set, and passed to actionButton next to the
                    // label that asks the user to choose one.
                    boolean noFolder = str2 == null;
                    composer3.W(1821462721);
                    EditorHost chooser = (EditorHost) this.first;
                    boolean h = composer3.h(chooser);
                    Object objL = composer3.L();
                    // The cached action is rebuilt only when h(chooser) returns true or the slot
                    // still holds L.l_2.a. Otherwise the action from the slot is reused, so
                    // onChoose keeps pointing at the same chooser.
                    if (h || objL == L.l_2.a) {
                        MainActivityAction mainActivityAction = new MainActivityAction(chooser, 10);
                        composer3.g0(mainActivityAction);
                        objL = mainActivityAction;
                    }
                    Function0 onChoose = (Function0) objL;
                    composer3.p(false);
                    ButtonRow.actionButton(button, folderIcon, noFolder, onChoose, null, composer3, 0);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            case 3:
                L.p_2 composer4 = (L.p_2) obj;
                if (((((Number) obj2).intValue() & 3) != 2) || !composer4.C()) {
                    // One spacing of 8 serves both the outer column and the nested link row.
                    float spacing = 8;
                    s.g_2 spacedBy = s.j_2.g(spacing);
                    X.n_2 fill3 = X.n_2.a;
                    s.w_2 measurePolicy3 = s.u_2.a(spacedBy, X.b_2.p, composer4, 6);
                    int compoundKeyHash3 = composer4.P;
                    L.n0_2 contextRef3 = composer4.m();
                    X.q_2 modifier3 = X.a.d(composer4, fill3);
                    w0.k_2.c.getClass();
                    w0.i_2 factory3 = w0.j_2.b;
                    composer4.a0();
                    if (composer4.O) {
                        composer4.l(factory3);
                    } else {
                        composer4.j0();
                    }
                    // Keys are kept in locals because the nested row below writes to the same four
                    // keys.
                    w0.h_2 key3 = w0.j_2.f;
                    L.d_2.U(composer4, key3, measurePolicy3);
                    w0.h_2 key4 = w0.j_2.e;
                    L.d_2.U(composer4, key4, contextRef3);
                    w0.h_2 key5 = w0.j_2.g;
                    if (composer4.O || !Intrinsics.areEqual(composer4.L(), compoundKeyHash3)) {
                        A.g0_2.q(compoundKeyHash3, composer4, compoundKeyHash3, key5);
                    }
                    w0.h_2 key6 = w0.j_2.d;
                    L.d_2.U(composer4, key6, modifier3);
                    ButtonRow.sectionTitle(Localizer.localize("About", "À propos"), null, null, composer4, 0, 6);
                    ButtonRow.appHeader(0, 1, composer4, false);
                    // Each highlighted name is pushed with d(style) and popped with c(index) in a
                    // finally block. This keeps the accent style on that name only and pops it
                    // even if an append throws. Text appended between pushes stays plain.
                    F0.c_2 credits = new F0.c_2();
                    String s1 = Localizer.localize("App supervised by ", "Application supervisée par ");
                    StringBuilder sb = credits.a;
                    sb.append(s1);
                    long j = AppColors.accent;
                    Q0.j_2 decoration = Q0.j_2.c;
                    // The style sets only the accent colour and decoration Q0.j_2.c; the other
                    // arguments stay at their defaults.
                    int iD = credits.d(new F0.C_2(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438));
                    try {
                        sb.append("Brightmoss");
                    } finally {
                        credits.c(iD);
                    }
                    sb.append(Localizer.localize(" and created step by step by ", " et créée pas à pas par "));
                    int iD2 = credits.d(new F0.C_2(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438));
                    try {
                        sb.append("Claude");
                    } finally {
                        credits.c(iD2);
                    }
                    sb.append(".");
                    // The styled text from e() is drawn in textMedium, so the accent spans stand
                    // out from the rest.
                    I.e1_2.c(credits.e(), null, AppColors.textSecondary, G.a.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer4, 3072, 0);
                    X.q_2 rowModifier = S.c_2.I(fill3, S.c_2.Z(composer4));
                    // A nested row opened with the same factory and keys as the column. Its node
                    // is closed by the p(true) after the third link button.
                    s.d0_2 row = s.c0_2.b(s.j_2.g(spacing), X.b_2.m, composer4, 6);
                    int compoundKeyHash4 = composer4.P;
                    L.n0_2 contextRef4 = composer4.m();
                    X.q_2 modifier4 = X.a.d(composer4, rowModifier);
                    composer4.a0();
                    if (composer4.O) {
                        composer4.l(factory3);
                    } else {
                        composer4.j0();
                    }
                    L.d_2.U(composer4, key3, row);
                    L.d_2.U(composer4, key4, contextRef4);
                    if (composer4.O || !Intrinsics.areEqual(composer4.L(), compoundKeyHash4)) {
                        A.g0_2.q(compoundKeyHash4, composer4, compoundKeyHash4, key5);
                    }
                    L.d_2.U(composer4, key6, modifier4);
                    String page = Localizer.localize("The app's page", "La page de l'appli");
                    composer4.W(-766400791);
                    x0.a0_2 linkOpener = (x0.a0_2) this.first;
                    // Each of the three link actions has its own W key and slot. All depend on
                    // linkOpener through h(linkOpener), and they differ only in the
                    // LinkClickAction index 1, 2 or 3.
                    boolean h2 = composer4.h(linkOpener);
                    Object objL2 = composer4.L();
                    L.W_2 empty = L.l_2.a;
                    if (h2 || objL2 == empty) {
                        LinkClickAction linkClickAction = new LinkClickAction(linkOpener, 1);
                        composer4.g0(linkClickAction);
                        objL2 = linkClickAction;
                    }
                    Function0 function0 = (Function0) objL2;
                    composer4.p(false);
                    // Only this first button passes 48 and true; the two following pass 54 and
                    // false.
                    ButtonRow.chip(48, 24, composer4, function0, page, null, true, false);
                    composer4.W(-766397559);
                    boolean h3 = composer4.h(linkOpener);
                    Object objL3 = composer4.L();
                    if (h3 || objL3 == empty) {
                        LinkClickAction linkClickAction2 = new LinkClickAction(linkOpener, 2);
                        composer4.g0(linkClickAction2);
                        objL3 = linkClickAction2;
                    }
                    Function0 function02 = (Function0) objL3;
                    composer4.p(false);
                    ButtonRow.chip(54, 24, composer4, function02, "brightmoss.example", null, false, false);
                    composer4.W(-766394485);
                    boolean h4 = composer4.h(linkOpener);
                    Object objL4 = composer4.L();
                    if (h4 || objL4 == empty) {
                        LinkClickAction linkClickAction3 = new LinkClickAction(linkOpener, 3);
                        composer4.g0(linkClickAction3);
                        objL4 = linkClickAction3;
                    }
                    Function0 function03 = (Function0) objL4;
                    composer4.p(false);
                    ButtonRow.chip(54, 24, composer4, function03, "claude.ai", null, false, false);
                    // Closes the link row, so the texts below go back into the column.
                    composer4.p(true);
                    long textLight = AppColors.textBody;
                    I.e1_2.b(Localizer.localize("Offline, no ads, no account. Your drawings never leave the tablet. Internet only for updates, when you ask.", "Hors ligne, sans pub, sans compte. Tes dessins ne quittent jamais la tablette. Internet seulement pour les mises à jour, quand tu le demandes."), null, textLight, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    I.e1_2.b(Localizer.localize("Fonts: Comic Neue, Bangers, Patrick Hand (SIL Open Font License), Permanent Marker (Apache 2.0) — free fonts, licences included in the app.", "Polices : Comic Neue, Bangers, Patrick Hand (SIL Open Font License), Permanent Marker (Apache 2.0) — polices libres, licences incluses dans l'appli."), null, textLight, G.a.p(11), null, null, null, 0L, null, null, G.a.p(15), 0, false, 0, 0, null, null, composer4, 3072, 6, 130034);
                    String version = Localizer.localize("Version ", "Version ").concat("2.9.0");
                    long fontSize = G.a.p(12);
                    composer4.W(1821580757);
                    Object objL5 = composer4.L();
                    // Unlike the other callbacks, this one checks no key and is built only while
                    // the slot is empty. It keeps the state object from the first call even if a
                    // later call brings a different second.
                    if (objL5 == empty) {
                        L.c0_2 mutableState = (L.c0_2) this.second;
                        StateResetAction2 stateResetAction2 = new StateResetAction2(15, mutableState);
                        composer4.g0(stateResetAction2);
                        objL5 = stateResetAction2;
                    }
                    Function0 function04 = (Function0) objL5;
                    composer4.p(false);
                    // function04 goes into the version text's modifier through
                    // androidx.compose.foundation.a.f, so the reset action is tied to that text
                    // rather than to a button.
                    I.e1_2.b(version, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(fill3, false, null, function04, 7), 0.0f, 4, 1), textLight, fontSize, new K0.v_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131040);
                    // Closes the about column.
                    composer4.p(true);
                } else {
                    composer4.Q();
                }
                return Unit.INSTANCE;
            default:
                L.p_2 composer5 = (L.p_2) obj;
                if (((((Number) obj2).intValue() & 3) != 2) || !composer5.C()) {
                    s.g_2 spacedBy5 = s.j_2.g(10);
                    // Read only so that h(updateManager2) can decide below whether cached actions
                    // need rebuilding.
                    UpdateManager updateManager2 = UpdateManager.instance;
                    X.n_2 fill4 = X.n_2.a;
                    s.w_2 measurePolicy4 = s.u_2.a(spacedBy5, X.b_2.p, composer5, 6);
                    int compoundKeyHash5 = composer5.P;
                    L.n0_2 contextRef5 = composer5.m();
                    X.q_2 modifier5 = X.a.d(composer5, fill4);
                    w0.k_2.c.getClass();
                    w0.i_2 factory5 = w0.j_2.b;
                    composer5.a0();
                    if (composer5.O) {
                        composer5.l(factory5);
                    } else {
                        composer5.j0();
                    }
                    L.d_2.U(composer5, w0.j_2.f, measurePolicy4);
                    L.d_2.U(composer5, w0.j_2.e, contextRef5);
                    w0.h_2 key7 = w0.j_2.g;
                    if (composer5.O || !Intrinsics.areEqual(composer5.L(), compoundKeyHash5)) {
                        A.g0_2.q(compoundKeyHash5, composer5, compoundKeyHash5, key7);
                    }
                    L.d_2.U(composer5, w0.j_2.d, modifier5);
                    ButtonRow.sectionTitle(Localizer.localize("Updates", "Mises à jour"), null, null, composer5, 0, 6);
                    String installed = Localizer.localize("Installed version: ", "Version installée : ").concat("2.9.0");
                    I.e1_2.b(installed, null, AppColors.textMuted, G.a.p(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131058);
                    // Captured once per call; it is passed into UpdateCheckAction and is one of
                    // that action's rebuild keys.
                    boolean z = UpdateManager.getStatus() == UpdateState.CHECKING;
                    Release release = (Release) UpdateManager.latestInfo.getValue();
                    L.W_2 emptySlot = L.l_2.a;
                    Context context = (Context) this.first;
                    // The install button shows whenever a release is known and the status is not
                    // UP_TO_DATE, even while CHECKING. A null release or an up-to-date status
                    // shows the check button instead.
                    if (release != null && UpdateManager.getStatus() != UpdateState.UP_TO_DATE) {
                        composer5.W(649008605);
                        String strConcat = Localizer.localize("Install version ", "Installer la version ").concat(release.version);
                        k0.f_2 imageVectorR = G.a.r();
                        composer5.W(-394702282);
                        boolean h5 = composer5.h(updateManager2);
                        Object objL6 = composer5.L();
                        if (h5 || objL6 == emptySlot) {
                            // The install action is rebuilt when h(updateManager2) reports a
                            // change or the slot is empty, though ResetAction is built only from
                            // the index 6.
                            ResetAction resetAction = new ResetAction(6);
                            composer5.g0(resetAction);
                            objL6 = resetAction;
                        }
                        Function0 onInstall = (Function0) objL6;
                        composer5.p(false);
                        ButtonRow.actionButton(strConcat, imageVectorR, true, onInstall, null, composer5, 384);
                        composer5.p(false);
                    } else {
                        composer5.W(649176873);
                        String strB = Localizer.localize("Check for an update", "Chercher une mise à jour");
                        k0.f_2 imageVectorR2 = G.a.r();
                        composer5.W(-394696482);
                        // The non-short-circuit | makes g(z), h(updateManager2) and h(context) all
                        // run on every call. Their results are combined so that any change
                        // rebuilds the action.
                        boolean h6 = composer5.g(z) | composer5.h(updateManager2) | composer5.h(context);
                        Object objL7 = composer5.L();
                        if (h6 || objL7 == emptySlot) {
                            // The action holds the z and context of the call that built it, so
                            // rebuilding when either changes keeps it current.
                            UpdateCheckAction updateCheckAction = new UpdateCheckAction(context, z);
                            composer5.g0(updateCheckAction);
                            objL7 = updateCheckAction;
                        }
                        Function0 onCheck = (Function0) objL7;
                        composer5.p(false);
                        ButtonRow.actionButton(strB, imageVectorR2, true, onCheck, null, composer5, 384);
                        composer5.p(false);
                    }
                    // The message depends on ordinal position: 1 gives the "looking" text, 2 the
                    // latest-version text, 4 the error, and any other ordinal an empty group.
                    // Reordering the UpdateState constants changes which message appears.
                    int iOrdinal = UpdateManager.getStatus().ordinal();
                    if (iOrdinal == 1) {
                        composer5.W(-394692752);
                        I.e1_2.b(Localizer.localize("Looking on brightmoss.example…", "Je regarde sur brightmoss.example…"), null, AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131058);
                        composer5.p(false);
                    } else if (iOrdinal == 2) {
                        composer5.W(-394687854);
                        I.e1_2.b(Localizer.localize("✓ You have the latest version.", "✓ Tu as la dernière version."), null, AppColors.success, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131058);
                        composer5.p(false);
                    } else if (iOrdinal != 4) {
                        composer5.W(649839870);
                        composer5.p(false);
                    } else {
                        composer5.W(649726596);
                        // When dismissed holds true, the error text is hidden but its group is
                        // still closed by the p(false) below.
                        if (!((Boolean) UpdateManager.dismissed.getValue()).booleanValue()) {
                            String str3 = (String) UpdateManager.updateError.getValue();
                            // A null error shows an empty string instead of skipping the text.
                            if (str3 == null) {
                                str3 = "";
                            }
                            I.e1_2.b(str3, null, AppColors.warning, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, composer5, 3072, 6, 130034);
                        }
                        composer5.p(false);
                    }
                    // The same state drives the switch value and is handed to PreferenceSetter,
                    // which is built together with the context.
                    L.c0_2 checkOnOpen = (L.c0_2) this.second;
                    boolean zBooleanValue = ((Boolean) checkOnOpen.getValue()).booleanValue();
                    composer5.W(-394675457);
                    boolean zH = composer5.h(context) | composer5.h(updateManager2);
                    Object objL8 = composer5.L();
                    // The setter is rebuilt when h(context) or h(updateManager2) reports a change
                    // or the slot is empty. The state object itself is not one of the keys.
                    if (zH || objL8 == emptySlot) {
                        PreferenceSetter preferenceSetter = new PreferenceSetter(context, checkOnOpen);
                        composer5.g0(preferenceSetter);
                        objL8 = preferenceSetter;
                    }
                    Function1 onChange = (Function1) objL8;
                    composer5.p(false);
                    ButtonRow.switchRow(Localizer.localize("Check when the app opens", "Vérifier à l'ouverture de l'appli"), zBooleanValue, onChange, Localizer.localize("When the app opens or comes back, at most once an hour. If a new version exists, a window tells you once, then a button stays at the top of the gallery; nothing is installed without you.", "À l'ouverture de l'appli ou quand on y revient, au plus une fois par heure. S'il y a une nouvelle version, une fenêtre te le dit une fois, puis un bouton reste en haut de la galerie ; rien ne s'installe sans toi."), composer5, 0, 0);
                    I.e1_2.b(Localizer.localize("Internet is used only here: the app reads the list of versions on brightmoss.example. If you accept, the new version is downloaded by the browser and installed by Android, like the first time. Nothing about you or your drawings is sent.", "Internet ne sert qu'ici : l'appli lit la liste des versions sur brightmoss.example. Si tu acceptes, la nouvelle version est téléchargée par le navigateur et installée par Android, comme la première fois. Rien sur toi ni sur tes dessins n'est envoyé."), null, AppColors.textBody, G.a.p(12), null, null, null, 0L, null, null, G.a.p(17), 0, false, 0, 0, null, null, composer5, 3072, 6, 130034);
                    // Closes the updates column opened by a0.
                    composer5.p(true);
                } else {
                    composer5.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
