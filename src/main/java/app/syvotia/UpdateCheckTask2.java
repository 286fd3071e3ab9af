/*
 * Main-thread follow-up for two background jobs, chosen by kind. Kind 0, from the editor
 * constructor, finishes a save. If the state is still SAVING it becomes SAVED or ERROR according
 * to flag, and then the callback receives flag. Kind 1, from the context constructor, applies an
 * update check result whose payload is a Release, null, or a kotlin Result.Failure. With flag
 * true, the check time is stored, a release is announced only once per version string, and a
 * failure quietly returns status to IDLE instead of reporting an error.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import app.book.Release;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckTask2 implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final Object payload;

   public UpdateCheckTask2(boolean flag, Context target, Object payload) {
      this.kind = 1;
      this.flag = flag;
      this.target = target;
      this.payload = payload;
   }

   public UpdateCheckTask2(FlipbookEditor target, boolean flag, Function1 payload) {
      this.kind = 0;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
   }

   @Override
   public final void run() {
      Object payload = this.payload;
      Object target = this.target;
      boolean flag = this.flag;
      switch (this.kind) {
         case 0: {
            FlipbookEditor model = (FlipbookEditor) target;
            // Only a pending SAVING state is resolved; any other state is left as is, but the
            // callback below still runs.
            if ((SaveState) model.saveState.getValue() == SaveState.SAVING) {
               SaveState state = flag ? SaveState.SAVED : SaveState.ERROR;
               model.saveState.setValue(state);
            }

            Boolean saved = flag;
            ((Function1) payload).invoke(saved);
            return;
         }
         default: {
            Context context = (Context) target;
            if (flag) {
               Intrinsics.checkNotNull(context);
               long now = System.currentTimeMillis();
               SharedPreferences preferences = context.getSharedPreferences("syvotia", 0);
               Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
               // Stored as epoch milliseconds under "last_update_check" in the "syvotia"
               // preferences opened in mode 0 (private); this happens even when the payload is a
               // failure.
               preferences.edit().putLong("last_update_check", now).apply();
            }

            boolean failed = payload instanceof Result.Failure;
            UpdateManager instance = UpdateManager.instance;
            if (!failed) {
               Release release = (Release) payload;
               UpdateManager.latestInfo.setValue(release);
               // A null release means nothing newer was found, so status is UP_TO_DATE and
               // latestInfo is cleared to null.
               UpdateState state = release != null ? UpdateState.AVAILABLE : UpdateState.UP_TO_DATE;
               UpdateManager.status.setValue(state);
               if (release != null) {
                  if (flag) {
                     Intrinsics.checkNotNull(context);
                     SharedPreferences preferences = context.getSharedPreferences("syvotia", 0);
                     Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                     // Announce once per version: if "update_announced" already equals
                     // release.version nothing changes; otherwise the version is stored and
                     // setDismissed(true) is called.
                     String announced = preferences.getString("update_announced", null);
                     String version = release.version;
                     if (!Intrinsics.areEqual(announced, version)) {
                        preferences.edit().putString("update_announced", version).apply();
                        UpdateManager.setDismissed(true);
                     }
                  } else {
                     // When flag is false, every available release calls setDismissed(true), with
                     // no per-version check.
                     UpdateManager.setDismissed(true);
                  }
               }
            }

            // The error path is independent of the branch above: a Failure never reaches it, and
            // flag true resets status to IDLE without storing a message.
            Throwable error = payload instanceof Result.Failure ? ((Result.Failure) payload).exception : null;
            if (error != null) {
               UpdateState state;
               if (flag) {
                  state = UpdateState.IDLE;
               } else {
                  String message = UpdateManager.errorMessage(error);
                  UpdateManager.updateError.setValue(message);
                  state = UpdateState.ERROR;
               }

               UpdateManager.status.setValue(state);
            }
            return;
         }
      }
   }
}
