/*
 * Runs a one-shot step that copies the page's selected layer into bubbleState. h makes a new
 * instance through j, which carries page and bubbleState over with the new E1.d_2 argument. h then
 * runs m on that instance and returns the same Unit.INSTANCE value that m returns.
 */
package app.syvotia;

import java.util.ArrayList;

import app.audio.Layer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// When the editor's counter is positive, stores its selected layer in bubbleState.
public final class BubbleSelectionSync extends G1.i_2 implements N1.e_2 {
   public final FlipbookEditor page;
   public final L.c0_2 bubbleState;

   /**
    * page and bubbleState are kept so that j can copy them into each new instance.
    */
   public BubbleSelectionSync(FlipbookEditor flipbookEditor, L.c0_2 mutableState, Continuation c) {
      super(2, c);
      this.page = flipbookEditor;
      this.bubbleState = mutableState;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // scope is passed to j, but j never reads it; only p2 shapes the new instance.
      BubbleSelectionSync task = (BubbleSelectionSync) j((Continuation) p2, scope);
      Unit unit = Unit.INSTANCE;
      task.m(unit);
      return unit;
   }

   @Override
   public final Continuation j(Continuation p1, Object p2) {
      return new BubbleSelectionSync(this.page, this.bubbleState, p1);
   }

   @Override
   public final Object m(Object result) {
      B1.y_2.E(result);
      FlipbookEditor page = this.page;
      // When sketchRevision reads zero or less, findSelectedLayer is not called and bubbleState
      // keeps its old value.
      if (page.sketchRevision.h() > 0) {
         Layer selected = page.findSelectedLayer();
         ArrayList palette = BookPageControls.palette;
         // The write happens on every run with a positive revision, even if the same layer is
         // already stored.
         bubbleState.setValue(selected);
      }

      return Unit.INSTANCE;
   }
}
