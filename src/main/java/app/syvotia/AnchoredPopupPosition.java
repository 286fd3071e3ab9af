/*
 * Places a popup of size popupSize inside a containerWidth by containerHeight area, relative to an
 * optional anchor. With no anchor the popup is centred; otherwise it goes margin below the anchor
 * with x taken from the anchor centre, and when that overflows the bottom it tries above, right,
 * left, then centre.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnchoredPopupPosition implements N1.c_2 {
    public final d0.d_2 anchor;
    public final int containerWidth;
    public final u0.O_2 popupSize;
    public final int containerHeight;
    public final int margin;
    public final int inset;

    public AnchoredPopupPosition(d0.d_2 anchor, int containerWidth, u0.O_2 popupSize, int containerHeight, int margin, int inset) {
        this.anchor = anchor;
        this.containerWidth = containerWidth;
        this.popupSize = popupSize;
        this.containerHeight = containerHeight;
        this.margin = margin;
        this.inset = inset;
    }

    @Override
    public final Object i(Object obj) {
        u0.N_2 scope = (u0.N_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        d0.d_2 anchor = this.anchor;
        int width = this.containerWidth;
        u0.O_2 popupSize = this.popupSize;
        int height = this.containerHeight;
        int x;
        int y;
        if (anchor == null) {
            // Plain centring: a width of 1000 and popupSize.d of 300 give x = 350.
            x = (width - popupSize.d) / 2;
            y = (height - popupSize.e) / 2;
        } else {
            int margin = this.margin;
            y = (int) anchor.d + margin;
            int aboveY = (int) anchor.b - margin - popupSize.e;
            int rightX = (int) anchor.c + margin;
            int leftX = (int) anchor.a - margin - popupSize.d;
            float centerX = d0.c_2.d(anchor.a());
            int popupWidth = popupSize.d;
            int inset = this.inset;
            int maxRight = width - inset;
            int maxX = maxRight - popupWidth;
            // The bounds are inset and maxX, with maxX raised to inset when the popup is wider
            // than the room; for example width 1000, inset 16 and popup width 300 give 16 and 684.
            x = S.c_2.w((int) (centerX - popupWidth / 2.0F), inset, maxX < inset ? inset : maxX);
            float centerY = d0.c_2.e(anchor.a());
            int popupHeight = popupSize.e;
            int maxBottom = height - inset;
            int maxY = maxBottom - popupHeight;
            int centeredY = S.c_2.w((int) (centerY - popupHeight / 2.0F), inset, maxY < inset ? inset : maxY);
            // No room below the anchor: try above, then right, then left, else center in the container
            if (y + popupSize.e > maxBottom) {
                // Moving above keeps the x already derived from the anchor centre; only the side
                // placements switch to centeredY.
                if (aboveY >= inset) {
                    y = aboveY;
                } else if (rightX + popupSize.d <= maxRight) {
                    y = centeredY;
                    x = rightX;
                } else if (leftX >= inset) {
                    y = centeredY;
                    x = leftX;
                } else {
                    x = (width - popupSize.d) / 2;
                    y = (height - popupSize.e) / 2;
                }
            }
        }
        // Places the popup at the chosen offsets and always returns Unit.INSTANCE.
        u0.N_2.d(scope, popupSize, x, y);
        return Unit.INSTANCE;
    }
}
