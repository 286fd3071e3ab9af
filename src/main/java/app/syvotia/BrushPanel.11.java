/*
 * Two composable UI functions for a brush area: PaddedSurface draws content inside a padded,
 * rounded, filled box whose border grows thicker and changes colour when selected, and ItemsRow
 * spaces brush chips evenly. Both fold per-argument change checks into a dirty bitmask, call Q()
 * instead of the body when nothing changed, and finally store an object holding their arguments in
 * the scope returned by u().
 */
package app.syvotia;
import java.util.List;

public abstract class BrushPanel {

    public static final void PaddedSurface(int fillToken, boolean selected, int padding, N1.a content, L.p_2 $composer, int $changed, int $default) {
        $composer.Y(1587126298);
        int dirty;
        // Each argument owns a bit group (6, 48, 384, 3072); when the caller leaves a group empty,
        // the argument is checked and 4/32/256/2048 or 2/16/128/1024 is recorded.
        if (($changed & 6) == 0) {
            dirty = ($composer.d(fillToken) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.g(selected) ? 32 : 16;
        }
        int paddingDefault = $default & 4;
        if (paddingDefault != 0) {
            // A defaulted padding fills its whole group with 384 without asking the composer.
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer.d(padding) ? 256 : 128;
        }
        // Mask 1171 keeps bit 0 plus each group's low bit, so 2|16|128|1024 = 1170 matches only
        // when every argument took its low value; C() must also return true.
        if (((($changed & 3072) == 0 ? dirty | ($composer.h(content) ? 2048 : 1024) : dirty) & 1171) == 1170 && $composer.C()) {
            $composer.Q();
        } else {
            // Padding falls back to 30 when the caller leaves it out
            if (paddingDefault != 0) {
                padding = 30;
            }
            X.q_2 modifier = androidx.compose.foundation.layout.c_2.k(X.n_2.a, padding);
            float cornerRadius = 7;
            // The same 7-unit corner shape clips the fill and shapes the border, so both edges
            // line up.
            s.o_2.a(androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(modifier, z.e_2.a(cornerRadius)),
                    e0.L_2.c(fillToken), e0.L_2.a_2), selected ? 3 : 1, selected ? PaintColors.selectedBorder : PaintColors.border, z.e_2.a(cornerRadius)), false, null, content, 7), $composer, 0);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            // The stored padding is the resolved value, 30 when defaulted, while $changed and
            // $default pass through unchanged.
            scope.d = new PaddedSurfaceRestart(fillToken, selected, padding, content, $changed, $default);
        }
    }

    public static final void ItemsRow(List protoList, int selectedBrushId, N1.c_2 onBrushSelected, L.p_2 $composer, int $changed) {
        $composer.Y(-1073775696);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.h(protoList) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.d(selectedBrushId) ? 32 : 16;
        }
        // The same test over three arguments: 2|16|128 = 146 under mask 147.
        if (((($changed & 384) == 0 ? dirty | ($composer.h(onBrushSelected) ? 256 : 128) : dirty) & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            float spacing = 6;
            // The spacing of 6 is passed to both arrangement arguments, and the chip row receives
            // the list, selected id and callback.
            s.I_2.a(null, s.j_2.g(spacing), s.j_2.g(spacing), 0, 0, null, T.f_2.b(-349865963, new IndexChipRow(protoList, selectedBrushId, onBrushSelected), $composer), $composer,
                    1573296);
        }
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ToolbarComposable(protoList, selectedBrushId, onBrushSelected, $changed, 3);
        }
    }
}
