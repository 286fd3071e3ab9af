/*
 * Delivers the result of a background render to its editor on the main thread. Code 9 is a line
 * effect: the effect is no longer running, and its tiles, when there are any, become a new layer.
 */
package tasks;

import java.util.HashMap;

import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;

public final class MessageTask implements Runnable {
    public final FlipbookEditor host;
    public final int code;
    public final HashMap tiles;

    public MessageTask(FlipbookEditor host, int code, HashMap tiles) {
        this.host = host;
        this.code = code;
        this.tiles = tiles;
    }

    @Override
    public final void run() {
        host.effectBusy.setValue(Boolean.FALSE);
        if (tiles == null) {
            EditorState.showToast(Localizer.localize("The effect could not be drawn", "L'effet n'a pas pu \u00eatre dessin\u00e9"));
        } else if (tiles.isEmpty()) {
            EditorState.showToast(Localizer.localize("Nothing to draw here", "Rien \u00e0 dessiner ici"));
        } else {
            host.addEffectLayer(tiles, "effect");
        }
    }
}
