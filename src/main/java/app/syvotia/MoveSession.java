/*
 * Holds one move in progress: the floating transform, the holes map of the lifted part, the source
 * layer, and grouped layers in [extraLayers]. placementFor resolves a layer to its transform and
 * holes. Each time it is asked about a grouped layer, it copies the source's centre, scale and
 * rotation onto that layer's own transform.
 */
package app.syvotia;

import app.audio.BitmapTransform;
import app.audio.Layer;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * État d'un déplacement en cours : l'image qu'on déplace, les trous (partie
 * levée) et le calque source. Plusieurs calques peuvent bouger ensemble :
 * [extraLayers] porte les calques groupés ; leur transformation suit celle de
 * [layer].
 */
public final class MoveSession {
    public final boolean enabled;
    public final BitmapTransform floating;
    public final List extraLayers;
    public final HashMap holes;
    public final Layer layer;

    public MoveSession(BitmapTransform floating, HashMap holes, Layer layer, boolean enabled, List extras) {
        Intrinsics.checkNotNullParameter(floating, "floating");
        Intrinsics.checkNotNullParameter(holes, "holes");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(extras, "extras");

        this.floating = floating;
        this.holes = holes;
        this.layer = layer;
        this.enabled = enabled;
        this.extraLayers = extras;
    }

    /**
     * Image flottante et trous du calque donné, ou null s'il ne fait pas partie
     * du déplacement. Un calque groupé reprend la transformation du calque source.
     */
    public final C.w_2 placementFor(Layer target) {
        Intrinsics.checkNotNullParameter(target, "l");
        Layer layer = this.layer;
        BitmapTransform floating = this.floating;
        // Identity comparison. The source layer is checked before the extras, so it wins even if
        // it is also listed among them.
        if (target == layer) {
            return new C.w_2(floating, 0, holes);
        }
        Iterator iter = extraLayers.iterator();
        Object next;
        // Linear search by reference that ends with next set to null once the list runs out, so an
        // empty list or a missing layer returns null. Every element must be a Triple of the layer,
        // its transform and its holes.
        do {
            if (!(iter.hasNext())) {
                next = null;
                break;
            }
            next = iter.next();
        } while (((Triple) next).getFirst() != target);
        Triple entry = (Triple) next;
        if (entry == null) {
            return null;
        }
        // Changes the entry's own transform in place on every call, so it always reflects the
        // source's latest centre, scale and rotation.
        BitmapTransform transform = (BitmapTransform) entry.getSecond();
        transform.centerX = floating.centerX;
        transform.centerY = floating.centerY;
        transform.scaleX = floating.scaleX;
        transform.scaleY = floating.scaleY;
        transform.rotation = floating.rotation;
        return new C.w_2(transform, 0, (HashMap) entry.getThird());
    }
}
