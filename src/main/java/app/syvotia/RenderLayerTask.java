/*
 * Runs a flood fill for a layer off the main thread and posts the outcome back. It fills from
 * (left, top) in the given pixel buffer with the given settings. Any thrown error becomes a null
 * image. The result is posted as an EmojiBackgroundTask of kind 5, carrying the image and the
 * blend mode, to the editor's main handler. No mask clipping is applied here.
 */
package app.syvotia;

import app.audio.BlendMode;
import app.audio.DocumentCodec;
import app.audio.FillSettings;
import app.audio.ImageData;
import app.emoji.EmojiBackgroundTask;
import kotlin.Result;
import kotlin.ResultKt;

public final class RenderLayerTask implements Runnable {
   public final int width;
   public final int height;
   public final int[] pixels;
   public final FillSettings settings;
   public final BlendMode layer;
   public final int left;
   public final int top;
   public final FlipbookEditor target;

   public RenderLayerTask(FlipbookEditor target, int[] pixels, int width, int height, int left, int top, FillSettings settings, BlendMode layer) {
      this.target = target;
      this.pixels = pixels;
      this.width = width;
      this.height = height;
      this.left = left;
      this.top = top;
      this.settings = settings;
      this.layer = layer;
   }

   @Override
   public final void run() {
      int[] pixels = this.pixels;
      int width = this.width;
      int height = this.height;
      int left = this.left;
      int top = this.top;
      FillSettings settings = this.settings;
      Object filled;
      try {
         filled = DocumentCodec.floodFill(pixels, width, height, left, top, settings);
      } catch (Throwable error) {
         filled = ResultKt.createFailure(error);
      }

      // A failure yields null, and the posted task receives that null instead of an image.
      ImageData image = (ImageData) (filled instanceof Result.Failure ? null : filled);
      FlipbookEditor target = this.target;
      target.handler.post(new EmojiBackgroundTask(target, image, this.layer, 5));
   }
}
