/*
 * Triggers an update check when invoked with enabled false, passing the context and false to
 * UpdateManager.checkForUpdates; with enabled true invoking does nothing.
 */
package app.syvotia;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateCheckAction implements Function0 {
   public final Context context;
   public final boolean enabled;

   public UpdateCheckAction(Context context, boolean enabled) {
      UpdateManager instance = UpdateManager.instance;
      this.enabled = enabled;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      if (!this.enabled) {
         UpdateManager instance = UpdateManager.instance;
         UpdateManager.checkForUpdates(this.context, false);
      }

      return Unit.INSTANCE;
   }
}
