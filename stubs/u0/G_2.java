/*
 * Stands in for androidx.compose.ui.layout.MeasureResult (minified u0.G_2): the size a layout
 * took and the block that places its children.
 */
package u0;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class G_2 {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public G_2(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
