/*
 * Stores item into state when invoked and returns A1.o_2.a. Both kind branches do the same thing,
 * so kind does not change the effect.
 */
package app.syvotia;

import app.audio.Layer;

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
         return A1.o_2.a;
         }

         default: {
         state.setValue(item);
         return A1.o_2.a;
         }
      }
   }
}
