/*
 * The app's widget kit: the dozen small composables every screen and panel builds on. An icon
 * button (square, tinted, with its label as content description), a chip (a rounded text button
 * with an optional icon, filled with the accent when selected), an action button (a wide button
 * with icon and label, filled when primary), a slider row (label and value text above a slider),
 * a section title (accent title, optional trailing note), a switch row (label, optional hint and a
 * switch; the whole row toggles), a radio option, a dialog (title, text, optional content, dismiss
 * and confirm buttons; the confirm button turns red when destructive), a text-input dialog, a
 * one-line text field, a divider, a section card and the app header. Every composable has the
 * decompiled shape of the files beside it: a restart group, the caller's changed bits folded with
 * the composer's own comparisons into dirty bits, a skip when nothing changed, the nodes emitted
 * inline, and a restart lambda registered on the scope. Colours come from AppColors.
 */
package app.syvotia;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Holds only static composables; never instantiated.
 */
public abstract class ButtonRow {

    /**
     * A square icon button: the icon centred in a rounded box of side size (40 by default), the
     * glyph iconSize (22 by default), tinted with the text colour, with the highlight and a soft
     * accent fill when selected, and dimmed when disabled. label is the icon's content description.
     * Bits 3 to 6 of defaults stand for selected, enabled, size and iconSize.
     */
    public static final void iconButton(vector.ImageVector icon, String label, Function0 onClick, boolean selected, boolean enabled,
            int size, int iconSize, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1706302853);
        // dirty starts from the caller's $changed and gives each parameter a three-bit slot from
        // bit 1 upward: icon bits 1-3, label 4-6, onClick 7-9, selected 10-12, enabled 13-15, size
        // 16-18 and iconSize 19-21. The caller's bit 0 sits below all slots and is kept as it
        // came. A slot the caller left at zero is filled here with its low value (2, 16, 128, ...)
        // or the value above it (4, 32, 256, ...), depending on the result of the check for that
        // argument.
        int dirty = $changed;
        // ($changed & 6) == 0 means the caller set neither value of icon's slot, so the slot is
        // filled here. A caller that already set one keeps it, and icon is then not checked at
        // all.
        if (($changed & 6) == 0) {
            dirty |= $composer.f(icon) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.h(onClick) ? 256 : 128;
        }
        // A defaulted parameter fills its slot with 3, so its passed value is never compared.
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // selected is checked only when it was passed and the caller left its slot empty. A
            // passed selected that came back as changed puts 2048 into bits 10-12.
            dirty |= $composer.g(selected) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.g(enabled) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= $composer.d(size) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= $composer.d(iconSize) ? 1048576 : 524288;
        }
        // 599187 is 1+2+16+128+1024+8192+65536+524288: bit 0 plus the low value of each of the
        // seven slots. The body is skipped only when bit 0 is clear, every slot holds its low
        // value, and $composer.C() returns true. A defaulted slot holds 3, which includes the low
        // value, so defaults never prevent the skip. Example: selected came back as 2048, so bit
        // 10 is missing, the masked sum is 598162 instead of 599186, and the button is drawn.
        if ((dirty & 599187) == 599186 && $composer.C()) {
            $composer.Q();
        } else {
            // Defaults are assigned only in the drawing branch. In the skip branch the parameters
            // keep whatever the caller passed, which is also what the object built at the end
            // receives.
            if (($default & 8) != 0) {
                selected = false;
            }
            if (($default & 16) != 0) {
                enabled = true;
            }
            if (($default & 32) != 0) {
                size = 40;
            }
            if (($default & 64) != 0) {
                iconSize = 22;
            }
            // The rounded shape is built once and reused for the clip and the background, so both
            // use the same corner value of 10.
            z.d_2 shape = z.e_2.a(10);
            X.n_2 fill = X.n_2.a;
            // Only selected picks the fill: the accent with 0.25 when selected, otherwise
            // e0.u_2.f. enabled does not change the fill; it only goes to the click call and the
            // tint.
            long background = selected ? e0.u_2.b(AppColors.accent, 0.25F) : e0.u_2.f;
            // The chain starts from fill and size, then the shape, then the background with the
            // same shape, and ends with the click call that gets enabled and onClick. size reaches
            // only this box and iconSize only the inner icon. Both go through c_2.k and nothing
            // here compares them.
            X.q_2 boxModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                    T0.b_2.y(androidx.compose.foundation.layout.c_2.k(fill, size), shape), background, shape),
                    enabled, null, onClick, 6);
            // The box's child policy uses X.b_2.h, the same one dialogBody gives to the confirm
            // button's box.
            u0.F policy = s.o_2.e(X.b_2.h, false);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, boxModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash step runs when $composer.O is true, or when the value read back by L() is
            // not the current P. Every node in this file repeats this test with its own hash.
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            // Disabled is tested first. A selected but disabled button gets the 0.35 variant of
            // AppColors.text, not AppColors.highlight. Enabled and selected gives
            // AppColors.highlight, and enabled and unselected gives the plain AppColors.text.
            long tint = !enabled ? e0.u_2.b(AppColors.text, 0.35F) : selected ? AppColors.highlight : AppColors.text;
            // The icon and label slots go straight through as the icon's first two.
            I.L_2.a(icon, label, androidx.compose.foundation.layout.c_2.k(fill, iconSize), tint, $composer, dirty & 126, 0);
            $composer.p(true);
        }
        // When u() returns null, no object is stored. Otherwise the stored ButtonRowRestart
        // receives the raw arguments with $changed and $default, not dirty, so defaulted flags
        // stay marked as defaulted.
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ButtonRowRestart(icon, label, onClick, selected, enabled, size, iconSize, $changed, $default);
        }
    }

    /**
     * A chip: a rounded row with an optional 16-unit icon before its label. Selected, it is filled
     * with the accent and its label is white; otherwise it sits on the surface with an outline.
     * Disabled, it ignores clicks. R8 put the changed and default bits first; bit 3 of defaults
     * stands for the icon and bit 4 for enabled.
     */
    public static final void chip(int $changed, int $default, androidx.compose.runtime.Composer composer, Function0 onClick, String label, vector.ImageVector icon,
            boolean selected, boolean enabled) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1553718395);
        // The chip's slots follow the order label, selected, onClick, icon, enabled (bits 1-3,
        // 4-6, 7-9, 10-12, 13-15). They do not follow the Java parameter list, which starts with
        // the bit masks and the composer.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.g(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.h(onClick) ? 256 : 128;
        }
        // When icon is defaulted (bit 3), its slot gets 3072 and the icon is never checked. This
        // holds even if the caller passed a non-null icon.
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer.f(icon) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.g(enabled) ? 16384 : 8192;
        }
        // 9363 is 1+2+16+128+1024+8192: bit 0 plus the low value of each of the five slots.
        // Example: selected came back as 32 instead of 16, so the masked value is 9347, not 9362,
        // and the chip is drawn again.
        if ((dirty & 9363) == 9362 && $composer.C()) {
            $composer.Q();
        } else {
            if (($default & 8) != 0) {
                // A defaulted icon becomes null, and the icon branch below then emits nothing.
                icon = null;
            }
            if (($default & 16) != 0) {
                enabled = true;
            }
            z.d_2 shape = z.e_2.a(16);
            X.n_2 fill = X.n_2.a;
            // The fill and the one-unit border both depend only on selected: accent for both when
            // selected, otherwise AppColors.surfaceVariant with AppColors.outline. The click call
            // then receives enabled, so a disabled chip keeps its colours.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(
                    T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(fill, shape), selected ? AppColors.accent : AppColors.surfaceVariant, shape),
                            1, selected ? AppColors.accent : AppColors.outline, shape),
                    enabled, null, onClick, 6), 12, 7);
            s.d0_2 policy = s.c0_2.b(s.j_2.g(6), X.b_2.n, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, rowModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            // Disabled wins here too. A disabled chip that is selected shows AppColors.textMuted
            // for icon and label, while its fill and border stay the accent. The label and the
            // icon always share this one colour.
            long content = !enabled ? AppColors.textMuted : selected ? e0.u_2.c : AppColors.text;
            // W with its own key and the matching p(false) run whether or not icon is null. Only
            // the icon call between them depends on it.
            $composer.W(-1221904117);
            if (icon != null) {
                // The icon gets null as its description, so only the label text names the chip.
                // 432 is 48 + 384: both values set in the icon call's second and third slots,
                // which here hold the constant null and the modifier.
                I.L_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(fill, 16), content, $composer, 432, 0);
            }
            $composer.p(false);
            // dirty & 14 forwards only label's slot into the text call's first slot, and 3072
            // fills its fourth, the G.a.p(13) argument. The sixth argument switches between
            // K0.z_2.l and K0.z_2.k with selected. The chip passes 1 in the fourteenth position,
            // where actionButton passes 0.
            I.e1_2.b(label, null, content, G.a.p(13), null, selected ? K0.z_2.l : K0.z_2.k, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, $composer, dirty & 14 | 3072, 3072, 122834);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The restart object stores icon cast to k0.f_2, along with the raw label, selected,
            // onClick, enabled, $changed and $default.
            scope.d = new OptionRowContent2(label, selected, onClick, (k0.f_2) icon, enabled, $changed, $default);
        }
    }

    /**
     * A wide button: an optional 18-unit icon and a medium label in a rounded row. Primary, it is
     * filled with the accent; otherwise it sits on the surface with an outline. modifier may be
     * null (the empty modifier is used).
     */
    public static final void actionButton(String label, vector.ImageVector icon, boolean primary, Function0 onClick, X.q_2 modifier,
            androidx.compose.runtime.Composer composer, int $changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1187422707);
        // actionButton takes no defaults mask. Its slots are label 1-3, icon 4-6, primary 7-9,
        // onClick 10-12 and modifier 13-15, and a null modifier is checked as null.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(icon) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.g(primary) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.f(modifier) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and the low values of the five slots, so any slot that came back as
        // changed (for example 256 for primary) forces drawing.
        if ((dirty & 9363) == 9362 && $composer.C()) {
            $composer.Q();
        } else {
            z.d_2 shape = z.e_2.a(12);
            // Only here, in the drawing branch, is a null modifier replaced by X.n_2.a. The
            // restart object below still receives the null.
            X.q_2 base = modifier == null ? X.n_2.a : modifier;
            // Unlike chip, the click call gets false and 7 rather than an enabled flag and 6, and
            // no parameter can turn the button off. Fill and border follow primary exactly as
            // chip's follow selected.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(
                    T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(base, shape), primary ? AppColors.accent : AppColors.surfaceVariant, shape),
                            1, primary ? AppColors.accent : AppColors.outline, shape),
                    false, null, onClick, 7), 14, 10);
            s.d0_2 policy = s.c0_2.b(s.j_2.g(8), X.b_2.n, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, rowModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            // The icon and label share one colour: e0.u_2.c when primary, otherwise
            // AppColors.text.
            long content = primary ? e0.u_2.c : AppColors.text;
            $composer.W(-1468720283);
            if (icon != null) {
                // The icon's modifier starts from X.n_2.a, not from the caller's modifier, which
                // only shapes the outer row.
                I.L_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), content, $composer, 432, 0);
            }
            $composer.p(false);
            // 199680 is 3072 + 196608: it fills the text call's fourth and sixth slots, which hold
            // the constant G.a.p(14) and K0.z_2.k. dirty & 14 adds label's own slot.
            I.e1_2.b(label, null, content, G.a.p(14), null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, dirty & 14 | 199680, 0, 131026);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ButtonRowRestart(label, icon, primary, onClick, modifier, $changed);
        }
    }

    /**
     * A slider with its label and value text on a line above it, across the full width. The range
     * is the slider's; onChangeFinished (null by default, bit 5) runs when a drag ends.
     */
    public static final void sliderRow(String label, float value, String valueText, ClosedFloatingPointRange range, Function1 onChange,
            Function0 onChangeFinished, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1394178034);
        // The slots are label 1-3, value 4-6, valueText 7-9, range 10-12, onChange 13-15 and
        // onChangeFinished 16-18. value is the only float and is checked with c.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.c(value) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.f(valueText) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.f(range) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.h(onChange) ? 16384 : 8192;
        }
        // A defaulted onChangeFinished puts 196608 (both values) into bits 16-18 without checking
        // the passed function.
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= $composer.h(onChangeFinished) ? 131072 : 65536;
        }
        // 74899 is 9363 + 65536: bit 0 plus the low values of all six slots.
        if ((dirty & 74899) == 74898 && $composer.C()) {
            $composer.Q();
        } else {
            if (($default & 32) != 0) {
                // A defaulted onChangeFinished becomes null and reaches the slider unchanged.
                onChangeFinished = null;
            }
            X.n_2 fill = X.n_2.a;
            X.q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, columnModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, columnPolicy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            // The inner row is built with the same factory and hash step as the column. It is
            // nested because it starts before the column's matching p(true).
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, X.b_2.n, $composer, 48);
            int rowHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, rowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, rowPolicy);
            L.d_2.U($composer, w0.j_2.e, rowLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
                A.g0_2.q(rowHash, $composer, rowHash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, rowMaterialized);
            // The label gets s.e0_2.a() as its modifier and the value text gets none. Both receive
            // the same G.a.p(13) argument.
            I.e1_2.b(label, s.e0_2.a(), AppColors.textSecondary, G.a.p(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, dirty & 14 | 3072, 0, 131056);
            // The value text's slot (0x380) moves down to the first slot.
            I.e1_2.b(valueText, null, AppColors.value, G.a.p(13), null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, dirty >> 6 & 14 | 199680, 0, 131026);
            // This p(true) ends the label row before the slider is emitted, so the slider sits
            // under the row, inside the column. Its modifier comes from the same c_2.d(fill, 1.0F)
            // call as the row and the column.
            $composer.p(true);
            // The slider colours come from three AppColors values: accent, sliderActive and
            // sliderInactive.
            I.y0 colors = I.F0_2.c(AppColors.accent, AppColors.sliderActive, AppColors.sliderInactive, $composer, 0);
            // Slots are moved to the slider's argument positions. value's bits 4-6 shifted down 3
            // land in slot 0, and 384 fills slot 2, the modifier. onChange's bits 13-15 shifted
            // down 9 land in slot 1, and onChangeFinished's bits 16-18 shifted up 3 land in slot
            // 6, since 3670016 is bits 19-21. Example: onChange came as 16384, so 16384 >> 9 = 32,
            // the high value of slot 1.
            I.P0_2.b(value, onChange, androidx.compose.foundation.layout.c_2.d(fill, 1.0F), true, range, 0, onChangeFinished, colors,
                    null, $composer, dirty >> 3 & 14 | 384 | dirty >> 9 & 112 | dirty << 3 & 3670016, 264);
            // This second p(true) ends the full-width column that holds the row and the slider.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // LabelContent receives the raw arguments, including the passed onChangeFinished, plus
            // $changed and $default.
            scope.d = new LabelContent(label, value, valueText, range, onChange, onChangeFinished, $changed, $default);
        }
    }

    /**
     * A section title: the title in the header colour, bold, taking the row's free width, and an
     * optional trailing note in the hint colour. Bits 1 and 2 of defaults stand for modifier (the
     * empty modifier) and trailing (none).
     */
    public static final void sectionTitle(String title, X.q_2 modifier, String trailing, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1561329046);
        // The slots are title 1-3, modifier 4-6 and trailing 7-9. Defaulted modifier and trailing
        // slots get 48 and 384, both values of their slot.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer.f(trailing) ? 256 : 128;
        }
        // 147 is 1+2+16+128: bit 0 plus the low value of each of the three slots.
        if ((dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            if (($default & 2) != 0) {
                // A defaulted modifier becomes X.n_2.a before the row chain extends it. A passed
                // modifier is kept and extended, not replaced.
                modifier = X.n_2.a;
            }
            if (($default & 4) != 0) {
                trailing = null;
            }
            // The row chain starts from the caller's modifier with c_2.d(…, 1.0F), then a.k with
            // 10 and 4 in its second and fourth positions and mask 5.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 10,
                    0.0F, 4, 5);
            s.d0_2 policy = s.c0_2.b(s.j_2.a, X.b_2.n, $composer, 48);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, rowModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            // The title receives s.e0_2.a() as its modifier, as sliderRow's label does. 199680
            // fills the slots of the G.a.p(13) and K0.z_2.m arguments.
            I.e1_2.b(title, s.e0_2.a(), AppColors.headerColor, G.a.p(13), null, K0.z_2.m, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, dirty & 14 | 199680, 0, 131024);
            $composer.W(-1830517542);
            // Only null leaves out the trailing note. An empty trailing string is not null, so it
            // still takes this branch and draws an empty text.
            if (trailing != null) {
                I.e1_2.b(trailing, null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, 3072, 0, 131058);
            }
            $composer.p(false);
            // p(false) ends the optional-note bracket, and p(true) then ends the row.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The stored object receives the raw modifier and trailing with $default, so a
            // defaulted pair is stored as whatever the caller passed.
            scope.d = new ButtonRowRestart(title, modifier, trailing, $changed, $default);
        }
    }

    /**
     * A switch row: the label, with the hint under it when there is one (bit 3 of defaults: none),
     * then the switch. A tap anywhere on the row calls onChange with the opposite of checked.
     */
    public static final void switchRow(String label, boolean checked, Function1 onChange, String hint, androidx.compose.runtime.Composer composer, int $changed,
            int $default) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-366227530);
        // The slots are label 1-3, checked 4-6, onChange 7-9 and hint 10-12. 1171 in the skip test
        // is 1+2+16+128+1024.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.g(checked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.h(onChange) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer.f(hint) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            if (($default & 8) != 0) {
                hint = null;
            }
            // The row's click is remembered while onChange and checked stay the same.
            $composer.W(-1084613719);
            // invalid is true when onChange's slot holds 256 or checked's slot holds 32, the high
            // values. The non-short-circuit | evaluates both tests. Example: checked flips from
            // false to true, so its slot gets 32 and the toggle is rebuilt with true.
            boolean invalid = (dirty & 896) == 256 | (dirty & 112) == 32;
            Object toggle = $composer.L();
            if (invalid || toggle == L.l_2.a) {
                // ButtonRowAction captures onChange and this call's checked. If it were not
                // rebuilt when checked changes, a row tap would still act on the old checked
                // value.
                toggle = new ButtonRowAction(onChange, checked);
                $composer.g0(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            $composer.p(false);
            X.n_2 fill = X.n_2.a;
            // The row's click gets onToggle, while the Switch below gets onChange itself.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.layout.c_2.d(fill, 1.0F), false, null, onToggle, 7), 0.0F, 6);
            s.d0_2 policy = s.c0_2.b(s.j_2.g(12), X.b_2.n, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, rowModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, $composer, 0);
            int columnHash = $composer.P;
            L.n0_2 columnLocals = $composer.m();
            // The label column receives s.e0_2.a() as its modifier, and its children follow the
            // X.b_2.p policy from s.u_2.a.
            X.q_2 columnMaterialized = X.a.d($composer, s.e0_2.a());
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, columnPolicy);
            L.d_2.U($composer, w0.j_2.e, columnLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(columnHash))) {
                A.g0_2.q(columnHash, $composer, columnHash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, columnMaterialized);
            I.e1_2.b(label, null, AppColors.text, G.a.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    dirty & 14 | 3072, 0, 131058);
            $composer.W(1473301062);
            if (hint != null) {
                // dirty >> 9 & 14 moves hint's bits 10-12 into the text call's first slot.
                // G.a.p(16) and the second mask 6 are used here only, not for the label.
                I.e1_2.b(hint, null, AppColors.hintText, G.a.p(12), null, null, null, 0L, null, null, G.a.p(16), 0, false, 0, 0, null,
                        null, $composer, dirty >> 9 & 14 | 3072, 6, 130034);
            }
            $composer.p(false);
            // This p(true) ends the label column, so the Switch that follows is placed beside it
            // in the row.
            $composer.p(true);
            // dirty >> 3 & 126 moves checked and onChange (bits 4-9) into the Switch's slots 0 and
            // 1 (bits 1-6). Example: checked as 32 becomes 4, and onChange as 256 becomes 32.
            SwitchKt.Switch(checked, onChange, X.n_2.a, null, false, null, null, $composer, dirty >> 3 & 126, 116);
            // The last p(true) ends the row that started at the click modifier.
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ButtonRowRestart(label, checked, onChange, hint, $changed, $default);
        }
    }

    /**
     * A radio option: a radio button and its label in a row that selects it when tapped. Bit 3 of
     * defaults stands for modifier (the empty modifier).
     */
    public static final void radioOption(String label, boolean selected, Function0 onClick, X.q_2 modifier, androidx.compose.runtime.Composer composer,
            int $changed, int $default) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1994140003);
        int dirty = $changed;
        // The slots are label 1-3, selected 4-6, onClick 7-9 and modifier 10-12. A defaulted
        // modifier gets 3072.
        if (($changed & 6) == 0) {
            dirty |= $composer.f(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.g(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer.f(modifier) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low values of the four slots.
        if ((dirty & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            if (($default & 8) != 0) {
                modifier = X.n_2.a;
            }
            // The caller's modifier, or X.n_2.a when it is defaulted, starts the row chain.
            // onClick goes to the row's click call with false and 7.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, onClick, 7), 0.0F, 2);
            s.d0_2 policy = s.c0_2.b(s.j_2.g(6), X.b_2.n, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, rowModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            // The RadioButton gets the same onClick as the row and X.n_2.a as its modifier, not
            // the caller's. dirty >> 3 & 126 moves selected and onClick (bits 4-9) into its first
            // two slots.
            RadioButtonKt.RadioButton(selected, onClick, X.n_2.a, false, null, null, $composer, dirty >> 3 & 126, 28);
            // Only the label colour follows selected: AppColors.text when selected, otherwise
            // AppColors.textSecondary.
            I.e1_2.b(label, null, selected ? AppColors.text : AppColors.textSecondary, G.a.p(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, dirty & 14 | 3072, 0, 131058);
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ButtonRowRestart(label, selected, onClick, modifier, $changed, $default);
        }
    }

    /**
     * A dialog: the title, the text when there is one, the caller's content when there is one,
     * then a row of buttons ending with confirm (red when destructive) and, before it, the dismiss
     * button when dismissLabel is not null. Dismissing the dialog calls onDismiss. Bits 1, 5, 6 and
     * 7 of defaults stand for text (none), dismissLabel ("Cancel"), destructive (false) and content
     * (none); a dismissLabel passed as null leaves the confirm button alone.
     */
    public static final void dialog(String title, String text, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
            String dismissLabel, boolean destructive, Function2 content, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-257414683);
        // The slots are title 1-3, text 4-6, confirmLabel 7-9, onConfirm 10-12, onDismiss 13-15,
        // dismissLabel 16-18, destructive 19-21 and content 22-24.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.f(text) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.f(confirmLabel) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onConfirm) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.h(onDismiss) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            // A defaulted dismissLabel is handled differently from the other defaults. When bit 5
            // of $default is set the check is not run and the slot gets 65536, the low value
            // alone, not both values.
            dirty |= (($default & 32) == 0 && $composer.f(dismissLabel)) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= $composer.g(destructive) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= $composer.h(content) ? 8388608 : 4194304;
        }
        // 4793491 is 599187 + 4194304: bit 0 plus the low values of all eight slots. A defaulted
        // dismissLabel holds 65536 and so passes.
        if ((dirty & 4793491) == 4793490 && $composer.C()) {
            $composer.Q();
        } else {
            // The defaults are resolved between the S call and the matching q call below.
            $composer.S();
            // When bit 0 of $changed is set and A() returns false, none of the defaults are
            // assigned. text, destructive and content keep what the caller passed, and only
            // dismissLabel's slot is cleared.
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.Q();
                if (($default & 32) != 0) {
                    // -458753 is the complement of 0x70000. It sets bits 16-18, dismissLabel's
                    // slot, to zero and leaves every other slot as it was.
                    dirty &= -458753;
                }
            } else {
                if (($default & 2) != 0) {
                    text = null;
                }
                if (($default & 32) != 0) {
                    // The default label is Localizer.localize applied to the English and French
                    // words for Cancel. It is computed again on every pass through this branch and
                    // not stored.
                    dismissLabel = Localizer.localize("Cancel", "Annuler");
                    dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    destructive = false;
                }
                if (($default & 128) != 0) {
                    content = null;
                }
            }
            $composer.q();
            // Dialog gets onDismiss first. dirty >> 12 & 14 moves onDismiss's bits 13-15 into slot
            // 0, and 384 fills slot 2 for the content lambda built by T.f_2.b. ButtonRowContent
            // captures the resolved values and dirty, including the cleared dismissLabel slot.
            AndroidDialog_androidKt.Dialog(onDismiss, null, T.f_2.b(-1905407416,
                    new ButtonRowContent(title, text, confirmLabel, onConfirm, onDismiss, dismissLabel, destructive, content, dirty), $composer),
                    $composer, dirty >> 12 & 14 | 384, 2);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The restart object receives the arguments as passed, with $changed and $default. A
            // defaulted text, dismissLabel, destructive or content is therefore stored as its raw
            // value with its default bit still set.
            scope.d = new ExportRowComposable(title, text, confirmLabel, onConfirm, onDismiss, dismissLabel, destructive, content, $changed,
                    $default);
        }
    }

    /**
     * The body of dialog: a rounded panel holding title, text, content and the button row. Called
     * from the dialog's content lambda with the dialog's resolved arguments.
     */
    static final void dialogBody(String title, String text, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
            String dismissLabel, boolean destructive, Function2 content, androidx.compose.runtime.Composer composer, int $changed) {
        // dialogBody has no Y key, no skip test and no restart object, so every call draws. Its
        // $changed is dialog's dirty, so it reads dialog's slot layout: title bits 1-3,
        // confirmLabel 7-9 and content 22-24.
        L.p_2 $composer = L.p_2.of(composer);
        z.d_2 shape = z.e_2.a(18);
        X.n_2 fill = X.n_2.a;
        X.q_2 panelModifier = androidx.compose.foundation.layout.a.g(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(
                androidx.compose.foundation.layout.c_2.p(fill, 280, 460, 0), shape), AppColors.panel, shape), 1, AppColors.panelBorder, shape), 20);
        s.w_2 columnPolicy = s.u_2.a(s.j_2.g(10), X.b_2.p, $composer, 6);
        int hash = $composer.P;
        L.n0_2 locals = $composer.m();
        X.q_2 materialized = X.a.d($composer, panelModifier);
        w0.i_2 factory = w0.j_2.b;
        $composer.a0();
        if ($composer.O) {
            $composer.l(factory);
        } else {
            $composer.j0();
        }
        L.d_2.U($composer, w0.j_2.f, columnPolicy);
        L.d_2.U($composer, w0.j_2.e, locals);
        w0.h_2 setHash = w0.j_2.g;
        if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
            A.g0_2.q(hash, $composer, hash, setHash);
        }
        L.d_2.U($composer, w0.j_2.d, materialized);
        // $changed & 14 forwards title's slot. 199680 fills the slots of the G.a.p(18) and
        // K0.z_2.l arguments.
        I.e1_2.b(title, null, AppColors.title, G.a.p(18), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                $composer, $changed & 14 | 199680, 0, 131026);
        $composer.W(-1603115372);
        // The body text is left out only when text is null, the value a defaulted text gets.
        if (text != null) {
            I.e1_2.b(text, null, AppColors.textSecondary, G.a.p(14), null, null, null, 0L, null, null, G.a.p(20), 0, false, 0, 0, null,
                    null, $composer, 3072, 6, 130034);
        }
        $composer.p(false);
        $composer.W(-1603110810);
        if (content != null) {
            // content receives $changed >> 21 & 14, which moves its own bits 22-24 down to bits
            // 1-3. Example: 8388608 >> 21 = 4.
            content.invoke($composer, Integer.valueOf($changed >> 21 & 14));
        }
        $composer.p(false);
        s.d0_2 rowPolicy = s.c0_2.b(s.j_2.g(8), X.b_2.n, $composer, 54);
        int rowHash = $composer.P;
        L.n0_2 rowLocals = $composer.m();
        // The button row's modifier starts from c_2.d(fill, 1.0F) and adds a.k with 6 in its
        // second position and mask 13.
        X.q_2 rowMaterialized = X.a.d($composer, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.d(fill, 1.0F),
                0.0F, 6, 0.0F, 0.0F, 13));
        $composer.a0();
        if ($composer.O) {
            $composer.l(factory);
        } else {
            $composer.j0();
        }
        L.d_2.U($composer, w0.j_2.f, rowPolicy);
        L.d_2.U($composer, w0.j_2.e, rowLocals);
        if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowHash))) {
            A.g0_2.q(rowHash, $composer, rowHash, setHash);
        }
        L.d_2.U($composer, w0.j_2.d, rowMaterialized);
        // s.c_2.b with s.e0_2.a() is the row's first child, placed before the dismiss and confirm
        // buttons.
        s.c_2.b($composer, s.e0_2.a());
        $composer.W(-1603101064);
        if (dismissLabel != null) {
            // The dismiss button is a non-primary actionButton with no icon and a null modifier.
            // 432 fills both values of its icon and primary slots (16+32 and 128+256). The label
            // and onDismiss slots stay zero, so actionButton checks those itself.
            actionButton(dismissLabel, null, false, onDismiss, null, $composer, 432);
        }
        $composer.p(false);
        z.d_2 confirmShape = z.e_2.a(12);
        // destructive changes only the fill: AppColors.error instead of the accent. The confirm
        // label colour stays e0.u_2.c.
        long confirmColor = destructive ? AppColors.error : AppColors.accent;
        // The confirm button is built inline, not through actionButton. It has a fill but no
        // one-unit outline, its padding values are 16 and 10, and onConfirm goes to the click call
        // with false and 7.
        X.q_2 confirmModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                T0.b_2.y(fill, confirmShape), confirmColor, confirmShape), false, null, onConfirm, 7), 16, 10);
        u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
        int boxHash = $composer.P;
        L.n0_2 boxLocals = $composer.m();
        X.q_2 boxMaterialized = X.a.d($composer, confirmModifier);
        $composer.a0();
        if ($composer.O) {
            $composer.l(factory);
        } else {
            $composer.j0();
        }
        L.d_2.U($composer, w0.j_2.f, boxPolicy);
        L.d_2.U($composer, w0.j_2.e, boxLocals);
        if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(boxHash))) {
            A.g0_2.q(boxHash, $composer, boxHash, setHash);
        }
        L.d_2.U($composer, w0.j_2.d, boxMaterialized);
        // $changed >> 6 & 14 moves confirmLabel's bits 7-9 into the text call's first slot.
        I.e1_2.b(confirmLabel, null, e0.u_2.c, G.a.p(14), null, K0.z_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                $composer, $changed >> 6 & 14 | 199680, 0, 131026);
        // The three p(true) calls end, in order, the confirm box, the button row and the panel
        // column.
        $composer.p(true);
        $composer.p(true);
        $composer.p(true);
    }

    /**
     * A dialog asking for a line of text: title, a text field that starts from initial, Cancel and
     * confirm. Confirm hands the typed text to onConfirm; the caller closes the dialog.
     */
    public static final void textInputDialog(String title, String initial, String confirmLabel, Function1 onConfirm, Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int $changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1009513598);
        // The slots are title 1-3, initial 4-6, confirmLabel 7-9, onConfirm 10-12 and onDismiss
        // 13-15. 9363 in the skip test covers all five and bit 0.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.f(initial) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.f(confirmLabel) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.h(onConfirm) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.h(onDismiss) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && $composer.C()) {
            $composer.Q();
        } else {
            // The typed text lives in a state that starts from initial and is kept while the
            // dialog stays.
            $composer.W(-2117016230);
            Object textState = $composer.L();
            if (textState == L.l_2.a) {
                // initial is read only when the slot holds L.l_2.a, so a different initial in a
                // later call does not replace what was typed.
                textState = L.d_2.M(initial, L.W_2.i);
                $composer.g0(textState);
            }
            L.c0_2 typed = (L.c0_2) textState;
            $composer.p(false);
            $composer.W(-2117013484);
            // 7168 is bits 10-12, onConfirm's slot, and only its high value 2048 rebuilds the
            // confirm action. typed is the same object on every pass, so it is not part of the
            // test.
            boolean invalid = (dirty & 7168) == 2048;
            Object confirmSlot = $composer.L();
            if (invalid || confirmSlot == L.l_2.a) {
                // ButtonRowAction captures onConfirm and the state object itself, not its current
                // text, so the action sees the text as it is at the moment of the call.
                confirmSlot = new ButtonRowAction(onConfirm, typed);
                $composer.g0(confirmSlot);
            }
            Function0 onConfirmTyped = (Function0) confirmSlot;
            $composer.p(false);
            // dirty >> 12 & 14 moves onDismiss's slot to the Dialog's slot 0, and 384 fills slot 2
            // for the content lambda. ButtonRowContent gets typed rather than initial, and gets
            // the wrapped confirm action instead of onConfirm.
            AndroidDialog_androidKt.Dialog(onDismiss, null, T.f_2.b(1342776317,
                    new ButtonRowContent(title, typed, confirmLabel, onConfirmTyped, onDismiss, dirty), $composer),
                    $composer, dirty >> 12 & 14 | 384, 2);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The restart object receives initial and the original onConfirm, not typed or the
            // wrapped action.
            scope.d = new ButtonRowRestart(title, initial, confirmLabel, onConfirm, onDismiss, $changed);
        }
    }

    /**
     * A one-line text field across the full width; modifier may be null (the empty modifier).
     */
    public static final void field(String value, Function1 onChange, X.q_2 modifier, androidx.compose.runtime.Composer composer, int $changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1436224385);
        // The slots are value 1-3, onChange 4-6 and modifier 7-9. 147 in the skip test is bit 0
        // plus their low values.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.f(value) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.h(onChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // A null modifier is replaced by X.n_2.a before c_2.d(…, 1.0F) extends it. The restart
            // object still receives the null.
            X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier == null ? X.n_2.a : modifier, 1.0F);
            // The seven colours pass AppColors.fieldContent twice and AppColors.fieldBackground
            // twice, then fieldTintColor, accent and outline.
            I.Z0 colors = I.a0_2.c(AppColors.fieldContent, AppColors.fieldContent, AppColors.fieldBackground, AppColors.fieldBackground,
                    AppColors.fieldTintColor, AppColors.accent, AppColors.outline, $composer, 0);
            // dirty & 126 forwards value's and onChange's slots into the first two slots. The
            // shape z.e_2.a(10) uses the same corner value as iconButton's box.
            I.h0_2.a(value, onChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, z.e_2.a(10), colors, $composer, dirty & 126, 0, 12582912, 4063160);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ButtonRowRestart(value, onChange, modifier, $changed);
        }
    }

    /**
     * A one-unit line across the full width in the divider colour, between header bars and what
     * follows them.
     */
    public static final void divider(int $changed, androidx.compose.runtime.Composer composer) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(1780302451);
        // divider has no parameters and so no slots. It is skipped only when $changed is exactly 0
        // and C() is true, and any bit from the caller, bit 0 included, forces drawing.
        if ($changed == 0 && $composer.C()) {
            $composer.Q();
        } else {
            // The chain starts from X.n_2.a with c_2.d(…, 1.0F), then c_2.f with 1, then the
            // AppColors.divider background with e0.L_2.a_2.
            s.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(
                    X.n_2.a, 1.0F), 1), AppColors.divider, e0.L_2.a_2), $composer, 0);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // Two ints are stored: the caller's $changed and 0.
            scope.d = new ButtonRowRestart($changed, 0);
        }
    }

    /**
     * A section card: a rounded surface with a thin border and 14 units of padding, holding the
     * content in a column; modifier may be null (the empty modifier).
     */
    public static final void section(X.q_2 modifier, Function2 content, androidx.compose.runtime.Composer composer, int $changed) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-689472512);
        int dirty = $changed;
        // The slots are modifier 1-3 and content 4-6. 19 in the skip test is 1+2+16.
        if (($changed & 6) == 0) {
            dirty |= $composer.f(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.h(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            z.d_2 shape = z.e_2.a(14);
            // A null modifier is replaced by X.n_2.a. The chain then clips to the shape, fills
            // AppColors.surface, draws the one-unit AppColors.panelBorder outline with the same
            // shape, and ends with a.g and 14.
            X.q_2 cardModifier = androidx.compose.foundation.layout.a.g(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(
                    androidx.compose.foundation.layout.c_2.d(modifier == null ? X.n_2.a : modifier, 1.0F), shape), AppColors.surface, shape),
                    1, AppColors.panelBorder, shape), 14);
            s.w_2 columnPolicy = s.u_2.a(s.j_2.g(8), X.b_2.p, $composer, 6);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, cardModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, columnPolicy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            // content receives dirty >> 3 & 14, which moves its own bits 4-6 down to bits 1-3.
            // Example: 32 becomes 4.
            content.invoke($composer, Integer.valueOf(dirty >> 3 & 14));
            $composer.p(true);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ButtonRowRestart(modifier, content, $changed);
        }
    }

    /**
     * The app header: the app's name in bold, smaller when compact (bit 0 of defaults: not
     * compact).
     */
    public static final void appHeader(int $changed, int $default, androidx.compose.runtime.Composer composer, boolean compact) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-2104125810);
        int dirty = $changed;
        // compact is the only slot, bits 1-3. When defaulted it gets 6, both values, without a
        // check.
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            dirty |= $composer.g(compact) ? 4 : 2;
        }
        // Masking with 3 keeps bit 0 and the low value. Unchanged (2) and defaulted (6) both give
        // 2 and can skip, while changed (4) gives 0, and any bit 0 from the caller gives an odd
        // value, both forcing drawing.
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            if (($default & 1) != 0) {
                compact = false;
            }
            // The text is fixed. Only its G.a.p size argument varies: 16 when compact, 20
            // otherwise. 196614 is 6 + 196608: both values in the text call's slots 0 and 5, the
            // string and K0.z_2.m.
            I.e1_2.b("Large SyvoTia", null, AppColors.highlight, G.a.p(compact ? 16 : 20), null, K0.z_2.m, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, $composer, 196614, 3072, 122834);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The restart object receives the raw compact with $changed and $default. A defaulted
            // compact is therefore stored as passed, with bit 0 of $default still set.
            scope.d = new ButtonRowRestart(compact, $changed, $default);
        }
    }
}
