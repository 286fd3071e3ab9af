/*
 * Draws the tool panel shown inside an animated-visibility block: a bordered column holding a row
 * of tool buttons, then a separator, then an options box for one tool. The tool list comes from
 * layoutStore.getVisiblePanels(), the selected tool from the shared selectedTool state. The help
 * button and the options box both fall back to the first listed tool when the selected one is not
 * in the list. Every node follows the same sequence: start a reusable node, create it when
 * inserting or reuse it otherwise, push the measure policy, the composition locals, the key hash
 * and the modifier, then close it with end(true). Every click and option callback is remembered
 * and only rebuilt when the values it was built from change.
 */
package app.syvotia;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.animation.AnimatedVisibilityScope;
import app.export.SyvotiaTask;
import kotlin.collections.CollectionsKt;
import decor.Borders;
import kotlin.jvm.functions.Function1;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import graphics.Shapes;
import internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnWeights;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.Spacers;
import measure.LayoutResult;
import node.ComposeFactory;
import node.ComposeKey;
import node.ComposeNodeKt;
import node.ComposeTokens;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MessageSlot;
import runtime.MutableState;
import runtime.ReadableState;
import shape.Shape;
import state.ColorList;
import support.Lerp;
import ui.Alignments;
import ui.Fill;
import ui.Modifier;
import ui.ModifierLayout;

/**
 * Holds the values that the tool buttons and options callbacks are built from; the callbacks read
 * them on every recomposition.
 */
public final class TabSwitcherContent implements ComposableFunction3 {
    public final PanelLayoutStore layoutStore;
    public final Context context;
    public final MutableState selectedTool;
    public final ColorList colors;
    public final FlipbookEditor editor;

