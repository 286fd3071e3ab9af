/*
 * Builds nine blocks of the flipbook editor's UI from one class. The int kind, fixed at
 * construction, selects in g which block runs against the scope, composer and flags passed in, and
 * kind 7 is handed to drawEffectPreviews. Every block reads its current values from the shared
 * viewModel and builds click handlers that capture that same model. It then passes those handlers
 * to button, toggle, tab, slider or preview helpers. Handlers and rendered effect thumbnails are
 * stored through the composer and reused on later passes. They are rebuilt only when a composer
 * check reports a changed input or the stored slot holds the L.l_2.a marker.
 */
package app.syvotia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import app.audio.DocumentCodec;
import app.audio.EffectKind;
import app.audio.EffectSpec;
import app.audio.ModeOption;
import app.audio.PanelKind;
import app.audio.PatternKind;
import app.audio.ToneKind;
import app.audio.ToneSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Composable content blocks of the flipbook editor; {@code kind} selects which block is drawn.
 */
public final class EditorContentLambda implements N1.f_2 {
    /**
     * Chooses the block g renders. Values 0 to 8 each have their own case, and every other value,
     * negative ones included, falls to the default tone-preview block.
     */
    public final int kind;
    /**
     * Editor that each block reads and that every created handler captures. The composer.h(model)
     * result is part of every handler's rebuild condition, so passing a different editor instance
     * yields fresh handlers.
     */
    public final FlipbookEditor viewModel;

