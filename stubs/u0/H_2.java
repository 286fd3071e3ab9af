/*
 * Stands in for androidx.compose.ui.layout.MeasureScope (minified u0.H_2): S = layout(width,
 * height, alignmentLines, placementBlock).
 */
package u0;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class H_2 {

    public final G_2 S(int width, int height, Map alignmentLines, Function1 placement) {
        return new G_2(width, height, alignmentLines, placement);
    }
}
