/*
 * Text-to-speech init callback that records readiness in BrushPanel.enabled and speaks the pending
 * tip held in BrushPanel.label, if any. Any exception from the speech engine is caught and
 * dropped.
 */
package app.syvotia;

import android.speech.tts.TextToSpeech;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
   @Override
   public final void onInit(int status) {
      boolean ready;
      // Status 0 is TextToSpeech.SUCCESS; any other status leaves speech disabled.
      if (status == 0) {
         ready = true;
      } else {
         ready = false;
      }

      BrushPanel.enabled = ready;
      if (ready) {
         String text = BrushPanel.label;
         if (text != null) {
            TextToSpeech tts = BrushPanel.tts;
            if (tts != null) {
               try {
                  Locale locale;
                  if (Intrinsics.areEqual(Localizer.getLanguage(), "fr")) {
                     locale = Locale.FRANCE;
                  } else {
                     locale = Locale.US;
                  }

                  tts.setLanguage(locale);
                  tts.setSpeechRate(0.95F);
                  // Queue mode 0 is QUEUE_FLUSH, replacing anything queued, with utterance id
                  // "tip"; locale is French only for language "fr", otherwise US English, at rate
                  // 0.95.
                  tts.speak(text, 0, null, "tip");
               } catch (Throwable error) {
                  ResultKt.createFailure(error);
               }
            }
         }
      }

      // The pending tip is consumed whether or not it could be spoken.
      BrushPanel.label = null;
   }
}
