/*
 * Renders several small painting-app UI bodies from one class whose kind field picks the body each
 * time g is called. Three constructors fill the fields first, second and third in different
 * orders, and each case casts them back to the types it expects, so a caller's choice of
 * constructor and kind must match that case. Kind 2 draws the filter settings panel: header,
 * target scope chips, chips for filters in the same group, one control per filter parameter, then
 * compare, reset, cancel and apply. That panel nests a kind 1 instance to lay out its filter
 * chips. The other kinds draw a grouped dropdown menu, image size chips, a home card, the drawings
 * section header and the brush settings sliders, and every body reuses the action it gets back
 * from c.L() unless a change check reports true or c.L() returns L.l_2.a.
 */
package app.syvotia;

import android.content.Context;
import studio.EditorHost;

import app.audio.BrushPreset;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.DrawKind;
import app.audio.FParam;
import app.audio.Tool2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds up to three captured values and a kind code. g switches on kind, and any kind outside 0 to
 * 5 falls into the brush settings body.
 */
public final class SettingsLambda implements N1.f_2 {
    /**
     * What this field holds depends on kind: the group list for 0, a Filter list for 1, the
     * FlipbookEditor for 2, a list of longest sides for 3, the EditorHost for 4, a list state for 5
     * and the Brush for the default case.
     */
    public final Object third;
    /**
     * Depends on kind: the open-group state for 0, the current Filter for 1 and 2, the size
     * selection state for 3, a state for 4, the flag state that shows the count for 5, and the
     * BrushSettings for the default case.
     */
    public final Object first;
    /**
     * Depends on kind: the picked-item state for 0, the FlipbookEditor for 1 and the default case,
     * the float array of parameter values for 2, the Document for 3, the Context for 4 and
     * a list state for 5.
     */
    public final Object second;
    /**
     * Set once by the constructor and read only by the switch in g.
     */
    public final int kind;

    /**
     * Always sets kind 5. The three states feed the drawings header: first holds the flag that
     * decides whether a count is shown, and the sizes of the lists in second and third are added
     * together.
     */
    public SettingsLambda(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3) {
        this.kind = 5;
        first = mutableState;
        second = mutableState2;
        third = mutableState3;
    }

    /**
     * Stores obj in third, obj2 in second and the state in first. That layout suits the kinds
     * whose first field is cast to a state, which are 0, 3 and 4.
     */
    public SettingsLambda(Object obj, Object obj2, L.c0_2 mutableState, int i) {
        this.kind = i;
        third = obj;
        second = obj2;
        first = mutableState;
    }

