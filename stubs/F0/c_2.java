/*
 * Stands in for androidx.compose.ui.text.AnnotatedString.Builder (minified F0.c_2): text is
 * appended to a; d pushes a style and returns its index, c pops it, e builds the AnnotatedString
 * (text.TextItem, which keeps the text: the stand-in draws no styles).
 */
package F0;

public final class c_2 {

    public final StringBuilder a = new StringBuilder();

    /** The styles pushed and not yet popped. */
    private int open;

    /** pushStyle(style): the index to pop. */
    public int d(Object style) {
        return open++;
    }

    /** pop(index): ends the styles pushed at index and after. */
    public void c(int index) {
        open = Math.min(open, index);
    }

    /** toAnnotatedString(). */
    public text.TextItem e() {
        return new text.TextItem(a.toString());
    }
}
