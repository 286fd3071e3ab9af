/*
 * Stands in for androidx.compose.material3.TextKt (minified I.e1_2): b = Text(String), c =
 * Text(AnnotatedString). A Text is a leaf node holding its text (styles are not drawn).
 */
package I;

import androidx.compose.runtime.Composer;

import composeview.NodeProps;
import composeview.UiNodes;

public final class e1_2 {

    private e1_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style, composer, changed, changed1, defaults). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        UiNodes.emit(composer, 0x2e6a7c31, null, modifier, new NodeProps("Text").text(text), null);
    }

    /** Text(annotated text, modifier, color, fontSize, ..., inlineContent, onTextLayout, style, composer, changed, changed1). */
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1) {
        UiNodes.emit(composer, 0x2e6a7c32, null, modifier, new NodeProps("Text").text(String.valueOf(text)), null);
    }
}
