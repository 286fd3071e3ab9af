/*
 * Stands in for androidx.compose.ui.text.AnnotatedString under the readable name text.TextItem:
 * a text with styled ranges. The stand-in keeps the text and the ranges' styles (nothing is drawn).
 */
package text;

import java.util.List;

public final class TextItem implements CharSequence {

    public final String text;

    /** The styled ranges: {style, start, end} triples. */
    public final List<Object[]> spans;

    public TextItem(String text, List<Object[]> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextItem && ((TextItem) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