    public TabSwitcherContent(PanelLayoutStore panelLayoutStore, Context context, MutableState mutableState, ColorList colorList, FlipbookEditor flipbookEditor) {
        layoutStore = panelLayoutStore;
        this.context = context;
        this.selectedTool = mutableState;
        colors = colorList;
        editor = flipbookEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fails fast if the receiver scope is null, before any group or node has been opened.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Fill fill = Fill.INSTANCE;
        Modifier panelModifier = androidx.compose.foundation.layout.c_2.o(fill, 340).then(androidx.compose.foundation.layout.c_2.b);
        long background = AppColors.panel;
        Shape shape = Shapes.defaultShape;
        // The border is applied on top of the background and both use the same shape, so the
        // outline follows the filled area.
        Modifier borderedModifier = Borders.border(androidx.compose.foundation.a.b(panelModifier, background, shape), 1, AppColors.panelBorder, shape);
        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0);
        int columnKeyHash = composer.compoundKeyHash;
        CompositionContext columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = ModifierLayout.materialize(composer, borderedModifier);
        ComposeNodeKt.companion.getClass();
        ComposeFactory composeFactory = ComposeTokens.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeFactory);
        } else {
            composer.useNode();
        }
        ComposeKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
        ComposeRuntime.update(composer, setMeasurePolicy, columnPolicy);
        ComposeKey setLocals = ComposeTokens.setLocals;
        ComposeRuntime.update(composer, setLocals, columnLocals);
        ComposeKey setKeyHash = ComposeTokens.setKeyHash;
        // The key hash is written only on first insertion or when it differs from the remembered
        // one, which avoids a redundant update on each recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            Lerp.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        ComposeKey setModifier = ComposeTokens.setModifier;
        ComposeRuntime.update(composer, setModifier, columnModifier);
        // The same list is used for the buttons, for both fallbacks below and for the membership
        // checks, so the three always agree.
        ArrayList tools = layoutStore.getVisiblePanels();
        // Row of tool buttons
        Modifier rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.d(fill, 1.0F), 10);
        // Buttons are spaced by 6 apart.
        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6), Alignments.rowAlignment, composer, 6);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionContext rowLocals = composer.currentCompositionLocalMap();
        Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeFactory);
        } else {
            composer.useNode();
        }
        ComposeRuntime.update(composer, setMeasurePolicy, rowPolicy);
        ComposeRuntime.update(composer, setLocals, rowLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            Lerp.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        ComposeRuntime.update(composer, setModifier, rowMaterialized);
        // This replace group wraps the whole button loop and is closed right after the loop, so a
        // change in the number of tools only replaces this group.
        composer.startReplaceGroup(1773049238);
        Iterator iterator = tools.iterator();
        EmptyMarker empty;
        Context context;
        ColorList colorList;
        ReadableState selected;
        // The shared locals are assigned before the hasNext test so that they still hold values
        // after the loop breaks; the code after the loop relies on them.
        while (true) {
            boolean hasNext = iterator.hasNext();
            empty = ComposerCompanion.empty;
            context = this.context;
            selected = this.selectedTool;
            colorList = colors;
            if (!hasNext) {
                break;
            }
            ToolKind toolKind = (ToolKind) iterator.next();
            toolKind.getClass();
            MessageSlot messageSlot = Localizer.languageState;
            String localize = Localizer.localize(toolKind.nameEn, toolKind.nameFr);
            // Identity comparison against the state's current value; exactly one button is marked
            // selected, or none when the selection is not in the list.
            boolean isSelected = (ToolKind) selected.getValue() == toolKind;
            composer.startReplaceGroup(-197148174);
            // The non-short-circuit | makes sure both changed checks always run, so the slots each
            // check reads stay in step across recompositions.
            boolean invalid = composer.changed(toolKind) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // The click task captures the tool, the selection state, the context and the
                // colors; colors and selection are not part of the invalidation key.
                SyvotiaTask task = new SyvotiaTask(toolKind, selected, context, colorList, 1);
                composer.updateRememberedValue(task);
                remembered = task;
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            // Each button gets its localized label, the brush icon for its tool and the selected
            // flag computed above.
            ButtonRow.chip(0, 16, composer, onClick, localize, BrushPanel.brushFor(toolKind), isSelected, false);
        }
        composer.end(false);
        // The spacer takes up the free width, which pushes the help button to the far end of the
        // row.
        Spacers.spacer(composer, RowScope.spacerModifier());
        // Fallback rule: with tools [A, B] and selection C, C is not contained, so current becomes
        // A; with an empty list current stays null and no help button is drawn.
        ToolKind current = (ToolKind) selected.getValue();
        boolean contains = tools.contains(current);
        ToolKind shown = null;
        if (!contains) {
            current = null;
        }
        if (current == null) {
            current = (ToolKind) CollectionsKt.firstOrNull(tools);
        }
        // The group is opened even when current is null, so the group structure is the same
        // whether or not the help button appears.
        composer.startReplaceGroup(1773060236);
        FlipbookEditor editor = this.editor;
        if (current != null) {
            composer.startReplaceGroup(-197138645);
            // The help action is rebuilt when the editor instance or the resolved tool changes;
            // for example, after the selection moves from A to B the next click opens help for B.
            boolean invalid = composer.changedInstance(editor) | composer.changed(current);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ToolAction(editor, current, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onHelp = (Function0) remembered;
            composer.end(false);
            TutorialScreensKt.HelpButton(null, 30, onHelp, composer, 48, 1);
        }
        composer.end(false);
        // Closes the row node opened before the loop; end(true) marks the end of a node rather
        // than a plain group.
        composer.end(true);
        ButtonRow.divider(0, composer);
        // Recomputes the same fallback as above, independently, for the options box: the selected
        // tool if it is listed, otherwise the first one, otherwise nothing.
        ToolKind selectedValue = (ToolKind) selected.getValue();
        if (tools.contains(selectedValue)) {
            shown = selectedValue;
        }
        if (shown == null) {
            shown = (ToolKind) CollectionsKt.firstOrNull(tools);
        }
        composer.startReplaceGroup(-959941089);
        // With an empty tool list no options box is created, but the surrounding group is still
        // opened and closed.
        if (shown != null) {
            // Options panel for the shown tool
            Modifier boxModifier = ColumnWeights.weight(1.0F);
            LayoutResult boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.boxAlignment, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierLayout.materialize(composer, boxModifier);
            ComposeNodeKt.companion.getClass();
            ComposeFactory boxFactory = ComposeTokens.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, ComposeTokens.setMeasurePolicy, boxPolicy);
            ComposeRuntime.update(composer, ComposeTokens.setLocals, boxLocals);
            ComposeKey boxSetKeyHash = ComposeTokens.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Lerp.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
            }
            ComposeRuntime.update(composer, ComposeTokens.setModifier, boxMaterialized);
            composer.startReplaceGroup(1773071248);
            // This callback has no keys, so it is stored once and reused on every later
            // recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SoonReference.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            FunctionReference reference = (FunctionReference) remembered;
            composer.end(false);
            Function1 onSoon = (Function1) reference;
            composer.startReplaceGroup(1773071510);
            // The editor callback is keyed on the editor and the context; callbackColors is set on
            // both branches so the action below can use it.
            boolean invalid = composer.changedInstance(editor) | composer.changedInstance(context);
            Object rememberedCallback = composer.rememberedValue();
            ColorList callbackColors;
            if (!invalid && rememberedCallback != empty) {
                callbackColors = colorList;
            } else {
                rememberedCallback = new ToolSelector(editor, context, (V.u_2) (callbackColors = colorList), 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            FunctionReference callbackReference = (FunctionReference) rememberedCallback;
            composer.end(false);
            Function1 onEdit = (Function1) callbackReference;
            composer.startReplaceGroup(1773071977);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedAction = composer.rememberedValue();
            if (contextChanged || rememberedAction == empty) {
                // The tip action (the layers tip) is keyed only on the context, so a new tip list
                // alone does not rebuild it.
                rememberedAction = new TipLambda(context, (V.u_2) callbackColors, 2);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            composer.end(false);
            // The options panel receives the tool, the editor and the three remembered callbacks.
            BrushPanel.showStateContent(shown, editor, onSoon, onEdit, onAction, (L.p_2) composer, 384);
            // Closes the box node, then the enclosing group, and after that the column node; this
            // order mirrors the order in which they were opened.
            composer.end(true);
        }
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