    public EditorContentLambda(int kind, FlipbookEditor viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Builds the kind-7 block: one selectable card per effect kind, each holding a 96 by 64
     * thumbnail drawn from the editor's current effect settings with a label underneath. Like
     * every block in g it returns Unit.INSTANCE.
     */
    private final Object drawEffectPreviews(Object scopeArg, Object composerArg, Object flagsArg) {
        s.P_2 flowScope = (s.P_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        // Only the bits of mask 17 are tested. Flags 16 reach composer.C(), while flags 0, 1 or 17
        // always take the else branch and emit the cards.
        int flags = ((Number) flagsArg).intValue();
        
        // The scope is checked with Intrinsics.checkNotNullParameter under the name $this$FlowRow
        // and is not read again in this method.
        Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
        // Skip recomposition when the inputs are unchanged
        if ((flags & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Each entry pairs an EffectKind with a label given to Localizer.localize as an
            // English and a French string. The array order is the order in which the cards are
            // emitted.
            Pair[] options = {
                new Pair(EffectKind.FOCUS, Localizer.localize("Focus", "Concentration")),
                new Pair(EffectKind.SPEED, Localizer.localize("Speed", "Vitesse")),
                new Pair(EffectKind.BURST, Localizer.localize("Impact", "Impact"))
            };
            
            for (Pair item : (List<Pair>) B1.m_2.H(options)) {
                EffectKind kind = (EffectKind) item.getFirst();
                String label = (String) item.getSecond();
                FlipbookEditor model = EditorContentLambda.this.viewModel;
                L.g0_2 intState = model.fxCount;
                
                // Integer division picks the count: SPEED uses a quarter of fxCount.h() and the
                // other kinds use half. With 10 that gives 2 for SPEED and 5 for FOCUS and BURST,
                // and with 3 it gives 0 and 1.
                int count = kind == EffectKind.SPEED ? intState.h() / 4 : intState.h() / 2;
                // Thickness is scaled by 2.2, so a stored 1.0 becomes 2.2, while jitter is passed
                // as stored.
                float thickness = (((Number) model.fxThickness.getValue()).floatValue() * 2.2f);
                float jitter = ((Number) model.fxJitter.getValue()).floatValue();
                
                // The color argument is the same value the black paint uses below, and the last
                // argument is fixed at 3. This spec is also the value compared by composer.f, so
                // any field change forces a redraw.
                EffectSpec spec = new EffectSpec(kind, count, thickness, jitter, -16777216, 3);
                
                // Each composer.W call in this file is matched by a composer.p(false) once the
                // cached value is resolved, and that pairing is kept in every block.
                composer.W(-1756946158);
                
                // The thumbnail is redrawn when composer.f(spec) returns true or when the value
                // from composer.L() is the marker held in empty. Otherwise the stored e0.g_2 is
                // reused and no bitmap is allocated.
                boolean stateChanged = composer.f(spec);
                Object thumb = composer.L();
                
                L.W_2 empty = L.l_2.a;
                // Render the preview thumbnail only when the effect settings change
                if (stateChanged || thumb == empty) {
                    // These are the same 96 by 64 dimensions the card reserves for the image
                    // further down, so the bitmap fills its slot exactly.
                    int w = 96;
                    int h = 64;
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    // The background is filled with the same color value as the white paint. This
                    // is what lets the white second burst path show as a cut-out over the black
                    // ones.
                    canvas.drawColor(-1);
                    RectF frame = new RectF(0.0f, 0.0f, (float) w, (float) h);
                    
                    // The start and end points depend on the ordinal. With w 96 and h 64: ordinal
                    // 2 runs from (48,32) to (74.88,32), since 64×0.42 is 26.88. Ordinal 0 runs
                    // from (48,32) to (62.08,32), since 64×0.22 is 14.08. Ordinal 1 spans
                    // (19.2,32) to (76.8,32), which is 20 and 80 percent of the width.
                    int ordinal = kind.ordinal();
                    List<Float> coords;
                    if (ordinal == 2) {
                        coords = (List<Float>) B1.m_2.H(new Float[]{
                            (float) w / 2.0f, 
                            (float) h / 2.0f, 
                            ((float) h * 0.42f) + ((float) w / 2.0f), 
                            (float) h / 2.0f
                        });
                    } else if (ordinal == 0) {
                        coords = (List<Float>) B1.m_2.H(new Float[]{
                            (float) w / 2.0f, 
                            (float) h / 2.0f, 
                            ((float) h * 0.22f) + ((float) w / 2.0f), 
                            (float) h / 2.0f
                        });
                    } else if (ordinal == 1) {
                        coords = (List<Float>) B1.m_2.H(new Float[]{
                            (float) w * 0.20f, 
                            (float) h / 2.0f, 
                            (float) w * 0.80f, 
                            (float) h / 2.0f
                        });
                    } else {
                        // Any ordinal without a branch throws NoWhenBranchMatchedException, so an
                        // added EffectKind constant fails here as soon as its card is drawn.
                        throw new NoWhenBranchMatchedException();
                    }
                    
                    float x1 = ((Number) coords.get(0)).floatValue();
                    float y1 = ((Number) coords.get(1)).floatValue();
                    float x2 = ((Number) coords.get(2)).floatValue();
                    float y2 = ((Number) coords.get(3)).floatValue();
                    
                    // Flag 1 is Paint's anti-alias flag. Both paints are created fresh on every
                    // redraw.
                    Paint black = new Paint(1);
                    black.setColor(-16777216);
                    Paint white = new Paint(1);
                    white.setColor(-1);
                    
                    // idx holds the zero-based position of each returned path so the second one
                    // can be picked out for BURST.
                    int idx = 0;
                    // DocumentCodec.buildEffectPaths receives the spec, both endpoints, the bitmap
                    // size and the full-bitmap frame. The returned paths are drawn in iteration
                    // order, so later paths paint over earlier ones.
                    for (Object pathObj : DocumentCodec.buildEffectPaths(spec, x1, y1, x2, y2, w, h, frame)) {
                        int currentIdx = idx + 1;
                        if (idx < 0) {
                            B1.m_2.N();
                            throw null;
                        }
                        Path path = (Path) pathObj;
                        // The second burst path is punched out in white
                        Paint paint = (kind == EffectKind.BURST && idx == 1) ? white : black;
                        canvas.drawPath(path, paint);
                        idx = currentIdx;
                    }
                    
                    thumb = new e0.g_2(bitmap);
                    composer.g0(thumb);
                }
                
                e0.g_2 imageBitmap = (e0.g_2) thumb;
                composer.p(false);
                
                // A card counts as selected when getFxKind() on the editor equals this card's
                // kind. At most one card matches, because the three kinds are distinct.
                boolean selected = model.getFxKind() == kind;
                
                z.d_2 rounded10 = z.e_2.a(10);
                X.n_2 fill = X.n_2.a;
                
                // Each modifier call wraps the previous result, building the card in this order:
                // sizing with 108, the rounded10 shape, background, border, click handler, then
                // padding 6. Moving a step changes which of the others it wraps.
                X.q_2 cardModifier = androidx.compose.foundation.layout.c_2.o(fill, 108);
                X.q_2 contentModifier = T0.b_2.y(cardModifier, rounded10);
                
                // A selected card uses a fixed color literal as its background, PaintColors.purple
                // as its border and a border width of 2. An unselected card uses colorD, colorF
                // and a width of 1.
                long bg = selected ? e0.L_2.d(4280949831L) : PaintColors.plum;
                X.q_2 backgroundModifier = androidx.compose.foundation.a.b(contentModifier, bg, e0.L_2.a_2);
                
                long borderColor = selected ? PaintColors.purple : PaintColors.duskViolet;
                float borderWidth = selected ? (float) 2 : 1;
                X.q_2 borderedModifier = T0.b_2.t(backgroundModifier, borderWidth, borderColor, rounded10);
                
                composer.W(-1756933071);
                // The handler is keyed on both the model and this card's kind. Each card therefore
                // keeps a ActionTask for its own kind. Its second argument is 0, where the
                // tone block passes 1.
                boolean changed = composer.h(model) | composer.f(kind);
                Object clickAction = composer.L();
                
                if (changed || clickAction == empty) {
                    clickAction = new ActionTask(model, 0, kind);
                    composer.g0(clickAction);
                }
                composer.p(false);
                
                // The handler is cast to N1.a, the same type the button helpers in g take.
                X.q_2 clickableModifier = androidx.compose.foundation.a.f(borderedModifier, false, null, (Function0) clickAction, 7);
                X.q_2 paddingModifier = androidx.compose.foundation.layout.a.g(clickableModifier, (float) 6);
                
                X.g_2 centerHorizontally = X.b_2.q;
                // The card's children are laid out with s.j_2.c, X.b_2.q and mask 48. The copy
                // tile in case 3 uses s.j_2.d with 54.
                s.w_2 measurePolicy = s.u_2.a(s.j_2.c, centerHorizontally, composer, 48);
                
                // This sequence recurs in every block that emits a container. It reads composer.P
                // and composer.m(), then calls composer.a0(). Next it calls
                // composer.l(constructor) when composer.O is true, or composer.j0() otherwise. It
                // then sets the measure policy, the context and the modifier. The container stays
                // open until the composer.p(true) after its children.
                int compositeKeyHash = composer.P;
                L.n0_2 currentCompositionContext = composer.m();
                X.q_2 materializedModifier = X.a.d(composer, paddingModifier);
                
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                
                L.d_2.U(composer, w0.j_2.f, measurePolicy);
                L.d_2.U(composer, w0.j_2.e, currentCompositionContext);
                
                w0.h_2 reconcileBlock = w0.j_2.g;
                // A.g0_2.q runs only when composer.O is true or the value from composer.L() fails
                // the Intrinsics.areEqual check against compositeKeyHash.
                if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                    A.g0_2.q(compositeKeyHash, composer, compositeKeyHash, reconcileBlock);
                }
                L.d_2.U(composer, w0.j_2.d, materializedModifier);
                
                // The image slot is 96 by 64, matching the bitmap, and uses the same shape helper
                // as rounded10 but with 6.
                X.q_2 imageSizeModifier = androidx.compose.foundation.layout.c_2.l(fill, 96, 64);
                X.q_2 imageShadowModifier = T0.b_2.y(imageSizeModifier, z.e_2.a((float) 6));
                
                T0.b_2.h(imageBitmap, null, imageShadowModifier, null, composer, 48, 248);
                
                // The label color follows selection: e0.u_2.c when selected, colorP otherwise. Its
                // size comes from G.a.p(11), the same call the copy tile uses.
                long textColor = selected ? e0.u_2.c : PaintColors.lavenderGray;
                long sp11 = G.a.p(11);
                
                X.q_2 textPaddingModifier = androidx.compose.foundation.layout.a.k(fill, 0.0f, 4, 0.0f, 0.0f, 13);
                
                int align = 3;
                Q0.i_2 style = new Q0.i_2(align);
                
                // The label is padded only at the top, by 4, and uses text style 3, the same style
                // value the copy tile's label uses.
                I.e1_2.b(label, textPaddingModifier, textColor, sp11, null, null, null, 0L, null, style, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                
                // Closes the card container opened at composer.a0(). This runs once per card
                // inside the loop, so each card is its own container.
                composer.p(true);
            }
        }
        // Both the skipped path and the emitting path return the shared Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                // Kind 0 shows four gap choices whose values are 0, 2, 4 and 8.
                s.P_2 flowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                // This is the same skip test as in drawEffectPreviews. When it holds, composer.Q()
                // is the only work done, and no buttons are emitted on that pass.
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    Pair[] options = {
                        new Pair(0, Localizer.localize("Off", "Non")),
                        new Pair(2, Localizer.localize("Small", "Petits")),
                        new Pair(4, Localizer.localize("Medium", "Moyens")),
                        new Pair(8, Localizer.localize("Large", "Grands"))
                    };
                    
                    for (Pair item : (List<Pair>) B1.m_2.H(options)) {
                        int gap = ((Number) item.getFirst()).intValue();
                        String label = (String) item.getSecond();
                        FlipbookEditor model = EditorContentLambda.this.viewModel;
                        
                        // A button is selected when fillGap.h() equals its value. A stored gap
                        // outside 0, 2, 4 and 8 leaves all four buttons unselected.
                        boolean selected = model.fillGap.h() == gap;
                        
                        composer.W(737746321);
                        // The int gap is checked with composer.d, where the object keys elsewhere
                        // use composer.f. The handler EditorAction3 receives the gap and a fixed
                        // 1.
                        boolean changed = composer.h(model) | composer.d(gap);
                        Object clickAction = composer.L();
                        
                        L.W_2 empty = L.l_2.a;
                        if (changed || clickAction == empty) {
                            clickAction = new EditorAction3(model, gap, 1);
                            composer.g0(clickAction);
                        }
                        composer.p(false);
                        
                        // No icon is passed here, and the trailing ints are 0 and 8. The selection
                        // buttons in case 4 pass an icon with 0 and 0.
                        LayerPanelKt.ActionChip(label, selected, (Function0) clickAction, null, composer, 0, 8);
                    }
                }
                return Unit.INSTANCE;
            }
            
            case 1: {
                // Kind 1 fills a dropdown with onion-skin controls inside one container: a toggle,
                // counts for images before and after, and a strength slider.
                s.x_2 dropdownScope = (s.x_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    int width = 300;
                    X.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.o(X.n_2.a, width);
                    
                    int paddingStart = 14;
                    int paddingTop = 6;
                    
                    X.q_2 paddingModifier = androidx.compose.foundation.layout.a.h(sizedModifier, paddingStart, paddingTop);
                    
                    int spacing = 10;
                    // Children are spaced by s.j_2.g(10) inside a container sized with 300 and
                    // padded with 14 and 6.
                    s.w_2 measurePolicy = s.u_2.a(s.j_2.g(spacing), X.b_2.p, composer, 6);
                    
                    int compositeKeyHash = composer.P;
                    L.n0_2 currentCompositionContext = composer.m();
                    X.q_2 materializedModifier = X.a.d(composer, paddingModifier);
                    
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, w0.j_2.f, measurePolicy);
                    L.d_2.U(composer, w0.j_2.e, currentCompositionContext);
                    
                    w0.h_2 reconcileBlock = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        A.g0_2.q(compositeKeyHash, composer, compositeKeyHash, reconcileBlock);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    
                    FlipbookEditor model = EditorContentLambda.this.viewModel;
                    
                    String label1 = Localizer.localize("Onion skin", "Pelure d'oignon");
                    // isOnion() is read on every pass, but its handler, EditorAction(12, model),
                    // is rebuilt only when composer.h(model) reports a change.
                    boolean isOnion = model.isOnion();
                    
                    composer.W(390799212);
                    boolean changed1 = composer.h(model);
                    Object onToggle = composer.L();
                    L.W_2 empty = L.l_2.a;
                    
                    if (changed1 || onToggle == empty) {
                        onToggle = new app.export.EditorAction(12, model);
                        composer.g0(onToggle);
                    }
                    composer.p(false);
                    
                    String hint = Localizer.localize("See the images around this one, very pale: red before, green after. Like the thin paper of a real flipbook.", "Voir les images autour de celle-ci, très pâles : en rouge celles d'avant, en vert celles d'après. Comme le papier fin d'un vrai flipbook.");
                    // Holder.toggleWithHint takes the label, the current flag, the handler and the
                    // long hint text, which is likewise given in English and French.
                    ButtonRow.switchRow(label1, isOnion, (Function1) onToggle, hint, composer, 0, 0);
                    
                    String beforeLabel = Localizer.localize("Images before", "Images avant");
                    // The before and after tabs differ only in their label, in using
                    // lightBackground versus darkBackground, and in their handlers, EditorAction
                    // 13 and 14. Each gets its current count from onionBefore.h() or
                    // onionAfter.h().
                    long color1 = FlipbookScreensKt.lightBackground;
                    int beforeValue = model.onionBefore.h();
                    
                    composer.W(390813298);
                    boolean changed2 = composer.h(model);
                    Object onBeforeChange = composer.L();
                    if (changed2 || onBeforeChange == empty) {
                        onBeforeChange = new app.export.EditorAction(13, model);
                        composer.g0(onBeforeChange);
                    }
                    composer.p(false);
                    
                    int defaultMask1 = 48;
                    FlipbookScreensKt.SegmentedTabs(beforeLabel, color1, beforeValue, (Function1) onBeforeChange, composer, defaultMask1);
                    
                    String afterLabel = Localizer.localize("Images after", "Images après");
                    long color2 = FlipbookScreensKt.darkBackground;
                    int afterValue = model.onionAfter.h();
                    
                    composer.W(390817905);
                    boolean changed3 = composer.h(model);
                    Object onAfterChange = composer.L();
                    if (changed3 || onAfterChange == empty) {
                        onAfterChange = new app.export.EditorAction(14, model);
                        composer.g0(onAfterChange);
                    }
                    composer.p(false);
                    
                    FlipbookScreensKt.SegmentedTabs(afterLabel, color2, afterValue, (Function1) onAfterChange, composer, defaultMask1);
                    
                    // Local slider state, seeded once from the editor's opacity
                    composer.W(390820486);
                    // This entry has no model check, unlike the handlers. It is created only when
                    // the slot holds the empty marker, and afterwards the slider shows
                    // opacityState even if onionOpacity is changed elsewhere.
                    Object existingOpacityState = composer.L();
                    if (existingOpacityState == empty) {
                        float initialOpacity = ((Number) model.onionOpacity.getValue()).floatValue();
                        existingOpacityState = L.d_2.M(initialOpacity, L.W_2.i);
                        composer.g0(existingOpacityState);
                    }
                    L.c0_2 opacityState = (L.c0_2) existingOpacityState;
                    composer.p(false);
                    
                    String strengthLabel = Localizer.localize("Strength", "Intensité");
                    float currentOpacity = ((Number) opacityState.getValue()).floatValue();
                    
                    // The percentage is truncated toward zero: opacity 0.5 gives 50, and 0.125
                    // gives 12. w0.B_2.e then combines it with the " %" suffix.
                    int percentage = (int) (((Number) opacityState.getValue()).floatValue() * 100);
                    String percentText = w0.B_2.e(" %", percentage);
                    
                    // The slider range runs from 0.1 to 0.8, so values at the two ends show as 10
                    // and 80 in the label.
                    float minVal = 0.1f;
                    float maxVal = 0.8f;
                    // Also opens the group closed after the change handler
                    kotlin.ranges.ClosedFloatingPointRange sliderRange = w0.B_2.a(minVal, maxVal, composer, 390825703);
                    
                    boolean changed4 = composer.h(model);
                    Object onOpacityChange = composer.L();
                    if (changed4 || onOpacityChange == empty) {
                        // ToolSettingsHandler receives both the model and opacityState along with
                        // a fixed 3. It is keyed on the model only, which holds because
                        // opacityState is created once per slot.
                        onOpacityChange = new ToolSettingsHandler(model, opacityState, 3);
                        composer.g0(onOpacityChange);
                    }
                    composer.p(false);
                    
                    composer.W(390827442);
                    boolean changed5 = composer.h(model);
                    Object onFinish = composer.L();
                    if (changed5 || onFinish == empty) {
                        // ClickHandler(10, model) is passed as the slider's second handler,
                        // the N1.a one, alongside the per-value N1.c_2 handler.
                        onFinish = new ClickHandler(10, model);
                        composer.g0(onFinish);
                    }
                    composer.p(false);
                    
                    ButtonRow.sliderRow(strengthLabel, currentOpacity, percentText, sliderRange, (Function1) onOpacityChange, (Function0) onFinish, composer, 0, 0);
                    // Closes the dropdown's container after all four controls, matching the
                    // composer.a0() earlier in this case.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            
            case 2: {
                // Kind 2 is a lazy-list item: a bordered tile with the icon from B1.m_2.l(),
                // described as a new image. A click runs ClickHandler(11, model).
                t.c_2 lazyItemScope = (t.c_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    X.n_2 fill = X.n_2.a;
                    
                    z.d_2 rounded8 = z.e_2.a(8);
                    
                    // The tile is sized with 64 and then 57.6, which is 0.9 of 64. The copy tile
                    // in case 3 uses 76.8, which is 1.2 of 64.
                    X.q_2 squareModifier = androidx.compose.foundation.layout.c_2.f(fill, 64);
                    X.q_2 paddingModifier = androidx.compose.foundation.layout.c_2.o(squareModifier, 57.6f);
                    
                    X.q_2 shadowModifier = T0.b_2.y(paddingModifier, rounded8);
                    
                    // The border is colorH passed through e0.u_2.b with 0.6, at width 2. No
                    // background call is made here, unlike the copy tile.
                    long borderColor = e0.u_2.b(PaintColors.purple, 0.6f);
                    X.q_2 borderedModifier = T0.b_2.t(shadowModifier, 2, borderColor, rounded8);
                    
                    FlipbookEditor model = EditorContentLambda.this.viewModel;
                    
                    composer.W(1866423381);
                    boolean changed = composer.h(model);
                    Object onClick = composer.L();
                    L.W_2 empty = L.l_2.a;
                    
                    if (changed || onClick == empty) {
                        onClick = new ClickHandler(11, model);
                        composer.g0(onClick);
                    }
                    composer.p(false);
                    
                    X.q_2 clickableModifier = androidx.compose.foundation.a.f(borderedModifier, false, null, (Function0) onClick, 7);
                    
                    boolean propagateMinConstraints = false;
                    
                    // This tile uses s.o_2.e with X.b_2.h and false for its measure policy, where
                    // the other containers use s.u_2.a.
                    u0.F measurePolicy = s.o_2.e(X.b_2.h, propagateMinConstraints);
                    
                    int compositeKeyHash = composer.P;
                    L.n0_2 currentCompositionContext = composer.m();
                    X.q_2 materializedModifier = X.a.d(composer, clickableModifier);
                    
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, w0.j_2.f, measurePolicy);
                    L.d_2.U(composer, w0.j_2.e, currentCompositionContext);
                    
                    w0.h_2 reconcileBlock = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        A.g0_2.q(compositeKeyHash, composer, compositeKeyHash, reconcileBlock);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    
                    int defaultMask = 384;
                    k0.f_2 plusIcon = B1.m_2.l();
                    
                    String description = Localizer.localize("New image", "Nouvelle image");
                    long tint = PaintColors.lightPurple;
                    
                    X.q_2 iconSizeModifier = androidx.compose.foundation.layout.c_2.k(fill, 30);
                    
                    // The icon has size 30 and tint colorI. The value 384 is passed through
                    // unchanged.
                    I.L_2.a(plusIcon, description, iconSizeModifier, tint, composer, defaultMask, 0);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            
            case 3: {
                // Kind 3 is the companion lazy item: a tile with a background, an icon and a
                // two-line label. A click runs ClickHandler(12, model).
                t.c_2 lazyItemScope = (t.c_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    X.n_2 fill = X.n_2.a;
                    
                    z.d_2 rounded8 = z.e_2.a((float) 8);
                    
                    X.q_2 heightModifier = androidx.compose.foundation.layout.c_2.f(fill, 64);
                    // After height 64, c_2.p receives 76.8, 0.0 and 2 to shape the tile's width.
                    X.q_2 sizeInModifier = androidx.compose.foundation.layout.c_2.p(heightModifier, 76.8f, 0.0f, 2);
                    
                    X.q_2 shadowModifier = T0.b_2.y(sizeInModifier, rounded8);
                    
                    // The background is colorD with e0.L_2.a_2, and the border is colorG at width
                    // 1 on the same 8-unit shape.
                    X.q_2 backgroundModifier = androidx.compose.foundation.a.b(shadowModifier, PaintColors.plum, e0.L_2.a_2);
                    
                    X.q_2 borderedModifier = T0.b_2.t(backgroundModifier, 1, PaintColors.violet, rounded8);
                    
                    FlipbookEditor model = EditorContentLambda.this.viewModel;
                    
                    composer.W(1866440500);
                    boolean changed = composer.h(model);
                    Object onClick = composer.L();
                    L.W_2 empty = L.l_2.a;
                    
                    if (changed || onClick == empty) {
                        onClick = new ClickHandler(12, model);
                        composer.g0(onClick);
                    }
                    composer.p(false);
                    
                    X.q_2 clickableModifier = androidx.compose.foundation.a.f(borderedModifier, false, null, (Function0) onClick, 7);
                    // Padding 8 is applied after the click modifier, so it is inside the clickable
                    // area.
                    X.q_2 paddingModifier = androidx.compose.foundation.layout.a.i(clickableModifier, (float) 8, 0.0f, 2);
                    
                    X.g_2 centerHorizontally = X.b_2.q;
                    
                    // Children use s.j_2.d and X.b_2.q with mask 54.
                    s.w_2 measurePolicy = s.u_2.a(s.j_2.d, centerHorizontally, composer, 54);
                    
                    int compositeKeyHash = composer.P;
                    L.n0_2 currentCompositionContext = composer.m();
                    X.q_2 materializedModifier = X.a.d(composer, paddingModifier);
                    
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    L.d_2.U(composer, w0.j_2.f, measurePolicy);
                    L.d_2.U(composer, w0.j_2.e, currentCompositionContext);
                    
                    w0.h_2 reconcileBlock = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        A.g0_2.q(compositeKeyHash, composer, compositeKeyHash, reconcileBlock);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    
                    k0.f_2 copyIcon = Q1.a.t();
                    long tint = PaintColors.lavenderGray;
                    
                    X.q_2 iconSizeModifier = androidx.compose.foundation.layout.c_2.k(fill, 22);
                    // The icon from Q1.a.t() has no description and size 22. It shares tint colorP
                    // with the text below.
                    I.L_2.a(copyIcon, null, iconSizeModifier, tint, composer, 432, 0);
                    
                    String label2 = Localizer.localize("Copy this\nimage", "Copier\ncette image");
                    long sp11 = G.a.p(11);
                    long sp13 = G.a.p(13);
                    Q0.i_2 textStyle = new Q0.i_2(3);
                    
                    // The newline in the label splits it over two lines. The sizes come from
                    // G.a.p(11) and G.a.p(13), and the style value 3 matches the effect cards.
                    I.e1_2.b(label2, null, tint, sp11, null, null, null, 0L, null, textStyle, sp13, 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
                    
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            
            case 4: {
                // Kind 4 shows one button per PatternKind in PatternKind.all. Each is labeled by
                // ToolPanels.selectionToolLabel and selected when getSelectionShape() on the
                // editor matches.
                s.P_2 flowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    for (PatternKind kind : (Iterable<PatternKind>) PatternKind.all) {
                        String label = ToolPanels.selectionToolLabel(kind);
                        FlipbookEditor model = EditorContentLambda.this.viewModel;
                        
                        boolean selected = model.getSelectionShape() == kind;
                        
                        composer.W(780016718);
                        // The handler, ActionTask(model, 25, kind), is keyed on both the model and
                        // the kind, so every button keeps its own handler.
                        boolean changed = composer.h(model) | composer.f(kind);
                        Object clickAction = composer.L();
                        
                        L.W_2 empty = L.l_2.a;
                        if (changed || clickAction == empty) {
                            clickAction = new app.export.ActionTask(model, 25, kind);
                            composer.g0(clickAction);
                        }
                        composer.p(false);
                        
                        // Vector icons are built on first use and cached
                        int ordinal = kind.ordinal();
                        // Ordinal 0 uses the static field B1.y_2.k, ordinal 1 uses G.a.h and
                        // ordinal 3 uses B1.y_2.e. Ordinal 2 calls B1.y_2.s(), and any higher
                        // ordinal throws NoWhenBranchMatchedException. Because these fields are
                        // static, one built icon serves every instance and pass.
                        k0.f_2 icon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    icon = B1.y_2.e;
                                    if (icon == null) {
                                        // Coordinates are in the 24 by 24 space given to the
                                        // builder. Editing them changes every place that reads the
                                        // shared field once it has been filled.
                                        k0.e_2 builder = new k0.e_2("Filled.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                                0, false, 96);
                                        int fillType = k0.H_2.a;
                                        e0.T_2 solidFill = new e0.T_2(e0.u_2.b);
                                        k0.g_2 path = new k0.g_2();
                                        path.i(7.5F, 5.6F);
                                        path.g(10.0F, 7.0F);
                                        path.g(8.6F, 4.5F);
                                        path.g(10.0F, 2.0F);
                                        path.g(7.5F, 3.4F);
                                        path.g(5.0F, 2.0F);
                                        A.g0_2.v(path, 1.4F, 2.5F, 5.0F, 7.0F);
                                        path.i(19.5F, 15.4F);
                                        path.g(17.0F, 14.0F);
                                        path.h(1.4F, 2.5F);
                                        path.g(17.0F, 19.0F);
                                        path.h(2.5F, -1.4F);
                                        path.g(22.0F, 19.0F);
                                        A.g0_2.v(path, -1.4F, -2.5F, 22.0F, 14.0F);
                                        path.i(22.0F, 2.0F);
                                        path.h(-2.5F, 1.4F);
                                        path.g(17.0F, 2.0F);
                                        path.h(1.4F, 2.5F);
                                        path.g(17.0F, 7.0F);
                                        path.h(2.5F, -1.4F);
                                        path.g(22.0F, 7.0F);
                                        path.h(-1.4F, -2.5F);
                                        path.b();
                                        path.i(14.37F, 7.29F);
                                        path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                        path.g(1.29F, 18.96F);
                                        path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                                        path.h(2.34F, 2.34F);
                                        path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                                        path.g(16.7F, 11.05F);
                                        path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                        path.h(-2.33F, -2.35F);
                                        path.b();
                                        path.i(13.34F, 12.78F);
                                        path.h(-2.12F, -2.12F);
                                        path.h(2.44F, -2.44F);
                                        path.h(2.12F, 2.12F);
                                        path.h(-2.44F, 2.44F);
                                        path.b();
                                        k0.e_2.a(builder, path.a, 0, solidFill, null, 1.0F, 0, 2, 1.0F);
                                        icon = builder.b();
                                        // The built icon is stored back into the static field. The
                                        // null check above then skips the path work on every later
                                        // pass.
                                        B1.y_2.e = icon;
                                    }
                                } else {
                                    icon = B1.y_2.s();
                                }
                            } else {
                                icon = G.a.h;
                                if (icon == null) {
                                    // This is built the same way as the ordinal 3 branch, but
                                    // stored in G.a.h.
                                    k0.e_2 builder = new k0.e_2("Filled.PanoramaFishEye", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                            0, false, 96);
                                    int fillType = k0.H_2.a;
                                    e0.T_2 solidFill = new e0.T_2(e0.u_2.b);
                                    k0.g_2 path = A.g0_2.o(12.0F, 2.0F);
                                    path.c(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                                    path.k(4.47F, 10.0F, 10.0F, 10.0F);
                                    path.k(10.0F, -4.47F, 10.0F, -10.0F);
                                    path.j(17.53F, 2.0F, 12.0F, 2.0F);
                                    path.b();
                                    path.i(12.0F, 20.0F);
                                    path.d(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                    path.k(3.59F, -8.0F, 8.0F, -8.0F);
                                    path.k(8.0F, 3.59F, 8.0F, 8.0F);
                                    path.k(-3.59F, 8.0F, -8.0F, 8.0F);
                                    path.b();
                                    k0.e_2.a(builder, path.a, 0, solidFill, null, 1.0F, 0, 2, 1.0F);
                                    icon = builder.b();
                                    G.a.h = icon;
                                }
                            }
                        } else {
                            icon = B1.y_2.k;
                            if (icon == null) {
                                // This is built the same way again, but stored in B1.y_2.k.
                                k0.e_2 builder = new k0.e_2("Filled.CropSquare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = k0.H_2.a;
                                e0.T_2 solidFill = new e0.T_2(e0.u_2.b);
                                k0.g_2 path = new k0.g_2();
                                path.i(18.0F, 4.0F);
                                path.g(6.0F, 4.0F);
                                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.m(12.0F);
                                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.f(12.0F);
                                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.g(20.0F, 6.0F);
                                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.b();
                                path.i(18.0F, 18.0F);
                                path.g(6.0F, 18.0F);
                                path.g(6.0F, 6.0F);
                                path.f(12.0F);
                                path.m(12.0F);
                                path.b();
                                k0.e_2.a(builder, path.a, 0, solidFill, null, 1.0F, 0, 2, 1.0F);
                                icon = builder.b();
                                B1.y_2.k = icon;
                            }
                        }
                        
                        // The icon chosen by ordinal is passed with 0 and 0, so every selection
                        // button shows an icon.
                        LayerPanelKt.ActionChip(label, selected, (Function0) clickAction, icon, composer, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            
            case 5: {
                // Kind 5 shows four buttons that are never marked selected. They are labeled flip
                // ↔, flip ↕, turn 90° and start over, and run EditorAction 23, 24, 25 and 26 in
                // that order.
                s.P_2 flowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    FlipbookEditor model = EditorContentLambda.this.viewModel;
                    
                    String label1 = Localizer.localize("Flip ↔", "Retourner ↔");
                    composer.W(745051931);
                    boolean changed1 = composer.h(model);
                    Object onFlipH = composer.L();
                    L.W_2 empty = L.l_2.a;
                    
                    if (changed1 || onFlipH == empty) {
                        // Every EditorAction here is rebuilt only when composer.h(model) reports
                        // a change. The command number alone tells the four apart.
                        onFlipH = new EditorAction(23, model);
                        composer.g0(onFlipH);
                    }
                    composer.p(false);
                    
                    boolean selected1 = false;
                    int defaultMask1 = 48;
                    int defaultBits1 = 0;
                    // Both flip buttons use the icon from B1.m_2.r(). The turn button uses
                    // G.b_2.s() and the restart button uses G.c_2.x().
                    LayerPanelKt.ActionChip(label1, selected1, (Function0) onFlipH, B1.m_2.r(), composer, defaultMask1, defaultBits1);
                    
                    String label2 = Localizer.localize("Flip ↕", "Retourner ↕");
                    composer.W(745055420);
                    boolean changed2 = composer.h(model);
                    Object onFlipV = composer.L();
                    
                    if (changed2 || onFlipV == empty) {
                        onFlipV = new EditorAction(24, model);
                        composer.g0(onFlipV);
                    }
                    composer.p(false);
                    
                    boolean selected2 = false;
                    int defaultMask2 = 48;
                    int defaultBits2 = 0;
                    LayerPanelKt.ActionChip(label2, selected2, (Function0) onFlipV, B1.m_2.r(), composer, defaultMask2, defaultBits2);
                    
                    String label3 = Localizer.localize("Turn 90°", "Tourner 90°");
                    composer.W(745059003);
                    boolean changed3 = composer.h(model);
                    Object onTurn = composer.L();
                    
                    if (changed3 || onTurn == empty) {
                        onTurn = new EditorAction(25, model);
                        composer.g0(onTurn);
                    }
                    composer.p(false);
                    
                    boolean selected3 = false;
                    int defaultMask3 = 48;
                    int defaultBits3 = 0;
                    LayerPanelKt.ActionChip(label3, selected3, (Function0) onTurn, G.b_2.s(), composer, defaultMask3, defaultBits3);
                    
                    String label4 = Localizer.localize("Start over", "Recommencer");
                    composer.W(745063041);
                    boolean changed4 = composer.h(model);
                    Object onRestart = composer.L();
                    
                    if (changed4 || onRestart == empty) {
                        onRestart = new EditorAction(26, model);
                        composer.g0(onRestart);
                    }
                    composer.p(false);
                    
                    boolean selected4 = false;
                    int defaultMask4 = 48;
                    int defaultBits4 = 0;
                    // Start over follows the same pattern as the other three, with 48 and 0 passed
                    // as the trailing ints.
                    LayerPanelKt.ActionChip(label4, selected4, (Function0) onRestart, G.c_2.x(), composer, defaultMask4, defaultBits4);
                }
                return Unit.INSTANCE;
            }
            
            case 6: {
                // Kind 6 shows one button per ModeOption in ModeOption.all.
                s.P_2 flowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    for (ModeOption option : (Iterable<ModeOption>) ModeOption.all) {
                        String prefix = option.prefix;
                        L.j0_2 languageState = Localizer.languageState;
                        // The label is the option's prefix, a space, then its localized text. For
                        // example, prefix "1" with English "Fast" gives "1 Fast".
                        String label = prefix + " " + Localizer.localize(option.english, option.french);
                        FlipbookEditor model = EditorContentLambda.this.viewModel;
                        
                        // None of these buttons is ever marked selected. 48 and 24 are passed
                        // through to the button unchanged.
                        boolean selected = false;
                        int defaultMask1 = 48;
                        int defaultBits2 = 24;
                        
                        composer.W(-1786737489);
                        // The handler, ActionTask(model, 27, option), is keyed on both the model
                        // and the option.
                        boolean changed = composer.h(model) | composer.f(option);
                        Object clickAction = composer.L();
                        
                        L.W_2 empty = L.l_2.a;
                        if (changed || clickAction == empty) {
                            clickAction = new app.export.ActionTask(model, 27, option);
                            composer.g0(clickAction);
                        }
                        composer.p(false);
                        
                        boolean isDestructive = false;
                        
                        // Holder.actionButton takes the two ints and the composer first and the
                        // label later, an argument order unlike LayerPanelKt.ActionChip's.
                        ButtonRow.chip(defaultMask1, defaultBits2, composer, (Function0) clickAction, label, null, selected, isDestructive);
                    }
                }
                return Unit.INSTANCE;
            }
            
            case 7:
                // Kind 7 delegates with the same three arguments. drawEffectPreviews does its own
                // scope check and skip test.
                return drawEffectPreviews(scopeArg, composerArg, flagsArg);
                
            case 8: {
                // Kind 8 chooses the area an effect applies to, with one button each for
                // PanelKind.PANEL, ZONE and PAGE.
                s.P_2 flowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    FlipbookEditor model = EditorContentLambda.this.viewModel;
                    
                    String label1 = Localizer.localize("Panel touched", "Case touchée");
                    PanelKind selectedKind1 = (PanelKind) model.fxZone.getValue();
                    // fxZone is read again for each button. Since the three values are distinct,
                    // at most one button is selected, and none is when fxZone holds some other
                    // value.
                    boolean selected1 = selectedKind1 == PanelKind.PANEL;
                    
                    composer.W(1045253880);
                    boolean changed1 = composer.h(model);
                    Object onPanel = composer.L();
                    L.W_2 empty = L.l_2.a;
                    
                    if (changed1 || onPanel == empty) {
                        // The three handlers are EditorAction4 17, 18 and 19, each cached per
                        // model only.
                        onPanel = new EditorAction4(17, model);
                        composer.g0(onPanel);
                    }
                    composer.p(false);
                    
                    boolean isDestructive1 = false;
                    int defaultMask1 = 0;
                    int defaultBits1 = 24;
                    // These buttons pass 0 and 24 where the mode buttons pass 48 and 24.
                    ButtonRow.chip(defaultMask1, defaultBits1, composer, (Function0) onPanel, label1, null, selected1, isDestructive1);
                    
                    String label2 = Localizer.localize("Closed zone", "Zone fermée");
                    PanelKind selectedKind2 = (PanelKind) model.fxZone.getValue();
                    boolean selected2 = selectedKind2 == PanelKind.ZONE;
                    
                    composer.W(1045257303);
                    boolean changed2 = composer.h(model);
                    Object onZone = composer.L();
                    
                    if (changed2 || onZone == empty) {
                        onZone = new EditorAction4(18, model);
                        composer.g0(onZone);
                    }
                    composer.p(false);
                    
                    boolean isDestructive2 = false;
                    int defaultMask2 = 0;
                    int defaultBits2 = 24;
                    ButtonRow.chip(defaultMask2, defaultBits2, composer, (Function0) onZone, label2, null, selected2, isDestructive2);
                    
                    String label3 = Localizer.localize("Whole page", "Toute la page");
                    PanelKind selectedKind3 = (PanelKind) model.fxZone.getValue();
                    boolean selected3 = selectedKind3 == PanelKind.PAGE;
                    
                    composer.W(1045260727);
                    boolean changed3 = composer.h(model);
                    Object onPage = composer.L();
                    
                    if (changed3 || onPage == empty) {
                        onPage = new EditorAction4(19, model);
                        composer.g0(onPage);
                    }
                    composer.p(false);
                    
                    boolean isDestructive3 = false;
                    int defaultMask3 = 0;
                    int defaultBits3 = 24;
                    ButtonRow.chip(defaultMask3, defaultBits3, composer, (Function0) onPage, label3, null, selected3, isDestructive3);
                }
                return Unit.INSTANCE;
            }
            
            default: {
                // Every kind outside 0 to 8 lands here and shows one screen-tone preview per
                // ToneKind in ToneKind.all.
                s.P_2 flowScope = (s.P_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    for (ToneKind toneKind : (Iterable<ToneKind>) ToneKind.all) {
                        Intrinsics.checkNotNullParameter(toneKind, "k");
                        // Ordinals 0 to 3 get the labels Dots, Lines, Crosshatch and Grain, and
                        // any other ordinal throws NoWhenBranchMatchedException.
                        int ordinal = toneKind.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    label = Localizer.localize("Grain", "Grain");
                                } else {
                                    label = Localizer.localize("Crosshatch", "Croisillons");
                                }
                            } else {
                                label = Localizer.localize("Lines", "Lignes");
                            }
                        } else {
                            label = Localizer.localize("Dots", "Points");
                        }
                        
                        FlipbookEditor model = EditorContentLambda.this.viewModel;
                        
                        // Every preview uses the editor's current tone value, scale and angle.
                        // Only the scale is changed, multiplied by 7, so 0.5 becomes 3.5.
                        float value = ((Number) model.toneValue.getValue()).floatValue();
                        float scale = (((Number) model.toneScale.getValue()).floatValue() * 7.0f);
                        float angle = ((Number) model.toneAngle.getValue()).floatValue();
                        
                        // The color argument matches the one in the effect spec. A new spec is
                        // built on every pass, because nothing is cached for the preview itself
                        // here.
                        ToneSpec spec = new ToneSpec(toneKind, value, scale, angle, -16777216);
                        
                        ToneKind currentKind = (ToneKind) model.toneKind.getValue();
                        // A preview is selected when model.toneKind holds this ToneKind.
                        boolean selected = currentKind == toneKind;
                        
                        composer.W(1432397805);
                        boolean changed = composer.h(model) | composer.f(toneKind);
                        Object onClick = composer.L();
                        
                        L.W_2 empty = L.l_2.a;
                        if (changed || onClick == empty) {
                            // ActionTask receives 1 here and 0 in the effect cards, with the
                            // tone kind as its third argument. It is keyed on both the model and
                            // the tone kind.
                            onClick = new ActionTask(model, 1, toneKind);
                            composer.g0(onClick);
                        }
                        composer.p(false);
                        
                        // ToolPanels.screentonePreview receives the label, the spec, the selection
                        // flag and the cached handler, and is left to draw the preview.
                        ToolPanels.screentonePreview(label, spec, selected, (Function0) onClick, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
