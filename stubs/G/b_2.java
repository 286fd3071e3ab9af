/*
 * Stands in for an R8-merged class of material icon getters (g InvertColors, l UnfoldLess, o
 * MusicNote, p OpenWith, q Pause, s RotateRight, u Settings, x Visibility) and static ImageVector
 * fields the app's own icon code caches its icons in (h, l, m, p).
 */
package G;

import composeview.Icons;

public final class b_2 {

    public static k0.f_2 h;
    public static k0.f_2 l;
    public static k0.f_2 m;
    public static k0.f_2 p;


    private b_2() {
    }

    public static composeview.VectorIcon g() {
        return Icons.named("Filled.InvertColors");
    }

    public static composeview.VectorIcon l() {
        return Icons.named("Filled.UnfoldLess");
    }

    public static composeview.VectorIcon o() {
        return Icons.named("Filled.MusicNote");
    }

    public static composeview.VectorIcon p() {
        return Icons.named("Filled.OpenWith");
    }

    public static composeview.VectorIcon q() {
        return Icons.named("Filled.Pause");
    }

    public static composeview.VectorIcon s() {
        return Icons.named("Filled.RotateRight");
    }

    public static composeview.VectorIcon u() {
        return Icons.named("Filled.Settings");
    }

    public static composeview.VectorIcon x() {
        return Icons.named("Filled.Visibility");
    }
}
