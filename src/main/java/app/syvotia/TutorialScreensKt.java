/*
 * Builds the Compose UI for the editor's ruler bar and ruler tool button, the manga panels options
 * panel, a stylus diagnostic screen and the guided tour overlay, plus the bilingual tip texts for
 * each tool. Every composable follows one shape: open a restart group, fold `$changed` and the
 * composer's own comparisons into a dirty bitmask, skip when nothing changed, otherwise emit
 * layout nodes and remembered callbacks, then register a restart lambda. Shared state lives in the
 * `EditorState` engine, in `GuidedTour`'s statics and in remembered `MutableState`s. The small
 * composables (`RulerIconButton`, `HelpButton`, `InfoRow`, `VerdictRow`, `PresetTile`, `TourCard`)
 * are called by the larger screens. Groups and nodes must open and close in strict pairs on every
 * path, including early returns.
 */
package app.syvotia;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.export.ActionHandler2;
import app.export.EditorAction;
import app.syvotia.EditorAction2;
import app.export.ContentRecomposable;
import kotlin.jvm.internal.Intrinsics;
import composable.ComposableLambdaFactory;
import composable.ComposableLambdaImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import geometry.Rect;
import graphics.ColorPalette2;
import graphics.Graphics;
import graphics.SolidColor;
import helpers.ComposeHelpers;
import icons.AppIcons;
import input.PointerInputs;
import kit.IconSet;
import kit.MoreIcons;
import kit.Units;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnWeight;
import layout.FlowRows;
import layout.RowMeasurePolicy;
import layout.RowWeight;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.VerticalArrangement;
import material.IconView;
import material.TextFieldStyle;
import measure.LayoutResult;
import misc.Widgets;
import app.audio.Document;
import app.audio.PanelGeometry;
import app.audio.PanelLayer;
import app.audio.LayoutSpec;
import app.audio.Ruler;
import app.audio.RulerKind;
import app.audio.Tool2;
import node.ComposeKey;
import node.ComposeTokens;
import node.NodeFactory;
import node.Outlined;
import platform.ComposeLocals;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeUpdate;
import semantics.Semantics;
import shape.CornerShape;
import shape.Shapes;
import support.DrawInsideIcon;
import support.PathIterator;
import support.RandomPageIcon;
import text.FontWeight;
import text.Shape;
import textstyle.TextStyle;
import kotlin.text.StringsKt;
import ui.Alignments;
import ui.Fill;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierLayout;
import ui.VerticalAlignment;
import units.ViewConfigurations;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

/**
 * Holds only static composables, tip builders and helpers. Being abstract, it is never
 * instantiated, and callers use its members directly.
 */
public abstract class TutorialScreensKt {

