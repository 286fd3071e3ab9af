/*
 * FlowRow content lambdas that draw the colour and brush pickers for a flipbook editor and pass
 * picks on to onSelect. Kind 0 draws one 30-size swatch per colour in the editor's own list, then
 * an add tile. Kind 1 draws one surface per palette colour. Kind 2 draws a preview card for each
 * pattern preset, and any other kind delegates to presetList. Every branch skips when Compose
 * reports nothing changed and the composer allows it. Each callback or bitmap lives in a composer
 * slot and is rebuilt only when one of its inputs changes or the slot is empty.
 */
package app.syvotia;

import android.graphics.Bitmap;
import app.audio.BrushPreset;
import app.audio.BrushPresets;
import app.audio.Tool2;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * FlowRow contents: the custom colour swatches followed by an add button, the palette colours,
 * the pattern brush presets, or the brush preset list.
 */
public final class FlowRowContent implements N1.f_2 {
    /**
     * 0 is the custom swatches, 1 the palette, 2 the pattern presets, and any other value the
     * preset list.
     */
    public final int kind;
    public final FlipbookEditor editor;
    /**
     * Handed to every action that reports a pick; the palette and preset branches read it as
     * onSelect, while the change checks read the same field through byteSink.
     */
    public final Function1 onSelect;

