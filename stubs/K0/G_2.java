/*
 * Stands in for androidx.compose.ui.text.font.ResourceFont (minified K0.G_2): a font resource
 * with its weight and style.
 */
package K0;

public final class G_2 {

    public final int resId;
    public final z_2 weight;
    public final int style;

    public G_2(int resId, z_2 weight, int style, y_2 variationSettings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
