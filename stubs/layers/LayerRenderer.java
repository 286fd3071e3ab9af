/*
 * Stands in for the library renderer of graphics layers whose deferred work the dispatch runnable
 * runs: each queued layer draw runs once, in order.
 */
package layers;

import java.util.ArrayList;

public class LayerRenderer {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public static void renderLayers(LayerRenderer renderer) {
        ArrayList<Runnable> work = new ArrayList<>(renderer.pending);
        renderer.pending.clear();
        for (Runnable draw : work) {
            draw.run();
        }
    }
}
