/*
 * Runnable whose taskType selects a background job. The jobs include loading emoji metadata from a
 * font provider, running a function and posting its result, saving a time-lapse frame, finishing
 * fill and selection work, saving pages or projects, rebuilding an audio track, and listing
 * backups. payload, secondary and tertiary are cast to whatever each branch expects. Most branches
 * turn a Throwable into ResultKt.createFailure and deliver results by posting a Runnable instead of
 * touching state on the caller's thread.
 */
package app.emoji;

import layout.BoxScope;

import state.MessageSlot;
import state.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import support.ColorPicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import callbacks.ResultRunnable;

import app.util.AppUtils;
import app.util.ProviderLookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.brararex.syvotia.MainActivity;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import app.book.BookStore;
import app.book.ProjectStore;

import app.audio.AlphaMask;
import app.audio.AudioUtils;
import app.audio.BlendMode;
import app.audio.ImageData;
import app.audio.TimeLapse;

import app.syvotia.EditorState;
import app.syvotia.ExportRunnable;
import app.syvotia.FlipbookAudioPlayer;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;
import app.syvotia.UpdateCheckTask2;

public final class EmojiBackgroundTask implements Runnable {
   /**
    * Selects the branch in run; any value outside 0 to 7, including the 8 set by the second
    * constructor, falls into the backup-listing default.
    */
   public final int taskType;

   public final Object payload;
   public final Object secondary;
   public final Object tertiary;


