/*
 * Draws the layer panel of the flipbook editor: an optional title with a layer counter, a toolbar
 * of layer commands, a list that walks the layer stack from the highest index down, and the rename
 * and delete dialogs. Layers that belong to a folder appear as one FolderRow and, while the folder
 * is open, as indented LayerRow entries for its members. Other layers get a plain LayerRow, and a
 * PaperRow always ends the list. ActionChip and ToggleRow are the small controls inside expanded
 * rows, and swatchColors feeds the paper colour picker. Every function reads document and folder
 * state straight from the editor it receives and hands each user action to a small action object
 * built from the editor and the affected layer, folder or dialog state.
 */
package app.syvotia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.compose.foundation.layout.LayoutWeightElement;


import app.audio.Document;
import app.audio.MediaUtil;
import app.audio.Layer;
import app.audio.LayerBlendMode;
import app.audio.Layer2;
import app.audio.ElementList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.collections.CollectionsKt;

/**
 * Abstract and made only of static members, so it holds no state of its own; everything it shows
 * is read from the FlipbookEditor and its document on each pass.
 */
public abstract class LayerPanelKt {
    /**
     * Paper colours offered by PaperRow, in display order, as ints from Color.parseColor. The list
     * is filled once in the static initializer and read on every PaperRow pass, so editing it
     * changes both the swatches shown and which one can be highlighted.
     */
    public static final ArrayList swatchColors;

