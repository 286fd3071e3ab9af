/*
 * Composes the flipbook speed sheet as one column: a 170-high preview box with the current frame's
 * thumbnail and an n / N caption, a row with the rate and its unit, a 1–24 slider on fpsState, a
 * row of 4/8/12/24 chips, then the speed label, the duration sentence and a tip. The readout, chip
 * marking, speed label and duration all use the final frameRate, while the slider shows fpsState.
 * The slider and chips only write fpsState, so those other parts change only when a new instance
 * is built with another frameRate. Each of the four layout nodes goes through the same begin, set
 * policy, locals, key hash and modifier, end sequence.
 */
package app.syvotia;

import android.graphics.Bitmap;

import app.audio.Document;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** The Flipbook settings sheet body: a preview of the current frame with an {@code n / N} counter, the frame-rate
 * readout, a speed slider that drives {@link #fpsState}, preset rate chips and the resulting duration text. */
public final class FlipbookSettingsScreen implements N1.e_2 {
    /** The flipbook frame rate shown in the readout and used for the chip selection and the duration. */
    public final int frameRate;
    /** The flipbook timeline; its frame count and {@link #frameRate} give the duration in the caption text. */
    public final Document timeline;
    /** The flipbook page image paths; the preview shows the one at the current frame. */
    public final List imagePaths;
    /** Loads the frame bitmaps shown in the preview. */
    public final FlipbookEditor imageLoader;
    /** The settings preview's current frame — also the {@code (n / N)} counter in the preview caption. */
    public final L.c0_2 frameIndexState;
    /** The settings sheet's editing frame rate — backing store of the speed slider. */
    public final L.c0_2 fpsState;

    /**
     * Only stores its arguments; the two states are read inside h, so every composition sees their
     * current values rather than the values at construction.
     */
    public FlipbookSettingsScreen(int frameRate, Document timeline, List imagePaths, FlipbookEditor imageLoader, L.c0_2 frameIndexState, L.c0_2 fpsState) {
        this.frameRate = frameRate;
        this.timeline = timeline;
        this.imagePaths = imagePaths;
        this.imageLoader = imageLoader;
        this.frameIndexState = frameIndexState;
        this.fpsState = fpsState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of changedArg are 2 and composer.C() is true, nothing is emitted
        // and composer.Q() is called instead; any other flags compose the whole body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The 10 is used twice: as the argument to s.j_2.g for the column arrangement and to
            // z.e_2.a in the preview modifier, so changing it changes both.
            float f = 10;
            s.g_2 columnArrangement = s.j_2.g(f);
            X.n_2 modifier = X.n_2.a;
            s.w_2 columnPolicy = s.u_2.a(columnArrangement, X.b_2.p, composer, 6);
            // The key hash is read before the node begins; the check further down compares it with
            // the stored value to decide whether setCompositeKeyHash must run.
            int columnKeyHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 materializeModifier = X.a.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 factory = w0.j_2.b;
            // Each node begun with composer.a0() is closed by one later composer.p(true): the box
            // after its caption, the rate row after the unit text, the chip row after the chips,
            // and the column at the end. Adding or moving a node means keeping these pairs
            // balanced.
            composer.a0();
            // While composer.O is true the node is created through the factory, otherwise
            // composer.j0() is called; the same branch repeats for the box and both rows.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, columnLocals);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The key hash is written only when inserting or when the stored value differs from
            // columnKeyHash, so unchanged passes skip the update.
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                A.g0_2.q(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materializeModifier);
            // Fills the full width (fraction 1.0F) at a fixed height of 170; previewColor and the
            // rectangle shape are then applied on top of this modifier.
            X.q_2 previewModifier = T0.b_2.y(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 170), z.e_2.a(f));
            long previewColor = AppColors.previewBackground;
            K0.F rectangleShape = e0.L_2.a_2;
            X.q_2 boxModifier = androidx.compose.foundation.a.b(previewModifier, previewColor, rectangleShape);
            u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
            int boxKeyHash = composer.P;
            L.n0_2 boxLocals = composer.m();
            X.q_2 materializeModifier2 = X.a.d(composer, boxModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, boxPolicy);
            L.d_2.U(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                A.g0_2.q(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, materializeModifier2);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            L.S0_2 frameIndex = frameIndexState;
            // The lookup result is null-checked: when it yields null the box keeps only its
            // background and caption.
            int thisIndex = ((Number) frameIndex.getValue()).intValue();
            List paths = this.imagePaths;
            String path = (String) CollectionsKt.getOrNull(paths, thisIndex);
            // Opened with a fixed key and closed by the composer.p(false) after the if, whether or
            // not an image was emitted.
            composer.W(-944077564);
            if (path != null) {
                // The bitmap is loaded synchronously during composition, on every pass that
                // reaches this branch.
                Bitmap bitmap = imageLoader.loadThumbnail(path);
                e0.g_2 imageBitmap = new e0.g_2(bitmap);
                u0.J_2 painter = u0.i_2.a;
                T0.b_2.h(imageBitmap, null, androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.c, 8),
                        painter, composer, 25008, 232);
            }
            composer.p(false);
            // The caption is 1-based: index 0 with 12 paths reads 1 / 12. It re-reads the state,
            // so within one pass it matches the index used for the lookup.
            String captionText = ((Number) frameIndex.getValue()).intValue() + 1 + " / " + paths.size();
            long color = e0.u_2.c;
            long captionSize = G.a.p(11);
            X.q_2 captionAlign = boxScope.a(X.b_2.l);
            float smallPadding = 6;
            I.e1_2.b(captionText,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.a.g(captionAlign,
                    smallPadding), z.e_2.a(4)), e0.L_2.d(2566914048L), rectangleShape), 5, 1), color, captionSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            composer.p(true);
            X.h_2 rowAlignment = X.b_2.o;
            s.d0_2 rowMeasurePolicy = s.c0_2.b(s.j_2.g(8), rowAlignment, composer, 54);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 materializeModifier3 = X.a.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
            L.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, materializeModifier3);
            int fps = this.frameRate;
            // The large readout shows the construction-time frameRate, not the slider value held
            // in fpsState.
            I.e1_2.b(String.valueOf(fps), null, AppColors.text, G.a.p(34), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 131026);
            String unitText = Localizer.localize("images per second", "images par seconde");
            long unitColor = AppColors.textSecondary;
            long unitSize = G.a.p(15);
            I.e1_2.b(unitText, androidx.compose.foundation.layout.a.k(modifier, 0.0F, 0.0F, 0.0F, smallPadding, 7), unitColor, unitSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.p(true);
            L.c0_2 fpsState = this.fpsState;
            float floatValue = ((Number) fpsState.getValue()).floatValue();
            // The slider callback is built once: a StateSetter4 over fpsState is created and
            // stored with composer.g0 only when composer.L() returns the empty marker L.l_2.a;
            // later passes reuse it.
            composer.W(-1300025696);
            Object rememberedValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter4(8, fpsState);
                composer.g0(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            composer.p(false);
            // The 1–24 range contains all four chip presets, so any rate picked by a chip lies
            // within the slider's bounds.
            kotlin.ranges.ClosedFloatingPointRange sliderRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 24.0F);
            I.F0_2 sliderDefaults = I.F0_2.a_2;
            I.P0_2.b(floatValue, onValueChange, null, false, sliderRange, 22, null, I.F0_2.c(color, AppColors.sliderActive, AppColors.sliderInactive, composer, 1012), null, composer, 196656,
                    332);
            s.d0_2 rowMeasurePolicy2 = s.c0_2.b(s.j_2.g(smallPadding), X.b_2.m, composer, 6);
            int chipRowKeyHash = composer.P;
            L.n0_2 chipRowLocals = composer.m();
            X.q_2 materializeModifier4 = X.a.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy2);
            L.d_2.U(composer, setLocals, chipRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), chipRowKeyHash)) {
                A.g0_2.q(chipRowKeyHash, composer, chipRowKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, materializeModifier4);
            composer.W(-944040145);
            // One chip per preset frame rate
            Iterator iterator = B1.m_2.H(new Integer[]{4, 8, 12, 24}).iterator();
            while (iterator.hasNext()) {
                // Selection compares with frameRate: with frameRate 12 only the 12 chip is marked,
                // and a rate of 10 marks none.
                int preset = ((Number) iterator.next()).intValue();
                String presetLabel = String.valueOf(preset);
                boolean selected = fps == preset;
                composer.W(-1680452089);
                // The click callback is rebuilt when composer.d(preset) reports a change or
                // nothing is stored yet; otherwise the stored StateSetter3 is reused.
                boolean changed = composer.d(preset);
                Object onSelect = composer.L();
                if (changed || onSelect == empty) {
                    onSelect = new StateSetter3(preset, fpsState, 2);
                    composer.g0(onSelect);
                }
                Function0 onClick = (Function0) onSelect;
                composer.p(false);
                ButtonRow.chip(0, 24, composer, onClick, presetLabel, null, selected, false);
            }
            composer.p(false);
            composer.p(true);
            I.e1_2.b(FlipbookScreensKt.speedDescription(fps, false), null, AppColors.hintText, G.a.p(14), null, null, null, 0L, null, null, G.a.p(19), 0, false, 0,
                    0, null, null, composer, 3072, 6, 130034);
            // Float division: 24 frames at 12 fps gives 2.0 seconds. A frameRate of 0 yields
            // infinity (NaN for zero frames) instead of throwing.
            float totalSeconds = (float) this.timeline.frameCount() / fps;
            L.j0_2 language = Localizer.languageState;
            // The count in the sentence is paths.size(), while the duration comes from
            // timeline.frameCount(); they are separate values. A duration under one second, such
            // as 6 frames at 12 fps (0.5), appends the hint to add images or slow down; otherwise
            // the sentence ends with a period.
            I.e1_2.b(Localizer.localize(A.g0_2.h(paths.size(), "With your ", " images, the flipbook lasts "),
                    "Avec tes " + paths.size() + " images, le flipbook dure ") + FlipbookScreensKt.formatSeconds(totalSeconds) + (totalSeconds < 1.0F
                    ? Localizer.localize(" \u2014 add images, or slow down, to make it last longer.",
                    " \u2014 ajoute des images, ou ralentis, pour qu'il dure plus longtemps.") : "."), null, AppColors.textBody,
                    G.a.p(13), null, null, null, 0L, null, null, G.a.p(18), 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            I.e1_2.b(Localizer.localize("Tip: to make an image last longer (a pose, a look), hold it \u00d72 or \u00d73 \u2014 hold your finger on it in the timeline.",
                    "Astuce : pour qu'une image dure plus longtemps (une pose, un regard), tiens-la \u00d72 ou \u00d73 \u2014 garde le doigt dessus dans la ligne de temps."),
                    null, AppColors.tipText, G.a.p(12), null, null, null, 0L, null, null, G.a.p(17), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
