/*
 * Stands in for androidx.compose.ui.text.style.TextAlign (boxed) under the readable (mis)name
 * textstyle.TextStyle; Q0.i_2 is the implementation.
 */
package textstyle;

public final class TextStyle extends Q0.i_2 {

    public TextStyle(int value) {
        super(value);
    }
}
