/*
 * A pair of results merged into one holder. A saved drawing: json (also read as meta) is the
 * document's JSON, with its id and name, and data the pixels to write beside it — a map from zip
 * entry name to Bitmap (layer tiles and the thumbnail) — so the file can be written later on a
 * worker thread while the editor goes on. An emoji font load: the typeface and the metadata read
 * from the font file.
 */
package app.emoji;

public final class ExportResult {
    public final Object json;
    public final Object meta;
    public final Object data;

    public ExportResult(Object json, Object data) {
        this.json = json;
        this.meta = json;
        this.data = data;
    }
}
