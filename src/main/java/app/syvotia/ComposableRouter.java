/*
 * Calls one UI function chosen by kind, using stored arguments. h casts p1 to L.p_2 and casts arg0
 * and arg1 to the types the chosen function expects. It also passes flags, with its lowest bit
 * set, through L.d_2.X. Kinds 0 to 7 each choose their own function, and every other value goes to
 * BrushPanel.PressureCurveImage.
 */
package app.syvotia;

import java.util.List;

import app.book.Book;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableRouter implements N1.e_2 {
   public final int kind;
   public final Object arg0;
   public final Object arg1;
   public final int flags;

   /**
    * The first parameter becomes flags, not kind; callers pass flags, then kind, then the two
    * arguments.
    */
   public ComposableRouter(int p1, int kind, Object arg0, Object arg1) {
      this.kind = kind;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.flags = p1;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      int kind = this.kind;
      L.p_2 composer = (L.p_2) p1;
      ((Integer) p2).intValue();
      // If kind does not match the runtime types of arg0 and arg1, a cast throws
      // ClassCastException; for example, kind 6 needs a ToolKind and a FlipbookEditor.
      switch (kind) {
         case 0:
            app.util.AppUtils.BookScreen((Book) arg0, (EditorHost) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 1:
            ButtonRow.section((X.q_2) arg0, (T.a) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 2:
            BookPageControls.tipOptionList((List) arg0, (Function0) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 3:
            BookPageControls.PaintScreen((FlipbookEditor) arg0, (EditorHost) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 4:
            FlipbookScreensKt.SpeedPickerDialog((FlipbookEditor) arg0, (Function0) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 5:
            PresetTable.newDrawingDialog((kotlin.jvm.functions.Function1) arg0, (Function0) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 6:
            BrushPanel.headerBreadcrumb((ToolKind) arg0, (FlipbookEditor) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         case 7:
            BrushPanel.ScreenHeader((String) arg0, (Function0) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
         default:
            // Negative kinds and kinds above 7 also land here, so they need a FlipbookEditor and a
            // BrushSettings.
            BrushPanel.PressureCurveImage((FlipbookEditor) arg0, (BrushSettings) arg1, composer, L.d_2.X(flags | 1));
            return Unit.INSTANCE;
      }
   }
}
