/*
 * Runs once a fill region has been computed. It clears the editor's fill-busy flag and warns when
 * an unbounded fill covered almost the whole page. It then turns the region's mask into 256×256
 * tile bitmaps of the fill colour and composites each onto a copy of the matching tile of the
 * current layer. The changed tiles form one BitmapLayerCache patch that is swapped into the
 * document and handed to the history sink, followed by a recent-colour update, a redraw and an
 * autosave.
 */
package app.syvotia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.audio.BitmapLayerCache;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.FillSettings;
import app.audio.ImageData;
import app.audio.Layer;
import app.history.PatchSink;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;
import java.util.HashMap;

// Paints a computed fill region onto the current layer tile by tile (256×256 tiles),
// records the changed tiles in the history and refreshes the editor.
public final class MaskTileRenderer implements Runnable {
    public final FlipbookEditor host;
    /**
     * Holds an ImageData, or null when computing the region failed; in that case run only clears
     * the busy flag.
     */
    public final Ref.ObjectRef region;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final FillSettings options;
    /**
     * When non-null, suppresses the whole-page warning.
     */
    public final byte[] grade;
    public final int fillArgb;

    public MaskTileRenderer(FlipbookEditor host, Ref.ObjectRef region, int width, int height, FillSettings options, byte[] grade, int fillArgb) {
        this.host = host;
        this.region = region;
        this.bitmapWidth = width;
        this.bitmapHeight = height;
        this.options = options;
        this.grade = grade;
        this.fillArgb = fillArgb;
    }

    @Override
    public final void run() {
        // Cleared before anything else, so the busy state ends even when there is no region or
        // nothing gets painted.
        host.fillBusy.setValue(Boolean.FALSE);
        if (region.element != null) {
            // Warns only for a fill with no gap closing and no grade that filled over 98% of the
            // pixels; for a 1000×1000 page the count must exceed 980000. The product is taken as
            // long so large pages don't overflow int.
            if (((ImageData) region.element).filledCount > bitmapWidth * (long) bitmapHeight * 0.98d && options.gapClosing == 0 && grade == null) {
                EditorState.showToast(Localizer.localize("Filled the whole page: is the shape closed?", "Toute la page est remplie : la forme est-elle bien fermée ?"));
            }
            FlipbookEditor host = this.host;
            Document document = host.document;
            ImageData region = (ImageData) this.region.element;
            FillSettings option = this.options;
            int argb = this.fillArgb;
            PatchSink h = host.history;
            if (region.filledCount != 0) {
                Layer layer = document.currentPage();
                // Example: with an opaque colour (alpha 255) and opacity 0.5, the tile alpha
                // becomes (int) 127.5 = 127, joined with the colour's low 24 RGB bits.
                float alpha = Color.alpha(argb);
                float opacity = S.c_2.v(option.opacity, 0.0f, 1.0f);
                // fill colour with its alpha scaled by the fill opacity
                int tileArgb = S.c_2.w((int) (opacity * alpha), 0, 255) << 24 | 0xffffff & argb;

                Paint paint = new Paint();
                // SRC_ATOP draws the fill only where the existing tile already has alpha, so a
                // clipped layer is painted just inside its own content.
                if (layer.clipped) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                }

                HashMap currentFrameTiles = new HashMap();
                // One reusable 256×256 ARGB buffer, zeroed for each tile so pixels outside the
                // mask stay transparent.
                int[] filledTile = new int[65536];
                int tileRows = layer.getTileRows();
                int tileColumns = layer.getTileColumns();
                for (int y = 0; y < tileRows; y = y + 1) {
                    for (int x = 0; x < tileColumns; x++) {
                        Arrays.fill(filledTile, 0);
                        boolean isCovered = false;
                        for (int pixelY = 0; pixelY < 256; pixelY++) {
                            int imageY = y * 256 + pixelY;
                            // Edge tiles stop at the region's height here and at its width below;
                            // the rest of the buffer stays 0.
                            if (imageY >= region.height) break;
                            for (int pixelX = 0; pixelX < 256; pixelX++) {
                                int imageX = x * 256 + pixelX;
                                if (imageX >= region.width) break;
                                if (region.mask[imageX + imageY * region.width] == 1) {
                                    filledTile[pixelY * 256 + pixelX] = tileArgb;
                                    isCovered = true;
                                }
                            }
                        }
                        if (isCovered) {
                            long tileKey = DocumentCodec.tileKey(x, y);
                            Bitmap key = (Bitmap) layer.getCurrentFrameTiles().get(tileKey);
                            // A clipped layer with no bitmap at this tile is skipped, since
                            // SRC_ATOP over nothing would leave it empty. Otherwise an existing
                            // tile is copied into a new mutable bitmap so the layer's own bitmap
                            // isn't drawn on. A missing tile, or a copy that returns null, starts
                            // as a blank 256×256 bitmap.
                            if (key != null || !layer.clipped) {
                                Bitmap newBitmap;
                                if (key != null) {
                                    newBitmap = key.copy(Bitmap.Config.ARGB_8888, true);
                                } else {
                                    newBitmap = null;
                                }
                                if (newBitmap == null) {
                                    newBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                                }
                                Bitmap tileBitmap = Bitmap.createBitmap(filledTile, 256, 256, Bitmap.Config.ARGB_8888);
                                new Canvas(newBitmap).drawBitmap(tileBitmap, 0.0f, 0.0f, paint);
                                currentFrameTiles.put(tileKey, newBitmap);
                            }
                        }
                    }
                }
                // When no tile changed, nothing is recorded, recent colours are untouched and no
                // autosave is scheduled.
                if (!currentFrameTiles.isEmpty()) {
                    BitmapLayerCache patch = new BitmapLayerCache(layer.id, currentFrameTiles, null);
                    // The patch is applied to the document before it is passed to the history
                    // sink.
                    patch.swapBitmaps(document);
                    h.accept(patch);
                    host.addRecentColor(argb);
                    host.bumpRedrawRevision();
                    host.scheduleAutosave();
                }
            }
        }
    }
}
