/*
 * Two-argument callback whose meaning depends on kind. Kind 0 receives a page index and an offset,
 * wraps them in a PageMoveAction and passes it to the host's exportCurrent. Other kinds emit a
 * settings section with a title, a full-screen switch backed by EditorState.immersiveState and a HostAction,
 * and a screen-on delay control whose value starts from the "screen_on" preference. The activity
 * field serves both roles: the move target in kind 0, and the host for the switch and the delay
 * otherwise.
 */
package app.syvotia;

import android.content.Context;

import app.actions.HostAction;
import com.brararex.syvotia.MainActivity;
import studio.EditorHost;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 moves a page of the current book; any other kind draws the
 * Screen settings section (full screen switch and screen-on delay,
 * stored under "screen_on", 10 by default).
 */
public final class FullScreenSettingsContent implements N1.e_2 {
    public final Context context;
    public final int kind;
    public final EditorHost activity;

    /**
     * The third parameter is stored as kind and is not used as a callback; 0 selects the page
     * move.
     */
    public FullScreenSettingsContent(EditorHost bookInfo, Context context, int onPagesMoved) {
        this.kind = onPagesMoved;
        this.activity = bookInfo;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    int from = ((Number) obj).intValue();
                    int offset = ((Number) obj2).intValue();
                    // activity must be a MainActivity here, because it is cast to call
                    // exportCurrent; arguments 3 and 1 build a move of page 3 to index 4.
                    PageMoveAction action = new PageMoveAction(this.context, from, offset);
                    ((MainActivity) this.activity).exportCurrent(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) obj;
                    // When the low two bits of the second argument equal 2 and composer.C() is
                    // true, only composer.Q() runs and nothing is emitted in this pass.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        s.g_2 spacing = s.j_2.g(10);
                        X.n_2 modifier = X.n_2.a;
                        s.w_2 measurePolicy = s.u_2.a(spacing, X.b_2.p, composer, 6);
                        // Hash and locals are read before composer.a0(), and every child below is
                        // emitted between that call and the composer.p(true) at the end.
                        int hash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a.d(composer, modifier);
                        w0.i_2 factory = w0.j_2.b;
                        composer.a0();
                        // composer.O chooses between composer.l(factory) and composer.j0(); the
                        // same flag also forces the hash write below.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        L.d_2.U(composer, w0.j_2.f, measurePolicy);
                        L.d_2.U(composer, w0.j_2.e, locals);
                        w0.h_2 setHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                            A.g0_2.q(hash, composer, hash, setHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        ButtonRow.sectionTitle(Localizer.localize("Screen", "Écran"), null, null, composer, 0, 6);
                        String fullScreenLabel = Localizer.localize("Full screen", "Plein écran");
                        boolean fullScreen = EditorState.getIsImmersive();
                        composer.W(1821226110);
                        EditorHost host = this.activity;
                        boolean hostChanged = composer.h(host);
                        // The toggle is cached in the composer. A new HostAction(11, host) is made
                        // only when L() returns L.l_2.a or composer.h(host) returns true, and g0
                        // stores it for later passes.
                        Object toggle = composer.L();
                        L.W_2 empty = L.l_2.a;
                        if (hostChanged || toggle == empty) {
                            toggle = new HostAction(11, host);
                            composer.g0(toggle);
                        }
                        Function1 onToggle = (Function1) toggle;
                        composer.p(false);
                        ButtonRow.switchRow(fullScreenLabel, fullScreen, onToggle,
                                Localizer.localize("Hides Android's bars (bottom buttons and top status bar). Swipe from the bottom edge to see them for a moment. Also the ⛶ button at the top of the drawing screen.",
                                        "Masque les barres d'Android (boutons du bas et barre d'état du haut). Glisse depuis le bord du bas pour les revoir un instant. Aussi avec le bouton ⛶ en haut de l'écran de dessin."),
                                composer, 0, 0);
                        I.e1_2.b(Localizer.localize("Keep the screen on while you think",
                                        "Garder l'écran allumé pendant que tu réfléchis"), null, AppColors.text,
                                G.a.p(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                0, 131058);
                        composer.W(1821246708);
                        Object state = composer.L();
                        if (state == empty) {
                            // The preference is read only when the slot holds L.l_2.a; later
                            // passes reuse the stored holder instead of rereading the file. With
                            // no stored value the delay starts at 10.
                            state = L.d_2.K(w0.B_2.c(this.context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                                    .getInt("screen_on", 10));
                            composer.g0(state);
                        }
                        L.g0_2 screenOn = (L.g0_2) state;
                        composer.p(false);
                        float gap = 8;
                        // The holder goes to OptionMenuContent together with the host and kind
                        // 5; gap 8 is passed through s.j_2.g for both spacing arguments.
                        s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(1457863983, new OptionMenuContent(host, 5, screenOn), composer),
                                composer, 1573296);
                        I.e1_2.b(Localizer.localize("While the app is open, the screen doesn't dim as long as you touched it less than this long ago. « Always »: it stays on until you close the app (uses more battery).",
                                        "Tant que l'appli est ouverte, l'écran ne baisse pas si tu l'as touché il y a moins longtemps que ça. « Toujours » : il reste allumé jusqu'à ce que tu fermes l'appli (use plus la batterie)."),
                                null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, G.a.p(17), 0, false, 0, 0,
                                null, null, composer, 3072, 6, 130034);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
