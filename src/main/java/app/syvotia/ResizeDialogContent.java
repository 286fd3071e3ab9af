/*
 * Adapts LayerPanelKt.LayerPanel to the two-argument h callback. The first argument is cast to
 * the composer and the second must be an Integer. The captured host, modifier, enabled flag, both
 * callbacks and keepProportions are forwarded, with L.d_2.X(changedFlags | 1) as the last
 * argument.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResizeDialogContent implements N1.e_2 {
   public final FlipbookEditor host;
   public final X.q_2 modifier;
   public final boolean enabled;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final boolean keepProportions;
   public final int changedFlags;

   public ResizeDialogContent(FlipbookEditor host, X.q_2 modifier, boolean enabled, Function0 onConfirm, Function0 onCancel, boolean keepProportions, int changedFlags) {
      this.host = host;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.keepProportions = keepProportions;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      L.p_2 composer = (L.p_2) p1;
      ((Integer) p2).getClass();
      int i = L.d_2.X(changedFlags | 1);
      LayerPanelKt.LayerPanel(host, modifier, enabled, onConfirm, onCancel, keepProportions, composer, i);
      return Unit.INSTANCE;
   }
}
