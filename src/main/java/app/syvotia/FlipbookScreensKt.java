/*
 * Builds the flipbook editor's Compose screens: the export dialog, a row of number tabs, the
 * per-frame thumbnail cell, the onion-skin chip, the speed chip and its picker dialog, and the
 * bottom playback panel, plus two text helpers. PlaybackPanel sits on top: it lays out
 * SpeedButton, which composes SpeedPickerDialog while open, and StatsPanel, then a lazy list built
 * from a snapshot of document.frames. Every composable follows one pattern. It folds the caller's
 * `changed` bits and per-argument checks into `dirty` and skips its body when all slots report
 * unchanged. It caches states and callbacks in slots tested against the `empty` marker, and ends
 * by storing a restart object built from its original arguments in `scope.d`. Shared state is read
 * from FlipbookEditor (document, editCount, currentFrame, frameCount, frameDelay, onion counts),
 * and all text goes through Localizer.localize with an English and French pair.
 */
package app.syvotia;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.audio.AnimFormat;
import app.audio.Document;
import app.audio.FilterSettings;
import app.audio.SoundCue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class FlipbookScreensKt {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int defaultStep;
    /**
     * Built once from fixed long constants by e0.L_2.d. In StatsPanel, this and darkBackground
     * color the before and after swatches while editor.onionDarkText() holds; otherwise both
     * swatches use AppColors.dim.
     */
    public static final long lightBackground;
    public static final long darkBackground;

    static {
        defaultStep = 0;
        lightBackground = e0.L_2.d(4293216333L);
        darkBackground = e0.L_2.d(4281316203L);
    }

    /**
     * Shows the export options inside ButtonRow.dialog, with content drawn by FormatPicker.
     * Four remembered states (format, resolution, a boolean toggle, repeat count) are created on
     * the first pass and shared by the picker, ResolutionClamp and the confirm callback. Argument
     * slots in `changed` are 3 bits each: 0x6 for doc, 0x30 for onExport, 0x180 for onDismiss.
     */
    public static final void ExportDialog(Document doc, Function1 onExport, Function0 onDismiss, L.p_2 composer, int changed) {
        composer.Y(-76633768);
        int dirty;
        // A zero slot means the caller gave no answer for doc, so it is checked here. Bit 8 of
        // `changed` selects composer.h over composer.f. A true check sets 4 and a false one sets
        // 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(doc) : composer.h(doc)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onExport's slot gets 32 when composer.h reports it changed and 16 otherwise; onDismiss
        // below uses 256 and 128 the same way.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onExport) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        // 0x93 covers bit 0 and the low bit of each slot, and 146 is 2|16|128. For example, if all
        // three checks were false and bit 0 of `changed` is clear, dirtyAll & 0x93 is 146, so
        // while composer.C() holds, only composer.Q() runs and the dialog body is not rebuilt.
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1423019321);
            Object formatValue = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            // Each state is created only while its slot still holds `empty`, then stored with g0.
            // Later passes reuse the same state object, so user choices survive recomposition. The
            // format starts at AnimFormat.MP4.
            if (formatValue == empty) {
                formatValue = L.d_2.M(AnimFormat.MP4, policy);
                composer.g0(formatValue);
            }
            L.c0_2 formatState = (L.c0_2) formatValue;
            Object resolutionValue = A.g0_2.f(composer, false, -1423017566);
            // Resolution starts at 0, which matches the first candidate; the filter below always
            // keeps 0.
            if (resolutionValue == empty) {
                resolutionValue = L.d_2.M(0, policy);
                composer.g0(resolutionValue);
            }
            L.c0_2 resolutionState = (L.c0_2) resolutionValue;
            Object toggleValue = A.g0_2.f(composer, false, -1423016058);
            // The toggle starts false; it is handed to both ActionLauncher and FormatPicker, which
            // read and change it.
            if (toggleValue == empty) {
                toggleValue = L.d_2.M(Boolean.FALSE, policy);
                composer.g0(toggleValue);
            }
            L.c0_2 toggleState = (L.c0_2) toggleValue;
            Object repeatValue = A.g0_2.f(composer, false, -1423014337);
            if (repeatValue == empty) {
                // Default repeat count is 3 for clips shorter than two seconds and 1 otherwise.
                // The float cast keeps the fraction: 30 frames at 24 fps gives 1.25 s, so 3, while
                // 60 frames gives 2.5 s, so 1. If fps is 0, float division yields Infinity or NaN,
                // both failing the < 2 test, so the default is 1. This is evaluated only when the
                // slot is empty, so later document edits do not change it.
                repeatValue = L.d_2.M((float) doc.totalDuration() / doc.fps < 2.0F ? 3 : 1, policy);
                composer.g0(repeatValue);
            }
            L.c0_2 repeatState = (L.c0_2) repeatValue;
            composer.p(false);
            // Candidates are tried in this order, so `resolutions` keeps the same descending order
            // after filtering, with 0 first.
            Iterable candidates = B1.m_2.H(new Integer[]{0, 1280, 854, 480});
            // Keeps the original size (0) and only the resolutions below the document's largest side.
            ArrayList resolutions = new ArrayList<>();
            for (Object candidate : candidates) {
                int intValue = ((Number) candidate).intValue();
                // For a 1000×800 document the largest side is 1000, so 1280 is dropped and the
                // list becomes 0, 854, 480. A side of 480 or less leaves only 0.
                if (intValue == 0 || intValue < Math.max(doc.width, doc.height)) {
                    resolutions.add(candidate);
                }
            }
            AnimFormat format = (AnimFormat) formatState.getValue();
            composer.W(-1423005526);
            // The effect object is rebuilt when doc's slot says changed (exactly 4, or bit 8 set
            // and composer.h(doc) true), or when composer.h reports `resolutions` different.
            // `resolutions` is a new ArrayList on every pass.
            boolean effectInvalid = ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(doc)) | composer.h(resolutions);
            Object effectValue = composer.L();
            if (effectInvalid || effectValue == empty) {
                // ResolutionClamp holds both states and the current candidate list. It is passed
                // with the current format to L.d_2.f just below, so the format value takes part in
                // that call.
                ResolutionClamp resolutionClamp = new ResolutionClamp(doc, resolutions, formatState, resolutionState, null);
                composer.g0(resolutionClamp);
                effectValue = resolutionClamp;
            }
            Function2 effect = (Function2) effectValue;
            composer.p(false);
            L.d_2.f(composer, effect, format);
            String title = Localizer.localize("Export the animation", "Exporter l'animation");
            String confirmLabel = Localizer.localize("Export", "Exporter");
            composer.W(-1422996298);
            // The confirm callback is rebuilt only when onExport's slot reads exactly 32. The four
            // states it captures are the same objects on every pass, so they never force a
            // rebuild.
            boolean exportChanged = (dirtyAll & 0x70) == 32;
            Object confirmValue = composer.L();
            if (exportChanged || confirmValue == empty) {
                composer.g0(confirmValue = new ActionLauncher(onExport, formatState, resolutionState, toggleState, repeatState, 1));
            }
            Function0 onConfirm = (Function0) confirmValue;
            composer.p(false);
            // The last flags shift onDismiss's slot (0x380) left six bits into 0xe000, the slot of
            // ButtonRow.dialog's fifth argument, where onDismiss is passed. A changed onDismiss (256)
            // becomes 16384 (0x4000). The constant 0xc00000 is ORed in unchanged.
            ButtonRow.dialog(title, null, confirmLabel, onConfirm, onDismiss, null, false,
                    T.f_2.b(1450114310, new FormatPicker(doc, formatState, resolutions, resolutionState, toggleState, repeatState), composer),
                    composer, 0xe000 & dirtyAll << 6 | 0xc00000, 98);
        }
        // The restart object gets the original `changed`, not dirtyAll, with tag 1, so a restarted
        // pass recomputes every check above.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(doc, onExport, onDismiss, changed, 1);
        }
    }

    /**
     * Reads the state's value as a Number and truncates it to int. A non-Number value throws
     * ClassCastException, and a null value throws NullPointerException.
     */
    public static final int stateToInt(L.c0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Draws a row holding a 10-unit colored dot, the label, and one ButtonRow.chip per value yielded
     * by T1.d_2(0, 3, 1). Only the chip equal to `selected` is shown as selected. Slots: label
     * 0x6, color 0x30, selected 0x180, onSelect 0xc00.
     */
    public static final void SegmentedTabs(String label, long color, int selected, Function1 onSelect, L.p_2 composer, int changed) {
        composer.Y(1317332158);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of all four slots, and 1170 is 2|16|128|1024. The row
        // is skipped only when every argument check came out false and bit 0 of `changed` is
        // clear.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            X.h_2 centerVertically = X.b_2.n;
            s.g_2 spacing = s.j_2.g(8);
            X.n_2 modifier = X.n_2.a;
            s.d0_2 rowPolicy = s.c0_2.b(spacing, centerVertically, composer, 54);
            // The node setup captures keyHash and the local map before a0, then picks
            // l(nodeFactory) when composer.O holds and j0 otherwise. It then applies policy, local
            // map, key hash and modifier in that fixed order. The same sequence recurs for every
            // box, row and column in this file, and the key hash is written only when composer.O
            // holds or the stored value differs.
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, w0.j_2.f, rowPolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materialized);
            s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(modifier, 10), z.e_2.a),
                    color, e0.L_2.a_2), composer, 0);
            long textColor = AppColors.text;
            long fontSize = G.a.p(13);
            // dirty & 0xe passes the label's slot through as the text's first-argument slot. 0xc00
            // is a fixed flag for the font size argument.
            I.e1_2.b(label, s.e0_2.a(), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131056);
            composer.W(-2114595943);
            Iterator iterator = new kotlin.ranges.IntRange(0, 3).iterator();
            while (((IntIterator) iterator).hasNext()) {
                int value = ((IntIterator) iterator).nextInt();
                String text = String.valueOf(value);
                boolean isSelected = selected == value;
                composer.W(-963620689);
                // A chip's callback is rebuilt when onSelect's slot reads exactly 2048 or
                // composer.d reports the chip's value changed. Each SelectIndexAction captures its
                // own value, tag 6 and onSelect.
                boolean clickInvalid = (dirty & 0x1c00) == 2048 | composer.d(value);
                Object clickValue = composer.L();
                if (clickInvalid || clickValue == L.l_2.a) {
                    clickValue = new SelectIndexAction(value, 6, onSelect);
                    composer.g0(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.p(false);
                // isSelected compares ints, so with selected = 2, only the chip whose value is 2
                // is highlighted. A `selected` outside the yielded values highlights none.
                ButtonRow.chip(0, 24, composer, onClick, text, null, isSelected, false);
            }
            composer.p(false);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Restarts with the original label, color, selected, onSelect and `changed`.
            scope.d = new TextContent(label, color, selected, onSelect, changed);
        }
    }

    /**
     * Draws one frame cell: a bordered, clipped box whose width grows with the frame's duration,
     * holding the frame bitmap, an optional sound badge, a "×n" duration badge, and a 1-based
     * number badge. It also holds a drop-down menu driven by a remembered boolean. Slots: editor
     * 0x6, index 0x30, frameId 0x180, borderColor 0xc00.
     */
    public static final void FrameThumbnail(FlipbookEditor editor, int index, String frameId, long borderColor, L.p_2 composer, int changed) {
        composer.Y(-1308215528);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(frameId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(borderColor) ? 2048 : 1024;
        }
        // Skipped under the same 0x493 / 1170 rule as SegmentedTabs: all four argument checks
        // false and bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            Document document = editor.document;
            composer.W(1840464456);
            Object menuValue = composer.L();
            L.W_2 empty = L.l_2.a;
            // menuOpen is created once as false. The cached dismiss toggle further down and
            // CallbackAction share this same state object.
            if (menuValue == empty) {
                menuValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(menuValue);
            }
            L.c0_2 menuOpen = (L.c0_2) menuValue;
            composer.p(false);
            int duration = document.durationOf(frameId);
            // Base width is the document's aspect ratio scaled to a height of 64, passed with the
            // bounds 32 and 140.8 to S.c_2.v. A 1920×1080 document gives 1920*64/1080 ≈ 113.8. The
            // product width*64 is computed in int before the float cast, and a height of 0 gives a
            // float Infinity rather than an exception.
            float baseWidth = S.c_2.v((float) (document.width * 64) / document.height, 32.0F, 140.8F);
            // Each extra duration step adds 45% of the base width, with durations above 4 treated
            // as 4. Duration 1 gives 1.0×, 2 gives 1.45×, and 4 or more gives 2.35×. Duration 0
            // would give 0.55×.
            float width = ((Math.min(duration, 4) - 1) * 0.45F + 1.0F) * baseWidth;
            z.d_2 shape = z.e_2.a(8);
            int edits = editor.editCount.h();
            composer.W(1840476053);
            // The thumbnail bitmap is refetched from editor.thumbnail only when frameId's slot
            // reads exactly 256 or composer.d reports a new edit count. Any edit anywhere in the
            // editor therefore rebuilds every visible thumbnail.
            boolean bitmapInvalid = (dirty & 0x380) == 256 | composer.d(edits);
            Object bitmapValue = composer.L();
            if (bitmapInvalid || bitmapValue == empty) {
                bitmapValue = editor.thumbnail(frameId);
                composer.g0(bitmapValue);
            }
            Bitmap bitmap = (Bitmap) bitmapValue;
            composer.p(false);
            X.n_2 modifier = X.n_2.a;
            X.i_2 topStart = X.b_2.d;
            u0.F boxPolicy = s.o_2.e(topStart, false);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.U(composer, setPolicy, boxPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            X.q_2 sized = T0.b_2.y(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(modifier,
                    64), width), shape);
            // With document.drawBackground set, the cell shows the document's own background
            // color; otherwise it shows AppColors.paper.
            long background = document.drawBackground ? e0.L_2.c(document.background) : AppColors.paper;
            K0.F rectShape = e0.L_2.a_2;
            X.q_2 filled = androidx.compose.foundation.a.b(sized, background, rectShape);
            L.g0_2 currentFrame = editor.currentFrame;
            // The current frame gets a 3-unit border and all other cells get 2. Both use the
            // caller's borderColor and the same rounded shape as the clip.
            X.q_2 bordered = T0.b_2.t(filled, index == currentFrame.h() ? (float) 3 : 2, borderColor, shape);
            composer.W(266368674);
            boolean editorChanged = composer.h(editor);
            int indexBits = dirty & 0x70;
            // indexBits == 32 means index's slot was marked changed. Together with a changed
            // editor, this forces both click callbacks to be rebuilt so they never act on a stale
            // index.
            boolean menuActionInvalid = editorChanged | indexBits == 32;
            Object menuActionValue = composer.L();
            if (menuActionInvalid || menuActionValue == empty) {
                menuActionValue = new CallbackAction(editor, index, menuOpen, 0);
                composer.g0(menuActionValue);
            }
            Function0 menuAction = (Function0) menuActionValue;
            composer.p(false);
            composer.W(266367637);
            boolean selectInvalid = indexBits == 32 | composer.h(editor);
            Object selectValue = composer.L();
            if (selectInvalid || selectValue == empty) {
                selectValue = new EditorAction3(editor, index, 3);
                composer.g0(selectValue);
            }
            Function0 selectAction = (Function0) selectValue;
            composer.p(false);
            // menuAction (CallbackAction tag 0, with menuOpen) and selectAction (EditorAction3
            // tag 3) are both attached to the bordered box by androidx.compose.foundation.a.h.
            X.q_2 clickable = androidx.compose.foundation.a.h(bordered, menuAction, selectAction);
            u0.F innerPolicy = s.o_2.e(topStart, false);
            int innerKeyHash = composer.P;
            L.n0_2 innerLocalMap = composer.m();
            X.q_2 innerMaterialized = X.a.d(composer, clickable);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setPolicy, innerPolicy);
            L.d_2.U(composer, setLocalMap, innerLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), innerKeyHash)) {
                A.g0_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, innerMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            e0.g_2 image = new e0.g_2(bitmap);
            u0.J_2 contentScale = u0.i_2.a;
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            float inset = 3;
            // The image fills the inner box inset by 3 on every side. The badges below use the
            // same inset, so they sit inside the border.
            T0.b_2.h(image, null, androidx.compose.foundation.layout.a.g(fillMax, inset), contentScale, composer, 25008, 232);
            composer.W(-234036957);
            FilterSettings sound = editor.document.sound;
            // The labeled block scans the sound's layers for a SoundCue whose frameId equals
            // this cell's frameId. `break soundBadge` leaves without drawing, and the do/while
            // exits at the first match to draw one "♪" badge in the top-start corner. A null
            // sound or null or empty layers draws nothing. An element that is not a SoundCue
            // throws ClassCastException.
            soundBadge: {
                if (sound != null) {
                    ArrayList layers = sound.layers;
                    if (layers != null && !layers.isEmpty()) {
                        Iterator iterator = layers.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break soundBadge;
                            }
                        } while (!Intrinsics.areEqual(((SoundCue) iterator.next()).frameId, frameId));
                        long white = e0.u_2.c;
                        long fontSize = G.a.p(11);
                        K0.z_2 bold = K0.z_2.l;
                        X.q_2 aligned = androidx.compose.foundation.layout.a.g(boxScope.a(topStart), inset);
                        float corner = 4;
                        I.e1_2.b("\u266a",
                                androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(T0.b_2.y(aligned,
                                z.e_2.a(corner)), AppColors.accent, rectShape), corner, 0.0F, 2), white, fontSize, null, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200070, 0, 131024);
                    }
                }
            }
            composer.p(false);
            composer.W(-234028362);
            // The duration badge appears only for frames held more than one step; for a duration
            // of 3 the text is built by A.g0_2.i from "×" and 3. Durations of 0 or 1 show no
            // badge.
            if (duration > 1) {
                String multiplier = A.g0_2.i("\u00d7", duration);
                long textColor = e0.L_2.d(4279900718L);
                long fontSize = G.a.p(10);
                K0.z_2 bold = K0.z_2.l;
                X.q_2 aligned = androidx.compose.foundation.layout.a.g(boxScope.a(X.b_2.f), inset);
                float corner = 4;
                I.e1_2.b(multiplier,
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(T0.b_2.y(aligned,
                        z.e_2.a(corner)), AppColors.surfaceHigh, rectShape), corner, 1), textColor, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131024);
            }
            composer.p(false);
            // Badge numbers are 1-based, so index 0 shows "1". The badge uses the accent color for
            // the current frame and a fixed constant otherwise.
            String number = String.valueOf(index + 1);
            long white = e0.u_2.c;
            long fontSize = G.a.p(10);
            K0.z_2 bold = K0.z_2.l;
            X.q_2 aligned = androidx.compose.foundation.layout.a.g(boxScope.a(X.b_2.j), inset);
            float corner = 4;
            I.e1_2.b(number,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(T0.b_2.y(aligned, z.e_2.a(corner)),
                    index == currentFrame.h() ? AppColors.accent : e0.L_2.d(2566914048L), rectShape), corner, 1), white, fontSize, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            composer.p(true);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.W(266404725);
            Object dismissValue = composer.L();
            // The dismiss toggle is built once (tag 21) and never rebuilt. This holds because
            // menuOpen is the same state object on every pass.
            if (dismissValue == empty) {
                dismissValue = new StateResetAction(21, menuOpen);
                composer.g0(dismissValue);
            }
            Function0 onDismissMenu = (Function0) dismissValue;
            composer.p(false);
            // The menu opens while menuOpen is true. Its content, ImageMenuContent, gets index,
            // duration, the menu state and the editor.
            I.q_2.a(expanded, onDismissMenu, null, 0L, null, null, null, AppColors.surface, 0.0F, 0.0F, null,
                    T.f_2.b(1462035149, new ImageMenuContent(index, duration, menuOpen, editor), composer), composer, 48, 48);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextContent(editor, index, frameId, borderColor, changed);
        }
    }

    /**
     * Draws a clickable rounded chip summarising onion skin: an optional label, then a swatch with
     * editor.onionBefore's count and a swatch with editor.onionAfter's count. Tapping opens a
     * drop-down whose content is EditorContentLambda tag 1. Slots: editor 0x6, compact 0x30.
     */
    public static final void StatsPanel(FlipbookEditor editor, boolean compact, L.p_2 composer, int changed) {
        composer.Y(615969595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(compact) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bits of both slots, and 18 is 2|16. The body is skipped
        // only when both argument checks were false.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.W(653834368);
            Object menuValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (menuValue == empty) {
                menuValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(menuValue);
            }
            L.c0_2 menuOpen = (L.c0_2) menuValue;
            composer.p(false);
            X.n_2 modifier = X.n_2.a;
            u0.F boxPolicy = s.o_2.e(X.b_2.d, false);
            int keyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.U(composer, setPolicy, boxPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                A.g0_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            float padding = 10;
            z.d_2 shape = z.e_2.a(padding);
            X.q_2 clipped = T0.b_2.y(modifier, shape);
            // The chip's background, its border color and both swatch colors all switch on
            // editor.onionDarkText(). It is called separately at each use, so all four follow the
            // same current answer.
            long background = editor.onionDarkText() ? e0.L_2.d(4280949831L) : AppColors.surface;
            K0.F rectShape = e0.L_2.a_2;
            X.q_2 bordered = T0.b_2.t(androidx.compose.foundation.a.b(clipped, background, rectShape), 1,
                    editor.onionDarkText() ? AppColors.accent : AppColors.border, shape);
            composer.W(2103578700);
            Object openValue = composer.L();
            // The open toggle (tag 19) and the close toggle (tag 20) are each built once around
            // the same menuOpen state.
            if (openValue == empty) {
                openValue = new StateResetAction(19, menuOpen);
                composer.g0(openValue);
            }
            Function0 openMenu = (Function0) openValue;
            composer.p(false);
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(bordered, false, null, openMenu, 7),
                    padding, 7);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(6), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocalMap = composer.m();
            X.q_2 rowMaterialized = X.a.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setPolicy, rowPolicy);
            L.d_2.U(composer, setLocalMap, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, rowMaterialized);
            composer.W(-1340024872);
            // In compact mode the "Onion skin" label is dropped and only the swatches and counts
            // remain.
            if (!compact) {
                I.e1_2.b(Localizer.localize("Onion skin", "Pelure d'oignon"), null, AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            float swatchSize = 9;
            X.q_2 swatch = androidx.compose.foundation.layout.c_2.k(modifier, swatchSize);
            z.d_2 circle = z.e_2.a;
            s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(swatch, circle), editor.onionDarkText() ? lightBackground : AppColors.dim, rectShape), composer, 0);
            // Counts are converted to text with String.valueOf, so a before count of 2 reads "2".
            String before = String.valueOf(editor.onionBefore.h());
            long textColor = AppColors.text;
            I.e1_2.b(before, null, textColor, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 131058);
            s.o_2.a(androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(modifier, swatchSize), circle),
                    editor.onionDarkText() ? darkBackground : AppColors.dim, rectShape), composer, 0);
            I.e1_2.b(String.valueOf(editor.onionAfter.h()), null, textColor, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 131058);
            composer.p(true);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.W(2103601229);
            Object closeValue = composer.L();
            if (closeValue == empty) {
                closeValue = new StateResetAction(20, menuOpen);
                composer.g0(closeValue);
            }
            Function0 closeMenu = (Function0) closeValue;
            composer.p(false);
            I.q_2.a(expanded, closeMenu, null, 0L, null, null, null, AppColors.surface, 0.0F, 0.0F, null,
                    T.f_2.b(14112742, new EditorContentLambda(1, editor), composer), composer, 48, 48);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Restarts with the original editor, compact and `changed`, using tag 0.
            scope.d = new RecomposeUpdater(editor, compact, changed, 0);
        }
    }

    /**
     * Draws a chip whose label shows the current frame rate and its short description. Tapping
     * sets a remembered dialogOpen flag, and while it is true SpeedPickerDialog is composed with a
     * cached close callback. The editor is the only argument, with slot 0x6.
     */
    public static final void SpeedButton(FlipbookEditor editor, L.p_2 composer, int changed) {
        composer.Y(643229149);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when the editor's slot is exactly 2 (check false) and bit 0 of `changed` is
        // clear.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-230674530);
            Object dialogValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (dialogValue == empty) {
                dialogValue = L.d_2.M(Boolean.FALSE, L.W_2.i);
                composer.g0(dialogValue);
            }
            L.c0_2 dialogOpen = (L.c0_2) dialogValue;
            composer.p(false);
            L.j0_2 language = Localizer.languageState;
            L.g0_2 speed = editor.frameDelay;
            // Joins the rate text, a middle dot and the short description. For a French speed of
            // 12 the second localize argument gives "12 img/s". Because 12 is at most 15, the full
            // label is "12 img/s · fluide". The English side is built by w0.B_2.e from " img/s"
            // and the speed.
            String label = Localizer.localize(w0.B_2.e(" img/s", speed.h()), speed.h() + " img/s") + " \u00b7 " + speedDescription(speed.h(), true);
            composer.W(-230670293);
            Object openValue = composer.L();
            if (openValue == empty) {
                openValue = new StateResetAction(17, dialogOpen);
                composer.g0(openValue);
            }
            Function0 openDialog = (Function0) openValue;
            composer.p(false);
            // The speed icon is a static cached in G.b_2.p. It is built from its path on the first
            // call that finds it null and stored back, so later calls and other screens reuse the
            // same object.
            k0.f_2 icon = G.b_2.p;
            if (icon == null) {
                k0.e_2 builder = new k0.e_2("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(20.38F, 8.57F);
                path.h(-1.23F, 1.85F);
                path.a(8.0F, 8.0F, -0.22F, 7.58F, true);
                path.g(5.07F, 18.0F);
                ArrayList nodes = path.a;
                nodes.add(new k0.j_2(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F));
                path.h(1.85F, -1.23F);
                nodes.add(new k0.j_2(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                path.a(2.0F, 2.0F, 1.72F, 1.0F, false);
                path.f(13.85F);
                path.a(2.0F, 2.0F, 1.74F, -1.0F, false);
                path.a(10.0F, 10.0F, -0.27F, -10.44F, false);
                path.b();
                path.i(10.59F, 15.41F);
                path.a(2.0F, 2.0F, 2.83F, 0.0F, false);
                path.h(5.66F, -8.49F);
                path.h(-8.49F, 5.66F);
                path.a(2.0F, 2.0F, 0.0F, 2.83F, false);
                path.b();
                k0.e_2.a(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.b();
                G.b_2.p = icon;
            }
            // The chip is always drawn unselected, whatever the dialog state.
            ButtonRow.chip(432, 16, composer, openDialog, label, icon, false, false);
            if ((Boolean) dialogOpen.getValue()) {
                composer.W(-230667956);
                Object closeValue = composer.L();
                if (closeValue == empty) {
                    closeValue = new StateResetAction(18, dialogOpen);
                    composer.g0(closeValue);
                }
                Function0 closeDialog = (Function0) closeValue;
                composer.p(false);
                // dirty & 0xe passes the editor's slot through. 0x30 fills onDismiss's slot, so
                // SpeedPickerDialog never calls composer.h(onDismiss). That slot never equals
                // exactly 32, so the cached close callback alone never rebuilds the confirm action
                // there.
                SpeedPickerDialog(editor, closeDialog, composer, dirty & 0xe | 0x30);
            }
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Restarts with the editor and `changed`, using tag 3.
            scope.d = new PanelContent(editor, changed, 3);
        }
    }

    /**
     * Shows a confirm dialog to choose frames per second. A remembered float slider state yields
     * `speed`, which is bounded to 1 to 24. A snapshot of the frames and a remembered preview
     * index feed LabelRotator, restarted by L.d_2.g whenever speed or the frame list changes. The
     * confirm callback, CallbackAction tag 1, receives the chosen speed and onDismiss. Slots:
     * editor 0x6, onDismiss 0x30.
     */
    public static final void SpeedPickerDialog(FlipbookEditor editor, Function0 onDismiss, L.p_2 composer, int changed) {
        composer.Y(551766437);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            Document document = editor.document;
            composer.W(-616152572);
            Object sliderValue = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            if (sliderValue == empty) {
                // The slider starts at the editor's current frameDelay. It is created only while
                // the slot is empty, so on later passes the slider value, not frameDelay, drives
                // `speed`.
                sliderValue = L.d_2.M((float) editor.frameDelay.h(), policy);
                composer.g0(sliderValue);
            }
            L.c0_2 sliderState = (L.c0_2) sliderValue;
            composer.p(false);
            // The float is truncated before S.c_2.w applies the bounds 1 and 24. A slider at 12.7
            // gives 12, and 0.4 truncates to 0 before the bounds are applied.
            int speed = S.c_2.w((int) ((Number) sliderState.getValue()).floatValue(), 1, 24);
            int edits = editor.editCount.h();
            composer.W(-616149400);
            boolean editsChanged = composer.d(edits);
            Object framesValue = composer.L();
            // The frame snapshot is rebuilt only when composer.d reports a new edit count.
            // CollectionsKt.toList is given document.frames, and the result is used as a List.
            if (editsChanged || framesValue == empty) {
                framesValue = CollectionsKt.toList(document.frames);
                composer.g0(framesValue);
            }
            List frames = (List) framesValue;
            Object previewValue = A.g0_2.f(composer, false, -616147266);
            if (previewValue == empty) {
                // The preview index starts at document.frameIndex, bounded by 0 and
                // B1.m_2.v(frames). It is created once, and LabelRotator updates it afterwards.
                previewValue = L.d_2.M(S.c_2.w(document.frameIndex, 0, B1.m_2.v(frames)), policy);
                composer.g0(previewValue);
            }
            L.c0_2 previewFrame = (L.c0_2) previewValue;
            composer.p(false);
            Integer speedKey = speed;
            composer.W(-616143972);
            // LabelRotator is rebuilt whenever composer.h reports a different frame list or
            // document, or composer.d a different speed. It holds the preview state it advances.
            boolean effectInvalid = composer.h(frames) | composer.h(document) | composer.d(speed);
            Object effectValue = composer.L();
            if (effectInvalid || effectValue == empty) {
                effectValue = new LabelRotator(frames, document, speed, previewFrame, null);
                composer.g0(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.p(false);
            L.d_2.g(speedKey, frames, effect, composer);
            String title = Localizer.localize("Speed", "Vitesse");
            composer.W(-616136712);
            // Confirm is rebuilt on a new editor, a new speed, or onDismiss's slot reading exactly
            // 32. This way OK always applies the speed currently shown.
            boolean confirmInvalid = composer.h(editor) | composer.d(speed) | (dirtyAll & 0x70) == 32;
            Object confirmValue = composer.L();
            if (confirmInvalid || confirmValue == empty) {
                confirmValue = new CallbackAction(editor, speed, onDismiss, 1);
                composer.g0(confirmValue);
            }
            Function0 onConfirm = (Function0) confirmValue;
            composer.p(false);
            // dirtyAll << 9 moves onDismiss's slot (0x70) into 0xe000, the fifth-argument slot of
            // ButtonRow.dialog where onDismiss is passed. The constant 0xc00180 supplies the
            // remaining fixed flags.
            ButtonRow.dialog(title, null, "OK", onConfirm, onDismiss, null, false,
                    T.f_2.b(-526795053, new FlipbookSettingsScreen(speed, document, frames, editor, previewFrame, sliderState), composer),
                    composer, dirtyAll << 9 & 0xe000 | 0xc00180, 98);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRouter(changed, 4, editor, onDismiss);
        }
    }

    /**
     * Builds the bottom panel as a full-width column: a divider, a control row, then a horizontal
     * lazy list of frames. The row holds play/pause, speed, sound, the frame counter, total
     * duration, copy, an export button only when onExport is non-null, a spacer, onion stats, help
     * and loop. Slots: editor 0x6, compact 0x30, modifier 0x180, onExport 0xc00.
     */
    public static final void PlaybackPanel(FlipbookEditor editor, boolean compact, X.q_2 modifier, Function0 onExport, L.p_2 composer, int changed) {
        composer.Y(-558676358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier's slot is always ORed with 0x180 and never checked. Because bit 128 is the
        // only one of those two bits inside the 0x493 mask, it always counts as unchanged in the
        // skip test.
        int dirtyWithModifier = ((changed & 0x30) == 0 ? dirty | (composer.g(compact) ? 32 : 16) : dirty) | 0x180;
        int dirtyAll = (changed & 0xc00) == 0 ? dirtyWithModifier | (composer.h(onExport) ? 2048 : 1024) : dirtyWithModifier;
        X.q_2 usedModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.C()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            X.n_2 base = X.n_2.a;
            int edits = editor.editCount.h();
            Document document = editor.document;
            t.y_2 listState = t.B_2.a(0, composer, 3);
            L.g0_2 frameCount = editor.frameCount;
            int count = frameCount.h();
            composer.W(1300952563);
            // The frame snapshot is rebuilt when composer.d reports a new edit count or frame
            // count, or composer.f a new document.
            boolean framesInvalid = composer.d(edits) | composer.d(count) | composer.f(document);
            Object framesValue = composer.L();
            L.W_2 empty = L.l_2.a;
            if (framesInvalid || framesValue == empty) {
                framesValue = CollectionsKt.toList(document.frames);
                composer.g0(framesValue);
            }
            List frames = (List) framesValue;
            composer.p(false);
            L.g0_2 currentFrame = editor.currentFrame;
            Integer currentKey = currentFrame.h();
            Integer countKey = frameCount.h();
            composer.W(1300956021);
            boolean scrollInvalid = composer.f(listState) | composer.h(editor);
            Object scrollValue = composer.L();
            if (scrollInvalid || scrollValue == empty) {
                scrollValue = new ProgressAnimator(listState, editor, null);
                composer.g0(scrollValue);
            }
            Function2 scrollEffect = (Function2) scrollValue;
            composer.p(false);
            // ProgressAnimator is keyed on the current frame index and the frame count, so moving
            // to another frame or adding or removing one restarts it with the same list state. It
            // is rebuilt only for a new list state or editor.
            L.d_2.g(currentKey, countKey, scrollEffect, composer);
            X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            long panelColor = AppColors.panel;
            K0.F rectShape = e0.L_2.a_2;
            X.q_2 panelModifier = androidx.compose.foundation.a.b(fullWidth, panelColor, rectShape);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.n0_2 columnLocalMap = composer.m();
            X.q_2 columnMaterialized = X.a.d(composer, panelModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.U(composer, setPolicy, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.U(composer, setLocalMap, columnLocalMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                A.g0_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnMaterialized);
            ButtonRow.divider(0, composer);
            X.q_2 rowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float horizontalPadding = 12;
            float gap = 8;
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.h(rowWidth, horizontalPadding, gap);
            X.h_2 centerVertically = X.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(gap), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocalMap = composer.m();
            X.q_2 rowMaterialized = X.a.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setPolicy, rowPolicy);
            L.d_2.U(composer, setLocalMap, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g0_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, rowMaterialized);
            X.q_2 playModifier = androidx.compose.foundation.a.b(T0.b_2.y(androidx.compose.foundation.layout.c_2.k(base, 46),
                    z.e_2.a), AppColors.accent, rectShape);
            composer.W(-1658242465);
            // Each ClickHandler callback carries a distinct tag (2 play, 3 sound, 4 copy, 5
            // help, 6 loop) and the editor. Each is rebuilt only when composer.h reports a
            // different editor.
            boolean playInvalid = composer.h(editor);
            Object playValue = composer.L();
            if (playInvalid || playValue == empty) {
                playValue = new ClickHandler(2, editor);
                composer.g0(playValue);
            }
            Function0 togglePlay = (Function0) playValue;
            composer.p(false);
            X.q_2 playClickable = androidx.compose.foundation.a.f(playModifier, false, null, togglePlay, 7);
            u0.F playBoxPolicy = s.o_2.e(X.b_2.h, false);
            int playKeyHash = composer.P;
            L.n0_2 playLocalMap = composer.m();
            X.q_2 playMaterialized = X.a.d(composer, playClickable);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setPolicy, playBoxPolicy);
            L.d_2.U(composer, setLocalMap, playLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), playKeyHash)) {
                A.g0_2.q(playKeyHash, composer, playKeyHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, playMaterialized);
            // editor.isPlaying() is asked twice, once for the icon and once for the label, and
            // both follow its current answer.
            k0.f_2 playIcon = editor.isPlaying() ? G.b_2.q() : G.c_2.w();
            String playLabel = editor.isPlaying() ? Localizer.localize("Pause", "Pause") : Localizer.localize("Play", "Lecture");
            long white = e0.u_2.c;
            I.L_2.a(playIcon, playLabel, androidx.compose.foundation.layout.c_2.k(base, 28), white, composer, 3456, 0);
            composer.p(true);
            // dirty & 0xe hands only the editor's slot to SpeedButton, its single argument.
            SpeedButton(editor, composer, dirtyAll & 0xe);
            FilterSettings sound = editor.document.sound;
            ArrayList layers;
            int soundCount;
            // The sound count is the number of entries in the sound's layers, or 0 when the
            // sound or its layers are null.
            if (sound != null && (layers = sound.layers) != null) {
                soundCount = layers.size();
            } else {
                soundCount = 0;
            }
            FilterSettings currentSound = editor.document.sound;
            boolean hasTrack = (currentSound != null ? currentSound.data : null) != null;
            // Compact mode shows only the count, or nothing when there are no cues. The full form
            // appends " · n" only when n > 0, so English with 3 cues reads "Sound · 3" and with 0
            // reads "Sound".
            String soundLabel = compact ? soundCount > 0 ? String.valueOf(soundCount) : ""
                    : Localizer.localize("Sound", "Son") + (soundCount > 0 ? A.g0_2.i(" \u00b7 ", soundCount) : "");
            // The sound chip is shown as active when the sound has a non-null track or at
            // least one cue.
            boolean soundActive = hasTrack || soundCount > 0;
            composer.W(-1658221896);
            boolean soundInvalid = composer.h(editor);
            Object soundValue = composer.L();
            if (soundInvalid || soundValue == empty) {
                soundValue = new ClickHandler(3, editor);
                composer.g0(soundValue);
            }
            Function0 openSound = (Function0) soundValue;
            composer.p(false);
            ButtonRow.chip(0, 16, composer, openSound, soundLabel, G.b_2.o(), soundActive, false);
            // The counter is 1-based: current index 2 of 10 frames reads "image 3 / 10".
            I.e1_2.b(Localizer.localize("image ", "image ") + (currentFrame.h() + 1) + " / " + frameCount.h(), null, AppColors.textSecondary, G.a.p(14), null, K0.z_2.k,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
            String durationText;
            if (compact) {
                // Duration is total frames over fps as a float. For 36 frames at 12 fps that is
                // 3.0, shown as "3.0 s"; the non-compact form prefixes "lasts " or "dure ".
                durationText = formatSeconds((float) document.totalDuration() / document.fps);
            } else {
                durationText = Localizer.localize("lasts ", "dure ").concat(formatSeconds((float) document.totalDuration() / document.fps));
            }
            I.e1_2.b("\u25b6 " + durationText, null, AppColors.textMuted, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 3072, 3072, 122866);
            k0.f_2 copyIcon = Q1.a.t();
            String copyLabel = Localizer.localize("Copy this image", "Copier cette image");
            composer.W(-1658205354);
            boolean copyInvalid = composer.h(editor);
            Object copyValue = composer.L();
            if (copyInvalid || copyValue == empty) {
                copyValue = new ClickHandler(4, editor);
                composer.g0(copyValue);
            }
            Function0 copyAction = (Function0) copyValue;
            composer.p(false);
            ButtonRow.iconButton(copyIcon, copyLabel, copyAction, false, false, 40, 20, composer, 1769472, 24);
            composer.W(-1658202648);
            if (onExport != null) {
                ButtonRow.iconButton(G.a.m(), Localizer.localize("Export the video", "Exporter la vid\u00e9o"), onExport, false, false, 40, 20, composer,
                        1769472, 24);
            }
            composer.p(false);
            s.c_2.b(composer, s.e0_2.a());
            // dirtyAll & 0x7e passes the editor and compact slots unchanged to StatsPanel's
            // matching slots and clears bit 0.
            StatsPanel(editor, compact, composer, dirtyAll & 0x7e);
            composer.W(-1658195689);
            boolean helpInvalid = composer.h(editor);
            Object helpValue = composer.L();
            if (helpInvalid || helpValue == empty) {
                helpValue = new ClickHandler(5, editor);
                composer.g0(helpValue);
            }
            Function0 helpAction = (Function0) helpValue;
            composer.p(false);
            TutorialScreensKt.HelpButton(null, 30, helpAction, composer, 48, 1);
            // In compact mode the loop chip keeps its icon but shows an empty label.
            String loopLabel = compact ? "" : Localizer.localize("Loop", "Boucle");
            boolean looping = editor.isLooping();
            composer.W(-1658192385);
            boolean loopInvalid = composer.h(editor);
            Object loopValue = composer.L();
            if (loopInvalid || loopValue == empty) {
                loopValue = new ClickHandler(6, editor);
                composer.g0(loopValue);
            }
            Function0 toggleLoop = (Function0) loopValue;
            composer.p(false);
            // The repeat icon is cached in the static G.a.j, the same way as the speed icon: it is
            // built from its path on the first null read and reused after.
            k0.f_2 repeatIcon = G.a.j;
            if (repeatIcon == null) {
                k0.e_2 builder = new k0.e_2("Filled.Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = k0.H_2.a;
                e0.T_2 fill = new e0.T_2(e0.u_2.b);
                k0.g_2 path = new k0.g_2();
                path.i(7.0F, 7.0F);
                path.f(10.0F);
                path.m(3.0F);
                path.h(4.0F, -4.0F);
                path.h(-4.0F, -4.0F);
                path.m(3.0F);
                path.g(5.0F, 5.0F);
                path.m(6.0F);
                path.f(2.0F);
                path.g(7.0F, 7.0F);
                path.b();
                path.i(17.0F, 17.0F);
                path.g(7.0F, 17.0F);
                path.m(-3.0F);
                path.h(-4.0F, 4.0F);
                path.h(4.0F, 4.0F);
                path.m(-3.0F);
                path.f(12.0F);
                path.m(-6.0F);
                path.f(-2.0F);
                path.m(4.0F);
                path.b();
                k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                repeatIcon = builder.b();
                G.a.j = repeatIcon;
            }
            ButtonRow.chip(0, 16, composer, toggleLoop, loopLabel, repeatIcon, looping, false);
            composer.p(true);
            s.Y_2 contentPadding = androidx.compose.foundation.layout.a.b(horizontalPadding, horizontalPadding, 10, 2);
            s.g_2 itemSpacing = s.j_2.g(gap);
            X.q_2 listModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            composer.W(-1797049282);
            // The item builder Y1.d_2 (tag 7) gets the frame snapshot and the editor. It is
            // rebuilt when either changes, so the list picks up a new snapshot only through the
            // frames cache above.
            boolean itemsInvalid = composer.h(frames) | composer.h(editor);
            Object itemsValue = composer.L();
            if (itemsInvalid || itemsValue == empty) {
                itemsValue = new Y1.d_2(frames, 7, editor);
                composer.g0(itemsValue);
            }
            Function1 items = (Function1) itemsValue;
            composer.p(false);
            T0.a.d(listModifier, listState, contentPadding, false, itemSpacing, null, null, false, items, composer, 24966);
            composer.p(true);
            usedModifier = base;
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Restarts with the original editor, compact and onExport, `changed`, and
            // usedModifier, using tag 2.
            scope.d = new ComposeLambda(editor, compact, usedModifier, onExport, changed, 2);
        }
    }

    /**
     * Seconds below 10 keep one decimal and longer times are rounded to whole seconds. Locale.US
     * fixes '.' as the separator before the French swap. For example, 2.5 gives "2.5 s", 12.4
     * gives "12 s", and 9.96 rounds to "10.0 s" because the branch is chosen before rounding.
     */
    public static final String formatSeconds(float seconds) {
        String text;
        if (seconds < 10.0F) {
            text = String.format(Locale.US, "%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(seconds)}, 1));
        } else {
            text = String.format(Locale.US, "%.0f s", Arrays.copyOf(new Object[]{Float.valueOf(seconds)}, 1));
        }
        // French uses a decimal comma.
        if (Intrinsics.areEqual(Localizer.getLanguage(), "fr")) {
            text = text.replace('.', ',');
        }
        return text;
    }

    /**
     * Maps a frames-per-second value to a localized label, short or as a full sentence depending
     * on isShort. The bands are: up to 3 slideshow, 4–6 slow, 7–10 manga style, 11–15 smooth,
     * 16–20 very smooth, above 20 cinema. Zero and negative speeds fall into the slideshow band,
     * so 12 gives "smooth" and 24 gives "cinema".
     */
    public static final String speedDescription(int speed, boolean isShort) {
        String result;
        // Checks run in ascending order, so each later test applies only to speeds above the
        // previous bound.
        if (speed <= 3) {
            String english;
            String french;
            if (isShort) {
                english = "slideshow";
                french = "diaporama";
            } else {
                english = "A slideshow: each image stays a long time.";
                french = "Un diaporama : chaque image reste longtemps.";
            }
            result = Localizer.localize(english, french);
        } else if (speed <= 6) {
            String english;
            String french;
            if (isShort) {
                english = "slow";
                french = "lent";
            } else {
                english = "Slow and jerky: good for a few big moves, or to check your images one by one.";
                french = "Lent et saccad\u00e9 : bien pour quelques grands mouvements, ou pour v\u00e9rifier tes images une par une.";
            }
            result = Localizer.localize(english, french);
        } else if (speed <= 10) {
            String english;
            String french;
            if (isShort) {
                english = "manga style";
                french = "style manga";
            } else {
                english = "Choppy, like manga anime: the classic speed for a flipbook. Few images to draw!";
                french = "Saccad\u00e9 fa\u00e7on anime manga : la vitesse classique d'un flipbook. Peu d'images \u00e0 dessiner !";
            }
            result = Localizer.localize(english, french);
        } else if (speed <= 15) {
            String english;
            String french;
            if (isShort) {
                english = "smooth";
                french = "fluide";
            } else {
                english = "Smooth, like classic cartoons (they draw one image for two of cinema).";
                french = "Fluide, comme les dessins anim\u00e9s classiques (ils dessinent une image pour deux du cin\u00e9ma).";
            }
            result = Localizer.localize(english, french);
        } else if (speed <= 20) {
            String english;
            String french;
            if (isShort) {
                english = "very smooth";
                french = "tr\u00e8s fluide";
            } else {
                english = "Very smooth: lots of images to draw for one second.";
                french = "Tr\u00e8s fluide : beaucoup d'images \u00e0 dessiner pour une seconde.";
            }
            result = Localizer.localize(english, french);
        } else {
            String english;
            String french;
            if (isShort) {
                english = "cinema";
                french = "cin\u00e9ma";
            } else {
                english = "Cinema: 24 images for each second! Super smooth, but a lot of drawing.";
                french = "Cin\u00e9ma : 24 images pour chaque seconde ! Super fluide, mais beaucoup de dessin.";
            }
            result = Localizer.localize(english, french);
        }
        return result;
    }
}
