/*
 * Builds the text-bubble UI. BubbleTextEditor shows a dialog that edits a TextObj held in a state
 * seeded from nodeToEdit, and TextBubblesPanel lists the actions for the current selection. Both
 * first compute per-parameter flag bits from i and skip the body when every flag holds its lower
 * value. Otherwise they rebuild each cached action object only when a value it captures is flagged
 * or its cache slot equals empty. At the end each stores an object that holds its original
 * arguments.
 */
package app.syvotia;

import app.audio.BubbleStyle;
import app.audio.BubbleStyle2;
import app.audio.Layer;
import app.audio.TextObj;
import app.export.SyvotiaAction;
import L.ComposerImpl;
import L.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import X.Modifier;
import k0.ImageVector;

import java.util.List;
import kotlin.text.StringsKt;

public abstract class BubbleEditor {
    /**
     * Five presets in display order, each pairing an English and a French label with a
     * BubbleStyle2 value, a BubbleStyle value and two numbers. Sound effect is the only one with a
     * nonzero last number (-12), and it has the largest first number, 2.4, against 1.3 for Shout!
     * and 0.9 for Narration.
     */
    public static final List<TextPreset> styles = B1.m_2.H(new TextPreset[]{new TextPreset("Dialogue", "Dialogue", BubbleStyle2.SPEECH, BubbleStyle.COMIC, 1.0f, 0.0f), new TextPreset("Thought", "Pensée", BubbleStyle2.THOUGHT, BubbleStyle.HAND, 1.0f, 0.0f), new TextPreset("Shout!", "Cri !", BubbleStyle2.SHOUT, BubbleStyle.BANGERS, 1.3f, 0.0f), new TextPreset("Narration", "Narration", BubbleStyle2.BOX, BubbleStyle.HAND, 0.9f, 0.0f), new TextPreset("Sound effect", "Onomatopée", BubbleStyle2.NONE, BubbleStyle.BANGERS, 2.4f, -12.0f)});
    public static final List colors = B1.m_2.H(new Integer[]{-15066578, -1, -1750963, -13997057, -744930});

