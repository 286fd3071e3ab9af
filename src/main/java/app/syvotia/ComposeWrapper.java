/*
 * Restart callback that redraws ToolPanels.layerMemoryWarning with captured colorsUsed and errors
 * counts. The incoming int is discarded, and the flags are the captured changed value with 1 ORed
 * in, passed through L.d_2.X.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
   public final int changed;
   public final int colorsUsed;
   public final int errors;

   public ComposeWrapper(int colorsUsed, int errors, int changed) {
      this.colorsUsed = colorsUsed;
      this.errors = errors;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L.p_2 composer = (L.p_2) composerArg;
      ((Integer) changedArg).intValue();
      int flags = L.d_2.X(this.changed | 1);
      ToolPanels.layerMemoryWarning(this.colorsUsed, this.errors, composer, flags);
      return Unit.INSTANCE;
   }
}
