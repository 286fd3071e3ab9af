/*
 * What a finger does on the canvas. With finger drawing on (the finger_draw setting) a finger
 * draws at once; otherwise fingers only move the view, and a finger that drifts as if to draw
 * raises the stylus tip of the editor screen, when the canvas has one. A pen touching the canvas
 * puts the tip away.
 */
package app.cache;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.syvotia.EditSession;

public final class LayerCache implements EditSession {
    public final Context context;
    public final int kind;
    /** Shows the stylus tip while it holds true; null for a canvas without one. */
    public final MutableState stylusTip;

    public LayerCache(Context context, int kind, MutableState stylusTip) {
        this.context = context;
        this.kind = kind;
        this.stylusTip = stylusTip;
    }

    /** A pen touched the canvas. */
    @Override
    public final void commit() {
        if (stylusTip != null) {
            stylusTip.setValue(Boolean.FALSE);
        }
    }

    /** A finger moved as if to draw while finger drawing is off. */
    @Override
    public final void cancel() {
        if (stylusTip != null) {
            stylusTip.setValue(Boolean.TRUE);
        }
    }

    /** True when fingers draw. */
    @Override
    public final boolean isBusy() {
        return context.getSharedPreferences("syvotia", 0).getBoolean("finger_draw", false);
    }
}
