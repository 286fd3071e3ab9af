/*
 * Stores item into state when invoked and returns Unit.INSTANCE. Both kind branches do the same
 * thing, so kind does not change the effect.
 */
package app.syvotia;

import app.audio.Layer;
import kotlin.Unit;

public final class AssignStateAction implements N1.a {
   public final int kind;
   public final Layer item;
   public final L.c0_2 state;

   public AssignStateAction(Layer item, L.c0_2 state, int kind) {
      this.kind = kind;
      this.item = item;
      this.state = state;
   }

   @Override
   public final Object a() {
      switch (kind) {
         case 0: {
         state.setValue(item);
         return Unit.INSTANCE;
         }

         default: {
         state.setValue(item);
         return Unit.INSTANCE;
         }
      }
   }
}
