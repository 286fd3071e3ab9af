/*
 * Stands in for androidx.compose.material3.MaterialThemeKt (minified I.N_2): a =
 * MaterialTheme(colorScheme, shapes, typography, content): provides the colour scheme, then the
 * content.
 */
package I;

public final class N_2 {

    private N_2() {
    }

    public static void a(z_2 colorScheme, Object shapes, Object typography, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        L.d_2.a(B_2.a.local.provides(colorScheme), content, composer, 0);
    }
}