    /**
     * Note the order: obj goes to third, obj2 to first and obj3 to second. The nested call in
     * renderSettings passes (list, filter, flipbookEditor, 1), so the list lands in third, the
     * filter in first and the editor in second, which is how case 1 reads them. Kind 2 needs the
     * same constructor with (editor, filter, value array).
     */
    public SettingsLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        third = obj;
        first = obj2;
        second = obj3;
    }

    /**
     * Draws the filter settings panel for kind 2. first is cast to the chosen Filter, second to
     * the float array of current parameter values and third to the FlipbookEditor. The method
     * always returns Unit.INSTANCE, whether it draws or takes the c.Q branch.
     */
    private final Object renderSettings(Object obj, Object obj2, Object obj3) {
        s.t_2 BoxWithConstraints = (s.t_2) obj;
        L.p_2 c = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Only bits 0x13 of the flags survive. When bits 6 are clear, the c.f check first adds 4
        // or 2. For intValue 18, the 6-bits give 2, so 18 passes through and 18 & 0x13 is still
        // 18, which lets the c.Q branch run when c.C() is true. For intValue 0 the result is 4 &
        // 0x13 = 0 or 2, never 18, so the panel is drawn.
        int dirty = ((intValue & 6) == 0 ? intValue | (c.f(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13;
        Unit unit = Unit.INSTANCE;
        if (dirty == 18 && c.C()) {
            c.Q();
        } else {
            // Narrow panels get the compact layout.
            int compact;
            // Float.compare is negative only when b() is strictly below 520, so 400 sets compact
            // to 1 and exactly 520 keeps the wide layout. compact later hides the description, the
            // spacer and the hold label, drops the title size from 16 to 15, puts the filter chips
            // in a scrolling row instead of the nested flow body, and turns Cancel into an icon
            // button.
            if (Float.compare(BoxWithConstraints.b(), 520) < 0) {
                compact = 1;
            } else {
                compact = 0;
            }
            // The value 14 sets both the panel corner shape and the first padding argument below,
            // so changing it moves both.
            float corner = 14;
            z.d_2 panelShape = z.e_2.a(corner);
            X.n_2 base = X.n_2.a;
            X.q_2 clipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(base,
                    0.0F, 560, 1), 1.0F), panelShape);
            long panelColor = e0.u_2.b(AppColors.surface, 0.96F);
            K0.F rectangleShape = e0.L_2.a_2;
            X.q_2 withBackground = androidx.compose.foundation.a.b(clipped, panelColor, rectangleShape);
            float borderWidth = 1;
            X.q_2 bordered = T0.b_2.t(withBackground, borderWidth, AppColors.outline, panelShape);
            float medium = 12;
            X.q_2 padded = androidx.compose.foundation.layout.a.h(bordered, corner, medium);
            float small = 6;
            s.g_2 columnSpacing = s.j_2.g(small);
            X.g_2 alignStart = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(columnSpacing, alignStart, c, 6);
            int columnHash = c.P;
            L.n0_2 columnLocals = c.m();
            X.q_2 columnModifier = X.a.d(c, padded);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // Every layout node follows the same sequence: c.a0, then c.l with the node factory
            // when c.O is true or c.j0 otherwise, then policy, locals, hash and modifier through
            // L.d_2.U. This outer column is closed only by the last c.p(true) at the end of the
            // else branch, so everything drawn in between sits inside this sequence.
            c.a0();
            if (c.O) {
                c.l(nodeFactory);
            } else {
                c.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(c, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(c, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            // A.g0_2.q runs on the c.O path, or when c.L() no longer equals the hash read from c.P
            // before the node was opened.
            if (c.O || !Intrinsics.areEqual(c.L(), columnHash)) {
                A.g0_2.q(columnHash, c, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(c, setModifier, columnModifier);
            X.h_2 centerVertically = X.b_2.n;
            // The header row holds the title column, the gap and the header button. It is closed
            // by the c.p(true) that follows the button.
            s.d0_2 headerPolicy = s.c0_2.b(s.j_2.a, centerVertically, c, 48);
            int headerHash = c.P;
            L.n0_2 headerLocals = c.m();
            X.q_2 headerModifier = X.a.d(c, base);
            c.a0();
            if (c.O) {
                c.l(nodeFactory);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, headerPolicy);
            L.d_2.U(c, setLocals, headerLocals);
            if (c.O || !Intrinsics.areEqual(c.L(), headerHash)) {
                A.g0_2.q(headerHash, c, headerHash, setHash);
            }
            L.d_2.U(c, setModifier, headerModifier);
            // The title column gets the s.e0_2.a() modifier. The same call later sits between the
            // reset button and the cancel button in the footer.
            X.q_2 weighted = s.e0_2.a();
            s.w_2 titlePolicy = s.u_2.a(s.j_2.c, alignStart, c, 0);
            int titleHash = c.P;
            L.n0_2 titleLocals = c.m();
            X.q_2 titleModifier = X.a.d(c, weighted);
            c.a0();
            if (c.O) {
                c.l(nodeFactory);
            } else {
                c.j0();
            }
            L.d_2.U(c, setMeasurePolicy, titlePolicy);
            L.d_2.U(c, setLocals, titleLocals);
            if (c.O || !Intrinsics.areEqual(c.L(), titleHash)) {
                A.g0_2.q(titleHash, c, titleHash, setHash);
            }
            L.d_2.U(c, setModifier, titleModifier);
            L.j0_2 language = Localizer.languageState;
            DrawKind filter = (DrawKind) first;
            // The title size is 15 in compact mode and 16 otherwise. The text is chosen from the
            // filter's English and French names.
            I.e1_2.b(Localizer.localize(filter.nameEn, filter.nameFr), null, AppColors.text, G.a.p(compact != 0 ? 15 : 16), null, K0.z_2.l, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, c, 196608, 3072, 122834);
            FlipbookEditor flipbookEditor = (FlipbookEditor) this.third;
            L.j0_2 targetName = flipbookEditor.targetName;
            // The subtitle joins three pieces. First the target name from targetName. Then a
            // selection note, only when selectionOnly is true. Then an image note, only when the
            // editor is a frame target and frameCount.h() is above 1. Each missing note becomes an
            // empty string, so with a single frame no image note appears.
            I.e1_2.b(Localizer.localize(A.g0_2.j("On \u00ab ", (String) targetName.getValue(), " \u00bb"),
                    "Sur \u00ab " + (String) targetName.getValue() + " \u00bb") + (((Boolean) flipbookEditor.selectionOnly.getValue()).booleanValue()
                    ? Localizer.localize(", inside the selection", ", dans la s\u00e9lection") : "")
                    + (flipbookEditor.isFrameTarget() && flipbookEditor.frameCount.h() > 1 ? Localizer.localize(" \u00b7 this image", " \u00b7 cette image") : ""), null, AppColors.textSecondary,
                    G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 3072, 3072, 122866);
            // Closes the title column opened above, so the working label is also inside it.
            c.p(true);
            c.W(710393864);
            // The working label appears only while working holds true. The c.W and c.p(false)
            // around it run either way, so the pairing stays balanced whatever the value is.
            if ((Boolean) flipbookEditor.working.getValue()) {
                I.e1_2.b(Localizer.localize("Working\u2026", "Calcul\u2026"), null, AppColors.accent, G.a.p(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
            }
            c.p(false);
            float gap = 8;
            s.c_2.b(c, androidx.compose.foundation.layout.c_2.o(base, gap));
            c.W(710399154);
            // The header action is rebuilt only when c.h reports that the editor changed or c.L()
            // returns the empty value, and the new object is passed to c.g0. Otherwise the earlier
            // CanvasAction object is reused.
            boolean changedEditor = c.h(flipbookEditor);
            Object headerAction = c.L();
            L.W_2 empty = L.l_2.a;
            if (changedEditor || headerAction == empty) {
                // The integer given to CanvasAction is different for each button in this panel: 25
                // header, 26 this layer, 27 whole folder, 28 reset and 29 compact cancel.
                headerAction = new CanvasAction(25, flipbookEditor);
                c.g0(headerAction);
            }
            Function0 onHeaderAction = (Function0) headerAction;
            c.p(false);
            TutorialScreensKt.HelpButton(null, 28, onHeaderAction, c, 48, 1);
            c.p(true);
            // The folder row is drawn only when folderName holds a non-null string. When it is
            // null, no scope chips appear and only the c.W and c.p(false) pair runs.
            String folder = (String) flipbookEditor.folderName.getValue();
            c.W(-556179998);
            X.h_2 rowAlignment = X.b_2.m;
            if (folder != null) {
                s.g_2 folderSpacing = s.j_2.g(small);
                X.q_2 folderScroll = S.c_2.I(base, S.c_2.Z(c));
                s.d0_2 folderPolicy = s.c0_2.b(folderSpacing, rowAlignment, c, 6);
                int folderHash = c.P;
                L.n0_2 folderLocals = c.m();
                X.q_2 folderModifier = X.a.d(c, folderScroll);
                c.a0();
                if (c.O) {
                    c.l(nodeFactory);
                } else {
                    c.j0();
                }
                L.d_2.U(c, setMeasurePolicy, folderPolicy);
                L.d_2.U(c, setLocals, folderLocals);
                if (c.O || !Intrinsics.areEqual(c.L(), folderHash)) {
                    A.g0_2.q(folderHash, c, folderHash, setHash);
                }
                L.d_2.U(c, setModifier, folderModifier);
                String layerLabel = Localizer.localize("This layer", "Ce calque");
                // Both chips read isWholeFolder, one negated, so exactly one of the two is shown
                // as selected.
                boolean layerSelected = !flipbookEditor.isWholeFolder();
                c.W(-1502917295);
                boolean changedForLayer = c.h(flipbookEditor);
                Object layerAction = c.L();
                if (changedForLayer || layerAction == empty) {
                    layerAction = new CanvasAction(26, flipbookEditor);
                    c.g0(layerAction);
                }
                Function0 onLayer = (Function0) layerAction;
                c.p(false);
                ButtonRow.chip(0, 24, c, onLayer, layerLabel, null, layerSelected, false);
                String folderLabel = Localizer.localize(A.g0_2.j("Whole folder \u00ab ", folder, " \u00bb"),
                        "Tout le dossier \u00ab " + folder + " \u00bb");
                boolean folderSelected = flipbookEditor.isWholeFolder();
                c.W(-1502912752);
                boolean changedForFolder = c.h(flipbookEditor);
                Object folderAction = c.L();
                if (changedForFolder || folderAction == empty) {
                    folderAction = new CanvasAction(27, flipbookEditor);
                    c.g0(folderAction);
                }
                Function0 onFolder = (Function0) folderAction;
                c.p(false);
                // The folder chip passes B1.y_2.q() where the layer chip passes null, and its
                // first int argument is 16 rather than 24.
                ButtonRow.chip(0, 16, c, onFolder, folderLabel, B1.y_2.q(), folderSelected, false);
                // Closes the scrolling folder row. The c.p(false) after the if then closes the c.W
                // opened before the folder check.
                c.p(true);
            }
            c.p(false);
            kotlin.enums.EnumEntries entries = DrawKind.entries;
            // Collects, in entry order, every Filter entry whose group equals the current filter's
            // group. The current filter is in the list whenever it is one of the entries, since
            // its group matches itself.
            ArrayList list = new ArrayList<>();
            for (Object entry : entries) {
                if (((DrawKind) entry).group == filter.group) {
                    list.add(entry);
                }
            }
            // In compact mode the chips go into a horizontally scrolling row built inline here. In
            // wide mode they are handed to s.I_2.a as a nested kind 1 SettingsLambda, whose body
            // works on a FlowRow receiver.
            if (compact != 0) {
                c.W(-556156930);
                X.q_2 chipsScroll = S.c_2.I(androidx.compose.foundation.layout.c_2.d(base, 1.0F), S.c_2.Z(c));
                s.d0_2 chipsPolicy = s.c0_2.b(s.j_2.g(small), rowAlignment, c, 6);
                int chipsHash = c.P;
                L.n0_2 chipsLocals = c.m();
                X.q_2 chipsModifier = X.a.d(c, chipsScroll);
                w0.k_2.c.getClass();
                w0.i_2 chipsFactory = w0.j_2.b;
                c.a0();
                if (c.O) {
                    c.l(chipsFactory);
                } else {
                    c.j0();
                }
                L.d_2.U(c, w0.j_2.f, chipsPolicy);
                L.d_2.U(c, w0.j_2.e, chipsLocals);
                w0.h_2 setChipsHash = w0.j_2.g;
                if (c.O || !Intrinsics.areEqual(c.L(), chipsHash)) {
                    A.g0_2.q(chipsHash, c, chipsHash, setChipsHash);
                }
                L.d_2.U(c, w0.j_2.d, chipsModifier);
                c.W(710432541);
                // A chip is selected only when option is the very same object as filter, because
                // == compares identity.
                for (DrawKind option : (ArrayList<DrawKind>) list) {
                    L.j0_2 optionLanguage = Localizer.languageState;
                    String optionName = Localizer.localize(option.nameEn, option.nameFr);
                    String optionLabel = StringsKt.substringBefore(optionName, " (", optionName);
                    boolean optionSelected = option == filter;
                    c.W(-1502894445);
                    // The single | makes c.f, c.f and c.h all run on every pass, even when an
                    // earlier one is already true. With || the later checks would be skipped on
                    // some passes, which would change the sequence of calls made on c.
                    boolean changedOption = c.f(option) | c.f(filter) | c.h(flipbookEditor);
                    Object optionAction = c.L();
                    if (changedOption || optionAction == empty) {
                        // The last argument 0 marks chips made in compact mode. Case 1 builds the
                        // same action with 1.
                        optionAction = new DrawKindLambda(option, filter, flipbookEditor, 0);
                        c.g0(optionAction);
                    }
                    Function0 onOption = (Function0) optionAction;
                    c.p(false);
                    ButtonRow.chip(0, 24, c, onOption, optionLabel, null, optionSelected, false);
                }
                c.p(false);
                // Closes the scrolling chip row. The c.p(false) calls on either side close the c.W
                // calls opened for the loop and for the compact branch.
                c.p(true);
                c.p(false);
            } else {
                c.W(-556148205);
                // A cast mismatch here would surface as a ClassCastException inside case 1,
                // because the third constructor stores list in third, filter in first and editor
                // in second, exactly as case 1 casts them.
                s.I_2.a(null, s.j_2.g(small), s.j_2.g(small), 0, 0, null, T.f_2.b(-888904892, new SettingsLambda(list, filter, flipbookEditor, 1), c),
                        c, 1573296);
                c.p(false);
            }
            c.W(-556139767);
            // The filter description is drawn only in the wide layout.
            if (compact == 0) {
                L.j0_2 descriptionLanguage = Localizer.languageState;
                I.e1_2.b(Localizer.localize(filter.descriptionEn, filter.descriptionFr), null, AppColors.textMuted, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 3072, 0, 131058);
            }
            c.p(false);
            c.W(-556135500);
            List params = filter.params;
            Iterator iterator = params.iterator();
            // index counts parameters from 0. The same number reads the value array and is passed
            // to TagFlowContent and ParamMapAction, so the n-th parameter always reads and
            // writes slot n.
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only grows by one per parameter, so this branch and the
                // negative branch below are reached only after an int overflow.
                if (index < 0) {
                    B1.m_2.N();
                    throw null;
                }
                FParam param = (FParam) next;
                float value;
                if (index >= 0) {
                    // A missing slot falls back to the parameter default. With a value array of
                    // length 2 and three parameters, the third row shows param.defaultValue.
                    float[] values = (float[]) second;
                    if (index < values.length) {
                        value = values[index];
                    } else {
                        value = param.defaultValue;
                    }
                } else {
                    value = param.defaultValue;
                }
                List choices = param.choices;
                String nameFr = param.labelFr;
                String nameEn = param.labelEn;
                // A parameter with a non-null choices list gets a label followed by a flow of
                // choice chips built by TagFlowContent from the choices, the current value, the
                // editor and the index. Every other parameter gets a slider row.
                if (choices != null) {
                    c.W(549241862);
                    L.j0_2 paramLanguage = Localizer.languageState;
                    I.e1_2.b(Localizer.localize(nameEn, nameFr), null, AppColors.textMuted, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, c, 3072, 0, 131058);
                    s.I_2.a(null, s.j_2.g(small), s.j_2.g(small), 0, 0, null,
                            T.f_2.b(857433213, new TagFlowContent(choices, value, flipbookEditor, index), c), c, 1573296);
                    c.p(false);
                } else {
                    c.W(549722889);
                    L.j0_2 paramLanguage = Localizer.languageState;
                    String paramLabel = Localizer.localize(nameEn, nameFr);
                    int rounded = Q1.a.A(value);
                    float min = param.min;
                    // The "+" appears only when the range allows negatives and the int from Q1.a.A
                    // is positive. With that int at 13 and unit "%", min -100 gives "+13%" and min
                    // 0 gives "13%". Zero or a negative number never gets the sign.
                    String valueText = (min < 0.0F && rounded > 0 ? "+" : "") + rounded + param.unit;
                    // The slider range runs from param.min to param.max, and the value itself is
                    // passed without clamping.
                    ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(min, param.max);
                    c.W(710472397);
                    // c.d(index) joins the editor check, so a row's action is rebuilt when its
                    // position changes. The | again makes both checks run every time.
                    boolean changedParam = c.h(flipbookEditor) | c.d(index);
                    Object paramAction = c.L();
                    if (changedParam || paramAction == empty) {
                        // ParamMapAction receives this row's index together with the code 1 and
                        // the editor.
                        paramAction = new ParamMapAction(index, 1, flipbookEditor);
                        c.g0(paramAction);
                    }
                    Function1 onValueChange = (Function1) paramAction;
                    c.p(false);
                    ButtonRow.sliderRow(paramLabel, value, valueText, range, onValueChange, null, c, 0, 32);
                    c.p(false);
                }
                index = nextIndex;
            }
            c.p(false);
            c.W(-556110111);
            // When the filter has no parameters, the loop above draws nothing and this hint asks
            // the user to press Apply instead.
            if (params.isEmpty()) {
                I.e1_2.b(Localizer.localize("No setting: press Apply.", "Rien \u00e0 r\u00e9gler : appuie sur Appliquer."), null,
                        AppColors.textMuted, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0,
                        131058);
            }
            c.p(false);
            c.W(-556105250);
            // An extra spacer of 2 is added before the footer only in the wide layout.
            if (compact == 0) {
                s.c_2.b(c, androidx.compose.foundation.layout.c_2.f(base, 2));
            }
            c.p(false);
            // The footer row holds, in order, the compare box, the reset button if one is shown,
            // the s.e0_2.a() spacer, then Cancel and Apply. The row is closed by the second to
            // last c.p(true).
            s.d0_2 footerPolicy = s.c0_2.b(s.j_2.g(gap), centerVertically, c, 54);
            int footerHash = c.P;
            L.n0_2 footerLocals = c.m();
            X.q_2 footerModifier = X.a.d(c, base);
            w0.k_2.c.getClass();
            w0.i_2 footerFactory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(footerFactory);
            } else {
                c.j0();
            }
            w0.h_2 setFooterPolicy = w0.j_2.f;
            L.d_2.U(c, setFooterPolicy, footerPolicy);
            w0.h_2 setFooterLocals = w0.j_2.e;
            L.d_2.U(c, setFooterLocals, footerLocals);
            w0.h_2 setFooterHash = w0.j_2.g;
            if (c.O || !Intrinsics.areEqual(c.L(), footerHash)) {
                A.g0_2.q(footerHash, c, footerHash, setFooterHash);
            }
            w0.h_2 setFooterModifier = w0.j_2.d;
            L.d_2.U(c, setFooterModifier, footerModifier);
            float compareRadius = 10;
            z.d_2 compareShape = z.e_2.a(compareRadius);
            X.q_2 compareClip = T0.b_2.y(base, compareShape);
            Collection collection;
            long compareColor;
            // Both branches set collection to params, and only the fill differs. While comparing,
            // the fill is AppColors.highlight passed with 0.3 to e0.u_2.b; otherwise it is
            // AppColors.iconTint. collection later decides whether reset is shown.
            if (flipbookEditor.isComparing()) {
                long highlight = AppColors.highlight;
                collection = params;
                compareColor = e0.u_2.b(highlight, 0.3F);
            } else {
                collection = params;
                compareColor = AppColors.iconTint;
            }
            X.q_2 compareBordered = T0.b_2.t(androidx.compose.foundation.a.b(compareClip, compareColor, rectangleShape), borderWidth, AppColors.outline, compareShape);
            c.W(710496709);
            boolean changedCompare = c.h(flipbookEditor);
            Object compareHandler = c.L();
            if (changedCompare || compareHandler == empty) {
                // RecordingToggleJob is built with the editor and null, then passed to q0.y_2.a with
                // unit and the bordered modifier. It is rebuilt only when c.h reports a new editor
                // or c.L() returns the empty value.
                compareHandler = new RecordingToggleJob(flipbookEditor, null);
                c.g0(compareHandler);
            }
            Function2 onPress = (Function2) compareHandler;
            c.p(false);
            // The press handler is attached before the padding of 12 and 10, so the padding is
            // applied on top of the modifier that carries the handler.
            X.q_2 compareModifier = androidx.compose.foundation.layout.a.h(q0.y_2.a(compareBordered, unit, onPress), medium, compareRadius);
            s.d0_2 comparePolicy = s.c0_2.b(s.j_2.a, centerVertically, c, 48);
            int compareHash = c.P;
            L.n0_2 compareLocals = c.m();
            X.q_2 compareMaterialized = X.a.d(c, compareModifier);
            c.a0();
            if (c.O) {
                c.l(footerFactory);
            } else {
                c.j0();
            }
            L.d_2.U(c, setFooterPolicy, comparePolicy);
            L.d_2.U(c, setFooterLocals, compareLocals);
            if (c.O || !Intrinsics.areEqual(c.L(), compareHash)) {
                A.g0_2.q(compareHash, c, compareHash, setFooterHash);
            }
            L.d_2.U(c, setFooterModifier, compareMaterialized);
            k0.f_2 compareIcon = B1.y_2.i;
            // The icon is built only by the first call that finds B1.y_2.i null, and the result is
            // kept in that static field, so later calls skip the path building. The builder
            // arguments set a 24 by 24 box that the path coordinates are drawn in.
            if (compareIcon == null) {
                k0.e_2 builder = new k0.e_2("Filled.Compare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(10.0F, 3.0F);
                path.g(5.0F, 3.0F);
                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(14.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(5.0F);
                path.m(2.0F);
                path.f(2.0F);
                path.g(12.0F, 1.0F);
                path.f(-2.0F);
                path.m(2.0F);
                path.b();
                path.i(10.0F, 18.0F);
                path.g(5.0F, 18.0F);
                path.h(5.0F, -6.0F);
                path.m(6.0F);
                path.b();
                path.i(19.0F, 3.0F);
                path.f(-5.0F);
                path.m(2.0F);
                path.f(5.0F);
                path.m(13.0F);
                path.h(-5.0F, -6.0F);
                path.m(9.0F);
                path.f(5.0F);
                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.g(21.0F, 5.0F);
                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                compareIcon = builder.b();
                B1.y_2.i = compareIcon;
            }
            long iconColor = AppColors.text;
            I.L_2.a(compareIcon, null, androidx.compose.foundation.layout.c_2.k(base, 18), iconColor, c, 432, 0);
            c.W(-1502814701);
            // The "Hold: before" label and the small spacer ahead of it appear only in the wide
            // layout. The compare icon is shown in both layouts.
            if (compact == 0) {
                s.c_2.b(c, androidx.compose.foundation.layout.c_2.o(base, small));
                I.e1_2.b(Localizer.localize("Hold: before", "Maintenir : avant"), null, iconColor, G.a.p(13), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
            }
            c.p(false);
            // Closes the compare box, so the icon and the optional label are its only contents.
            c.p(true);
            c.W(710519718);
            // Reset is offered only when the filter has parameters, since collection is always
            // params. With no parameters, the footer keeps only compare, Cancel and Apply.
            if (!collection.isEmpty()) {
                k0.f_2 refreshIcon = G.b_2.l;
                // The refresh icon is cached in G.b_2.l the same way as the compare icon: it is
                // built once, when that field is null.
                if (refreshIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = A.g0_2.o(17.65F, 6.35F);
                    path.c(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                    path.d(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    path.k(3.57F, 8.0F, 7.99F, 8.0F);
                    path.d(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    path.f(-2.08F);
                    path.d(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    path.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    path.k(2.69F, -6.0F, 6.0F, -6.0F);
                    path.d(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.g(13.0F, 11.0F);
                    path.f(7.0F);
                    path.l(4.0F);
                    path.h(-2.35F, 2.35F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    refreshIcon = builder.b();
                    G.b_2.l = refreshIcon;
                }
                String resetLabel = Localizer.localize("Reset", "Remettre \u00e0 z\u00e9ro");
                c.W(710522693);
                boolean changedReset = c.h(flipbookEditor);
                Object resetAction = c.L();
                if (changedReset || resetAction == empty) {
                    resetAction = new CanvasAction(28, flipbookEditor);
                    c.g0(resetAction);
                }
                Function0 onReset = (Function0) resetAction;
                c.p(false);
                ButtonRow.iconButton(refreshIcon, resetLabel, onReset, false, false, 0, 0, c, 0, 120);
            }
            c.p(false);
            s.c_2.b(c, s.e0_2.a());
            // The two layouts route Cancel through different classes. Compact mode uses an
            // icon-only button with CanvasAction(29), and the wide layout uses a text button with
            // ClickHandler(0).
            if (compact != 0) {
                c.W(710525760);
                k0.f_2 cancelIcon = Q1.a.s();
                String cancelLabel = Localizer.localize("Cancel", "Annuler");
                c.W(710527526);
                boolean changedCancel = c.h(flipbookEditor);
                Object cancelAction = c.L();
                if (changedCancel || cancelAction == empty) {
                    cancelAction = new CanvasAction(29, flipbookEditor);
                    c.g0(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                c.p(false);
                ButtonRow.iconButton(cancelIcon, cancelLabel, onCancel, false, false, 0, 0, c, 0, 120);
                c.p(false);
            } else {
                c.W(710528969);
                String cancelLabel = Localizer.localize("Cancel", "Annuler");
                k0.f_2 cancelIcon = Q1.a.s();
                c.W(710531014);
                boolean changedCancel = c.h(flipbookEditor);
                Object cancelAction = c.L();
                if (changedCancel || cancelAction == empty) {
                    cancelAction = new ClickHandler(0, flipbookEditor);
                    c.g0(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                c.p(false);
                ButtonRow.actionButton(cancelLabel, cancelIcon, false, onCancel, null, c, 384);
                c.p(false);
            }
            // Apply is always a text button, with true as its third argument, and it runs
            // ClickHandler(1) in both layouts.
            String applyLabel = Localizer.localize("Apply", "Appliquer");
            k0.f_2 applyIcon = Q1.a.r();
            c.W(710534341);
            boolean changedApply = c.h(flipbookEditor);
            Object applyAction = c.L();
            if (changedApply || applyAction == empty) {
                applyAction = new ClickHandler(1, flipbookEditor);
                c.g0(applyAction);
            }
            Function0 onApply = (Function0) applyAction;
            c.p(false);
            ButtonRow.actionButton(applyLabel, applyIcon, true, onApply, null, c, 384);
            // The first c.p(true) closes the footer row and the second closes the outer column
            // opened at the top of the panel.
            c.p(true);
            c.p(true);
        }
        return unit;
    }

    /**
     * Copies the three fields to locals once, then each case casts the receiver, c and the flag
     * int from its own arguments. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        L.W_2 empty = L.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Selects which composable body this lambda renders.
        switch (kind) {
            case 0:
                {
                    s.x_2 menuScope = (s.x_2) obj;
                    L.p_2 c = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                    // Case 0 draws when the masked flags are not 16 or when c.C() is false. For
                    // intValue 17, 17 & 0x11 is 17, so it draws. For intValue 16 the result is 16,
                    // and c.Q runs only if c.C() is true.
                    if ((0x11 & intValue) != 16 || !c.C()) {
                        ArrayList groups = (ArrayList) third;
                        Iterator iterator = groups.iterator();
                        L.c0_2 selectedGroup;
                        Object candidate;
                        Object match;
                        // Walks the groups until it finds one whose d equals the string held in
                        // first. If the iterator runs out, match stays null. An empty group list
                        // therefore yields null, and the list branch below then draws no items.
                        do {
                            boolean hasNext = iterator.hasNext();
                            selectedGroup = (L.c0_2) first;
                            if (!hasNext) {
                                match = null;
                                break;
                            }
                            match = candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((Pair) candidate).getFirst(), (String) selectedGroup.getValue()));
                        Pair group = (Pair) match;
                        // With no group open, one item is drawn per group title. Choosing a title
                        // passes it to SetStateAction with the open-group state and code 1.
                        if (group == null) {
                            c.W(502353887);
                            for (Pair entry : (ArrayList<Pair>) groups) {
                                String title = (String) entry.getFirst();
                                T.a label = T.f_2.b(1666398861, new TextComposable(title, true, false), c);
                                c.W(1715171197);
                                boolean changedTitle = c.f(title);
                                Object openAction = c.L();
                                if (changedTitle || openAction == empty) {
                                    openAction = new SetStateAction(title, selectedGroup, 1);
                                    c.g0(openAction);
                                }
                                Function0 onOpen = (Function0) openAction;
                                c.p(false);
                                I.q_2.b(label, onOpen, null, null, null, false, null, null, null, c, 6, 508);
                            }
                            // Closes the c.W opened for this branch before the early return, so
                            // both exits from case 0 leave the pairing balanced.
                            c.p(false);
                            return unit;
                        }
                        c.W(502632112);
                        T.a header = T.f_2.b(-227569283, new TextComposable("\u2039 " + (String) group.getFirst(), true, false), c);
                        c.W(-1092160483);
                        // The back action has no change check: it is built only when c.L() returns
                        // the empty value, so it keeps the first state object it was given. It
                        // runs StateResetAction code 15 (back to no group) on the open-group state.
                        Object backAction = c.L();
                        if (backAction == empty) {
                            backAction = new StateResetAction(15, selectedGroup);
                            c.g0(backAction);
                        }
                        Function0 onBack = (Function0) backAction;
                        c.p(false);
                        I.q_2.b(header, onBack, null, null, null, false, null, null, null, c, 54, 508);
                        // group.e is cast to the list of items for the open group. Picking one of
                        // them runs StateResetAction code 16 (closed) on the state held in second.
                        List items = (List) group.getSecond();
                        c.W(-1092158625);
                        Object pickAction = c.L();
                        if (pickAction == empty) {
                            pickAction = new StateResetAction(16, (L.c0_2) second);
                            c.g0(pickAction);
                        }
                        Function0 onPicked = (Function0) pickAction;
                        c.p(false);
                        SubMenu.items(items, onPicked, c, 48);
                        c.p(false);
                        return unit;
                    }
                    c.Q();
                    return unit;
                }
            case 1:
                {
                    s.P_2 flowScope = (s.P_2) obj;
                    L.p_2 c = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                    if ((0x11 & intValue) == 16 && c.C()) {
                        c.Q();
                    } else {
                        // Case 1 draws one chip per filter in third. A chip is selected by
                        // identity with the Filter in first, and its DrawKindLambda carries
                        // flag 1, unlike the compact chips in renderSettings.
                        for (DrawKind option : (ArrayList<DrawKind>) third) {
                            L.j0_2 language = Localizer.languageState;
                            String optionName = Localizer.localize(option.nameEn, option.nameFr);
                            String optionLabel = StringsKt.substringBefore(optionName, " (", optionName);
                            DrawKind current = (DrawKind) first;
                            boolean optionSelected = option == current;
                            c.W(-1502886061);
                            boolean changedOption = c.f(option) | c.f(current);
                            FlipbookEditor flipbookEditor = (FlipbookEditor) second;
                            // The | calls make the two c.f checks and the c.h check on the editor
                            // run on every pass, so the sequence of calls on c stays the same
                            // whether or not an earlier check reports a change.
                            boolean changedAny = changedOption | c.h(flipbookEditor);
                            Object optionAction = c.L();
                            if (changedAny || optionAction == empty) {
                                optionAction = new DrawKindLambda(option, current, flipbookEditor, 1);
                                c.g0(optionAction);
                            }
                            Function0 onOption = (Function0) optionAction;
                            c.p(false);
                            ButtonRow.chip(0, 24, c, onOption, optionLabel, null, optionSelected, false);
                        }
                    }
                    return unit;
                }
            case 2:
                return renderSettings(obj, obj2, obj3);
            case 3:
                {
                    s.P_2 flowScope = (s.P_2) obj;
                    L.p_2 c = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                    if ((0x11 & intValue) == 16 && c.C()) {
                        c.Q();
                    } else {
                        // Each entry in third is a longest side (0 for the original size) resolved against the document in
                        // second. Index 0 gets a localized "Original" followed by " · " before the
                        // dimensions, so a width of 800 and a height of 600 end in "800×600",
                        // while any other index shows the dimensions alone.
                        for (Number number : (ArrayList<Number>) third) {
                            int sizeIndex = number.intValue();
                            Pair size = DocumentCodec.computeSize((Document) second, sizeIndex);
                            int width = ((Number) size.getFirst()).intValue();
                            int height = ((Number) size.getSecond()).intValue();
                            String sizeLabel = (sizeIndex == 0 ? Localizer.localize("Original", "Originale").concat(" \u00b7 ") : "")
                                    + width + "\u00d7" + height;
                            L.c0_2 selection = (L.c0_2) first;
                            boolean sizeSelected = FlipbookScreensKt.stateToInt(selection) == sizeIndex;
                            c.W(1031470671);
                            // The select action is rebuilt only when c.d reports a new sizeIndex
                            // or c.L() returns the empty value. The selection state is not part of
                            // the check, and selection is read fresh on every call through
                            // FlipbookScreensKt.stateToInt.
                            boolean changedIndex = c.d(sizeIndex);
                            Object selectAction = c.L();
                            if (changedIndex || selectAction == empty) {
                                selectAction = new StateSetter3(sizeIndex, selection, 1);
                                c.g0(selectAction);
                            }
                            Function0 onSelect = (Function0) selectAction;
                            c.p(false);
                            ButtonRow.chip(0, 24, c, onSelect, sizeLabel, null, sizeSelected, false);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    u.i_2 itemScope = (u.i_2) obj;
                    L.p_2 c = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((0x11 & intValue) == 16 && c.C()) {
                        c.Q();
                    } else {
                        // Case 4 wraps one card whose content is built from the host in
                        // third (the host), the Context in second and the state in first: the backup-folder prompt.
                        ButtonRow.section(null, T.f_2.b(1915818034, new SettingsContent((EditorHost) third, (Context) second, (L.c0_2) first), c), c, 48);
                    }
                    return unit;
                }
            case 5:
                {
                    u.i_2 itemScope = (u.i_2) obj;
                    L.p_2 c = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((0x11 & intValue) == 16 && c.C()) {
                        c.Q();
                    } else {
                        String title = Localizer.localize("My drawings", "Mes dessins");
                        String count;
                        // The count appears only while the flag in first is true, and it is the
                        // sum of the two list sizes. Lists of 3 and 4 give "7". Otherwise count
                        // stays null and is passed as null.
                        if ((Boolean) ((L.c0_2) first).getValue()) {
                            int size = ((List) ((L.c0_2) second).getValue()).size();
                            count = String.valueOf(((List) ((L.c0_2) third).getValue()).size() + size);
                        } else {
                            count = null;
                        }
                        ButtonRow.sectionTitle(title, null, count, c, 0, 2);
                    }
                    return unit;
                }
            default:
                {
                    // The default case reads the flag int but has no c.C or c.Q branch, so it
                    // always draws the full column.
                    l.j_2 visibilityScope = (l.j_2) obj;
                    L.p_2 c = (L.p_2) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    s.g_2 spacing = s.j_2.g(10);
                    X.n_2 base = X.n_2.a;
                    s.w_2 columnPolicy = s.u_2.a(spacing, X.b_2.p, c, 6);
                    int columnHash = c.P;
                    L.n0_2 columnLocals = c.m();
                    X.q_2 columnModifier = X.a.d(c, base);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    c.a0();
                    if (c.O) {
                        c.l(nodeFactory);
                    } else {
                        c.j0();
                    }
                    L.d_2.U(c, w0.j_2.f, columnPolicy);
                    L.d_2.U(c, w0.j_2.e, columnLocals);
                    w0.h_2 setHash = w0.j_2.g;
                    if (c.O || !Intrinsics.areEqual(c.L(), columnHash)) {
                        A.g0_2.q(columnHash, c, columnHash, setHash);
                    }
                    L.d_2.U(c, w0.j_2.d, columnModifier);
                    c.W(1995632813);
                    BrushPreset brush = (BrushPreset) third;
                    BrushSettings settings = (BrushSettings) first;
                    // The hardness slider appears only for brushes that are not hardEdge and have
                    // no texture.
                    if (!brush.hardEdge && brush.texture == null) {
                        String hardnessLabel = Localizer.localize("Hardness (edge)", "Duret\u00e9 (bord)");
                        float hardness = settings.getHardness();
                        // The int passed to w0.B_2.e is the value times 100, truncated by the
                        // cast. A hardness of 0.999 gives 99 and 0.555 gives 55, never a
                        // rounded-up figure.
                        String hardnessText = w0.B_2.e(" %", (int) (settings.getHardness() * 100));
                        ClosedFloatingPointRange hardnessRange = w0.B_2.a(0.0F, 1.0F, c, 1995638118);
                        boolean changedHardness = c.h(settings);
                        Object hardnessAction = c.L();
                        if (changedHardness || hardnessAction == empty) {
                            // SliderCallback uses codes 5 hardness, 6 density, 7 pressure and 8
                            // grain. EditorStateSync (which saves) uses 6 hardness, 7 density and
                            // 8 grain, so the two numberings are offset for hardness and density.
                            hardnessAction = new SliderCallback(settings, 5);
                            c.g0(hardnessAction);
                        }
                        Function1 onHardness = (Function1) hardnessAction;
                        c.p(false);
                        c.W(1995639074);
                        boolean changedHardnessReset = c.h(settings);
                        Object hardnessReset = c.L();
                        if (changedHardnessReset || hardnessReset == empty) {
                            hardnessReset = new EditorStateSync(settings, 6);
                            c.g0(hardnessReset);
                        }
                        Function0 onHardnessReset = (Function0) hardnessReset;
                        c.p(false);
                        ButtonRow.sliderRow(hardnessLabel, hardness, hardnessText, hardnessRange, onHardness, onHardnessReset, c, 0, 0);
                    }
                    c.p(false);
                    String densityLabel = Localizer.localize("Density (builds up)", "Densit\u00e9 (se construit)");
                    float density = settings.getFlow();
                    float densityForText = settings.getFlow();
                    float percent = 100;
                    String densityText = w0.B_2.e(" %", (int) (densityForText * percent));
                    // Density has a lower bound of 0.02 while hardness and grain start at 0, so
                    // the smallest density shown is 2 %.
                    ClosedFloatingPointRange densityRange = w0.B_2.a(0.02F, 1.0F, c, 1995644770);
                    boolean changedDensity = c.h(settings);
                    Object densityAction = c.L();
                    if (changedDensity || densityAction == empty) {
                        densityAction = new SliderCallback(settings, 6);
                        c.g0(densityAction);
                    }
                    Function1 onDensity = (Function1) densityAction;
                    c.p(false);
                    c.W(1995645602);
                    boolean changedDensityReset = c.h(settings);
                    Object densityReset = c.L();
                    if (changedDensityReset || densityReset == empty) {
                        densityReset = new EditorStateSync(settings, 7);
                        c.g0(densityReset);
                    }
                    Function0 onDensityReset = (Function0) densityReset;
                    c.p(false);
                    ButtonRow.sliderRow(densityLabel, density, densityText, densityRange, onDensity, onDensityReset, c, 0, 0);
                    String pressureLabel = Localizer.localize("Pressure changes the density", "La pression change la densit\u00e9");
                    // The switch reflects the pressureDensity state, and its change action is
                    // SliderCallback code 7 on the same settings.
                    boolean pressureEnabled = (Boolean) settings.pressureFlowState.getValue();
                    c.W(1995649751);
                    boolean changedPressure = c.h(settings);
                    Object pressureAction = c.L();
                    if (changedPressure || pressureAction == empty) {
                        pressureAction = new SliderCallback(settings, 7);
                        c.g0(pressureAction);
                    }
                    Function1 onPressure = (Function1) pressureAction;
                    c.p(false);
                    ButtonRow.switchRow(pressureLabel, pressureEnabled, onPressure, null, c, 0, 8);
                    c.W(1995651642);
                    // getTool() is checked on every call, so the grain slider disappears
                    // whenever the eraser is the current tool. The c.W and c.p(false) around it
                    // run either way.
                    if (((FlipbookEditor) second).getTool() != Tool2.ERASER) {
                        String grainLabel = Localizer.localize("Paper grain", "Grain du papier");
                        float grain = settings.getGrain();
                        String grainText = w0.B_2.e(" %", (int) (settings.getGrain() * percent));
                        ClosedFloatingPointRange grainRange = w0.B_2.a(0.0F, 1.0F, c, 1995656451);
                        boolean changedGrain = c.h(settings);
                        Object grainAction = c.L();
                        if (changedGrain || grainAction == empty) {
                            grainAction = new SliderCallback(settings, 8);
                            c.g0(grainAction);
                        }
                        Function1 onGrain = (Function1) grainAction;
                        c.p(false);
                        c.W(1995657314);
                        boolean changedGrainReset = c.h(settings);
                        Object grainReset = c.L();
                        if (changedGrainReset || grainReset == empty) {
                            grainReset = new EditorStateSync(settings, 8);
                            c.g0(grainReset);
                        }
                        Function0 onGrainReset = (Function0) grainReset;
                        c.p(false);
                        ButtonRow.sliderRow(grainLabel, grain, grainText, grainRange, onGrain, onGrainReset, c, 0, 0);
                    }
                    c.p(false);
                    // This explanatory text passes G.a.p(17) as an extra argument that the other
                    // labels leave at 0L.
                    I.e1_2.b(Localizer.localize("Density below 100 %: the colour builds up as you go over it again, like a real pencil or airbrush.",
                            "Densit\u00e9 sous 100 % : la couleur fonce quand tu repasses, comme un vrai crayon ou un a\u00e9rographe."),
                            null, AppColors.textSecondary, G.a.p(12), null, null, null, 0L, null, null, G.a.p(17), 0, false, 0, 0, null,
                            null, c, 3072, 6, 130034);
                    // Closes the column opened at the start of the default case.
                    c.p(true);
                    return unit;
                }
        }
    }
}