   public EmojiBackgroundTask(Object payload, Object secondary, Object tertiary, int taskType) {
      this.taskType = taskType;
      this.payload = payload;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public EmojiBackgroundTask(BoxScope scope, Context context, MutableState first, MutableState second) {
      this.taskType = 8;
      this.payload = context;
      this.secondary = first;
      this.tertiary = second;
   }

   @Override
   public final void run() {
      int row = 0;
      PorterDuffXfermode noXfermode = null;
      switch(this.taskType) {
      case 0: {
         ColorPicker picker = (ColorPicker)this.payload;
         AppUtils callback = (AppUtils)this.secondary;
         ThreadPoolExecutor executor = (ThreadPoolExecutor)this.tertiary;
         picker.getClass();

         try {
            MetadataHolder holder = ProviderLookup.findProvider(picker.context);
            if(holder == null) {
               throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }

            FontLoader fontLoader = (FontLoader)holder.loader;
            synchronized(fontLoader.lock) {
               fontLoader.executor = executor;
            }

            // The callback is wrapped in ShutdownCallbackWrapper so the executor is shut down once
            // the loader reports a response or an error.
            holder.loader.load(new ShutdownCallbackWrapper(callback, executor));
         } catch (Throwable error) {
            // When no provider is found or setup throws, the error goes straight to the unwrapped
            // callback and the executor is shut down here instead.
            callback.onError(error);
            executor.shutdown();
         }

         return;
      }
      case 1: {
         Function0 task = (Function0)this.payload;
         int mode = MainActivity.DEFAULT_MODE;
         Object result;

         // Runs the function on this thread and posts either its value or the
         // ResultKt.createFailure wrapper to MainActivity's handler, as a ResultRunnable of kind 7
         // targeting the ByteSink.
         try {
            result = task.invoke();
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }

         ((MainActivity)this.secondary).handler.post(new ResultRunnable(result, 7, (Function1)this.tertiary));
         return;
      }
      case 2: {
         Function0 task = (Function0)this.payload;
         Object result;

         try {
            result = task.invoke();
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }

         // Same pattern as case 1, but the Handler comes from secondary and the ResultRunnable has
         // kind 8 and targets a FlipbookEditor.
         ResultRunnable runnable = new ResultRunnable(result, 8, (FlipbookEditor)this.tertiary);
         ((Handler)this.secondary).post(runnable);
         return;
      }
      case 3: {
         FlipbookEditor flipbook = (FlipbookEditor)this.payload;
         Bitmap frame = (Bitmap)this.secondary;
         String name = (String)this.tertiary;

         try {
            TimeLapse.instance.addFrame(flipbook.appContext, name, frame);
         } catch (Throwable error) {
            ResultKt.createFailure(error);
         }

         // The frame is recycled whether or not saving succeeded, so the caller must not touch the
         // bitmap after queuing this task.
         frame.recycle();
         return;
      }
      case 4: {
         Boolean done = Boolean.FALSE;
         FlipbookEditor flipbook = (FlipbookEditor)this.payload;
         // The busy flag is cleared first so the UI leaves its rendering state in every case. A
         // null map then does nothing, an empty map shows a localized toast, and a non-empty map
         // is added as an effect layer together with the tertiary string.
         flipbook.busyRendering.setValue(done);
         Map regions = (HashMap)this.secondary;
         if(regions != null && !regions.isEmpty()) {
            flipbook.addEffectLayer(regions, (String)this.tertiary);
         } else if(regions != null) {
            MessageSlot panelMode = EditorState.panelMode;
            EditorState.showToast(Localizer.localize("Nothing to fill here", "Rien à remplir ici"));
         }

         return;
      }
      case 5: {
         Boolean done = Boolean.FALSE;
         FlipbookEditor flipbook = (FlipbookEditor)this.payload;
         // Clears the fill busy flag, then, if a fill result exists, turns its pixels into an
         // alpha bitmap and draws it into the selection mask.
         flipbook.fillBusy.setValue(done);
         ImageData fill = (ImageData)this.secondary;
         if(fill != null) {
            AlphaMask mask = flipbook.selection;
            mask.getClass();
            BlendMode mode = (BlendMode)this.tertiary;
            Intrinsics.checkNotNullParameter(mode, "mode");
            int width = mask.width;
            int height = mask.height;
            int size = width * height;
            byte[] alpha = new byte[size];

            for(int index = 0; index < size; ++index) {
               // A pixel value of 1 becomes alpha 0xFF (the byte -1); every other value stays 0,
               // which is fully transparent.
               if(fill.pixels[index] == 1) {
                  alpha[index] = -1;
               }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            new Canvas(bitmap);
            (new Paint(1)).setColor(-16777216);
            new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            int rowBytes = bitmap.getRowBytes();
            // Pad each row when the bitmap stride differs from the width
            if(rowBytes != width) {
               // For example, width 30 with a row stride of 32 copies each 30-byte row to offset
               // row*32 and leaves two zero bytes of padding per row, matching the stride layout
               // that copyPixelsFromBuffer reads; row starts at zero from the top of run.
               byte[] padded = new byte[rowBytes * height];

               for(; row < height; ++row) {
                  System.arraycopy(alpha, row * width, padded, row * rowBytes, width);
               }

               alpha = padded;
            }

            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(alpha));
            mask.applyStrokeEraseMode(mode);
            Paint paint = new Paint();
            // The mode is applied to the mask before drawing. SUBTRACT draws with the mask's
            // subtract transfer mode, while any other mode uses a null transfer mode, which is
            // ordinary source-over drawing.
            paint.setXfermode(mode == BlendMode.SUBTRACT ? mask.xfermode : noXfermode);
            mask.canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
            mask.invalidate();
            flipbook.clearSelection();
         }

         return;
      }
      case 6: {
         FlipbookEditor flipbook = (FlipbookEditor)this.payload;
         Object result;

         try {
            String tag = flipbook.sessionTag;
            ExportResult page = (ExportResult)this.secondary;
            Context context = flipbook.appContext;
            // With a session tag, the page is saved into that book, then the book is read back and
            // saved again; a failure in that second step is ignored, so the page save still
            // counts. Without a tag, the page is saved as a standalone project.
            if(tag != null) {
               BookStore store = BookStore.instance;
               Intrinsics.checkNotNullParameter(context, "ctx");
               store.savePage(context, tag, page);

               try {
                  store.saveBook(context, BookStore.readBook(context, tag));
               } catch (Throwable error) {
                  ResultKt.createFailure(error);
               }
            } else {
               ProjectStore.INSTANCE.saveProject(context, page);
            }

            result = Unit.INSTANCE;
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }

         // Only a failure outside the inner book save makes saved false; the outcome is posted to
         // the editor's handler along with the ByteSink.
         boolean saved = !(result instanceof Failure);
         flipbook.handler.post(new UpdateCheckTask2(flipbook, saved, (Function1)this.tertiary));
         return;
      }
      case 7: {
         FlipbookAudioPlayer player = (FlipbookAudioPlayer)this.payload;
         String pendingKey = player.pendingKey;
         String key = (String)this.secondary;
         // The task acts only while its key is still the player's pending key, so a newer request
         // supersedes this one and a stale task does nothing.
         if(Intrinsics.areEqual(pendingKey, key)) {
            player.pendingKey = null;
            AudioTrack oldTrack = player.track;
            if(oldTrack != null) {
               try {
                  // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, so any track not already stopped
                  // is stopped before it is released.
                  if(oldTrack.getPlayState() != 1) {
                     oldTrack.stop();
                  }
               } catch (Throwable error) {
                  ResultKt.createFailure(error);
               }
            }

            AudioTrack currentTrack = player.track;
            if(currentTrack != null) {
               currentTrack.release();
            }

            player.track = null;
            float[] samples = (float[])this.tertiary;
            if(samples != null) {
               short[] pcm = AudioUtils.toPcm16(samples);
               Object created;

               try {
                  // Builds a static-mode (transfer mode 0), 16-bit PCM (encoding 2), stereo (mask
                  // 12) track at 44100 Hz with media usage and music content type, and writes the
                  // samples into it.
                  AudioTrack track = new AudioTrack.Builder()
                          .setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build())
                          .setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(44100).setChannelMask(12).build())
                          .setTransferMode(0)
                          .setBufferSizeInBytes(Math.max(4, pcm.length * 2))
                          .build();
                  created = track;
                  track.write(pcm, 0, pcm.length);
               } catch (Throwable error) {
                  created = ResultKt.createFailure(error);
               }

               player.track = (AudioTrack)(created instanceof Failure ? null : created);
               player.lastKey = key;
               Pair pending = player.pendingPlay;
               if(pending != null) {
                  // A queued play resumes at its requested offset plus the seconds elapsed since
                  // the request; an offset of 2.0 s requested 1500 ms ago plays from 3.5 s.
                  long startedAt = ((Number)pending.getFirst()).longValue();
                  double offset = ((Number)pending.getSecond()).doubleValue();
                  player.pendingPlay = null;
                  player.playFrom((System.currentTimeMillis() - startedAt) / 1000.0D + offset);
               }
            }
         }

         return;
      }
      default: {
         Context context = (Context)this.payload;
         Object projects;

         // Project and book backups are listed independently, and a failure in either becomes an
         // empty list. ExportRunnable receives the book list before the project list and is posted
         // on the main looper.
         try {
            ProjectStore store = ProjectStore.INSTANCE;
            projects = ProjectStore.listBackups(context);
         } catch (Throwable error) {
            projects = ResultKt.createFailure(error);
         }

         Object empty = CollectionsKt.emptyList();
         List projectList = (List)(projects instanceof Failure ? empty : projects);
         Object books;

         try {
            BookStore store = BookStore.instance;
            books = BookStore.listBackups(context);
         } catch (Throwable error) {
            books = ResultKt.createFailure(error);
         }

         List bookList = (List)(!(books instanceof Failure) ? books : empty);
         (new Handler(Looper.getMainLooper())).post(new ExportRunnable(bookList, projectList, (MutableState)this.secondary, (MutableState)this.tertiary, 1));
         return;
      }
      }
   }
}
