/*
 * Renders one of two settings sections through the composer passed to h, picked by the variant
 * each constructor fixes. Variant 0 shows a backup-folder prompt: a title, an explanation and a
 * row with a Choose button (an ActionTask built from the EditorHost owner and the toggle) and a
 * Later button (a PreferenceActions). Variant 1 shows drawing settings: four switches, a row of
 * three pressure-curve chips bound to the owner's int state, and a stylus-test button. Each
 * callback, and each switch state not held in toggle, is kept in a composer slot and rebuilt only
 * when that slot is empty or its key reported a change.
 */
package app.syvotia;

import app.export.ActionTask;
import app.export.Counter;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two arguments of h are the composer and an int of flags; the result is always Unit.INSTANCE.
 */
public final class SettingsContent implements N1.e_2 {
    /**
     * Fixed by the constructor: 1 for the (Context, toggle, L.g0_2) form, 0 for the (EditorHost,
     * Context, toggle) form; any value other than 0 takes the drawing-settings branch.
     */
    public final int variant;
    public final android.content.Context context;
    /**
     * In variant 1 its boolean value drives the finger-drawing switch and a PreferenceSetter gets
     * it; in variant 0 it goes to both button actions.
     */
    public final L.c0_2 toggle;
    /**
     * Holds an EditorHost for variant 0 and an L.g0_2 for variant 1; h casts it by variant, so
     * pairing the wrong constructor with the wrong branch would throw ClassCastException.
     */
    public final Object owner;

    public SettingsContent(android.content.Context context, L.c0_2 toggle, L.g0_2 owner) {
        variant = 1;
        this.context = context;
        this.toggle = toggle;
        this.owner = owner;
    }

