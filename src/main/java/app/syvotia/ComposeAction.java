/*
 * Restart callback for editor dialogs. Kinds 0 and 1 both redraw
 * FlipbookComposables.TimeLapseDialog, and any other kind redraws FlipbookComposables.FlipbookSoundDialog,
 * each with the captured model, info and onDismiss. The flags are the captured changed value with
 * 1 ORed in, passed through L.d_2.X; the incoming int is unboxed and discarded.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import studio.EditorHost;

public final class ComposeAction implements Function2 {
   public final int kind;
   public final FlipbookEditor model;
   public final EditorHost info;
   public final Function0 onDismiss;
   public final int changed;

   public ComposeAction(FlipbookEditor model, EditorHost info, Function0 onDismiss, int changed, int kind) {
      this.kind = kind;
      this.model = model;
      this.info = info;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      L.p_2 composer = (L.p_2) composerArg;
      ((Integer) changedArg).intValue();
      // Kinds 0 and 1 make the identical call.
      switch (kind) {
         case 0: {
            int flags = L.d_2.X(this.changed | 1);
            FlipbookComposables.TimeLapseDialog(this.model, this.info, this.onDismiss, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = L.d_2.X(this.changed | 1);
            FlipbookComposables.TimeLapseDialog(this.model, this.info, this.onDismiss, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = L.d_2.X(this.changed | 1);
            FlipbookComposables.FlipbookSoundDialog(this.model, this.info, this.onDismiss, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
