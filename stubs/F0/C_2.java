/*
 * Stands in for androidx.compose.ui.text.SpanStyle (minified F0.C_2): a style of a text range; the
 * stand-in keeps the colour, font size and decoration.
 */
package F0;

public final class C_2 {

    public final long color;
    public final long fontSize;
    public final Object textDecoration;

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults). */
    public C_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.textDecoration = textDecoration;
    }
}
