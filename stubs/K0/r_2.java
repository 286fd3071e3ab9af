/*
 * Stands in for androidx.compose.ui.text.font.FontListFontFamily (minified K0.r_2): a font family
 * of the fonts given (K0.G_2).
 */
package K0;

import java.util.List;

public final class r_2 extends o_2 {

    public final List fonts;

    public r_2(List fonts) {
        super("FontList");
        this.fonts = fonts;
    }
}