    public FlowRowContent(FlipbookEditor editor, Function1 byteSink, int i) {
        this.kind = i;
        this.editor = editor;
        this.onSelect = byteSink;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Value the composer returns for an empty slot; an object is built when it is seen.
        L.W_2 emptyMarker = L.l_2.a;
        Unit unit = Unit.INSTANCE;
        K0.F shape = e0.L_2.a_2;
        Function1 byteSink = this.onSelect;
        FlipbookEditor flipbookEditor = this.editor;
        switch (i) {
            case 0:
                s.P_2 flowRowScope = (s.P_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Mask 17 keeps bits 0 and 16, and skipping needs them to equal 16. The scope is
                // never compared, so it plays no part in the skip test.
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    composer.W(1025219580);
                    // The while(true) loop walks myColors. When the iterator runs out, the else
                    // branch closes the colour group, draws the add tile and breaks out.
                    ListIterator listIterator = flipbookEditor.myColors.listIterator();
                    while (true) {
                        C1.a listIter = (C1.a) listIterator;
                        if (listIter.hasNext()) {
                            int iIntValue2 = ((Number) listIter.next()).intValue();
                            // A swatch is selected when it equals color.h(). For example, with the
                            // current colour 0xFF000000 only the black swatch gets outline width 3
                            // in the accent colour, and the others get width 1 in the outline
                            // colour.
                            boolean selected = iIntValue2 == flipbookEditor.color.h();
                            X.n_2 fill = X.n_2.a;
                            X.q_2 modifierK = androidx.compose.foundation.layout.c_2.k(fill, 30);
                            float f = 7;
                            X.q_2 modifierBorderModifier = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(modifierK, z.e_2.a(f)), e0.L_2.c(iIntValue2), shape), selected ? 3 : 1, selected ? AppColors.accent : AppColors.outline, z.e_2.a(f));
                            composer.W(-887945459);
                            // The action is rebuilt when the change check on the editor or on the
                            // colour fires, or when the slot is empty.
                            boolean zH = composer.h(flipbookEditor) | composer.d(iIntValue2);
                            Object objL = composer.L();
                            if (zH || objL == emptyMarker) {
                                objL = new EditorAction3(flipbookEditor, iIntValue2, 0);
                                composer.g0(objL);
                            }
                            Function0 function0 = (Function0) objL;
                            composer.p(false);
                            composer.W(-887947047);
                            // The second action also depends on byteSink, because PageChangeAction
                            // captures it.
                            boolean zH2 = composer.h(flipbookEditor) | composer.d(iIntValue2) | composer.f(byteSink);
                            Object objL2 = composer.L();
                            if (zH2 || objL2 == emptyMarker) {
                                objL2 = new PageChangeAction(iIntValue2, 0, byteSink, flipbookEditor);
                                composer.g0(objL2);
                            }
                            composer.p(false);
                            // Both actions are passed to a.h with the bordered modifier, so each
                            // swatch carries two separate handlers.
                            s.o_2.a(androidx.compose.foundation.a.h(modifierBorderModifier, function0, (Function0) objL2), composer, 0);
                        } else {
                            composer.p(false);
                            X.q_2 modifierK2 = androidx.compose.foundation.layout.c_2.k(X.n_2.a, 30);
                            float f2 = 7;
                            // The add tile keeps the swatch's 30 size and 7 corner, but has no
                            // fill and always a width-1 outline in addSwatchOutlineColor.
                            X.q_2 modifierBorderModifier2 = T0.b_2.t(T0.b_2.y(modifierK2, z.e_2.a(f2)), 1, AppColors.outline, z.e_2.a(f2));
                            composer.W(1025237073);
                            boolean zH3 = composer.h(flipbookEditor);
                            Object objL3 = composer.L();
                            if (zH3 || objL3 == emptyMarker) {
                                // ToolbarAction kind 8 is the tile's only action and depends only
                                // on the editor.
                                objL3 = new ToolbarAction(8, flipbookEditor);
                                composer.g0(objL3);
                            }
                            Function0 function02 = (Function0) objL3;
                            composer.p(false);
                            X.q_2 modifierF = androidx.compose.foundation.a.f(modifierBorderModifier2, false, null, function02, 7);
                            u0.F layoutResultE = s.o_2.e(X.b_2.h, false);
                            int i2 = composer.P;
                            L.n0_2 compositionContextM = composer.m();
                            X.q_2 modifierD = X.a.d(composer, modifierF);
                            w0.k_2.c.getClass();
                            w0.i_2 composeFactory = w0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.l(composeFactory);
                            } else {
                                composer.j0();
                            }
                            L.d_2.U(composer, w0.j_2.f, layoutResultE);
                            L.d_2.U(composer, w0.j_2.e, compositionContextM);
                            w0.h_2 composeKey = w0.j_2.g;
                            // As in other nodes, the compound key is written only when composer.O
                            // is set or the slot value differs.
                            if (composer.O || !Intrinsics.areEqual(composer.L(), i2)) {
                                A.g0_2.q(i2, composer, i2, composeKey);
                            }
                            L.d_2.U(composer, w0.j_2.d, modifierD);
                            // An 18-size icon in the accent colour with a localized description;
                            // 384 packs its call flags.
                            I.L_2.a(B1.m_2.l(), Localizer.localize("Add the current colour", "Ajouter la couleur actuelle"), androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), AppColors.accent, composer, 384, 0);
                            // Ends the tile's box node; the colour group was already closed before
                            // the tile started.
                            composer.p(true);
                            // Leaves the while loop; the break after the else branch then ends
                            // case 0.
                            break;
                        }
                    }
                } else {
                    composer.Q();
                }
                break;
            case 1:
                s.P_2 flowRowScope2 = (s.P_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((iIntValue3 & 17) != 16 || !composer2.C()) {
                    // BookPageControls.palette is cast to an ArrayList of Number, so it must hold
                    // numbers.
                    for (Number number : (ArrayList<Number>) BookPageControls.palette) {
                        int iIntValue4 = number.intValue();
                        // Selection uses the same comparison as the custom swatches.
                        boolean z2 = iIntValue4 == flipbookEditor.color.h();
                        composer2.W(-887924135);
                        boolean zH4 = composer2.h(flipbookEditor) | composer2.d(iIntValue4) | composer2.f(byteSink);
                        Object objL4 = composer2.L();
                        if (zH4 || objL4 == emptyMarker) {
                            // The palette uses PageChangeAction kind 1, while the custom swatches
                            // use kind 0, with the same colour, onSelect and editor.
                            objL4 = new PageChangeAction(iIntValue4, 1, onSelect, flipbookEditor);
                            composer2.g0(objL4);
                        }
                        composer2.p(false);
                        // Colour, selection and action are passed, with 0 and 4 as the call's flag
                        // arguments.
                        BrushPanel.PaddedSurface(iIntValue4, z2, 0, (Function0) objL4, composer2, 0, 4);
                    }
                } else {
                    composer2.Q();
                }
                break;
            case 2:
                s.P_2 flowRowScope3 = (s.P_2) obj;
                L.p_2 composer3 = (L.p_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope3, "$this$FlowRow");
                if ((iIntValue5 & 17) != 16 || !composer3.C()) {
                    List allPresets = BrushPresets.all;
                    // Only presets for Tool2.PATTERN are shown, and listByTool's result is cast to
                    // ArrayList.
                    for (BrushPreset brushPreset : (ArrayList<BrushPreset>) BrushPresets.listByTool(Tool2.PATTERN)) {
                        // A card is selected when the id of the current renderer's preset equals
                        // this preset's id.
                        boolean zA = flipbookEditor.currentRenderer().settings.id.equals(brushPreset.id);
                        z.d_2 shapeA = z.e_2.a(10);
                        String strId = brushPreset.id;
                        BrushSettings brushSettingsRendererFor = flipbookEditor.rendererFor(strId);
                        L.g0_2 intState = flipbookEditor.color;
                        int iH = intState.h();
                        float spacing = brushSettingsRendererFor.getSpacing();
                        float jitter = brushSettingsRendererFor.getJitter();
                        composer3.W(938773762);
                        // The preview depends on preset id, colour, spacing and jitter; a change
                        // in any of them redraws it. Changing the colour therefore redraws every
                        // pattern preview.
                        boolean zF = composer3.f(strId) | composer3.d(iH) | composer3.c(spacing) | composer3.c(jitter);
                        Object objL5 = composer3.L();
                        if (zF || objL5 == emptyMarker) {
                            // The brush is built at factor 1.0 in the current colour and copied
                            // with 34.0f as its first argument, then rendered into a 220 by 70
                            // bitmap.
                            Bitmap bitmapRenderBitmap = BrushPanel.renderBitmap(app.audio.BrushSettings.copy(brushSettingsRendererFor.toBrush(1.0f, intState.h()), 34.0f, 0.0f, 65534), 220, 70);
                            objL5 = new e0.g_2(bitmapRenderBitmap);
                            composer3.g0(objL5);
                        }
                        e0.g_2 imageBitmapWrapper = (e0.g_2) objL5;
                        composer3.p(false);
                        X.n_2 fill2 = X.n_2.a;
                        X.q_2 modifierO = androidx.compose.foundation.layout.c_2.o(fill2, 92);
                        // Selected cards keep this fixed background colour; all other cards switch
                        // to presetBackgroundColor.
                        long j = e0.L_2.d(4280949831L);
                        if (!zA) {
                            j = AppColors.cardBackground;
                        }
                        X.q_2 modifierB = androidx.compose.foundation.a.b(T0.b_2.y(modifierO, shapeA), j, shape);
                        boolean z3 = zA;
                        // A selected card gets outline width 2 in selectedOutlineColor; the others
                        // get width 1 in outlineColor.
                        X.q_2 modifierBorderModifier3 = T0.b_2.t(modifierB, z3 ? 2 : 1, z3 ? AppColors.accent : AppColors.outline, shapeA);
                        composer3.W(938786886);
                        boolean zH5 = composer3.h(flipbookEditor) | composer3.f(brushPreset) | composer3.f(byteSink);
                        Object objL6 = composer3.L();
                        if (zH5 || objL6 == emptyMarker) {
                            // OpenBookAction kind 2 takes the editor, the preset and onSelect, and
                            // is rebuilt when any of the three changes.
                            objL6 = new OpenBookAction(flipbookEditor, brushPreset, onSelect, 2);
                            composer3.g0(objL6);
                        }
                        Function0 function03 = (Function0) objL6;
                        composer3.p(false);
                        X.q_2 modifierG = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.f(modifierBorderModifier3, false, null, function03, 7), 4);
                        // The card is a column node holding the preview image and then the label.
                        s.w_2 columnMeasurePolicyA = s.u_2.a(s.j_2.c, X.b_2.q, composer3, 48);
                        int i3 = composer3.P;
                        L.n0_2 compositionContextM2 = composer3.m();
                        X.q_2 modifierD2 = X.a.d(composer3, modifierG);
                        w0.k_2.c.getClass();
                        w0.i_2 composeFactory2 = w0.j_2.b;
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(composeFactory2);
                        } else {
                            composer3.j0();
                        }
                        L.d_2.U(composer3, w0.j_2.f, columnMeasurePolicyA);
                        L.d_2.U(composer3, w0.j_2.e, compositionContextM2);
                        w0.h_2 composeKey2 = w0.j_2.g;
                        if (composer3.O || !Intrinsics.areEqual(composer3.L(), i3)) {
                            A.g0_2.q(i3, composer3, i3, composeKey2);
                        }
                        L.d_2.U(composer3, w0.j_2.d, modifierD2);
                        // The remembered bitmap is drawn with the localized preset name as its
                        // content description.
                        T0.b_2.h(imageBitmapWrapper, BrushPanel.localize(brushPreset), androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(fill2, 1.0f), 30), z.e_2.a(6)), e0.u_2.c, shape), u0.i_2.b, composer3, 24576, 232);
                        // The label reuses the localized name at size 11, in e0.u_2.c when
                        // selected and presetLabelColor otherwise, so the text colour follows the
                        // card state.
                        I.e1_2.b(BrushPanel.localize(brushPreset), androidx.compose.foundation.layout.a.k(fill2, 0.0f, 3, 0.0f, 0.0f, 13), z3 ? e0.u_2.c : AppColors.labelText, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 3120, 3072, 122864);
                        // Ends this card's column node before the next preset starts.
                        composer3.p(true);
                    }
                } else {
                    composer3.Q();
                }
                break;
            default:
                s.P_2 flowRowScope4 = (s.P_2) obj;
                L.p_2 composer4 = (L.p_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope4, "$this$FlowRow");
                if ((iIntValue6 & 17) != 16 || !composer4.C()) {
                    // Forwards the editor and onSelect to presetList with flags 0.
                    BrushPanel.presetList(flipbookEditor, byteSink, composer4, 0);
                } else {
                    composer4.Q();
                }
                break;
        }
        // Every branch breaks to here, so each call returns the unit value.
        return unit;
    }
}
