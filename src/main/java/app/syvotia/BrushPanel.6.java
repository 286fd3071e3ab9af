/*
 * Builds parts of a drawing editor's panel: a two-line label, a page-info bar that shows the
 * current brush above a preset row, a tappable card for a new drawing, a themed wrapper, and a
 * switch that picks a panel by tool kind. Each function follows the same steps with c. It opens a
 * group with a fixed key and merges the caller's flags i with a check on each argument into dirty.
 * It either calls c.Q() or emits nodes, and finally hands c.u() an object that holds i and the
 * arguments. showStateContent sends work to BrushSelector, SelectorColumn or LayersPanel, and
 * showPageInfo sends its lower row to presetList.
 */
package app.syvotia;

import android.speech.tts.TextToSpeech;
import app.export.ContentRecomposable;

public abstract class BrushPanel {
    public static TextToSpeech tts;
    public static String label;

    public static final void showLabeledText(String firstText, String secondaryText, L.p_2 c, int i) {
        int dirty;

        c.Y(1010913542);
        // bits of dirty record which arguments changed since the last composition
        dirty = i;
        // Each argument owns a 3-bit slot: firstText uses mask 6, secondaryText uses mask 48; when
        // the caller left the slot empty, the result of c.f picks 4 or 2 (32 or 16 for the
        // second).
        if ((i & 6) == 0) {
            dirty |= c.f(firstText) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= c.f(secondaryText) ? 32 : 16;
        }

        // Mask 19 keeps bit 0 of i and the low bit of each slot, so 18 means both arguments got
        // the lower value and bit 0 is clear; e.g. 2|16 gives 18 and may skip, while 4|16 gives 16
        // and always redraws.
        if ((dirty & 19) == 18 && c.C()) {
            c.Q();
        } else {
            // Node emission below keeps a fixed order: take c.P and c.m(), open with c.a0(), then
            // c.l(factory) or c.j0() depending on c.O, then set policy, composition and modifier,
            // and close with c.p(true).
            X.q_2 centerModifier = androidx.compose.foundation.layout.c_2.d(X.n_2.a, 1.0F);
            s.d0_2 policy = s.c0_2.b(s.j_2.a, X.b_2.m, c, 0);
            int compoundKey = c.P;
            L.n0_2 composition = c.m();

            X.q_2 modifier = X.a.d(c, centerModifier);
            w0.i_2 factory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            L.d_2.U(c, w0.j_2.f, policy);
            L.d_2.U(c, w0.j_2.e, composition);
            w0.h_2 key = w0.j_2.g;
            // The compound key is written again only when c.O is set or the stored value differs
            // from c.P, so unchanged nodes avoid the call to A.g0_2.q.
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), compoundKey)) {
                A.g0_2.q(compoundKey, c, compoundKey, key);
            }

            L.d_2.U(c, w0.j_2.d, modifier);
            long color = AppColors.textLabel;
            I.e1_2.b(firstText, s.e0_2.a(), color,
                G.a.p(13), null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, c, dirty & 14 | 3072, 0, 131056);

            color = AppColors.secondary;
            I.e1_2.b(secondaryText, null, color,
                    G.a.p(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, c, dirty >> 3 & 14 | 3072, 0, 131058);

            c.p(true);
        }

        L.r0_2 composersCompat = c.u();
        if (composersCompat != null) {
            // The object stores the caller's i rather than dirty, together with both strings.
            composersCompat.d = new PreviewWrapper(i, 0, firstText, secondaryText);
        }
    }

    public static final void showPageInfo(FlipbookEditor editor, N1.c_2 select, L.p_2 c, int i) {
        int dirty;

        c.Y(1291994649);
        dirty = i;
        if ((i & 6) == 0) {
            dirty |= c.h(editor) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= c.h(select) ? 32 : 16;
        }

        // Same skip rule as showLabeledText: editor and select slots must both hold the lower
        // value (2 and 16).
        if ((dirty & 19) == 18 && c.C()) {
            c.Q();
        } else {
            // The divider is drawn outside the padded row, before the row's node is opened.
            PanelDivider.draw(0, c);
            X.n_2 fill = X.n_2.a;
            X.q_2 centerModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            long bg = AppColors.surface;
            K0.F shape = e0.L_2.a_2;
            X.q_2 bgModifier = androidx.compose.foundation.a.b(centerModifier, bg, shape);
            float gap = 8;
            X.q_2 padded = androidx.compose.foundation.layout.a.h(bgModifier, 14, gap);

            X.h_2 vAlign = X.b_2.n;
            s.d0_2 policy = s.c0_2.b(s.j_2.a, vAlign, c, 48);

            int compoundKey = c.P;
            L.n0_2 composition = c.m();

            X.q_2 paddedModifier = X.a.d(c, padded);
            w0.i_2 factory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            w0.h_2 policyKey = w0.j_2.f;
            L.d_2.U(c, policyKey, policy);
            w0.h_2 compositionKey = w0.j_2.e;
            L.d_2.U(c, compositionKey, composition);
            w0.h_2 key = w0.j_2.g;
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), compoundKey)) {
                A.g0_2.q(compoundKey, c, compoundKey, key);
            }

            w0.h_2 modifierKey = w0.j_2.d;
            L.d_2.U(c, modifierKey, paddedModifier);
            // A 28-unit square is shaped with the same 8-unit shape that is later used for the
            // border, and it is filled with the editor's current colour.
            X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.k(fill, 28);
            X.q_2 appliedShadow = T0.b_2.y(boxModifier,
                    z.e_2.a(gap));

            // bg is reused here, so the outer background keeps AppColors.surface and only the
            // swatch uses the editor colour.
            bg = e0.L_2.c(editor.color.h());
            X.q_2 loweredShadow = androidx.compose.foundation.a.b(appliedShadow, bg, shape);
            X.q_2 borderedModifier = T0.b_2.t(
                    loweredShadow, 2, AppColors.text, z.e_2.a(gap));
            s.o_2.a(borderedModifier, c, 0);
            // Spacers of width 10 and 12 separate the swatch, the brush text and the preset row.
            s.c_2.b(c, androidx.compose.foundation.layout.c_2.o(fill, 10));

            BrushRenderer renderer = editor.currentRenderer();
            String localizedBrush = localize(renderer.kind);
            // The width is cast to int, which truncates; a width of 12.7 shows as localizedBrush +
            // " · 12 px".
            String text = localizedBrush + " · " + (int) renderer.width() + " px";

            long textColor = AppColors.textMuted;
            long bodySize = G.a.p(13);
            I.e1_2.b(text, null, textColor,
                    bodySize, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, c, 3072, 3072, 122866);

            s.c_2.b(c, androidx.compose.foundation.layout.c_2.o(fill, 12));
            X.q_2 rowModifier = S.c_2.I(
                    s.e0_2.a(), S.c_2.Z(c));
            s.d0_2 selectorPolicy = s.c0_2.b(
                    s.j_2.g(6), X.b_2.m, c, 6);

            // A second row node is opened inside the first, using the same factory and keys but
            // its own policy with spacing 6.
            int rowKey = c.P;
            L.n0_2 rowComposition = c.m();
            X.q_2 rowApplied = X.a.d(c, rowModifier);
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            L.d_2.U(c, policyKey, selectorPolicy);
            L.d_2.U(c, compositionKey, rowComposition);
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), rowKey)) {
                A.g0_2.q(rowKey, c, rowKey, key);
            }
            L.d_2.U(c, modifierKey, rowApplied);
            // dirty & 126 keeps both slots in place, since presetList takes editor and select as
            // its first two arguments.
            presetList(editor, select, c, dirty & 126);
            // Two closes are needed: the first ends the preset row and the second ends the outer
            // padded row.
            c.p(true);

            c.p(true);
        }

        L.r0_2 composersCompat = c.u();
        if (composersCompat != null) {
            composersCompat.d = new ComposableAdapter(i, 1, select, editor);
        }
    }

    public static final void showNewDrawingCard(N1.a onClick, L.p_2 c, int i) {
        int dirty;
        c.Y(535167517);
        dirty = i;
        if ((i & 6) == 0) {
            dirty |= c.h(onClick) ? 4 : 2;
        }

        // With only one argument, mask 3 checks bit 0 and the onClick slot's low bit; 2 means the
        // lower value was chosen.
        if ((dirty & 3) == 2 && c.C()) {
            c.Q();
        } else {
            z.d_2 sampleShape = z.e_2.a(14);
            X.n_2 fill = X.n_2.a;
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            rowModifier = T0.b_2.y(rowModifier, sampleShape);
            rowModifier = T0.b_2.t(rowModifier, 2, AppColors.outline, sampleShape);
            long bg = e0.u_2.b(AppColors.surface, 0.6F);
            K0.F cardShape = e0.L_2.a_2;
            rowModifier = androidx.compose.foundation.a.b(rowModifier, bg, cardShape);
            // onClick is attached before the 12-unit padding, and the background and border come
            // before both of them.
            rowModifier = androidx.compose.foundation.layout.a.g(
                    androidx.compose.foundation.a.f(rowModifier, false, null, onClick, 7), 12);
            X.g_2 alignment = X.b_2.q;
            s.w_2 policy = s.u_2.a(
                    s.j_2.c, alignment, c, 48);
            int compoundKey = c.P;
            L.n0_2 composition = c.m();
            X.q_2 modifier = X.a.d(c, rowModifier);

            w0.i_2 factory = w0.j_2.b;
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }

            w0.h_2 policyKey = w0.j_2.f;
            L.d_2.U(c, policyKey, policy);

            w0.h_2 fields = w0.j_2.e;
            L.d_2.U(c, fields, composition);

            w0.h_2 key = w0.j_2.g;
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(), compoundKey)) {
                A.g0_2.q(compoundKey, c, compoundKey, key);
            }
            w0.h_2 modifierKey = w0.j_2.d;
            L.d_2.U(c, modifierKey, modifier);
            X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.d(fill, 1.0F);
            // 1.3333334F is 4/3 and is applied to the full-width box that holds the icon.
            X.q_2 aspect = androidx.compose.foundation.layout.a.c(
                    boxModifier, 1.3333334F, false);

            X.i_2 iconAlign = X.b_2.h;
            u0.F policy_2 = s.o_2.e(
                    iconAlign, false);
            int compoundKey_2 = c.P;
            L.n0_2 composition_2 = c.m();
            X.q_2 modifier_2 = X.a.d(c, aspect);
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }
            L.d_2.U(c, policyKey, policy_2);
            L.d_2.U(c, fields, composition_2);
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(),
                    compoundKey_2)) {
                A.g0_2.q(compoundKey_2, c, compoundKey_2, key);
            }
            L.d_2.U(c, modifierKey, modifier_2);

            // A 72-unit square is shaped with a radius of 36, half its side, and filled with the
            // accent colour, which makes a circle behind the icon.
            boxModifier = androidx.compose.foundation.layout.c_2.k(fill, 72);
            boxModifier = T0.b_2.y(boxModifier,
                    z.e_2.a(36));
            bg = AppColors.accent;
            boxModifier = androidx.compose.foundation.a.b(boxModifier, bg, cardShape);
            u0.F policy_3 = s.o_2.e(iconAlign, false);
            int compoundKey_3 = c.P;
            L.n0_2 composition_3 = c.m();
            X.q_2 modifier_3 = X.a.d(c, boxModifier);
            c.a0();
            if (c.O) {
                c.l(factory);
            } else {
                c.j0();
            }
            L.d_2.U(c, policyKey, policy_3);
            L.d_2.U(c, fields, composition_3);
            if (c.O || !kotlin.jvm.internal.Intrinsics.areEqual(c.L(),
                    compoundKey_3)) {
                A.g0_2.q(compoundKey_3, c, compoundKey_3, key);
            }
            L.d_2.U(c, modifierKey, modifier_3);
            k0.f_2 icon = B1.m_2.l();
            long iconTint = e0.u_2.c;
            X.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(fill, 40);
            I.L_2.a(icon, null, iconSize, iconTint, c, 3504, 0);

            // These two closes end the circle and the 4/3 box, so the spacer and texts that follow
            // are laid out in the outer column.
            c.p(true);
            c.p(true);
            s.c_2.b(c, androidx.compose.foundation.layout.c_2.f(fill, 8));
            String newDrawingLabel = Strings.pick("New drawing","Nouveau dessin");
            long newDrawingTextColor = AppColors.text;
            long newDrawingTextSize = G.a.p(15);
            K0.z_2 fontWeightBold = K0.z_2.k;

            I.e1_2.b(newDrawingLabel, null, newDrawingTextColor,
                    newDrawingTextSize, null,
                    fontWeightBold, null, 0L,
                    null, null, 0L,
                    0, false, 0,
                    0, null,
                    null, c, 199680, 0, 131026);

            // A single-space text in size 12 follows the bold label as a second text node.
            I.e1_2.b(" ", null, 0L,
                    G.a.p(12), null, null, null,
                    0L , null, null, 0L,
                    0, false, 0, 0, null, null, c,
                            6 | 3072, 0, 131062);

            // Closes the outer column that was opened with the s.u_2 policy.
            c.p(true);
        }

        L.r0_2 groups = c.u();
        if (groups != null) {
            // ContentRecomposable gets 1 here and 4 in showThemedContent, with the same
            // constructor shape and a different lambda argument.
            groups.d = new ContentRecomposable(i, 1, onClick);
        }
    }

    public static final void showThemedContent(T.a content, L.p_2 c, int i) {
        int dirty;
        c.Y(-1652925368);
        dirty = i;
        if ((i & 6) == 0) {
            dirty |= c.h(content) ? 4 : 2;
        }

        // The single slot holds content; 2 in bits 0 and 1 with c.C() true leads to c.Q().
        if ((dirty & 3) == 2 && c.C()) {
            c.Q();
        } else {
            long accent = AppColors.accent;
            long text = AppColors.text;
            long secondary = AppColors.secondary;
            long tertiary = AppColors.tertiary;
            long background = AppColors.background;
            long surface = AppColors.surface;
            long surfaceVariant = AppColors.surfaceVariant;
            long surfaceHigh = AppColors.surfaceHigh;
            long textMuted = AppColors.textMuted;
            long outline = AppColors.outline;
            long outlineVariant = AppColors.outlineVariant;
            long error = AppColors.error;
            L.T0_2 compositionLocal = I.B_2.a;
            long primaryContainer = K.a.l;
            long onPrimaryContainer = K.a.g;
            long inversePrimary = K.a.c;
            long onSecondary = K.a.h;
            long secondaryContainer = K.a.n;
            long onSecondaryContainer = K.a.i;
            long onTertiary = K.a.j;
            long tertiaryContainer = K.a.t;
            long onTertiaryContainer = K.a.k;
            long inverseSurface = K.a.d;
            long inverseOnSurface = K.a.b;
            long onError = K.a.e;
            long errorContainer = K.a.a;
            long onErrorContainer = K.a.f;
            long scrim = K.a.m;
            long surfaceBright = K.a.o;
            long surfaceContainerLow = K.a.p;
            long surfaceContainerLowest = K.a.q;
            long surfaceDim = K.a.r;
            long surfaceContainer = K.a.s;

            // AppColors fills the main roles and K.a supplies the rest; text is passed in three
            // positions, and accent and surfaceVariant are each passed twice.
            I.z_2 themedColors = new I.z_2(accent, text, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                    tertiaryContainer, onTertiaryContainer, background, text, surface, text, surfaceVariant,
                    textMuted, accent, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                    onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                    surfaceVariant, surfaceHigh, surfaceContainerLow, surfaceContainerLowest, surfaceDim
            );

            // dirty << 9 & 7168 moves content's slot from the first to the fourth, because content
            // is the fourth argument there; e.g. 4 << 9 gives 2048.
            I.N_2.a(themedColors, null, null, content, c, dirty << 9 & 7168);
        }

        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new ContentRecomposable(i, 4, content);
        }
    }

    public static final void showStateContent(ToolKind toolKind, FlipbookEditor editor, N1.c_2 onSoon, N1.c_2 select, N1.a onLayersUse, L.p_2 c, int i) {
        int dirty;

        c.Y(-326852677);
        dirty = i;
        if ((i & 6) == 0) {
            // Five arguments give five slots with masks 6, 48, 384, 3072 and 24576; toolKind is
            // checked with c.f and the rest with c.h.
            dirty |= c.f(toolKind) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= c.h(editor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= c.h(onSoon) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= c.h(select) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= c.h(onLayersUse) ? 16384 : 8192;
        }

        // 9363 keeps bit 0 and the low bit of all five slots; 9362 is 2+16+128+1024+8192, so every
        // argument must have taken its lower value.
        if ((dirty & 9363) == 9362 && c.C()) {
            c.Q();
        } else {
            switch (toolKind.ordinal()) {
                case 0: {
                    c.W(1824819289);
                    // After the shift, editor is in mask 14, onSoon moves from 256 to 32 (mask
                    // 112), and select moves from 2048 to 256 (mask 896); 3072 fills the fourth
                    // slot, where the literal false is passed.
                    int shifted = dirty >> 3;
                    BrushSelector(editor, onSoon, select, false, c, shifted & 14 | 3072 | shifted & 112 | shifted & 896);
                    c.p(false);
                    break;
                }
                case 1:
                    c.W(1824821537);
                    // select's slot moves by 6 into the second slot (2048 >> 6 gives 32), and
                    // editor's slot moves by 3 into the first (32 >> 3 gives 4).
                    SelectorColumn(editor, select, c, dirty >> 6 & 112 | dirty >> 3 & 14);
                    c.p(false);
                    break;
                case 2:
                    c.W(1824823135);
                    LayerPanelKt.LayersPanel(editor, androidx.compose.foundation.layout.c_2.c, false, null, onLayersUse, false, c,
                            dirty >> 3 & 14 | 196656 | dirty & 57344);
                    c.p(false);
                    break;
                // Any ordinal above 2 opens and closes an empty group, then throws A1.d_2, so the
                // recompose object is never registered on this path.
                default:
                    c.W(1824818367);
                    c.p(false);
                    throw new A1.d_2();
            }
        }

        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new LabeledControl(toolKind, editor, onSoon, select, onLayersUse, i);
        }
    }
}