    public SettingsContent(EditorHost owner, android.content.Context context, L.c0_2 toggle) {
        variant = 0;
        this.owner = owner;
        this.context = context;
        this.toggle = toggle;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Only when the low two bits of the flags equal 2 (for example 6, since 6 & 3 = 2)
                // and composer.C() is true is Q() called and nothing emitted; any other flag value
                // renders the whole section.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    X.n_2 modifier = X.n_2.a;
                    s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    L.n0_2 locals = composer.m();
                    X.q_2 materialized = X.a.d(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    w0.h_2 key = w0.j_2.f;
                    L.d_2.U(composer, key, columnPolicy);
                    w0.h_2 key2 = w0.j_2.e;
                    L.d_2.U(composer, key2, locals);
                    w0.h_2 key3 = w0.j_2.g;
                    // The key3 write runs only when composer.O is set or the slot read back
                    // differs from keyHash, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g0_2.q(keyHash, composer, keyHash, key3);
                    }
                    w0.h_2 key4 = w0.j_2.d;
                    L.d_2.U(composer, key4, materialized);
                    // Content order in the column: title, 6-unit spacer, 14-size secondary text
                    // with line height 20, 10-unit spacer, then a button row spaced by 10.
                    ButtonRow.sectionTitle(app.syvotia.Localizer.localize("Backup folder", "Dossier de sauvegarde"), null, null, composer, 0, 6);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                    I.e1_2.b(app.syvotia.Localizer.localize("Choose a folder where a copy of each drawing will be kept (Documents is a good choice: a LargeSyvoTia folder is created inside). This folder survives an uninstall: your drawings can always come back.", "Choisis un dossier où une copie de chaque dessin sera gardée (Documents est un bon choix : un dossier LargeSyvoTia y est créé). Ce dossier survit à une désinstallation : tes dessins pourront toujours revenir."), null, AppColors.textSecondary, G.a.p(14), null, null, null, 0L, null, null, G.a.p(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                    s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(10), X.b_2.m, composer, 6);
                    int keyHash2 = composer.P;
                    L.n0_2 locals2 = composer.m();
                    X.q_2 materialized2 = X.a.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, key, rowPolicy);
                    L.d_2.U(composer, key2, locals2);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash2)) {
                        A.g0_2.q(keyHash2, composer, keyHash2, key3);
                    }
                    L.d_2.U(composer, key4, materialized2);
                    String chooseLabel = app.syvotia.Localizer.localize("Choose the folder", "Choisir le dossier");
                    k0.f_2 icon = B1.m_2.s();
                    // Each remembered action is wrapped between W with a fixed key and p(false);
                    // the keys must stay distinct and the W/p pairs balanced.
                    composer.W(1890154842);
                    EditorHost bookInfo = (EditorHost) this.owner;
                    boolean changed = composer.h(bookInfo);
                    Object chooseAction = composer.L();
                    L.W_2 empty = L.l_2.a;
                    // The ActionTask is rebuilt when bookInfo reports a change or the slot still
                    // holds the empty marker L.l_2.a; otherwise the stored instance is reused
                    // across passes.
                    if (changed || chooseAction == empty) {
                        chooseAction = new ActionTask(bookInfo, 15, this.toggle);
                        composer.g0(chooseAction);
                    }
                    Function0 onChoose = (Function0) chooseAction;
                    composer.p(false);
                    ButtonRow.actionButton(chooseLabel, icon, true, onChoose, null, composer, 384);
                    String laterLabel = app.syvotia.Localizer.localize("Later", "Plus tard");
                    composer.W(1890159363);
                    android.content.Context context = this.context;
                    boolean changed2 = composer.h(context);
                    Object laterAction = composer.L();
                    // Keyed only on context: a change of toggle alone keeps the earlier
                    // PreferenceActions.
                    if (changed2 || laterAction == empty) {
                        laterAction = new PreferenceActions(context, this.toggle, 1);
                        composer.g0(laterAction);
                    }
                    Function0 onLater = (Function0) laterAction;
                    composer.p(false);
                    // Unlike Choose, Later has no icon and passes false as the third argument,
                    // with flags 432 instead of 384.
                    ButtonRow.actionButton(laterLabel, null, false, onLater, null, composer, 432);
                    // One p(true) for each of the two a0() containers opened above, row first then
                    // column; adding or removing a container needs a matching change here.
                    composer.p(true);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Unlike variant 0, the column here is spaced by 12 and built with flag 6.
                    s.g_2 spacing = s.j_2.g(12);
                    X.n_2 modifier2 = X.n_2.a;
                    s.w_2 columnPolicy2 = s.u_2.a(spacing, X.b_2.p, composer2, 6);
                    int keyHash3 = composer2.P;
                    L.n0_2 locals3 = composer2.m();
                    X.q_2 materialized3 = X.a.d(composer2, modifier2);
                    w0.k_2.c.getClass();
                    w0.i_2 factory2 = w0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.j0();
                    }
                    w0.h_2 key5 = w0.j_2.f;
                    L.d_2.U(composer2, key5, columnPolicy2);
                    w0.h_2 key6 = w0.j_2.e;
                    L.d_2.U(composer2, key6, locals3);
                    w0.h_2 key7 = w0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), keyHash3)) {
                        A.g0_2.q(keyHash3, composer2, keyHash3, key7);
                    }
                    w0.h_2 key8 = w0.j_2.d;
                    L.d_2.U(composer2, key8, materialized3);
                    ButtonRow.sectionTitle(app.syvotia.Localizer.localize("Drawing", "Dessin"), null, null, composer2, 0, 6);
                    String fingerLabel = app.syvotia.Localizer.localize("Draw with the finger too", "Dessiner aussi au doigt");
                    L.c0_2 fingerState = this.toggle;
                    boolean fingerEnabled = ((Boolean) fingerState.getValue()).booleanValue();
                    composer2.W(1821291022);
                    android.content.Context context2 = this.context;
                    boolean changed3 = composer2.h(context2);
                    Object fingerAction = composer2.L();
                    L.W_2 empty2 = L.l_2.a;
                    if (changed3 || fingerAction == empty2) {
                        // The last PreferenceSetter argument tells the setters apart: 0 finger, 1
                        // shapes, 2 magnet, 3 time-lapse; reusing an index would send two switches
                        // to the same setter case.
                        fingerAction = new PreferenceSetter(context2, fingerState, 0);
                        composer2.g0(fingerAction);
                    }
                    Function1 onFingerChange = (Function1) fingerAction;
                    composer2.p(false);
                    ButtonRow.switchRow(fingerLabel, fingerEnabled, onFingerChange, app.syvotia.Localizer.localize("Off: only the stylus draws, so a hand resting on the screen leaves no marks. Two fingers always move the page.", "Désactivé : seul le stylet dessine, ta main posée sur l'écran ne laisse aucune trace. Deux doigts déplacent toujours la feuille."), composer2, 0, 0);
                    composer2.W(1821303699);
                    Object shapeStateSlot = composer2.L();
                    L.W_2 policy = L.W_2.i;
                    // The state is seeded once, when the slot is empty, from the "syvotia"
                    // preferences key "quick_shape" with default true; later passes reuse it and
                    // never read the preference again, even if context changes.
                    if (shapeStateSlot == empty2) {
                        shapeStateSlot = L.d_2.M(w0.B_2.c(context2, "ctx", "syvotia", 0, "getSharedPreferences(...)").getBoolean("quick_shape", true), policy);
                        composer2.g0(shapeStateSlot);
                    }
                    L.c0_2 shapeState = (L.c0_2) shapeStateSlot;
                    composer2.p(false);
                    String shapeLabel = app.syvotia.Localizer.localize("Perfect shapes", "Formes parfaites");
                    boolean shapeEnabled = ((Boolean) shapeState.getValue()).booleanValue();
                    composer2.W(1821308046);
                    boolean changed4 = composer2.h(context2);
                    Object shapeAction = composer2.L();
                    if (changed4 || shapeAction == empty2) {
                        // The setter receives shapeState itself, so a switch change reaches the
                        // same state object the switch reads from.
                        shapeAction = new PreferenceSetter(context2, shapeState, 1);
                        composer2.g0(shapeAction);
                    }
                    Function1 onShapeChange = (Function1) shapeAction;
                    composer2.p(false);
                    ButtonRow.switchRow(shapeLabel, shapeEnabled, onShapeChange, app.syvotia.Localizer.localize("At the end of a line, keep the stylus still for half a second: a wobbly line, circle, triangle or rectangle becomes perfect.", "À la fin d'un trait, garde le stylet immobile une demi-seconde : une ligne, un rond, un triangle ou un rectangle tremblé devient parfait."), composer2, 0, 0);
                    composer2.W(1821321341);
                    Object magnetStateSlot = composer2.L();
                    if (magnetStateSlot == empty2) {
                        // Same seeding as the shape switch, with key "magnet" and default true.
                        magnetStateSlot = L.d_2.M(w0.B_2.c(context2, "ctx", "syvotia", 0, "getSharedPreferences(...)").getBoolean("magnet", true), policy);
                        composer2.g0(magnetStateSlot);
                    }
                    L.c0_2 magnetState = (L.c0_2) magnetStateSlot;
                    composer2.p(false);
                    String magnetLabel = app.syvotia.Localizer.localize("Magnet", "Aimant");
                    boolean magnetEnabled = ((Boolean) magnetState.getValue()).booleanValue();
                    composer2.W(1821325325);
                    boolean changed5 = composer2.h(context2);
                    Object magnetAction = composer2.L();
                    if (changed5 || magnetAction == empty2) {
                        magnetAction = new PreferenceSetter(context2, magnetState, 2);
                        composer2.g0(magnetAction);
                    }
                    Function1 onMagnetChange = (Function1) magnetAction;
                    composer2.p(false);
                    ButtonRow.switchRow(magnetLabel, magnetEnabled, onMagnetChange, app.syvotia.Localizer.localize("A perfect line, curve or zigzag sticks to the vanishing points (small circles) and to the lines already inked.", "Une ligne, une courbe ou un zigzag parfaits se collent aux points de fuite (petits ronds) et aux traits déjà encrés."), composer2, 0, 0);
                    composer2.W(1821338450);
                    Object timeLapseStateSlot = composer2.L();
                    if (timeLapseStateSlot == empty2) {
                        // Same seeding with key "time_lapse", default true.
                        timeLapseStateSlot = L.d_2.M(w0.B_2.c(context2, "ctx", "syvotia", 0, "getSharedPreferences(...)").getBoolean("time_lapse", true), policy);
                        composer2.g0(timeLapseStateSlot);
                    }
                    L.c0_2 timeLapseState = (L.c0_2) timeLapseStateSlot;
                    composer2.p(false);
                    String timeLapseLabel = app.syvotia.Localizer.localize("Record the time-lapse", "Enregistrer le time-lapse");
                    boolean timeLapseEnabled = ((Boolean) timeLapseState.getValue()).booleanValue();
                    composer2.W(1821343145);
                    boolean changed6 = composer2.h(context2);
                    Object timeLapseAction = composer2.L();
                    if (changed6 || timeLapseAction == empty2) {
                        timeLapseAction = new PreferenceSetter(context2, timeLapseState, 3);
                        composer2.g0(timeLapseAction);
                    }
                    Function1 onTimeLapseChange = (Function1) timeLapseAction;
                    composer2.p(false);
                    ButtonRow.switchRow(timeLapseLabel, timeLapseEnabled, onTimeLapseChange, app.syvotia.Localizer.localize("Keeps a small picture at each pause to make a sped-up video of your drawing (File → Time-lapse). About 20 MB at most per drawing.", "Garde une petite image à chaque pause pour faire la vidéo accélérée de ton dessin (Fichier → Time-lapse). Environ 20 Mo au plus par dessin."), composer2, 0, 0);
                    // Plain label at size 15 in the primary text colour, placed above the chip row
                    // rather than inside it.
                    I.e1_2.b(app.syvotia.Localizer.localize("Pressure curve", "Courbe de pression"), null, AppColors.text, G.a.p(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // Row for the three chips, spaced by 8; it is opened with a0() here and closed
                    // by the p(true) after the loop.
                    s.d0_2 rowPolicy2 = s.c0_2.b(s.j_2.g(8), X.b_2.m, composer2, 6);
                    int keyHash4 = composer2.P;
                    L.n0_2 locals4 = composer2.m();
                    X.q_2 materialized4 = X.a.d(composer2, modifier2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.j0();
                    }
                    L.d_2.U(composer2, key5, rowPolicy2);
                    L.d_2.U(composer2, key6, locals4);
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), keyHash4)) {
                        A.g0_2.q(keyHash4, composer2, keyHash4, key7);
                    }
                    L.d_2.U(composer2, key8, materialized4);
                    // The group around the loop closes with p(false) before the row's own p(true).
                    composer2.W(-766575231);
                    int i = 0;
                    // The list position is the stored value: 0 light touch, 1 normal, 2 firm, so
                    // reordering the labels changes what each saved value means.
                    for (Object item : B1.m_2.H(new String[]{app.syvotia.Localizer.localize("Light touch", "Toucher léger"), app.syvotia.Localizer.localize("Normal", "Normale"), app.syvotia.Localizer.localize("Firm", "Ferme")})) {
                        int next = i + 1;
                        if (i < 0) {
                            B1.m_2.N();
                            throw null;
                        }
                        String label = (String) item;
                        L.g0_2 intState = (L.g0_2) this.owner;
                        // A chip is selected when the owner's h() equals its index; for example
                        // h() returning 2 selects "Firm" and no other chip.
                        boolean selected = intState.h() == i;
                        composer2.W(1569876396);
                        // The non-short-circuit | always calls both d(i) and h(context2), even
                        // when the first already reports a change.
                        boolean changed7 = composer2.d(i) | composer2.h(context2);
                        Object choiceAction = composer2.L();
                        if (changed7 || choiceAction == empty2) {
                            // Each chip's action captures its own index i together with context2
                            // and the owner state.
                            choiceAction = new CallbackAction(i, context2, intState, 3);
                            composer2.g0(choiceAction);
                        }
                        Function0 onChoice = (Function0) choiceAction;
                        composer2.p(false);
                        ButtonRow.chip(0, 24, composer2, onChoice, label, null, selected, false);
                        i = next;
                    }
                    composer2.p(false);
                    composer2.p(true);
                    // Explanation below the chips: size 12, muted colour, line height 17.
                    I.e1_2.b(app.syvotia.Localizer.localize("Light touch: thick, dark lines come easily. Firm: you have to press harder, for more control over thin lines.", "Toucher léger : les traits épais et foncés viennent facilement. Ferme : il faut appuyer plus, pour mieux contrôler les traits fins."), null, AppColors.textMuted, G.a.p(12), null, null, null, 0L, null, null, G.a.p(17), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                    String stylusLabel = app.syvotia.Localizer.localize("Stylus test", "Test du stylet");
                    k0.f_2 stylusIcon = B1.y_2.p();
                    composer2.W(1821387263);
                    Object stylusAction = composer2.L();
                    // No key is checked, so this Counter(27) is built only once, when the slot is
                    // empty, and then kept.
                    if (stylusAction == empty2) {
                        stylusAction = new Counter(27);
                        composer2.g0(stylusAction);
                    }
                    Function0 onStylusTest = (Function0) stylusAction;
                    composer2.p(false);
                    ButtonRow.actionButton(stylusLabel, stylusIcon, false, onStylusTest, null, composer2, 3456);
                    // Matches the column opened at the start of this branch.
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
