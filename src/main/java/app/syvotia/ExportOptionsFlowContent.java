/*
 * Supplies the bodies of small option groups through one lambda object whose kind picks the body,
 * each taking a scope, a composer and a changed-flags value. Every body reads the single shared
 * state to mark which option is selected and hands it to cached click handlers. The state holds a
 * Boolean for whole book versus per page, an ExportFormat, an AnimFormat, a paper colour index, a
 * duration in seconds, or a TextObj whose font is a bubble style. Most bodies draw buttons with
 * ButtonRow.row. Handlers are stored in the composer and rebuilt only when the slot holds the
 * empty sentinel or the keyed option differs.
 */
package app.syvotia;

import app.audio.AnimFormat;
import app.audio.BubbleStyle;
import app.audio.ExportFormat;
import app.audio.TextObj;
import app.export.ActionTask;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class ExportOptionsFlowContent implements N1.f_2 {
    /**
     * Picks the body g runs: 0 to 7 each have their own case, and every other value falls to the
     * bubble-style chips.
     */
    public final int kind;
    /**
     * The one state every body reads and every handler receives; its value type depends on kind,
     * so a mismatch fails with a ClassCastException at the cast.
     */
    public final L.c0_2 state;

    public ExportOptionsFlowContent(int kind, L.c0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Casts the three untyped arguments to the types the chosen case expects and always returns
     * the unit value, so a caller must pass the matching scope type for that kind.
     */
    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        K0.F rectangleShape = e0.L_2.a_2;
        X.n_2 modifier = X.n_2.a;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with the value read from the composer to tell whether a handler has
        // already been stored in that slot.
        L.W_2 empty = L.l_2.a;
        L.c0_2 mutableState = this.state;
        switch (this.kind) {
            case 0: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When the changed flags masked with 17 equal 16 and composer.C() is true, only
                // composer.Q() runs and no buttons are emitted; any other flags, such as 0 or 17,
                // always draw the buttons.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String wholeBookLabel = Localizer.localize("PDF (whole book)", "PDF (tout le livre)");
                    // Selection for the whole-book button comes from T0.b_2.c, while the per-page
                    // button below negates the state's Boolean directly.
                    boolean wholeBook = T0.b_2.c(mutableState);
                    composer.W(1509180263);
                    Object wholeBookClick = composer.L();
                    // Only when the stored value is the empty sentinel is a new StateSetter2 built
                    // and written back with g0, so later recompositions reuse the same handler.
                    if (wholeBookClick == empty) {
                        wholeBookClick = new StateSetter2(9, mutableState);
                        composer.g0(wholeBookClick);
                    }
                    Function0 onWholeBook = (Function0) wholeBookClick;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onWholeBook, wholeBookLabel, null, wholeBook, false);
                    String perPageLabel = Localizer.localize("One image per page", "Une image par page");
                    boolean perPage = !(Boolean) mutableState.getValue();
                    composer.W(1509183208);
                    Object perPageClick = composer.L();
                    if (perPageClick == empty) {
                        perPageClick = new StateSetter2(10, mutableState);
                        composer.g0(perPageClick);
                    }
                    Function0 onPerPage = (Function0) perPageClick;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onPerPage, perPageLabel, null, perPage, false);
                }
                return unit;
            }
            case 1: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Only PNG, JPG and WEBP are offered here, in that order, each labelled with
                    // its enum constant name; case 2 instead walks ExportFormat.all and labels by
                    // extension.
                    for (ExportFormat exportFormat : (List<ExportFormat>) B1.m_2.H(new ExportFormat[]{ExportFormat.PNG, ExportFormat.JPG, ExportFormat.WEBP})) {
                        String name = exportFormat.name();
                        boolean selected = ((ExportFormat) mutableState.getValue()) == exportFormat;
                        composer.W(76410598);
                        // Checking the format through composer.f ties the cached SetStateTask to
                        // it, so a slot that held a PNG handler gets a new one if it later sees
                        // JPG.
                        boolean formatChanged = composer.f(exportFormat);
                        Object remembered = composer.L();
                        if (formatChanged || remembered == empty) {
                            remembered = new SetStateTask(exportFormat, mutableState, 0);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, name, null, selected, false);
                    }
                }
                return unit;
            }
            case 2: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    for (ExportFormat exportFormat : (Iterable<ExportFormat>) ExportFormat.all) {
                        // Upper-casing under Locale.ROOT keeps the label the same whatever the
                        // device language, so an extension of png shows as PNG.
                        String upperCase = exportFormat.extension.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        boolean selected = ((ExportFormat) mutableState.getValue()) == exportFormat;
                        composer.W(1218010205);
                        boolean formatChanged = composer.f(exportFormat);
                        Object remembered = composer.L();
                        if (formatChanged || remembered == empty) {
                            remembered = new SetStateTask(exportFormat, mutableState, 1);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, upperCase, null, selected, false);
                    }
                }
                return unit;
            }
            // Runs in an AnimatedVisibility scope and never checks the changed flags, so the scrim
            // is emitted on every call.
            case 3: {
                l.j_2 animatedVisibilityScope = (l.j_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The scrim modifier pairs a colour at alpha 0.35 with the rectangle shape, and
                // clicking it runs a StateResetAction created once for this slot.
                X.q_2 scrim = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c,
                        e0.u_2.b(e0.u_2.b, 0.35F), rectangleShape);
                composer.W(-155817890);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new StateResetAction(13, mutableState);
                    composer.g0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                s.o_2.a(androidx.compose.foundation.a.f(scrim, false, null, onClick, 7), composer, 0);
                return unit;
            }
            case 4: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String mp4Label = Localizer.localize("MP4 video", "Vidéo MP4");
                    int step = FlipbookScreensKt.defaultStep;
                    // Each of the four animation buttons compares the state with its own
                    // AnimFormat constant, so at most one shows as selected. Each gets its own
                    // StateResetAction, tagged 22 to 25, built once.
                    boolean mp4Selected = ((AnimFormat) mutableState.getValue()) == AnimFormat.MP4;
                    composer.W(648241844);
                    Object mp4Click = composer.L();
                    if (mp4Click == empty) {
                        mp4Click = new StateResetAction(22, mutableState);
                        composer.g0(mp4Click);
                    }
                    Function0 onMp4 = (Function0) mp4Click;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onMp4, mp4Label, null, mp4Selected, false);
                    String gifLabel = Localizer.localize("Animated GIF", "GIF animé");
                    boolean gifSelected = ((AnimFormat) mutableState.getValue()) == AnimFormat.GIF;
                    composer.W(648244852);
                    Object gifClick = composer.L();
                    if (gifClick == empty) {
                        gifClick = new StateResetAction(23, mutableState);
                        composer.g0(gifClick);
                    }
                    Function0 onGif = (Function0) gifClick;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onGif, gifLabel, null, gifSelected, false);
                    String webpLabel = Localizer.localize("Animated WebP", "WebP animé");
                    boolean webpSelected = ((AnimFormat) mutableState.getValue()) == AnimFormat.WEBP;
                    composer.W(648247957);
                    Object webpClick = composer.L();
                    if (webpClick == empty) {
                        webpClick = new StateResetAction(24, mutableState);
                        composer.g0(webpClick);
                    }
                    Function0 onWebp = (Function0) webpClick;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onWebp, webpLabel, null, webpSelected, false);
                    String pngLabel = Localizer.localize("PNG images", "Images PNG");
                    boolean pngSelected = ((AnimFormat) mutableState.getValue()) == AnimFormat.PNG;
                    composer.W(648250964);
                    Object pngClick = composer.L();
                    if (pngClick == empty) {
                        pngClick = new StateResetAction(25, mutableState);
                        composer.g0(pngClick);
                    }
                    Function0 onPng = (Function0) pngClick;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onPng, pngLabel, null, pngSelected, false);
                }
                return unit;
            }
            // Lazy-list item that sets up a node labelled new with a measure policy, composition
            // locals and a modifier, then places the new-drawing card inside it with a cached
            // StateResetAction2 as its click handler.
            case 5: {
                u.i_2 lazyItemScope = (u.i_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    X.q_2 labelled = TutorialScreensKt.tourTarget(modifier, "new");
                    u0.F measurePolicy = s.o_2.e(X.b_2.d, false);
                    // composer.P is captured before the node is set up; it is written through
                    // A.g0_2.q only when the node is new or the stored value differs from it.
                    int keyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 materialized = X.a.d(composer, labelled);
                    w0.i_2 constructor = w0.j_2.b;
                    composer.a0();
                    // Box node: create it on first composition, reuse it afterwards
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, w0.j_2.f, measurePolicy);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.U(composer, w0.j_2.d, materialized);
                    composer.W(965330582);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateResetAction2(6, mutableState);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    BrushPanel.showNewDrawingCard(onClick, composer, 6);
                    composer.p(true);
                }
                return unit;
            }
            case 6: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(226455559);
                    // Paper colour buttons are numbered by their position in
                    // PresetTable.paletteList, and the state holds that index, so 0 is the
                    // first colour rather than none.
                    Iterator iterator = PresetTable.paletteList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index goes negative only if the count wraps past Integer.MAX_VALUE,
                        // and in that case B1.m_2.N() is called and the loop ends by throwing.
                        if (index < 0) {
                            B1.m_2.N();
                            throw null;
                        }
                        Triple names = (Triple) next;
                        L.j0_2 languageState = Localizer.languageState;
                        // Each entry is a pair whose d and e fields go to Localizer.localize in
                        // the same English-then-French order as the literal labels.
                        String colorLabel = Localizer.localize((String) names.getFirst(), (String) names.getSecond());
                        boolean selected = ((Number) mutableState.getValue()).intValue() == index;
                        composer.W(-1410170239);
                        // Checking the index through composer.d keeps each position's StateSetter3
                        // bound to its own index, and tag 4 selects the action it runs.
                        boolean indexChanged = composer.d(index);
                        Object remembered = composer.L();
                        if (indexChanged || remembered == empty) {
                            remembered = new StateSetter3(index, mutableState, 4);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, colorLabel, null, selected, false);
                        index = nextIndex;
                    }
                    composer.p(false);
                    String transparentLabel = Localizer.localize("Transparent", "Transparent");
                    // Transparent is selected for any negative value, such as -1, which can never
                    // match a colour index because those start at 0.
                    boolean transparent = ((Number) mutableState.getValue()).intValue() < 0;
                    composer.W(226460291);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateResetAction2(12, mutableState);
                        composer.g0(remembered);
                    }
                    Function0 onTransparent = (Function0) remembered;
                    composer.p(false);
                    ButtonRow.chip(384, 24, composer, onTransparent, transparentLabel, null, transparent, false);
                }
                return unit;
            }
            case 7: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Durations are fixed at 10, 15, 30 and 60, and the state holds the number
                    // itself, so a stored value such as 20 leaves no button selected.
                    Iterator iterator = B1.m_2.H(new Integer[]{10, 15, 30, 60}).iterator();
                    while (iterator.hasNext()) {
                        int seconds = ((Number) iterator.next()).intValue();
                        String secondsLabel = w0.B_2.e(" s", seconds);
                        X1.Q_2 dispatcher = FlipbookComposables.renderExecutor;
                        boolean selected = ((Number) mutableState.getValue()).intValue() == seconds;
                        composer.W(1287957752);
                        boolean secondsChanged = composer.d(seconds);
                        Object remembered = composer.L();
                        if (secondsChanged || remembered == empty) {
                            remembered = new StateSetter3(seconds, mutableState, 5);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, secondsLabel, null, selected, false);
                    }
                }
                return unit;
            }
            // Any other kind draws one chip per entry of BubbleStyle.all, and a chip is selected
            // when the state's TextObj has that style as its font.
            default: {
                s.P_2 flowRowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    for (BubbleStyle bubbleStyle : (Iterable<BubbleStyle>) BubbleStyle.all) {
                        List styles = BubbleEditor.styles;
                        boolean selected = ((TextObj) mutableState.getValue()).font == bubbleStyle;
                        z.d_2 rounded = z.e_2.a(10);
                        String label = bubbleStyle.label;
                        // When FormatIcons returns a resource id, the chip text uses a one-font
                        // family built from it; a null result falls back to K0.o_2.e.
                        Integer fontRes = FormatIcons.iconResFor(bubbleStyle);
                        K0.o_2 glyph;
                        if (fontRes != null) {
                            int resId = fontRes.intValue();
                            K0.z_2 weight = K0.z_2.i;
                            K0.G_2[] fonts = {new K0.G_2(resId, weight, 0, new K0.y_2(), 0)};
                            glyph = new K0.r_2(ArraysKt.toList(fonts));
                        } else {
                            glyph = K0.o_2.e;
                        }
                        long fontSize = G.a.p(16);
                        // Selected chips get e0.u_2.c text, a fixed fill colour, a border of width
                        // 2 in the accent colour and corners of 10. Unselected chips use muted
                        // text, the surface fill and a border of width 1 in the outline colour.
                        long textColor = selected ? e0.u_2.c : AppColors.textMuted;
                        X.q_2 chip = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(modifier, rounded),
                                selected ? e0.L_2.d(4280949831L) : AppColors.surface, rectangleShape),
                                selected ? (float) 2 : 1,
                                selected ? AppColors.accent : AppColors.outline, rounded);
                        composer.W(-1406583232);
                        boolean styleChanged = composer.f(bubbleStyle);
                        Object remembered = composer.L();
                        // The ActionTask is rebuilt when this slot sees a different style; it
                        // captures the style, tag 29 and the state.
                        if (styleChanged || remembered == empty) {
                            remembered = new ActionTask(bubbleStyle, 29, mutableState);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        I.e1_2.b(label,
                                androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(chip, false,
                                null, onClick, 7), 12, 7), textColor, fontSize, null, null, glyph, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3072, 0, 130992);
                    }
                }
                return unit;
            }
        }
    }
}
