/*
 * Callback bound to a view: CanvasView installs one as its editor's repaint, so the editor can ask
 * for a redraw from any thread after it changed what the canvas shows.
 */
package app.audio;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCallback implements Function0 {
    public final int kind;
    public final View view;

    public ViewCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.postInvalidate();
        return Unit.INSTANCE;
    }
}
