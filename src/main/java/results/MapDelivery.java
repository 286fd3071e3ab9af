/*
 * Hands a filter preview render to its editor on the main thread; the editor shows it only if no
 * newer render was started since (requestId against its render generation).
 */
package results;

import java.util.Map;

import app.syvotia.FlipbookEditor;

public final class MapDelivery implements Runnable {
    public final int requestId;
    public final FlipbookEditor host;
    public final Map tiles;

    public MapDelivery(int requestId, FlipbookEditor host, Map tiles) {
        this.requestId = requestId;
        this.host = host;
        this.tiles = tiles;
    }

    @Override
    public final void run() {
        host.showFilterResult(requestId, tiles);
    }
}
