/*
 * Adds the tip about sound to the model. h makes a new SoundTipLoader through j, which carries
 * context and model over with the new E1.d_2 argument. It then runs m with Unit.INSTANCE. m builds
 * a Tip with id "sound" and a localized title and body, and hands it with context and model to
 * BookPageControls.addTipIfNotDismissed.
 */
package app.syvotia;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SoundTipLoader extends G1.i_2 implements N1.e_2 {
   public final Context context;
   public final V.u_2 model;

   /**
    * The E1.d_2 comes first and colorList is stored as model; j calls the constructor in this
    * order.
    */
   public SoundTipLoader(Continuation c, V.u_2 colorList, Context context) {
      super(2, c);
      this.context = context;
      this.model = colorList;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // scope is passed to j, but j does not read it.
      SoundTipLoader task = (SoundTipLoader) j((Continuation) p2, scope);
      Unit unit = Unit.INSTANCE;
      task.m(unit);
      return unit;
   }

   @Override
   public final Continuation j(Continuation p1, Object p2) {
      Context context = this.context;
      return new SoundTipLoader(p1, model, context);
   }

   @Override
   public final Object m(Object result) {
      B1.y_2.E(result);
      Tip tip = new Tip("sound", Localizer.localize("Sound in the flipbook", "Son dans le flipbook"),
            Localizer.localize("Press \u266a Sound on the timeline: choose a music from the tablet, put sound effects on an image (boing, punch, explosion\u2026) or hold the microphone button to record your voice. Everything plays with \u25b6 and goes into the MP4 video.",
            "Appuie sur \u266a Son dans la ligne de temps : choisis une musique de la tablette, pose des bruitages sur une image (boing, coup de poing, explosion\u2026) ou garde le bouton micro appuy\u00e9 pour enregistrer ta voix. Tout se joue avec \u25b6 et va dans la vid\u00e9o MP4."));
      V.u_2 model = this.model;
      // The final false is passed as-is to addTipIfNotDismissed; whether the tip is added is
      // decided there.
      BookPageControls.addTipIfNotDismissed(this.context, model, tip, false);
      return Unit.INSTANCE;
   }
}
