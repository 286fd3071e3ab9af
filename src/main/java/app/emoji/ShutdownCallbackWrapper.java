/*
 * Decorator for a load callback that forwards onResponse or onError to the delegate, then shuts
 * the executor down in a finally block. The pool therefore stops even when the delegate throws,
 * and the delegate's exception still propagates after shutdown.
 */
package app.emoji;

import app.util.AppUtils;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallbackWrapper extends AppUtils {
   public final AppUtils delegate;
   public final ThreadPoolExecutor executor;


   public ShutdownCallbackWrapper(AppUtils delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onError(Throwable error) {
      ThreadPoolExecutor pool = this.executor;

      try {
         AppUtils target = this.delegate;
         target.onError(error);
      } finally {
         pool.shutdown();
      }

   }

   @Override
   public final void onResponse(ExportResult result) {
      ThreadPoolExecutor pool = this.executor;

      try {
         AppUtils target = this.delegate;
         target.onResponse(result);
      } finally {
         pool.shutdown();
      }

   }
}
