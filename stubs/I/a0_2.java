/*
 * Stands in for androidx.compose.material3.TextFieldDefaults (minified I.a0_2): a_2 is the object,
 * c = colors(...) with seven colours.
 */
package I;

public final class a0_2 {

    public static final a0_2 a_2 = new a0_2();

    private a0_2() {
    }

    public static Z0 c(long c1, long c2, long c3, long c4, long c5, long c6, long c7,
            androidx.compose.runtime.Composer composer, int changed) {
        return new Z0(c1, c2, c3, c4, c5, c6, c7);
    }
}
