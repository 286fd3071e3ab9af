/*
 * Lifecycle observer whose callback posts EmojiInitRunnable on the main looper with a 500 ms
 * delay, then passes itself to lifecycleOwner's f method.
 */
package app.emoji;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements androidx.lifecycle.d_2 {
   public final androidx.lifecycle.u_2 lifecycleOwner;
   public final EmojiCompatInitializer initializer;


   public EmojiInitObserver(EmojiCompatInitializer initializer, androidx.lifecycle.u_2 lifecycleOwner) {
      this.initializer = initializer;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final void a(androidx.lifecycle.s_2 owner) {
      this.initializer.getClass();
      int sdk = Build.VERSION.SDK_INT;
      Looper mainLooper = Looper.getMainLooper();
      Handler handler;
      // From API 28 the handler comes from HandlerFactory.create; older releases use a plain
      // Handler on the main looper.
      if(sdk >= 28) {
         handler = HandlerFactory.create(mainLooper);
      } else {
         handler = new Handler(mainLooper);
      }

      EmojiInitRunnable runnable = new EmojiInitRunnable();
      handler.postDelayed(runnable, 500L);
      this.lifecycleOwner.f(this);
   }
}
