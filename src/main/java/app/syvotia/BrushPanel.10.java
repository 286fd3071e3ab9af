/*
 * Builds the brush drawer's body with Jetpack Compose from a FlipbookViewModel, through the single
 * entry BrushSelector. Non-brush tools are sent by enum ordinal to a per-tool options method.
 * Brush tools list their presets from BrushPresets.forTool, each with selection and a favourite
 * star, followed by sliders and a switch wired to the shared BrushSettings. Each handler object is
 * rebuilt only when the value read back from $composer.L() equals the empty marker L.l_2.a or an
 * input check is true, so unchanged inputs keep the same object. A Boolean state made on the first
 * pass holds whether the advanced block is open.
 */
package app.syvotia;

import app.actions.SettingsPresetSetter;
import app.audio.BrushPreset;
import app.audio.BrushPresets;
import app.brush.Tool;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of the brush drawer: favourite presets, then either the options of the
 * current tool or its preset variants followed by the brush sliders and toggles.
 */
public abstract class BrushPanel {
    public static boolean flag;

    /**
     * Favourite presets, then the current tool's options or its preset variants
     * with the brush settings, and the detail panel when {@code showDetails} is set.
     */
    public static final void BrushSelector(FlipbookViewModel viewModel, N1.c_2 onSoon, N1.c_2 onSelect, boolean showDetails, L.p_2 $composer, int $changed) {
        $composer.Y(1915005544);
        int dirty;
        // Builds dirty from $changed. When the two bits under mask 6 are zero,
        // $composer.h(viewModel) picks 4 or 2. For example, $changed 0 with h true gives dirty 4.
        // The masks and shifts below read these fixed bit positions, so they must change together
        // with the parameter order.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(viewModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // onSelect owns the bits under mask 0x180 (256 or 128), which is why later code tests
        // dirty3 & 0x380 against 256 and shifts by 3 for callees.
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(onSelect) ? 256 : 128;
        }
        // showDetails owns the bits under mask 0xc00, set to 2048 or 1024 by
        // $composer.g(showDetails) unless the caller already filled them.
        int dirty3 = ($changed & 0xc00) == 0 ? dirty | ($composer.g(showDetails) ? 2048 : 1024) : dirty;
        // 0x483 is 1155 and 1154 is 1024 + 128 + 2. The test therefore holds only when all three
        // checks chose their lower value and bit 1 is clear. For example, dirty3 = 1154 with
        // $composer.C() true calls Q() and builds nothing in the else branch.
        if ((dirty3 & 0x483) == 1154 && $composer.C()) {
            $composer.Q();
        } else {
            $composer.W(-1048576040);
            Object stateValue = $composer.L();
            L.W_2 empty = L.l_2.a;
            // On the first pass the read value is the empty marker, so a new state built from
            // Boolean.FALSE is written back with g0. Later passes cast the stored object instead,
            // so the advanced block starts closed and keeps its open flag across passes.
            if (stateValue == empty) {
                stateValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
                $composer.g0(stateValue);
            }
            L.c0_2 advancedOpen = (L.c0_2) stateValue;
            $composer.p(false);
            X.n_2 modifier = X.n_2.a;
            X.q_2 columnModifier = androidx.compose.foundation.layout.a.g(S.c_2.k0(androidx.compose.foundation.layout.c_2.c,
                    S.c_2.Z($composer)), 14);
            s.g_2 columnSpacing = s.j_2.g(12);
            X.g_2 start = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(columnSpacing, start, $composer, 6);
            // Every container here follows the same sequence: gather the layout policy, the hash
            // from $composer.P, the locals and the materialized modifier, then call one of
            // l(constructor) or j0 depending on $composer.O. After that the w0.j_2 setters f, e, g
            // and d are applied in that order. The hash setter runs only when O is true or
            // O1.i_2.a rejects the stored value against the hash.
            int columnHash = $composer.P;
            L.n0_2 columnLocals = $composer.m();
            X.q_2 columnMaterialized = X.a.d($composer, columnModifier);
            w0.i_2 constructor = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.j0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.U($composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U($composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !O1.i_2.a($composer.L(), columnHash)) {
                A.g0_2.q(columnHash, $composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U($composer, setModifier, columnMaterialized);
            $composer.W(1416225162);
            $composer.W(-1616889010);
            // Read once here and reused for every preset row below to pick the star icon, so all
            // rows see the same set during one pass.
            V.u_2 favourites = viewModel.favourites;
            // With no favourites, the header, the grid built from SelectorContent and the divider
            // are all left out, and the tool section follows the column start directly.
            if (!favourites.isEmpty()) {
                ButtonRow.sectionHeader(Strings.tr("Favourites", "Favoris"), null, "\u2605", $composer, 384, 2);
                float gap = 6;
                s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1174342990, new SelectorContent(viewModel, onSelect, 3), $composer), $composer,
                        1573296);
                ButtonRow.divider(0, $composer);
            }
            $composer.p(false);
            $composer.W(-1616878421);
            if (!viewModel.getTool().isBrush) {
                // Tools without preset variants show their own options
                switch (viewModel.getTool().ordinal()) {
                    // Only ordinals 7 and 9 through 15 have dedicated option methods. Every other
                    // non-brush ordinal, 8 included, goes to defaultToolOptions.
                    case 7:
                        $composer.W(-1616876442);
                        // dirty3 & 0xe passes on only viewModel's bits. For example, dirty3 1154
                        // gives 2, so each callee sees whether the view model changed and nothing
                        // about the other parameters.
                        fillOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 9:
                        $composer.W(-1616874872);
                        ToolPanels.selectionOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 10:
                        $composer.W(-1616873141);
                        ToolPanels.transformOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 11:
                        $composer.W(-1616871453);
                        ScreentonePanel.screentoneOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 12:
                        $composer.W(-1616870046);
                        GradientPanel.gradientOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 13:
                        $composer.W(-1616868670);
                        ToolPanels.speedLinesOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 14:
                        $composer.W(-1616867162);
                        ToolPanels.bubbleOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    case 15:
                        $composer.W(-1616865596);
                        ToolPanels.eyedropperOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                    default:
                        $composer.W(-1616864308);
                        defaultToolOptions(viewModel, $composer, dirty3 & 0xe);
                        $composer.p(false);
                        break;
                }
                // Appended after whichever option panel ran, so detail mode looks the same for
                // every non-brush tool.
                if (showDetails) {
                    ButtonRow.divider(0, $composer);
                    // dirty3 >> 3 & 0x70 moves onSelect's bits from 0x380 into the callee's second
                    // slot: 256 becomes 32 and 128 becomes 16. They are combined with the
                    // viewModel bits from 0xe.
                    ColorPickerPanel(viewModel, onSelect, false, $composer, dirty3 & 0xe | dirty3 >> 3 & 0x70, 4);
                }
                $composer.p(false);
                $composer.p(false);
            } else {
                $composer.p(false);
                // Brush tools reach this branch. The header text comes from labelOf for the
                // current tool, and the subtitle is the variants label.
                ButtonRow.sectionHeader(labelOf(viewModel.getTool()), null, Strings.tr("variants", "variantes"), $composer, 0, 2);
                Tool tool = viewModel.getTool();
                Tool pattern = Tool.PATTERN;
                X.h_2 centerVertically = X.b_2.n;
                // PATTERN calls showFavouriteRow instead of building the preset list. It still
                // falls through to the settings sliders below.
                if (tool == pattern) {
                    $composer.W(-1616855093);
                    showFavouriteRow(viewModel, onSelect, $composer, dirty3 & 0xe | dirty3 >> 3 & 0x70);
                    $composer.p(false);
                } else {
                    $composer.W(-1616852528);
                    float rowGap = 4;
                    // The column gap of 4 is rowGap, which is reused as the top and bottom padding
                    // of each preset row.
                    s.w_2 listPolicy = s.u_2.a(s.j_2.g(rowGap), start, $composer, 6);
                    int listHash = $composer.P;
                    L.n0_2 listLocals = $composer.m();
                    X.q_2 listMaterialized = X.a.d($composer, modifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, setPolicy, listPolicy);
                    L.d_2.U($composer, setLocals, listLocals);
                    if ($composer.O || !O1.i_2.a($composer.L(), listHash)) {
                        A.g0_2.q(listHash, $composer, listHash, setHash);
                    }
                    L.d_2.U($composer, setModifier, listMaterialized);
                    $composer.W(1125412651);
                    List allPresets = BrushPresets.ALL_PRESETS;
                    // One row per preset returned by forTool for the current tool. Each row holds
                    // a name and description column on the left and a star box on the right.
                    for (BrushPreset preset : (ArrayList<BrushPreset>) BrushPresets.forTool(viewModel.getTool())) {
                        // Selection compares preset ids with equals, so a row is highlighted when
                        // its id matches the id of the preset held in the current settings, even
                        // if the object differs.
                        boolean selected = viewModel.getBrushSettings().preset.id.equals(preset.id);
                        z.d_2 rowShape = z.e_2.a(9);
                        X.q_2 background = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), rowShape), selected ? e0.L_2.d(4280949831L) : e0.u_2.f, e0.L_2.a_2);
                        float borderWidth = 1;
                        X.q_2 bordered = T0.b_2.t(background, borderWidth, selected ? AppColors.selectionBorder : e0.u_2.f, rowShape);
                        $composer.W(1995534684);
                        // The click handler is rebuilt when viewModel or preset report a change,
                        // or when onSelect's bits equal 256. That value is set when
                        // $composer.h(onSelect) returned true at the start, or when the caller
                        // passed those bits.
                        boolean selectChanged = $composer.h(viewModel) | $composer.f(preset) | (dirty3 & 0x380) == 256;
                        Object selectValue = $composer.L();
                        if (selectChanged || selectValue == empty) {
                            selectValue = new PresetSelectAction(viewModel, preset, onSelect, 1);
                            $composer.g0(selectValue);
                        }
                        N1.a onPresetClick = (N1.a) selectValue;
                        $composer.p(false);
                        X.q_2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(bordered, false,
                                null, onPresetClick, 7), 10, rowGap, 2, rowGap);
                        s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, centerVertically, $composer, 48);
                        int rowHash = $composer.P;
                        L.n0_2 rowLocals = $composer.m();
                        X.q_2 rowMaterialized = X.a.d($composer, rowModifier);
                        w0.i_2 rowConstructor = w0.j_2.b;
                        $composer.a0();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.j0();
                        }
                        w0.h_2 rowSetPolicy = w0.j_2.f;
                        L.d_2.U($composer, rowSetPolicy, rowPolicy);
                        w0.h_2 rowSetLocals = w0.j_2.e;
                        L.d_2.U($composer, rowSetLocals, rowLocals);
                        w0.h_2 rowSetHash = w0.j_2.g;
                        if ($composer.O || !O1.i_2.a($composer.L(), rowHash)) {
                            A.g0_2.q(rowHash, $composer, rowHash, rowSetHash);
                        }
                        w0.h_2 rowSetModifier = w0.j_2.d;
                        L.d_2.U($composer, rowSetModifier, rowMaterialized);
                        X.q_2 textModifier = s.e0_2.a();
                        s.w_2 textPolicy = s.u_2.a(s.j_2.c, start, $composer, 0);
                        int textHash = $composer.P;
                        L.n0_2 textLocals = $composer.m();
                        X.q_2 textMaterialized = X.a.d($composer, textModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.j0();
                        }
                        L.d_2.U($composer, rowSetPolicy, textPolicy);
                        L.d_2.U($composer, rowSetLocals, textLocals);
                        if ($composer.O || !O1.i_2.a($composer.L(), textHash)) {
                            A.g0_2.q(textHash, $composer, textHash, rowSetHash);
                        }
                        L.d_2.U($composer, rowSetModifier, textMaterialized);
                        // Preset names are drawn at size 14 in e0.u_2.c when selected and in
                        // AppColors.text otherwise.
                        I.e1_2.b(localize(preset), null, selected ? e0.u_2.c : AppColors.text, G.a.p(14), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                        L.j0_2 language = Strings.language;
                        // The description is built from the preset's English and French fields,
                        // passed to Strings.tr in that order.
                        String description = Strings.tr(preset.descriptionEn, preset.descriptionFr);
                        long tint = AppColors.mutedText;
                        I.e1_2.b(description, null, tint, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 3072, 0, 131058);
                        $composer.p(true);
                        // favourite decides both the star icon and its tint. It is checked against
                        // the set read before the loop.
                        boolean favourite = favourites.contains(preset.id);
                        X.q_2 starShape = T0.b_2.y(androidx.compose.foundation.layout.c_2.k(modifier, 36), z.e_2.a(18));
                        $composer.W(1403881580);
                        // The star handler depends only on viewModel and preset, so a new onSelect
                        // never rebuilds it.
                        boolean starChanged = $composer.h(viewModel) | $composer.f(preset);
                        Object starValue = $composer.L();
                        if (starChanged || starValue == empty) {
                            starValue = new PresetAction(viewModel, 2, preset);
                            $composer.g0(starValue);
                        }
                        N1.a onStarClick = (N1.a) starValue;
                        $composer.p(false);
                        X.q_2 starModifier = androidx.compose.foundation.a.f(starShape, false, null, onStarClick, 7);
                        u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
                        int boxHash = $composer.P;
                        L.n0_2 boxLocals = $composer.m();
                        X.q_2 boxMaterialized = X.a.d($composer, starModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.j0();
                        }
                        L.d_2.U($composer, rowSetPolicy, boxPolicy);
                        L.d_2.U($composer, rowSetLocals, boxLocals);
                        if ($composer.O || !O1.i_2.a($composer.L(), boxHash)) {
                            A.g0_2.q(boxHash, $composer, boxHash, rowSetHash);
                        }
                        L.d_2.U($composer, rowSetModifier, boxMaterialized);
                        k0.f_2 starIcon = favourite ? G.a.q() : G.c_2.z();
                        String starLabel = Strings.tr("Favourite", "Favori");
                        // tint was first used for the description text, which is already drawn, so
                        // overwriting it here changes only the star's colour.
                        if (favourite) {
                            tint = AppColors.highlight;
                        }
                        I.L_2.a(starIcon, starLabel, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, $composer, 384, 0);
                        $composer.p(true);
                        $composer.p(true);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    $composer.p(false);
                }
                // Reached by PATTERN and by the listed brushes alike. brush is the preset held by
                // the current settings, so its maxSize and stamp shape the sliders below.
                BrushSettings settings = viewModel.getBrushSettings();
                BrushPreset brush = settings.preset;
                ButtonRow.sectionHeader(Strings.tr("Settings", "R\u00e9glages"), null, localize(brush), $composer, 0, 2);
                int viewModelFlags = dirty3 & 0xe;
                PressureCurveImage(viewModel, settings, $composer, viewModelFlags);
                String sizeLabel = Strings.tr("Size", "Taille");
                // Slider position follows a gamma curve over the size range
                float sizePosition = (float) Math.pow(S.c_2.v((settings.getSize() - 1.0F) / (brush.maxSize - 1.0F), 0.0F, 1.0F), 0.45454544F);
                // The integer cast truncates, so a size of 12.7 is shown as 12.
                String sizeText = w0.B_2.e(" px", (int) settings.getSize());
                // The size slider works on the curved position within 0..1. For example, maxSize
                // 101 and size 26 give a ratio of 0.25 and a position of about 0.53, which gives
                // small sizes more slider travel.
                T1.a sizeRange = w0.B_2.a(0.0F, 1.0F, $composer, -1616797763);
                // The size setter also holds brush, so it is rebuilt when the preset changes as
                // well as when settings do.
                boolean sizeChanged = $composer.h(settings) | $composer.f(brush);
                Object sizeSetter = $composer.L();
                if (sizeChanged || sizeSetter == empty) {
                    sizeSetter = new SettingsPresetSetter(settings, 11, brush);
                    $composer.g0(sizeSetter);
                }
                N1.c_2 onSizeChange = (N1.c_2) sizeSetter;
                $composer.p(false);
                $composer.W(-1616796156);
                boolean sizeResetChanged = $composer.h(settings);
                Object sizeReset = $composer.L();
                if (sizeResetChanged || sizeReset == empty) {
                    sizeReset = new SettingsAction(settings, 3);
                    $composer.g0(sizeReset);
                }
                N1.a onSizeReset = (N1.a) sizeReset;
                $composer.p(false);
                ButtonRow.sliderRow(sizeLabel, sizePosition, sizeText, sizeRange, onSizeChange, onSizeReset, $composer, 0, 0);
                String opacityLabel = Strings.tr("Opacity", "Opacit\u00e9");
                float opacity = settings.getOpacity();
                float opacityForText = settings.getOpacity();
                float percent = 100;
                // Opacity is shown as a truncated percentage: 0.555 becomes 55, with " %" passed
                // alongside.
                String opacityText = w0.B_2.e(" %", (int) (opacityForText * percent));
                // The opacity bounds are 0.05 and 1.0, unlike size's 0 to 1.
                T1.a opacityRange = w0.B_2.a(0.05F, 1.0F, $composer, -1616791641);
                boolean opacityChanged = $composer.h(settings);
                Object opacitySetter = $composer.L();
                if (opacityChanged || opacitySetter == empty) {
                    opacitySetter = new SettingsSetter(settings, 1);
                    $composer.g0(opacitySetter);
                }
                N1.c_2 onOpacityChange = (N1.c_2) opacitySetter;
                $composer.p(false);
                $composer.W(-1616790716);
                boolean opacityResetChanged = $composer.h(settings);
                Object opacityReset = $composer.L();
                if (opacityResetChanged || opacityReset == empty) {
                    opacityReset = new SettingsAction(settings, 4);
                    $composer.g0(opacityReset);
                }
                N1.a onOpacityReset = (N1.a) opacityReset;
                $composer.p(false);
                ButtonRow.sliderRow(opacityLabel, opacity, opacityText, opacityRange, onOpacityChange, onOpacityReset, $composer, 0, 0);
                $composer.W(-1616789604);
                // The stabilizer row is left out entirely for AIRBRUSH. Every other brush tool
                // gets it.
                if (viewModel.getTool() != Tool.AIRBRUSH) {
                    String stabilizerLabel = Strings.tr("Stabilizer (smooth lines)", "Stabilisateur (traits liss\u00e9s)");
                    L.g0_2 stabilizer = settings.stabilizer;
                    float stabilizerValue = stabilizer.h();
                    // A stabilizer value of 0 is shown as the localized word for off. Any other
                    // value is shown as its plain number.
                    String stabilizerText = stabilizer.h() == 0 ? Strings.tr("off", "non") : String.valueOf(stabilizer.h());
                    // The stabilizer bounds are 0 and 10.
                    T1.a stabilizerRange = w0.B_2.a(0.0F, 10.0F, $composer, -1616781550);
                    boolean stabilizerChanged = $composer.h(settings);
                    Object stabilizerSetter = $composer.L();
                    if (stabilizerChanged || stabilizerSetter == empty) {
                        stabilizerSetter = new SettingsSetter(settings, 2);
                        $composer.g0(stabilizerSetter);
                    }
                    N1.c_2 onStabilizerChange = (N1.c_2) stabilizerSetter;
                    $composer.p(false);
                    $composer.W(-1616780284);
                    boolean stabilizerResetChanged = $composer.h(settings);
                    Object stabilizerReset = $composer.L();
                    if (stabilizerResetChanged || stabilizerReset == empty) {
                        stabilizerReset = new SettingsAction(settings, 5);
                        $composer.g0(stabilizerReset);
                    }
                    N1.a onStabilizerReset = (N1.a) stabilizerReset;
                    $composer.p(false);
                    ButtonRow.sliderRow(stabilizerLabel, stabilizerValue, stabilizerText, stabilizerRange, onStabilizerChange, onStabilizerReset, $composer, 0, 0);
                }
                $composer.p(false);
                String pressureLabel = Strings.tr("Pressure changes the size", "La pression change la taille");
                // pressureSize is read through getValue and cast to Boolean, so the switch
                // reflects the state's current value on each pass.
                boolean pressureSize = (Boolean) settings.pressureSize.getValue();
                $composer.W(-1616776199);
                boolean pressureChanged = $composer.h(settings);
                Object pressureSetter = $composer.L();
                if (pressureChanged || pressureSetter == empty) {
                    pressureSetter = new SettingsSetter(settings, 3);
                    $composer.g0(pressureSetter);
                }
                N1.c_2 onPressureChange = (N1.c_2) pressureSetter;
                $composer.p(false);
                ButtonRow.switchRow(pressureLabel, pressureSize, onPressureChange, null, $composer, 0, 8);
                $composer.W(-1616774323);
                // Spacing and randomness only appear for presets with a stamp. Other brushes skip
                // both rows.
                if (brush.stamp != null) {
                    String spacingLabel = Strings.tr("Spacing", "Espacement");
                    float spacingValue = settings.getSpacing();
                    // Spacing runs from 0.15 to 3.0 and is shown as a percentage, so 1.25 reads as
                    // 125 %.
                    String spacingText = w0.B_2.e(" %", (int) (settings.getSpacing() * percent));
                    T1.a spacingRange = w0.B_2.a(0.15F, 3.0F, $composer, -1616769689);
                    boolean spacingChanged = $composer.h(settings);
                    Object spacingSetter = $composer.L();
                    if (spacingChanged || spacingSetter == empty) {
                        spacingSetter = new SettingsSetter(settings, 4);
                        $composer.g0(spacingSetter);
                    }
                    N1.c_2 onSpacingChange = (N1.c_2) spacingSetter;
                    $composer.p(false);
                    $composer.W(-1616768764);
                    boolean spacingResetChanged = $composer.h(settings);
                    Object spacingReset = $composer.L();
                    if (spacingResetChanged || spacingReset == empty) {
                        spacingReset = new SettingsAction(settings, 0);
                        $composer.g0(spacingReset);
                    }
                    N1.a onSpacingReset = (N1.a) spacingReset;
                    $composer.p(false);
                    ButtonRow.sliderRow(spacingLabel, spacingValue, spacingText, spacingRange, onSpacingChange, onSpacingReset, $composer, 0, 0);
                    String randomnessLabel = Strings.tr("Randomness (size, angle, spread)", "Hasard (taille, angle, \u00e9parpillement)");
                    float randomnessValue = settings.getRandomness();
                    // Randomness runs from 0 to 1 and is shown as a truncated percentage, so 0.333
                    // reads as 33 %.
                    String randomnessText = w0.B_2.e(" %", (int) (settings.getRandomness() * percent));
                    T1.a randomnessRange = w0.B_2.a(0.0F, 1.0F, $composer, -1616762394);
                    boolean randomnessChanged = $composer.h(settings);
                    Object randomnessSetter = $composer.L();
                    if (randomnessChanged || randomnessSetter == empty) {
                        randomnessSetter = new SettingsSetter(settings, 0);
                        $composer.g0(randomnessSetter);
                    }
                    N1.c_2 onRandomnessChange = (N1.c_2) randomnessSetter;
                    $composer.p(false);
                    $composer.W(-1616761500);
                    boolean randomnessResetChanged = $composer.h(settings);
                    Object randomnessReset = $composer.L();
                    if (randomnessResetChanged || randomnessReset == empty) {
                        randomnessReset = new SettingsAction(settings, 1);
                        $composer.g0(randomnessReset);
                    }
                    N1.a onRandomnessReset = (N1.a) randomnessReset;
                    $composer.p(false);
                    ButtonRow.sliderRow(randomnessLabel, randomnessValue, randomnessText, randomnessRange, onRandomnessChange, onRandomnessReset, $composer, 0, 0);
                }
                $composer.p(false);
                X.q_2 advancedShape = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), z.e_2.a(8));
                $composer.W(-1616756819);
                Object toggleValue = $composer.L();
                L.c0_2 advancedState;
                // The toggle is built only on the first pass, with no input check. It captures
                // advancedOpen, which is itself the same object on every pass, so there is nothing
                // to refresh.
                if (toggleValue == empty) {
                    toggleValue = new StateAction(17, advancedState = advancedOpen);
                    $composer.g0(toggleValue);
                } else {
                    advancedState = advancedOpen;
                }
                N1.a onAdvancedToggle = (N1.a) toggleValue;
                $composer.p(false);
                X.q_2 headerModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(advancedShape, false, null, onAdvancedToggle,
                        7), 0.0F, 6, 1);
                s.d0_2 headerPolicy = s.c0_2.b(s.j_2.a, centerVertically, $composer, 48);
                int headerHash = $composer.P;
                L.n0_2 headerLocals = $composer.m();
                X.q_2 headerMaterialized = X.a.d($composer, headerModifier);
                w0.i_2 headerConstructor = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(headerConstructor);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, w0.j_2.f, headerPolicy);
                L.d_2.U($composer, w0.j_2.e, headerLocals);
                w0.h_2 headerSetHash = w0.j_2.g;
                if ($composer.O || !O1.i_2.a($composer.L(), headerHash)) {
                    A.g0_2.q(headerHash, $composer, headerHash, headerSetHash);
                }
                L.d_2.U($composer, w0.j_2.d, headerMaterialized);
                String advancedLabel = Strings.tr("Advanced", "Avanc\u00e9");
                long accent = AppColors.accent;
                long fontSize = G.a.p(13);
                K0.z_2 fontWeight = K0.z_2.k;
                X.q_2 labelModifier = s.e0_2.a();
                // expanded is the same state the toggle captures. Its value picks the chevron and
                // drives the animated block below, so both follow one click.
                L.S0_2 expanded = advancedState;
                I.e1_2.b(advancedLabel, labelModifier, accent, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0,
                        131024);
                // Chevron icons are built once and cached in their static fields
                k0.f_2 chevron;
                // Each direction's icon is built only when its static field is still null, and the
                // result is stored back. Later passes, and later drawers, reuse the same object.
                if ((Boolean) expanded.getValue()) {
                    chevron = B1.y_2.m;
                    if (chevron == null) {
                        k0.e_2 builder = new k0.e_2("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = k0.H_2.a;
                        e0.T_2 fill = new e0.T_2(e0.u_2.b);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new k0.o_2(12.0F, 8.0F));
                        path.add(new k0.v_2(-6.0F, 6.0F));
                        path.add(new k0.v_2(1.41F, 1.41F));
                        path.add(new k0.n_2(12.0F, 10.83F));
                        path.add(new k0.v_2(4.59F, 4.58F));
                        path.add(new k0.n_2(18.0F, 14.0F));
                        path.add(k0.k_2.c);
                        k0.e_2.a(builder, path, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        chevron = builder.b();
                        B1.y_2.m = chevron;
                    }
                } else {
                    chevron = Q1.a.o;
                    if (chevron == null) {
                        k0.e_2 builder = new k0.e_2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = k0.H_2.a;
                        e0.T_2 fill = new e0.T_2(e0.u_2.b);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new k0.o_2(16.59F, 8.59F));
                        path.add(new k0.n_2(12.0F, 13.17F));
                        path.add(new k0.n_2(7.41F, 8.59F));
                        path.add(new k0.n_2(6.0F, 10.0F));
                        path.add(new k0.v_2(6.0F, 6.0F));
                        path.add(new k0.v_2(6.0F, -6.0F));
                        path.add(k0.k_2.c);
                        k0.e_2.a(builder, path, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        chevron = builder.b();
                        Q1.a.o = chevron;
                    }
                }
                // The chevron has no content description (null) and uses the accent tint, like the
                // label beside it.
                I.L_2.a(chevron, null, null, accent, $composer, 48, 4);
                $composer.s();
                BrushSettings shownSettings;
                // The advanced block receives the expanded value and PresetSettingsContent built
                // from brush, settings and viewModel. shownSettings is the same object as settings
                // and is used for the reset check below.
                androidx.compose.animation.a.b((Boolean) expanded.getValue(), null, null, null, null,
                        T.f_2.b(-671248038, new PresetSettingsContent(brush, shownSettings = settings, viewModel, 6), $composer), $composer, 1572870);
                $composer.W(-1616703245);
                float currentSize = shownSettings.getSize();
                BrushPreset defaults = shownSettings.preset;
                // The reset button only shows once a setting differs from the preset's defaults
                if ((currentSize == defaults.defaultSize && shownSettings.getOpacity() == defaults.defaultOpacity && ((Boolean) shownSettings.pressureSize.getValue()).booleanValue() == defaults.defaultPressureSize
                        && shownSettings.stabilizer.h() == defaults.defaultStabilizer && shownSettings.getHardness() == defaults.defaultHardness && shownSettings.getFlow() == defaults.defaultFlow
                        && ((Boolean) shownSettings.pressureOpacity.getValue()).booleanValue() == defaults.defaultPressureOpacity && shownSettings.getAngle() == defaults.defaultAngle && shownSettings.getSpacing() == defaults.defaultSpacing
                        && shownSettings.getRandomness() == defaults.defaultRandomness ? 0 : 1) != 0) {
                    String resetLabel = Strings.tr("Reset this tool", "R\u00e9initialiser cet outil");
                    k0.f_2 resetIcon = G.c_2.x();
                    $composer.W(-1616699774);
                    boolean resetChanged = $composer.h(shownSettings);
                    Object resetValue = $composer.L();
                    // The reset handler depends only on shownSettings, so it survives a preset
                    // switch as long as the settings object stays the same.
                    if (resetChanged || resetValue == empty) {
                        resetValue = new SettingsAction(shownSettings, 2);
                        $composer.g0(resetValue);
                    }
                    N1.a onReset = (N1.a) resetValue;
                    $composer.t();
                    ButtonRow.actionButton(resetLabel, resetIcon, false, onReset, null, $composer, 384);
                }
                $composer.t();
                $composer.W(-1616698326);
                // Detail mode on the brush path appends the same panel as on the non-brush path,
                // passing the viewModel bits and onSelect's shifted bits in the same layout.
                if (showDetails) {
                    ButtonRow.divider(0, $composer);
                    ColorPickerPanel(viewModel, onSelect, false, $composer, viewModelFlags | dirty3 >> 3 & 0x70, 4);
                }
                $composer.t();
                $composer.t();
            }
            $composer.s();
        }
        // When $composer.u() returns a non-null scope, a BrushSelectorRestart holding all four
        // arguments and the caller's original $changed, not dirty3, is passed to its f method.
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.f(new BrushSelectorRestart(viewModel, onSoon, onSelect, showDetails, $changed));
        }
    }
}
