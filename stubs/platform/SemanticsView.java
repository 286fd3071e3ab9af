/*
 * Stands in for androidx.compose.ui.platform.AndroidComposeView as the accessibility and
 * content-capture code reads it: a view that can lay its content out now, owns the semantics tree,
 * and keeps the hover-exit event it delivers after a delay.
 */
package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import semantics.SemanticsConfig;
import semantics.SemanticsNode;

public class SemanticsView extends FrameLayout {
    public boolean hoverExitPending;
    public MotionEvent lastHoverEvent;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner(new SemanticsNode(-1, new SemanticsConfig()));

    public SemanticsView(Context context) {
        super(context);
    }

    /** Measures and lays out now (measureAndLayout). */
    public void layout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public void dispatchHoverExit(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }

    /** androidx.compose.ui.semantics.SemanticsOwner: the root of the view's semantics tree. */
    public static final class SemanticsOwner {
        private final SemanticsNode root;

        public SemanticsOwner(SemanticsNode root) {
            this.root = root;
        }

        public SemanticsNode getRootNode() {
            return root;
        }
    }
}
