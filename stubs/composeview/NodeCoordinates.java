/*
 * The LayoutCoordinates the host hands onGloballyPositioned callbacks after each change. The
 * stand-in does not measure, so a node's bounds are the host view's: its position on screen and
 * its size.
 */
package composeview;

import android.view.View;

public final class NodeCoordinates implements u0.p_2, u0.LayoutCoordinates {

    private final View host;
    private final boolean root;

    public NodeCoordinates(View host, boolean root) {
        this.host = host;
        this.root = root;
    }

    public NodeCoordinates root() {
        return new NodeCoordinates(host, true);
    }

    @Override
    public boolean t() {
        return host.isAttachedToWindow();
    }

    @Override
    public void x(float[] matrix) {
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        android.opengl.Matrix.setIdentityM(matrix, 0);
        android.opengl.Matrix.translateM(matrix, 0, location[0], location[1], 0);
    }

    @Override
    public d0.d_2 y(u0.p_2 child, boolean clipBounds) {
        return new geometry.Rect(0, 0, host.getWidth(), host.getHeight());
    }

    @Override
    public long L(long relativeToLocal) {
        return relativeToLocal;
    }
}