    /**
     * isEditing picks the title and the confirm label. The edited TextObj lives in mutableState,
     * which is seeded from nodeToEdit and handed to both the confirm action and the dialog
     * content.
     */
    public static final void BubbleTextEditor(final FlipbookEditor viewModel, final TextObj nodeToEdit, final boolean isEditing, final Function1 onDone, final Function0 onDelete, final Function0 onDismiss, ComposerImpl composer, final int i) {
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(1381848931);
        // Change flags of each parameter
        int dirty;
        // Each parameter gets its own bit field in dirty: 2/4 for viewModel, 16/32 for nodeToEdit,
        // 128/256 for isEditing, 1024/2048 for onDone, 8192/16384 for onDelete and 65536/131072
        // for onDismiss. The higher value is chosen when the check call returns true, and a field
        // already set in i is kept as it is.
        if ((i & 6) == 0) {
            // For viewModel, bit 8 of i decides which of the two check calls is used.
            dirty = (((i & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(nodeToEdit) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.g(isEditing) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(onDone) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.h(onDelete) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.h(onDismiss) ? 131072 : 65536;
        }
        // 74898 is the sum of every lower value (2+16+128+1024+8192+65536), and 74899 adds bit 0.
        // The test therefore holds only when each field holds its lower value, bit 0 is clear and
        // composer.C() returns true; in that case the dialog is not rebuilt.
        if ((dirty & 74899) == 74898 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1700827986);
            Object stateCache = composer.L();
            L.W_2 empty = L.l_2.a;
            // The state is built from nodeToEdit only while the read slot equals empty. After that
            // the same object is reused, so a later, different nodeToEdit does not reseed it here.
            if (stateCache == empty) {
                stateCache = L.d_2.M(nodeToEdit, L.W_2.i);
                composer.g0(stateCache);
            }
            MutableState mutableState = (MutableState) stateCache;
            composer.p(false);
            // Size floor scaled to the page. For a 1000×1500 document, 1000 × 0.035 gives 35; for
            // 400×600 it gives 14, which the 18 floor raises to 18.
            float max = Math.max(18.0f, Math.min(viewModel.document.width, viewModel.document.height) * 0.035f);
            String title = isEditing ? Localizer.localize("Edit the text", "Modifier le texte") : Localizer.localize("New text", "Nouveau texte");
            String confirmLabel = isEditing ? "OK" : Localizer.localize("Place it", "Le poser");
            composer.W(-1700818269);
            // 7168 (1024+2048+4096) masks the onDone field and 196608 masks the onDismiss field.
            // The confirm action is rebuilt when either field holds its higher value, because it
            // captures both callbacks along with mutableState.
            boolean z = ((dirty & 7168) == 2048) | ((196608 & dirty) == 131072);
            Object confirmCache = composer.L();
            if (z || confirmCache == empty) {
                confirmCache = new SyvotiaAction(onDone, onDismiss, mutableState, 18);
                composer.g0(confirmCache);
            }
            Function0 onConfirm = (Function0) confirmCache;
            composer.p(false);
            // Shifting dirty right by 3 moves the onDismiss field from 65536/131072 to 8192/16384,
            // and the 57344 mask keeps only that slot, which matches onDismiss as the fifth dialog
            // argument.
            ButtonRow.dialog(title, null, confirmLabel, onConfirm, onDismiss, null, false, T.f_2.b(-1581007755, new BubbleEditorContent(max, viewModel, isEditing, onDelete, (L.c0_2) mutableState), composer), composer, (dirty >> 3) & 57344 | 12582912, 98);
        }
        // The stored PanelComposable keeps every argument and the caller's original i, not dirty.
        L.r0_2 u = composer.u();
        if (u != null) {
            u.d = new PanelComposable(viewModel, nodeToEdit, isEditing, onDone, onDelete, onDismiss, i);
        }
    }

    /**
     * Panel for text bubbles. It shows a hint and a button for a new text in the middle; only when
     * the selected layer has a TextObj owner does it add edit, delete and size buttons for it. A
     * closing note always follows.
     */
    public static final void TextBubblesPanel(final FlipbookEditor viewModel, ComposerImpl composer, final int i) {
        composer.Y(-254136280);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The body runs unless the low two bits of dirty equal 2 and composer.C() returns true.
        if ((dirty & 3) != 2 || !composer.C()) {
            viewModel.historyRevision.h();
            ButtonRow.sectionTitle(Localizer.localize("Text & bubbles", "Texte et bulles"), null, null, composer, 0, 6);
            final long j = AppColors.hintText;
            I.e1_2.b(Localizer.localize("Touch the page where you want a bubble. Touch a bubble to choose it, then drag it, or drag its round handle towards who is speaking. Touch it again to change the words.", "Touche la page là où tu veux une bulle. Touche une bulle pour la choisir, puis fais-la glisser, ou tire sa poignée ronde vers celui qui parle. Touche-la encore pour changer les mots."), null, j, G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            String newLabel = Localizer.localize("New text in the middle", "Nouveau texte au milieu");
            ImageVector newIcon = B1.m_2.l();
            composer.W(1844606154);
            // Bits of the view model's change flags
            int viewModelBits = dirty & 14;
            // viewModelBits is 4 when the earlier check chose 4 and bit 8 of i is clear; with bit
            // 8 set, the h call on viewModel decides instead. The same test guards every action
            // below that captures viewModel.
            boolean recreateNew = viewModelBits == 4 || ((dirty & 8) != 0 && composer.h(viewModel));
            Object newCache = composer.L();
            L.W_2 empty = L.l_2.a;
            if (recreateNew || newCache == empty) {
                newCache = new EditorAction4(4, viewModel);
                composer.g0(newCache);
            }
            Function0 onNewText = (Function0) newCache;
            composer.p(false);
            ButtonRow.actionButton(newLabel, newIcon, true, onNewText, null, composer, 384);
            final Layer layer = viewModel.findSelectedLayer();
            // Both values must be non-null for the chosen-text section, so a selected layer
            // without an owner shows only the hint, the new-text button and the note.
            final TextObj textObj = layer != null ? layer.owner : null;
            composer.W(1844611488);
            if (layer != null && textObj != null) {
                ButtonRow.divider(0, composer);
                ButtonRow.sectionTitle(Localizer.localize("Chosen text", "Texte choisi"), null, null, composer, 0, 6);
                I.e1_2.b("« " + StringsKt.take(textObj.text, 60) + " »", null, AppColors.text, G.a.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                float spacing = 8;
                s.g_2 arrangement = s.j_2.g(spacing);
                X.n_2 modifier = X.n_2.a;
                s.d0_2 rowPolicy = s.c0_2.b(arrangement, X.b_2.m, composer, 6);
                // This row setup is repeated for the size row, which reuses composeFactory and the
                // four setter values.
                int keyHash = composer.P;
                L.n0_2 localMap = composer.m();
                Modifier materialized = X.a.d(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 composeFactory = w0.j_2.b;
                // Row of the edit and delete buttons
                composer.a0();
                if (composer.O) {
                    composer.l(composeFactory);
                } else {
                    composer.j0();
                }
                w0.h_2 setPolicy = w0.j_2.f;
                L.d_2.U(composer, setPolicy, rowPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.U(composer, setLocals, localMap);
                w0.h_2 setKeyHash = w0.j_2.g;
                // The key hash is written only when composer.O is true or the read value differs
                // from keyHash, so an unchanged value is not rewritten.
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                    A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.U(composer, setModifier, materialized);
                String editLabel = Localizer.localize("Edit", "Modifier");
                ImageVector editIcon = B1.m_2.q();
                composer.W(-485513082);
                boolean recreateEdit = viewModelBits == 4 || ((dirty & 8) != 0 && composer.h(viewModel));
                Object editCache = composer.L();
                if (recreateEdit || editCache == empty) {
                    editCache = new EditorAction4(5, viewModel);
                    composer.g0(editCache);
                }
                Function0 onEdit = (Function0) editCache;
                composer.p(false);
                ButtonRow.actionButton(editLabel, editIcon, true, onEdit, null, composer, 384);
                String deleteLabel = Localizer.localize("Delete", "Supprimer");
                ImageVector deleteIcon = Q1.a.u();
                composer.W(-485509694);
                // ShapeAction also captures layer, so a change reported for layer forces a new
                // object too.
                boolean recreateDelete = (viewModelBits == 4 || ((dirty & 8) != 0 && composer.h(viewModel))) | composer.h(layer);
                Object deleteCache = composer.L();
                if (recreateDelete || deleteCache == empty) {
                    deleteCache = new ShapeAction(viewModel, layer, 4);
                    composer.g0(deleteCache);
                }
                Function0 onDelete = (Function0) deleteCache;
                composer.p(false);
                ButtonRow.actionButton(deleteLabel, deleteIcon, false, onDelete, null, composer, 384);
                composer.p(true);
                s.d0_2 sizeRowPolicy = s.c0_2.b(s.j_2.g(spacing), X.b_2.n, composer, 54);
                int sizeKeyHash = composer.P;
                L.n0_2 sizeLocalMap = composer.m();
                Modifier sizeModifier = X.a.d(composer, modifier);
                // Row of the size buttons
                composer.a0();
                if (composer.O) {
                    composer.l(composeFactory);
                } else {
                    composer.j0();
                }
                L.d_2.U(composer, setPolicy, sizeRowPolicy);
                L.d_2.U(composer, setLocals, sizeLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(sizeKeyHash))) {
                    A.g0_2.q(sizeKeyHash, composer, sizeKeyHash, setKeyHash);
                }
                L.d_2.U(composer, setModifier, sizeModifier);
                I.e1_2.b(Localizer.localize("Size", "Taille"), null, j, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.W(-485501579);
                // Rebuilt when viewModel, layer or textObj is reported changed, since all three
                // are captured. Kind 0 backs the A− button.
                boolean recreateSmaller = (viewModelBits == 4 || ((dirty & 8) != 0 && composer.h(viewModel))) | composer.h(layer) | composer.f(textObj);
                Object smallerCache = composer.L();
                if (recreateSmaller || smallerCache == empty) {
                    smallerCache = new ScaleLayerAction(viewModel, layer, textObj, 0);
                    composer.g0(smallerCache);
                }
                Function0 onSmaller = (Function0) smallerCache;
                composer.p(false);
                ButtonRow.chip(54, 24, composer, onSmaller, "A−", null, false, false);
                composer.W(-485498335);
                boolean recreateBigger = (viewModelBits == 4 || ((dirty & 8) != 0 && composer.h(viewModel))) | composer.h(layer) | composer.f(textObj);
                Object biggerCache = composer.L();
                if (recreateBigger || biggerCache == empty) {
                    // Kind 1 backs the A+ button and is built exactly like the smaller action.
                    biggerCache = new ScaleLayerAction(viewModel, layer, textObj, 1);
                    composer.g0(biggerCache);
                }
                Function0 onBigger = (Function0) biggerCache;
                composer.p(false);
                ButtonRow.chip(54, 24, composer, onBigger, "A+", null, false, false);
                composer.p(true);
            }
            // Runs outside the if, balancing the W call made before it whether or not the
            // chosen-text section was emitted.
            composer.p(false);
            I.e1_2.b(Localizer.localize("Each text has its own locked layer, on top: your drawings are never touched. In a flipbook, the text stays on every image (Layers → Fixed background to change).", "Chaque texte a son propre calque verrouillé, tout en haut : tes dessins ne sont jamais touchés. Dans un flipbook, le texte reste sur toutes les images (Calques → Décor fixe pour changer)."), null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, G.a.p(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        } else {
            composer.Q();
        }
        L.r0_2 u2 = composer.u();
        if (u2 != null) {
            // PanelContent receives the original i and the fixed number 9.
            u2.d = new PanelContent(viewModel, i, 9);
        }
    }
}