    /**
     * Draws a 34-unit tappable tile holding an 18-unit icon tinted `AppColors.text`; `RulerBar`
     * uses it for its put-back and remove actions. The corner radius of 17 is half the side, so
     * the rounded tile reads as a circle. `icon` and `label` go straight to `IconView.icon` as its
     * first two arguments.
     */
    public static final void RulerIconButton(ImageVector icon, String label, Function0 onClick, Composer $composer, int $changed) {
        // The restart group opened here has to be closed by the `endRestartGroup` at the bottom on
        // every path, or the composer's group stack no longer matches the slot table.
        $composer.startRestartGroup(593474670);
        int dirty;
        // Each parameter owns a three-bit slot in `$changed` and `dirty`: `icon` at 0xe, `label`
        // at 0x70, `onClick` at 0x380. A zero slot means the caller gave no verdict, so the
        // composer compares the value itself and records 4 when it differs or 2 when it matches.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // `onClick` goes through `changedInstance` rather than `changed`. Its slot records 256
            // when it differs from the remembered one and 128 when it matches.
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 picks the lowest bit plus the low bit of each slot; 146 (0x92) is the pattern where
        // all three slots read "unchanged" and the lowest bit is clear. If only `label` changed,
        // `dirty` holds 0x2 | 0x20 | 0x80, so the masked value is 0x82 and the body is recomposed
        // instead of skipped.
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Fill fillMaxSize = Fill.INSTANCE;
            // The modifier chain is built inside out. The 34 size step is wrapped by
            // `T0.b_2.y` (clip) with `Shapes.rounded(17)`, then given `AppColors.surface` with
            // `Graphics.rectangle`, and the outermost call receives `onClick` with the fixed
            // `false`, `null` and 7.
            Modifier modifierF = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(fillMaxSize,
                    34), Shapes.rounded(17)), AppColors.surface, Graphics.rectangle), false, null, onClick, 7);
            // Emitting a layout node always takes the same steps. The measure policy is prepared,
            // then the composer creates a new node while inserting or reuses the existing one. The
            // measure policy, composition context, key hash and materialized modifier are then
            // written into the node. The same sequence recurs for every Row, Column and Box in
            // this file.
            LayoutResult layoutResultE = BoxLayouts.measurePolicy(Alignments.center, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierF);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, layoutResultE);
            ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from `compoundKeyHash`, so an unchanged reused node skips that write.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD);
            long tint = AppColors.text;
            // `dirty & 0xe` and `dirty & 0x70` hand the icon and label slots straight through, so
            // `IconView.icon` can skip when they are unchanged. 0x180 fills the third slot, which
            // belongs to the size modifier built right here.
            IconView.icon(icon, label, androidx.compose.foundation.layout.c_2.k(fillMaxSize, 18), tint, $composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            // `endGroup(true)` closes the node opened by `startReusableNode`. It must come before
            // `endRestartGroup`, because groups close in the reverse order of opening.
            $composer.endGroup(true);
        }
        // `endRestartGroup` returns null when this scope cannot be recomposed on its own.
        // Otherwise the `OptionComposable` stored here calls the function again with the same
        // arguments and the original `$changed`.
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new OptionComposable((k0.ImageVector) icon, label, onClick, $changed, 1);
        }
    }

    /**
     * Shows one pass/fail line of the stylus verdict as a fixed-size mark followed by the label.
     * `ok` true gives a check mark in `AppColors.success` and the label in `AppColors.text`. `ok`
     * false gives a middle dot, with both mark and label in `AppColors.textMuted`.
     */
    public static final void VerdictRow(String label, boolean ok, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1927404020);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // `ok` sits in the 0x70 slot and is compared with `changedBoolean`: 32 when it differs
        // from the remembered value, 16 when it matches.
        int dirty = ($changed & 0x30) == 0 ? i | ($composer.changedBoolean(ok) ? 32 : 16) : i;
        // With two parameters, 0x13 checks the lowest bit and the low bit of each slot. 18 means
        // `label` reads 2 and `ok` reads 16, both unchanged, so the row is skipped while the
        // composer is skipping.
        if ((dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Fill fillMaxSize = Fill.INSTANCE;
            Modifier modifierD = androidx.compose.foundation.layout.c_2.d(fillMaxSize, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD2 = ModifierLayout.materialize($composer, modifierD);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, rowMeasurePolicy);
            ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD2);
            // The mark glyph and its colour are both chosen from `ok` alone, so a row can only
            // switch between these two looks.
            String str = ok ? "\u2713" : "\u00b7";
            long j = ok ? AppColors.success : AppColors.textMuted;
            long jP = Units.sp(15);
            FontWeight fontWeight = FontWeight.bold;
            // Both kinds of mark get the identical 22 modifier and a bold 15 sp style, so rows in
            // the verdict list differ only by glyph and colour.
            TextFieldStyle.text(str, androidx.compose.foundation.layout.c_2.o(fillMaxSize, 22), j, jP, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 199728, 0, 131024);
            // `dirty & 0xe` forwards the label slot, because `label` is also the first argument of
            // `text`. 0xc00 fills the slot of the 13 sp size that is computed here.
            TextFieldStyle.text(label, null, ok ? AppColors.text : AppColors.textMuted, Units.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, dirty & 0xe | 0xc00, 0, 131058);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new RecomposeUpdater(label, ok, $changed, 1);
        }
    }

    /**
     * Draws a circular "?" button whose side is `size`, with an accent-tinted fill and ring. Bit 1
     * of `$default` means "use the default label" and bit 2 means "use the default size". The
     * label is never drawn; it only feeds the semantics block. `RulerBar` passes null with
     * `$default` 1 and size 30, so the label becomes `Localizer.localize("Help", "Aide")` and the glyph
     * size is computed from 30 × 0.55 = 16.5.
     */
    public static final void HelpButton(String label, int size, Function0 onClick, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-2053217769);
        String label2;
        int dirty;
        // `label2` starts as the caller's `label` on every branch and is replaced only in the
        // defaults block. When `$default` bit 1 is set, no comparison is made and the slot reads
        // 2, because the passed value is about to be discarded.
        if (($changed & 6) == 0) {
            int labelBits;
            if (($default & 1) == 0) {
                label2 = label;
                if ($composer.changed(label)) {
                    labelBits = 4;
                } else {
                    labelBits = 2;
                }
            } else {
                label2 = label;
                labelBits = 2;
            }
            dirty = labelBits | $changed;
        } else {
            label2 = label;
            dirty = $changed;
        }
        // A defaulted size sets its slot to 0x30 outright. The supplied `size` is then never
        // compared, and it cannot by itself stop the skip.
        int sizeDefault = $default & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInt(size) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // `startDefaults`/`endDefaults` bracket the evaluation of default values. When the
            // lowest bit of `$changed` is set and the defaults are still valid, the group is
            // skipped and the earlier defaults stay in effect. Otherwise the default label and
            // size are computed again below.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    // Clearing 0xe empties the label slot, so a defaulted label is judged by
                    // comparing `label2` itself further down, not by bits the caller set for a
                    // value that was replaced.
                    dirty &= ~0xe;
                }
            } else {
                if (($default & 1) != 0) {
                    // The default label is chosen here, at composition time, through
                    // `Localizer.localize`.
                    label2 = Localizer.localize("Help", "Aide");
                    dirty &= ~0xe;
                }
                if (sizeDefault != 0) {
                    // 24 applies only when `$default` bit 2 is set. A caller that passes 0 with
                    // that bit clear gets a zero-sized button and a zero-sized glyph.
                    size = 24;
                }
            }
            $composer.endDefaults();
            Fill fillMaxSize = Fill.INSTANCE;
            // `f` is reused for the 0.55 text scale below, so the glyph grows with the button:
            // size 24 gives 13.2 and size 40 gives 22.
            float f = size;
            Modifier modifierK = androidx.compose.foundation.layout.c_2.k(fillMaxSize, f);
            CornerShape circle = Shapes.circle;
            Modifier modifierClip = T0.b_2.y(modifierK, circle);
            long accent = AppColors.accent;
            // The fill is `AppColors.accent` at alpha 0.18 and the 1-wide ring is the same colour
            // at 0.55. Both use the `circle` shape that also clips the button; the outermost step
            // takes `onClick`.
            Modifier modifierF = androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(modifierClip,
                    ColorPalette2.withAlpha(accent, 0.18F), Graphics.rectangle), 1, ColorPalette2.withAlpha(accent, 0.55F), circle), false, null, onClick, 7);
            $composer.startReplaceableGroup(-1366106801);
            // The semantics block is rebuilt when `label2`'s slot already reads 4, or when the
            // slot is undetermined and `changed(label2)` reports a difference. A slot cleared
            // after defaulting always lands in the second case.
            int invalid = (dirty & 0xe ^ 6) > 4 && $composer.changed(label2) || (dirty & 6) == 4 ? 1 : 0;
            Object objRememberedValue = $composer.rememberedValue();
            // Remembering the `D0.k_2` block keeps the same instance across recompositions
            // while the label is stable, instead of creating a fresh one on every pass.
            if (invalid != 0 || objRememberedValue == ComposerCompanion.empty) {
                objRememberedValue = new D0.k_2(label2, 0);
                $composer.updateRememberedValue(objRememberedValue);
            }
            Function1 semanticsBlock = (Function1) objRememberedValue;
            $composer.endGroup(false);
            // The semantics step wraps the clickable chain, so it applies to the whole tappable
            // circle.
            Modifier modifierA = Semantics.semantics(modifierF, false, semanticsBlock);
            LayoutResult layoutResultE = BoxLayouts.measurePolicy(Alignments.center, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierA);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, layoutResultE);
            ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD);
            // The "?" glyph is bold in `AppColors.title`, and its size is built from `f` × 0.55
            // through `Units.pack`. Its `$changed` value is fixed, because every argument is built
            // here.
            TextFieldStyle.text("?", null, AppColors.title, Units.pack(4294967296L, f * 0.55F), null, FontWeight.bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 196614, 0, 131026);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart keeps `label2`, the possibly defaulted `size` and the original
            // `$default`. A later recomposition therefore repeats the same default decisions
            // rather than inheriting resolved values as explicit ones.
            scopeUpdateEndRestartGroup.updateScope = new HelpButtonRestart(label2, size, onClick, $changed, $default);
        }
    }

    /**
     * Renders a "label … value" line. The muted 13 sp label takes `RowWeight.weight()`, so it
     * absorbs the spare width and pushes the medium-weight value to the row's end.
     * `StylusReportPanel` uses it for each live reading.
     */
    public static final void InfoRow(String label, String value, Composer $composer, int $changed) {
        $composer.startRestartGroup(-802618761);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // `value` takes the 0x70 slot, compared with `changed`: 32 when it differs, 16 when it
        // matches.
        int dirty = ($changed & 0x30) == 0 ? i | ($composer.changed(value) ? 32 : 16) : i;
        if ((dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The row is built on the fill-width element with factor 1.0F, so the weighted label
            // has the full width to share.
            Modifier modifierD = androidx.compose.foundation.layout.c_2.d(Fill.INSTANCE, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD2 = ModifierLayout.materialize($composer, modifierD);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, rowMeasurePolicy);
            ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD2);
            long j = AppColors.textMuted;
            long jP = Units.sp(13);
            // `dirty & 0xe` passes the label slot through, since `label` is the first argument of
            // `text`.
            TextFieldStyle.text(label, RowWeight.weight(), j, jP, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    dirty & 0xe | 0xc00, 0, 131056);
            // `dirty >> 3 & 0xe` moves the value slot (0x70) down into the first-argument slot: a
            // changed value sets 0x20, which shifts to 0x4, and `text` reads that as changed.
            TextFieldStyle.text(value, null, AppColors.value, Units.sp(13), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new PreviewWrapper($changed, 1, label, value);
        }
    }

    /**
     * Builds the options panel of the manga panels tool. In order it shows: an intro line, a
     * random-page button, a grid of preset models, the hand-cutting hint with the straight-cuts
     * switch, actions for the selected panel, border and gutter sliders, the hide-overflow switch,
     * and a remove-all button with its confirmation dialog. Every callback that holds `engine` is
     * remembered and rebuilt only when `engine` changes.
     */
    public static final void PanelsToolOptions(FlipbookEditor engine, Composer $composer, int $changed) {
        $composer.startRestartGroup(246171852);
        int dirty;
        if (($changed & 6) == 0) {
            // Bit 8 in `engine`'s slot selects how it is compared: `changed` when the bit is
            // clear, `changedInstance` when it is set. The resulting 4 or 2 is what every later
            // remember block tests.
            dirty = ((($changed & 8) == 0 ? $composer.changed(engine) : $composer.changedInstance(engine)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // With one parameter, mask 3 covers the lowest bit and the engine slot's low bit, and 2
        // means "unchanged and not forced".
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The revision value is thrown away. Reading it inside composition subscribes this
            // scope, so bumping `panelsRevision` recomposes the whole panel even when no other
            // state it reads has changed.
            engine.pageRevision.getIntValue();
            PanelLayer panelLayer = engine.getActivePanel();
            $composer.startReplaceableGroup(1305247163);
            Object objRememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            EmptyMarker policy = EmptyMarker.structural;
            if (objRememberedValue == empty) {
                // `confirmRemoveAll` starts false under the structural policy. It is remembered
                // with no key, so it lives as long as this call site and is shared by the remove
                // button and both dialog callbacks.
                objRememberedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(objRememberedValue);
            }
            MutableState confirmRemoveAll = (MutableState) objRememberedValue;
            $composer.endGroup(false);
            RectF rectFG = PanelGeometry.pageBounds(engine.document);
            // `fHeight` is the page's height-to-width ratio from `PanelGeometry.pageBounds`: a 2480
            // × 3508 page gives about 1.414. It goes to `TextStyleFlowRow` together with the layer and
            // engine.
            float fHeight = rectFG.height() / rectFG.width();
            ButtonRow.sectionTitle(Localizer.localize("Manga panels", "Cases manga"), null, null, $composer, 0, 6);
            String str = Localizer.localize("Roll the dice until you like the page, then cut or delete panels by hand.",
                    "Lance le d\u00e9 jusqu'\u00e0 ce que la planche te plaise, puis coupe ou supprime des cases \u00e0 la main.");
            long secondary = AppColors.textSecondary;
            TextFieldStyle.text(str, null, secondary, Units.sp(13), null, null, null, 0L, null, null, Units.sp(18), 0, false, 0, 0, null, null,
                    $composer, 3072, 6, 130034);
            String strB = Localizer.localize("Random page", "Planche au hasard");
            ImageVector randomIcon = RandomPageIcon.get();
            $composer.startReplaceableGroup(1305263725);
            // `engineBits` keeps only the engine slot; each remember block below tests it for 4
            // instead of reading `dirty` again.
            int engineBits = dirty & 0xe;
            // The callback is rebuilt only when the engine slot reads 4, or when it carries the 8
            // flag and `changedInstance(engine)` is true; otherwise the remembered `ToolbarAction`
            // is reused. Every later engine-bound callback repeats this test.
            int i3 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
            Object objRememberedValue2 = $composer.rememberedValue();
            if (i3 != 0 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ToolbarAction(9, engine);
                $composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function03 = (Function0) objRememberedValue2;
            $composer.endGroup(false);
            // The random-page button is built with `true` as its third argument, the
            // `ToolbarAction` holding `engine`, and a fixed `$changed` of 384.
            ButtonRow.actionButton(strB, randomIcon, true, function03, null, $composer, 384);
            ButtonRow.sectionTitle(Localizer.localize("Models", "Mod\u00e8les"), null, null, $composer, 0, 6);
            float f = 8;
            // Presets are laid out by `FlowRows.flowRow` with 8-unit spacing on both axes. The
            // grid content is a remembered composable lambda built from `TextStyleFlowRow`.
            FlowRows.flowRow(null, Arrangements.spacedBy(f), Arrangements.spacedBy(f), 0, 0, null,
                    ComposableLambdaFactory.remember(1210234439, new TextStyleFlowRow(fHeight, panelLayer, engine), $composer), $composer, 1573296);
            ButtonRow.divider(0, $composer);
            ButtonRow.sectionTitle(Localizer.localize("By hand", "\u00c0 la main"), null, null, $composer, 0, 6);
            TextFieldStyle.text(Localizer.localize("Draw a line across a panel to cut it in two. Touch a panel to choose it.",
                    "Trace un trait \u00e0 travers une case pour la couper en deux. Touche une case pour la choisir."),
                    null, secondary, Units.sp(13), null, null, null, 0L, null, null, Units.sp(18), 0, false, 0, 0, null, null, $composer,
                    3072, 6, 130034);
            String strB2 = Localizer.localize("Straight cuts (magnet)", "Coupes bien droites (aimant)");
            // `straightCuts` is read as state here, so toggling it recomposes the panel and the
            // switch shows the new value.
            boolean zBooleanValue = (Boolean) engine.panelSnap.getValue();
            $composer.startReplaceableGroup(1305288640);
            int i4 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
            Object objRememberedValue3 = $composer.rememberedValue();
            if (i4 != 0 || objRememberedValue3 == empty) {
                objRememberedValue3 = new EditorAction(8, engine);
                $composer.updateRememberedValue(objRememberedValue3);
            }
            // The switch's change callback is an `EditorAction` holding `engine`, rebuilt by the
            // same engine test as the buttons.
            Function1 onStraightCuts = (Function1) objRememberedValue3;
            $composer.endGroup(false);
            ButtonRow.switchRow(strB2, zBooleanValue, onStraightCuts,
                    Localizer.localize("An almost horizontal or vertical line becomes perfectly straight. Lean it more for an action cut.",
                    "Un trait presque horizontal ou vertical devient parfaitement droit. Penche-le davantage pour une coupe \u00ab action \u00bb."),
                    $composer, 0, 0);
            $composer.startReplaceableGroup(1305298223);
            // The selected-panel row needs a layer and a valid index. With `panelLayer` null,
            // `selectedPanel` at -1, or an index equal to `panels.size()` (4 with four panels),
            // the row is left out. The surrounding replaceable group still opens and closes, so
            // slot positions after it stay stable.
            if (panelLayer != null) {
                int size = panelLayer.panels.size();
                int iH = engine.selectedPanel.getIntValue();
                if (iH >= 0 && iH < size) {
                    // The row's children, "Draw inside" and "Delete", are spaced 8 apart and
                    // passed the plain fill element as modifier.
                    SpacedArrangement spacing = Arrangements.spacedBy(f);
                    Fill fillMaxSize = Fill.INSTANCE;
                    RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(spacing, Alignments.top, $composer, 6);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    CompositionContext compositionContext = $composer.getCompositionContext();
                    Modifier modifierD = ModifierLayout.materialize($composer, fillMaxSize);
                    NodeFactory nodeFactory = ComposeTokens.constructor;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, rowMeasurePolicy);
                    ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
                    ComposeKey composeKey = ComposeTokens.setKeyHash;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
                    }
                    ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD);
                    String strB3 = Localizer.localize("Draw inside", "Dessiner dedans");
                    ImageVector drawInsideIcon = DrawInsideIcon.get();
                    $composer.startReplaceableGroup(1296913237);
                    int i5 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
                    Object objRememberedValue4 = $composer.rememberedValue();
                    if (i5 != 0 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new ToolbarAction(10, engine);
                        $composer.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 function04 = (Function0) objRememberedValue4;
                    $composer.endGroup(false);
                    ButtonRow.actionButton(strB3, drawInsideIcon, true, function04, null, $composer, 384);
                    String strB4 = Localizer.localize("Delete", "Supprimer");
                    ImageVector deleteIcon = AppIcons.delete();
                    $composer.startReplaceableGroup(1296916821);
                    int i6 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
                    Object objRememberedValue5 = $composer.rememberedValue();
                    if (i6 != 0 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new ToolbarAction(11, engine);
                        $composer.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 function05 = (Function0) objRememberedValue5;
                    $composer.endGroup(false);
                    // Delete differs from Draw inside only in its icon, its `ToolbarAction` number
                    // and the `false` third argument.
                    ButtonRow.actionButton(strB4, deleteIcon, false, function05, null, $composer, 384);
                    // Closes the selected-panel Row node; the `endGroup(false)` below closes the
                    // replaceable group around the whole condition.
                    $composer.endGroup(true);
                }
            }
            $composer.endGroup(false);
            ButtonRow.divider(0, $composer);
            ButtonRow.sectionTitle(Localizer.localize("Style", "Style"), null, null, $composer, 0, 6);
            $composer.startReplaceableGroup(1305312194);
            Object objRememberedValue6 = $composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                // The slider states copy `engine.borderWidth` and `engine.gutterScale()` once, on
                // first composition. Because they are remembered with no key, later changes to
                // those engine values made elsewhere do not reseed the sliders while this
                // composition lives.
                objRememberedValue6 = ComposeRuntime.mutableStateOf(((Number) engine.panelThickness.getValue()).floatValue(), policy);
                $composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState borderState = (MutableState) objRememberedValue6;
            // `ComposeHelpers.nextGroup` closes the current replaceable group, opens the next one
            // under the given key and returns its remembered value. That is why a single
            // `endGroup` follows the two remembered states.
            Object objF = ComposeHelpers.nextGroup($composer, false, 1305314016);
            if (objF == empty) {
                objF = ComposeRuntime.mutableStateOf(engine.panelGap.getValue(), policy);
                $composer.updateRememberedValue(objF);
            }
            MutableState gutterState = (MutableState) objF;
            $composer.endGroup(false);
            Document document = engine.document;
            // `strokeWidthFor` gives the factor between the document size and the displayed border
            // value; a 2480 × 3508 document yields whatever `PanelGeometry` computes for those two
            // numbers.
            float fF = PanelGeometry.strokeWidthFor(document.width, document.height);
            String strB5 = Localizer.localize("Border thickness", "\u00c9paisseur du bord");
            float fFloatValue = ((Number) borderState.getValue()).floatValue();
            // The value text multiplies the live slider value by `fF` and truncates toward zero:
            // 1.4 × 2.0 = 2.8 shows as "2 px", not 3.
            String str3 = Outlined.withSuffix(" px", (int) (((Number) borderState.getValue()).floatValue() * fF));
            // `rangeInGroup` opens a group under its last argument. The `StateSetter4` remembered
            // next lives in that group, and the `endGroup` after it closes the group.
            ClosedFloatingPointRange closedRangeA = Outlined.rangeInGroup(0.4F, 3.0F, $composer, 1305320903);
            Object objRememberedValue7 = $composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = new StateSetter4(3, (L.c0_2) borderState);
                $composer.updateRememberedValue(objRememberedValue7);
            }
            // `StateSetter4(3, borderState)` is remembered without a key; it holds only the local
            // state, so it never needs rebuilding.
            Function1 onBorderChange = (Function1) objRememberedValue7;
            $composer.endGroup(false);
            $composer.startReplaceableGroup(1305321732);
            int i7 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
            Object objRememberedValue8 = $composer.rememberedValue();
            if (i7 != 0 || objRememberedValue8 == empty) {
                // `PanelContent(engine, borderState, 2)` is rebuilt with the engine test and given
                // as the slider's last callback, alongside `StateSetter4` as the change callback.
                objRememberedValue8 = new ProjectActions(engine, (L.c0_2) borderState, 2);
                $composer.updateRememberedValue(objRememberedValue8);
            }
            Function0 onBorderDone = (Function0) objRememberedValue8;
            $composer.endGroup(false);
            Object[] formatArgs = new Object[1];
            ButtonRow.sliderRow(strB5, fFloatValue, str3, closedRangeA, onBorderChange, onBorderDone, $composer, 24576, 0);
            String strB6 = Localizer.localize("Gutters (space between panels)", "Goutti\u00e8res (espace entre les cases)");
            float fFloatValue2 = ((Number) gutterState.getValue()).floatValue();
            formatArgs[0] = ((Number) gutterState.getValue()).floatValue();
            // `%.1f` uses the default locale and rounds half up: a gutter scale of 1.25 shows as
            // "×1.3", and in a French locale the separator is a comma ("×1,3").
            String str4 = "\u00d7".concat(String.format("%.1f", Arrays.copyOf(formatArgs, 1)));
            // The gutter range, 0.3 to 2.5, is built the same way as the border range, in its own
            // keyed group.
            ClosedFloatingPointRange closedRangeA2 = Outlined.rangeInGroup(0.3F, 2.5F, $composer, 1305327717);
            Object objRememberedValue9 = $composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new StateSetter4(4, (L.c0_2) gutterState);
                $composer.updateRememberedValue(objRememberedValue9);
            }
            Function1 onGutterChange = (Function1) objRememberedValue9;
            $composer.endGroup(false);
            $composer.startReplaceableGroup(1305328480);
            int i8 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
            Object objRememberedValue10 = $composer.rememberedValue();
            if (i8 != 0 || objRememberedValue10 == empty) {
                objRememberedValue10 = new ProjectActions(engine, (L.c0_2) gutterState, 0);
                $composer.updateRememberedValue(objRememberedValue10);
            }
            Function0 onGutterDone = (Function0) objRememberedValue10;
            $composer.endGroup(false);
            ButtonRow.sliderRow(strB6, fFloatValue2, str4, closedRangeA2, onGutterChange, onGutterDone, $composer, 24576, 0);
            $composer.startReplaceableGroup(1305330155);
            // The hint shows only for a page cut by hand, meaning a layer exists and its
            // `label` (the template it was cut from) is null. With no panel layer nothing is shown.
            if (panelLayer != null && panelLayer.label == null) {
                TextFieldStyle.text(Localizer.localize("Gutters change for the next cuts (the page was cut by hand).",
                        "Les goutti\u00e8res changent pour les prochaines coupes (la planche a \u00e9t\u00e9 coup\u00e9e \u00e0 la main)."),
                        null, AppColors.textMuted, Units.sp(12), null, null, null, 0L, null, null, Units.sp(16), 0, false, 0, 0, null, null,
                        $composer, 3072, 6, 130034);
            }
            $composer.endGroup(false);
            String strB7 = Localizer.localize("Hide what goes past the panels", "Cacher ce qui d\u00e9passe des cases");
            // `hideOverflow` is read as state like `straightCuts`, so the second switch follows
            // the engine value.
            boolean zBooleanValue2 = (Boolean) engine.panelMask.getValue();
            $composer.startReplaceableGroup(1305341952);
            int i9 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
            Object objRememberedValue11 = $composer.rememberedValue();
            if (i9 != 0 || objRememberedValue11 == empty) {
                objRememberedValue11 = new EditorAction(7, engine);
                $composer.updateRememberedValue(objRememberedValue11);
            }
            Function1 onHideOverflow = (Function1) objRememberedValue11;
            $composer.endGroup(false);
            ButtonRow.switchRow(strB7, zBooleanValue2, onHideOverflow,
                    Localizer.localize("The gutters are painted the colour of the paper. For a drawing that should go past a panel (a big shout, a hair), put its layer above \"Panels\".",
                    "Les goutti\u00e8res sont peintes couleur papier. Pour un dessin qui doit d\u00e9passer d'une case (un grand cri, une m\u00e8che), mets son calque au-dessus de \u00ab Cases \u00bb."),
                    $composer, 0, 0);
            $composer.startReplaceableGroup(1305354126);
            if (panelLayer != null) {
                String strB8 = Localizer.localize("Remove all the panels", "Retirer toutes les cases");
                // The LayersClear vector is built the first time it is needed and stored in
                // `IconSet.layersClear`; later compositions reuse that same `ImageVector`. Its
                // path is added on a 24 × 24 viewport with a solid black fill.
                ImageVector imageVector = IconSet.layersClear;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.LayersClear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor solidColor = new SolidColor(ColorPalette2.black);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(19.81F, 14.99F);
                    pathBuilder.lineToRelative(1.19F, -0.92F);
                    pathBuilder.lineToRelative(-1.43F, -1.43F);
                    pathBuilder.lineToRelative(-1.19F, 0.92F);
                    pathBuilder.lineToRelative(1.43F, 1.43F);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.36F, 10.27F);
                    pathBuilder.lineTo(21.0F, 9.0F);
                    pathBuilder.lineToRelative(-9.0F, -7.0F);
                    pathBuilder.lineToRelative(-2.91F, 2.27F);
                    pathBuilder.lineToRelative(7.87F, 7.88F);
                    pathBuilder.lineToRelative(2.4F, -1.88F);
                    pathBuilder.close();
                    pathBuilder.moveTo(3.27F, 1.0F);
                    pathBuilder.lineTo(2.0F, 2.27F);
                    pathBuilder.lineToRelative(4.22F, 4.22F);
                    pathBuilder.lineTo(3.0F, 9.0F);
                    pathBuilder.lineToRelative(1.63F, 1.27F);
                    pathBuilder.lineTo(12.0F, 16.0F);
                    pathBuilder.lineToRelative(2.1F, -1.63F);
                    pathBuilder.lineToRelative(1.43F, 1.43F);
                    pathBuilder.lineTo(12.0F, 18.54F);
                    pathBuilder.lineToRelative(-7.37F, -5.73F);
                    pathBuilder.lineTo(3.0F, 14.07F);
                    pathBuilder.lineToRelative(9.0F, 7.0F);
                    pathBuilder.lineToRelative(4.95F, -3.85F);
                    pathBuilder.lineTo(20.73F, 21.0F);
                    pathBuilder.lineTo(22.0F, 19.73F);
                    pathBuilder.lineTo(3.27F, 1.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F);
                    imageVector = imageVectorBuilder.build();
                    IconSet.layersClear = imageVector;
                }
                $composer.startReplaceableGroup(1305357969);
                Object objRememberedValue12 = $composer.rememberedValue();
                if (objRememberedValue12 == empty) {
                    // The remove button does not touch the engine. Its `StateSetter2(21)` holds
                    // only `confirmRemoveAll`, and the dialog below appears while that state is
                    // true.
                    objRememberedValue12 = new StateSetter2(21, confirmRemoveAll);
                    $composer.updateRememberedValue(objRememberedValue12);
                }
                Function0 onRemoveAll = (Function0) objRememberedValue12;
                $composer.endGroup(false);
                ButtonRow.actionButton(strB8, imageVector, false, onRemoveAll, null, $composer, 3456);
            }
            $composer.endGroup(false);
            // Reading `confirmRemoveAll` here subscribes the scope, so flipping the state
            // recomposes and shows or hides the dialog.
            if ((Boolean) confirmRemoveAll.getValue()) {
                String strB9 = Localizer.localize("Remove all the panels?", "Retirer toutes les cases ?");
                String strB10 = Localizer.localize("Your drawings stay. You can undo it.", "Tes dessins restent. Tu peux annuler.");
                String strB11 = Localizer.localize("Remove", "Retirer");
                $composer.startReplaceableGroup(1305367364);
                int i10 = engineBits != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(engine)) ? 0 : 1;
                Object objRememberedValue13 = $composer.rememberedValue();
                if (i10 != 0 || objRememberedValue13 == empty) {
                    // The confirm action holds `engine` and `confirmRemoveAll` and is rebuilt with
                    // the engine test. The dismiss action holds only `confirmRemoveAll` and is
                    // remembered with no key.
                    objRememberedValue13 = new ProjectActions(engine, (L.c0_2) confirmRemoveAll, 1);
                    $composer.updateRememberedValue(objRememberedValue13);
                }
                Function0 onConfirm = (Function0) objRememberedValue13;
                Object objF2 = ComposeHelpers.nextGroup($composer, false, 1305369170);
                if (objF2 == empty) {
                    objF2 = new StateSetter2(22, confirmRemoveAll);
                    $composer.updateRememberedValue(objF2);
                }
                Function0 onDismiss = (Function0) objF2;
                $composer.endGroup(false);
                // `confirmDialog` gets the title, the reassurance text, the confirm label, both
                // callbacks and `true`, with fixed `$changed` and default masks.
                ButtonRow.dialog(strB9, strB10, strB11, onConfirm, onDismiss, null, true, null, $composer, 1597440, 160);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // `PanelContent` replays this call with the same engine and `$changed`.
            scopeUpdateEndRestartGroup.updateScope = new PanelContent(engine, $changed, 2);
        }
    }

    /**
     * Shows the active ruler's controls as a horizontally scrolling pill. It holds a "Rulers"
     * caption, one chip per `RulerKind` with the active one selected, a snap toggle chip, and
     * put-back, help and remove buttons. Nothing is emitted when `engine.ruler()` is null.
     */
    public static final void RulerBar(FlipbookEditor engine, X.q_2 modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(460617740);
        X.q_2 modifier2;
        // Only `engine` is compared. OR-ing 0x30 sets the modifier slot's low bit, so the 0x13
        // against 18 test depends on `engine` and the lowest bit alone.
        if ((((($changed & 6) == 0 ? ($composer.changedInstance(engine) ? 4 : 2) | $changed : $changed) | 0x30) & 0x13) != 18 || !$composer.getSkipping()) {
            Fill fillMaxWidth = Fill.INSTANCE;
            Ruler rulerD0 = engine.getRuler();
            // The early exit must end the restart group and register its own restart, because the
            // shared end at the bottom is not reached on this path; without it the group stack
            // would stay open.
            if (rulerD0 == null) {
                ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope = new EditorComposable(engine, fillMaxWidth, $changed, 5);
                }
                return;
            }
            CornerShape shapeK = Shapes.rounded(16);
            // The pill is clipped to a 16-rounded shape, filled with `cardBackground` at 0.96
            // alpha and ringed 1 wide in `cardBorder`. A horizontal scroll with remembered state
            // is added so chips that do not fit can be swiped.
            Modifier modifierI = Widgets.horizontalScroll(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(fillMaxWidth, shapeK),
                    ColorPalette2.withAlpha(AppColors.cardBackground, 0.96F), Graphics.rectangle), 1, AppColors.cardBorder, shapeK),
                    Widgets.rememberScrollState($composer));
            float f = 6;
            Modifier modifierH = androidx.compose.foundation.layout.a.h(modifierI, 8, f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children are spaced 6 apart and centred vertically, matching the 6 step given with 8
            // above.
            RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(f), centerVertically, $composer, 54);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierH);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, rowMeasurePolicy);
            ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD);
            String strB = Localizer.localize("Rulers", "R\u00e8gles");
            long j2 = AppColors.labelText;
            long jP = Units.sp(12);
            FontWeight fontWeight = FontWeight.bold;
            TextFieldStyle.text(strB, androidx.compose.foundation.layout.a.i(fillMaxWidth, 4, 0.0F, 2), j2, jP, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 131024);
            $composer.startReplaceableGroup(-1532611916);
            EnumEntries rulerKinds = RulerKind.entries;
            PathIterator pathIterator = new PathIterator(0, rulerKinds);
            EmptyMarker empty;
            // Walks `RulerKind.entries` in declaration order. `empty` is assigned on every pass,
            // including the final one that breaks, so it is set for the callbacks after the loop.
            while (true) {
                boolean hasNext = pathIterator.hasNext();
                empty = ComposerCompanion.empty;
                if (!hasNext) {
                    break;
                }
                RulerKind rulerKind2 = (RulerKind) pathIterator.next();
                RulerKind rulerKind = rulerD0.kind;
                String kindLabel;
                // The active kind shows its full `englishName`/`frenchName`; the others show short
                // labels chosen by ordinal. Ordinals 0 to 4 map to Line, Ellipse, 1 pt, 2 pts and
                // 3 pts, so the enum's order has to match those labels.
                if (rulerKind2 == rulerKind) {
                    kindLabel = Localizer.localize(rulerKind2.englishName, rulerKind2.frenchName);
                } else {
                    int iOrdinal = rulerKind2.ordinal();
                    if (iOrdinal == 0) {
                        kindLabel = Localizer.localize("Line", "Droite");
                    } else if (iOrdinal == 1) {
                        kindLabel = Localizer.localize("Ellipse", "Ellipse");
                    } else if (iOrdinal == 2) {
                        kindLabel = Localizer.localize("1 pt", "1 pt");
                    } else if (iOrdinal == 3) {
                        kindLabel = Localizer.localize("2 pts", "2 pts");
                    } else {
                        // An ordinal past 4 throws `NoWhenBranchMatchedException`, so adding a
                        // sixth `RulerKind` needs a label branch here first.
                        if (iOrdinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        kindLabel = Localizer.localize("3 pts", "3 pts");
                    }
                }
                // `z2` marks the chip as selected only for the ruler's current kind, so exactly
                // one chip is selected.
                boolean z2 = rulerKind2 == rulerKind;
                $composer.startReplaceableGroup(-399107066);
                // Each chip's callback is keyed on both `engine` and its kind, so every chip keeps
                // its own remembered `ActionTask` 23 (choose the ruler kind). The group key is the
                // same on each pass, and the composer tells the chips apart by position.
                boolean z4 = $composer.changedInstance(engine) | $composer.changed(rulerKind2);
                Object objRememberedValue = $composer.rememberedValue();
                if (z4 || objRememberedValue == empty) {
                    objRememberedValue = new app.export.ActionTask(engine, 23, rulerKind2);
                    $composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function02 = (Function0) objRememberedValue;
                $composer.endGroup(false);
                ButtonRow.chip(0, 24, $composer, function02, kindLabel, null, z2, false);
            }
            $composer.endGroup(false);
            // From here on, `modifier2` is the value passed to the restart lambda at the bottom.
            modifier2 = fillMaxWidth;
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.o(modifier2, 2));
            String strB2 = Localizer.localize("Snap strokes", "Caler les traits");
            // `snapToRuler` is read as state, so the Snap strokes chip's selected look follows it.
            boolean zBooleanValue = (Boolean) engine.rulerSnap.getValue();
            $composer.startReplaceableGroup(-1532604534);
            boolean changedInstance = $composer.changedInstance(engine);
            Object objRememberedValue2 = $composer.rememberedValue();
            if (changedInstance || objRememberedValue2 == empty) {
                // The four `ClickHandler`s (25 to 28) are each remembered in their own group and
                // rebuilt only when `changedInstance(engine)` reports a new engine.
                objRememberedValue2 = new ClickHandler(25, engine);
                $composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function03 = (Function0) objRememberedValue2;
            $composer.endGroup(false);
            ButtonRow.chip(0, 24, $composer, function03, strB2, null, zBooleanValue, false);
            ImageVector imageVectorX = IconSet.restore();
            String strB3 = Localizer.localize("Put back in place", "Remettre en place");
            $composer.startReplaceableGroup(-1532600923);
            boolean changedInstance2 = $composer.changedInstance(engine);
            Object objRememberedValue3 = $composer.rememberedValue();
            if (changedInstance2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ClickHandler(26, engine);
                $composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function04 = (Function0) objRememberedValue3;
            $composer.endGroup(false);
            RulerIconButton(imageVectorX, strB3, function04, $composer, 0);
            $composer.startReplaceableGroup(-1532599438);
            boolean changedInstance3 = $composer.changedInstance(engine);
            Object objRememberedValue4 = $composer.rememberedValue();
            if (changedInstance3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ClickHandler(27, engine);
                $composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function05 = (Function0) objRememberedValue4;
            $composer.endGroup(false);
            // `HelpButton` gets null for its label with `$default` 1, so it takes the default
            // label. `$changed` 48 puts 0x30 into the size slot, so `HelpButton` neither compares
            // the 30 nor lets it block skipping.
            HelpButton(null, 30, function05, $composer, 48, 1);
            ImageVector imageVectorS = AppIcons.close();
            String strB4 = Localizer.localize("Remove the ruler", "Retirer la r\u00e8gle");
            $composer.startReplaceableGroup(-1532595831);
            boolean changedInstance4 = $composer.changedInstance(engine);
            Object objRememberedValue5 = $composer.rememberedValue();
            if (changedInstance4 || objRememberedValue5 == empty) {
                objRememberedValue5 = new ClickHandler(28, engine);
                $composer.updateRememberedValue(objRememberedValue5);
            }
            Function0 function06 = (Function0) objRememberedValue5;
            $composer.endGroup(false);
            RulerIconButton(imageVectorS, strB4, function06, $composer, 0);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new EditorComposable(engine, modifier2, $changed, 6);
        }
    }

    /**
     * A toolbar button showing the straighten icon, drawn as active while `engine.ruler()` is
     * non-null. Tapping it runs a `ToggleAction` holding `engine` and `onFirstUse`. Its first
     * numeric value is fixed at 52, and `size` comes from the caller.
     */
    public static final void RulerToolButton(FlipbookEditor engine, int size, Function0 onFirstUse, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2090833228);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changedInstance(engine) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The constant 52 is still checked in its own 0x70 slot, so the slot layout is the
            // same as if it were a parameter.
            i |= $composer.changedInt(52) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            i |= $composer.changedInt(size) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            i |= $composer.changedInstance(onFirstUse) ? 2048 : 1024;
        }
        // 0x493 takes the lowest bit and the low bit of four slots. 1170 (0x492) means `engine`,
        // the 52, `size` and `onFirstUse` all read unchanged.
        if ((i & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ImageVector imageVectorStraighten = MoreIcons.straighten;
            // Built once and cached in `MoreIcons.straighten`, the same lazy pattern as
            // `layersClear` in the panels panel.
            if (imageVectorStraighten == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Straighten", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(ColorPalette2.black);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(21.0F, 6.0F);
                pathBuilder.lineTo(3.0F, 6.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.verticalLineToRelative(8.0F);
                pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.horizontalLineToRelative(18.0F);
                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(23.0F, 8.0F);
                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(21.0F, 16.0F);
                pathBuilder.lineTo(3.0F, 16.0F);
                pathBuilder.lineTo(3.0F, 8.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.lineTo(7.0F, 8.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.lineTo(11.0F, 8.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.lineTo(15.0F, 8.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.lineTo(19.0F, 8.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(8.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F);
                imageVectorStraighten = imageVectorBuilder.build();
                MoreIcons.straighten = imageVectorStraighten;
            }
            String strB = Localizer.localize("Rulers & perspective", "R\u00e8gles et perspective");
            $composer.startReplaceableGroup(111323664);
            boolean engineChanged = $composer.changedInstance(engine);
            // `(i & 0x1c00) == 2048` is true when `onFirstUse`'s slot reads changed. Either that
            // or a new engine instance rebuilds the tap action.
            boolean z = (i & 0x1c00) == 2048 | engineChanged;
            Object objRememberedValue = $composer.rememberedValue();
            if (z || objRememberedValue == ComposerCompanion.empty) {
                objRememberedValue = new ToggleAction(engine, onFirstUse, 9);
                $composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onTap = (Function0) objRememberedValue;
            $composer.endGroup(false);
            // `i << 12 & 0x3f0000` moves the 52 and `size` slots (0x70 and 0x380) up to 0x70000
            // and 0x380000. Those are the slots where `toolButton` takes them as its sixth and
            // seventh arguments.
            ButtonRow.iconButton(imageVectorStraighten, strB, onTap, engine.getRuler() != null, false, 52, size, $composer, i << 12 & 0x3f0000, 16);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new ToolbarComposable(engine, size, onFirstUse, $changed, 1);
        }
    }

    /**
     * Renders a `StylusReport` as a scrolling column: instructions, live readings (tool, pressure
     * with a bar, tilt, buttons, event rate, device), verdict rows judged from the report's
     * extremes, an optional pressure range line, and a Clear button wired to `onClear`. It only
     * reads fields of `report` and calls nothing on it.
     */
    public static final void StylusReportPanel(StylusReport report, X.q_2 modifier, Function0 onClear, Composer $composer, int $changed) {
        $composer.startRestartGroup(-617939008);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(report) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The caller's `modifier` takes the 0x70 slot and is compared with `changed`, since it is
        // a value rather than a callback.
        if (($changed & 0x30) == 0) {
            i |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            i |= $composer.changedInstance(onClear) ? 256 : 128;
        }
        // As in the other three-parameter composables, 146 under mask 0x93 means `report`,
        // `modifier` and `onClear` all read unchanged.
        if ((i & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long panelColor = AppColors.panel;
            Shape rectangle = Graphics.rectangle;
            // The caller's modifier is extended with `panelBackground`, a vertical scroll with
            // remembered state, and a 16 step, so the whole report scrolls when it is taller than
            // its space.
            Modifier modifierG = androidx.compose.foundation.layout.a.g(Widgets.verticalScroll(androidx.compose.foundation.a.b(modifier, panelColor, rectangle),
                    Widgets.rememberScrollState($composer)), 16);
            // Column children are spaced 8 apart and aligned to the start.
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.measurePolicy(Arrangements.spacedBy(8), Alignments.start, $composer, 6);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierG);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The setter keys are held in locals because the nested pressure Box below writes the
            // same four keys into its own node.
            ComposeKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            ComposeRuntime.set($composer, setMeasurePolicy, columnMeasurePolicyA);
            ComposeKey setCompositionContext = ComposeTokens.setCompositionContext;
            ComposeRuntime.set($composer, setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeKey setModifier = ComposeTokens.setModifier;
            ComposeRuntime.set($composer, setModifier, modifierD);
            TextFieldStyle.text(Localizer.localize("Draw slowly, press lightly then hard, tilt the stylus, hover just above the screen, try its buttons.",
                    "Dessine doucement, appuie l\u00e9ger puis fort, incline le stylet, survole l'\u00e9cran sans le toucher, essaie ses boutons."),
                    null, AppColors.textSecondary, Units.sp(13), null, null, null, 0L, null, null, Units.sp(19), 0, false, 0, 0, null, null, $composer,
                    3072, 6, 130034);
            ButtonRow.sectionTitle(Localizer.localize("Live", "En direct"), null, null, $composer, 0, 6);
            InfoRow(Localizer.localize("Tool", "Outil"), report.tool, $composer, 0);
            String strB2 = Localizer.localize("Pressure", "Pression");
            Object[] objArr = new Object[1];
            float f = report.pressure;
            objArr[0] = f;
            // Pressure is shown with two decimals in the default locale, so 0.456 appears as
            // "0.46".
            InfoRow(strB2, String.format("%.2f", Arrays.copyOf(objArr, 1)), $composer, 0);
            Fill fillMaxSize = Fill.INSTANCE;
            // The track is a full-width 10 step rounded by 5 on `AppColors.surface`. The inner
            // accent box gets the pressure clamped into 0..1, so a reported 1.3 fills like 1.0 and
            // a negative value like 0.
            Modifier modifierB = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(fillMaxSize,
                    1.0F), 10), Shapes.rounded(5)), AppColors.surface, rectangle);
            LayoutResult layoutResultE = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int compoundKeyHash2 = $composer.compoundKeyHash;
            CompositionContext compositionContext2 = $composer.getCompositionContext();
            Modifier modifierD3 = ModifierLayout.materialize($composer, modifierB);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, setMeasurePolicy, layoutResultE);
            ComposeRuntime.set($composer, setCompositionContext, compositionContext2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, composeKey);
            }
            ComposeRuntime.set($composer, setModifier, modifierD3);
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(fillMaxSize,
                    RangesKt.coerceIn(f, 0.0F, 1.0F)).then(androidx.compose.foundation.layout.c_2.b), AppColors.accent, rectangle), $composer, 0);
            // Closes the pressure track's Box node before the remaining `InfoRow`s are added to
            // the column.
            $composer.endGroup(true);
            String strB3 = Localizer.localize("Tilt", "Inclinaison");
            Number tilt = report.tiltDeg;
            // A null tilt is shown as "not reported"; otherwise it is rounded to whole degrees, so
            // 42.6 shows as "43°".
            InfoRow(strB3, tilt != null
                    ? String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(tilt.floatValue())}, 1))
                    : Localizer.localize("not reported", "non transmise"), $composer, 0);
            InfoRow(Localizer.localize("Buttons", "Boutons"), report.buttons, $composer, 0);
            // `eventsPerSecond` is shown through `String.valueOf`, with no formatting.
            InfoRow(Localizer.localize("Events per second", "\u00c9v\u00e9nements par seconde"), String.valueOf(report.rateHz), $composer, 0);
            InfoRow(Localizer.localize("Device", "Appareil"), report.device, $composer, 0);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.f(fillMaxSize, 4));
            ButtonRow.sectionTitle(Localizer.localize("Verdict", "Bilan"), null, null, $composer, 0, 6);
            VerdictRow(Localizer.localize("Seen as a stylus", "Reconnu comme un stylet"), report.stylusSeen, $composer, 0);
            String pressurePrefix = Localizer.localize("Pressure (", "Pression (");
            String pressureSuffix = Localizer.localize("levels seen)", "niveaux vus)");
            int levels = report.distinctPressures;
            // The label puts the level count between prefix and suffix, e.g. "Pressure (37 levels
            // seen)". The check passes only above 20, so exactly 20 levels still shows the dot.
            VerdictRow(pressurePrefix + levels + " " + pressureSuffix, levels > 20, $composer, 0);
            // Tilt passes only when `maxTilt` went above 5.0. The hover and eraser verdicts take
            // the report's booleans directly.
            VerdictRow(Localizer.localize("Tilt", "Inclinaison"), report.maxTiltDeg > 5.0F, $composer, 0);
            VerdictRow(Localizer.localize("Hover (cursor before touching)", "Survol (curseur avant de toucher)"), report.hoverSeen, $composer, 0);
            VerdictRow(Localizer.localize("Eraser end", "Bout gomme"), report.eraserSeen, $composer, 0);
            $composer.startReplaceableGroup(-38093518);
            float maxPressure = report.maxPressure;
            // The range line appears only once some pressure above zero was seen; min 0.05 and max
            // 0.98 show "0.05 → 0.98".
            if (maxPressure > 0.0F) {
                TextFieldStyle.text(Localizer.localize("Pressure range seen: ", "Plage de pression vue : ")
                        .concat(String.format("%.2f \u2192 %.2f",
                        Arrays.copyOf(new Object[]{Float.valueOf(report.minPressure), Float.valueOf(maxPressure)}, 2))), null, AppColors.textMuted,
                        Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
            $composer.endGroup(false);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.f(fillMaxSize, 6));
            // `i << 3 & 0x1c00` moves `onClear`'s slot (0x380) up to 0x1c00, the slot of
            // `actionButton`'s fourth argument where `onClear` is passed. 0x180 fills the slot of
            // the constant `false`.
            ButtonRow.actionButton(Localizer.localize("Clear", "Effacer"), AppIcons.delete(), false, onClear, null, $composer, i << 3 & 0x1c00 | 0x180);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new ComposableLambda(report, modifier, onClear, $changed, 6);
        }
    }

    /**
     * Owns the stylus test. It remembers a `StylusReport` state and a pointer state and hands both
     * to two `StyledComposable` composable lambdas. In landscape they sit side by side and in
     * portrait they are stacked, with the first taking the weighted share and the second a fixed
     * 360 or 380 step.
     */
    public static final void StylusTestScreen(int $changed, L.p_2 $composer) {
        $composer.startRestartGroup(1284899227);
        // There are no parameters, so `$changed` is zero unless the lowest bit forces a pass. Zero
        // while skipping means there is nothing to redo.
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(318889330);
            Object objRememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            EmptyMarker policy = EmptyMarker.structural;
            if (objRememberedValue == empty) {
                // `reportState` starts with a fresh `StylusReport` and `pointerState` with null.
                // Both are created once, structurally compared, and shared by the two lambdas, so
                // writing either recomposes whatever reads it.
                objRememberedValue = ComposeRuntime.mutableStateOf(new StylusReport(), policy);
                $composer.updateRememberedValue(objRememberedValue);
            }
            MutableState reportState = (MutableState) objRememberedValue;
            Object objF = ComposeHelpers.nextGroup($composer, false, 318891224);
            if (objF == empty) {
                objF = ComposeRuntime.mutableStateOf(null, policy);
                $composer.updateRememberedValue(objF);
            }
            MutableState pointerState = (MutableState) objF;
            Object objF2 = ComposeHelpers.nextGroup($composer, false, 318893322);
            if (objF2 == empty) {
                objF2 = new ResetAction(0);
                $composer.updateRememberedValue(objF2);
            }
            Function0 onBack = (Function0) objF2;
            $composer.endGroup(false);
            // The back handler gets `false` as its first argument and the remembered
            // `ResetAction(0)`. Remembering it keeps the same instance across recompositions.
            Widgets.backHandler(false, onBack, $composer, 48);
            // Orientation 2 is `Configuration.ORIENTATION_LANDSCAPE`. Any other value, including
            // undefined, takes the portrait branch.
            int landscape = ((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.a)).orientation == 2 ? 1 : 0;
            Fill fillVar = Fill.INSTANCE;
            FillElement modifierC = androidx.compose.foundation.layout.c_2.c;
            // The outer column fills the screen on `AppColors.background` and stacks the top
            // bar above the chosen Row or Column.
            Modifier modifierB = androidx.compose.foundation.a.b(modifierC, AppColors.background, Graphics.rectangle);
            VerticalArrangement vertical = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.measurePolicy(vertical, start, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierB);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            ComposeRuntime.set($composer, setMeasurePolicy, columnMeasurePolicyA);
            ComposeKey setCompositionContext = ComposeTokens.setCompositionContext;
            ComposeRuntime.set($composer, setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeKey setModifier = ComposeTokens.setModifier;
            ComposeRuntime.set($composer, setModifier, modifierD);
            String strB = Localizer.localize("Stylus test", "Test du stylet");
            $composer.startReplaceableGroup(-758322231);
            Object objRememberedValue2 = $composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ResetAction(1);
                $composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 onClose = (Function0) objRememberedValue2;
            $composer.endGroup(false);
            // The top bar's close callback is a second remembered `ResetAction`, built with 1
            // instead of 0.
            BrushPanel.ScreenHeader(strB, onClose, (L.p_2) $composer, 48);
            // Both lambdas are created before the orientation check, so the same remembered
            // instances serve either branch. They differ only in the last `StyledComposable`
            // argument.
            ComposableLambdaImpl composableLambdaImplB = ComposableLambdaFactory.remember(-6263942, new StyledComposable((L.c0_2) reportState, (L.c0_2) pointerState, 1), $composer);
            ComposableLambdaImpl composableLambdaImplB2 = ComposableLambdaFactory.remember(-620944912, new StyledComposable((L.c0_2) reportState, (L.c0_2) pointerState, 0), $composer);
            // Each branch has its own replaceable group key, so rotating swaps the whole Row or
            // Column subtree instead of trying to reuse nodes of the other kind.
            if (landscape != 0) {
                $composer.startReplaceableGroup(-758309218);
                RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, $composer, 0);
                int compoundKeyHash2 = $composer.compoundKeyHash;
                CompositionContext compositionContext2 = $composer.getCompositionContext();
                Modifier modifierD2 = ModifierLayout.materialize($composer, modifierC);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.set($composer, setMeasurePolicy, rowMeasurePolicy);
                ComposeRuntime.set($composer, setCompositionContext, compositionContext2);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                    ComposeHelpers.applyKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, composeKey);
                }
                ComposeRuntime.set($composer, setModifier, modifierD2);
                Modifier modifierWeight = RowWeight.weight();
                FillElement fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                // In landscape the first lambda gets `RowWeight.weight()` combined with the
                // full-height element, and the second the 360 step combined with full height.
                composableLambdaImplB.invoke(modifierWeight.then(fillMaxHeight), $composer, 48);
                composableLambdaImplB2.invoke(androidx.compose.foundation.layout.c_2.o(fillVar, 360).then(fillMaxHeight), $composer, 54);
                $composer.endGroup(true);
                // Closes the landscape replaceable group, after the Row node is closed on the line
                // above.
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-758304160);
                ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.measurePolicy(vertical, start, $composer, 0);
                int compoundKeyHash3 = $composer.compoundKeyHash;
                CompositionContext compositionContext3 = $composer.getCompositionContext();
                Modifier modifierD3 = ModifierLayout.materialize($composer, modifierC);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeRuntime.set($composer, setMeasurePolicy, columnMeasurePolicyA2);
                ComposeRuntime.set($composer, setCompositionContext, compositionContext3);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash3)) {
                    ComposeHelpers.applyKeyHash(compoundKeyHash3, $composer, compoundKeyHash3, composeKey);
                }
                ComposeRuntime.set($composer, setModifier, modifierD3);
                // In portrait the first lambda gets `ColumnWeight.weight(1.0F)` at full width, and
                // the second a full-width 380 step below it.
                composableLambdaImplB.invoke(androidx.compose.foundation.layout.c_2.d(ColumnWeight.weight(1.0F), 1.0F), $composer, 48);
                composableLambdaImplB2.invoke(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(fillVar, 1.0F), 380),
                        $composer, 54);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // `ComposableRenderer` gets only `$changed` and the number 2, since this screen has no
            // arguments to replay.
            scopeUpdateEndRestartGroup.updateScope = new ComposableRenderer($changed, 2);
        }
    }

    /**
     * Draws one selectable preview of a panel preset. The preset's panels are laid out in a
     * 60-wide rectangle whose height follows `aspect`, drawn on a white canvas inside a rounded
     * card, with the label beneath. `aspect` × 60 is clamped to 30..110: 1.414 gives 84.84, 2.5
     * gives 150 cut to 110, and 0.4 gives 24 raised to 30.
     */
    public static final void PresetTile(String label, LayoutSpec preset, float aspect, boolean selected, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1039210161);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Same comparison rule as the engine in the panels panel: a 0x40 flag in `preset`'s
            // slot switches from `changed` to `changedInstance`.
            i |= (($changed & 0x40) == 0 ? $composer.changed(preset) : $composer.changedInstance(preset)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // `aspect` is a float in the 0x380 slot, compared with `changedFloat`: 256 when it
            // differs from the remembered value.
            i |= $composer.changedFloat(aspect) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            i |= $composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            i |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers the lowest bit and five slots. 9362 (0x2492) means all five parameters
        // read unchanged.
        if ((i & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float h = RangesKt.coerceIn(aspect * 60.0F, 30.0F, 110.0F);
            $composer.startReplaceableGroup(-939302799);
            // The layout is recomputed only when `preset` or `aspect` changed: `preset`'s slot
            // reads 32, or it carries 0x40 and `changed(preset)` is true, or `aspect`'s slot reads
            // 256. Changes to `label`, `selected` or `onClick` reuse the remembered list.
            int invalid = ((i & 0x70) != 32 && ((i & 0x40) == 0 || !$composer.changed(preset)) ? 0 : 1) | ((i & 0x380) == 256 ? 1 : 0);
            Object objRememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (invalid != 0 || objRememberedValue == empty) {
                // `PanelGeometry.layoutPanels` receives the rectangle from 0,0 to 60,h together
                // with 2.5 and 4.0. The list it returns is all the canvas draws.
                objRememberedValue = PanelGeometry.layoutPanels(new RectF(0.0F, 0.0F, 60.0F, h), preset, 2.5F, 4.0F);
                $composer.updateRememberedValue(objRememberedValue);
            }
            List list = (List) objRememberedValue;
            $composer.endGroup(false);
            CornerShape shapeN = Shapes.rounded(10);
            Fill fillMaxSize = Fill.INSTANCE;
            Modifier modifierClip = T0.b_2.y(androidx.compose.foundation.layout.c_2.o(fillMaxSize, 78), shapeN);
            // Selected tiles use a fixed colour from `Graphics.color` and a 2-wide accent ring.
            // Unselected tiles use `AppColors.surface` with a 1-wide outline ring.
            long jD = selected ? Graphics.color(4280949831L) : AppColors.surface;
            Shape rectangle = Graphics.rectangle;
            Modifier modifierB = androidx.compose.foundation.a.b(modifierClip, jD, rectangle);
            float f = selected ? (float) 2 : 1;
            // The clickable step wraps the clipped, filled and bordered card, and `padding` (6) is
            // applied inside it.
            Modifier modifierF = androidx.compose.foundation.a.f(T0.b_2.t(modifierB, f, selected ? AppColors.accent : AppColors.outline, shapeN), false, null, onClick, 7);
            float padding = 6;
            Modifier modifierM = androidx.compose.foundation.layout.a.g(modifierF, padding);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.measurePolicy(Arrangements.top, centerHorizontally, $composer, 48);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierM);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, ComposeTokens.setMeasurePolicy, columnMeasurePolicyA);
            ComposeRuntime.set($composer, ComposeTokens.setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeRuntime.set($composer, ComposeTokens.setModifier, modifierD);
            // The preview box adds `padding` to the 60 × h drawing size: with h at 84.84 it is 66
            // × 90.84 on white, then an inner 3 step.
            Modifier modifierL = androidx.compose.foundation.layout.c_2.l(fillMaxSize, 60.0F + padding, h + padding);
            long white = ColorPalette2.white;
            Modifier modifierG = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(modifierL, white, rectangle), 3);
            $composer.startReplaceableGroup(-913323909);
            // The draw callback is rebuilt when the list instance changes, which happens exactly
            // when the layout above is recomputed.
            boolean listChanged = $composer.changedInstance(list);
            Object objRememberedValue2 = $composer.rememberedValue();
            if (listChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ActionHandler2(4, list);
                $composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 onDraw = (Function1) objRememberedValue2;
            $composer.endGroup(false);
            Widgets.canvas(modifierG, onDraw, $composer, 0);
            // The label is white when selected and `textSecondary` otherwise, at 11 sp on a 13 sp
            // line; its slot is forwarded with `i & 0xe`.
            long j2 = !selected ? AppColors.textSecondary : white;
            long jP = Units.sp(11);
            long jP2 = Units.sp(13);
            TextFieldStyle.text(label, androidx.compose.foundation.layout.a.k(fillMaxSize, 0.0F, 4, 0.0F, 0.0F, 13), j2, jP, null, null, null,
                    0L, null, new TextStyle(3), jP2, 0, false, 2, 0, null, null, $composer, i & 0xe | 0xc30, 3078, 121328);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new ThicknessSliderContent(label, preset, aspect, selected, onClick, $changed);
        }
    }

    /**
     * Renders the current tour step as a bordered card: an "n / total" counter, the step's bold
     * title and its body, then a row with a Listen chip, an optional Skip link and a Next or final
     * button. The position comes from `GuidedTour.stepIndex` and `visibleSteps()`, not from
     * `step`, so those must agree with the step passed in.
     */
    public static final void TourCard(TourStep step, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1278529853);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(step) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // With one parameter, 2 under mask 3 means `step` is unchanged and no pass is forced.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The `Context` consumed here goes into `ActionTask` and every `ActionHandler`, which is
            // why those callbacks are rebuilt when the context instance changes.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            float radius = 16;
            CornerShape shapeK = Shapes.rounded(radius);
            // `visibleSteps()` is called on every composition, and `stepIndex` is read as state,
            // so advancing the tour recomposes this card.
            int stepCount = GuidedTour.visibleSteps().size();
            int iH = GuidedTour.stepIndex.getIntValue();
            Fill fillMaxSize = Fill.INSTANCE;
            // The card is clipped to a 16 rounding, filled with `cardBackground` and ringed 1 wide
            // in accent at 0.7 alpha. An inner 16 step reuses the same `radius` value as the
            // corners.
            Modifier modifierG = androidx.compose.foundation.layout.a.g(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.p(fillMaxSize,
                    0.0F, 380, 1), shapeK), AppColors.cardBackground, Graphics.rectangle), 1, ColorPalette2.withAlpha(AppColors.accent, 0.7F), shapeK), radius);
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.measurePolicy(Arrangements.top, Alignments.start, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierG);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            ComposeRuntime.set($composer, setMeasurePolicy, columnMeasurePolicyA);
            ComposeKey setCompositionContext = ComposeTokens.setCompositionContext;
            ComposeRuntime.set($composer, setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeKey setModifier = ComposeTokens.setModifier;
            ComposeRuntime.set($composer, setModifier, modifierD);
            // The counter is one-based: index 2 of 7 visible steps shows "3 / 7".
            String counter = iH + 1 + " / " + stepCount;
            long muted = AppColors.textMuted;
            TextFieldStyle.text(counter, null, muted, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072,
                    0, 131058);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.f(fillMaxSize, 2));
            String title = step.title;
            long titleColor = AppColors.title;
            FontWeight bold = FontWeight.bold;
            TextFieldStyle.text(title, null, titleColor, Units.sp(17), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680,
                    0, 131026);
            float gap = 6;
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.f(fillMaxSize, gap));
            long textColor = AppColors.text;
            long jP = Units.sp(14);
            long lineHeight = Units.sp(20);
            TextFieldStyle.text(step.text, null, textColor, jP, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 3072, 6,
                    130034);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.f(fillMaxSize, 12));
            float spacing = 8;
            RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, $composer, 54);
            int compoundKeyHash2 = $composer.compoundKeyHash;
            CompositionContext compositionContext2 = $composer.getCompositionContext();
            Modifier modifierD2 = ModifierLayout.materialize($composer, fillMaxSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, setMeasurePolicy, rowMeasurePolicy);
            ComposeRuntime.set($composer, setCompositionContext, compositionContext2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, composeKey);
            }
            ComposeRuntime.set($composer, setModifier, modifierD2);
            String strB2 = Localizer.localize("Listen", "\u00c9couter");
            $composer.startReplaceableGroup(-417436500);
            // Listen is rebuilt when the context changes or when `step`'s slot reads 4, so it
            // always holds the step currently shown.
            boolean z2 = $composer.changedInstance(context) | (i & 0xe) == 4;
            Object objRememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (z2 || objRememberedValue == empty) {
                objRememberedValue = new ActionTask(context, 5, step);
                $composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onListen = (Function0) objRememberedValue;
            $composer.endGroup(false);
            // Listen is a chip with the listen icon and `false` for its selected argument. The
            // main button at the end passes `true` and no icon.
            ButtonRow.chip(48, 16, $composer, onListen, strB2, AppIcons.listen(), false, false);
            // The weighted spacer takes the free width, pushing Skip and the main button to the
            // end of the row.
            Spacers.spacer($composer, RowWeight.weight());
            $composer.startReplaceableGroup(-417431592);
            int lastIndex = stepCount - 1;
            // Skip appears on every step but the last: with 7 steps, indices 0 to 5 show it and
            // index 6 does not. If `visibleSteps()` is empty, `lastIndex` is -1, so the card takes
            // the last-step path.
            if (iH < lastIndex) {
                String skipLabel = Localizer.localize("Skip", "Passer");
                long skipSize = Units.sp(13);
                Modifier skipShape = T0.b_2.y(fillMaxSize, Shapes.rounded(10));
                $composer.startReplaceableGroup(-417426739);
                boolean contextChanged = $composer.changedInstance(context);
                Object objRememberedValue2 = $composer.rememberedValue();
                if (contextChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ActionHandler(context, 3);
                    $composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 onSkip = (Function0) objRememberedValue2;
                $composer.endGroup(false);
                // Skip is plain text made tappable through the clipped modifier, with 8 and 6
                // steps around it, in the muted colour.
                TextFieldStyle.text(skipLabel,
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(skipShape, false, null, onSkip, 7),
                        spacing, gap), muted, skipSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0,
                        131056);
            }
            $composer.endGroup(false);
            String english;
            String french;
            // The same test as Skip picks the main button text: "Next" before the last step and
            // "Let's go!" on it. The `ActionHandler(context, 4)` is the same either way.
            if (iH < lastIndex) {
                english = "Next";
                french = "Suivant";
            } else {
                english = "Let's go!";
                french = "C'est parti !";
            }
            String strB3 = Localizer.localize(english, french);
            $composer.startReplaceableGroup(-417421383);
            boolean contextChanged2 = $composer.changedInstance(context);
            Object objRememberedValue3 = $composer.rememberedValue();
            if (contextChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActionHandler(context, 4);
                $composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 onNext = (Function0) objRememberedValue3;
            $composer.endGroup(false);
            ButtonRow.chip(48, 24, $composer, onNext, strB3, null, true, false);
            // Two node ends: the first closes the button Row, the second the card Column.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // `ContentRecomposable` carries `step` so a restart replays the same step.
            scopeUpdateEndRestartGroup.updateScope = new ContentRecomposable($changed, 5, step);
        }
    }

    /**
     * Runs the guided tour on top of the screen. When `GuidedTour` is active, it routes back
     * presses to `ActionHandler(context, 2)`, draws a canvas keyed on a highlight rect around the
     * step's target, and places `TourCard` with a `GridMeasurePolicy` measure policy. If the stored
     * index has no step, it starts a `LaunchedEffect` instead and emits no card.
     */
    public static final void GuidedTourOverlay(int $changed, Composer $composer) {
        $composer.startRestartGroup(-1891460057);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // When the tour is inactive, the restart group is ended and a `ComposableRenderer`
            // registered before returning, as the shared end at the bottom is not reached on this
            // path.
            if (!GuidedTour.isTourActive()) {
                ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope = new ComposableRenderer($changed, 3);
                }
                return;
            }
            ArrayList steps = GuidedTour.visibleSteps();
            // `getOrNull` yields null when `stepIndex` falls outside `visibleSteps()`, for
            // example index 5 after the list shrank to 4 steps.
            TourStep step = (TourStep) CollectionsKt.getOrNull(steps, GuidedTour.stepIndex.getIntValue());
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            $composer.startReplaceableGroup(-505588267);
            boolean contextChanged = $composer.changedInstance(context);
            Object objRememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (contextChanged || objRememberedValue == empty) {
                objRememberedValue = new ActionHandler(context, 2);
                $composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onBack = (Function0) objRememberedValue;
            $composer.endGroup(false);
            Widgets.backHandler(false, onBack, $composer, 0);
            $composer.startReplaceableGroup(-505587156);
            // With no step, the `LaunchedEffect` is keyed on the visible step count, so it starts
            // again only when that count changes. It gets a `GuidedTourandroid4` holding the
            // context. This path closes the replaceable group opened just above before returning;
            // the other path closes it right after the block.
            if (step == null) {
                Integer stepCount = GuidedTour.visibleSteps().size();
                $composer.startReplaceableGroup(-505581380);
                boolean zChanged = $composer.changedInstance(context);
                Object objRememberedValue2 = $composer.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new GuidedTourandroid4(context, null);
                    $composer.updateRememberedValue(objRememberedValue2);
                }
                Function2 composableFunction2 = (Function2) objRememberedValue2;
                $composer.endGroup(false);
                ComposeRuntime.launchedEffect($composer, composableFunction2, stepCount);
                $composer.endGroup(false);
                ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope = new ComposableRenderer($changed, 4);
                }
                return;
            }
            $composer.endGroup(false);
            // The density local supplies `toPx` and `roundToPx` for the 6, 14 and 16 values below.
            ViewConfigurations viewConfigurations = (ViewConfigurations) $composer.consume(ComposeLocals.density);
            $composer.startReplaceableGroup(-505574999);
            Object objRememberedValue3 = $composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // `originState` starts at `Offset(0L)` and is remembered once. The
                // `StateSetter4(20, originState)` built below is the only other holder of it here,
                // and every highlight computation reads it.
                objRememberedValue3 = ComposeRuntime.mutableStateOf(new Offset(0L), EmptyMarker.structural);
                $composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState originState = (MutableState) objRememberedValue3;
            $composer.endGroup(false);
            String target = step.target;
            Rect targetRect;
            Rect highlight;
            // A step gets a highlight only if it has a target and `GuidedTour.tipRects` holds a
            // `Rect` under that key. The rect is shifted by the stored origin and grown by the
            // margin on every side: target 100,200–300,260 with origin (0,48) and a 12 px margin
            // becomes 88,140–312,224.
            if (target != null && (targetRect = (Rect) GuidedTour.tipRects.get(target)) != null) {
                float margin = viewConfigurations.toPx(6);
                float originX = Offset.x(((Offset) originState.getValue()).packed);
                float left = targetRect.left - originX - margin;
                float originY = Offset.y(((Offset) originState.getValue()).packed);
                float top = targetRect.top - originY - margin;
                float originX2 = Offset.x(((Offset) originState.getValue()).packed);
                float right = targetRect.right - originX2 + margin;
                float originY2 = Offset.y(((Offset) originState.getValue()).packed);
                float bottom = targetRect.bottom - originY2 + margin;
                highlight = new Rect(left, top, right, bottom);
            } else {
                // A step without a target, or whose target has no stored rect, gets a null
                // highlight, which both the canvas callback and `GridMeasurePolicy` receive.
                highlight = null;
            }
            Fill fillMaxSize = Fill.INSTANCE;
            FillElement modifierC = androidx.compose.foundation.layout.c_2.c;
            $composer.startReplaceableGroup(-505563839);
            Object objRememberedValue4 = $composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new StateSetter4(20, (L.c0_2) originState);
                $composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 onPositioned = (Function1) objRememberedValue4;
            $composer.endGroup(false);
            // The remembered position callback goes onto the full-size element before the pointer
            // input. The pointer block is keyed on `Unit`, so it is installed once and not
            // restarted on recomposition.
            Modifier modifierPositioned = androidx.compose.ui.layout.a.d(modifierC, onPositioned);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceableGroup(-505559583);
            Object objRememberedValue5 = $composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new PointerBlocker(2, null);
                $composer.updateRememberedValue(objRememberedValue5);
            }
            Function2 pointerBlock = (Function2) objRememberedValue5;
            $composer.endGroup(false);
            Modifier modifierOverlay = PointerInputs.pointerInput(modifierPositioned, unit, pointerBlock);
            LayoutResult layoutResultE = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier modifierD = ModifierLayout.materialize($composer, modifierOverlay);
            NodeFactory nodeFactory = ComposeTokens.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            ComposeRuntime.set($composer, setMeasurePolicy, layoutResultE);
            ComposeKey setCompositionContext = ComposeTokens.setCompositionContext;
            ComposeRuntime.set($composer, setCompositionContext, compositionContext);
            ComposeKey composeKey = ComposeTokens.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, composeKey);
            }
            ComposeKey setModifier = ComposeTokens.setModifier;
            ComposeRuntime.set($composer, setModifier, modifierD);
            Modifier modifierLayer = androidx.compose.ui.graphics.a.b(modifierC, 0.0F, 0.0F, 0.0F, null, false, 1, 65535);
            $composer.startReplaceableGroup(-837551556);
            // The draw callback is keyed with `changed(highlight)`, so a moved or resized rect
            // builds a new `ActionHandler2`, and a step change from a target to none passes null.
            boolean highlightChanged = $composer.changed(highlight);
            Object objRememberedValue6 = $composer.rememberedValue();
            if (highlightChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new ActionHandler2(13, highlight);
                $composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 onDraw = (Function1) objRememberedValue6;
            $composer.endGroup(false);
            Widgets.canvas(modifierLayer, onDraw, $composer, 0);
            // 14 and 16 are rounded to whole pixels before they are used as keys, so a density
            // change that leaves both pixel values the same keeps the remembered `GridMeasurePolicy`.
            int iH2 = viewConfigurations.roundToPx(14);
            int iH3 = viewConfigurations.roundToPx(16);
            $composer.startReplaceableGroup(-837531231);
            boolean z2 = $composer.changedInt(iH3) | $composer.changed(highlight) | $composer.changedInt(iH2);
            Object objRememberedValue7 = $composer.rememberedValue();
            if (z2 || objRememberedValue7 == empty) {
                // `GridMeasurePolicy` becomes the measure policy of the Box holding `TourCard`, so
                // where the card lands depends only on the highlight and the two pixel values.
                objRememberedValue7 = new GridMeasurePolicy(iH3, highlight, iH2);
                $composer.updateRememberedValue(objRememberedValue7);
            }
            LayoutResult layoutResult = (LayoutResult) objRememberedValue7;
            $composer.endGroup(false);
            int compoundKeyHash2 = $composer.compoundKeyHash;
            CompositionContext compositionContext2 = $composer.getCompositionContext();
            Modifier modifierD3 = ModifierLayout.materialize($composer, fillMaxSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, setMeasurePolicy, layoutResult);
            ComposeRuntime.set($composer, setCompositionContext, compositionContext2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                ComposeHelpers.applyKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, composeKey);
            }
            ComposeRuntime.set($composer, setModifier, modifierD3);
            // `TourCard` gets the resolved step with `$changed` 0, so it compares `step` itself.
            TourCard(step, $composer, 0);
            $composer.endGroup(true);
            // The first end closes the card's Box; this one closes the overlay Box that carries
            // the pointer input.
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope = new ComposableRenderer($changed, 5);
        }
    }

    /**
     * Maps a `Tool2` to its `Tip` by ordinal, pairing a fixed id string with a title and body
     * passed through `Localizer.localize`. Cases 0 to 15 must follow `Tool2`'s declaration order:
     * reordering `Tool2` reassigns tips, and an ordinal past 15 throws
     * `NoWhenBranchMatchedException`.
     */
    public static Tip toolTip(Tool2 t) {
        switch (t.ordinal()) {
            case 0:
                return new Tip("pencil", Localizer.localize("Pencils", "Crayons"),
                        Localizer.localize("Pencils have the grain of real paper. Press lightly for a pale line, harder to make it darker. Perfect for your first sketch before inking.",
                        "Les crayons ont le grain d'un vrai papier. Appuie doucement pour un trait p\u00e2le, plus fort pour le foncer. Parfait pour le croquis avant l'encrage."));
            case 1:
                return new Tip("ink", Localizer.localize("Ink pens", "Plumes d'encrage"),
                        Localizer.localize("The G-pen is the pen manga artists use for outlines: thin when you barely touch, thick when you press. The Stabilizer smooths shaky lines: the line follows your stylus a little behind, like on a string.",
                        "La plume G-pen, c'est celle des mangakas pour les contours : fine quand tu effleures, \u00e9paisse quand tu appuies. Le Stabilisateur lisse les traits tremblants : le trait suit ton stylet avec un petit retard, comme tenu par un fil."));
            case 2:
                return new Tip("marker", Localizer.localize("Markers", "Feutres"),
                        Localizer.localize("Markers lay flat colour. Inside one line the colour stays even, but a new line on top makes it darker, like real markers. The highlighter is see-through.",
                        "Les feutres posent une couleur bien \u00e0 plat. Dans un m\u00eame trait la couleur reste \u00e9gale, mais un nouveau trait par-dessus fonce, comme de vrais feutres. Le surligneur est transparent."));
            case 3:
                return new Tip("brush", Localizer.localize("Brushes", "Pinceaux"),
                        Localizer.localize("Brushes have soft edges: great for shadows and light. Go over the same place again and again to build the colour up little by little.",
                        "Les pinceaux ont des bords doux : parfaits pour les ombres et la lumi\u00e8re. Repasse plusieurs fois au m\u00eame endroit pour construire la couleur petit \u00e0 petit."));
            case 4:
                return new Tip("airbrush", Localizer.localize("Airbrush", "A\u00e9rographe"),
                        Localizer.localize("The airbrush sprays a very soft cloud of colour: perfect for skies, glows and smooth gradients. The spray can throws little dots, like a graffiti.",
                        "L'a\u00e9rographe pulv\u00e9rise un nuage de couleur tr\u00e8s doux : parfait pour les ciels, les halos et les d\u00e9grad\u00e9s. La bombe projette de petits points, comme un graffiti."));
            case 5:
                return new Tip("pattern", Localizer.localize("Pattern brushes", "Pinceaux \u00e0 motifs"),
                        Localizer.localize("Instead of a line, the brush lays little shapes all along your stroke: grass, leaves, stars, sparkles, hearts, flowers, clouds, bubbles, snowflakes, scales, fur, paw prints, dots. They take your colour. \u00ab Spacing \u00bb spreads them out, \u00ab Randomness \u00bb makes each one a bit different. Tip: tap once to place a single star, and try them with the symmetry for magic circles!",
                        "Au lieu d'un trait, le pinceau pose de petites formes tout le long de ton geste : herbe, feuilles, \u00e9toiles, \u00e9tincelles, c\u0153urs, fleurs, nuages, bulles, flocons, \u00e9cailles, fourrure, empreintes, pointill\u00e9s. Elles prennent ta couleur. \u00ab Espacement \u00bb les \u00e9carte, \u00ab Hasard \u00bb rend chacune un peu diff\u00e9rente. Astuce : touche une seule fois pour poser une seule \u00e9toile, et essaie-les avec la sym\u00e9trie pour des cercles magiques !"));
            case 6:
                return new Tip("eraser", Localizer.localize("Eraser", "Gomme"),
                        Localizer.localize("The eraser removes what you drew on the current layer, never the paper. If your stylus has an eraser end, flip it over: it always erases. Made a mistake? Tap with two fingers to undo.",
                        "La gomme efface ce que tu as dessin\u00e9 sur le calque actuel, jamais le papier. Si ton stylet a un bout gomme, retourne-le : il gomme toujours. Une erreur ? Tape avec deux doigts pour annuler."));
            case 7:
                return new Tip("fill", Localizer.localize("Fill", "Pot de peinture"),
                        Localizer.localize("Touch a zone to fill it with the colour. Best way: put your colours on a layer under the ink layer, and keep \"All layers\": the ink lines stop the colour. If the colour leaks out, raise \"Close gaps\". \"Go under the lines\" removes the little white border along the ink.",
                        "Touche une zone pour la remplir de couleur. Le mieux : tes couleurs sur un calque sous l'encrage, avec \u00ab Tous les calques \u00bb : les traits d'encre arr\u00eatent la couleur. Si la couleur s'\u00e9chappe, augmente \u00ab Fermer les trous \u00bb. \u00ab Passer sous les traits \u00bb enl\u00e8ve le petit liser\u00e9 blanc le long de l'encre."));
            case 8:
                return new Tip("eyedropper", Localizer.localize("Eyedropper", "Pipette"),
                        Localizer.localize("Touch your drawing to take a colour from it: a ring shows the colour under the tip. Then you go back to your tool. Shortcut: hold the stylus button from any tool.",
                        "Touche ton dessin pour y prendre une couleur : un anneau montre la couleur sous la pointe. Ensuite tu reviens \u00e0 ton outil. Raccourci : garde le bouton du stylet appuy\u00e9, depuis n'importe quel outil."));
            case 9:
                return new Tip("select", Localizer.localize("Selection", "S\u00e9lection"),
                        Localizer.localize("Surround a part of your drawing: rectangle, ellipse, lasso (draw around it freely) or magic wand (touch a colour zone). Moving dotted lines show what is selected. Then you can only draw inside it, and you can copy, cut, paste, fill or move it. A simple touch on the drawing removes the selection.",
                        "Entoure une partie de ton dessin : rectangle, ellipse, lasso (tu dessines le tour \u00e0 main lev\u00e9e) ou baguette magique (touche une zone de couleur). Des pointill\u00e9s qui bougent montrent ce qui est s\u00e9lectionn\u00e9. Ensuite tu ne dessines plus qu'\u00e0 l'int\u00e9rieur, et tu peux copier, couper, coller, remplir ou d\u00e9placer. Un simple toucher sur le dessin enl\u00e8ve la s\u00e9lection."));
            case 10:
                return new Tip("transform", Localizer.localize("Move / transform", "D\u00e9placer / transformer"),
                        Localizer.localize("Drag the part to move it. Pull a white corner to make it bigger or smaller, and the round handle at the top to turn it. You can also flip it like a mirror. Press the check mark to validate, or the cross to cancel. With no selection, the whole layer moves.",
                        "Fais glisser le morceau pour le d\u00e9placer. Tire un coin blanc pour l'agrandir ou le r\u00e9tr\u00e9cir, et la poign\u00e9e ronde du haut pour le tourner. Tu peux aussi le retourner comme dans un miroir. Appuie sur la coche pour valider, ou sur la croix pour annuler. Sans s\u00e9lection, c'est tout le calque qui bouge."));
            case 11:
                return new Tip("panels_tool", Localizer.localize("Manga panels", "Cases manga"),
                        Localizer.localize("Roll the dice for a random page of panels, or pick a model. Then draw a line across a panel to cut it in two, or touch a panel to choose it: you can delete it, or draw only inside it. The panels sit on their own locked layer, on top: your drawings stay on the other layers.",
                        "Lance le d\u00e9 pour une planche de cases au hasard, ou choisis un mod\u00e8le. Ensuite, trace un trait \u00e0 travers une case pour la couper en deux, ou touche une case pour la choisir : tu peux la supprimer, ou dessiner seulement dedans. Les cases sont sur leur propre calque verrouill\u00e9, tout en haut : tes dessins restent sur les autres calques."));
            case 12:
                return new Tip("text", Localizer.localize("Text & bubbles", "Texte et bulles"),
                        Localizer.localize("Touch the page where your character speaks: write the words, choose a model \u2014 dialogue, thought, shout, narration or sound effect \u2014 then press Place it. Drag the bubble to move it, and its round handle towards who is speaking. Touch it again to fix a word.",
                        "Touche la page l\u00e0 o\u00f9 ton personnage parle : \u00e9cris les mots, choisis un mod\u00e8le \u2014 dialogue, pens\u00e9e, cri, narration ou onomatop\u00e9e \u2014 puis appuie sur Le poser. Fais glisser la bulle pour la d\u00e9placer, et sa poign\u00e9e ronde vers celui qui parle. Touche-la encore pour corriger un mot."));
            case 13:
                return new Tip("tone", Localizer.localize("Screentone", "Trame"),
                        Localizer.localize("Manga is printed in black and white, so its greys are made of tiny dots: that's a screentone. Choose dots, lines, crosshatch or grain, set the grey, then touch a zone to fill it. The screentone goes under your lines, on its own layer: the eraser can remove it where you want.",
                        "Les mangas sont imprim\u00e9s en noir et blanc : leurs gris sont faits de minuscules points, c'est la trame. Choisis points, lignes, croisillons ou grain, r\u00e8gle le gris, puis touche une zone pour la remplir. La trame se met sous tes traits, sur son propre calque : la gomme peut l'enlever o\u00f9 tu veux."));
            case 14:
                return new Tip("gradient", Localizer.localize("Gradient", "D\u00e9grad\u00e9"),
                        Localizer.localize("Drag a line from where the colour is strongest to where it fades: a sky at sunset, a glow, a shadow. Smooth, or in dots like a manga screentone. Round makes a halo around the starting point.",
                        "Tire un trait depuis l\u00e0 o\u00f9 la couleur est la plus forte jusqu'\u00e0 l\u00e0 o\u00f9 elle s'efface : un ciel au coucher du soleil, une lueur, une ombre. Lisse, ou en points comme une trame de manga. Rond fait un halo autour du point de d\u00e9part."));
            case 15:
                return new Tip("effect", Localizer.localize("Speed lines & impacts", "Lignes de vitesse et impacts"),
                        Localizer.localize("Focus lines: touch the centre (a face, a ball) and drag to choose the size of the empty circle. Speed lines: drag in the direction of the movement. Impact: touch the centre and drag to choose its size. The lines go in the panel you touch, on an \u00ab Effects \u00bb layer under your drawing; erase them where they cross your character.",
                        "Lignes de concentration : touche le centre (un visage, un ballon) et tire pour choisir la taille du rond vide. Lignes de vitesse : tire dans le sens du mouvement. Impact : touche le centre et tire pour choisir sa taille. Les lignes vont dans la case touch\u00e9e, sur un calque \u00ab Effets \u00bb sous ton dessin ; gomme-les l\u00e0 o\u00f9 elles passent sur ton personnage."));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a new `Tip` on every call, so `Localizer.localize` runs each time while the id "autosave"
     * stays the same whatever text is picked.
     */
    public static Tip autosaveTip() {
        return new Tip("autosave", Localizer.localize("Saving", "Sauvegarde"),
                Localizer.localize("Your drawing saves itself a few seconds after each line: look for SAVED at the top. You can also use File, then Save.",
                "Ton dessin s'enregistre tout seul quelques secondes apr\u00e8s chaque trait : regarde ENREGISTR\u00c9 en haut. Tu peux aussi faire Fichier, puis Enregistrer."));
    }

    /**
     * Same pattern as the other fixed tips: a constant id, here "favorites", with a freshly picked
     * title and body.
     */
    public static Tip favoritesTip() {
        return new Tip("favorites", Localizer.localize("Favourites", "Favoris"),
                Localizer.localize("Tap the star next to a tool to add it to your favourites: they stay at the top of the panel so you can switch in one tap. Each tool remembers its own size and settings.",
                "Touche l'\u00e9toile \u00e0 c\u00f4t\u00e9 d'un outil pour l'ajouter \u00e0 tes favoris : ils restent en haut du panneau pour changer d'outil en une touche. Chaque outil garde sa propre taille et ses r\u00e9glages."));
    }

    /**
     * The id "gestures" is constant; only the title and body go through `Localizer.localize`.
     */
    public static Tip gesturesTip() {
        return new Tip("gestures", Localizer.localize("Moving around", "Se d\u00e9placer"),
                Localizer.localize("Draw with the stylus. Use two fingers to move, zoom and turn the page. Quick tap with two fingers: undo. Quick tap with three fingers: redo. Your hand can rest on the screen while you draw.",
                "Dessine avec le stylet. Avec deux doigts, tu d\u00e9places, zoomes et tournes la feuille. Petit tap \u00e0 deux doigts : annuler. Petit tap \u00e0 trois doigts : r\u00e9tablir. Ta main peut rester pos\u00e9e sur l'\u00e9cran pendant que tu dessines."));
    }

    /**
     * Returns a new `Tip` whose id "panels" is distinct from `toolTip`'s "panels_tool", so the two
     * tips do not share an id.
     */
    public static Tip panelsTip() {
        return new Tip("panels", Localizer.localize("Panels", "Panneaux"),
                Localizer.localize("On the right: Tool, Colour and Layers panels. Tap a title to open or fold the panel, double tap (or swipe up) to enlarge it to full height, swipe down to shrink it. In the View menu you can hide a panel you don't use.",
                "\u00c0 droite : les panneaux Outil, Couleur et Calques. Touche un titre pour ouvrir ou replier le panneau, double-touche (ou glisse vers le haut) pour l'agrandir sur toute la hauteur, glisse vers le bas pour le r\u00e9duire. Dans le menu Affichage, tu peux masquer un panneau dont tu ne te sers pas."));
    }

    /**
     * Like the others, each call returns a separate `Tip` instance with the constant id "shapes".
     */
    public static Tip shapesTip() {
        return new Tip("shapes", Localizer.localize("Perfect shapes", "Formes parfaites"),
                Localizer.localize("Draw a line, a circle, a triangle or a rectangle, and at the end keep the stylus still on the screen for half a second: it becomes perfect! A straight line can still be moved before you lift the stylus. Settings \u2192 Drawing to switch it off.",
                "Trace une ligne, un rond, un triangle ou un rectangle, et \u00e0 la fin garde le stylet immobile sur l'\u00e9cran une demi-seconde : il devient parfait ! Une ligne droite peut encore bouger avant que tu l\u00e8ves le stylet. Param\u00e8tres \u2192 Dessin pour le d\u00e9sactiver."));
    }

    /**
     * The id "time_lapse" is fixed, and the English and French titles are identical strings.
     */
    public static Tip timeLapseTip() {
        return new Tip("time_lapse", Localizer.localize("Time-lapse", "Time-lapse"),
                Localizer.localize("While you draw, the app keeps a small picture at each pause. File \u2192 Time-lapse makes a sped-up video of your drawing building itself: perfect to show how you did it!",
                "Pendant que tu dessines, l'appli garde une petite image \u00e0 chaque pause. Fichier \u2192 Time-lapse fait une vid\u00e9o acc\u00e9l\u00e9r\u00e9e de ton dessin qui se construit : parfait pour montrer comment tu l'as fait !"));
    }

    // Three-star rating: 90+ gives three, 75+ two, 50+ one.
    public static String stars(int score) {
        // 89 gives 2 and 49 gives 0, as does any negative score. `filled` always stays within
        // 0..3, so `3 - filled` is never negative.
        int filled = score >= 90 ? 3 : score >= 75 ? 2 : score >= 50 ? 1 : 0;
        // Filled stars come first, so a score of 76 gives "★★☆" and 100 gives "★★★".
        return StringsKt.repeat("★", filled) + StringsKt.repeat("☆", 3 - filled);
    }

    /**
     * Wraps `modifier` with `ModifierLayout.composed`, passing `target` inside a
     * `ButtonLabelContent` built with 1. `GuidedTourOverlay` highlights a step only when
     * `GuidedTour.tipRects` holds a rect under that step's target string.
     */
    public static final Modifier tourTarget(Modifier modifier, String target) {
        return ModifierLayout.composed(modifier, new ButtonLabelContent(target, 1));
    }
}