    static {
        // Color.parseColor throws IllegalArgumentException on a malformed string, and that would
        // fail class initialisation for every function here, so each entry must stay in a form it
        // accepts such as #RRGGBB.
        Iterable hexColors = B1.m_2.H(new String[]{"#FFFFFF", "#FFF6E5", "#E9E9EE", "#E6F0FF", "#1A1A2E"});
        ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexColors, 10));
        for (String hex : (Iterable<String>) hexColors) {
            // Colours are added in the same order as the strings, so the swatch row keeps this
            // left-to-right order.
            colors.add(Integer.valueOf(Color.parseColor(hex)));
        }
        swatchColors = colors;
    }

    /**
     * Draws one folder as a bordered card: a header row with a visibility button, a folder icon
     * that follows the collapsed flag, the name with a member count, an optional lock marker, the
     * opacity as a percentage and a fold button. When selected is true, a details column is added
     * under the header with an opacity slider, a lock toggle, the rename and delete controls built
     * by ProjectLayerContent, and a hint about moving layers. layerCount is shown as given; the
     * caller passes the size of the folder's index range.
     */
    public static final void FolderRow(FlipbookEditor editor, Layer2 folder, int layerCount, boolean selected,
            boolean containsCurrent, Function0 onRename, Function0 onDelete, L.p_2 composer, int changed) {
        composer.Y(125792961);
        // Each parameter owns a slot in changed and dirty: 0x6 for editor, 0x30 for folder, 0x180
        // for layerCount and so on up to 0x180000 for onDelete. When the caller left a slot at
        // zero, the slot is filled with its upper value (4, 32, 256, ...) if the composer check on
        // that argument returns true, and with its lower value (2, 16, 128, ...) if it returns
        // false.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(folder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(layerCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(containsCurrent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onRename) ? 131072 : 65536;
        }
        // Skipping needs bit 0 clear and every one of the seven slots at its lower value: 0x92493
        // keeps bits 0, 1, 4, 7, 10, 13, 16 and 19, and 599186 is 0x92492, exactly 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288. The onDelete slot is folded in inline, and composer.C()
        // must also return true; any other case runs the full body.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.h(onDelete) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.C()) {
            composer.Q();
        } else {
            // The same 10 is used for the card corner, the gap before the text column and the
            // bottom padding of the details column, so changing it moves all three together.
            float gapLarge = 10;
            z.d_2 shape = z.e_2.a(gapLarge);
            X.n_2 base = X.n_2.a;
            // The card is full width, clipped to the rounded shape and then filled, with a fixed
            // colour when selected or AppColors.cardBackground otherwise, then bordered 1 wide.
            // For the border, selection wins: accent when selected, else the e0.u_2.b colour from
            // the accent and 0.45 when the folder range holds the current layer, else
            // AppColors.outline.
            X.q_2 card = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base,
                    1.0F), shape), selected ? e0.L_2.d(4280949831L) : AppColors.cardBackground, e0.L_2.a_2), 1,
                    selected ? AppColors.accent : containsCurrent ? e0.u_2.b(AppColors.accent, 0.45F) : AppColors.outline,
                    shape);
            s.d_2 top = s.j_2.c;
            X.g_2 start = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(top, start, composer, 0);
            // Every layout node in this file is opened in the same order: key from composer.P,
            // locals from composer.m(), modifier through X.a.d, composer.a0(), then
            // composer.l(nodeFactory) or composer.j0() depending on composer.O, then the four
            // w0.j_2 values applied through L.d_2.U with A.g0_2.q in between. Each opening is
            // matched later by a composer.p(true), and the order of those closers decides which
            // node the following children land in.
            int columnKey = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, card);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                A.g0_2.q(columnKey, composer, columnKey, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            X.q_2 headerWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            composer.W(-1945504372);
            // The header action is kept in the composer slot and rebuilt only when the editor or
            // folder check reports a difference or the slot still holds the empty marker. The int
            // passed to LayerAction tells its uses in this row apart: 2 for the header, 3 for the
            // eye, 4 for the fold button and 5 for the lock toggle.
            boolean headerInvalid = composer.h(editor) | composer.h(folder);
            Object headerValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (headerInvalid || headerValue == empty) {
                headerValue = new LayerAction(editor, folder, 2);
                composer.g0(headerValue);
            }
            Function0 onHeaderClick = (Function0) headerValue;
            composer.p(false);
            // The full-width padded header row carries onHeaderClick, while the eye and fold boxes
            // inside it carry their own click actions.
            X.q_2 headerClickable = androidx.compose.foundation.a.f(headerWidth, false, null, onHeaderClick, 7);
            float gapSmall = 6;
            X.q_2 headerPadded = androidx.compose.foundation.layout.a.g(headerClickable, gapSmall);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 headerPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerModifier = X.a.d(composer, headerPadded);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, headerPolicy);
            L.d_2.U(composer, setLocalMap, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerKey)) {
                A.g0_2.q(headerKey, composer, headerKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, headerModifier);
            // Eye and fold boxes share the 34 square size and the 8 corner, so both buttons in the
            // header stay the same shape.
            float buttonSize = 34;
            X.q_2 eyeSize = androidx.compose.foundation.layout.c_2.k(base, buttonSize);
            float buttonCorner = 8;
            X.q_2 eyeClipped = T0.b_2.y(eyeSize, z.e_2.a(buttonCorner));
            composer.W(-282062394);
            boolean eyeInvalid = composer.h(editor) | composer.h(folder);
            Object eyeValue = composer.L();
            if (eyeInvalid || eyeValue == empty) {
                eyeValue = new LayerAction(editor, folder, 3);
                composer.g0(eyeValue);
            }
            Function0 onEyeClick = (Function0) eyeValue;
            composer.p(false);
            X.q_2 eyeClickable = androidx.compose.foundation.a.f(eyeClipped, false, null, onEyeClick, 7);
            X.i_2 center = X.b_2.h;
            u0.F eyePolicy = s.o_2.e(center, false);
            int eyeKey = composer.P;
            L.n0_2 eyeLocals = composer.m();
            X.q_2 eyeModifier = X.a.d(composer, eyeClickable);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, eyePolicy);
            L.d_2.U(composer, setLocalMap, eyeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), eyeKey)) {
                A.g0_2.q(eyeKey, composer, eyeKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, eyeModifier);
            // The eye glyph and tint follow folder.visible only; the folder name further on uses
            // the same flag, so a hidden folder shows both its eye and its name in
            // AppColors.textHidden.
            k0.f_2 eyeIcon = folder.visible ? G.b_2.x() : G.c_2.B();
            String eyeLabel = Localizer.localize("Show / hide the folder", "Afficher / masquer le dossier");
            long eyeTint = folder.visible ? AppColors.textSecondary : AppColors.textHidden;
            I.L_2.a(eyeIcon, eyeLabel, androidx.compose.foundation.layout.c_2.k(base, 19), eyeTint, composer, 384, 0);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, 4));
            // The preview box is 52 by 38, the same size as the thumbnail box in LayerRow and the
            // paper preview in PaperRow, which keeps the columns of the list aligned.
            X.q_2 previewSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(base, 52), 38);
            u0.F previewPolicy = s.o_2.e(center, false);
            int previewKey = composer.P;
            L.n0_2 previewLocals = composer.m();
            X.q_2 previewModifier = X.a.d(composer, previewSize);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, previewPolicy);
            L.d_2.U(composer, setLocalMap, previewLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), previewKey)) {
                A.g0_2.q(previewKey, composer, previewKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, previewModifier);
            // Only the glyph changes with collapsed; the tint stays AppColors.iconTint in both
            // cases.
            k0.f_2 folderIcon = folder.hidden ? B1.y_2.q() : B1.m_2.s();
            long iconTint = AppColors.iconTint;
            I.L_2.a(folderIcon, null, androidx.compose.foundation.layout.c_2.k(base, 30), iconTint, composer, 432, 0);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapLarge));
            X.q_2 textWeight = s.e0_2.a();
            s.w_2 textPolicy = s.u_2.a(top, start, composer, 0);
            int textKey = composer.P;
            L.n0_2 textLocals = composer.m();
            X.q_2 textModifier = X.a.d(composer, textWeight);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, textPolicy);
            L.d_2.U(composer, setLocalMap, textLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), textKey)) {
                A.g0_2.q(textKey, composer, textKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, textModifier);
            // Name colour follows folder.visible. Unlike LayerRow, the K0.z_2.k style argument
            // here stays the same whether the folder is selected or not.
            I.e1_2.b(folder.name, null, folder.visible ? AppColors.text : AppColors.textHidden, G.a.p(14), null,
                    K0.z_2.k, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            // The English text is built by A.g0_2.h and the French one by concatenation; with
            // layerCount 3 the French branch reads "dossier · 3 calque(s)".
            String countLabel = Localizer.localize(A.g0_2.h(layerCount, "folder \u00b7 ", " layer(s)"),
                    "dossier \u00b7 " + layerCount + " calque(s)");
            long highlight = AppColors.highlight;
            I.e1_2.b(countLabel, null, highlight, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 3072, 3072, 122866);
            composer.p(true);
            composer.W(-282026669);
            // The lock marker sits inside its own W/p(false) pair, so a locked and an unlocked
            // folder differ only by this marker, and the nodes after it keep the same place.
            if (folder.locked) {
                I.L_2.a(G.c_2.t(), null, androidx.compose.foundation.layout.c_2.k(base, 16), iconTint, composer, 432, 0);
            }
            composer.p(false);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapSmall));
            // The percentage is truncated toward zero by the int cast: opacity 0.456 gives 45, and
            // 1.0 gives 100.
            float opacity = folder.opacity;
            float percent = 100;
            I.e1_2.b(w0.B_2.e("%", (int) (opacity * percent)), null, AppColors.dimText, G.a.p(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            X.q_2 foldClipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.k(base, buttonSize), z.e_2.a(buttonCorner));
            composer.W(-282017142);
            boolean foldInvalid = composer.h(editor) | composer.h(folder);
            Object foldValue = composer.L();
            if (foldInvalid || foldValue == empty) {
                foldValue = new LayerAction(editor, folder, 4);
                composer.g0(foldValue);
            }
            Function0 onFoldClick = (Function0) foldValue;
            composer.p(false);
            X.q_2 foldClickable = androidx.compose.foundation.a.f(foldClipped, false, null, onFoldClick, 7);
            u0.F foldPolicy = s.o_2.e(center, false);
            int foldKey = composer.P;
            L.n0_2 foldLocals = composer.m();
            X.q_2 foldModifier = X.a.d(composer, foldClickable);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, foldPolicy);
            L.d_2.U(composer, setLocalMap, foldLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), foldKey)) {
                A.g0_2.q(foldKey, composer, foldKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, foldModifier);
            // Icon and label name the action the button performs next: a collapsed folder shows
            // the "Unfold" label, an open one "Fold".
            k0.f_2 foldIcon = folder.hidden ? G.a.k() : G.b_2.l();
            String foldLabelEn;
            String foldLabelFr;
            if (folder.hidden) {
                foldLabelEn = "Unfold";
                foldLabelFr = "D\u00e9plier";
            } else {
                foldLabelEn = "Fold";
                foldLabelFr = "Plier";
            }
            I.L_2.a(foldIcon, Localizer.localize(foldLabelEn, foldLabelFr), androidx.compose.foundation.layout.c_2.k(base, 22),
                    highlight, composer, 384, 0);
            composer.p(true);
            // Two closers in a row: the first ends the fold box and the second ends the header row
            // that has held every control since the header click modifier.
            composer.p(true);
            composer.W(-1945439404);
            // Unselected folders stop here, so the card holds only the header; selecting a folder
            // adds the details column inside the same card.
            if (selected) {
                X.q_2 detailsWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                float sidePadding = 12;
                X.q_2 detailsPadded = androidx.compose.foundation.layout.a.k(detailsWidth, sidePadding, 0.0F, sidePadding,
                        gapLarge, 2);
                s.w_2 detailsPolicy = s.u_2.a(s.j_2.g(gapSmall), start, composer, 6);
                int detailsKey = composer.P;
                L.n0_2 detailsLocals = composer.m();
                X.q_2 detailsModifier = X.a.d(composer, detailsPadded);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setMeasurePolicy, detailsPolicy);
                L.d_2.U(composer, setLocalMap, detailsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), detailsKey)) {
                    A.g0_2.q(detailsKey, composer, detailsKey, setKeyHash);
                }
                L.d_2.U(composer, setModifier, detailsModifier);
                // The slider state is kept against the int from editor.editorState.h() and the
                // folder id. When either value differs from the last pass, the state is recreated
                // from folder.opacity; otherwise the kept state survives, so the slider shows
                // whatever the change callback last stored in it.
                int revision = editor.editorState.h();
                composer.W(-281998576);
                boolean idChanged = composer.f(folder.layerId);
                boolean opacityInvalid = composer.d(revision) | idChanged;
                Object opacityValue = composer.L();
                if (opacityInvalid || opacityValue == empty) {
                    opacityValue = L.d_2.M(folder.opacity, L.W_2.i);
                    composer.g0(opacityValue);
                }
                L.c0_2 opacityState = (L.c0_2) opacityValue;
                composer.p(false);
                String opacityLabel = Localizer.localize("Folder opacity", "Opacit\u00e9 du dossier");
                // Both the slider position and the percentage label read the kept state, not
                // folder.opacity, so they move together while the value is dragged; 0.5 in the
                // state reads " %" with 50.
                float sliderValue = ((Number) opacityState.getValue()).floatValue();
                String percentLabel = w0.B_2.e(" %", (int) (((Number) opacityState.getValue()).floatValue() * percent));
                ClosedFloatingPointRange range = w0.B_2.a(0.0F, 1.0F, composer, -281992195);
                // FieldUpdater receives the folder, the editor and the kept state, and is rebuilt
                // when any of the three checks reports a difference. Because the state is one of
                // its inputs, recreating the state also replaces the change callback.
                boolean changeInvalid = composer.f(opacityState) | composer.h(folder) | composer.h(editor);
                Object changeValue = composer.L();
                if (changeInvalid || changeValue == empty) {
                    changeValue = new FieldUpdater(folder, editor, opacityState);
                    composer.g0(changeValue);
                }
                Function1 onOpacityChange = (Function1) changeValue;
                composer.p(false);
                composer.W(-281990595);
                // The finish callback is LayerDeleteAction with selector 0, holding the same
                // editor, folder and state; the same class with selector 1 is the folder delete
                // confirmation in LayerPanel.
                boolean finishInvalid = composer.h(editor) | composer.h(folder) | composer.f(opacityState);
                Object finishValue = composer.L();
                if (finishInvalid || finishValue == empty) {
                    finishValue = new LayerDeleteAction(editor, folder, opacityState, 0);
                    composer.g0(finishValue);
                }
                Function0 onOpacityChangeFinished = (Function0) finishValue;
                composer.p(false);
                ButtonRow.sliderRow(opacityLabel, sliderValue, percentLabel, range, onOpacityChange, onOpacityChangeFinished,
                        composer, 0, 0);
                k0.f_2 lockIcon = G.c_2.t();
                String lockLabel = Localizer.localize("Lock the whole folder", "Verrouiller tout le dossier");
                boolean locked = folder.locked;
                composer.W(-281985532);
                boolean lockInvalid = composer.h(editor) | composer.h(folder);
                Object lockValue = composer.L();
                if (lockInvalid || lockValue == empty) {
                    lockValue = new LayerAction(editor, folder, 5);
                    composer.g0(lockValue);
                }
                Function0 onLockToggle = (Function0) lockValue;
                composer.p(false);
                ToggleRow(lockIcon, lockLabel, locked, onLockToggle, composer, 0);
                // onRename and onDelete reach the card only through ProjectLayerContent with
                // selector 1, laid out by s.I_2.a with the 6 gap in both directions.
                s.I_2.a(null, s.j_2.g(gapSmall), s.j_2.g(gapSmall), 0, 0, null,
                        T.f_2.b(1564259285, new ProjectLayerContent(editor, folder, onRename, onDelete, 1), composer),
                        composer, 1573296);
                // Points to the toolbar arrows in LayerPanel: moving the current layer up or down
                // is how it enters or leaves a folder, and those buttons stay enabled for any
                // layer that belongs to a folder.
                I.e1_2.b(Localizer.localize("To put a layer in or out: select it and use the \u2191 \u2193 arrows.",
                        "Pour mettre un calque dedans ou le sortir : choisis-le et utilise les fl\u00e8ches \u2191 \u2193."),
                        null, AppColors.textHidden, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // Runs on both the skipped and the full path. When composer.u() returns a scope, an
        // AssignStateAction holding every argument and the original changed value is stored in its
        // d field.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarWrapper(editor, folder, layerCount, selected, containsCurrent, onRename, onDelete,
                    changed);
        }
    }

    /**
     * Unboxes the value of a state that holds a Number. A state holding another type throws
     * ClassCastException, and one holding null throws NullPointerException.
     */
    public static final float readFloat(L.c0_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Draws one layer as a rounded, bordered row: visibility button, a cached thumbnail of the
     * layer's tiles, the name with a subtitle of notable flags, lock and fixed-background markers,
     * and the opacity percentage. When selected is true, a details column adds an opacity slider,
     * blend mode options, transparency lock, lock and fixed-background toggles, and Rename and
     * Clear chips. Bits 0x20 and 0x40 of defaults replace indented and dimmed with false.
     */
    public static final void LayerRow(FlipbookEditor editor, Layer layer, boolean selected, Function0 onSelect,
            Function0 onRename, boolean indented, boolean dimmed, L.p_2 composer, int changed, int defaults) {
        composer.Y(667314294);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(layer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRename) ? 16384 : 8192;
        }
        // When bit 0x20 of defaults is set, the indented slot is forced to 0x30000, so it never
        // blocks skipping, and the body later uses false. Top-level rows pass defaults 96 (0x20 |
        // 0x40); folder members pass 0 and mark the indented slot in changed instead.
        int indentDefault = defaults & 0x20;
        if (indentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(indented) ? 131072 : 65536;
        }
        // Same rule for dimmed through bit 0x40: a forced 0x180000 in its slot and false in the
        // body.
        int dimDefault = defaults & 0x40;
        if (dimDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(dimmed) ? 1048576 : 524288;
        }
        // Same test as FolderRow: bit 0 clear and every slot at its lower value. Slots forced by
        // the defaults bits already hold that lower bit (0x10000 or 0x80000), so they never
        // prevent skipping.
        if ((dirty & 0x92493) == 599186 && composer.C()) {
            composer.Q();
        } else {
            if (indentDefault != 0) {
                indented = false;
            }
            if (dimDefault != 0) {
                dimmed = false;
            }
            float gapLarge = 10;
            z.d_2 shape = z.e_2.a(gapLarge);
            X.n_2 base = X.n_2.a;
            // Padding and the T0.a.i factor are applied before the clip, background and border.
            // The 16 start indent therefore shifts the whole card, and a dimmed row passes 0.55
            // instead of 1.0 to the entire card.
            X.q_2 rowShape = T0.b_2.y(T0.a.i(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.d(base,
                    1.0F), indented ? (float) 16 : 0, 0.0F, 0.0F, 0.0F, 14), dimmed ? 0.55F : 1.0F), shape);
            // The fixed colour and the accent border are used only for the selected row; others
            // use AppColors.rowBackground and AppColors.rowBorder.
            long background = selected ? e0.L_2.d(4280949831L) : AppColors.rowBackground;
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 backgroundModifier = androidx.compose.foundation.a.b(rowShape, background, rectangle);
            float borderWidth = 1;
            X.q_2 borderModifier = T0.b_2.t(backgroundModifier, borderWidth, selected ? AppColors.accent : AppColors.rowBorder,
                    shape);
            s.d_2 top = s.j_2.c;
            X.g_2 start = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(top, start, composer, 0);
            int columnKey = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, borderModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                A.g0_2.q(columnKey, composer, columnKey, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            // The whole header runs the caller's onSelect; LayerRow builds no selection action of
            // its own.
            X.q_2 headerClickable = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    false, null, onSelect, 7);
            float gapSmall = 6;
            X.q_2 headerPadded = androidx.compose.foundation.layout.a.g(headerClickable, gapSmall);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 headerPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerModifier = X.a.d(composer, headerPadded);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, headerPolicy);
            L.d_2.U(composer, setLocalMap, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerKey)) {
                A.g0_2.q(headerKey, composer, headerKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, headerModifier);
            X.q_2 eyeSize = androidx.compose.foundation.layout.c_2.k(base, 34);
            float buttonCorner = 8;
            X.q_2 eyeClipped = T0.b_2.y(eyeSize, z.e_2.a(buttonCorner));
            composer.W(-993658790);
            // ShapeAction instances here differ only by their int: 0 for the eye, 1 for
            // transparency lock, 2 for lock and 3 for fixed background. Each is rebuilt on an
            // editor or layer difference.
            boolean eyeInvalid = composer.h(editor) | composer.h(layer);
            Object eyeValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (eyeInvalid || eyeValue == empty) {
                eyeValue = new ShapeAction(editor, layer, 0);
                composer.g0(eyeValue);
            }
            Function0 onEyeClick = (Function0) eyeValue;
            composer.p(false);
            X.q_2 eyeClickable = androidx.compose.foundation.a.f(eyeClipped, false, null, onEyeClick, 7);
            u0.F eyePolicy = s.o_2.e(X.b_2.h, false);
            int eyeKey = composer.P;
            L.n0_2 eyeLocals = composer.m();
            X.q_2 eyeModifier = X.a.d(composer, eyeClickable);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, eyePolicy);
            L.d_2.U(composer, setLocalMap, eyeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), eyeKey)) {
                A.g0_2.q(eyeKey, composer, eyeKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, eyeModifier);
            k0.f_2 eyeIcon = layer.visible ? G.b_2.x() : G.c_2.B();
            String eyeLabel = Localizer.localize("Show / hide", "Afficher / masquer");
            long eyeTint = layer.visible ? AppColors.textSecondary : AppColors.textHidden;
            I.L_2.a(eyeIcon, eyeLabel, androidx.compose.foundation.layout.c_2.k(base, 19), eyeTint, composer, 384, 0);
            composer.p(true);
            float gapTiny = 4;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapTiny));
            X.q_2 thumbSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(base, 52), 38);
            float thumbCorner = 5;
            // A hidden layer keeps its thumbnail but passes 0.4 instead of 1.0 to T0.a.i, on top
            // of the row-wide factor from dimmed.
            X.q_2 thumbModifier = T0.a.i(androidx.compose.foundation.a.b(T0.b_2.y(thumbSize, z.e_2.a(thumbCorner)),
                    e0.L_2.d(4293321708L), rectangle), layer.visible ? 1.0F : 0.4F);
            u0.F thumbPolicy = s.o_2.e(X.b_2.d, false);
            int thumbKey = composer.P;
            L.n0_2 thumbLocals = composer.m();
            X.q_2 thumbMaterialized = X.a.d(composer, thumbModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, thumbPolicy);
            L.d_2.U(composer, setLocalMap, thumbLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), thumbKey)) {
                A.g0_2.q(thumbKey, composer, thumbKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, thumbMaterialized);
            String frameKey = layer.frameKey;
            String layerId = layer.id;
            // One cache entry per layer per frame: layer id "L3" with frameKey "f12" gives
            // "L3@f12". The map belongs to the editor, so entries are shared by every LayerRow
            // that shows the same layer and frame.
            String cacheKey = layerId + "@" + frameKey;
            HashMap thumbnailCache = editor.thumbnailCache;
            Pair cached = (Pair) thumbnailCache.get(cacheKey);
            Bitmap thumbnail;
            // An entry is reused only when its d value equals layer.version. A missing entry or a
            // different version re-renders the thumbnail and overwrites the entry under the same
            // key, so each version change costs one render on the next pass.
            if (cached != null && ((Number) cached.getFirst()).intValue() == layer.revision) {
                thumbnail = (Bitmap) cached.getSecond();
            } else {
                float maxSize = 96;
                int width = layer.width;
                int height = layer.height;
                // Thumbnails are scaled to fit 96 on the longer side and never enlarged. A 1920 by
                // 1080 layer gives scale 0.05 and a 96 by 54 bitmap; 64 by 64 keeps scale 1. For a
                // 0 by 0 layer, 96 / 0 is infinity, min keeps 1, and Math.max yields a 1 by 1
                // bitmap.
                float scale = Math.min(1.0F, maxSize / Math.max(width, height));
                thumbnail = Bitmap.createBitmap(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(thumbnail);
                // Scaling the canvas lets tiles be placed at full-size offsets: the tile in column
                // 2 and row 3 is drawn at 512, 768, which lands at 25.6, 38.4 with scale 0.05.
                canvas.scale(scale, scale);
                // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the tiles as they are shrunk.
                Paint paint = new Paint(2);
                // Each tile key holds the tile column in its high 32 bits and the row in its low 32 bits
                for (Map.Entry entry : (Set<Map.Entry>) (Set) layer.tiles().entrySet()) {
                    long tileKey = ((Number) entry.getKey()).longValue();
                    // (int) tileKey keeps the low 32 bits. Offsets step by 256 per column and row,
                    // so the tile bitmaps are placed as 256-pixel cells of the full-size layer.
                    canvas.drawBitmap((Bitmap) entry.getValue(), (int) (tileKey >> 32) * 256, (int) tileKey * 256,
                            paint);
                }
                Integer version = layer.revision;
                // The version stored with the bitmap is the one read before drawing; a layer whose
                // version changes later gets re-rendered on the next pass.
                thumbnailCache.put(cacheKey, new Pair(version, thumbnail));
            }
            e0.g_2 imageBitmap = new e0.g_2(thumbnail);
            u0.J_2 fit = u0.i_2.a;
            T0.b_2.h(imageBitmap, null, androidx.compose.foundation.layout.c_2.c, fit, composer, 25008, 232);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapLarge));
            X.q_2 textWeight = s.e0_2.a();
            s.w_2 textPolicy = s.u_2.a(top, start, composer, 0);
            int textKey = composer.P;
            L.n0_2 textLocals = composer.m();
            X.q_2 textModifier = X.a.d(composer, textWeight);
            w0.i_2 textNodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(textNodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 textSetMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, textSetMeasurePolicy, textPolicy);
            w0.h_2 textSetLocalMap = w0.j_2.e;
            L.d_2.U(composer, textSetLocalMap, textLocals);
            w0.h_2 textSetKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), textKey)) {
                A.g0_2.q(textKey, composer, textKey, textSetKeyHash);
            }
            w0.h_2 textSetModifier = w0.j_2.d;
            L.d_2.U(composer, textSetModifier, textModifier);
            // Name colour follows layer.visible, and the style argument switches to K0.z_2.k when
            // selected and K0.z_2.i otherwise.
            I.e1_2.b(layer.name, null, layer.visible ? AppColors.text : AppColors.textHidden, G.a.p(14), null,
                    selected ? K0.z_2.k : K0.z_2.i, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072,
                    3120, 120786);
            // Each flag that holds adds one entry: a layer of kind "sketch" with locked
            // transparency contributes two. A NORMAL layer with none of the flags adds nothing,
            // and then no subtitle line is drawn.
            C1.c_2 parts = new C1.c_2(10);
            if (Intrinsics.areEqual(layer.sourcePath, "sketch")) {
                parts.add(Localizer.localize("blue sketch \u00b7 not exported", "croquis bleu \u00b7 pas export\u00e9"));
            }
            LayerBlendMode blendMode = layer.blendMode;
            // The blend mode label is shown for every mode except NORMAL, in the language
            // Localizer.localize picks.
            if (blendMode != LayerBlendMode.NORMAL) {
                L.j0_2 language = Localizer.languageState;
                parts.add(Localizer.localize(blendMode.labelEn, blendMode.labelFr));
            }
            if (layer.alphaLocked) {
                parts.add(Localizer.localize("transp. locked", "transp. verrouill\u00e9e"));
            }
            // Fixed background is reported only while editor.isFolderScope() is true; the marker
            // icon and the details toggle use the same test, so outside folder scope such a layer
            // shows no sign of the flag.
            if (layer.shared && editor.isFolderScope()) {
                parts.add(Localizer.localize("fixed background", "d\u00e9cor fixe"));
            }
            C1.c_2 subtitleParts = B1.m_2.f(parts);
            composer.W(-100418793);
            if (!subtitleParts.isEmpty()) {
                I.e1_2.b(CollectionsKt.joinToString(subtitleParts, " \u00b7 ", "", "", -1, "...", null), null, AppColors.highlight, G.a.p(11),
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            }
            composer.p(false);
            composer.p(true);
            composer.W(-993607015);
            if (layer.shared && editor.isFolderScope()) {
                k0.f_2 fixedIcon = G.a.n();
                long fixedTint = AppColors.fixedBackgroundTint;
                I.L_2.a(fixedIcon, null, androidx.compose.foundation.layout.c_2.k(base, 16), fixedTint, composer, 432, 0);
            }
            composer.p(false);
            composer.W(-993603096);
            // Lock and transparency-lock markers are independent, so a layer with both shows two
            // 16-wide icons in a row.
            if (layer.locked) {
                k0.f_2 lockIcon = G.c_2.t();
                long lockTint = AppColors.iconTint;
                I.L_2.a(lockIcon, null, androidx.compose.foundation.layout.c_2.k(base, 16), lockTint, composer, 432, 0);
            }
            composer.p(false);
            composer.W(-993599698);
            if (layer.alphaLocked) {
                k0.f_2 alphaLockIcon = G.c_2.u();
                long alphaLockTint = AppColors.dimText;
                I.L_2.a(alphaLockIcon, null, androidx.compose.foundation.layout.c_2.k(base, 16), alphaLockTint, composer,
                        432, 0);
            }
            composer.p(false);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapSmall));
            // Same truncation as the folder row: 0.456 gives 45.
            float opacity = layer.opacity;
            float percent = 100;
            I.e1_2.b(w0.B_2.e("%", (int) (opacity * percent)), null, AppColors.dimText, G.a.p(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapTiny));
            composer.p(true);
            composer.W(-1922106992);
            if (selected) {
                X.q_2 detailsWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                float sidePadding = 12;
                X.q_2 detailsPadded = androidx.compose.foundation.layout.a.k(detailsWidth, sidePadding, 0.0F, sidePadding,
                        gapLarge, 2);
                s.w_2 detailsPolicy = s.u_2.a(s.j_2.g(gapSmall), start, composer, 6);
                int detailsKey = composer.P;
                L.n0_2 detailsLocals = composer.m();
                X.q_2 detailsModifier = X.a.d(composer, detailsPadded);
                composer.a0();
                if (composer.O) {
                    composer.l(textNodeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, textSetMeasurePolicy, detailsPolicy);
                L.d_2.U(composer, textSetLocalMap, detailsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), detailsKey)) {
                    A.g0_2.q(detailsKey, composer, detailsKey, textSetKeyHash);
                }
                L.d_2.U(composer, textSetModifier, detailsModifier);
                // Kept against editor.editorState.h() and layer.id like the folder slider: either
                // value changing recreates the state from layer.opacity, otherwise the dragged
                // value is kept.
                int revision = editor.editorState.h();
                composer.W(-993584571);
                boolean idChanged = composer.f(layerId);
                boolean opacityInvalid = composer.d(revision) | idChanged;
                Object opacityValue = composer.L();
                if (opacityInvalid || opacityValue == empty) {
                    opacityValue = L.d_2.M(layer.opacity, L.W_2.i);
                    composer.g0(opacityValue);
                }
                L.c0_2 opacityState = (L.c0_2) opacityValue;
                composer.p(false);
                String opacityLabel = Localizer.localize("Layer opacity", "Opacit\u00e9 du calque");
                float sliderValue = ((Number) opacityState.getValue()).floatValue();
                String percentLabel = w0.B_2.e(" %", (int) (((Number) opacityState.getValue()).floatValue() * percent));
                // The slider works on fractions from 0 to 1, and the label multiplies by 100, so
                // 0.25 reads with 25.
                ClosedFloatingPointRange range = w0.B_2.a(0.0F, 1.0F, composer, -993578254);
                boolean changeInvalid = composer.f(opacityState) | composer.h(layer) | composer.h(editor);
                Object changeValue = composer.L();
                if (changeInvalid || changeValue == empty) {
                    // This NameChangeCallback takes the layer, editor and state; the four-argument
                    // form with selector 2 in LayerPanel is the rename confirmation.
                    changeValue = new NameChangeCallback(layer, editor, opacityState);
                    composer.g0(changeValue);
                }
                Function1 onOpacityChange = (Function1) changeValue;
                composer.p(false);
                composer.W(-993576655);
                boolean finishInvalid = composer.h(editor) | composer.h(layer) | composer.f(opacityState);
                Object finishValue = composer.L();
                if (finishInvalid || finishValue == empty) {
                    // The finish callback is DocumentLoadAction with selector 1, holding the same
                    // editor, layer and state as the change callback.
                    finishValue = new DocumentLoadAction(editor, layer, opacityState, 1);
                    composer.g0(finishValue);
                }
                Function0 onOpacityChangeFinished = (Function0) finishValue;
                composer.p(false);
                ButtonRow.sliderRow(opacityLabel, sliderValue, percentLabel, range, onOpacityChange, onOpacityChangeFinished,
                        composer, 0, 0);
                I.e1_2.b(Localizer.localize("Blend mode", "Mode de fusion"), null, AppColors.textSecondary, G.a.p(13), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Blend mode options come from OptionMenuContent with selector 2, spaced by the
                // same 5 that rounds the thumbnail.
                s.I_2.a(null, s.j_2.g(thumbCorner), s.j_2.g(thumbCorner), 0, 0, null,
                        T.f_2.b(-1166106910, new OptionMenuContent(layer, 2, editor), composer), composer, 1573296);
                k0.f_2 alphaLockIcon = G.c_2.u();
                String alphaLockLabel = Localizer.localize("Lock transparency (colour without going over)",
                        "Verrouiller la transparence (colorier sans d\u00e9border)");
                boolean alphaLocked = layer.alphaLocked;
                composer.W(-993556994);
                boolean alphaLockInvalid = composer.h(editor) | composer.h(layer);
                Object alphaLockValue = composer.L();
                if (alphaLockInvalid || alphaLockValue == empty) {
                    alphaLockValue = new ShapeAction(editor, layer, 1);
                    composer.g0(alphaLockValue);
                }
                Function0 onAlphaLockToggle = (Function0) alphaLockValue;
                composer.p(false);
                // Toggles only show the layer's flags; the visible check changes when the
                // ShapeAction updates the layer and the next pass reads the new value.
                ToggleRow(alphaLockIcon, alphaLockLabel, alphaLocked, onAlphaLockToggle, composer, 0);
                k0.f_2 lockIcon = G.c_2.t();
                String lockLabel = Localizer.localize("Lock the layer", "Verrouiller le calque");
                boolean locked = layer.locked;
                composer.W(-993552008);
                boolean lockInvalid = composer.h(editor) | composer.h(layer);
                Object lockValue = composer.L();
                if (lockInvalid || lockValue == empty) {
                    lockValue = new ShapeAction(editor, layer, 2);
                    composer.g0(lockValue);
                }
                Function0 onLockToggle = (Function0) lockValue;
                composer.p(false);
                ToggleRow(lockIcon, lockLabel, locked, onLockToggle, composer, 0);
                composer.W(-993549871);
                // The fixed-background toggle is composed only in folder scope, inside its own
                // W/p(false) pair, so leaving folder scope removes it without disturbing the
                // action row after it.
                if (editor.isFolderScope()) {
                    k0.f_2 fixedIcon = G.a.n();
                    String fixedLabel = Localizer.localize("Fixed background (same on every image)",
                            "D\u00e9cor fixe (le m\u00eame sur toutes les images)");
                    boolean fixedBackground = layer.shared;
                    composer.W(-993544570);
                    boolean fixedInvalid = composer.h(editor) | composer.h(layer);
                    Object fixedValue = composer.L();
                    if (fixedInvalid || fixedValue == empty) {
                        fixedValue = new ShapeAction(editor, layer, 3);
                        composer.g0(fixedValue);
                    }
                    Function0 onFixedToggle = (Function0) fixedValue;
                    composer.p(false);
                    ToggleRow(fixedIcon, fixedLabel, fixedBackground, onFixedToggle, composer, 0);
                }
                composer.p(false);
                s.d0_2 actionsPolicy = s.c0_2.b(s.j_2.g(buttonCorner), X.b_2.m, composer, 6);
                int actionsKey = composer.P;
                L.n0_2 actionsLocals = composer.m();
                X.q_2 actionsModifier = X.a.d(composer, base);
                composer.a0();
                if (composer.O) {
                    composer.l(textNodeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, textSetMeasurePolicy, actionsPolicy);
                L.d_2.U(composer, textSetLocalMap, actionsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), actionsKey)) {
                    A.g0_2.q(actionsKey, composer, actionsKey, textSetKeyHash);
                }
                L.d_2.U(composer, textSetModifier, actionsModifier);
                // dirty >> 6 & 0x380 moves this row's onRename slot (0xe000) into ActionChip's
                // onClick slot (0x380): a lower value of 8192 becomes 128. 0x30 fills the active
                // slot, since false is passed as a constant.
                ActionChip(Localizer.localize("Rename", "Renommer"), false, onRename, Q1.a.v(), composer,
                        dirty >> 6 & 0x380 | 0x30, 0);
                String clearLabel = Localizer.localize("Clear", "Effacer");
                composer.W(-100343204);
                boolean clearInvalid = composer.h(editor);
                Object clearValue = composer.L();
                if (clearInvalid || clearValue == empty) {
                    // The Clear chip's action captures only the editor, not this row's layer, and
                    // is rebuilt only on an editor difference; the same class with 13, 14 and 15
                    // serves the toolbar in LayerPanel.
                    clearValue = new ClickHandler(16, editor);
                    composer.g0(clearValue);
                }
                Function0 onClear = (Function0) clearValue;
                composer.p(false);
                ActionChip(clearLabel, false, onClear, Q1.a.u(), composer, 48, 0);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The stored ResizeDialogContent holds every argument plus changed and defaults. After
            // a full pass, indented and dimmed already hold the values chosen from defaults.
            scope.d = new LayerRowLambda(editor, layer, selected, onSelect, onRename, indented, dimmed, changed,
                    defaults);
        }
    }

    /**
     * Same unboxing as readFloat, with the same exceptions for a non-Number or a null value.
     */
    public static final float readFloatValue(L.c0_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Draws the whole panel: optional title, toolbar, the list of folders and layers ending with
     * the paper row, and up to four dialogs. It owns four states created on the first pass: the
     * layer being renamed, whether the delete-layer confirmation is open, the folder being renamed
     * and the folder waiting for deletion. Rows change these only through action objects built
     * here, and the dialogs at the end are drawn while their state is non-null or true. expanded
     * and onClose feed only the object stored for the next call.
     */
    public static final void LayerPanel(FlipbookEditor editor, X.q_2 modifier, boolean expanded, Function0 onClose,
            Function0 onLayersChanged, boolean showTitle, L.p_2 composer, int changed) {
        composer.Y(1034217545);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot uses composer.f instead of composer.h. 0xd80 fills the expanded slot
        // (0x180) and the onClose slot (0xc00) outright, so those two arguments are never checked.
        int dirtyModifier = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyModifier |= composer.h(onLayersChanged) ? 16384 : 8192;
        }
        int dirtyAll = (changed & 0x30000) == 0 ? dirtyModifier | (composer.g(showTitle) ? 131072 : 65536) : dirtyModifier;
        Function0 restartOnClose;
        // 0x12493 tests bit 0 and one bit in each of six slots, and 74898 is 0x12492, the lower
        // values 2, 16, 128, 1024, 8192 and 65536. Bits 128 and 1024 are always set by 0xd80, so
        // only editor, modifier, onLayersChanged and showTitle decide whether to skip.
        if ((dirtyAll & 0x12493) == 74898 && composer.C()) {
            composer.Q();
            restartOnClose = onClose;
        } else {
            L.W_2 empty = L.l_2.a;
            // Read once per pass; besides the title counter, its only use is the revision >= 0
            // test there.
            int revision = editor.editorState.h();
            Document document = editor.document;
            composer.W(-2016241926);
            // Created only when the slot read returns the empty marker, with no other check, so
            // later passes keep the same state object and the dialog stays open across passes.
            Object renamingLayerValue = composer.L();
            L.W_2 policy = L.W_2.i;
            if (renamingLayerValue == empty) {
                renamingLayerValue = L.d_2.M(null, policy);
                composer.g0(renamingLayerValue);
            }
            L.c0_2 renamingLayer = (L.c0_2) renamingLayerValue;
            // The next three states are read through A.g0_2.f and, like renamingLayer, created
            // only when that read returns the empty marker: confirmDelete starts false, and
            // renamingFolder and deletingFolder start null.
            Object confirmDeleteValue = A.g0_2.f(composer, false, -2016239603);
            if (confirmDeleteValue == empty) {
                confirmDeleteValue = L.d_2.M(Boolean.FALSE, policy);
                composer.g0(confirmDeleteValue);
            }
            L.c0_2 confirmDelete = (L.c0_2) confirmDeleteValue;
            Object renamingFolderValue = A.g0_2.f(composer, false, -2016237606);
            if (renamingFolderValue == empty) {
                renamingFolderValue = L.d_2.M(null, policy);
                composer.g0(renamingFolderValue);
            }
            L.c0_2 renamingFolder = (L.c0_2) renamingFolderValue;
            Object deletingFolderValue = A.g0_2.f(composer, false, -2016234214);
            if (deletingFolderValue == empty) {
                deletingFolderValue = L.d_2.M(null, policy);
                composer.g0(deletingFolderValue);
            }
            L.c0_2 deletingFolder = (L.c0_2) deletingFolderValue;
            composer.p(false);
            // The caller's modifier is extended to full width and filled with
            // AppColors.panel; the list's weight below shares out the height this
            // modifier allows.
            X.q_2 panelModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    AppColors.panel, e0.L_2.a_2);
            s.d_2 top = s.j_2.c;
            X.g_2 start = X.b_2.p;
            s.w_2 panelPolicy = s.u_2.a(top, start, composer, 0);
            int panelKey = composer.P;
            L.n0_2 panelLocals = composer.m();
            X.q_2 panelMaterialized = X.a.d(composer, panelModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, panelPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, panelLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), panelKey)) {
                A.g0_2.q(panelKey, composer, panelKey, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, panelMaterialized);
            X.n_2 base = X.n_2.a;
            float gapSmall = 6;
            X.q_2 headerPadded = androidx.compose.foundation.layout.a.j(base, 14, 12, gapSmall, gapSmall);
            s.w_2 headerPolicy = s.u_2.a(top, start, composer, 0);
            int headerKey = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerModifier = X.a.d(composer, headerPadded);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, headerPolicy);
            L.d_2.U(composer, setLocalMap, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerKey)) {
                A.g0_2.q(headerKey, composer, headerKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, headerModifier);
            composer.W(536921583);
            composer.W(1125697188);
            // Without showTitle nothing is drawn here, and the toolbar follows right after the
            // header padding.
            if (showTitle) {
                X.q_2 titleWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F).e(base);
                X.h_2 centerVertically = X.b_2.n;
                s.d0_2 titlePolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
                int titleKey = composer.P;
                L.n0_2 titleLocals = composer.m();
                X.q_2 titleModifier = X.a.d(composer, titleWidth);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setMeasurePolicy, titlePolicy);
                L.d_2.U(composer, setLocalMap, titleLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), titleKey)) {
                    A.g0_2.q(titleKey, composer, titleKey, setKeyHash);
                }
                L.d_2.U(composer, setModifier, titleModifier);
                X.q_2 titleWeight = s.e0_2.a();
                u0.F titleBoxPolicy = s.o_2.e(X.b_2.d, false);
                int titleBoxKey = composer.P;
                L.n0_2 titleBoxLocals = composer.m();
                X.q_2 titleBoxModifier = X.a.d(composer, titleWeight);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setMeasurePolicy, titleBoxPolicy);
                L.d_2.U(composer, setLocalMap, titleBoxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), titleBoxKey)) {
                    A.g0_2.q(titleBoxKey, composer, titleBoxKey, setKeyHash);
                }
                L.d_2.U(composer, setModifier, titleBoxModifier);
                // The counter shows the size of document.layers over a fixed 24, so 5 layers read
                // "5/24"; the empty string is used only for a negative revision.
                ButtonRow.sectionTitle(Localizer.localize("Layers", "Calques"), null,
                        revision >= 0 ? document.layers.size() + "/24" : "", composer, 0, 2);
                composer.p(true);
                composer.W(260426596);
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            float toolbarGap = 4;
            // A 4 high spacer separates the title from the toolbar, and the same 4 spaces the
            // toolbar buttons.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, toolbarGap));
            s.d0_2 toolbarPolicy = s.c0_2.b(s.j_2.g(toolbarGap), X.b_2.m, composer, 6);
            int toolbarKey = composer.P;
            L.n0_2 toolbarLocals = composer.m();
            X.q_2 toolbarModifier = X.a.d(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, toolbarPolicy);
            L.d_2.U(composer, setLocalMap, toolbarLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), toolbarKey)) {
                A.g0_2.q(toolbarKey, composer, toolbarKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, toolbarModifier);
            k0.f_2 addIcon = B1.m_2.l();
            String addLabel = Localizer.localize("New layer", "Nouveau calque");
            composer.W(260447270);
            boolean editorChanged = composer.h(editor);
            // callbackBits keeps onLayersChanged's slot. A value of 16384 means the composer check
            // on that callback returned true this pass, so the add, duplicate and new-folder
            // actions, which capture it, are rebuilt; with any other slot value only an editor
            // difference or the empty marker rebuilds them.
            int callbackBits = dirtyAll & 0xe000;
            boolean addInvalid = editorChanged | callbackBits == 16384;
            Object addValue = composer.L();
            if (addInvalid || addValue == empty) {
                addValue = new ToggleAction(editor, onLayersChanged, 5);
                composer.g0(addValue);
            }
            Function0 onAdd = (Function0) addValue;
            composer.p(false);
            ButtonRow.iconButton(addIcon, addLabel, onAdd, false, false, 38, 20, composer, 1769472, 24);
            k0.f_2 duplicateIcon = Q1.a.t();
            String duplicateLabel = Localizer.localize("Duplicate", "Dupliquer");
            composer.W(260451820);
            boolean duplicateInvalid = composer.h(editor) | callbackBits == 16384;
            Object duplicateValue = composer.L();
            if (duplicateInvalid || duplicateValue == empty) {
                duplicateValue = new ToggleAction(editor, onLayersChanged, 6);
                composer.g0(duplicateValue);
            }
            Function0 onDuplicate = (Function0) duplicateValue;
            composer.p(false);
            ButtonRow.iconButton(duplicateIcon, duplicateLabel, onDuplicate, false, false, 38, 18, composer, 1769472, 24);
            k0.f_2 mergeIcon = B1.m_2.n();
            String mergeLabel = Localizer.localize("Merge down", "Fusionner vers le bas");
            composer.W(260456889);
            boolean mergeInvalid = composer.h(editor);
            Object mergeValue = composer.L();
            if (mergeInvalid || mergeValue == empty) {
                // Merge, move up and move down capture only the editor, so they are rebuilt only
                // on an editor difference and do not receive onLayersChanged.
                mergeValue = new ClickHandler(13, editor);
                composer.g0(mergeValue);
            }
            Function0 onMerge = (Function0) mergeValue;
            composer.p(false);
            // Merge is enabled only above index 0: with the bottom layer selected there is nothing
            // below to merge into.
            ButtonRow.iconButton(mergeIcon, mergeLabel, onMerge, false, document.pageIndex > 0, 38, 20, composer,
                    1769472, 8);
            k0.f_2 upIcon = Q1.a.p();
            String upLabel = Localizer.localize("Move up", "Monter");
            composer.W(260462490);
            boolean upInvalid = composer.h(editor);
            Object upValue = composer.L();
            if (upInvalid || upValue == empty) {
                upValue = new ClickHandler(14, editor);
                composer.g0(upValue);
            }
            Function0 onMoveUp = (Function0) upValue;
            composer.p(false);
            int selectedIndex = document.pageIndex;
            ElementList layers = document.layers;
            // Move up is enabled below the bound from B1.m_2.v for the layer list, or for any
            // layer in a folder. Folder members keep both arrows enabled even at the ends, so they
            // can leave their folder.
            boolean canMoveUp = selectedIndex < B1.m_2.v(layers) || document.currentLayer().tag != null;
            AbstractCollection collection = layers;
            ButtonRow.iconButton(upIcon, upLabel, onMoveUp, false, canMoveUp, 38, 20, composer, 1769472, 8);
            k0.f_2 downIcon = B1.y_2.n();
            String downLabel = Localizer.localize("Move down", "Descendre");
            composer.W(260469883);
            boolean downInvalid = composer.h(editor);
            Object downValue = composer.L();
            if (downInvalid || downValue == empty) {
                downValue = new ClickHandler(15, editor);
                composer.g0(downValue);
            }
            Function0 onMoveDown = (Function0) downValue;
            composer.p(false);
            // Move down uses the mirror rule: above index 0, or in a folder.
            ButtonRow.iconButton(downIcon, downLabel, onMoveDown, false,
                    document.pageIndex > 0 || document.currentLayer().tag != null, 38, 20, composer, 1769472, 8);
            k0.f_2 deleteIcon = Q1.a.u();
            String deleteLabel = Localizer.localize("Delete layer", "Supprimer le calque");
            composer.W(260476896);
            // The delete button only opens the confirmation. Its StateResetAction2 captures
            // nothing but the state object, so it is built once with no checks. It is enabled only
            // with more than one layer, so the last layer cannot be removed from here.
            Object deleteValue = composer.L();
            if (deleteValue == empty) {
                deleteValue = new StateResetAction2(8, confirmDelete);
                composer.g0(deleteValue);
            }
            Function0 onDeleteLayer = (Function0) deleteValue;
            composer.p(false);
            ButtonRow.iconButton(deleteIcon, deleteLabel, onDeleteLayer, false, collection.size() > 1, 38, 20, composer,
                    1769856, 8);
            // Built once and cached in the icon holder
            k0.f_2 newFolderIcon = B1.m_2.n;
            // B1.m_2.n is checked before building, so the path below runs only while the field is
            // null.
            if (newFolderIcon == null) {
                k0.e_2 builder = new k0.e_2("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(20.0F, 6.0F);
                path.f(-8.0F);
                path.h(-2.0F, -2.0F);
                path.g(4.0F, 4.0F);
                path.d(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                path.g(2.0F, 18.0F);
                path.d(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.f(16.0F);
                path.d(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                path.g(22.0F, 8.0F);
                path.d(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                // Ends the first subpath; the second one starts with the path.i call at 19, 14.
                path.b();
                path.i(19.0F, 14.0F);
                path.f(-3.0F);
                path.m(3.0F);
                path.f(-2.0F);
                path.m(-3.0F);
                path.f(-3.0F);
                path.m(-2.0F);
                path.f(3.0F);
                path.g(14.0F, 9.0F);
                path.f(2.0F);
                path.m(3.0F);
                path.f(3.0F);
                path.m(2.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                newFolderIcon = builder.b();
                B1.m_2.n = newFolderIcon;
            }
            String newFolderLabel = Localizer.localize("New folder (with this layer)", "Nouveau dossier (avec ce calque)");
            composer.W(260484359);
            boolean newFolderInvalid = composer.h(editor) | callbackBits == 16384;
            Object newFolderValue = composer.L();
            if (newFolderInvalid || newFolderValue == empty) {
                newFolderValue = new ToggleAction(editor, onLayersChanged, 7);
                composer.g0(newFolderValue);
            }
            Function0 onNewFolder = (Function0) newFolderValue;
            composer.p(false);
            ButtonRow.iconButton(newFolderIcon, newFolderLabel, onNewFolder, false,
                    document.currentLayer().tag == null, 38, 20, composer, 1769472, 8);
            composer.p(true);
            composer.p(false);
            composer.p(true);
            composer.W(-448420369);
            // The weight is the literal 1.0, so this check always passes before the list is given
            // LayoutWeightElement with that weight.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The list has a weight of 1, capped at Float.MAX_VALUE, and the false fill flag, then
            // S.c_2.k0 with S.c_2.Z(composer), padding of 10 and 4, and a 5 gap between rows.
            X.q_2 listScroll = androidx.compose.foundation.layout.a.h(S.c_2.k0(new LayoutWeightElement(S.c_2.t(1.0F,
                    Float.MAX_VALUE), false), S.c_2.Z(composer)), 10, 4);
            s.w_2 listPolicy = s.u_2.a(s.j_2.g(5), start, composer, 6);
            int listKey = composer.P;
            L.n0_2 listLocals = composer.m();
            X.q_2 listModifier = X.a.d(composer, listScroll);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, listPolicy);
            L.d_2.U(composer, setLocalMap, listLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), listKey)) {
                A.g0_2.q(listKey, composer, listKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, listModifier);
            // Layers are listed from the top of the stack down; a folder takes the place of its whole range
            int index = B1.m_2.v(document.layers);
            composer.W(1125786867);
            // Invariant: index is the highest position not yet listed. A plain layer lowers it by
            // one, and a folder jumps it to just below its range, so no member is ever also listed
            // as a plain row.
            while (index >= 0) {
                // The bound comes from document.layers while entries are read from
                // orderedLayers(), so get(index) throws if orderedLayers() is shorter than that
                // bound.
                Object layerValue = document.orderedLayers().get(index);
                Layer layer = (Layer) layerValue;
                Layer2 folder = document.folderOf(layer);
                kotlin.ranges.IntProgression folderRange;
                // A layer whose folder has no range from FolderRanges.rangeOf falls through to the
                // plain-row branch.
                if (folder != null) {
                    folderRange = MediaUtil.findLayerRange(document, folder);
                } else {
                    folderRange = null;
                }
                L.j0_2 selectedFolderId = editor.selectedFolderId;
                if (folder != null && folderRange != null) {
                    composer.W(539867078);
                    // The range's e is the highest member and d the lowest. With d = 2 and e = 5,
                    // memberCount is 4, containsCurrent holds for a current index from 2 to 5, and
                    // member rows start at 5.
                    int position = folderRange.getLast();
                    int first = folderRange.getFirst();
                    int memberCount = position - first + 1;
                    // A folder counts as selected when editor.selectedFolderId holds its id. Layer
                    // rows require that value to be null, so while any folder is selected no layer
                    // row shows as selected.
                    boolean folderSelected = Intrinsics.areEqual((String) selectedFolderId.getValue(), folder.layerId);
                    int current = document.currentIndex();
                    boolean containsCurrent = folderRange.getFirst() <= current && current <= folderRange.getLast();
                    composer.W(1125798367);
                    boolean renameFolderInvalid = composer.h(folder);
                    Object renameFolderValue = composer.L();
                    if (renameFolderInvalid || renameFolderValue == empty) {
                        // SetStateAction 0 puts the folder into renamingFolder and 1 into
                        // deletingFolder, so these rows never open dialogs directly. Both are
                        // rebuilt only on a folder difference.
                        renameFolderValue = new SetStateAction(folder, renamingFolder, 0);
                        composer.g0(renameFolderValue);
                    }
                    Function0 onRenameFolder = (Function0) renameFolderValue;
                    composer.t();
                    composer.W(1125799487);
                    boolean deleteFolderInvalid = composer.h(folder);
                    Object deleteFolderValue = composer.L();
                    if (deleteFolderInvalid || deleteFolderValue == empty) {
                        deleteFolderValue = new SetStateAction(folder, deletingFolder, 1);
                        composer.g0(deleteFolderValue);
                    }
                    Function0 onDeleteFolder = (Function0) deleteFolderValue;
                    composer.t();
                    // editorBits hands the editor slot from this panel's checks to the row, so
                    // FolderRow takes the editor result as given; its other slots stay zero and
                    // are checked by FolderRow itself.
                    int editorBits = dirtyAll & 0xe;
                    FolderRow(editor, folder, memberCount, folderSelected, containsCurrent, onRenameFolder, onDeleteFolder,
                            composer, editorBits);
                    // A collapsed folder draws no member rows but its range is still skipped
                    // below.
                    if (!folder.hidden) {
                        // step is the negated f of the range. With f = 1, step is -1 and positions
                        // run 5, 4, 3, 2, stopping at first. The guard lets the loop start only
                        // when stepping from position can reach first, and with step 0 neither
                        // side holds, so no member rows are drawn.
                        int step = -folderRange.getStep();
                        if (step > 0 && position <= first || step < 0 && first <= position) {
                            while (true) {
                                Object childValue = document.orderedLayers().get(position);
                                Layer child = (Layer) childValue;
                                // A member is selected only when its position is the current index
                                // and no folder is selected.
                                boolean childSelected = position == document.currentIndex()
                                        && (String) selectedFolderId.getValue() == null;
                                composer.W(1125806845);
                                boolean selectInvalid = composer.h(editor) | composer.d(position);
                                Object selectValue = composer.L();
                                if (selectInvalid || selectValue == empty) {
                                    // Members use EditorAction3 7 and top-level layers use
                                    // 9. Both are rebuilt when the position changes, so each row's
                                    // action targets its own index.
                                    selectValue = new EditorAction3(editor, position, 7);
                                    composer.g0(selectValue);
                                }
                                Function0 onSelectChild = (Function0) selectValue;
                                composer.t();
                                composer.W(1125807897);
                                boolean renameChildInvalid = composer.h(child);
                                Object renameChildValue = composer.L();
                                if (renameChildInvalid || renameChildValue == empty) {
                                    // SetStateAction 0 for members and 1 for top-level layers
                                    // both target renamingLayer, which opens the shared rename
                                    // dialog.
                                    renameChildValue = new SetStateAction(child, renamingLayer, 0);
                                    composer.g0(renameChildValue);
                                }
                                Function0 onRenameChild = (Function0) renameChildValue;
                                composer.t();
                                boolean childDimmed = !folder.visible;
                                // Members are always indented, with 0x30000 marking that slot, and
                                // dimmed whenever the folder is hidden. defaults 0 lets both
                                // passed values through.
                                LayerRow(editor, child, childSelected, onSelectChild, onRenameChild, true, childDimmed,
                                        composer, editorBits | 0x30000, 0);
                                if (position == first) {
                                    break;
                                }
                                position += step;
                            }
                        }
                    }
                    // Continues just below the folder's lowest member, whether or not the members
                    // were drawn.
                    index = first - 1;
                    composer.t();
                } else {
                    composer.W(540482459);
                    // Same selection rule as for members: current index, and no folder selected.
                    boolean layerSelected = index == document.currentIndex()
                            && (String) selectedFolderId.getValue() == null;
                    composer.W(1125817471);
                    boolean selectInvalid = composer.h(editor) | composer.d(index);
                    Object selectValue = composer.L();
                    if (selectInvalid || selectValue == empty) {
                        selectValue = new EditorAction3(editor, index, 9);
                        composer.g0(selectValue);
                    }
                    Function0 onSelectLayer = (Function0) selectValue;
                    composer.t();
                    composer.W(1125818585);
                    boolean renameLayerInvalid = composer.h(layer);
                    Object renameLayerValue = composer.L();
                    if (renameLayerInvalid || renameLayerValue == empty) {
                        renameLayerValue = new SetStateAction(layer, renamingLayer, 1);
                        composer.g0(renameLayerValue);
                    }
                    Function0 onRenameLayer = (Function0) renameLayerValue;
                    composer.t();
                    // defaults 96 sets both default bits, so top-level rows use false for indented
                    // and dimmed whatever is passed.
                    LayerRow(editor, layer, layerSelected, onSelectLayer, onRenameLayer, false, false, composer,
                            dirtyAll & 0xe, 96);
                    index--;
                    composer.t();
                }
            }
            composer.t();
            // The paper row is composed inside the list column after every layer, so it scrolls
            // with the list and always sits last.
            PaperRow(editor, composer, dirtyAll & 0xe);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, gapSmall));
            composer.s();
            composer.t();
            composer.s();
            // The dialog is drawn while renamingLayer holds a layer. The NameChangeCallback with
            // selector 2 receives the editor, the layer and the state, and StateResetAction2 9
            // dismisses it; the dismiss action is built once because it captures only the state.
            Layer layerToRename = (Layer) renamingLayer.getValue();
            composer.W(-2016097592);
            if (layerToRename != null) {
                String title = Localizer.localize("Rename layer", "Renommer le calque");
                String initialName = layerToRename.displayName();
                String confirmLabel = Localizer.localize("Rename", "Renommer");
                composer.W(-448367434);
                boolean confirmInvalid = composer.h(editor) | composer.h(layerToRename);
                Object confirmValue = composer.L();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new NameChangeCallback(editor, layerToRename, renamingLayer, 2);
                    composer.g0(confirmValue);
                }
                Function1 onConfirm = (Function1) confirmValue;
                Object dismissValue = w0.B_2.d(-448364611, composer);
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction2(9, renamingLayer);
                    composer.g0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.t();
                ButtonRow.textInputDialog(title, initialName, confirmLabel, onConfirm, onDismiss, composer, 24576);
            }
            composer.t();
            // The folder rename confirmation uses FieldUpdater with editor, folder and state in
            // that order, unlike the folder, editor, state order used by the opacity slider in
            // FolderRow.
            Layer2 folderToRename = (Layer2) renamingFolder.getValue();
            composer.W(-2016088809);
            if (folderToRename != null) {
                String title = Localizer.localize("Rename folder", "Renommer le dossier");
                String initialName = folderToRename.displayName();
                String confirmLabel = Localizer.localize("Rename", "Renommer");
                composer.W(-448358595);
                boolean confirmInvalid = composer.h(editor) | composer.h(folderToRename);
                Object confirmValue = composer.L();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new FieldUpdater(editor, folderToRename, renamingFolder);
                    composer.g0(confirmValue);
                }
                Function1 onConfirm = (Function1) confirmValue;
                Object dismissValue = w0.B_2.d(-448355549, composer);
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction2(10, renamingFolder);
                    composer.g0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.t();
                ButtonRow.textInputDialog(title, initialName, confirmLabel, onConfirm, onDismiss, composer, 24576);
            }
            composer.t();
            Layer2 folderToDelete = (Layer2) deletingFolder.getValue();
            composer.W(-2016079310);
            if (folderToDelete != null) {
                // The count covers every layer in document.layers whose folderId equals the folder
                // id, not the range size shown on the folder row: with 3 matches the French
                // message reads "Ses 3 calque(s) seront supprimés aussi".
                ArrayList folderLayers = new ArrayList<>();
                Iterator iterator = document.layers.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Layer) next).tag, folderToDelete.layerId)) {
                        folderLayers.add(next);
                    }
                }
                int size = folderLayers.size();
                L.j0_2 language = Localizer.languageState;
                String title = Localizer.localize(A.g0_2.j("Delete the folder \"", folderToDelete.displayName(), "\"?"),
                        "Supprimer le dossier \u00ab " + folderToDelete.displayName() + " \u00bb ?");
                String message = Localizer.localize(A.g0_2.h(size, "Its ", " layer(s) will be deleted too. You can still undo."),
                        "Ses " + size + " calque(s) seront supprim\u00e9s aussi. Tu pourras annuler.");
                String confirmLabel = Localizer.localize("Delete", "Supprimer");
                composer.W(-448340106);
                boolean confirmInvalid = composer.h(editor) | composer.h(folderToDelete);
                Object confirmValue = composer.L();
                if (confirmInvalid || confirmValue == empty) {
                    // LayerDeleteAction with selector 1 receives the editor, the folder and
                    // deletingFolder; StateResetAction2 11 is the dismiss action.
                    confirmValue = new LayerDeleteAction(editor, folderToDelete, deletingFolder, 1);
                    composer.g0(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = w0.B_2.d(-448338269, composer);
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction2(11, deletingFolder);
                    composer.g0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.t();
                ButtonRow.dialog(title, message, confirmLabel, onConfirm, onDismiss, null, true, null, composer,
                        1597440, 160);
            }
            composer.t();
            // The title names whichever layer is current on the pass the dialog is drawn.
            // ProjectActions 6 is rebuilt only on an editor difference, and StateResetAction2
            // 7 dismisses.
            if ((Boolean) confirmDelete.getValue()) {
                L.j0_2 language = Localizer.languageState;
                String title = Localizer.localize(A.g0_2.j("Delete \"", document.currentLayer().displayName(), "\"?"),
                        "Supprimer \u00ab " + document.currentLayer().displayName() + " \u00bb ?");
                String message = Localizer.localize("You can still undo.", "Tu pourras annuler.");
                String confirmLabel = Localizer.localize("Delete", "Supprimer");
                composer.W(-2016055147);
                boolean confirmInvalid = composer.h(editor);
                Object confirmValue = composer.L();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new ProjectActions(editor, confirmDelete, 6);
                    composer.g0(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = w0.B_2.d(-2016053372, composer);
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction2(7, confirmDelete);
                    composer.g0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.t();
                ButtonRow.dialog(title, message, confirmLabel, onConfirm, onDismiss, null, true, null, composer,
                        1597440, 160);
            }
            // After a full pass, the object stored for the next call receives null for onClose and
            // false for expanded; on the skipped path it receives onClose unchanged.
            restartOnClose = null;
            expanded = false;
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Unlike the other functions here, the object is handed to scope.f instead of being
            // stored in the d field.
            scope.f(new ResizeDialogContent(editor, modifier, expanded, restartOnClose, onLayersChanged, showTitle, changed));
        }
    }

    /**
     * Draws the paper entry that closes the layer list: a row with a visibility button, a 52 by 38
     * preview filled with the paper colour, or a fixed colour when the paper is hidden, and the
     * label with a caption for the hidden state, then a row of swatches from swatchColors.
     * Visibility goes through CanvasAction 15, and each swatch through EditorAction3 with
     * selector 8 and its colour.
     */
    public static final void PaperRow(FlipbookEditor editor, L.p_2 composer, int changed) {
        composer.Y(-392053635);
        // Only the editor slot matters. With changed 0 and the check false the slot is 2, and 2 &
        // 3 equals 2, so the row may skip; a true check gives 4, and 4 & 3 is 0, which forces the
        // full body.
        if ((((changed & 6) == 0 ? (composer.h(editor) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Document document = editor.document;
            float gapLarge = 10;
            z.d_2 shape = z.e_2.a(gapLarge);
            X.n_2 base = X.n_2.a;
            X.q_2 rowShape = T0.b_2.y(androidx.compose.foundation.layout.c_2.d(base, 1.0F), shape);
            long background = AppColors.rowBackground;
            K0.F rectangle = e0.L_2.a_2;
            X.q_2 backgroundModifier = androidx.compose.foundation.a.b(rowShape, background, rectangle);
            float borderWidth = 1;
            X.q_2 borderModifier = T0.b_2.t(backgroundModifier, borderWidth, AppColors.rowBorder, shape);
            float gapSmall = 6;
            X.q_2 padded = androidx.compose.foundation.layout.a.g(borderModifier, gapSmall);
            s.d_2 top = s.j_2.c;
            X.g_2 start = X.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(top, start, composer, 0);
            int columnKey = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, padded);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                A.g0_2.q(columnKey, composer, columnKey, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 headerPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerModifier = X.a.d(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, headerPolicy);
            L.d_2.U(composer, setLocalMap, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerKey)) {
                A.g0_2.q(headerKey, composer, headerKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, headerModifier);
            X.q_2 eyeClipped = T0.b_2.y(androidx.compose.foundation.layout.c_2.k(base, 34), z.e_2.a(8));
            composer.W(-208157807);
            // Rebuilt on an editor or document difference, so replacing the document gives the
            // toggle the new one.
            boolean eyeInvalid = composer.h(editor) | composer.h(document);
            Object eyeValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (eyeInvalid || eyeValue == empty) {
                eyeValue = new CanvasAction(15, editor);
                composer.g0(eyeValue);
            }
            Function0 onEyeClick = (Function0) eyeValue;
            composer.p(false);
            X.q_2 eyeClickable = androidx.compose.foundation.a.f(eyeClipped, false, null, onEyeClick, 7);
            u0.F eyePolicy = s.o_2.e(X.b_2.h, false);
            int eyeKey = composer.P;
            L.n0_2 eyeLocals = composer.m();
            X.q_2 eyeModifier = X.a.d(composer, eyeClickable);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, eyePolicy);
            L.d_2.U(composer, setLocalMap, eyeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), eyeKey)) {
                A.g0_2.q(eyeKey, composer, eyeKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, eyeModifier);
            k0.f_2 eyeIcon = document.drawBackground ? G.b_2.x() : G.c_2.B();
            String eyeLabel = Localizer.localize("Show / hide paper", "Afficher / masquer le papier");
            long eyeTint = AppColors.textSecondary;
            I.L_2.a(eyeIcon, eyeLabel, androidx.compose.foundation.layout.c_2.k(base, 19), eyeTint, composer, 384, 0);
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, 4));
            // The preview shows document.background only while the paper is visible; hidden paper
            // shows the fixed colour whatever paperColor holds.
            s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(base,
                    52), 38), z.e_2.a(5)), document.drawBackground ? e0.L_2.c(document.background) : e0.L_2.d(4292268766L),
                    rectangle), composer, 0);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, gapLarge));
            X.q_2 textWeight = s.e0_2.a();
            s.w_2 textPolicy = s.u_2.a(top, start, composer, 0);
            int textKey = composer.P;
            L.n0_2 textLocals = composer.m();
            X.q_2 textModifier = X.a.d(composer, textWeight);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, textPolicy);
            L.d_2.U(composer, setLocalMap, textLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), textKey)) {
                A.g0_2.q(textKey, composer, textKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, textModifier);
            I.e1_2.b(Localizer.localize("Paper", "Papier"), null, AppColors.text, G.a.p(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.W(1615431494);
            // The caption is drawn only for hidden paper, inside its own W/p(false) pair.
            if (!document.drawBackground) {
                I.e1_2.b(Localizer.localize("hidden: transparent PNG", "masqu\u00e9 : PNG transparent"), null,
                        AppColors.highlight, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            float thickBorder = 2;
            X.q_2 swatchesPadded = androidx.compose.foundation.layout.a.k(base, 42, gapSmall, 0.0F, thickBorder, 4);
            s.d0_2 swatchesPolicy = s.c0_2.b(s.j_2.g(gapSmall), X.b_2.m, composer, 6);
            int swatchesKey = composer.P;
            L.n0_2 swatchesLocals = composer.m();
            X.q_2 swatchesModifier = X.a.d(composer, swatchesPadded);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, swatchesPolicy);
            L.d_2.U(composer, setLocalMap, swatchesLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), swatchesKey)) {
                A.g0_2.q(swatchesKey, composer, swatchesKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, swatchesModifier);
            composer.W(-208124578);
            for (Number number : (ArrayList<Number>) LayerPanelKt.swatchColors) {
                int color = number.intValue();
                int chosen;
                // A swatch is chosen only when the paper is visible and its colour matches
                // exactly. Hidden paper, or a paperColor missing from swatchColors, leaves every
                // swatch unmarked.
                if (document.drawBackground && document.background == color) {
                    chosen = 1;
                } else {
                    chosen = 0;
                }
                // A chosen swatch gets a 2 wide AppColors.highlight border and the others a 1 wide
                // AppColors.outline border; both reuse the 6 corner.
                X.q_2 swatch = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(base,
                        26), z.e_2.a(gapSmall)), e0.L_2.c(color), rectangle), chosen != 0 ? thickBorder : borderWidth,
                        chosen != 0 ? AppColors.highlight : AppColors.outline, z.e_2.a(gapSmall));
                composer.W(1615451406);
                boolean swatchInvalid = composer.h(editor) | composer.d(color);
                Object swatchValue = composer.L();
                if (swatchInvalid || swatchValue == empty) {
                    // The colour is passed where the list rows pass an index. The action is
                    // rebuilt on an editor or colour difference, so each swatch keeps its own
                    // action.
                    swatchValue = new EditorAction3(editor, color, 8);
                    composer.g0(swatchValue);
                }
                Function0 onSwatchClick = (Function0) swatchValue;
                composer.p(false);
                s.o_2.a(androidx.compose.foundation.a.f(swatch, false, null, onSwatchClick, 7), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // PanelContent 4 carries the editor and the original changed value to the next call.
            scope.d = new PanelContent(editor, changed, 4);
        }
    }

    /**
     * Draws a small rounded chip with an optional icon and a one-line label, clickable as a whole
     * through onClick. An active chip is filled with the e0.u_2.b colour from the accent and 0.25
     * and bordered with the accent; an inactive one uses AppColors.cardBackground and
     * AppColors.rowBorder. Bit 8 of defaults replaces icon with null.
     */
    public static final void ActionChip(String text, boolean active, Function0 onClick, k0.f_2 icon, L.p_2 composer,
            int changed, int defaults) {
        composer.Y(-627032167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // chipIcon starts as the passed icon in every branch, and only the body sets it to null
        // when bit 8 is set. The skipped path therefore stores the passed icon in the restart
        // object.
        int iconDefault = defaults & 8;
        k0.f_2 chipIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            chipIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            chipIcon = icon;
            dirty |= composer.f(icon) ? 2048 : 1024;
        } else {
            chipIcon = icon;
        }
        // 0x493 tests bit 0 and one bit in each of the four slots, and 1170 is 0x492, the lower
        // values 2, 16, 128 and 1024. A defaulted icon slot holds 0xc00, which includes 1024.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            if (iconDefault != 0) {
                chipIcon = null;
            }
            z.d_2 shape = z.e_2.a(12);
            X.n_2 base = X.n_2.a;
            X.q_2 chip = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(base,
                    shape), active ? e0.u_2.b(AppColors.accent, 0.25F) : AppColors.cardBackground, e0.L_2.a_2), 1,
                    active ? AppColors.accent : AppColors.rowBorder, shape), false, null, onClick, 7), 9, 5);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a.d(composer, chip);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, rowPolicy);
            L.d_2.U(composer, w0.j_2.e, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                A.g0_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, rowModifier);
            composer.W(1755496434);
            if (chipIcon != null) {
                long tint = AppColors.textSecondary;
                // dirty >> 9 & 0xe moves the icon slot (0xc00) into the first slot of the icon
                // call: a lower value of 1024 becomes 2.
                I.L_2.a(chipIcon, null, androidx.compose.foundation.layout.c_2.k(base, 14), tint, composer,
                        dirty >> 9 & 0xe | 0x1b0, 0);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, 4));
            }
            composer.p(false);
            // The text slot passes through as dirty & 0xe. Active chips draw the label in
            // e0.u_2.c, inactive ones in AppColors.textSecondary.
            I.e1_2.b(text, null, active ? e0.u_2.c : AppColors.textSecondary, G.a.p(12), null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, dirty & 0xe | 0xc00, 3072, 122866);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // After a full pass with bit 8 set, chipIcon is null here, so the next call keeps the
            // defaulted icon.
            scope.d = new OptionRowContent(changed, defaults, onClick, text, chipIcon, active);
        }
    }

    /**
     * Draws a full-width clickable row with an icon, a label and a check square; tapping anywhere
     * runs onToggle. checked drives the icon tint, the label colour, the square's fill and border,
     * and whether the check mark is drawn. The row never changes checked itself, so the display
     * changes only when onToggle updates the value the caller passes on the next pass.
     */
    public static final void ToggleRow(k0.f_2 icon, String label, boolean checked, Function0 onToggle, L.p_2 composer,
            int changed) {
        composer.Y(-112921916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onToggle) ? 2048 : 1024;
        }
        // Same test as ActionChip: bit 0 clear and the lower values 2, 16, 128 and 1024 in the
        // icon, label, checked and onToggle slots.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            X.n_2 base = X.n_2.a;
            X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float corner = 8;
            X.q_2 rowPadded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(T0.b_2.y(fullWidth,
                    z.e_2.a(corner)), false, null, onToggle, 7), 0.0F, 4, 1);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a.d(composer, rowPadded);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                A.g0_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, rowModifier);
            long iconTint = checked ? AppColors.highlight : AppColors.textHidden;
            float iconSize = 18;
            // The icon slot passes through as dirty & 0xe, and the icon size of 18 is reused for
            // the check square so both ends of the row match.
            I.L_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(base, iconSize), iconTint, composer,
                    dirty & 0xe | 0x1b0, 0);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, corner));
            long labelColor = checked ? AppColors.text : AppColors.textSecondary;
            long labelSize = G.a.p(13);
            // dirty >> 3 & 0xe moves the label slot (0x30) into the text call's first slot: 16
            // becomes 2. The label takes the weighted width between the icon and the square.
            I.e1_2.b(label, s.e0_2.a(), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0xc00, 0, 131056);
            X.q_2 boxSize = androidx.compose.foundation.layout.c_2.k(base, iconSize);
            float boxCorner = 5;
            // An unchecked square is filled with e0.u_2.f and outlined with AppColors.outline; a
            // checked one is filled and outlined with the accent, 1.5 wide with corner 5.
            X.q_2 checkBox = T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(boxSize, z.e_2.a(boxCorner)),
                    checked ? AppColors.accent : e0.u_2.f, e0.L_2.a_2), (float) 1.5,
                    checked ? AppColors.accent : AppColors.outline, z.e_2.a(boxCorner));
            u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
            int boxKey = composer.P;
            L.n0_2 boxLocals = composer.m();
            X.q_2 boxModifier = X.a.d(composer, checkBox);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, boxPolicy);
            L.d_2.U(composer, setLocalMap, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKey)) {
                A.g0_2.q(boxKey, composer, boxKey, setKeyHash);
            }
            L.d_2.U(composer, setModifier, boxModifier);
            composer.W(611878003);
            // The check mark is composed only when checked, inside its own W/p(false) pair, so the
            // box keeps its place either way.
            if (checked) {
                I.e1_2.b("\u2713", null, e0.u_2.c, G.a.p(12), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // ToggleComposable receives changed, 0 and every argument, so the next call repeats
            // the same row.
            scope.d = new ToggleComposable(changed, 0, onToggle, label, icon, checked);
        }
    }
}
