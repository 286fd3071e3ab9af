/*
 * Each instance renders one of six bodies picked by kind, and options and state are cast to
 * whatever that body needs. The bodies are scale buttons for a Document, a dropdown over a list,
 * blend mode chips for a Layer and editor, lesson cards, a two-pane layout for a Player, and
 * duration buttons. Every body has the same shape: it runs unless the changed bits and
 * composer.C() allow a skip, in which case only composer.Q() is called. Click actions sit between
 * composer.W and composer.p(false) and are rebuilt only when their inputs change.
 */
package app.syvotia;

import androidx.compose.foundation.layout.FillElement;

import app.audio.LayerBlendMode;
import app.audio.Document;
import app.audio.Layer;
import app.audio.Lesson;
import app.export.SyvotiaAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content for several option rows and layouts; {@code kind}
 * selects which body runs.
 */
public final class OptionMenuContent implements Function3 {
    public final int kind;
    public final Object options;
    public final Object state;

    public OptionMenuContent(Object options, int kind, Object state) {
        this.kind = kind;
        this.options = options;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // two is the literal 2, used as a changed bit in kind 4 and as CallbackAction's last
        // argument in the default kind.
        int two = 2;
        // Compared by identity with the value from composer.L(); a match means a new action must
        // be built.
        L.W_2 empty = L.l_2.a;
        switch (kind) {
            case 0: { // scale choices with the resulting pixel size
                s.P_2 FlowRow = (s.P_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless changed & 17 equals 16 and composer.C() is true; in that
                // case only composer.Q() is called.
                if ((changed & 17) != 16 || !composer.C()) {
                    Iterator it = B1.m_2.H(new Float[]{0.25f, 0.5f, 1.0f, 2.0f}).iterator();
                    while (it.hasNext()) {
                        float scale = ((Number) it.next()).floatValue();
                        Document doc = (Document) options;
                        int width = doc.width;
                        int height = doc.height;
                        // The factor is capped so the longer side is limited to 8192. A 3000×2000
                        // document at 2 gives 6000×4000, while a 16384×8192 document at 1 gets
                        // factor 0.5 and shows 8192×4096.
                        float min = Math.min(scale, 8192.0f / Math.max(width, height));
                        // Math.max(1, …) keeps each side at least 1 pixel: a 1-pixel-high page at
                        // 0.25 gives (int) 0.25 = 0, shown as 1.
                        Number scaledWidth = Integer.valueOf(Math.max(1, (int) (width * min)));
                        Number scaledHeight = Integer.valueOf(Math.max(1, (int) (height * min)));
                        String str = Q1.a.A(100 * scale) + " % · " + scaledWidth.intValue() + "×" + scaledHeight.intValue();
                        L.f0_2 zoom = (L.f0_2) state;
                        // Selected only when zoom.h() equals the scale exactly; 0.25, 0.5, 1 and 2
                        // are exact binary fractions.
                        boolean selected = zoom.h() == scale;
                        composer.W(1218047132);
                        boolean scaleChanged = composer.c(scale);
                        Object rememberedValue = composer.L();
                        // A new ZoomAction is built and stored with composer.g0 when
                        // composer.c(scale) is true or composer.L() returned the empty sentinel;
                        // otherwise the stored action is reused.
                        if (scaleChanged || rememberedValue == empty) {
                            rememberedValue = new ZoomAction(scale, zoom);
                            composer.g0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        // composer.p(false) pairs with the composer.W call above; every body keeps
                        // this bracket around its remembered action.
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, str, null, selected, false);
                    }
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            }
            case 1: { // dropdown menu of options
                s.x_2 DropdownMenu = (s.x_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.C()) {
                    composer.W(814235144);
                    Object rememberedValue = composer.L();
                    // Only the sentinel check guards this action, so the StateResetAction built
                    // from the first state is kept on later passes.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateResetAction(14, (L.c0_2) state);
                        composer.g0(rememberedValue);
                    }
                    Function0 onDismiss = (Function0) rememberedValue;
                    composer.p(false);
                    // For this kind, options must be a List and state an L.c0_2.
                    BookPageControls.tipOptionList((List) options, onDismiss, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            }
            case 2: { // blend mode chips
                s.P_2 FlowRow2 = (s.P_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.C()) {
                    // One chip per LayerBlendMode entry, labelled with its English or French name
                    // through Localizer and selected when it equals the layer's blend mode.
                    for (LayerBlendMode mode : (Iterable<LayerBlendMode>) LayerBlendMode.entries) {
                        String label = Localizer.localize(mode.english, mode.french);
                        Layer layer = (Layer) options;
                        boolean selected = layer.blendMode == mode;
                        composer.W(704394060);
                        FlipbookEditor editor = (FlipbookEditor) state;
                        // Bitwise | evaluates all three composer checks on every pass; the
                        // SyvotiaAction with code 16 is rebuilt when the editor, the layer or
                        // the mode changes.
                        boolean inputsChanged = composer.h(editor) | composer.h(layer) | composer.f(mode);
                        Object rememberedValue = composer.L();
                        if (inputsChanged || rememberedValue == empty) {
                            rememberedValue = new SyvotiaAction(editor, layer, mode, 16);
                            composer.g0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.p(false);
                        LayerPanelKt.ActionChip(label, selected, onClick, null, composer, 0, 8);
                    }
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            }
            case 3: { // lesson cards, numbered when there are several
                s.P_2 FlowRow3 = (s.P_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.C()) {
                    int index = 0;
                    // next is the 1-based number shown on the card; with a single lesson no number
                    // is passed.
                    for (Object item : (ArrayList) options) {
                        int next = index + 1;
                        // index only goes negative after passing Integer.MAX_VALUE items;
                        // B1.m_2.N() then runs and a null throw follows.
                        if (index < 0) {
                            B1.m_2.N();
                            throw null;
                        }
                        Lesson lesson = (Lesson) item;
                        // A card is highlighted when state is non-null and equals its 0-based
                        // index, and there is more than one lesson; e.g. state 1 with three
                        // lessons highlights the card numbered 2.
                        LearnComposables.LessonCard(lesson, ((ArrayList) options).size() > 1 ? Integer.valueOf(next) : null, state != null && index == ((Integer) state).intValue() && ((ArrayList) options).size() > 1, composer, 0);
                        index = next;
                    }
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            }
            case 4: { // two panes: side by side when wider than tall, stacked otherwise
                s.t_2 BoxWithConstraints = (s.t_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // If changed & 6 is 0, bit 4 or 2 is first added from composer.f(scope); the skip
                // test here uses 19/18 instead of the 17/16 of the other kinds.
                if ((((changed & 6) == 0 ? changed | (composer.f(BoxWithConstraints) ? 4 : two) : changed) & 19) != 18 || !composer.C()) {
                    // wide is true when b() exceeds a(); compact needs not wide and b() below 600,
                    // so a wide layout is never compact.
                    boolean wide = Float.compare(BoxWithConstraints.b(), BoxWithConstraints.a()) > 0;
                    boolean compact = !wide && Float.compare(BoxWithConstraints.b(), (float) 600) < 0;
                    Player player = (Player) options;
                    // Both panes come from ToolbarContent, kind 0 for one and kind 1 for the
                    // other, built once here and emitted in either branch.
                    T.a staffContent = T.f_2.b(-1429202100, new ToolbarContent(0, player, compact), composer);
                    T.a bookContent = T.f_2.b(-1562390404, new ToolbarContent(1, player, compact), composer);
                    L.S0_2 order = (L.c0_2) state;
                    // The wide and stacked branches repeat the same node setup sequence; they
                    // differ only in the measure policy, its spacing and the weight given to each
                    // pane.
                    if (wide) {
                        composer.W(-1173273157);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        s.d0_2 measurePolicy = s.c0_2.b(s.j_2.g(12), X.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 modifier = X.a.d(composer, fillElement);
                        w0.i_2 factory = w0.j_2.b;
                        composer.a0();
                        // composer.O selects composer.l(factory) over composer.j0(). The key hash
                        // is then written with A.g0_2.q when O is true or composer.L() differs
                        // from keyHash.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        L.d_2.U(composer, w0.j_2.f, measurePolicy);
                        L.d_2.U(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, modifier);
                        // The value of order decides which pane comes first: true puts bookContent
                        // before staffContent, false the reverse.
                        if (((Boolean) order.getValue()).booleanValue()) {
                            composer.W(703234464);
                            bookContent.g(s.e0_2.a(), composer, 48);
                            staffContent.g(s.e0_2.a(), composer, 48);
                        } else {
                            composer.W(703294976);
                            staffContent.g(s.e0_2.a(), composer, 48);
                            bookContent.g(s.e0_2.a(), composer, 48);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                        return Unit.INSTANCE;
                    }
                    composer.W(-1173265204);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    s.b_2 verticalArrangement = s.j_2.a;
                    // Spacing is 8 when compact and 12 otherwise; the wide branch always uses 12.
                    s.w_2 measurePolicy = s.u_2.a(s.j_2.g(compact ? (float) 8 : 12), X.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    L.n0_2 locals = composer.m();
                    X.q_2 modifier = X.a.d(composer, fillElement);
                    w0.i_2 factory = w0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, w0.j_2.f, measurePolicy);
                    L.d_2.U(composer, w0.j_2.e, locals);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.U(composer, w0.j_2.d, modifier);
                    // When compact, the panes split 0.44 to 0.56, which sums to 1; otherwise both
                    // get weight 1, an even split.
                    float staffWeight = compact ? 0.44f : 1.0f;
                    float bookWeight = compact ? 0.56f : 1.0f;
                    if (((Boolean) order.getValue()).booleanValue()) {
                        composer.W(703589600);
                        bookContent.g(s.x_2.b(bookWeight), composer, 48);
                        staffContent.g(s.x_2.b(staffWeight), composer, 48);
                    } else {
                        composer.W(703650112);
                        staffContent.g(s.x_2.b(staffWeight), composer, 48);
                        bookContent.g(s.x_2.b(bookWeight), composer, 48);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            }
            default: { // duration choices in minutes (0: like the tablet, -1: always)
                s.P_2 FlowRow4 = (s.P_2) scope;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.C()) {
                    // 0 and -1 are special choices labelled through Localizer; 5, 10 and 30 are
                    // minutes with fixed labels.
                    List formats = (List) B1.m_2.H(new Pair[]{new Pair(0, Localizer.localize("Like the tablet", "Comme la tablette")), new Pair(5, "5 min"), new Pair(10, "10 min"), new Pair(30, "30 min"), new Pair(-1, Localizer.localize("Always", "Toujours"))});
                    Iterator it2 = formats.iterator();
                    while (it2.hasNext()) {
                        Pair pair = (Pair) it2.next();
                        int minutes = ((Number) pair.getFirst()).intValue();
                        String label = (String) pair.getSecond();
                        L.g0_2 duration = (L.g0_2) state;
                        // Selected when the state's h() equals the choice's minutes exactly.
                        boolean selected = duration.h() == minutes;
                        composer.W(1569770023);
                        boolean minutesChanged = composer.d(minutes);
                        EditorState editorState = (EditorState) options;
                        // The CallbackAction is rebuilt when the minutes or the EditorState
                        // change; its last argument is two, that is 2.
                        boolean inputsChanged = minutesChanged | composer.h(editorState);
                        Object rememberedValue2 = composer.L();
                        if (inputsChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new CallbackAction(minutes, editorState, duration, two);
                            composer.g0(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.p(false);
                        ButtonRow.chip(0, 24, composer, onClick, label, null, selected, false);
                    }
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            }
        }
    }

}
