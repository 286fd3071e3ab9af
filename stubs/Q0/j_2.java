/*
 * Stands in for androidx.compose.ui.text.style.TextDecoration (minified Q0.j_2): c is Underline.
 */
package Q0;

public final class j_2 {

    public static final j_2 b = new j_2(0);
    public static final j_2 c = new j_2(1);
    public static final j_2 d = new j_2(2);

    /** Bit flags: 1 underline, 2 line-through. */
    public final int mask;

    private j_2(int mask) {
        this.mask = mask;
    }
}
