/*
 * Stands in for androidx.compose.ui.text.AnnotatedString as semantics text: the text, compared
 * and printed as its characters.
 */
package text;

public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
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
