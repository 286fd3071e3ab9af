/*
 * Handles a new text for one numeric field. It always stores the text in source. When
 * keepProportions holds true and the text parses, it also writes a scaled value into target. Mode
 * 0 divides the parsed integer by factor and any other mode multiplies, so two listeners with
 * opposite modes keep both fields on one ratio.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Writing a field proportionally updates the linked one.
// Only integers: the linked value is rounded.
public final class ProportionalFieldListener implements N1.c_2 {
   public final int mode;
   public final L.c0_2 source;
   public final L.c0_2 keepProportions;
   public final float factor;
   public final L.c0_2 target;

   public ProportionalFieldListener(L.c0_2 source, L.c0_2 keepProportions, float factor, L.c0_2 target, int mode) {
      this.mode = mode;
      this.source = source;
      this.keepProportions = keepProportions;
      this.factor = factor;
      this.target = target;
   }

   @Override
   public final Object i(Object value) {
      String v = (String) value;
      switch (mode) {
         case 0: {
         Intrinsics.checkNotNullParameter(v, "v");
         source.setValue(v);
         if ((Boolean) (keepProportions.getValue())) {
            // A null from StringsKt.toIntOrNull leaves target untouched, and intValue truncates the
            // parsed number before it is scaled.
            Number number = StringsKt.toIntOrNull(v);
            if (number != null) {
               // Example with factor 1.5: "300" gives 300 / 1.5 = 200.0, which passes through
               // Q1.a.A before it becomes text.
               target.setValue(String.valueOf(Q1.a.A(number.intValue() / factor)));
            }
         }
         return Unit.INSTANCE;
         }

         default: {
         Intrinsics.checkNotNullParameter(v, "v");
         source.setValue(v);
         if ((Boolean) (keepProportions.getValue())) {
            Number number = StringsKt.toIntOrNull(v);
            if (number != null) {
               target.setValue(String.valueOf(Q1.a.A(number.intValue() * factor)));
            }
         }
         return Unit.INSTANCE;
         }
      }
   }
}
