/*
 * Turns a numeric argument into an index and looks that index up in items through i. Every kind
 * value leads to the same conversion and lookup. An index outside the list makes List.get throw
 * IndexOutOfBoundsException.
 */
package app.syvotia;

import java.util.List;

// Reads the item at the given index of the list and always returns null.
public final class ListIndexAccessor extends O1.j_2 implements N1.c_2 {
   public final int kind;
   public final List items;

   public ListIndexAccessor(int kind, List items) {
      super(1);
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object i(Object p1) {
      switch (this.kind) {
         case 0:
            {
               // p1 must be a Number, or the cast throws ClassCastException; a Double such as 2.9
               // becomes index 2 through intValue.
               int index = ((Number) p1).intValue();
               this.items.get(index);
               return null;
            }
         case 1:
            {
               int index = ((Number) p1).intValue();
               this.items.get(index);
               return null;
            }
         default:
            {
               int index = ((Number) p1).intValue();
               this.items.get(index);
               return null;
            }
      }
   }
}
