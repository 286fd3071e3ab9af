/*
 * Supplies nine composable content bodies from one class, and each shared static instance picks
 * its body by the index it was built with. Every invoke call receives the Composer and an int of
 * change flags, and it either skips or emits its UI. The UI is an icon with a localized
 * description, the Draw and Learn menu buttons, a scrollable list of exercise sections, or a
 * caption. Bodies that build layout nodes open and close composer groups and nodes in strict
 * pairs, so every path must keep each start call matched by its end call.
 */
package app.syvotia;

import anim.Lerp;
import app.export.Counter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.Unit;
import foundation.Arrangements;
import foundation.BoxLayouts;
import foundation.ColumnKt;
import foundation.ColumnMeasurePolicy;
import functions.ComposableFunction2;
import kotlin.jvm.functions.Function0;
import graphics.IconSet;
import graphics.RandomFactory;
import icons.AppIcons;
import java.util.List;
import material.IconView;
import material.TextFieldStyle;
import measure.LayoutResult;
import node.ComposeFactory;
import node.ComposeKey;
import node.ComposeNodeKt;
import node.ComposeTokens;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import scroll.MathUtils;
import text.Weight;
import ui.Alignments;
import ui.Fill;
import ui.Modifier;
import ui.ModifierLayout;

/** Composable content lambdas, selected by index. */
public final class ScreenComposables implements ComposableFunction2 {
    /**
     * Index 0 emits the Draw button, then the Learn button inside a labelled box node, then the
     * banner row.
     */
    public static final ScreenComposables drawPage = new ScreenComposables(0);
    /**
     * Selects the body in invoke. Indexes 0 to 7 each have their own case, and every other value,
     * including 8, falls to the caption body.
     */
    public final int $screenIndex;

    /**
     * Indexes 1, 3 and 7 render the same arrow icon with the localized "Back" description.
     */
    public static final ScreenComposables backIcon = new ScreenComposables(1);
    /**
     * Index 2 renders the same arrow icon, but its description is the localized "Exercises".
     */
    public static final ScreenComposables exercisesPage = new ScreenComposables(2);
    public static final ScreenComposables backIconExtra = new ScreenComposables(3);
    /**
     * Index 4 renders the scrollable column of exercise sections.
     */
    public static final ScreenComposables exerciseList = new ScreenComposables(4);
    /**
     * Index 5 renders the listen icon in the accent color, and index 6 renders the remove icon in
     * the danger color.
     */
    public static final ScreenComposables listenButton = new ScreenComposables(5);
    public static final ScreenComposables removeButton = new ScreenComposables(6);
    public static final ScreenComposables backIconLast = new ScreenComposables(7);
    /**
     * Index 8 renders the localized character prompt as a caption.
     */
    public static final ScreenComposables promptText = new ScreenComposables(8);

    public ScreenComposables(int index) {
        this.$screenIndex = index;
    }

