/*
 * Stands in for androidx.compose.ui.text.AnnotatedString.Builder (minified F0.c_2): text is
 * appended to a; d pushes a style and returns its index, c pops it, e builds the AnnotatedString
 * (text.TextItem).
 */
package F0;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public final StringBuilder a = new StringBuilder();

    private final List<Object[]> spans = new ArrayList<>();
    private final List<Object[]> open = new ArrayList<>();

    /** pushStyle(style): the index to pop. */
    public int d(Object style) {
        Object[] span = {style, a.length(), -1};
        open.add(span);
        spans.add(span);
        return open.size() - 1;
    }

    /** pop(index): ends the styles pushed at index and after. */
    public void c(int index) {
        while (open.size() > index) {
            open.remove(open.size() - 1)[2] = a.length();
        }
    }

    /** toAnnotatedString(). */
    public text.TextItem e() {
        List<Object[]> done = new ArrayList<>();
        for (Object[] span : spans) {
            done.add(new Object[]{span[0], span[1], (int) span[2] < 0 ? a.length() : span[2]});
        }
        return new text.TextItem(a.toString(), done);
    }
}
