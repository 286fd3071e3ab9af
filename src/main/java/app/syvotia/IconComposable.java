/*
 * Draws one icon as a composable, tinted with the accent colour when tinted is set and the muted
 * colour otherwise. The kind value only picks a switch branch, and all four branches run the same
 * code, so every kind renders identically. Each branch first checks the changed flags and lets the
 * composer skip drawing entirely when nothing requires it.
 */
package app.syvotia;

import kotlin.Unit;

public final class IconComposable implements N1.e_2 {
    public final int kind;
    public final k0.f_2 icon;
    /**
     * True picks AppColors.accent and false picks AppColors.textMuted, and it never changes after
     * construction.
     */
    public final boolean tinted;

    public IconComposable(k0.f_2 icon, boolean tinted, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.tinted = tinted;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        long tint;
        switch (kind) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                // A flags value of 2 after masking with 3, together with a true C(), runs only
                // Q(). For example, changedArg 6 gives 6 & 3 = 2, and 7 gives 3, which always
                // draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    if (this.tinted) {
                        tint = AppColors.accent;
                    } else {
                        tint = AppColors.textMuted;
                    }
                    // Passes null and null along with the chosen tint and the flags 48 and 4.
                    I.L_2.a(this.icon, null, null, tint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            case 1:
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    if (this.tinted) {
                        tint = AppColors.accent;
                    } else {
                        tint = AppColors.textMuted;
                    }
                    I.L_2.a(this.icon, null, null, tint, composer2, 48, 4);
                }
                return Unit.INSTANCE;
            case 2:
                L.p_2 composer3 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    if (this.tinted) {
                        tint = AppColors.accent;
                    } else {
                        tint = AppColors.textMuted;
                    }
                    I.L_2.a(this.icon, null, null, tint, composer3, 48, 4);
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here and behaves exactly like the other
            // branches.
            default:
                L.p_2 composer4 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                } else {
                    if (this.tinted) {
                        tint = AppColors.accent;
                    } else {
                        tint = AppColors.textMuted;
                    }
                    I.L_2.a(this.icon, null, null, tint, composer4, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
