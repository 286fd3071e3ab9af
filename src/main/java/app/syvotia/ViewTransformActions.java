/*
 * Each instance performs one fixed view change on a shared ViewTransform, chosen by kind when it
 * is built.
 */
package app.syvotia;

import android.graphics.PointF;

import app.audio.ViewTransform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Parameterless view actions: reset rotation, flip, fit to view, reset zoom,
 *  zoom in and zoom out. Rotation and flip keep the content point under the
 *  view centre in place via {@link ViewTransform#alignPointTo}; zooming is
 *  centred on the view. */
public final class ViewTransformActions implements Function0 {
    public final int kind;
    public final ViewTransform transform;

    public ViewTransformActions(ViewTransform transform, int kind) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ViewTransform t = transform;
                // The content point under the view centre is taken before rotation changes;
                // alignPointTo then moves it back under the same centre.
                PointF pointF = t.toContentPoint(t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                t.rotation = 0.0f;
                t.alignPointTo(pointF, t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                ViewTransform t = transform;
                // Same capture-then-realign order as kind 0, so flipping doesn't shift the centred
                // content.
                PointF pointF = t.toContentPoint(t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                t.flipped = !t.flipped;
                t.alignPointTo(pointF, t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                return Unit.INSTANCE;
            }
            case 2:
                transform.fitToView();
                return Unit.INSTANCE;
            case 3: {
                ViewTransform t = transform;
                // The factor is 1/scale, e.g. 0.5 at scale 2, which brings a multiplied scale back
                // to 1 around the view centre.
                t.zoomAt(1.0f / t.scale, t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                return Unit.INSTANCE;
            }
            case 4: {
                ViewTransform t = transform;
                // 1.25 and 0.8 are reciprocals, so one zoom in followed by one zoom out returns to
                // the starting scale.
                t.zoomAt(1.25f, t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 zooms out.
            default: {
                ViewTransform t = transform;
                t.zoomAt(0.8f, t.viewWidth / 2.0f, t.viewHeight / 2.0f);
                return Unit.INSTANCE;
            }
        }
    }

}
