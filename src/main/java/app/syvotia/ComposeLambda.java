/*
 * Composition restart callback that re-invokes one of five composables with captured arguments.
 * kind selects the target: 0 is the canvas size dialog, 1 the color swatch row, 2 the playback
 * panel, 3 the screentone preview, and anything else the brush selector. The three constructors
 * differ only in parameter order, and the first always sets kind 4. invoke unboxes and discards
 * its int argument. It ORs 1 into the captured changed value, passes that through L.d_2.X, and
 * hands the result and the composer to the target.
 */
package app.syvotia;

import app.audio.Document;
import app.audio.ToneSpec;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda implements Function2 {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final Object argument;
   public final Function action;
   public final int changed;

   /**
    * Brush selector form: kind 4 is not a numbered case, so it reaches the default branch.
    */
   public ComposeLambda(FlipbookEditor target, Function1 argument, Function1 action, boolean flag, int changed) {
      this.kind = 4;
      this.target = target;
      this.argument = argument;
      this.action = action;
      this.flag = flag;
      this.changed = changed;
   }

   public ComposeLambda(String target, Object argument, boolean flag, Function0 action, int changed, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.flag = flag;
      this.action = action;
      this.changed = changed;
   }

   public ComposeLambda(Object target, boolean flag, Object argument, Function0 action, int changed, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.argument = argument;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Fields are stored untyped and cast per branch, so the kind must match what was captured,
      // e.g. kind 1 needs a String target and an int[] argument or the cast throws
      // ClassCastException here.
      return switch (this.kind) {
         case 0 -> {
            L.p_2 composer = (L.p_2) composerArg;
            ((Integer) changedArg).intValue();
            // The captured value gets 1 ORed in, e.g. 6 becomes 7, before L.d_2.X; the same
            // pattern repeats in every branch.
            int flags = L.d_2.X(this.changed | 1);
            EditorOverlays.ResizeDialog((Document) this.target, this.flag, (Function4) this.argument, (Function0) this.action, composer, flags);
            yield Unit.INSTANCE;
         }
         case 1 -> {
            L.p_2 composer = (L.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int flags = L.d_2.X(this.changed | 1);
            ToolPanels.colorSwatchRow((String) this.target, (int[]) this.argument, this.flag, (Function0) this.action, composer, flags);
            yield Unit.INSTANCE;
         }
         case 2 -> {
            L.p_2 composer = (L.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int flags = L.d_2.X(this.changed | 1);
            FlipbookScreensKt.PlaybackPanel((FlipbookEditor) this.target, this.flag, (X.q_2) this.argument, (Function0) this.action, composer, flags);
            yield Unit.INSTANCE;
         }
         case 3 -> {
            L.p_2 composer = (L.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int flags = L.d_2.X(this.changed | 1);
            ToolPanels.screentonePreview((String) this.target, (ToneSpec) this.argument, this.flag, (Function0) this.action, composer, flags);
            yield Unit.INSTANCE;
         }
         default -> {
            L.p_2 composer = (L.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int flags = L.d_2.X(this.changed | 1);
            BrushPanel.BrushSelector((FlipbookEditor) this.target, (Function1) this.argument, (Function1) this.action, this.flag, composer, flags);
            yield Unit.INSTANCE;
         }
      };
   }
}
