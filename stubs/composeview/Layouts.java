/*
 * The layout composables of the stand-in shared by their names: Box without content, Spacer,
 * BoxWithConstraints and FlowRow. Each writes a node (see UiNodes.emit) and composes its content
 * inside it; BoxWithConstraints gives its content the screen's size (from LocalConfiguration),
 * since the stand-in does not measure.
 */
package composeview;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Layouts {

    private Layouts() {
    }

    public static LayoutPolicy box(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", propagateMinConstraints, alignment);
    }

    public static LayoutPolicy column(Object arrangement, Object alignment) {
        return new LayoutPolicy("Column", arrangement, alignment);
    }

    public static LayoutPolicy row(Object arrangement, Object alignment) {
        return new LayoutPolicy("Row", arrangement, alignment);
    }

    /** Box(modifier) with no content. */
    public static void emptyBox(Object modifier, Composer composer) {
        UiNodes.emit(composer, 0x6b1a0b01, box(X.b_2.d, false), modifier, null, null);
    }

    /** Spacer(modifier). */
    public static void spacer(Object modifier, Composer composer) {
        UiNodes.emit(composer, 0x6b1a0b02, null, modifier, new NodeProps("Spacer"), null);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void boxWithConstraints(Object modifier, Object alignment, boolean propagate, Object content, Composer composer) {
        Configuration configuration = (Configuration) L.p_2.of(L.p_2.realOf(composer)).k(AndroidCompositionLocals_androidKt.a);
        s.t_2 scope = new ConstraintsScope(configuration.screenWidthDp, configuration.screenHeightDp);
        UiNodes.emit(composer, 0x6b1a0b03, box(alignment == null ? X.b_2.d : alignment, propagate), modifier, null,
                () -> Content.invoke(content, composer, 0, scope));
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object content, Composer composer) {
        UiNodes.emit(composer, 0x6b1a0b04, new LayoutPolicy("FlowRow", horizontal, vertical), modifier, null,
                () -> Content.invoke(content, composer, 0, Scope.INSTANCE));
    }

    /** The scope of BoxWithConstraints: fixed maximum sizes in dp. */
    static final class ConstraintsScope implements s.t_2 {
        private final float maxWidth;
        private final float maxHeight;

        ConstraintsScope(float maxWidth, float maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public float a() {
            return maxHeight;
        }

        @Override
        public float b() {
            return maxWidth;
        }
    }
}
