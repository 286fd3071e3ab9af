/*
 * Builds the paint-book editor's side panels as composable UI functions that read state from
 * FlipbookEditor and PanelLayoutStore. buildItemRow stacks a card for every tool and a content box
 * for each open one; eyedropperOptions, presetList and fillOptions each render one option section.
 * Every method follows the same order: it builds $dirty from the caller's $changed, calls Q()
 * instead of emitting when the mask and C() allow it, otherwise emits its content, and finally
 * hands a restarter that holds the original arguments to the object returned by u(). Callbacks are
 * created once, stored through g0, and rebuilt only when the editor check marks them invalid.
 */
package app.syvotia;
import app.audio.BrushPreset;
import app.audio.BrushPresets;
import app.export.EditorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Abstract and made only of static methods, so it is never instantiated and only groups the panel
 * builders.
 */
public abstract class BrushPanel {

    /**
     * Emits one vertical stack. For each tool from layoutStore.tools() it shows a showPageCard
     * card, followed by a box running showStateContent when that tool is open. When no tool is
     * open, a trailing s.c_2.b element follows the cards. The callbacks soon, select and
     * onLayersUse pass unchanged to showStateContent, and modifier goes only to the outer
     * container.
     */
    public static final void buildItemRow(FlipbookEditor editor, PanelLayoutStore layoutStore, N1.c_2 soon, N1.c_2 select, N1.a onLayersUse, X.q_2 modifier, L.p_2 $composer, int $changed) {
        $composer.Y(-1936939801);
        // Each parameter owns a three-bit slot: editor uses bits 1-2, layoutStore 4-5, soon 7-8,
        // select 10-11, onLayersUse 13-14 and modifier 16-17. A slot the caller left at zero gets
        // its upper value when the argument check returns true and its lower value otherwise.
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.h(editor) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.h(layoutStore) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer.h(soon) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer.h(select) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= $composer.h(onLayersUse) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer.f(modifier) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the lower bit of all six slots. Equality with 74898 (0x12492)
        // holds only when bit 0 is clear and every slot carries its lower value. A changed editor
        // (slot value 4) therefore always takes the else branch and emits the row again.
        if (($dirty & 0x12493) == 74898 && $composer.C()) {
            $composer.Q();
        } else {
            // The caller's modifier comes first, then layout.c_2.b, then a Palette.panelBackground
            // background. The node steps that follow (a0, then l or j0, the U calls and the key
            // check) repeat in this same order for every container in this class.
            X.q_2 buildItemRow = androidx.compose.foundation.a.b(modifier.e(androidx.compose.foundation.layout.c_2.b), Palette.panelBackground,
                    e0.L_2.a_2);
            s.w_2 policy = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
            int compoundKeyHash = $composer.P;
            L.n0_2 currentCompositionLocalScope = $composer.m();
            X.q_2 modifier2 = X.a.d($composer, buildItemRow);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope);
            w0.h_2 composeKey = w0.j_2.g;
            if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            L.d_2.U($composer, w0.j_2.d, modifier2);
            ArrayList visibleTools = layoutStore.tools();
            // true when at least one tool panel is shown and fills the remaining height
            boolean holdsScreen = false;
            // This scan uses the same open test as the loop below, so holdsScreen is true exactly
            // when at least one loop pass takes the open branch. Change both conditions together.
            if (!visibleTools.isEmpty()) {
                Iterator it = visibleTools.iterator();
                while (it.hasNext()) {
                    ToolKind candidate = (ToolKind) it.next();
                    if (!layoutStore.isCollapsed(candidate)
                            && (layoutStore.expandedTool() == null || layoutStore.expandedTool() == candidate)) {
                        holdsScreen = true;
                        break;
                    }
                }
            }
            $composer.W(698033559);
            for (ToolKind tool : (ArrayList<ToolKind>) visibleTools) {
                // Shifting by one slot width moves editor's bits from 1-2 to 4-5 and layoutStore's
                // from 4-5 to 7-8. Masking with 0x3f0 keeps only those two, which matches their
                // second and third positions in showPageCard; tool's slot stays zero.
                int shifted = $dirty << 3;
                showPageCard(tool, editor, layoutStore, $composer, shifted & 0x3f0);
                // With tools A and B both uncollapsed and expandedTool() returning B, only B opens
                // and A shows just its card.
                boolean open = !layoutStore.isCollapsed(tool) && (layoutStore.expandedTool() == null || layoutStore.expandedTool() == tool);
                $composer.W(698038354);
                // Every W call here is matched by a later p(false) on all paths. This one's match
                // sits after the if block, so the open and closed outcomes stay paired alike.
                if (open) {
                    float fWeight;
                    // Reaching the first branch means expandedTool() is null, since open excludes
                    // any other tool. In that case ordinal 0 gets 1.25 and ordinals 1 and 2 get
                    // 1.0. Example: two open tools with ordinals 0 and 1 pass 1.25 and 1.0 to
                    // s.x_2.b.
                    if (layoutStore.expandedTool() != tool) {
                        int ordinal = tool.ordinal();
                        if (ordinal == 0) {
                            fWeight = 1.25F;
                        } else {
                            // A ToolKind whose ordinal is above 2 throws A1.d_2 whenever it is
                            // open while nothing is expanded.
                            if (ordinal != 1 && ordinal != 2) {
                                throw new A1.d_2();
                            }
                            fWeight = 1.0F;
                        }
                    } else {
                        fWeight = 1.0F;
                    }
                    X.q_2 weight = androidx.compose.foundation.layout.c_2.d(s.x_2.b(fWeight), 1.0F);
                    u0.F layoutResult = s.o_2.e(X.b_2.d, false);
                    int compoundKeyHash_1 = $composer.P;
                    L.n0_2 currentCompositionLocalScope_1 = $composer.m();
                    X.q_2 modifier3 = X.a.d($composer, weight);
                    w0.i_2 nodeFactory2 = w0.j_2.b;
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(nodeFactory2);
                    } else {
                        $composer.j0();
                    }
                    L.d_2.U($composer, w0.j_2.f, layoutResult);
                    L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope_1);
                    w0.h_2 composeKey_1 = w0.j_2.g;
                    if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash_1)) {
                        A.g0_2.q(compoundKeyHash_1, $composer, compoundKeyHash_1, composeKey_1);
                    }
                    L.d_2.U($composer, w0.j_2.d, modifier3);
                    // soon (0x380), select (0x1c00) and onLayersUse (0xe000) pass unshifted
                    // because they keep their third, fourth and fifth positions. editor comes from
                    // the shifted copy (0x70) because it is second in showStateContent, and tool's
                    // slot stays zero.
                    showStateContent(tool, editor, soon, select, onLayersUse, $composer,
                            $dirty & 0x380 | shifted & 0x70 | $dirty & 0x1c00 | 0xe000 & $dirty);
                    // This p(true) pairs with the a0() of this tool's box, just as the p(true)
                    // near the end pairs with the outer container's a0().
                    $composer.p(true);
                }
                $composer.p(false);
            }
            $composer.p(false);
            $composer.W(698044242);
            // The trailing element exists only when no box was emitted, so exactly one of the two
            // ways of filling the height appears.
            if (!holdsScreen) {
                s.c_2.b($composer, s.x_2.b(1.0F));
            }
            $composer.p(false);
            $composer.p(true);
        }
        // u() runs on both branches. When it returns an object, its d field gets an
        // ItemRowRestarter holding every argument and the original $changed, not $dirty.
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemRowRestarter(editor, layoutStore, soon, select, onLayersUse, modifier, $changed);
        }
    }

    /**
     * Renders the eyedropper section: a header, two radios over editor.pickFromVisible, a switch
     * bound to editor.returnToTool, and a hint line. The second radio shows the negation of the
     * value the first shows, so exactly one is selected.
     */
    public static final void eyedropperOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(-1852306349);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            // Bit 8 of $changed decides which check runs on editor: f when it is clear, h when it
            // is set. Either way the result fills the slot with 4 or 2, as in buildItemRow.
            $dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        // Only editor's slot is tested: Q() runs only when bits 0-1 equal 2 and C() returns true.
        if (($dirty & 3) != 2 || !$composer.C()) {
            PanelWidgets.sectionHeader(Lang.pick("Eyedropper", "Pipette"), null, Lang.pick("touch a colour", "touche une couleur"), $composer, 0, 2);
            s.g_2 spacing = s.j_2.g(6);
            X.n_2 baseModifier = X.n_2.a;
            s.d0_2 policy = s.c0_2.b(spacing, X.b_2.m, $composer, 6);
            int compoundKeyHash = $composer.P;
            L.n0_2 currentCompositionLocalScope = $composer.m();
            X.q_2 materialize = X.a.d($composer, baseModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope);
            w0.h_2 composeKey = w0.j_2.g;
            if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            L.d_2.U($composer, w0.j_2.d, materialize);
            String thisLayer = Lang.pick("What I see", "Ce que je vois");
            L.j0_2 pickFromVisible = editor.pickFromVisible;
            boolean isWhatISee = (Boolean) pickFromVisible.getValue();
            $composer.W(-367579228);
            // editorBits keeps bits 1-3 of $dirty, so it equals 4 only when editor's slot was
            // marked with the upper value.
            int editorBits = $dirty & 0xe;
            // The same rule governs every remembered callback in this section and in fillOptions.
            // A new object is built when editorBits is 4, when bit 8 is set and h(editor) is true,
            // or when L() returns the L.l_2.a sentinel. It is then stored with g0 so later passes
            // get the same instance back.
            boolean invalid = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorCallback(3, editor);
                $composer.g0(rememberedValue);
            }
            N1.a function02 = (N1.a) rememberedValue;
            $composer.p(false);
            OptionRows.radioOption(thisLayer, isWhatISee, function02, null, $composer, 0, 8);
            String thisLayer2 = Lang.pick("This layer", "Ce calque");
            boolean isWhatISee2 = !(Boolean) pickFromVisible.getValue();
            $composer.W(-367575835);
            boolean invalid2 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue2 = $composer.L();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new EditorCallback(4, editor);
                $composer.g0(rememberedValue2);
            }
            N1.a function03 = (N1.a) rememberedValue2;
            $composer.p(false);
            OptionRows.radioOption(thisLayer2, isWhatISee2, function03, null, $composer, 0, 8);
            $composer.p(true);
            String thisLayer3 = Lang.pick("Back to my tool afterwards", "Revenir \u00e0 mon outil ensuite");
            boolean isBackToMyTool = (Boolean) editor.returnToTool.getValue();
            $composer.W(-1485560960);
            boolean invalid3 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue3 = $composer.L();
            if (invalid3 || rememberedValue3 == empty) {
                // The switch takes an N1.c_2 built from EditorAction, while the radios take N1.a
                // values built from EditorCallback.
                rememberedValue3 = new EditorAction(5, editor);
                $composer.g0(rememberedValue3);
            }
            N1.c_2 onBackToTool = (N1.c_2) rememberedValue3;
            $composer.p(false);
            PanelWidgets.switchRow(thisLayer3, isBackToMyTool, onBackToTool, null, $composer, 0, 8);
            String shortcut = Lang.pick("Shortcut: hold the stylus button while touching the drawing, from any tool.",
                    "Raccourci : garde le bouton du stylet appuy\u00e9 en touchant le dessin, depuis n'importe quel outil.");
            long hintColor = Palette.hintText;
            long fontSize = G.a.p(11);
            long lineHeight = G.a.p(15);
            I.e1_2.b(shortcut, androidx.compose.foundation.layout.a.k(baseModifier, 0.0F, 2, 0.0F, 0.0F, 13), hintColor, fontSize, null, null, null,
                    0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 3120, 6, 130032);
        } else {
            $composer.Q();
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // OptionsRestarter's last argument is 1 here and 0 in fillOptions; that is the only
            // difference between the two registrations.
            endRestartGroup.d = new OptionsRestarter(editor, $changed, 1);
        }
    }

    /**
     * Shows one chip per id in editor.presetIds that BrushPresets.findById resolves, in list
     * order. Ids that resolve to null are dropped, and repeated ids give repeated chips. A chip is
     * marked on when its preset id matches the current brush preset, and clicking it runs a
     * remembered PresetClickAction that also receives onPreset.
     */
    public static final void presetList(FlipbookEditor editor, N1.c_2 onPreset, L.p_2 $composer, int $changed) {
        $composer.Y(1831054003);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.h(editor) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.h(onPreset) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lower bits of the editor and onPreset slots. A value of 18
        // means both slots carry their lower value and bit 0 is clear.
        if (($dirty & 0x13) != 18 || !$composer.C()) {
            ArrayList visible = new ArrayList<>();
            ListIterator iterator = editor.presetIds.listIterator();
            while (true) {
                // The cast runs on every pass, so editor.presetIds.listIterator() must return a
                // C1.a; hasNext and next are then called through that type.
                C1.a cursor = (C1.a) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                BrushPreset brushPresetFindById = BrushPresets.findById((String) cursor.next());
                if (brushPresetFindById != null) {
                    visible.add(brushPresetFindById);
                }
            }
            for (BrushPreset preset : (ArrayList<BrushPreset>) visible) {
                // String.equals compares ids exactly, so only one distinct id can be on, though
                // every repeated chip for that id is also on.
                boolean on = editor.brushState().preset.id.equals(preset.id);
                String label = localize(preset);
                $composer.W(1724282844);
                // The non-short-circuit | makes h(editor) and f(preset) both run on every pass.
                // The third term is true when onPreset's slot holds 32.
                boolean invalid = $composer.h(editor) | $composer.f(preset) | ($dirty & 0x70) == 32;
                Object rememberedValue = $composer.L();
                if (invalid || rememberedValue == L.l_2.a) {
                    rememberedValue = new PresetClickAction(editor, preset, onPreset, 0);
                    $composer.g0(rememberedValue);
                }
                N1.a onClick = (N1.a) rememberedValue;
                $composer.p(false);
                PanelWidgets.toolChip(0, 16, $composer, onClick, label, iconOf(preset.kind), on, false);
            }
        } else {
            $composer.Q();
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // EditorPanelRestarter takes $changed first and editor last, an argument order unlike
            // the other restarters here.
            endRestartGroup.d = new EditorPanelRestarter($changed, 2, onPreset, editor);
        }
    }

    /**
     * Renders the fill section: a header, a label, and two radios over editor.fillAllLayers with a
     * hint. Next comes a close-gaps row whose content comes from EditorRowContent, then sliders
     * for tolerance, fillUnderLines and opacity, and a status line while editor.filling is true.
     * Each slider gets an N1.c_2 change callback from EditorAction followed by an N1.a callback
     * from EditorCallback.
     */
    public static final void fillOptions(FlipbookEditor editor, L.p_2 $composer, int $changed) {
        $composer.Y(2069031565);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer.f(editor) : $composer.h(editor)) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !$composer.C()) {
            PanelWidgets.sectionHeader(Lang.pick("Fill", "Pot de peinture"), null, Lang.pick("tap a zone", "touche une zone"), $composer, 0, 2);
            String lookAt = Lang.pick("Look at", "Regarder");
            long labelColor = Palette.labelText;
            I.e1_2.b(lookAt, null, labelColor, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072,
                    0, 131058);
            // gap sets both the radio row spacing and the two spacings of the close-gaps row, so
            // one edit moves both.
            float gap = 6;
            s.g_2 spacing = s.j_2.g(gap);
            X.n_2 baseModifier = X.n_2.a;
            s.d0_2 policy = s.c0_2.b(spacing, X.b_2.m, $composer, 6);
            int compoundKeyHash = $composer.P;
            L.n0_2 currentCompositionLocalScope = $composer.m();
            X.q_2 materialize = X.a.d($composer, baseModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, currentCompositionLocalScope);
            w0.h_2 composeKey = w0.j_2.g;
            if ($composer.O || !O1.i_2.a($composer.L(), compoundKeyHash)) {
                A.g0_2.q(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            L.d_2.U($composer, w0.j_2.d, materialize);
            String allLayers = Lang.pick("All layers", "Tous les calques");
            L.j0_2 fillAllLayers = editor.fillAllLayers;
            boolean isAllLayers = (Boolean) fillAllLayers.getValue();
            $composer.W(-1000275717);
            int editorBits = $dirty & 0xe;
            boolean invalid = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new EditorCallback(6, editor);
                $composer.g0(rememberedValue);
            }
            N1.a onAllLayers = (N1.a) rememberedValue;
            $composer.p(false);
            OptionRows.radioOption(allLayers, isAllLayers, onAllLayers, null, $composer, 0, 8);
            String thisLayer = Lang.pick("This layer", "Ce calque");
            // Negating fillAllLayers makes exactly one of the two radios selected.
            boolean isAllLayers2 = !(Boolean) fillAllLayers.getValue();
            $composer.W(-1000271780);
            boolean invalid2 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue2 = $composer.L();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new EditorCallback(7, editor);
                $composer.g0(rememberedValue2);
            }
            N1.a onThisLayer = (N1.a) rememberedValue2;
            $composer.p(false);
            OptionRows.radioOption(thisLayer, isAllLayers2, onThisLayer, null, $composer, 0, 8);
            $composer.p(true);
            String allLayersHint = Lang.pick("All layers: the ink stops the colour even if it is on another layer. Perfect: colour layer under the ink layer.",
                    "Tous les calques : l'encrage arr\u00eate la couleur m\u00eame s'il est sur un autre calque. L'id\u00e9al : un calque de couleurs sous l'encrage.");
            long hintColor = Palette.hintText;
            I.e1_2.b(allLayersHint, null, hintColor, G.a.p(11), null, null, null, 0L, null, null, G.a.p(15), 0, false, 0, 0, null, null,
                    $composer, 3072, 6, 130034);
            I.e1_2.b(Lang.pick("Close gaps", "Fermer les trous"), null, labelColor, G.a.p(13), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            // The close-gaps content comes from T.f_2.b with key -1502025998 wrapping
            // EditorRowContent(0, editor). It shares its key and remembering with the composer
            // passed alongside.
            s.I_2.a(null, s.j_2.g(gap), s.j_2.g(gap), 0, 0, null, T.f_2.b(-1502025998, new EditorRowContent(0, editor), $composer), $composer, 1573296);
            I.e1_2.b(Lang.pick("A line that isn't quite closed still stops the colour.",
                    "Un trait pas tout \u00e0 fait ferm\u00e9 arr\u00eate quand m\u00eame la couleur."), null, hintColor,
                    G.a.p(11), null, null, null, 0L, null, null, G.a.p(15), 0, false, 0, 0, null, null, $composer, 3072, 6,
                    130034);
            String tolerance = Lang.pick("Tolerance", "Tol\u00e9rance");
            L.j0_2 fillTolerance = editor.fillTolerance;
            // fillTolerance is read twice through getValue: once for the slider position and once
            // for the text.
            float toleranceValue = ((Number) fillTolerance.getValue()).floatValue();
            float toleranceForText = ((Number) fillTolerance.getValue()).floatValue();
            float percent = 100;
            // The value is multiplied by 100 and truncated by the int cast, so fractions are
            // dropped rather than rounded. A tolerance of 0.5 shows 50.
            String toleranceText = w0.B_2.e(" %", (int) (toleranceForText * percent));
            // Tolerance is limited to 0 through 0.8, so the shown percentage runs from 0 up to
            // about 80.
            T1.a toleranceRange = new T1.a(0.0F, 0.8F);
            $composer.W(-1675480311);
            boolean invalid3 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue3 = $composer.L();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new EditorAction(2, editor);
                $composer.g0(rememberedValue3);
            }
            N1.c_2 onTolerance = (N1.c_2) rememberedValue3;
            $composer.p(false);
            $composer.W(-1675479196);
            boolean invalid4 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue4 = $composer.L();
            if (invalid4 || rememberedValue4 == empty) {
                rememberedValue4 = new EditorCallback(0, editor);
                $composer.g0(rememberedValue4);
            }
            N1.a onToleranceDone = (N1.a) rememberedValue4;
            $composer.p(false);
            // sliderRow takes the change callback before the done callback. The two have different
            // types, N1.c_2 and N1.a, so their order is fixed.
            PanelWidgets.sliderRow(tolerance, toleranceValue, toleranceText, toleranceRange, onTolerance, onToleranceDone, $composer, 0, 0);
            String autoDarkWall = Lang.pick("Go under the lines", "Passer sous les traits");
            L.g0_2 fillUnderLines = editor.fillUnderLines;
            float underLinesValue = fillUnderLines.h();
            // fillUnderLines.h() is read twice and its result goes to w0.B_2.e with " px", the
            // same helper used for the percentage texts.
            String underLinesText = w0.B_2.e(" px", fillUnderLines.h());
            // opens the replace group -1675474034 and returns the slider range
            T1.a underLinesRange = w0.B_2.a(0.0F, 8.0F, $composer, -1675474034);
            // No W call precedes this check because the range call above already opened the group.
            // The p(false) after the callback is its match.
            boolean invalid5 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue5 = $composer.L();
            if (invalid5 || rememberedValue5 == empty) {
                rememberedValue5 = new EditorAction(3, editor);
                $composer.g0(rememberedValue5);
            }
            N1.c_2 onUnderLines = (N1.c_2) rememberedValue5;
            $composer.p(false);
            $composer.W(-1675472764);
            boolean invalid6 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue6 = $composer.L();
            if (invalid6 || rememberedValue6 == empty) {
                rememberedValue6 = new EditorCallback(1, editor);
                $composer.g0(rememberedValue6);
            }
            N1.a onUnderLinesDone = (N1.a) rememberedValue6;
            $composer.p(false);
            PanelWidgets.sliderRow(autoDarkWall, underLinesValue, underLinesText, underLinesRange, onUnderLines, onUnderLinesDone, $composer, 0, 0);
            String opacity = Lang.pick("Opacity", "Opacit\u00e9");
            // fillOpacity() is called once for the slider value and again for the text. Within the
            // 0.05 to 1.0 range, a value of 0.5 shows 50.
            float fM = editor.fillOpacity();
            String opacityText = w0.B_2.e(" %", (int) (editor.fillOpacity() * percent));
            // This range call also opens its own group, so like the under-lines slider it needs no
            // separate W before the next remembered callback.
            T1.a opacityRange = w0.B_2.a(0.05F, 1.0F, $composer, -1675468121);
            boolean invalid7 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue7 = $composer.L();
            if (invalid7 || rememberedValue7 == empty) {
                rememberedValue7 = new EditorAction(4, editor);
                $composer.g0(rememberedValue7);
            }
            N1.c_2 onOpacity = (N1.c_2) rememberedValue7;
            $composer.p(false);
            $composer.W(-1675467068);
            boolean invalid8 = editorBits == 4 || (($dirty & 8) != 0 && $composer.h(editor));
            Object rememberedValue8 = $composer.L();
            if (invalid8 || rememberedValue8 == empty) {
                rememberedValue8 = new EditorCallback(2, editor);
                $composer.g0(rememberedValue8);
            }
            N1.a onOpacityDone = (N1.a) rememberedValue8;
            $composer.p(false);
            PanelWidgets.sliderRow(opacity, fM, opacityText, opacityRange, onOpacity, onOpacityDone, $composer, 0, 0);
            // The Filling… line appears only while editor.filling is true, so the section's height
            // changes during a fill.
            if ((Boolean) editor.filling.getValue()) {
                I.e1_2.b(Lang.pick("Filling\u2026", "Remplissage\u2026"), null, Palette.accent, G.a.p(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
        } else {
            $composer.Q();
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Same restart registration as in eyedropperOptions, but with 0 as the last argument.
            endRestartGroup.d = new OptionsRestarter(editor, $changed, 0);
        }
    }
}
