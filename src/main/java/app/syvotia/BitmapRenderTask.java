/*
 * Finds a fill region in the given pixels through host.findFillRegion and renders it into a tile
 * map. It then always posts an EmojiBackgroundTask with the result and label to host.handler. With
 * a filter the region goes through DocumentCodec.applyGradient; without one it goes through
 * DocumentCodec.renderRadialTiles with options. No generation check is made, so every task
 * delivers.
 */
package app.syvotia;

import android.graphics.Rect;

import java.util.HashMap;

import app.emoji.EmojiBackgroundTask;
import app.audio.DocumentCodec;
import app.audio.GradientSpec;
import app.audio.Mask;
import app.audio.ToneSpec;

public final class BitmapRenderTask implements Runnable {
   public final FlipbookEditor host;
   public final int width;
   public final int height;
   public final byte[] pixels;
   public final Rect clipRect;
   public final int[] palette;
   public final GradientSpec filter;
   public final ToneSpec options;
   public final String label;

   public BitmapRenderTask(FlipbookEditor host, int width, int height, byte[] pixels, Rect clipRect, int[] palette, GradientSpec filter, ToneSpec options, String label) {
      this.host = host;
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      this.clipRect = clipRect;
      this.palette = palette;
      this.filter = filter;
      this.options = options;
      this.label = label;
   }

   @Override
   public final void run() {
      FlipbookEditor host = this.host;
      int width = this.width;
      int height = this.height;
      byte[] pixels = this.pixels;
      Rect bounds = this.clipRect;
      int[] palette = this.palette;
      ToneSpec options = this.options;
      GradientSpec filter = this.filter;
      // The same filter presence that picks the renderer is also passed to findFillRegion as
      // hasFilter.
      boolean hasFilter = filter != null;
      Object empty = null;
      Object result;
      try {
         Mask region = host.findFillRegion(width, height, pixels, bounds, palette, hasFilter);
         // When no region is found, a null map is delivered.
         if (region == null) {
            result = null;
         } else if (filter == null) {
            result = DocumentCodec.renderRadialTiles(options, region);
         } else {
            result = DocumentCodec.applyGradient(filter, region);
         }
      } catch (Throwable error) {
         result = B1.y_2.l(error);
      }
      // A wrapped error (an A1.j_2) becomes a null map. The HashMap cast runs outside the try, so
      // the renderers' result must be a HashMap or null.
      HashMap tiles = (HashMap) (!(result instanceof kotlin.Result.Failure) ? result : empty);
      host.handler.post(new EmojiBackgroundTask(host, tiles, label, 4));
   }
}
