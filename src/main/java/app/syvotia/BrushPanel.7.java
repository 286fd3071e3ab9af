/*
 * Draws, with Jetpack Compose, the header card for one tool page and the preset area below it.
 * showPageCard reads the fold and expand state for the tool from PanelLayoutStore. It then emits
 * one row holding an icon, an uppercased label, a box filled by headerBreadcrumb, a help button,
 * and expand and fold buttons, followed by a divider. headerBreadcrumb picks its subtitle from the
 * tool kind's ordinal and from FlipbookEditor state. presetPanel shows a flow of presets, and for
 * pattern presets adds a hint and a favourite toggle. Each function registers a restart object
 * holding its own arguments, and the expand icons are cached in static fields shared across calls.
 */
package app.syvotia;

import android.speech.tts.TextToSpeech;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.audio.BrushPreset;
import app.audio.Tool2;

/**
 * Abstract and holding only static members, so callers use its functions directly.
 */
public abstract class BrushPanel {

    public static TextToSpeech tts;
    public static String spokenText;

    // Header row of a tool's page card: icon + label | subtitle | help | expand | fold
    public static final void showPageCard(
            final ToolKind p,
            final FlipbookEditor bf,
            final PanelLayoutStore layout,
            L.p_2 $composer,
            int $changed
    ) {
        // Only p is null-checked; layout is dereferenced as soon as the body runs.
        Intrinsics.checkNotNullParameter(p, "p");
        $composer.Y(-808817305);
        // Each parameter owns a bit pair in $changed: p at mask 6, bf at 48, layout at 384. When
        // the caller left a pair at zero, it is filled from a check: 4/32/256 if the check returns
        // true, else 2/16/128. With $changed 0 and only f(p) true, $dirty becomes 4|16|128 = 148.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(p) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(bf) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(layout) ? 256 : 128;
        }
        // Mask 147 selects bit 1 plus the low bit of each pair (2, 16, 128). Equality with 146
        // needs bit 1 clear and all three pairs at their false value, and C() must also hold
        // before Q() replaces the body. With the 148 example, 148 & 147 = 144, so the body runs.
        if (($dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // isExpanded compares against the single value from expandedTool(), so at most one
            // tool per store is drawn expanded.
            boolean isFolded = layout.isFolded(p);
            boolean isExpanded = layout.expandedTool() == p;

            // A new dragOffset is created each time the body runs, and only ChartLoader receives
            // it.
            O1.r_2 dragOffset = new O1.r_2();
            // Despite its name, dragModifier is the starting value for every size and spacer
            // modifier below, not only for gestures.
            X.n_2 dragModifier = X.n_2.a;
            X.q_2 dragBase = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(dragModifier, 1.0F), 40);
            // While expanded, a fixed colour literal replaces AppColors.headerBackground; both use
            // the same shape.
            long bg = isExpanded ? e0.L_2.d(4280556088L) : AppColors.headerBackground;
            K0.F shape = e0.L_2.a_2;
            X.q_2 gestureModifier = q0.y_2.a(androidx.compose.foundation.a.b(dragBase, bg, shape), p,
                    new ChartLoader(dragOffset, layout, p, null));

            // ResultCollector is reused across passes and rebuilt only when h(layout) is true, p's
            // pair is exactly 4 (toolDirty = $dirty & 14), or the stored slot still holds the
            // sentinel L.l_2.a. Because | does not short-circuit, h(layout) is always called.
            $composer.W(1173719440);
            boolean layoutChanged = $composer.h(layout);
            int toolDirty = $dirty & 14;
            boolean invalid$iv = layoutChanged | toolDirty == 4;
            Object it$iv = $composer.L();
            L.W_2 empty = L.l_2.a;
            if (invalid$iv || it$iv == empty) {
                it$iv = new ResultCollector(layout, p, null);
                $composer.g0(it$iv);
            }
            Function2 headerGesture = (Function2) it$iv;
            $composer.p(false);

            // headerGesture is layered on top of gestureModifier, so the row carries both the
            // ChartLoader and ResultCollector handlers, each keyed by p.
            X.q_2 rowModifier = androidx.compose.foundation.layout.a.k(
                    q0.y_2.a(gestureModifier, p, headerGesture),
                    12, 0.0F, 4, 0.0F, 10);

            X.h_2 rowAlignment = X.b_2.n;
            // Node emission follows a fixed order: read P, m() and the materialized modifier, then
            // call a0. O chooses l(nodeFactory) or j0(). Policy, locals and modifier are then set
            // through U. The key hash is written only when O is set or the stored value differs.
            // The subtitle, expand and fold boxes repeat this using nodeFactory and the setters
            // captured here.
            s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, $composer, 48);
            int rowKeyHash = $composer.P;
            L.n0_2 rowLocals = $composer.m();
            X.q_2 rowMaterialized = X.a.d($composer, rowModifier);
            // The getClass() call only dereferences w0.k_2.c; its result is discarded.
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U($composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U($composer, setLocals, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowKeyHash))) {
                A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U($composer, setModifier, rowMaterialized);

            k0.f_2 toolIcon = iconFor(p);
            // Folded tools tint the icon textMuted and the label textPrimary; unfolded tools use
            // accent for both (see 109).
            long labelColor = isFolded ? AppColors.textMuted : AppColors.accent;
            float iconSize = 16;
            I.L_2.a(toolIcon, null, androidx.compose.foundation.layout.c_2.k(dragModifier, iconSize), labelColor,
                    $composer, 432, 0);
            float gap = 8;
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(dragModifier, gap));

            L.j0_2 language = Localizer.localLanguage;
            String nameEn = p.nameEn;
            String nameFr = p.nameFr;
            // Locale.ROOT makes the uppercasing independent of the device locale. For example, "i"
            // always becomes "I", even under Turkish case rules.
            String labelUpper = Localizer.localize(nameEn, nameFr).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(labelUpper, "toUpperCase(...)");
            long textColor = isFolded ? AppColors.textPrimary : AppColors.accent;
            I.e1_2.b(
                    labelUpper, null, textColor, G.a.p(11), null, K0.z_2.l, null,
                    G.a.p(2), null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782592, 0, 130898);
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(dragModifier, 10));

            // The subtitle box starts from s.e0_2.a() rather than dragModifier. Everything
            // headerBreadcrumb emits lands inside it until p(true) at 135.
            X.q_2 headerRowModifier = s.e0_2.a();
            u0.F subtitlePolicy = s.o_2.e(X.b_2.d, false);
            int subtitleKeyHash = $composer.P;
            L.n0_2 subtitleLocals = $composer.m();
            X.q_2 subtitleMaterialized = X.a.d($composer, headerRowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, subtitlePolicy);
            L.d_2.U($composer, setLocals, subtitleLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(subtitleKeyHash))) {
                A.g0_2.q(subtitleKeyHash, $composer, subtitleKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, subtitleMaterialized);

            // $dirty & 126 keeps bits 1–6, which are p's and bf's pairs (6 and 48) in the same
            // positions headerBreadcrumb reads, and drops layout's 384 pair. The two parameter
            // orders must stay matched.
            headerBreadcrumb(p, bf, $composer, $dirty & 126);

            // Closes the subtitle box. This is the first of four p(true) calls matching the four
            // a0 calls (row, subtitle, expand, fold); the row itself closes at 291.
            $composer.p(true);

            // The prefix and the localized tool name are joined, so a tool whose English name is
            // "Fill" gives "Help: Fill".
            String hintPrefix = Localizer.localize("Help: ", "Aide : ");
            String hintDesc = Localizer.localize(nameEn, nameFr);
            String hintLabel = hintPrefix.concat(hintDesc);
            // EditorAction(bf, p, 1) is cached like ResultCollector, but it is invalidated by
            // h(bf) instead of h(layout).
            $composer.W(1704778619);
            boolean invalid$iv2 = $composer.h(bf) | toolDirty == 4;
            Object it$iv2 = $composer.L();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new EditorAction(bf, p, 1);
                $composer.g0(it$iv2);
            }
            Function0 showHelp = (Function0) it$iv2;
            $composer.p(false);
            TutorialScreensKt.HelpButton(hintLabel, 0, showHelp, $composer, 0, 2);

            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(dragModifier, 2));

            // Expand / restore button
            float btnSize = 32;
            // The button is a square of btnSize 32, and gap (8) is reused as the argument to
            // z.e_2.a.
            X.q_2 expandBtn = T0.b_2.y(
                    androidx.compose.foundation.layout.c_2.k(dragModifier, btnSize),
                    z.e_2.a(gap));
            $composer.W(1704783278);
            // LayerToggleAction is built with 1 here and with 2 for the fold button at 258. Both
            // are keyed on h(layout) and toolDirty.
            boolean invalid$iv3 = $composer.h(layout) | toolDirty == 4;
            Object it$iv3 = $composer.L();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new LayerToggleAction(layout, p, 1);
                $composer.g0(it$iv3);
            }
            Function0 toggleExpand = (Function0) it$iv3;
            $composer.p(false);
            expandBtn = androidx.compose.foundation.a.f(expandBtn, false, null, toggleExpand, 7);
            X.i_2 center = X.b_2.h;
            u0.F expandPolicy = s.o_2.e(center, false);
            int expandKeyHash = $composer.P;
            L.n0_2 expandLocals = $composer.m();
            X.q_2 expandMaterialized = X.a.d($composer, expandBtn);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, expandPolicy);
            L.d_2.U($composer, setLocals, expandLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(expandKeyHash))) {
                A.g0_2.q(expandKeyHash, $composer, expandKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, expandMaterialized);

            // Icons are built once and cached in static fields
            k0.f_2 expandIcon;
            // Each icon lives in a static field that is null until first use. It is built once
            // from the path data, stored, and reused on every later pass. The choice between the
            // two follows isExpanded.
            if (isExpanded) {
                expandIcon = B1.y_2.h;
                if (expandIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.CloseFullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = new k0.g_2();
                    path.i(22.0F, 3.41F);
                    path.h(-5.29F, 5.29F);
                    path.g(20.0F, 12.0F);
                    path.f(-8.0F);
                    path.l(4.0F);
                    path.h(3.29F, 3.29F);
                    path.g(20.59F, 2.0F);
                    path.g(22.0F, 3.41F);
                    path.b();
                    path.i(3.41F, 22.0F);
                    path.h(5.29F, -5.29F);
                    path.g(12.0F, 20.0F);
                    path.m(-8.0F);
                    path.e(4.0F);
                    path.h(3.29F, 3.29F);
                    path.g(2.0F, 20.59F);
                    path.g(3.41F, 22.0F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    expandIcon = builder.b();
                    B1.y_2.h = expandIcon;
                }
            } else {
                expandIcon = G.a.g;
                if (expandIcon == null) {
                    k0.e_2 builder = new k0.e_2("Filled.OpenInFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = k0.H_2.a;
                    e0.T_2 fill = new e0.T_2(e0.u_2.b);
                    k0.g_2 path = new k0.g_2();
                    path.i(21.0F, 11.0F);
                    path.h(0.0F, -8.0F);
                    path.h(-8.0F, 0.0F);
                    path.h(3.29F, 3.29F);
                    path.h(-10.0F, 10.0F);
                    path.h(-3.29F, -3.29F);
                    path.h(0.0F, 8.0F);
                    path.h(8.0F, 0.0F);
                    path.h(-3.29F, -3.29F);
                    path.h(10.0F, -10.0F);
                    path.b();
                    k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    expandIcon = builder.b();
                    G.a.g = expandIcon;
                }
            }
            // The content description switches together with the icon, so it always describes the
            // action a tap performs.
            String expandIconCd = isExpanded
                    ? Localizer.localize("Restore", "Rétablir")
                    : Localizer.localize("Enlarge", "Agrandir");
            long expandColor = AppColors.textPrimary;
            I.L_2.a(
                    expandIcon, expandIconCd,
                    androidx.compose.foundation.layout.c_2.k(dragModifier, iconSize),
                    expandColor, $composer, 384, 0);
            // Closing the expand box before the fold box opens keeps the two buttons as siblings
            // inside the row.
            $composer.p(true);

            // Fold / open button
            X.q_2 foldBtn = T0.b_2.y(
                    androidx.compose.foundation.layout.c_2.k(dragModifier, btnSize),
                    z.e_2.a(gap));
            $composer.W(1704795023);
            // This is the same invalidation as at 159 with the operands swapped; both sides are
            // still always evaluated.
            boolean invalid$iv4 = toolDirty == 4 | $composer.h(layout);
            Object it$iv4 = $composer.L();
            if (invalid$iv4 || it$iv4 == empty) {
                it$iv4 = new LayerToggleAction(layout, p, 2);
                $composer.g0(it$iv4);
            }
            Function0 toggleFold = (Function0) it$iv4;
            $composer.p(false);
            foldBtn = androidx.compose.foundation.a.f(foldBtn, false, null, toggleFold, 7);
            u0.F foldPolicy = s.o_2.e(center, false);
            int foldKeyHash = $composer.P;
            L.n0_2 foldLocals = $composer.m();
            X.q_2 foldMaterialized = X.a.d($composer, foldBtn);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, setMeasurePolicy, foldPolicy);
            L.d_2.U($composer, setLocals, foldLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(foldKeyHash))) {
                A.g0_2.q(foldKeyHash, $composer, foldKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, foldMaterialized);
            // Fold icons come from G.b_2.l() and G.a.k() rather than the local caches, and they
            // are drawn at 22 instead of iconSize 16.
            k0.f_2 foldIcon = isFolded ? G.b_2.l() : G.a.k();
            String foldIconCd = isFolded
                    ? Localizer.localize("Open", "Ouvrir")
                    : Localizer.localize("Fold", "Replier");
            long foldColor = AppColors.accent;
            I.L_2.a(
                    foldIcon, foldIconCd,
                    androidx.compose.foundation.layout.c_2.k(dragModifier, 22),
                    foldColor, $composer, 384, 0);
            $composer.p(true);

            // Closes the header row, so the divider below sits outside it.
            $composer.p(true);

            // Divider under the header
            s.o_2.a(
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(dragModifier, 1.0F), 1),
                            AppColors.divider, shape),
                    $composer, 0);
        }
        // u() ends the group started by Y at 27. When u() returns non-null, ScopeRestart stores p,
        // bf, layout, the original $changed (not $dirty) and 5.
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopeRestart(p, bf, layout, $changed, 5);
        }
    }

    // Subtitle shown in the header, depending on the tool kind
    public static final void headerBreadcrumb(
            final ToolKind p,
            final FlipbookEditor bf,
            L.p_2 $composer,
            int $changed
    ) {
        // Uses the same bit scheme with two pairs (p at 6, bf at 48), so mask 19 must equal 18 for
        // the skip.
        $composer.Y(-570247870);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(p) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(bf) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            // The branch is chosen by ordinal: 0 shows a text label, 1 a colour swatch, 2 page
            // stats. Reordering ToolKind constants changes which branch a tool gets. Any other
            // ordinal closes its group, then throws NoWhenBranchMatchedException.
            int ordinal = p.ordinal();
            if (ordinal == 0) {
                $composer.W(150820412);
                // Tools with presets show the current renderer's preset label; all other tools
                // show their own label.
                String label = bf.getTool().hasPresets
                        ? presetLabel(bf.currentRenderer().settings)
                        : labelOf(bf.getTool());
                I.e1_2.b(
                        label, null, AppColors.textMuted, G.a.p(11), null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120818);
                $composer.p(false);
            } else if (ordinal == 1) {
                $composer.W(-549317639);
                X.h_2 rowAlignment = X.b_2.n;
                X.n_2 shapeRowModifier = X.n_2.a;
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, $composer, 48);
                int rowKeyHash = $composer.P;
                L.n0_2 rowLocals = $composer.m();
                X.q_2 rowMaterialized = X.a.d($composer, shapeRowModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, w0.j_2.f, rowPolicy);
                L.d_2.U($composer, w0.j_2.e, rowLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowKeyHash))) {
                    A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                L.d_2.U($composer, w0.j_2.d, rowMaterialized);
                X.q_2 swatchSize = androidx.compose.foundation.layout.c_2.k(shapeRowModifier, 14);
                float swatchRadius = 4;
                X.q_2 ringModifier = T0.b_2.y(swatchSize, z.e_2.a(swatchRadius));
                // color is read once, and h() supplies both the swatch fill and colorName. The
                // swatch is 14 across with radius 4 and a 1-wide textPrimary border, followed by a
                // spacer of 6.
                L.g0_2 color = bf.color;
                // Color swatch with a thin border
                s.o_2.a(
                        T0.b_2.t(androidx.compose.foundation.a.b(ringModifier, e0.L_2.c(color.h()), e0.L_2.a_2),
                                1, AppColors.textPrimary, z.e_2.a(swatchRadius)),
                        $composer, 0);
                s.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(shapeRowModifier, 6));
                I.e1_2.b(
                        colorName(color.h()), null, AppColors.textMuted, G.a.p(11), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                // p(true) closes the swatch row, and p(false) then closes the W group opened at
                // 337.
                $composer.p(true);
                $composer.p(false);
            } else if (ordinal != 2) {
                $composer.W(-549324623);
                $composer.p(false);
                throw new NoWhenBranchMatchedException();
            } else {
                $composer.W(151364028);
                // The page count is always shown, but the current page name only when
                // renderRevision.h() is non-negative. A page named "Cover" in a 3-page document
                // gives "Cover · 3"; a negative revision gives " · 3".
                String stats = (bf.renderRevision.h() >= 0
                        ? bf.document.currentPage().name
                        : "")
                        + " · "
                        + bf.document.pages.size();
                I.e1_2.b(
                        stats, null, AppColors.textMuted, G.a.p(11), null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120818);
                $composer.p(false);
            }
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // ComposableRouter stores the original $changed, 6, p and bf for the restart.
            endRestartGroup.d = new ComposableRouter($changed, 6, p, bf);
        }
    }

    // Flow row of presets, plus hint and favourite button for pattern presets
    public static final void presetPanel(
            final FlipbookEditor bf,
            final N1.c_2 composerHaze,
            L.p_2 $composer,
            int $changed
    ) {
        $composer.Y(-43398520);
        // Both bf (pair 6) and composerHaze (pair 48) are checked with h.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(bf) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(composerHaze) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.C()) {
            $composer.Q();
        } else {
            float shapePadding = 6;
            // The flow row is always emitted, with both spacings built from shapePadding 6. Its
            // items come from FlowRowContent(bf, composerHaze, 2), wrapped under key -1834548605.
            s.I_2.a(
                    null,
                    s.j_2.g(shapePadding),
                    s.j_2.g(shapePadding),
                    0, 0, null,
                    T.f_2.b(-1834548605, new FlowRowContent(bf, composerHaze, 2), $composer),
                    $composer, 1573296);

            // currentRenderer() is read once and shared by the PATTERN test, the hint, the
            // favourite check and the cached action. Presets of any other tool get only the flow
            // row.
            BrushSettings activeSettings = bf.currentRenderer();
            BrushPreset preset = activeSettings.settings;
            if (preset.tool == Tool2.PATTERN) {
                X.h_2 rowAlignment = X.b_2.n;
                X.n_2 patternRowModifier = X.n_2.a;
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, $composer, 48);
                int rowKeyHash = $composer.P;
                L.n0_2 rowLocals = $composer.m();
                X.q_2 rowMaterialized = X.a.d($composer, patternRowModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.U($composer, setMeasurePolicy, rowPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.U($composer, setLocals, rowLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(rowKeyHash))) {
                    A.g0_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.U($composer, setModifier, rowMaterialized);
                L.j0_2 language = Localizer.localLanguage;
                String hint = Localizer.localize(preset.hintEn, preset.hintFr);
                long hintColor = AppColors.textMuted;
                long hintSize = G.a.p(12);
                I.e1_2.b(
                        hint, s.e0_2.a(), hintColor, hintSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);

                String presetId = preset.id;
                // isFav is recomputed on every pass from preset.id. It is not part of the cache
                // key at 467, so the action object can stay the same while the icon changes.
                boolean isFav = bf.favorites.contains(presetId);
                X.q_2 favBtnModifier = T0.b_2.y(
                        androidx.compose.foundation.layout.c_2.k(patternRowModifier, 36),
                        z.e_2.a(18));
                $composer.W(-155231617);
                // ActionTask(bf, 3, activeSettings) is rebuilt when either check is true or the
                // slot holds the sentinel. Both checks always run.
                boolean invalid$iv = $composer.h(bf) | $composer.h(activeSettings);
                Object it$iv = $composer.L();
                if (invalid$iv || it$iv == L.l_2.a) {
                    it$iv = new ActionTask(bf, 3, activeSettings);
                    $composer.g0(it$iv);
                }
                Function0 toggleFavourite = (Function0) it$iv;
                $composer.p(false);
                X.q_2 favBtnWithClick = androidx.compose.foundation.a.f(favBtnModifier, false, null, toggleFavourite, 7);
                u0.F favPolicy = s.o_2.e(X.b_2.h, false);
                int favKeyHash = $composer.P;
                L.n0_2 favLocals = $composer.m();
                X.q_2 favMaterialized = X.a.d($composer, favBtnWithClick);
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                L.d_2.U($composer, setMeasurePolicy, favPolicy);
                L.d_2.U($composer, setLocals, favLocals);
                if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(favKeyHash))) {
                    A.g0_2.q(favKeyHash, $composer, favKeyHash, setKeyHash);
                }
                L.d_2.U($composer, setModifier, favMaterialized);
                k0.f_2 favIcon = isFav ? G.a.q() : G.c_2.z();
                String favDesc = Localizer.localize("Favourite", "Favori");
                // A preset that is not a favourite reuses hintColor, so the icon matches the hint
                // text; a favourite switches to AppColors.favorite.
                long favColor = isFav ? AppColors.favorite : hintColor;
                I.L_2.a(
                        favIcon, favDesc,
                        androidx.compose.foundation.layout.c_2.k(patternRowModifier, 20),
                        favColor, $composer, 384, 0);
                // These two p(true) calls close the favourite box and then the pattern row; both
                // boxes were opened only inside the PATTERN branch.
                $composer.p(true);
                $composer.p(true);
            }
        }
        L.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // ComposableAdapter stores the original $changed, 4, bf and composerHaze.
            endRestartGroup.d = new ComposableAdapter($changed, 4, bf, composerHaze);
        }
    }

}