    /**
     * Neither argument is checked before the cast, so obj must be a Composer and obj2 a Number or
     * a ClassCastException is thrown. Every case returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch ($screenIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    // The body is skipped only when the low two bits of flags equal 2 and the
                    // composer reports that it can skip; skipToGroupEnd then keeps the earlier
                    // output. Any other pattern recomposes, for example flags 0 (0 & 3 = 0) or
                    // flags 3 (3 & 3 = 3).
                    if ((flags & 3) != 2 || !composer.isSkipping()) {
                        final String label = Localizer.localize("Draw", "Dessiner");
                        // The click handler is created only once. On the first composition the
                        // remembered slot holds ComposerCompanion.EMPTY, so a new Counter is
                        // stored there, and later recompositions read back that same object. This
                        // replace group must be closed by end(false) before the button is emitted.
                        composer.startReplaceGroup(214900043);
                        Object drawClick = composer.rememberedValue();
                        if (drawClick == ComposerCompanion.EMPTY) {
                          drawClick = new Counter(2);
                          composer.updateRememberedValue(drawClick);
                        }
                        Function0 onDraw = (Function0) drawClick;
                        composer.end(false);

                        // The Draw button receives the remembered handler, the localized label and
                        // the draw icon. Its first boolean is true, while the Learn call below
                        // passes false.
                        ButtonRow.chip(432, 16, composer, onDraw, label, AppIcons.drawIcon(), true, false);

                    // The Learn button sits in its own layout node. That node's modifier carries
                    // the "learn" semantics label, and the node is measured with the box policy
                    // built from Alignments.contentAlignment.
                    Modifier learnModifier = TutorialScreensKt.tourTarget(Fill.INSTANCE, "learn");
                    LayoutResult layout = BoxLayouts.boxPolicy(Alignments.contentAlignment, false);
                        int compositeKeyHash = composer.compositeKeyHash;
                        CompositionContext context = composer.currentLocalMap();
                        Modifier modifier = ModifierLayout.materialize(composer, learnModifier);
                        ComposeNodeKt.companion.getClass();
                        ComposeFactory factory = ComposeTokens.factory;

                        // On first insertion the factory creates the node; otherwise the existing
                        // node is reused. In both cases the measure policy, the local map and the
                        // modifier are then written onto it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, ComposeTokens.measurePolicyKey, layout);
                        ComposeRuntime.set(composer, ComposeTokens.localMapKey, context);

                        ComposeKey key = ComposeTokens.keyHashKey;
                        // applyKeyHash runs only on first insertion or when the remembered value
                        // differs from the current compositeKeyHash, so an unchanged node skips
                        // this write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            Lerp.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, key);
                        }
                        ComposeRuntime.set(composer, ComposeTokens.modifierKey, modifier);

                        final String label2 = Localizer.localize("Learn", "Apprendre");
                        // Uses the same remember-once pattern as the Draw handler, inside its own
                        // replace group.
                        composer.startReplaceGroup(1807894826);
                      Object learnClick = composer.rememberedValue();
                      if (learnClick == ComposerCompanion.EMPTY) {
                        learnClick = new Counter(7);
                        composer.updateRememberedValue(learnClick);
                      }
                        Function0 onLearn = (Function0) learnClick;
                        composer.end(false);

                        ButtonRow.chip(432, 16, composer, onLearn, label2, RandomFactory.learnIcon(), false, false);
                        // end(true) closes the node opened by startNode above, so the banner is
                        // emitted after the box and outside it.
                        composer.end(true);
                      ToggleRow.updateBanner(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        IconView.icon(AppIcons.arrowIcon(), Localizer.localize("Back", "Retour"), null, AppColors.iconTint, it, 0, 4);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        IconView.icon(AppIcons.arrowIcon(), Localizer.localize("Exercises", "Exercices"), null, AppColors.iconTint, it, 0, 4);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        IconView.icon(AppIcons.arrowIcon(), Localizer.localize("Back", "Retour"), null, AppColors.iconTint, it, 0, 4);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        // A column with items spaced 10 apart, made vertically scrollable with
                        // remembered scroll state, holds every section. The node setup below
                        // mirrors case 0 but uses the column measure policy.
                        Modifier exerciseList = MathUtils.verticalScroll(Fill.INSTANCE, MathUtils.rememberScroll(it));
                        ColumnMeasurePolicy col = ColumnKt.columnPolicy(Arrangements.spacedBy(10), Alignments.columnAlignment, it, 6);
                        int compositeKeyHash = it.compositeKeyHash;
                        CompositionContext context = it.currentLocalMap();
                        Modifier modifier = ModifierLayout.materialize(it, exerciseList);

                        ComposeNodeKt.companion.getClass();
                        ComposeFactory factory = ComposeTokens.factory;
                        it.startNode();
                        if (it.inserting) {
                          it.createNode(factory);
                        } else {
                          it.useNode();
                        }

                        ComposeRuntime.set(it, ComposeTokens.measurePolicyKey, col);
                        ComposeRuntime.set(it, ComposeTokens.localMapKey, context);
                        ComposeKey key = ComposeTokens.keyHashKey;
                        if (it.inserting || !Intrinsics.areEqual(it.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            Lerp.applyKeyHash(compositeKeyHash, it, compositeKeyHash, key);
                        }
                      ComposeRuntime.set(it, ComposeTokens.modifierKey, modifier);
                        // Groups nest in this order: an outer replace group around the section
                        // loop, then an inner replace group per section that closes at the end of
                        // each iteration. The outer group closes next, and the node closes last
                        // with end(true).
                        it.startReplaceGroup(-28136482);
                        // PenTool.sections must hold LayerEntry values with two strings and a List
                        // as the third element, or these casts fail.
                        for (Triple card : (List<Triple>) PenTool.sections) {
                            String exerciseList2 = (String) card.getFirst();
                            String section = (String) card.getSecond();
                            Iterable items = (List) card.getThird();
                            // The header joins the first two strings with a middle dot, so
                            // "Shapes" and "Level 1" give "Shapes · Level 1". It is drawn bold at
                            // 14sp in the header color.
                            String key2 = exerciseList2 + " \u00b7 " + section;
                            long sectionTitle = AppColors.headerColor;
                            Weight bold = Weight.BOLD;
                            TextFieldStyle.text(key2, null, sectionTitle, IconSet.sp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                              null, it, 199680, 0, 131026);
                            it.startReplaceGroup(-28131567);
                            // Each item is a Pair of two strings passed to Localizer.localize. The
                            // chosen text gets a "• " prefix and is drawn at 13sp in the body
                            // color.
                            for (Pair item : (Iterable<Pair>) items) {
                                String question = (String) item.getFirst();
                                String str = (String) item.getSecond();
                                String bulletText = "\u2022 ".concat(Localizer.localize(question, str));
                                long bodyText = AppColors.textBody;
                                TextFieldStyle.text(bulletText, null, bodyText, IconSet.sp(13), null, null, null, 0L, null, null, IconSet.sp(18), 0,
                                  false, 0, 0, null, null, it, 3072, 6, 130034);
                            }
                            it.end(false);
                        }
                        it.end(false);
                        it.end(true);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        IconView.icon(RandomFactory.listenIcon(), Localizer.localize("Listen", "\u00c9couter"), null, AppColors.accent, it, 0, 4);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        IconView.icon(AppIcons.removeIcon(), Localizer.localize("Remove", "Retirer"), null, AppColors.error, it, 0, 4);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer it = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !it.isSkipping()) {
                        IconView.icon(AppIcons.arrowIcon(), Localizer.localize("Back", "Retour"), null, AppColors.iconTint, it, 0, 4);
                    } else {
                        it.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached by index 8 and by any index not matched above. It shows the localized "What
            // does your character say?" prompt in the caption color.
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    if ((flags & 3) != 2 || !composer.isSkipping()) {
                        String promptText = Localizer.localize("What does your character say?", "Que dit ton personnage ?");
                        long caption = AppColors.caption;
                        TextFieldStyle.text(promptText, null, caption, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                          composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
