/*
 * Runs a flood fill off the main thread, optionally clips it to a selection mask, and hands the
 * outcome to the main thread. run() calls DocumentCodec.floodFill from the start point (left,
 * top). Any thrown error becomes a null result instead of propagating. When a mask is given, the
 * fill is dropped entirely if its start pixel is outside the mask. Otherwise filled pixels outside
 * the mask are cleared and the filled area is recounted. The result, ImageData or null, travels in
 * a Ref.ObjectRef to a MaskTileRenderer posted on model.handler, together with the size, fill
 * settings, mask and seed.
 */
package app.syvotia;

import app.audio.DocumentCodec;
import app.audio.FillSettings;
import app.audio.ImageData;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

public final class BrushRenderTask implements Runnable {
   public final int width;
   public final int left;
   public final int height;
   public final byte[] mask;
   public final int top;
   public final int[] pixels;
   public final FillSettings source;
   public final int seed;
   public final FlipbookEditor model;

   public BrushRenderTask(FlipbookEditor model, byte[] mask, int top, int width, int left, int height, int[] pixels, FillSettings source, int seed) {
      this.model = model;
      this.mask = mask;
      this.top = top;
      this.width = width;
      this.left = left;
      this.height = height;
      this.pixels = pixels;
      this.source = source;
      this.seed = seed;
   }

   @Override
   public final void run() {
      int top = this.top;
      int width = this.width;
      int left = this.left;
      int height = this.height;
      int[] pixels = this.pixels;
      FillSettings source = this.source;
      // Holder shared with the posted MaskTileRenderer; by the time it is posted it holds either
      // the final ImageData or null.
      Ref.ObjectRef result = new Ref.ObjectRef();
      Object filled;
      try {
         filled = DocumentCodec.floodFill(pixels, width, height, left, top, source);
      } catch (Throwable error) {
         filled = ResultKt.createFailure(error);
      }

      // A caught failure is collapsed to null, so everything after this point only sees ImageData
      // or null.
      if (filled instanceof Result.Failure) {
         filled = null;
      }

      result.element = filled;
      byte[] mask = this.mask;
      if (filled != null && mask != null) {
         // A fill started outside the mask is discarded; otherwise pixels outside the mask are cleared.
         if ((mask[top * width + left] & 255) <= 127) {
            result.element = null;
         } else {
            int length = ((ImageData) filled).pixels.length;
            int count = 0;

            // One pass both clears filled pixels that fall outside the mask and counts the
            // survivors; the mask is indexed by the same row-major index as the fill and must be
            // at least as long.
            for (int index = 0; index < length; ++index) {
               byte[] data = ((ImageData) result.element).pixels;
               // Mask bytes are read unsigned, as in the start-point test: 128..255 counts as
               // inside and 0..127 as outside, so byte -128 (128) keeps the pixel and 127 clears
               // it.
               if (data[index] == 1 && (mask[index] & 255) <= 127) {
                  data[index] = 0;
               }

               if (data[index] == 1) {
                  ++count;
               }
            }

            // The ImageData is rebuilt because its count changed; the same pixels array is reused,
            // so the clearing above already modified it in place.
            result.element = new ImageData(width, height, count, ((ImageData) result.element).pixels);
         }
      }

      FlipbookEditor model = this.model;
      model.handler.post(new MaskTileRenderer(model, result, width, height, source, mask, this.seed));
   }
}
