/*
 * Draws a Surface that receives onClick as its first argument and whose content is a TextComposable
 * built from the label and enabled flag (dimmed when disabled).
 */
package app.syvotia;

import material.Surface;
import functions.ComposableFunction2;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import internal.ComposableLambda;
import internal.ComposableLambdaFactory;
import kotlin.Unit;

public final class TitledButton implements ComposableFunction2 {
   public final Function0 onClick;
   public final String label;
   public final boolean enabled;

   public TitledButton(Function0 onClick, String label, boolean enabled) {
      super();
      this.onClick = onClick;
      this.label = label;
      this.enabled = enabled;
   }

   @Override
   public final Object drawButton(Object composer, Object flags) {
      this.drawButton((Composer)composer, ((Number)flags).intValue());
      return Unit.INSTANCE;
   }

   private void drawButton(Composer composer, int flags) {
      // Recomposes unless (flags & 3) equals 2 and the composer is skipping, in which case the
      // previous output is kept.
      if ((flags & 3) != 2 || !composer.getSkipping()) {
         // The content is wrapped through ComposableLambdaFactory under a fixed key, carrying the
         // current label and enabled values.
         ComposableLambda content = ComposableLambdaFactory.create(
            2130103487, new TextComposable(this.label, this.enabled, false), composer
         );
         Surface.surface(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368);
      } else {
         composer.skipToGroupEnd();
      }
   }
}
