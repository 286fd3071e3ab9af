/*
 * Initializes ToneMath only when it is configured, inside a trace section that the finally block
 * always closes.
 */
package app.emoji;

import tracing.TraceState;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
   @Override
   public final void run() {
      try {
         int traceId = TraceState.id;
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if(ToneMath.isConfigured()) {
            ToneMath.getInstance().init();
         }
      } finally {
         Trace.endSection();
      }

   }
}
